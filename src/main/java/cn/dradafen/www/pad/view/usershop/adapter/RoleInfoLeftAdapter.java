/*
 * Binds role groups into list rows through BaseQuickAdapter. Each row shows the group name, a
 * three-state check icon chosen from the group's check value, and colours taken from isSelect.
 * Tapping a row's rl_view passes the group to onViewSelctClick; onViewCheckClick is declared but
 * never called here. The adapter only reads the beans, so the caller changes check or select state
 * and then re-binds to update the rows.
 */
package cn.dradafen.www.pad.view.usershop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.RoleGroupInfoSave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoleInfoLeftAdapter extends BaseQuickAdapter<RoleGroupInfoSave.GroupsBean, BaseViewHolder> {

    /**
     * Receives row taps; it must be non-null because the click handler calls it without a check.
     */
    private IOnItemClickListener listener;

    public RoleInfoLeftAdapter(int layoutResId, List<RoleGroupInfoSave.GroupsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RoleGroupInfoSave.GroupsBean item) {
        if (item == null || helper == null) {
            return;
        }
        final TextView tvName = (TextView) helper.getView(R.id.tv_name);
        final View rlView = helper.getView(R.id.rl_view);
        final ImageView ivCheck = (ImageView) helper.getView(R.id.iv_check);
        rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewSelctClick(v, item);
            }
        });
        // Example: check 2 shows icon_checked, 0 shows iconyuanweixuanzhong, and any other value,
        // such as 1, falls to iconxzdg2hd.
        int check = item.getCheck();
        if(check == 2){
            ivCheck.setImageResource(R.drawable.icon_checked);
        }else if(check == 0){
            ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
        }else{
            ivCheck.setImageResource(R.drawable.iconxzdg2hd);
        }

        // Both branches set the background and the text colour, because a recycled holder would
        // otherwise keep the colours of the row it showed last.
        if(item.isSelect()){
            rlView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvName.setTextColor(mContext.getResources().getColor(R.color.bg58899d));
        }else{
            // Unselected rows are transparent, so they show the list
            // background.
            rlView.setBackgroundColor(Color.TRANSPARENT);
            tvName.setTextColor(mContext.getResources().getColor(R.color.text4d));
        }
        tvName.setText(item.getName());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener {
         void onViewSelctClick(View v, RoleGroupInfoSave.GroupsBean bean);

        void onViewCheckClick(View v, RoleGroupInfoSave.GroupsBean bean);
    }
}
