package com.video.controller;

import com.video.api.ExcelControllerAPI;
import com.video.services.SystemUserService;

import java.io.File;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ExcelController implements ExcelControllerAPI {
    @Autowired
    SystemUserService systemUserService;

    @Override
    public void toExcel(File file) {

    }
}
