package cn.dradafen.www.view.main.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * AbsCommonAdapter 一行的 ViewHolder：按 id 查找并缓存行里的 View，挂在行的 tag 上复用。
 */
public class AbsViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public AbsViewHolder(View convertView) {
        mConvertView = convertView;
        mConvertView.setTag(this);
    }

    /**
     * 取 convertView 上的 ViewHolder，没有就新建
     */
    public static AbsViewHolder get(View convertView) {
        Object tag = convertView.getTag();
        if (tag instanceof AbsViewHolder) {
            return (AbsViewHolder) tag;
        }
        return new AbsViewHolder(convertView);
    }

    /**
     * 行里 id 为 viewId 的 View
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
