package com.video.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.video.model.pojo.SystemRole;

/**
 * <p>
 * The role of the system table 服务类
 * </p>
 *
 */
public interface SystemRoleService extends IService<SystemRole> {

}
