/*
 * A RecyclerView.ViewHolder that looks up views in its row by id and keeps each result in a
 * SparseArray, so later calls skip the tree search. Its setters each fetch a view through that
 * cache, change one property and return the holder, so calls can be chained.
 */
package cn.dradafen.www.widget.recycler.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表的 ViewHolder：按 id 查找并缓存行里的 View。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Row views keyed by view id, filled lazily by get; they stay valid while RecyclerView reuses
     * this holder for other rows with the same layout.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 取行里 id 为 viewId 的 View(查一次后缓存)
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so T is whatever the caller's variable asks for; if the found
        // view is of another class, the ClassCastException is thrown where the caller assigns the
        // result.
        return (T) view;
    }

    public <T extends View> T getView(int viewId) {
        return get(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = get(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = get(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView view = get(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int resId) {
        View view = get(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = get(viewId);
        // false gives GONE rather than INVISIBLE, so the hidden view also gives up its space in
        // the row.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = get(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
