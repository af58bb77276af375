/*
 * Binds users into rows that show the name, mobile and sname, colour the name red for stopped
 * users and pass taps on rl_item to onUserClick.
 */
package cn.dradafen.www.pad.view.usershop.adapter;

import android.graphics.Color;
import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.User;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    /**
     * Must be non-null: the row click calls it without a check.
     */
    private IOnItemClickListener listener;

    public UserAdapter(int layoutResId, List<User> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final User user) {
        if (user == null || helper == null) {
            return;
        }
        // Records the layout position on the bean for callers; the +"" concatenations turn a null
        // field into the text "null".
        user.setPos(helper.getLayoutPosition());
        helper.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserClick(v, user);
            }
        });
        helper.setText(R.id.tv_name, user.getName() + "");
        helper.setText(R.id.tv_phone, user.getMobile() + "");
        helper.setText(R.id.tv_shop, user.getSname() + "");
        // The colour is set on every bind, so a recycled row never keeps the red of a stopped
        // user.
        helper.setTextColor(R.id.tv_name,user.isstop()?Color.RED:Color.parseColor("#0d0d0d"));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener {
        void onUserClick(View v, User user);
    }
}
