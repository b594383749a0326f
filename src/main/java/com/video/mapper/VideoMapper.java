/*
 * MyBatis-Plus mapper giving BaseMapper CRUD over Video rows.
 */
package com.video.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.video.model.pojo.Video;

public interface VideoMapper extends BaseMapper<Video> {

}
