/*
 * Spring AOP aspect that runs on every method annotated with UserLoginCheck and prints console
 * lines around the call. It does not change the call's arguments or its result. Order(0) sets its
 * rank among other ordered aspects on the same methods.
 */
package com.video.aop;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * ClassName: LoginCheckAspect
 * <p>
 * Description:
 * <p> 用户登录检测aop
 */
@Aspect
@Component
@Order(0)
public class LoginCheckAspect {

    @Around("@annotation(com.video.annotation.UserLoginCheck)")
    public Object userLoginCheck(ProceedingJoinPoint process) throws Throwable {
        System.out.println("用户登录检测机制");
        // Returns the target's result unchanged, and any exception from the target propagates to
        // the caller.
        return process.proceed();
    }

    /**
     * After advice runs whether the target returns normally or throws.
     */
    @After("@annotation(com.video.annotation.UserLoginCheck)")
    public void testAfter() {
        System.out.println("测试After");
    }

    @Before("@annotation(com.video.annotation.UserLoginCheck)")
    public void testBefore() {
        System.out.println("测试Before");
    }
}
