/*
 * Row of system_menu: id, parent menu id and menu name.
 */
package com.video.model.pojo;

import lombok.Data;

/**
 * 菜单表 system_menu
 */
@Data
public class SystemMenu {

    private Long id;

    private Long menuParentId;

    private String menuName;
}
