/*
 * MyBatis-Plus mapper giving BaseMapper CRUD over VideoPlay rows.
 */
package com.video.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.video.model.pojo.VideoPlay;

public interface VideoPlayMapper extends BaseMapper<VideoPlay> {

}
