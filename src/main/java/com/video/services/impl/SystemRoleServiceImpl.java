package com.video.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.video.mapper.SystemRoleMapper;
import com.video.model.pojo.SystemRole;
import com.video.services.SystemRoleService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * The role of the system table Service implementation class
 * </p>
 *
 */
@Service
public class SystemRoleServiceImpl extends ServiceImpl<SystemRoleMapper, SystemRole> implements SystemRoleService {

}
