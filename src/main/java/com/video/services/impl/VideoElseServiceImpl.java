/*
 * Spring service bean for VideoElse. All of its CRUD comes from MyBatis-Plus ServiceImpl, backed
 * by VideoElseMapper.
 */
package com.video.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.video.mapper.VideoElseMapper;
import com.video.model.pojo.VideoElse;
import com.video.services.VideoElseService;

import org.springframework.stereotype.Service;

@Service
public class VideoElseServiceImpl extends ServiceImpl<VideoElseMapper, VideoElse> implements VideoElseService {

}
