/*
 * REST controller whose only endpoint, test, has an empty body and is marked PassToken.
 */
package com.video.controller;

import com.video.annotation.PassToken;
import com.video.api.SystemAuthorityControllerAPI;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class SystemAuthorityController implements SystemAuthorityControllerAPI {

    @Override
    @PassToken
    public void test() {

    }
}
