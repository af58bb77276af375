/*
 * Binds GvDate items into popup cells that show an optional icon and the item's name, and reports
 * the tapped item to the listener. It also works with layouts that have no icon view.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ReflectionGetImageId;
import cn.dradafen.www.view.modle.GvDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopGvdateStringAdapter extends BaseQuickAdapter<GvDate, BaseViewHolder> {

    private IOnItemClickListener listener;

    public PopGvdateStringAdapter(int mItemLayout, List<GvDate> mData,
                                  IOnItemClickListener listener) {
        super(mItemLayout, mData);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GvDate item) {
        GvDate item1 = item;
        if (item1 == null || helper == null)
            return;
        View v = helper.itemView.findViewById(R.id.rl_item);
        v.setOnClickListener(new ItemOnClickListener(item1));
        ImageView iv_icon = (ImageView) helper.itemView.findViewById(R.id.iv_icon);
        if (item1.getImg() != null) {
            int id = ReflectionGetImageId.getInstance().getImage(item1.getImg());
            // Setting the icon needs both a non-zero resource id and an icon view in the layout;
            // if either is missing, the icon is left untouched.
            if (id != 0 && iv_icon!=null) {
                iv_icon.setImageResource(id);
            }
        }
        TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_text);
        tv_name.setText(item1.getName());
    }




    /**
     * Keeps the item bound to this cell, so a tap reports that item to the listener.
     */
    private class ItemOnClickListener implements View.OnClickListener{
        GvDate item;

        public ItemOnClickListener(GvDate item){
            this.item = item;
        }

        @Override
        public void onClick(View v) {
           listener.onViewClick(item);
        }

    }

    public interface IOnItemClickListener{
        void onViewClick(GvDate item);
    }




}
