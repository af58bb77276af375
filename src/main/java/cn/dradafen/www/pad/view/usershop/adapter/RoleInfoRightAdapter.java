/*
 * Binds a group's rights into checkable list rows. A tap anywhere on rl_view hands the right to
 * OnViewCheckRightClick, and the icon and label come from isRight and the right's value. One value
 * gets a fixed label and the opposite icon state, while every other right shows its own name and
 * its isRight state directly.
 */
package cn.dradafen.www.pad.view.usershop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.RoleGroupInfoSave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoleInfoRightAdapter extends BaseQuickAdapter<RoleGroupInfoSave.GroupsBean.RightsBean, BaseViewHolder> {

    private IOnItemClickListener listener;

    public RoleInfoRightAdapter(int layoutResId, List<RoleGroupInfoSave.GroupsBean.RightsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RoleGroupInfoSave.GroupsBean.RightsBean item) {
        if (item == null || helper == null) {
            return;
        }
        final ImageView ivCheck = (ImageView) helper.getView(R.id.iv_check);
        final TextView tvname = (TextView) helper.getView(R.id.tv_name);
        final View rlView = helper.getView(R.id.rl_view);
        rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set, since it is called with no null check; the adapter
                // never toggles isRight itself, so the listener's owner must update the bean and
                // re-bind.
                listener.OnViewCheckRightClick(v, item);
            }
        });
        // "cannoteditprice" is shown inverted as an "allow price editing" option
        if(item.getValue() != null && item.getValue().equals("cannoteditprice") ){
            // Example: a cannoteditprice right with isRight false shows icon_checked, and with
            // isRight true shows iconyuanweixuanzhong; in both cases its own name is replaced by
            // the fixed label.
            if(!item.isRight()){
                ivCheck.setImageResource(R.drawable.icon_checked);
            }else{
                ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
            tvname.setText("允许修改价格");
        }else{
            if(item.isRight()){
                ivCheck.setImageResource(R.drawable.icon_checked);
            }else{
                ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
            tvname.setText(item.getName());
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener {

        void OnViewCheckRightClick(View v, RoleGroupInfoSave.GroupsBean.RightsBean rightsBean);
    }
}
