/*
 * VideoShare service exposing only the inherited IService operations.
 */
package com.video.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.video.model.pojo.VideoShare;

public interface VideoShareService extends IService<VideoShare> {

}
