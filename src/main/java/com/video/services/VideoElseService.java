/*
 * VideoElse service exposing only the inherited IService operations.
 */
package com.video.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.video.model.pojo.VideoElse;

public interface VideoElseService extends IService<VideoElse> {

}
