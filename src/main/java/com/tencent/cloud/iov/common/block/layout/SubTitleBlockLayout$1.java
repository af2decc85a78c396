/*
 * Click listener for a subtitle that passes each click through SingleClickAspect's around advice.
 * onClick wraps the call in a SubTitleBlockLayout$1$AjcClosure1 together with a join point. The
 * body reached when the closure runs, onClick_aroundBody0, is empty, so a click does nothing
 * beyond what the aspect itself does.
 */
package com.tencent.cloud.iov.common.block.layout;

import android.view.View;

import com.tencent.cloud.iov.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubTitleBlockLayout$1 implements View.OnClickListener {
  /**
   * Creates the static join-point part describing onClick once, when the class is initialised, via
   * the static block below.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("SubTitleBlockLayout.java",SubTitleBlockLayout$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.tencent.cloud.iov.common.block.layout.SubTitleBlockLayout$1","android.view.View","v","","void"),55);
  }
  static final void onClick_aroundBody0(SubTitleBlockLayout$1 ajc$this, View v, JoinPoint joinPoint) {
    // 子标题点击暂无处理
  }

  /**
   * 点击事件经过SingleClickAspect处理，防止重复点击
   */
  @Override
  public void onClick(final View v) {
    try {
      Object[] args = {this, v, Factory.makeJP(ajc$tjp_0, this, this, v)};
      SingleClickAspect.aspectOf().aroundJoinPointSingle(new SubTitleBlockLayout$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // rethrow$ passes any Throwable from the advice through onClick unchanged, including checked
      // ones onClick cannot declare.
      throw rethrow$(throwable);
    }
  }

  final SubTitleBlockLayout blockLayout;

  static {ajc$preClinit();}

  private static JoinPoint.StaticPart ajc$tjp_0;
SubTitleBlockLayout$1(SubTitleBlockLayout blockLayout){this.blockLayout=blockLayout;}

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
