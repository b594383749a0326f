/*
 * Spring service bean for VideoPlay. All of its CRUD comes from MyBatis-Plus ServiceImpl, backed
 * by VideoPlayMapper.
 */
package com.video.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.video.mapper.VideoPlayMapper;
import com.video.model.pojo.VideoPlay;
import com.video.services.VideoPlayService;

import org.springframework.stereotype.Service;

@Service
public class VideoPlayServiceImpl extends ServiceImpl<VideoPlayMapper, VideoPlay> implements VideoPlayService {

}
