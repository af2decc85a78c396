package com.dravovio.yrecyclerview;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up each row's views once when attached: {@link #onHolderAttach} gets its holder; the row's
 * position is read back from the view with {@link #getAdapterPosition}. (Java, so that Kotlin callers
 * may take the holder as nullable or not.)
 */
public abstract class HolderListener<VH extends RecyclerView.ViewHolder> implements RecyclerView.OnChildAttachStateChangeListener {

    public abstract void onHolderAttach(VH holder);

    @SuppressWarnings("unchecked")
    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        if (!(view.getParent() instanceof RecyclerView)) {
            return;
        }
        RecyclerView.ViewHolder holder = ((RecyclerView) view.getParent()).getChildViewHolder(view);
        if (holder != null) {
            onHolderAttach((VH) holder);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
    }

    public static int getAdapterPosition(View v) {
        View view = v;
        while (true) {
            ViewParent parent = view.getParent();
            if (parent instanceof RecyclerView) {
                return ((RecyclerView) parent).getChildAdapterPosition(view);
            }
            if (!(parent instanceof View)) {
                return RecyclerView.NO_POSITION;
            }
            view = (View) parent;
        }
    }
}
