package com.dravovio.yrecyclerview;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Sets up each row's views once when attached: {@link #onHolderAttach} gets its holder; the row's
 * position is read back from the view with {@link #getAdapterPosition}. (Java, so that Kotlin callers
 * may take the holder as nullable or not.)
 */
public abstract class HolderListener<VH extends RecyclerView.ViewHolder> implements RecyclerView.OnChildAttachStateChangeListener {

    public abstract void onHolderAttach(VH holder);

    /** The holder class named by the subclass (rows of other kinds, e.g. titles or the loading row, are skipped). */
    private final Class<?> holderClass = holderClass();

    private Class<?> holderClass() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        if (argument instanceof Class) {
            return (Class<?>) argument;
        }
        if (argument instanceof ParameterizedType && ((ParameterizedType) argument).getRawType() instanceof Class) {
            return (Class<?>) ((ParameterizedType) argument).getRawType();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        if (!(view.getParent() instanceof RecyclerView)) {
            return;
        }
        RecyclerView.ViewHolder holder = ((RecyclerView) view.getParent()).getChildViewHolder(view);
        if (holder != null && (holderClass == null || holderClass.isInstance(holder))) {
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

    /** The row's position in the laid-out list, read back from any view inside the row. */
    public static int getLayoutPosition(View v) {
        View view = v;
        while (true) {
            ViewParent parent = view.getParent();
            if (parent instanceof RecyclerView) {
                return ((RecyclerView) parent).getChildLayoutPosition(view);
            }
            if (!(parent instanceof View)) {
                return RecyclerView.NO_POSITION;
            }
            view = (View) parent;
        }
    }
}
