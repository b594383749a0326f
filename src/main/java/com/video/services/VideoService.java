/*
 * Video service: IService CRUD plus one query returning data in a CommonResult.
 */
package com.video.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.video.model.pojo.Video;
import com.video.model.utils.CommonResult;

public interface VideoService extends IService<Video> {
    /**
     * Query data
     * @return
     */
    CommonResult getVideo();
}
