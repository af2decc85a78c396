/*
 * Shows a single-page, selectable list of shipping carriers and returns the tapped one to the
 * calling activity as a result. The previously chosen carrier arrives in the intent before setup
 * and is marked as selected once the adapter exists. Tapping any row sets RESULT_OK with that
 * entity under shipping_company_result_key and closes the screen. Loading goes through the
 * presenter with the page index supplied by the base class.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.adapter.ShippingCompanyAdapter;
import com.belnoria.belnoria.mall.entity.ShippingCompanyEntity;
import com.belnoria.belnoria.mall.presenter.impl.ShippingCompanyPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 快递公司
 */
public class ShippingCompanyView extends BaseRefreshView<ShippingCompanyAdapter, ShippingCompanyPresenter> {

  private ShippingCompanyEntity mSelectEntity;


  @Override
  public Class<ShippingCompanyPresenter> onCreatePresenter() {
    return ShippingCompanyPresenter.class;
  }

  @Override
  protected void initBeforeComplete() {
    super.initBeforeComplete();
    // Read before setup completes so initAfterComplete can mark it selected; it is null when the
    // caller passed no earlier choice.
    mSelectEntity = (ShippingCompanyEntity) getmIntent().getSerializableExtra("shipping_company_result_key");
  }

  @Override
  protected void initAfterComplete() {
    super.initAfterComplete();
    mAdapter.setSelectModel(true);
    if (mSelectEntity != null) {
      // The preselection is wrapped in an ArrayList, so the adapter receives a mutable one-element
      // list.
      mAdapter.setSelectedData(new ArrayList<>(Arrays.asList(mSelectEntity)));
    }
    mAdapter.setOnItemClickListener((data, position) -> {
      Intent intent = new Intent();
      intent.putExtra("shipping_company_result_key", data);
      getActivity().setResult(Activity.RESULT_OK, intent);
      getActivity().finish();
    });
  }

  @Override
  protected void getData(int pageIndex) {
    mPresenter.getShippingCompanyData(pageIndex);
  }

  /**
   * Paging and pull-to-refresh are both disabled for this list.
   */
  @Override
  protected boolean isEnableLoadMore() {
    return false;
  }

  @Override
  protected boolean isEnableRefresh() {
    return false;
  }

  @Override
  protected RecyclerView.ItemDecoration getItemDecoration() {
    return new RecyclerView.ItemDecoration() {

      private Paint paint = new Paint();

      @Override
      public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
          @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        paint.setColor(ResourcesUtils.getColor(R.color.black_10));
        // Draws a 1 px divider along the bottom edge of each visible child: for a child whose
        // bottom is 200, the rectangle spans y 199 to 200 across its full width.
        for (int i = 0; i < parent.getChildCount(); i++) {
          View childAt = parent.getChildAt(i);
          c.drawRect(childAt.getLeft(), childAt.getBottom() - 1, childAt.getRight(),
              childAt.getBottom(), paint);
        }
      }
    };
  }

}
