/*
 * Declares the upload endpoint POST /api/excel/toExcel, which takes a multipart file and returns
 * nothing. It is marked with PassToken and documented through Swagger annotations.
 */
package com.video.api;

import com.video.annotation.PassToken;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.multipart.MultipartFile;

@Api(tags = {"ExcelController"}, value = "导入excel表")
@RequestMapping("/api/excel")
public interface ExcelControllerAPI {

    @PostMapping("/toExcel")
    @ApiOperation(value = "导入excel表更新用户", httpMethod = "POST")
    @PassToken
    void toExcel(MultipartFile file);
}
