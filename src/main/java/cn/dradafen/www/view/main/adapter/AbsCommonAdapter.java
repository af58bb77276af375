package cn.dradafen.www.view.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格(左右两列表)用的通用 ListView 适配器：一种行布局，子类在 convert 里填写一行。
 * 数据在 addData 时复制进来，调用方之后改自己的列表不影响适配器。
 */
public abstract class AbsCommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    private final int mLayoutId;
    private final LayoutInflater mInflater;

    public AbsCommonAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 加数据：isAppend 为 false 时先清空原有的行；datas 为 null 时只清空
     */
    public void addData(List<T> datas, boolean isAppend) {
        if (!isAppend) {
            mDatas.clear();
        }
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据，isNotify 为 true 时刷新
     */
    public void clearData(boolean isNotify) {
        mDatas.clear();
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(mLayoutId, parent, false);
        }
        AbsViewHolder holder = AbsViewHolder.get(convertView);
        convert(holder, getItem(position), position);
        return convertView;
    }

    /**
     * 填写一行
     */
    public abstract void convert(AbsViewHolder holder, T t, int position);
}
