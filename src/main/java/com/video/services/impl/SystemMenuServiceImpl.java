/*
 * Menu operations over SystemMenuMapper, each result wrapped in a CommonResult. Two Spring caches
 * hold shared state: getSystemMenus and getPlaybackRecords each cache the full table list. Each
 * write (insertSystemMenus, deleteSystemMenu, insertPlaybackRecord) clears both caches, so a read
 * after a write reloads from the database. getSystemMenusByParentId and getPlaybackRecordBySql
 * bypass the caches.
 */
package com.video.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.video.mapper.SystemMenuMapper;
import com.video.model.pojo.SystemMenu;
import com.video.model.utils.CommonResult;
import com.video.model.vo.SystemMenuVo;
import com.video.services.SystemMenuService;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class SystemMenuServiceImpl extends ServiceImpl<SystemMenuMapper, SystemMenu> implements SystemMenuService {
    /**
     * Injected separately from the inherited base mapper; every method here queries through this
     * field.
     */
    @Autowired
    private SystemMenuMapper systemMenuMapper;

    /**
     * Query menu
     */

    @Cacheable(value = "getSystemMenus")
    @Override
    public CommonResult<List<SystemMenu>> getSystemMenus() {
        // A null wrapper adds no conditions, so this loads the whole table.
        List<SystemMenu> result = systemMenuMapper.selectList(null);
        // The method takes no parameters, so all calls share one cache entry until a write evicts
        // it.
        return CommonResult.ok().setResult(result);
    }

    /**
     * allEntries clears both caches, because each holds the full list that this insert makes
     * stale.
     */
    @CacheEvict(value = {"getSystemMenus", "insertPlaybackRecord"}, allEntries = true)
    @Override
    public CommonResult insertSystemMenus(SystemMenu systemMenu) {
        int result = systemMenuMapper.insert(systemMenu);
        // insert returns the affected row count, so any positive count means success.
        return result > 0 ? CommonResult.ok() : CommonResult.fail();
    }

    /**
     * delete
     */
    @CacheEvict(value = {"getSystemMenus", "insertPlaybackRecord"}, allEntries = true)
    @Override
    public CommonResult deleteSystemMenu(Integer menuId) {
        // deleteById returns the number of rows removed, and 0 (no menu with this id) yields fail.
        // A null menuId throws NullPointerException at longValue.
        int result = systemMenuMapper.deleteById(menuId.longValue());
        return result > 0 ? CommonResult.ok() : CommonResult.fail();
    }

    @Override
    public CommonResult<List<SystemMenu>> getSystemMenusByParentId(Long parentId) {
        // Keys are column names, and each entry becomes an equality condition. For example,
        // parentId 5 selects the rows with menu_parent_id = 5.
        HashMap<String, Object> map = new HashMap<>();
        map.put("menu_parent_id", parentId);
        List<SystemMenu> result = systemMenuMapper.selectByMap(map);
        return CommonResult.ok().setResult(result);
    }

    @CacheEvict(value = {"getSystemMenus", "insertPlaybackRecord"}, allEntries = true)
    @Override
    public CommonResult<Integer> insertPlaybackRecord(SystemMenu systemMenu) {
        // The row count is returned as the result rather than turned into ok or fail.
        Integer result = systemMenuMapper.insert(systemMenu);
        return CommonResult.ok().setResult(result);
    }

    /**
     * Cached apart from getSystemMenus despite running the same query; the same three writes clear
     * both caches.
     */
    @Cacheable(value = "insertPlaybackRecord")
    @Override
    public CommonResult<List<SystemMenu>> getPlaybackRecords() {
        List<SystemMenu> result = systemMenuMapper.selectList(null);
        return CommonResult.ok().setResult(result);
    }

    /**
     * Query through the mapper's own SQL
     * @return
     */
    @Override
    public CommonResult<List<SystemMenuVo>> getPlaybackRecordBySql() {
        // This method has no cache annotation, so each call runs the query.
        List<SystemMenuVo> result = systemMenuMapper.querySystemMenuAll();
        return CommonResult.ok().setResult(result);
    }
}
