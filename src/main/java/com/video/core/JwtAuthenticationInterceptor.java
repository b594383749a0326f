/*
 * Checks each request before its handler runs. Handlers that are not controller methods pass, and
 * so do methods that carry @PassToken. Every other request needs a token header that
 * JWTUtil.verify accepts.
 */
package com.video.core;

import com.auth0.jwt.exceptions.JWTVerificationException;
import com.video.annotation.PassToken;

import common.utils.JWTUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * jwt 拦截器: 标有 @PassToken 的路由直接放行, 其余路由须在请求头 token 中携带有效的 token
 */
public class JwtAuthenticationInterceptor implements HandlerInterceptor {

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        if (!(handler instanceof HandlerMethod) || ((HandlerMethod) handler).hasMethodAnnotation(PassToken.class)) {
            return true;
        }
        String token = request.getHeader("token");
        if (token != null) {
            try {
                JWTUtil.verify(token);
                return true;
            } catch (JWTVerificationException e) {
                // 签名错误或已过期, 拒绝
            }
        }
        // Reached when the header is absent or verification failed; the response is 401, and
        // returning false keeps the handler from running.
        response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "token 无效或已过期");
        return false;
    }
}
