/*
 * Registers a Spring REST controller implementing VideoPlayControllerAPI, with no members of its
 * own.
 */
package com.video.controller;

import com.video.api.VideoPlayControllerAPI;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class VideoPlayController implements VideoPlayControllerAPI {
}
