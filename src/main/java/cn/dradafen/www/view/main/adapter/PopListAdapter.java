/*
 * Lists categories in a popup and highlights the one whose id equals the stored pos, drawing it in
 * one color and all others in black. Each row reports its category to the listener when tapped.
 */
package cn.dradafen.www.view.main.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.CategoryList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopListAdapter extends BaseQuickAdapter<CategoryList, BaseViewHolder> {
    /**
     * pos is compared with each category's id, not with the row index; e.g. pos 7 highlights the
     * category with id 7 wherever it sits in the list.
     */
    private int pos;
    private IOnItemClickListener listener;

    public PopListAdapter(int layoutResId, List<CategoryList> data, IOnItemClickListener listener,int pos) {
        super(layoutResId, data);
        this.pos = pos;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryList data) {
        if (data == null) {
            return;
        }

        if (helper == null) {
            return;
        }

        helper.itemView.findViewById(R.id.rl_item).setOnClickListener(new ItemOnClickListener(data));

        TextView tv_text = (TextView) helper.itemView.findViewById(R.id.tv_text);
        tv_text.setText(data.getName());
        if(data.getId()==pos){
            tv_text.setTextColor(mContext.getResources().getColor(R.color.bg63a2b4));
        }else {
            tv_text.setTextColor(mContext.getResources().getColor(R.color.bg_black));
        }
    }

    public void setPos(int pos) {
        // Only stores the value; rows show the new highlight after they are next bound, such as
        // after notifyDataSetChanged.
        this.pos = pos;
    }

    public interface IOnItemClickListener {
        void onViewClick(CategoryList data);
    }

    private class ItemOnClickListener implements View.OnClickListener {

        CategoryList item;

        public ItemOnClickListener(CategoryList item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            listener.onViewClick(item);
        }
    }

}
