package com.video.core;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
// 这样保证我们的拦截器可以正常被注入
public class JwtlnterceptorConfig implements WebMvcConfigurer {

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // 注册 jwt 拦截器
        registry.addInterceptor(authenticationInterceptor())
                // 路径一定要加
                .addPathPatterns("/api/**");
    }

    /**
     * Declaring the interceptor as a bean lets Spring create it and fill its injected fields; in a
     * Configuration class, calling this method from addInterceptors returns that same singleton.
     */
    @Bean
    public HandlerInterceptor authenticationInterceptor() {
        return new JwtAuthenticationInterceptor();
    }
}
