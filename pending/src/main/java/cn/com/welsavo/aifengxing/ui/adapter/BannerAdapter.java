package cn.com.welsavo.aifengxing.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.welsavo.aifengxing.utils.GlideUtils;

import com.youth.banner.loader.ImageLoader;

public class BannerAdapter extends ImageLoader {


  @Override
  public void displayImage(Context context, Object path, ImageView imageView) {
    // path must be non-null, or toString() throws before loading. The image is loaded from its
    // string form.
    GlideUtils.loadRoundImageViewHolderAndErr(path.toString(), imageView,6,0,0);
  }


}
