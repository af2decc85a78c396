/*
 * Builds a screen with a four-title tab strip, a horizontal list of terms and an agreement line
 * whose two text parts each respond to taps. onComplete drives setup in a fixed order: agreement
 * text first, then the tabs with the first one selected, then the list and its data. The base view
 * gets the layout through getLayoutResId and the presenter class through onCreatePresenter.
 */
package com.belnoria.belnoria.car.view.impl;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.MonthPayAdapter;
import com.belnoria.belnoria.car.presenter.impl.FinancialCalculatorPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.widget.ColorClickableSpan;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class FinancialCalculatorView extends ComBaseIovView<FinancialCalculatorPresenter> {
    @BindView(R2.id.recy_view)
    RecyclerView recyclerView;
    @BindView(4938)
    SlidingTabLayout buyCarTab;
    /**
     * The selected state of this view is the agreement toggle: it starts false and is flipped by
     * tapping the lead-in text.
     */
    @BindView(R2.id.btn_agreement)
    TextView mBtnAgreement;

    /**
     * Created in initRecyclerView, so it is null until onComplete has run.
     */
    private MonthPayAdapter mAdapter;

    @Override
    public void onComplete() {
        initAgreement();
        List<String> mTitles= Arrays.asList("SUV","MPV","新能源","轿车");
        buyCarTab.setTitles(mTitles);
        buyCarTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Index 0 is the first title, "SUV". It needs setTitles to have run first so the index
        // refers to an existing tab.
        buyCarTab.updateTabSelection(0);

        initRecyclerView();
    }

    private void initRecyclerView(){
        mAdapter = new MonthPayAdapter(getActivity());
        // Horizontal and not reversed, so the first value, 12, sits at the left edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);

        // Five values in steps of 12, from 12 through 60, passed to the adapter in this order.
        List<String> list = new ArrayList<>();
        list.add("12");
        list.add("24");
        list.add("36");
        list.add("48");
        list.add("60");

        mAdapter.setData(list);
    }

    /**
     * 初始化资讯协议
     * */
    private void initAgreement() {
        // Every build starts with the toggle off, whatever state the view was in before.
        mBtnAgreement.setSelected(false);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString agreeText = new SpannableString("我已阅读并同意");
        // The span covers the whole lead-in, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
        // appended later at either edge out of the span, so the terms title does not take on this
        // click handler.
        agreeText.setSpan(new ColorClickableSpan(ResourcesUtils.getColor(R.color.black_40), view -> {
            boolean selected = !mBtnAgreement.isSelected();
            mBtnAgreement.setSelected(selected);
        }), 0, agreeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(agreeText);

        SpannableString termsText = new SpannableString("《法律条款》");
        // Tapping the bracketed terms title shows a toast with that same title.
        termsText.setSpan(new ColorClickableSpan(ResourcesUtils.getColor(R.color.clr_597BAE), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("法律条款");
            }
        }), 0, termsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(termsText);

        // ClickableSpans only receive taps when the TextView has a link-style movement method, so
        // without this line neither span reacts.
        mBtnAgreement.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
        // The builder holds the lead-in followed by the title, and each part keeps its own span
        // range and color.
        mBtnAgreement.setText(builder);
    }

    @Override
    public int getLayoutResId() {
        return com.belnoria.car.R.layout.activity_financial_calculator;
    }

    @Override
    public Class<FinancialCalculatorPresenter> onCreatePresenter() {
        return FinancialCalculatorPresenter.class;
    }
}
