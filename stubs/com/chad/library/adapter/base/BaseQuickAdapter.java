/*
 * Stand-in for BaseRecyclerViewAdapterHelper (not served): a RecyclerView adapter over a list and
 * one item layout, with an empty view, item clicks, load-more when the last item is bound, and an
 * optional fade-in of new items.
 */
package com.chad.library.adapter.base;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = 0x00000555;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final int layoutResId;
    protected List<T> mData;
    private View emptyView;
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loading;
    private boolean loadMoreEnd;
    private boolean animation;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    /** This page has arrived and more may follow. */
    public void loadMoreComplete() {
        loading = false;
        loadMoreEnd = false;
        notifyDataSetChanged();
    }

    /** There is nothing more to load. */
    public void loadMoreEnd() {
        // Only sets the flag and rebinds, whereas the library also shows its end-of-list footer
        // row.
        loading = false;
        loadMoreEnd = true;
        notifyDataSetChanged();
    }

    public boolean isLoadMoreEnd() {
        return loadMoreEnd;
    }

    public void openLoadAnimation() {
        animation = true;
    }

    @Override
    public int getItemCount() {
        // Counts only the data rows or the single empty-view row; unlike the library, no header,
        // footer or load-more row is added, so positions equal indexes into mData.
        return mData.isEmpty() && emptyView != null ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.isEmpty() && emptyView != null ? EMPTY_VIEW : super.getItemViewType(position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            frame.addView(emptyView);
            return (K) new BaseViewHolder(frame);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) == EMPTY_VIEW) {
            return;
        }
        convert(holder, mData.get(position));
        if (animation && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
        if (position == mData.size() - 1 && loadMoreListener != null && !loading && !loadMoreEnd) {
            loading = true;
            recyclerView.post(loadMoreListener::onLoadMoreRequested);
        }
    }
}
