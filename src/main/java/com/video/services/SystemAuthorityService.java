/*
 * SystemAuthority service exposing only the inherited MyBatis-Plus IService operations.
 */
package com.video.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.video.model.pojo.SystemAuthority;

public interface SystemAuthorityService extends IService<SystemAuthority> {

}
