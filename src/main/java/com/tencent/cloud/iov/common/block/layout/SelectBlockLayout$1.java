/*
 * Click listener for a select row that passes each click to SingleClickAspect's around advice
 * instead of running its body directly. onClick packs itself, the view and a join point into a
 * closure and hands it to the aspect. When the aspect runs the closure, onClick_aroundBody0
 * reports "action_click_list_item" with the row's position to the block's action listener.
 */
package com.tencent.cloud.iov.common.block.layout;

import android.view.View;

import com.tencent.cloud.iov.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectBlockLayout$1 implements View.OnClickListener {
  /**
   * Builds the static join-point part that describes onClick, once, when the class is initialised;
   * the static block below triggers it.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("SelectBlockLayout.java",SelectBlockLayout$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.tencent.cloud.iov.common.block.layout.SelectBlockLayout$1","android.view.View","v","","void"),41);
  }
  static final void onClick_aroundBody0(SelectBlockLayout$1 ajc$this, View v, JoinPoint joinPoint) {
    // The position is read when the body runs, not when the listener was attached.
    ajc$this.blockLayout.getActionListener().onAction("action_click_list_item", ajc$this.blockLayout.getPosition());
  }

  /**
   * 点击事件经过SingleClickAspect处理，防止重复点击
   */
  @Override
  public void onClick(final View v) {
    try {
      Object[] args = {this, v, Factory.makeJP(ajc$tjp_0, this, this, v)};
      SingleClickAspect.aspectOf().aroundJoinPointSingle(new SelectBlockLayout$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // rethrow$ throws any Throwable from the advice, checked or not, unchanged through onClick,
      // which cannot declare checked exceptions.
      throw rethrow$(throwable);
    }
  }

  final SelectBlockLayout blockLayout;

  static {ajc$preClinit();}

  private static JoinPoint.StaticPart ajc$tjp_0;
SelectBlockLayout$1(SelectBlockLayout blockLayout){this.blockLayout=blockLayout;}

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
