/*
 * Closure that SingleClickAspect runs for PicSelectorHelper$7 clicks: run ignores its args and
 * forwards the stored state, cast as listener, view and join point, to onClick_aroundBody0.
 */
package com.tencent.cloud.iov.base.picSelector;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PicSelectorHelper$7$AjcClosure1 extends AroundClosure {
    public PicSelectorHelper$7$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PicSelectorHelper$7.onClick_aroundBody0((PicSelectorHelper$7)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
