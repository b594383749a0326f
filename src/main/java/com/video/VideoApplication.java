/*
 * Boots the Spring application, scanning beans in com.video and common.utils and registering the
 * MyBatis mappers found in com.video.mapper.
 */
package com.video;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = {"com.video", "common.utils"})
@MapperScan("com.video.mapper")
public class VideoApplication {

    public static void main(String[] args) {
        SpringApplication.run(VideoApplication.class, args);
    }
}
