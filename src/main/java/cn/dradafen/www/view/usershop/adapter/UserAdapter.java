/*
 * Renders users as rows with name, phone and shop name, colours stopped users red, and hands the
 * tapped user to onUserClick. Each bound user also gets its current row position through setPos.
 */
package cn.dradafen.www.view.usershop.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.User;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    private IOnItemClickListener listener;

    public interface IOnItemClickListener {
        void onUserClick(View v, User user);
    }

    public UserAdapter(int layoutResId, @Nullable List<User> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, User user) {
        if (user == null || helper == null) {
            return;
        }
        user.setPos(helper.getLayoutPosition());
        // The listener is looked up when the row is tapped, so it must be non-null by then.
        helper.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUserClick(view, user);
            }
        });
        helper.setText(R.id.tv_name, user.getName());
        helper.setText(R.id.tv_phone, user.getMobile());
        helper.setText(R.id.tv_shop, user.getSname());
        // The colour is set on every bind, so a recycled row that showed a stopped user does not
        // leave the next user red.
        helper.setTextColor(R.id.tv_name, user.isstop() ? Color.RED : Color.parseColor("#0d0d0d"));
    }
}
