/*
 * Spring service bean for SystemAuthority. All of its CRUD comes from MyBatis-Plus ServiceImpl,
 * with SystemAuthorityMapper as the base mapper.
 */
package com.video.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.video.mapper.SystemAuthorityMapper;
import com.video.model.pojo.SystemAuthority;
import com.video.services.SystemAuthorityService;

import org.springframework.stereotype.Service;

@Service
public class SystemAuthorityServiceImpl extends ServiceImpl<SystemAuthorityMapper, SystemAuthority> implements SystemAuthorityService {

}
