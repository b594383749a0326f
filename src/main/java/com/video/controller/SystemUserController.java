/*
 * REST controller with no members of its own, only implementing SystemUserControllerAPI.
 */
package com.video.controller;

import com.video.api.SystemUserControllerAPI;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class SystemUserController  implements SystemUserControllerAPI {
}
