/*
 * Binds CategoryList entries into a popup list. It highlights the entry whose id equals pos and
 * sends taps to the listener with the tapped entry. pos holds a category id, not a row index.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.CategoryList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopListAdapter extends BaseQuickAdapter<CategoryList, BaseViewHolder> {

    private IOnItemClickListener listener;
    /**
     * The selected category id. An entry is highlighted when its getId() equals this value, so if
     * no entry matches, none is highlighted.
     */
    private int pos;

    public PopListAdapter(int mItemLayout, List<CategoryList> mData,
                          IOnItemClickListener listener,int pos) {
        super(mItemLayout, mData);
        this.pos = pos;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryList item) {
        CategoryList item1 = item;
        if (item1 == null || helper == null)
            return;
        View v = helper.itemView.findViewById(R.id.rl_item);
        v.setOnClickListener(new ItemOnClickListener(item1));
        TextView tv_text = (TextView) helper.itemView.findViewById(R.id.tv_text);
        tv_text.setText(item1.getName());
        // The matching row gets the bg63a2b4 colour and all others get bg_black; both branches set
        // a colour, so a recycled row loses an old highlight.
        if (item1.getId() == pos)
            tv_text.setTextColor(mContext.getResources().getColor(R.color.bg63a2b4));
        else
            tv_text.setTextColor(mContext.getResources().getColor(R.color.bg_black));
    }

    private class ItemOnClickListener implements View.OnClickListener{
        CategoryList item;

        public ItemOnClickListener(CategoryList item){
            this.item = item;
        }

        @Override
        public void onClick(View v) {
           listener.onViewClick(item);
        }

    }

    public interface IOnItemClickListener{
        void onViewClick(CategoryList item);
    }

    /**
     * Changes the selected id; rows show the change once they are bound again.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }
}
