/*
 * Menu endpoints, each marked PassToken, that delegate to SystemMenuService. The one exception is
 * the menu tree, which this class builds itself by querying children level by level, starting from
 * parent id 0.
 */
package com.video.controller;

import com.video.annotation.PassToken;
import com.video.api.SystemMenuControllerAPI;
import com.video.model.pojo.SystemMenu;
import com.video.model.utils.CommonResult;
import com.video.model.vo.SystemMenuTreeVo;
import com.video.model.vo.SystemMenuVo;
import com.video.services.SystemMenuService;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SystemMenuController implements SystemMenuControllerAPI {

    @Autowired
    private SystemMenuService systemMenuService;

    @Override
    @PassToken
    public CommonResult<Integer> InsertPlaybackRecord(@RequestBody SystemMenu systemMenu) {

        return systemMenuService.insertPlaybackRecord(systemMenu);
    }

    @Override
    @PassToken
    public CommonResult<List<SystemMenu>> QueryPlaybackRecords(HttpServletRequest request) {
        return systemMenuService.getPlaybackRecords();
    }

    @Override
    @PassToken
    public CommonResult<List<SystemMenuVo>> QueryPlaybackRecordBySql() {
        return systemMenuService.getPlaybackRecordBySql();
    }

    @Override
    @PassToken
    public CommonResult<List<SystemMenu>> QueryPlaybackRecords() {
        return systemMenuService.getSystemMenus();
    }

    @Override
    @PassToken
    public CommonResult InsertSystemMenu(SystemMenu systemMenu) {
        return systemMenuService.insertSystemMenus(systemMenu);
    }

    @Override
    @PassToken
    public CommonResult DeleteSystemMenu(Integer menuId) {
        return systemMenuService.deleteSystemMenu(menuId);
    }

    @PassToken
    @Override
    public CommonResult<List<SystemMenuTreeVo>> QueryMenuTreeRecords() {

        // Top-level menus are those whose parent id is 0, so the tree is rooted there.
        return CommonResult.ok().setResult(QueryMenuTreeRecords(0L));
    }

    // 递归构建以 parentID 为父节点的菜单树
    private List<SystemMenuTreeVo> QueryMenuTreeRecords(Long parentID){
        List<SystemMenuTreeVo> newTrees = new ArrayList<>();
        // One service query is made per visited menu, so a tree of n menus costs n + 1 queries.
        List<SystemMenu> datas = systemMenuService.getSystemMenusByParentId(parentID).getData();

        for(SystemMenu data : datas){
            SystemMenuTreeVo item = SystemMenuTreeVo.builder()
                    .id(data.getId())
                    .parentId(data.getMenuParentId())
                    .menuName(data.getMenuName())
                    .build();
            // The recursion ends only at menus with no children, so parent ids must form a tree; a
            // menu that is its own ancestor would recurse without end. For example, with A (id 1,
            // parent 0) and B (id 2, parent 1), the call for 0 returns A, the call for 1 returns
            // B, and the call for 2 returns nothing, so B is a leaf and A gets [B].
            List<SystemMenuTreeVo> children = QueryMenuTreeRecords(item.getId());
            // setChildren is never called on leaves, so their children keep whatever value the
            // builder left.
            if (children == null || children.size() == 0) {
                newTrees.add(item);
            } else {
                item.setChildren(children);
                newTrees.add(item);
            }
        }
        return newTrees;
    }
}
