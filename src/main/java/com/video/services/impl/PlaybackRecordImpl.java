/*
 * Registers the empty PlaybackRecordService as a Spring service bean.
 */
package com.video.services.impl;

import com.video.services.PlaybackRecordService;

import org.springframework.stereotype.Service;

@Service
public class PlaybackRecordImpl  implements PlaybackRecordService {

}
