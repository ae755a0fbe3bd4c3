/*
 * Gives every row view the same click listener as it attaches to the window, and turns a click
 * into the row's adapter position before calling the registered listener. The support stores
 * itself as the RecyclerView's tag, which addTo checks so it can reuse it. Any other tag on that
 * view is replaced. If other code reuses the tag, a second support with its own attach listener is
 * added.
 */
package com.lanterel.acresquare.ui.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row clicks of a RecyclerView, reported with the row's adapter position. A RecyclerView keeps one
 * support (as its tag), so adding it again only replaces the listener.
 */
public class RecyclerItemClickSupport {

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                int position = recyclerView.getChildViewHolder(v).getAdapterPosition();
                // A row whose position is not known yet, or that is being removed, reports
                // NO_POSITION; such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClicked(recyclerView, position, v);
                }
            }
        }
    };

    private RecyclerItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setTag(this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Set on every attach, so recycled and new rows alike get the listener; nothing is
                // unset on detach.
                view.setOnClickListener(onClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static RecyclerItemClickSupport addTo(RecyclerView recyclerView) {
        Object support = recyclerView.getTag();
        return support instanceof RecyclerItemClickSupport ? (RecyclerItemClickSupport) support : new RecyclerItemClickSupport(recyclerView);
    }

    public RecyclerItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
