/*
 * Tests the /api/excel/toExcel upload. A workbook updates the account name of a known number and
 * adds an unknown one. A non-workbook upload fails and adds no users.
 */
package com.video;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.video.model.pojo.SystemUser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

class ExcelTest extends ApiTest {

    String accountName(String phone) {
        // Throws NullPointerException when no user has the number.
        return systemUserService.getOne(new LambdaQueryWrapper<SystemUser>().eq(SystemUser::getPhoneNumber, phone)).getAccountName();
    }

    @Test
    void toExcelUpdatesKnownNumbersAndAddsNewOnes() throws Exception {
        addUser("13600000001", "old name");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (XSSFWorkbook workbook = new XSSFWorkbook()) {
            Sheet sheet = workbook.createSheet();
            // Column 0 holds the account name and column 1 the phone number.
            Row header = sheet.createRow(0);
            header.createCell(0).setCellValue("账户名");
            header.createCell(1).setCellValue("手机号");
            Row known = sheet.createRow(1);
            known.createCell(0).setCellValue("new name");
            // A numeric cell, while the next row uses a string cell, so both cell types must be
            // read as the same 11 digits.
            known.createCell(1).setCellValue(13600000001d);
            Row added = sheet.createRow(2);
            added.createCell(0).setCellValue("newcomer");
            added.createCell(1).setCellValue("13600000002");
            workbook.write(out);
        }

        // Part name 'file', with no content type.
        MockMultipartFile file = new MockMultipartFile("file", "users.xlsx", null, out.toByteArray());
        mvc.perform(multipart("/api/excel/toExcel").file(file)).andExpect(status().isOk());
        assertThat(accountName("13600000001")).isEqualTo("new name");
        assertThat(accountName("13600000002")).isEqualTo("newcomer");
        // Code 200 shows that the added user is found; an unknown number would get 501 from
        // SYSTEM_PHONE_ERROR. This call also sends one SMS through the local server.
        verify("13600000002").andExpect(jsonPath("$.code").value("200"));
    }

    @Test
    void toExcelFailsOnAFileThatIsNoWorkbook() throws Exception {
        // CSV text under an .xlsx name, so parsing it as a workbook fails.
        MockMultipartFile file = new MockMultipartFile("file", "users.xlsx", null, "账户名,手机号\nsomeone,13600000003\n".getBytes(StandardCharsets.UTF_8));
        int users = systemUserService.count();
        assertThrows(Exception.class, () -> mvc.perform(multipart("/api/excel/toExcel").file(file)));
        // No user row may remain from the failed upload.
        assertThat(systemUserService.count()).isEqualTo(users);
    }
}
