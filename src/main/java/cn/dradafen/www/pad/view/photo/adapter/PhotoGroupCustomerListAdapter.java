/*
 * Binds each GroupCustomerList row to its views and forwards taps on the row's tv_show button to
 * the listener given at construction. One adapter-wide flag, isselect, sets every button's look at
 * once: 移除 (remove) on red when true, 加入 (add) on the text_requir color when false. Rows already
 * on screen keep their old look until they are bound again.
 */
package cn.dradafen.www.pad.view.photo.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.GroupCustomerList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PhotoGroupCustomerListAdapter extends BaseQuickAdapter<GroupCustomerList, BaseViewHolder> {

    private PhotoGroupCustomerListAdapter.IOnItemClickListener listener;

    /**
     * Defaults to true, so unless setIsselect(false) is called every row shows the remove button.
     */
    private boolean isselect = true;

    public PhotoGroupCustomerListAdapter(int layoutResId, List<GroupCustomerList> data,
                                         PhotoGroupCustomerListAdapter.IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupCustomerList item) {
        TextView tvName, tvItemNo, tvSelect;
        tvName = helper.itemView.findViewById(R.id.tv_name);
        tvItemNo = helper.itemView.findViewById(R.id.tv_itemno);
        tvSelect = helper.itemView.findViewById(R.id.tv_show);

        // A new listener is attached on each bind, so a recycled view reports the item it shows
        // now, not the one it showed before.
        tvSelect.setOnClickListener(new ViewClickListener(item));

        // tv_itemno receives the name and tv_name receives the mobile number.
        tvItemNo.setText(item.getName());
        tvName.setText(item.getMobile());

        if(isselect){
            tvSelect.setText("移除");
            tvSelect.setBackgroundColor(Color.RED);
        } else {
            tvSelect.setText("加入");
            tvSelect.setBackgroundColor(mContext.getResources().getColor(R.color.text_requir));
        }
    }

    public class ViewClickListener implements View.OnClickListener {

        GroupCustomerList item;

        public ViewClickListener(GroupCustomerList item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // With no listener, a tap does nothing instead of failing.
            if (listener != null) {
                listener.onViewClick(view, item);
            }
        }
    }

    public interface IOnItemClickListener {
        void onViewClick(View view, GroupCustomerList item);
    }

    public boolean isIsselect() {
        return isselect;
    }

    /**
     * Only rows bound after this call pick up the new look; visible rows change only when the
     * adapter is notified and rebinds them.
     */
    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
