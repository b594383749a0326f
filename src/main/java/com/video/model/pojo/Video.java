/*
 * Row of video holding its id and three URL strings.
 */
package com.video.model.pojo;

import lombok.Data;

/**
 * 视频表 video
 */
@Data
public class Video {

    private Long id;

    private String courseUrl;

    private String pictureUrl;

    private String videoUrl;
}
