/*
 * AspectJ around-closure. When the aspect runs it, it unpacks the listener, clicked view and join
 * point kept in its state and calls SelectBlockLayout$1.onClick_aroundBody0 with them.
 */
package com.tencent.cloud.iov.common.block.layout;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectBlockLayout$1$AjcClosure1 extends AroundClosure {
  public SelectBlockLayout$1$AjcClosure1(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    // The state order is listener, view, join point, the same order as the args array built in
    // SelectBlockLayout$1.onClick.
    Object[] state = this.state;
    SelectBlockLayout$1.onClick_aroundBody0((SelectBlockLayout$1) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
