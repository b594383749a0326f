/*
 * REST controller with no members of its own, only implementing VideoCategoryControllerAPI.
 */
package com.video.controller;

import com.video.api.VideoCategoryControllerAPI;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class VideoCategoryController implements VideoCategoryControllerAPI {
}
