/*
 * AspectJ around-closure whose run unpacks the listener, view and join point held in state and
 * calls onClick_aroundBody0, so SingleClickAspect can proceed into the back-click body.
 */
package com.tencent.cloud.iov.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseIovActivity$1$AjcClosure1 extends AroundClosure {
   public BaseIovActivity$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      BaseIovActivity$1.onClick_aroundBody0((BaseIovActivity$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
