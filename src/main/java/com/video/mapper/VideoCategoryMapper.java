/*
 * MyBatis-Plus mapper giving BaseMapper CRUD over VideoCategory rows.
 */
package com.video.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.video.model.pojo.VideoCategory;

public interface VideoCategoryMapper extends BaseMapper<VideoCategory> {

}
