/*
 * Serves the video list over GET by returning the result of VideoService.getVideo unchanged.
 */
package com.video.controller;

import com.video.api.VideoControllerAPI;
import com.video.model.utils.CommonResult;
import com.video.services.VideoService;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class VideoController implements VideoControllerAPI {
    @Autowired
    VideoService videoService;

    @Override
    @GetMapping("/video")
    @ApiOperation(value="查询视频",httpMethod = "GET")
    @CrossOrigin
    public CommonResult list(){
        return videoService.getVideo();
    }

}
