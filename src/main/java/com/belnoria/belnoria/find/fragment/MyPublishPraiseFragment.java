/*
 * Fragment that only supplies MyPublishPraiseView to BaseIovFragment as its view class. It has no
 * arguments.
 */
package com.belnoria.belnoria.find.fragment;

import com.belnoria.belnoria.find.view.impl.praise.MyPublishPraiseView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class MyPublishPraiseFragment extends BaseIovFragment<MyPublishPraiseView> {
    @Override
    protected Class<MyPublishPraiseView> createView() {
        return MyPublishPraiseView.class;
    }
}
