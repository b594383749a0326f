/*
 * Loads all video rows through the MyBatis-Plus base service and prefixes each row's course,
 * picture and video paths with a fixed host. It then serializes the list to JSON with fastjson and
 * encrypts it with the public key from the injected security config. The encrypted map becomes the
 * success payload, and any exception during encryption yields a failure result.
 */
package com.video.services.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.video.config.MySecurity;
import com.video.handle.NonStaticResourceHttpRequestHandler;
import com.video.mapper.VideoMapper;
import com.video.model.pojo.Video;
import com.video.model.utils.CommonResult;
import com.video.services.VideoService;

import common.result.ResponseStatusEnum;
import common.utils.EncryptionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VideoServiceImpl extends ServiceImpl<VideoMapper, Video> implements VideoService {

    /**
     * Plain concatenation with no separator, so a stored path such as /v/a.mp4 becomes this host
     * followed by /v/a.mp4.
     */
    private String uri = "http://203.0.113.10:8081";


    @Autowired
    private NonStaticResourceHttpRequestHandler nonStaticResourceHttpRequestHandler;
    @Autowired
    MySecurity mySecurity;
    
    @Override
    public CommonResult getVideo() {
        ArrayList<Video> videos = new ArrayList<>();
        // No conditions are added, so the query selects every row.
        Wrapper<Video> wrapper = new LambdaQueryWrapper<>();
        List<Video> list = this.list(wrapper);
        for (int i = 0; i < list.size(); i++) {
            Video video = list.get(i);
            // Entities are changed in place; a null path becomes the host followed by the text
            // null.
            video.setCourseUrl(uri + video.getCourseUrl());
            video.setPictureUrl(uri + video.getPictureUrl());
            video.setVideoUrl(uri + video.getVideoUrl());
            videos.add(video);
        }
        String json = JSON.toJSONString(videos);
        Map<Object,Object> encryption;
        try {
            encryption= new EncryptionUtil().encryption(json,mySecurity.getPublicKey());
        } catch (Exception e) {
            // The status code is sent as the string form of the enum's number.
            return CommonResult.fail(Integer.toString(ResponseStatusEnum.FAILED.getStatus()), "加密失败");
        }
        return CommonResult.ok(encryption);
    }
}
