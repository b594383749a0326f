/*
 * Serves a file that other code has stored as a Path on the request. Instead of resolving a static
 * location, it returns a FileSystemResource for that path, and the inherited
 * ResourceHttpRequestHandler logic writes the response.
 */
package com.video.handle;

import java.nio.file.Path;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.resource.ResourceHttpRequestHandler;

/**
 * 非静态文件处理, 主要从请求对象属性中获取需要输出的文件地址, 其他地方通过将其放置请求属性中即可实现对非静态文件的输出
 */
@Component
public class NonStaticResourceHttpRequestHandler extends ResourceHttpRequestHandler {
    public static final String ATTR_FILE = "NON-STATIC-FILE";

    @Override
    protected Resource getResource(HttpServletRequest request) {
        // The attribute must hold a java.nio.file.Path; any other type throws ClassCastException
        // here.
        Path filePath = (Path) request.getAttribute(ATTR_FILE);
        return new FileSystemResource(filePath);
    }


}
