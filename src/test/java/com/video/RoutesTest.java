/*
 * Calls the remaining routes through MockMvc and checks the shapes they answer. The test routes
 * return the common result wrapper with code, message and success, plus data where one is given.
 * /tests answers a fixed string and prints the request body, which OutputCaptureExtension makes
 * readable as CapturedOutput. The menu test depends on its own order: it inserts three menus, each
 * pointing at the previous one's id, reads them flat, as a tree and through a SQL query, then
 * deletes one. Other cases read back the row an SMS insert route stores and check that the
 * generated API docs list some paths.
 */
package com.video;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.video.model.pojo.SmsCode;
import com.video.services.SmsCodeService;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;

@ExtendWith(OutputCaptureExtension.class)
class RoutesTest extends ApiTest {

    @Autowired
    SmsCodeService smsCodeService;

    @Test
    void testRoutesAnswerCommonResult() throws Exception {
        // Passing true makes the comparison strict, so any extra field in the wrapper fails the
        // test; note that the codes are strings, not numbers.
        mvc.perform(get("/testSuccess")).andExpect(content().json("{code:'200',message:'操作成功',success:true}", true));
        mvc.perform(get("/testSuccessValue")).andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data.code").value("测试"));
        mvc.perform(get("/testFail")).andExpect(content().json("{code:'500',message:'操作失败',success:false}", true));
        mvc.perform(get("/testFailValue")).andExpect(content().json("{code:'404',message:'文件不存在',success:false}", true));
    }

    @Test
    void testsPrintsStrippedBody(CapturedOutput output) throws Exception {
        // The body is sent as text/plain with a doubled '&', so it is not read as form parameters;
        // the printed line is expected to keep only the values 123 and abc, with keys and
        // separators removed.
        mvc.perform(post("/tests").content("vgdecoderesult=123&&otherparams=abc").contentType(MediaType.TEXT_PLAIN))
                .andExpect(content().string("code=0000"));
        assertThat(output).contains("原生:123abc");
    }

    @Test
    void menusAreInsertedQueriedAsTreeAndDeleted() throws Exception {
        String menus = "/api/system-menu/";
        // Ids are expected to start at 1: 首页 gets id 1, 电影 points at parent 1 and 动作片 at parent 2,
        // which builds a three-level chain.
        mvc.perform(post(menus + "InsertSystemMenu").contentType(MediaType.APPLICATION_JSON).content("{\"menuParentId\":0,\"menuName\":\"首页\"}"))
                .andExpect(jsonPath("$.success").value(true));
        // The second menu goes through InsertPlaybackRecord with the same menu body and is
        // expected to answer data 1.
        mvc.perform(post(menus + "InsertPlaybackRecord").contentType(MediaType.APPLICATION_JSON).content("{\"menuParentId\":1,\"menuName\":\"电影\"}"))
                .andExpect(jsonPath("$.data").value(1));
        mvc.perform(post(menus + "InsertSystemMenu").contentType(MediaType.APPLICATION_JSON).content("{\"menuParentId\":2,\"menuName\":\"动作片\"}"));

        mvc.perform(get(menus + "QuerySystemMenus")).andExpect(jsonPath("$.data[*].menuName", hasItems("首页", "电影", "动作片")));
        mvc.perform(get(menus + "testQuery")).andExpect(jsonPath("$.data[*].menuParentId", hasItems(0, 1, 2)));
        // The tree nests each menu under its menuParentId, and the deepest node is expected to
        // have no children key at all rather than an empty list.
        mvc.perform(get(menus + "QueryMenuTrees"))
                .andExpect(jsonPath("$.data[0].menuName").value("首页"))
                .andExpect(jsonPath("$.data[0].children[0].menuName").value("电影"))
                .andExpect(jsonPath("$.data[0].children[0].children[0].menuName").value("动作片"))
                .andExpect(jsonPath("$.data[0].children[0].children[0]").value(not(hasKey("children"))));
        // The SQL query returns only id and menuName, so menuParentId is absent; the non-strict
        // compare ignores any other fields.
        mvc.perform(get(menus + "QueryPlaybackRecordBySql"))
                .andExpect(content().json("{data:[{id:1,menuName:'首页'},{id:2,menuName:'电影'},{id:3,menuName:'动作片'}]}"))
                .andExpect(jsonPath("$.data[0]").value(not(hasKey("menuParentId"))));

        // The id to delete goes in a parameter named userId; removing 3 leaves two menus, and a
        // request without the parameter is expected to answer 400.
        mvc.perform(post(menus + "DeleteSystemMenu").param("userId", "3")).andExpect(jsonPath("$.success").value(true));
        mvc.perform(post(menus + "DeleteSystemMenu")).andExpect(status().isBadRequest());
        mvc.perform(get(menus + "QuerySystemMenus")).andExpect(jsonPath("$.data.length()").value(2));
    }

    @Test
    void insertSmsCodeStoresItsTestCode() throws Exception {
        // The route is expected to store a fixed row for 123456789 with code 123456 and isVerify
        // "0", which the test reads back through the service.
        mvc.perform(get("/api/sms-code/InsertSmsCode")).andExpect(status().isOk());
        SmsCode code = smsCodeService.getOne(new LambdaQueryWrapper<SmsCode>().eq(SmsCode::getPhoneNumber, "123456789"));
        assertThat(code.getCode()).isEqualTo("123456");
        assertThat(code.getIsVerify()).isEqualTo("0");
    }

    @Test
    void systemAuthorityTestAnswers() throws Exception {
        mvc.perform(get("/api/system-authority/test")).andExpect(status().isOk());
    }

    @Test
    void apiDocsListTheRoutes() throws Exception {
        mvc.perform(get("/v2/api-docs"))
                .andExpect(jsonPath("$.paths", hasKey("/api/logInfo/logIn")))
                .andExpect(jsonPath("$.paths", hasKey("/send/sms/sendCodeAgain")))
                .andExpect(jsonPath("$.paths", hasKey("/api/system-menu/QueryMenuTrees")))
                .andExpect(jsonPath("$.paths", hasKey("/testSuccess")));
    }
}
