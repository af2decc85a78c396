/*
 * Hosts the comment list for one entity and lets the user write a new comment. onComplete reads
 * the entity ID and type from the Intent and adds a CommentFragment for them. Tapping the input
 * opens a CommentDialog for the same entity. An image picked for that dialog comes back through
 * onActivityResult, is saved as a PNG in the cache directory and is handed to the dialog.
 */
package com.belnoria.belnoria.base.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.fragment.CommentFragment;
import com.belnoria.belnoria.base.widget.CommentDialog;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * @desc：评论
 */
public class CommentHomeView extends ComBaseIovView {

    CommentDialog dialog;
    private String mEntityId;
    private String mEntityType;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_comment_home;
    }

    @Override
    public void onComplete() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        mEntityId = getmIntent().getStringExtra("comment_entity_id_key");
        mEntityType = getmIntent().getStringExtra("comment_entity_type_key");
        fragmentTransaction.add(R.id.fl_container, CommentFragment.getCommunity(mEntityId, mEntityType));
        fragmentTransaction.commit();
    }


    @OnClick(R2.id.et_content)
    public void onCommentClick() {
        if (dialog != null) {
            dialog = null;
        }
        // A new dialog is built on each tap, so onActivityResult always works with the most
        // recently opened one.
        dialog = new CommentDialog(getActivity(), false);
        dialog.setParentEntity(mEntityId, mEntityType);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            //选择图片返回
            case 98:
                // With no open dialog there is no URI to read and nowhere to upload, so the result
                // is ignored.
                if (dialog == null) {
                    return;
                }
                try {
                    Bitmap bitmap = BitmapUtils.getBitmapFromUri(dialog.getUri(), getActivity());
                    // The millisecond timestamp gives each saved copy its own name in the cache
                    // directory.
                    String filePath = getActivity().getCacheDir() + "/temp" + System.currentTimeMillis() + ".png";

                    // The image is uploaded only after the bitmap has been written. If the save
                    // fails, the image is dropped without any message.
                    if (FileUtils.saveBitmap2(new File(filePath), bitmap)) {
                        dialog.heightVersionUploadImg(filePath);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }
}
