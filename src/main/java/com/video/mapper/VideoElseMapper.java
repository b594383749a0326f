/*
 * MyBatis-Plus mapper giving BaseMapper CRUD over VideoElse rows.
 */
package com.video.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.video.model.pojo.VideoElse;

public interface VideoElseMapper extends BaseMapper<VideoElse> {

}
