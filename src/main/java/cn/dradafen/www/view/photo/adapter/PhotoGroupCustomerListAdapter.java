/*
 * Binds customer rows with one action button whose label depends on a single adapter-wide flag
 * rather than on each customer. When isselect is true every row offers 移除 (remove), otherwise
 * every row offers 加入 (add). The tap only passes the view and the customer to
 * IOnItemClickListener, which makes the actual change.
 */
package cn.dradafen.www.view.photo.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.GroupCustomerList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PhotoGroupCustomerListAdapter extends BaseQuickAdapter<GroupCustomerList, BaseViewHolder> {

    private IOnItemClickListener listener;


    /**
     * Shared by all rows; it starts true, so a new adapter shows the remove label until
     * setIsselect(false) is called.
     */
    private boolean isselect = true;

    public PhotoGroupCustomerListAdapter(int layoutResId, List<GroupCustomerList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupCustomerList item) {
        final TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
        TextView tv_itemno = (TextView) helper.itemView.findViewById(R.id.tv_itemno);
        final TextView tv_show = (TextView) helper.itemView.findViewById(R.id.tv_show);
        // A new listener on each bind keeps it tied to the item now shown in this recycled view.
        tv_show.setOnClickListener(new ViewClickListener(item));

        // The name goes into tv_itemno and the mobile number into tv_name.
        tv_itemno.setText(item.getName());
        tv_name.setText(item.getMobile());
        if (isselect) {
            tv_show.setText("移除");
            tv_show.setBackgroundColor(0xFFFF0000);
        } else {
            tv_show.setText("加入");
            tv_show.setBackgroundColor(mContext.getResources().getColor(R.color.text_requir));
        }

    }


    public class ViewClickListener implements View.OnClickListener {
        GroupCustomerList item;

        public ViewClickListener(GroupCustomerList item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onViewClick(view, item);
            }
        }
    }


    public boolean isIsselect() {
        return isselect;
    }

    /**
     * Does not refresh the list; rows already bound keep their old label until they are bound
     * again.
     */
    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }


    public interface IOnItemClickListener {
        void onViewClick(View v, GroupCustomerList item);
    }

}
