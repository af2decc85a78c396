/*
 * Fragment whose view is ImagePickItemView. getInstance passes an id to that view under the "id"
 * argument key, and showShareDialog forwards the request to the view.
 */
package com.belnoria.belnoria.base.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.base.view.impl.ImagePickItemView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class ImagePickFragment extends BaseIovFragment<ImagePickItemView> {

    @Override
    protected Class<ImagePickItemView> createView() {
        return ImagePickItemView.class;
    }

    public void showShareDialog() {
        // Calls made while no view is held are ignored.
        if (mBaseIovView!=null){
            mBaseIovView.showShareDialog();
        }
    }

    public static ImagePickFragment getInstance(String id){
        ImagePickFragment imagePickFragment = new ImagePickFragment();
        Bundle bundle=new Bundle();
        bundle.putString("id",id);
        imagePickFragment.setArguments(bundle);
        return imagePickFragment;
    }

}
