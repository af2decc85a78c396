/*
 * Click listener for the toolbar's home-as-up button that sends each click through
 * SingleClickAspect before the activity's onBackPressed runs. The static initializer builds the
 * join point description once. onClick packs itself, the view and a join point into a closure and
 * hands it to the aspect. Proceeding through that closure lands in onClick_aroundBody0.
 */
package com.tencent.cloud.iov.base;

import android.view.View;

import com.tencent.cloud.iov.aop.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseIovActivity$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final BaseIovActivity activity;

   static {
      ajc$preClinit();
   }

   BaseIovActivity$1(BaseIovActivity activity) {
      this.activity = activity;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("BaseIovActivity.java", BaseIovActivity$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tencent.cloud.iov.base.BaseIovActivity$1", "android.view.View", "v", "", "void"), 138);
   }

   static final void onClick_aroundBody0(BaseIovActivity$1 listener, View view, JoinPoint joinPoint) {
      listener.activity.onBackPressed();
   }

   @Override
   public void onClick(View view) {
      try {
         Object[] args = new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)};
         // The aspect gets the closure instead of the body, so the back action runs only when the
         // aspect proceeds through it.
         SingleClickAspect.aspectOf().aroundJoinPointSingle((new BaseIovActivity$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Any throwable from the aspect, checked ones included, leaves onClick unchanged through
         // the rethrow helper.
         throw rethrow(throwable);
      }
   }

   // 重新抛出异常而无需声明受检异常
   private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
      throw (E) throwable;
   }
}
