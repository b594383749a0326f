package com.video.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.video.model.pojo.SystemRole;

/**
 * <p>
 * The role of the system table Mapper 接口
 * </p>
 *
 */
public interface SystemRoleMapper extends BaseMapper<SystemRole> {

}
