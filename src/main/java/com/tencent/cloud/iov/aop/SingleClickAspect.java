/*
 * Around advice that drops repeated clicks on OnClickListener.onClick, View-taking lambdas and
 * @SingleClick methods, skipping @UnSingleClick ones. Calls are keyed by the View argument's id,
 * or else the target's hashCode. The one shared instance remembers just the last accepted key and
 * time.
 */
package com.tencent.cloud.iov.aop;

import android.util.Log;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 防止快速重复点击
 */

@Aspect
public class SingleClickAspect {
  /**
   * A click on the same key passes only if its gap is at most 80 ms or at least 800 ms; e.g. gaps
   * of 50 and 900 pass, while 500 is dropped.
   */
  private static final int MIN_TIME = 80;
  private static final int MAX_TIME = 800;
  /**
   * Used when there is neither a View argument nor a target; such calls never proceed.
   */
  private static final int ERROR_ID_KEY = -99999;
  private long mLastTime;
  private int mLastId;

  private static final SingleClickAspect ajc$perSingletonInstance = new SingleClickAspect();

  /**
   * Singleton accessor that the woven call sites use, as AspectJ generates for singleton aspects.
   */
  public static SingleClickAspect aspectOf() {
    return ajc$perSingletonInstance;
  }

  @Pointcut("execution(* android.view.View.OnClickListener.onClick(..))")
  public void method() {
  }

  @Pointcut("execution(void *..lambda*(*..view.View))")
  public void methodLambda() {
  }

  @Pointcut("execution(@com.tencent.cloud.iov.click.SingleClick * *(..))")
  public void methodSingle() {
  }

  @Pointcut("execution(@com.tencent.cloud.iov.click.UnSingleClick * *(..))")
  public void methodUnSingle() {
  }

  @Around("!(methodUnSingle()) " + "&&(method() || methodSingle() || methodLambda())")
  public void aroundJoinPointSingle(final ProceedingJoinPoint joinPoint) throws Throwable {
    View view = null;
    Object[] args = joinPoint.getArgs();
    for (Object arg : args) {
      if (arg instanceof View) {
        view = (View) arg;
      }
    }
    // 使用id进行拦截,如果是view则用，view id，不然使用对象hashcode
    int id =
        view != null ? view.getId() : joinPoint.getTarget() != null ? joinPoint.getTarget().hashCode() :
            ERROR_ID_KEY;
    if (id != ERROR_ID_KEY) {
      // 判断是否快速点击,同一id
      long currentTime = System.currentTimeMillis();
      long timeInterval = currentTime - mLastTime;
      // 判断条件
      if ((timeInterval <= MIN_TIME || timeInterval >= MAX_TIME) || id != mLastId) {
        // 记录id，和时间
        mLastTime = currentTime;
        mLastId = id;
        joinPoint.proceed();
      } else {
        // A dropped click never runs the method and does not move the window, which keeps counting
        // from the last accepted click.
        Log.i("SingleClick", "发生快速点击");
      }
    }
  }
}
