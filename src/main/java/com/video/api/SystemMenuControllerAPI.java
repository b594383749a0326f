/*
 * Declares menu endpoints under /api/system-menu that read, add and delete SystemMenu records.
 * Results come wrapped in CommonResult, as SystemMenuVo, SystemMenu or SystemMenuTreeVo lists.
 * POST bodies are bound into SystemMenu objects through RequestBody.
 */
package com.video.api;

import com.video.model.pojo.SystemMenu;
import com.video.model.utils.CommonResult;
import com.video.model.vo.SystemMenuTreeVo;
import com.video.model.vo.SystemMenuVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/api/system-menu")
@Api(tags = {"SystemMenuController"}, value = "测试接口")
public interface SystemMenuControllerAPI {
    // Takes no parameters and returns SystemMenuVo items, a type separate from the SystemMenu
    // entity.
    @GetMapping("/QueryPlaybackRecordBySql")
    @ApiOperation(value = "通过sql获取数据", notes = "通过sql获取数据", httpMethod = "GET")
    CommonResult<List<SystemMenuVo>> QueryPlaybackRecordBySql();


    @GetMapping("/QuerySystemMenus")
    @ApiOperation(value = "查询所有菜单数据", notes = "查询所有菜单数据", httpMethod = "GET")
    CommonResult<List<SystemMenu>> QueryPlaybackRecords();

    @PostMapping("/InsertSystemMenu")
    @ApiOperation(value = "新增菜单数据", notes = "新增菜单数据", httpMethod = "POST")
    CommonResult InsertSystemMenu(@RequestBody SystemMenu systemMenu);

    // The request parameter must be named userId, even though the Java argument is menuId.
    @PostMapping("/DeleteSystemMenu")
    @ApiOperation(value = "新增菜单数据", notes = "新增菜单数据", httpMethod = "POST")
    CommonResult DeleteSystemMenu(@RequestParam("userId") Integer menuId);

    // Returns SystemMenuTreeVo items instead of flat SystemMenu rows.
    @GetMapping("/QueryMenuTrees")
    @ApiOperation(value = "查询树形菜单数据", notes = "查询树形菜单数据", httpMethod = "GET")
    CommonResult<List<SystemMenuTreeVo>> QueryMenuTreeRecords();

    // Wraps an Integer in its CommonResult, while InsertSystemMenu returns an untyped
    // CommonResult.
    @PostMapping("/InsertPlaybackRecord")
    @ApiOperation(value = "新增", notes = "新增", httpMethod = "POST")
    CommonResult<Integer> InsertPlaybackRecord(@RequestBody SystemMenu systemMenu);

    // Overloads QueryPlaybackRecords with a servlet-request parameter; the separate /testQuery
    // path keeps the two mappings apart.
    @GetMapping("/testQuery")
    @ApiOperation(value = "查询", notes = "查询", httpMethod = "GET")
    CommonResult<List<SystemMenu>> QueryPlaybackRecords(HttpServletRequest request);
}
