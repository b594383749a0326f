/*
 * Generates Swagger 2 API documentation, and only when the dev or test profile is active. A single
 * Docket carries the title, description, version and contact, and selects which request handlers
 * appear in the docs.
 */
package com.video.core;

import com.google.common.base.Predicates;
import com.video.annotation.ControllerIsShow;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.Contact;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * Swagger 接口文档生成
 */
@Configuration
@EnableSwagger2
@Profile({"dev", "test"})
public class SwaggerConfiguration {


    @Bean
    public Docket createRestApi() {
        ApiInfo apiInfo = new ApiInfoBuilder()
                .version("1.1.0")
                .title("视频系统接口文档")
                .description("提供测试接口或前端查看对应参数以及返回参数使用")
                .contact(new Contact("Example Author", "https://www.baidu.com/", "author@mail.example"))
                .build();

        // Successive apis calls are combined with AND, so a handler is documented only if it lies
        // in a com.video package and its method lacks the ControllerIsShow annotation.
        return new Docket(DocumentationType.SWAGGER_2)
                .apiInfo(apiInfo)
                .select()
                .apis(Predicates.not(RequestHandlerSelectors.withMethodAnnotation(ControllerIsShow.class)))
                .apis(RequestHandlerSelectors.basePackage("com.video"))
                .build();
    }

}
