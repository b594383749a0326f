/*
 * Registers a Spring REST controller implementing VideoShareControllerAPI, with no members of its
 * own.
 */
package com.video.controller;

import com.video.api.VideoShareControllerAPI;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class VideoShareController implements VideoShareControllerAPI {
}
