/*
 * Lists search suggestion strings and colors red every character that also occurs anywhere in the
 * current keyword. setKeyword only stores the keyword. Rows pick it up the next time they are
 * bound, so rows already on screen keep their old highlighting until the list is rebound.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.util.HashSet;
import java.util.Set;

/**
 * 搜索内容
 */
public class MallSearchContentAdapter extends BaseIovAdapter<String, MallSearchContentAdapter.ViewHolder> {

    private String mKeyword;

    public MallSearchContentAdapter(Context context) {
        super(context);
    }

    public void setKeyword(String key) {
        mKeyword = key;
    }


    /**
     * Matches single characters, not substrings. With keyword "ab" and text "bad", b and a turn
     * red and d stays plain, and every occurrence is colored regardless of order. Each matched
     * character gets its own one-character span. A null keyword returns the text without spans.
     */
    private SpannableString highlightCharsInText(String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        if (text == null || keyword == null) {
            return spannableString;
        }
        // A set gives a fast membership test for each character of the text, and repeated
        // characters in the keyword collapse into one entry.
        Set<Character> highlightChars = new HashSet<>();
        for (char c : keyword.toCharArray()) {
            highlightChars.add(c);
        }

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (highlightChars.contains(c)) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                spannableString.setSpan(foregroundColorSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mall_search_content;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, String s, int position) {
        holder.mTvContent.setText(highlightCharsInText(s, mKeyword));
    }


    static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_content)
        TextView mTvContent;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
