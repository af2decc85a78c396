package com.tencent.cloud.iov.common.block.layout;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure whose run method unpacks the listener, view and join point from its state
 * and calls SubTitleBlockLayout$1.onClick_aroundBody0 with them.
 */
public class SubTitleBlockLayout$1$AjcClosure1 extends AroundClosure {
  public SubTitleBlockLayout$1$AjcClosure1(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    // The state order matches the args array built in SubTitleBlockLayout$1.onClick: listener,
    // view, join point.
    Object[] state = this.state;
    SubTitleBlockLayout$1.onClick_aroundBody0((SubTitleBlockLayout$1) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
