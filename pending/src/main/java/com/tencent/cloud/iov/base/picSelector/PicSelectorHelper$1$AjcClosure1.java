/*
 * Holds one click's listener, view and join point; when SingleClickAspect's around advice
 * proceeds, run passes this stored state into PicSelectorHelper$1.onClick_aroundBody0 and ignores
 * its own argument array.
 */
package com.tencent.cloud.iov.base.picSelector;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PicSelectorHelper$1$AjcClosure1 extends AroundClosure {
    public PicSelectorHelper$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PicSelectorHelper$1.onClick_aroundBody0((PicSelectorHelper$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
