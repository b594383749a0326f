/*
 * Empty service contract; PlaybackRecordImpl registers it as a bean.
 */
package com.video.services;

public interface PlaybackRecordService {


}
