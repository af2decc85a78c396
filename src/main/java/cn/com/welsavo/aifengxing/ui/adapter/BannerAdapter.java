/*
 * Adapts a banner to a list of image path strings, loading each one into the holder's image view
 * through a rounded-image helper.
 */
package cn.com.welsavo.aifengxing.ui.adapter;

import cn.com.welsavo.aifengxing.utils.GlideUtils;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BannerAdapter extends BannerImageAdapter<String> {

  public BannerAdapter(List<String> images) {
    super(images);
  }

  @Override
  public void onBindView(BannerImageHolder holder, String path, int position, int size) {
    // toString is called on path, so a null entry throws here.
    GlideUtils.loadRoundImageViewHolderAndErr(path.toString(), holder.imageView,6,0,0);
  }


}
