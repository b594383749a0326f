/*
 * MyBatis-Plus mapper for SystemMenu: BaseMapper CRUD plus one custom query.
 */
package com.video.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.video.model.pojo.SystemMenu;
import com.video.model.vo.SystemMenuVo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface SystemMenuMapper  extends BaseMapper<SystemMenu> {
 /**
  * Returns menus projected onto SystemMenuVo's id and name.
  */
 List<SystemMenuVo> querySystemMenuAll();
}
