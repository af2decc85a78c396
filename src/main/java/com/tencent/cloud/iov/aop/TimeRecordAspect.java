/*
 * Logs how many milliseconds each @TimeRecord method took, from a start time the before advice
 * stores in one field to when the after advice runs, which happens on normal return or on
 * exception.
 */
package com.tencent.cloud.iov.aop;

import android.util.Log;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 简易性能分析
 */

@Aspect
public class TimeRecordAspect {
  private long mLastTime;

  @Pointcut("execution(@com.tencent.cloud.iov.action.TimeRecord * *(..))")
  public void methodTime() {
  }

  @Before("methodTime()")
  public void beforeExecute(JoinPoint joinPoint) {
    // Shared by all timed calls, so a nested timed call resets the start the outer call will
    // measure from.
    mLastTime = System.currentTimeMillis();
  }

  @After("methodTime()")
  public void afterExecute(JoinPoint joinPoint) {
    long current = System.currentTimeMillis();
    long timeGap = current - mLastTime;
    String methodName = "";
    if (joinPoint.getSignature() instanceof MethodSignature) {
      MethodSignature methodInfo = (MethodSignature) joinPoint.getSignature();
      if (methodInfo != null) {
        methodName = methodInfo.getName();
      }
    }
    // 用来记录执行时间
    Log.i("TimeRecord", joinPoint.getTarget() + "," + methodName + ",timeRecord:" + timeGap);
  }
}
