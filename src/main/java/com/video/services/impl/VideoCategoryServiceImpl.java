/*
 * Spring service bean for VideoCategory. All of its CRUD comes from MyBatis-Plus ServiceImpl,
 * backed by VideoCategoryMapper.
 */
package com.video.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.video.mapper.VideoCategoryMapper;
import com.video.model.pojo.VideoCategory;
import com.video.services.VideoCategoryService;

import org.springframework.stereotype.Service;

@Service
public class VideoCategoryServiceImpl extends ServiceImpl<VideoCategoryMapper, VideoCategory> implements VideoCategoryService {

}
