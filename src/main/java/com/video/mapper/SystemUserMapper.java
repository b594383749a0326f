/*
 * MyBatis-Plus mapper giving BaseMapper CRUD over SystemUser rows.
 */
package com.video.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.video.model.pojo.SystemUser;

public interface SystemUserMapper extends BaseMapper<SystemUser> {

}
