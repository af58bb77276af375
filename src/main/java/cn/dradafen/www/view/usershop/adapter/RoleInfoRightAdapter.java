/*
 * Renders the rights of one role group as rows with a check icon and a name, and reports taps
 * through OnViewCheckRightClick. Each row's look comes from the right's isRight flag. One right,
 * whose value is "cannoteditprice", is drawn inverted under a fixed label. The adapter only
 * reports taps and leaves toggling and refreshing to the listener.
 */
package cn.dradafen.www.view.usershop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.RoleGroupInfoSave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoleInfoRightAdapter extends BaseQuickAdapter<RoleGroupInfoSave.GroupsBean.RightsBean, BaseViewHolder> {

    private IOnItemClickListener listener;

    public RoleInfoRightAdapter(int layoutResId, @Nullable List<RoleGroupInfoSave.GroupsBean.RightsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleGroupInfoSave.GroupsBean.RightsBean item) {
        if (item == null || helper == null) {
            return;
        }

        ImageView ivCheck = helper.getView(R.id.iv_check);
        TextView tvName = helper.getView(R.id.tv_name);
        View rlView = helper.getView(R.id.rl_view);
        // A null listener would fail only when a row is tapped, not when rows are bound.
        rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnViewCheckRightClick(view, item);
            }
        });
        // Checking getValue for null first keeps rights without a value on the normal branch. For
        // this one right the flag means the restriction applies, so false draws a tick beside the
        // label that allows price edits and true draws the empty circle.
        if (item.getValue() != null && item.getValue().equals("cannoteditprice")) {
            if (!item.isRight()) {
                ivCheck.setImageResource(R.drawable.iconxuanzhongdagou);
                tvName.setTextColor(mContext.getResources().getColor(R.color.bg74b4bc));
            } else {
                ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
                tvName.setTextColor(mContext.getResources().getColor(R.color.text4d));
            }
            tvName.setText("允许修改价格");
        } else {
            if (item.isRight()) {
                ivCheck.setImageResource(R.drawable.iconxuanzhongdagou);
                tvName.setTextColor(mContext.getResources().getColor(R.color.bg74b4bc));
            } else {
                tvName.setTextColor(mContext.getResources().getColor(R.color.text4d));
                ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
            tvName.setText(item.getName());
        }
    }

    public interface IOnItemClickListener {
        void OnViewCheckRightClick(View view, RoleGroupInfoSave.GroupsBean.RightsBean bean);
    }
}
