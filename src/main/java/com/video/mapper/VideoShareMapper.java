/*
 * MyBatis-Plus mapper giving BaseMapper CRUD over VideoShare rows.
 */
package com.video.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.video.model.pojo.VideoShare;

public interface VideoShareMapper extends BaseMapper<VideoShare> {

}
