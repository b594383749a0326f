/*
 * Contract for menu operations, each wrapping its data in a CommonResult. SystemMenuServiceImpl
 * backs it with a mapper and Spring caches. The playback-record methods also take and return
 * SystemMenu entities.
 */
package com.video.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.video.model.pojo.SystemMenu;
import com.video.model.utils.CommonResult;
import com.video.model.vo.SystemMenuVo;

import java.util.List;

public interface SystemMenuService extends IService<SystemMenu> {
    /**
     * Query menu
     */
    CommonResult<List<SystemMenu>>getSystemMenus();

    /**
     * inserted data
     * @param systemMenu
     * @return
     */
    CommonResult insertSystemMenus(SystemMenu systemMenu);

    /**
     * delete
     * @param menuId
     * @return
     */
    CommonResult deleteSystemMenu(Integer menuId);

    /**
     * Lists the menus whose menu_parent_id column equals parentId.
     */
    CommonResult<List<SystemMenu>> getSystemMenusByParentId(Long parentId);

    /**
     * The result holds the inserted row count.
     */
    CommonResult<Integer> insertPlaybackRecord(SystemMenu systemMenu);

    CommonResult<List<SystemMenu>> getPlaybackRecords();

    /**
     * Runs the mapper's custom query and returns id/name views.
     */
    CommonResult<List<SystemMenuVo>> getPlaybackRecordBySql();
}
