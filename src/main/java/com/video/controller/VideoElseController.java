/*
 * Registers a Spring REST controller implementing VideoElseControllerAPI, with no members of its
 * own.
 */
package com.video.controller;

import com.video.api.VideoElseControllerAPI;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class VideoElseController implements VideoElseControllerAPI {
}
