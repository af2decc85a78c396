package com.belnoria.belnoria.find.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoria.belnoria.base.fragment.CommentFragment;
import com.belnoria.belnoria.find.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 短视频评论面板（底部弹出）：承载该动态（实体类型 1）的评论组件
 */
public class LiveCommentView extends BottomSheetDialogFragment {

    private String mId;

    public void setId(String id) {
        mId = id;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_live_comment, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_live_comment, CommentFragment.getCommunity(mId, "1"))
                .commit();
        return view;
    }
}
