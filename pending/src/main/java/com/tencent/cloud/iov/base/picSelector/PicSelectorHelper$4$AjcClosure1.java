package com.tencent.cloud.iov.base.picSelector;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Stores a click's listener, view and join point; when the around advice proceeds, run calls
 * PicSelectorHelper$4.onClick_aroundBody0 with them and always returns null.
 */
public class PicSelectorHelper$4$AjcClosure1 extends AroundClosure {
    public PicSelectorHelper$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PicSelectorHelper$4.onClick_aroundBody0((PicSelectorHelper$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
