package cn.com.welsavo.aifengxing.ui.adapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages through a fixed list of ready-made views, attaching the stored view when a page is
 * instantiated and detaching it when the page is destroyed. The view itself serves as the page
 * key, so views are reused rather than recreated.
 */
public class ListPagerAdapter extends PagerAdapter {

    List<? extends View> pagerViews;

    public List<View> getPagerViews() {
        // This is an unchecked cast of the same list reference, so changes made through it alter
        // the adapter's own pages.
        return (List<View>) pagerViews;
    }

    public ListPagerAdapter(List<? extends View> pagerViews) {
        this.pagerViews = pagerViews;
    }

    @Override
    public int getCount() {
        return pagerViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pagerViews.get(position);
        // A view can have only one parent, so instantiating a position whose view is still
        // attached would throw.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Notifier the adapter the data changed.
     * Returning POSITION_NONE, stating the current view is removed and new one is created.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
