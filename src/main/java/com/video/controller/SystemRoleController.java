/*
 * REST controller with no members of its own, only implementing SystemRoleControllerAPI.
 */
package com.video.controller;

import com.video.api.SystemRoleControllerAPI;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class SystemRoleController implements SystemRoleControllerAPI {
}
