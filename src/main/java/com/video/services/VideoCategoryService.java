/*
 * VideoCategory service exposing only the inherited IService operations.
 */
package com.video.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.video.model.pojo.VideoCategory;

public interface VideoCategoryService extends IService<VideoCategory> {

}
