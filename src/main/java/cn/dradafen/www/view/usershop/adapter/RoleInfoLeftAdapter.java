/*
 * Renders a list of role groups as rows showing the group's name, a check icon chosen from its
 * check state, and a highlight when the group is selected. Tapping a row hands that group to the
 * listener's onViewSelctClick. The adapter changes no state itself, so the caller must update the
 * group and refresh the list to see the new look.
 */
package cn.dradafen.www.view.usershop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.RoleGroupInfoSave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoleInfoLeftAdapter extends BaseQuickAdapter<RoleGroupInfoSave.GroupsBean, BaseViewHolder> {
    private IOnItemClickListener listener;

    public interface IOnItemClickListener {
        void onViewSelctClick(View view, RoleGroupInfoSave.GroupsBean groupsBean);

        void onViewCheckClick(View view, RoleGroupInfoSave.GroupsBean groupsBean);
    }

    public RoleInfoLeftAdapter(int layoutResId, @Nullable List<RoleGroupInfoSave.GroupsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id, so ids follow row order rather than the group.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleGroupInfoSave.GroupsBean item) {
        if (item == null || helper == null) {
            return;
        }
        TextView tvName = helper.getView(R.id.tv_name);
        View rlView = helper.getView(R.id.rl_view);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        // The listener is read at tap time and must be non-null by then.
        rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewSelctClick(v, item);
            }
        });
        // Check 2 shows the ticked icon, 0 shows the empty circle, and any other value, such as 1,
        // shows a third icon.
        int check = item.getCheck();
        if (check == 2) {//true
            ivCheck.setImageResource(R.drawable.iconxuanzhongdagou);
        } else if (check == 0){//false
            ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
        } else {
            ivCheck.setImageResource(R.drawable.iconxzdg2);
        }
        // Both branches set the background and the text colour because rows are recycled and would
        // otherwise keep an earlier group's highlight.
        if (item.isSelect()) {
            rlView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvName.setTextColor(mContext.getResources().getColor(R.color.bg74b4bc));
        } else {
            rlView.setBackgroundColor(Color.TRANSPARENT);
            tvName.setTextColor(mContext.getResources().getColor(R.color.text4d));
        }
        tvName.setText(item.getName());
    }
}
