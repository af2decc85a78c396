/*
 * Builds the order-evaluation screen. onComplete reads the car order from the launching intent and
 * shows it in a list header, then asks the presenter to load the comment types, which setData puts
 * into the adapter. On submit, each item's id and score plus a trimmed remark go into a
 * CreateCommentRequest for the presenter. The header and footer views are inflated once in
 * initRecyclerView and kept in fields, so setData and onSubmit both need onComplete to have run
 * first.
 */
package com.belnoria.belnoria.car.view.impl;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.belnoria.car.R;
import com.belnoria.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.CarOrderEvaluateAdapter;
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.car.bean.CommentTypeBean;
import com.belnoria.belnoria.car.bean.CreateCommentRequest;
import com.belnoria.belnoria.car.presenter.impl.CarOrderEvaluatePresenter;

import java.util.ArrayList;
import java.util.List;

public class CarOrderEvaluateView extends ComBaseIovView<CarOrderEvaluatePresenter> {

  @BindView(R2.id.recyclerView)
  RecyclerView mRecyclerView;
  /**
   * A single request object is reused for every submit; each submit overwrites its remarks and
   * option list.
   */
  CreateCommentRequest request = new CreateCommentRequest();
  EditText edMark;
  TextView tvContent;
  /**
   * Cast from the intent extra named data, so that extra must hold a CarOrderBean; if it is absent
   * the field stays null and the header setup cannot read it.
   */
  CarOrderBean orderBean;
  ImageView imgTitle;
  TextView tv_car_config;
  TextView tv_car_money;
  TextView tv_car_name;
  private CarOrderEvaluateAdapter mAdapter;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_car_order_evaluate;
  }

  @Override
  public void onComplete() {
    // The header built in initRecyclerView reads the order, so load it first
    orderBean = (CarOrderBean) getmIntent().getSerializableExtra("data");
    initRecyclerView();
    // This runs after initRecyclerView, so tvContent already exists when the loaded list arrives
    // in setData.
    mPresenter.getData();
  }

  private void initRecyclerView() {
    mAdapter = new CarOrderEvaluateAdapter(getActivity());
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Both the header and the footer are inflated against the RecyclerView with attachToRoot
    // false: they take its layout params but are attached only by the adapter.
    View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_car_order_evaluate_header, mRecyclerView, false);
    imgTitle = headerView.findViewById(R.id.img_title);
    tv_car_name = headerView.findViewById(R.id.tv_car_name);
    tv_car_config = headerView.findViewById(R.id.tv_car_config);
    tv_car_money = headerView.findViewById(R.id.tv_car_money);

    // Glide loads the model image asynchronously and fades it into the header image view.
    Glide.with(getActivity())
            .load(orderBean.getModeImageUrl())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgTitle);

    tv_car_name.setText(orderBean.getCarTypeName());
    // When isShowPrice is false a placeholder text is shown. Otherwise factPrice is formatted with
    // CalculateUtils.strToQFStr and prefixed with a yuan sign.
    if (!orderBean.isShowPrice()) {
      tv_car_money.setText("价格待揭晓");
    } else {
      tv_car_money.setText("¥" + CalculateUtils.strToQFStr(orderBean.getFactPrice()));
    }

    // Joins the config, exterior colour and interior colour with a pipe character; by Java string
    // concatenation, a null part shows as the text null.
    tv_car_config.setText(orderBean.getCarConfigName() + "|" + orderBean.getCarcolorName() + "|" + orderBean.getCarincolorName());
    mAdapter.setHeaderView(headerView);
    View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_car_order_evaluate_footer, mRecyclerView, false);
    tvContent = footerView.findViewById(R.id.tv_content);
    edMark = footerView.findViewById(R.id.et_mark);
    mAdapter.setFooterView(footerView);
    mRecyclerView.setAdapter(mAdapter);
  }

  /**
   * Handles the submit click, which the binding class wires to btn_submit through a debouncing
   * listener.
   */
  @OnClick(4435)
  public void onSubmit(View view) {
    String mark = edMark.getText().toString().trim();
    // The remark is trimmed, so a whitespace-only entry is sent as an empty string.
    request.setRemarks(TextUtils.isEmpty(mark) ? "" : mark);
    List<CommentTypeBean> data = mAdapter.getData();
    List<CreateCommentRequest.CommentOption> list = new ArrayList<>();
    // Adds one CommentOption per adapter item, in list order, with that item's id and score. For
    // example, three rated items give three options; with no items the request carries an empty
    // list.
    for (int i = 0; i < data.size(); i++) {
      CreateCommentRequest.CommentOption opt = new CreateCommentRequest.CommentOption();
      opt.setCommentTypeId(data.get(i).getid());
      opt.setScore(data.get(i).getScore());
      list.add(opt);
    }
    request.setCommentOptionList(list);
    mPresenter.createComment(request);
  }

  @Override
  public Class<CarOrderEvaluatePresenter> onCreatePresenter() {
    return CarOrderEvaluatePresenter.class;
  }

  /**
   * Numbers the closing suggestion question after the loaded items: the addition runs before the
   * string concatenation, so with 4 comment types the footer text starts with 5. The list must not
   * be null.
   */
  public void setData(List<CommentTypeBean> list) {
    tvContent.setText(list.size()+1 +".您还有其他建议吗？");
    mAdapter.setData(list);
  }
}
