/*
 * Imports user accounts from an uploaded spreadsheet. Each data row of the first sheet becomes a
 * SystemUser, which is matched on phone number and passed to SystemUserService.saveOrUpdate. Read
 * failures surface as UncheckedIOException.
 */
package com.video.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.video.api.ExcelControllerAPI;
import com.video.model.pojo.SystemUser;
import com.video.services.SystemUserService;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
public class ExcelController implements ExcelControllerAPI {
    @Autowired
    SystemUserService systemUserService;

    /**
     * 第一个工作表, 首行为表头, 之后每行一个用户: 账户名, 手机号.
     * 手机号已存在则更新账户名, 否则新增用户
     */
    @Override
    public void toExcel(MultipartFile file) {
        // DataFormatter returns the cell text as displayed, so a phone stored in a numeric cell
        // comes back as digits rather than a double; a missing cell gives an empty string.
        DataFormatter formatter = new DataFormatter();
        try (Workbook workbook = WorkbookFactory.create(file.getInputStream())) {
            Sheet sheet = workbook.getSheetAt(0);
            for (Row row : sheet) {
                // Row numbers are zero-based, so this skips only the header row.
                if (row.getRowNum() == 0) {
                    continue;
                }
                SystemUser user = new SystemUser();
                user.setAccountName(formatter.formatCellValue(row.getCell(0)));
                user.setPhoneNumber(formatter.formatCellValue(row.getCell(1)));
                // A new wrapper is built for each row so phone conditions do not pile up across
                // rows; if two rows share a phone, the later row updates the record the earlier
                // row wrote.
                LambdaQueryWrapper<SystemUser> wrapper = new LambdaQueryWrapper<>();
                wrapper.eq(SystemUser::getPhoneNumber, user.getPhoneNumber());
                systemUserService.saveOrUpdate(user, wrapper);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
