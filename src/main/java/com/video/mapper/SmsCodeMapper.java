/*
 * MyBatis-Plus mapper giving BaseMapper CRUD over SmsCode rows.
 */
package com.video.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.video.model.pojo.SmsCode;

public interface SmsCodeMapper extends BaseMapper<SmsCode> {

}
