// Stand-in for the LoadSir library (no Maven registry serves it): only the members this app calls; plain local views.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

/** 把业务结果映射成要显示的状态页。 */
public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
