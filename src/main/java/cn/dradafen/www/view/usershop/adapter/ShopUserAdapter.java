/*
 * Renders users as rows of name and mobile with a check icon. Two modes set through setFlag add a
 * payment icon or hide a divider. Whether the check icon shows, and whether it is ticked or empty,
 * depends on the user's isFlag value and the getId type given at construction. Tapping a row hands
 * the user to onItemClick. flag must be set before rows bind, because convert reads it each time.
 */
package cn.dradafen.www.view.usershop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.UsersBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopUserAdapter extends BaseQuickAdapter<UsersBean, BaseViewHolder> {

    public interface IOnItemClickListener {
        void onItemClick(View v, UsersBean user);
    }

    private IOnItemClickListener listener;
    private int flag  = 0; //员工分类  和 分组默认样式一致 = 0 员工支付方式 = 1  班次 = 2
    /**
     * Stays 0 with the three-argument constructor, which keeps the check icon hidden for unflagged
     * users.
     */
    private int getId = 0; //员工选择类型

    public ShopUserAdapter(int layoutResId, @Nullable List<UsersBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    /**
     * @param getId    type id
     */
    public ShopUserAdapter(int layoutResId, @Nullable List<UsersBean> data, IOnItemClickListener listener, int getId) {
        super(layoutResId, data);
        this.listener = listener;
        this.getId = getId;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersBean user) {
        if (user == null || helper == null) {
            return;
        }
        user.setPos(helper.getLayoutPosition());
        // Mobile is appended after a slash only when it is non-null: name A with mobile 123 shows
        // A/123, and a null name shows null.
        helper.setText(R.id.tv_show, user.getName() + ""
                + (user.getMobile() != null ? ("/" + user.getMobile()) : ""));
        helper.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, user);
            }

        });
        helper.setBackgroundColor(R.id.rl_item, Color.WHITE);
        ImageView ivCheck = helper.itemView.findViewById(R.id.iv_check);
        // Any non-null isFlag value, false included, counts as selected here.
        if (user.isFlag() != null) {//选中,商家详情 查看 支付方式 里面是否有此人,如果有显示选中的样式
            ivCheck.setImageResource(R.drawable.iconxuanzhongdagou);
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            // these selection types show an unchecked box
            if (getId == -1
                    || getId == 20
                    || getId == 5
                    || getId == 40
                    || getId == 41
            ) {
                ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                ivCheck.setVisibility(View.GONE);
            }
        }
        // Hides the payment icon first, so a recycled row from flag 1 does not keep it in another
        // mode.
        helper.setGone(R.id.iv_icon, false);
        if (flag == 1) {//商家详情 支付方式 显示支付方式
            helper.setGone(R.id.iv_icon, true);
            // Requires sguid to be a decimal integer string; a null or non-numeric value makes
            // parseInt throw. Values 1 to 4 pick four specific icons, and anything else, such as
            // 7, falls to iconqita.
            int sguid = Integer.parseInt(user.getSguid()) ;
            helper.setBackgroundRes(R.id.iv_icon,
                    sguid == 1 ? R.drawable.iconxj :
                            sguid == 2 ? R.drawable.iconyhk :
                                    sguid ==3 ? R.drawable.iconzfb :
                                            sguid ==4 ? R.drawable.iconwx :
                                                    R.drawable.iconqita);
        } else if (flag == 2) {//商家详情 班次 选择
            helper.setGone(R.id.v_line, false);
        }
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
