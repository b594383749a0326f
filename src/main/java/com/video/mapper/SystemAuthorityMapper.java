/*
 * MyBatis-Plus mapper giving BaseMapper CRUD over SystemAuthority rows.
 */
package com.video.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.video.model.pojo.SystemAuthority;

public interface SystemAuthorityMapper extends BaseMapper<SystemAuthority> {

}
