/*
 * Lists a scene's input properties, one row each, titled with the property's display name. A
 * discrete property shows its range entries in a three-column grid built by SituDiscreteAdapter. A
 * tap there goes to the host listener together with the tapped range entry. A consecutive property
 * shows only its title. The adapter keeps no selection state of its own, so the listener decides
 * what a tap changes.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.ui.widget.SpaceGridDecoration;

import java.util.List;

public class SituAmbientInnerAdapter extends ComIovBaseAdapter<ParamInputPropertyBean, SituAmbientInnerAdapter.ViewHolder> {
  private String TAG="SituAmbientInnerAdapter";
  public SituAmbientInnerAdapter(Context mContext) {
    super(mContext);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_hold_situ_ambient_inner_adapter;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hold_situ_ambient_inner_adapter,parent,false);
    return new ViewHolder(view);
  }

  @Override
  protected ViewHolder getViewHolder(View view) {
    return new ViewHolder(view);
  }

  /**
   * The listener receives the range entry of the tapped cell, and innerPos carries that cell's
   * position.
   */
  @Override
  protected void onBindView(ViewHolder holder, ParamInputPropertyBean itemData, int position) {
    // For discrete rows this range list must not be null. The input type must not be null either,
    // since a switch on a null String throws NullPointerException.
    List<DiscreteInputRangeBean> discreteInputRange = itemData.getDiscreteInputRange();

    holder.rhythmicTitle.setText(itemData.getDisplayName());
    Log.w(TAG, "onBindView: "+itemData.getCode()+"--"+itemData.getInputType() );
    switch (itemData.getInputType()) {
      case "DISCRETE":
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.recyclerView.getContext(), 3));
        SpaceGridDecoration mItemDecoration=new SpaceGridDecoration(holder.recyclerView.getContext(),
                20,
                16,3);
        // Added only once per RecyclerView, because decorations survive rebinds of a recycled
        // holder and would otherwise pile up spacing.
        if (holder.recyclerView.getItemDecorationCount() <= 0) {
          holder.recyclerView.addItemDecoration(mItemDecoration);
        }
        holder.recyclerView.setVisibility(View.VISIBLE);
        // Replaces the adapter made in the holder's constructor with a new one for this row's
        // range list.
        holder.innerAdapter=new SituDiscreteAdapter(holder.recyclerView.getContext());
        holder.recyclerView.setAdapter(holder.innerAdapter);
        holder.innerAdapter.setData(discreteInputRange);
        Log.w(TAG, "onBindView: "+itemData.getCode()+"--"+discreteInputRange.size() );
        holder.innerAdapter.setItemOnChildClickListener((innerHolder,name,innerPos)->{

          // The listener is read at tap time, so one set after binding still receives taps; with
          // none set, taps do nothing.
          if (mItemOnClickListener!=null){
            DiscreteInputRangeBean discreteInputRangeBean = discreteInputRange.get(innerPos);
            mItemOnClickListener.onItemClick(innerHolder,discreteInputRangeBean,innerPos);
          }

        });
        break;
      // The recycler is hidden so a recycled holder shows no grid from an earlier row.
      case "CONSECUTIVE":
        holder.recyclerView.setVisibility(View.GONE);
        break;

      default:break;
    }

  }

  public static class ViewHolder extends BaseIovViewHolder {
    @BindView(R2.id.tv_rhythmic_pattern_title)
    TextView rhythmicTitle;
    @BindView(R2.id.rhythm_control)
    RecyclerView recyclerView;

    SituDiscreteAdapter innerAdapter;
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // Gives the field a value before the first bind; onBindView replaces it for discrete rows.
      innerAdapter=new SituDiscreteAdapter(itemView.getContext());
    }
  }
  /**
   * Receives taps from the discrete grids; while it is null, taps are ignored.
   */
  private ItemOnClickListener mItemOnClickListener;

  public interface ItemOnClickListener {
    void onItemClick(RecyclerView.ViewHolder holder, DiscreteInputRangeBean discreteInputRangeBean, int innerPos);
  }

  public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
    this.mItemOnClickListener = itemOnClickListener;
  }

}
