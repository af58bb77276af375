/*
 * Binds users into rows labelled with the name and an optional mobile, and forwards taps on
 * rl_item to onItemClick. The check icon is ticked for users whose isFlag is non-null. Otherwise
 * it shows empty for a fixed set of getId values and is hidden for all others. The flag field
 * picks an extra mode: 1 shows an icon chosen by sguid, and 2 hides v_line. Flag is read while
 * binding, so rows already on screen change only after setFlag is followed by a re-bind.
 */
package cn.dradafen.www.pad.view.usershop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.UsersBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopUserAdapter extends BaseQuickAdapter<UsersBean, BaseViewHolder> {

    private IOnItemClickListener listener;
    /**
     * Set only by the four-argument constructor; left at 0 it keeps the unticked icon hidden.
     */
    private int getId=0;
    private int flag = 0;

    public ShopUserAdapter(int layoutResId, List<UsersBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }
    public ShopUserAdapter(int layoutResId, List<UsersBean> data, IOnItemClickListener listener ,int getId) {
        super(layoutResId, data);
        this.listener = listener;
        this.getId=getId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UsersBean user) {
        if (user == null || helper == null) {
            return;
        }
        user.setPos(helper.getLayoutPosition());
        // Example: name A with mobile 123 shows "A/123"; a null mobile shows just "A".
        helper.setText(R.id.tv_show, "" + user.getName() + (user.getMobile() != null ? "/" + user.getMobile() : ""));
        helper.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, user);
            }
        });
        helper.setBackgroundColor(R.id.rl_item, Color.WHITE);

        ImageView ivCheck = (ImageView) helper.itemView.findViewById(R.id.iv_check);
        if(user.isFlag() != null){
            ivCheck.setImageResource(R.drawable.icon_checked);
            ivCheck.setVisibility(View.VISIBLE);
        }else{
            if(getId==-1 || getId==20 || getId==5||getId==40||getId==41) {
                ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
                ivCheck.setVisibility(View.VISIBLE);
            }else{
                ivCheck.setVisibility(View.GONE);
            }
        }

        // Hides iv_icon by default so that a recycled row from flag mode 1 stops showing it.
        helper.setGone(R.id.iv_icon, false);
        if (flag == 1) {
            helper.setGone(R.id.iv_icon, true);
            // sguid must hold a decimal integer or parseInt throws; 1 to 4 pick iconxj, iconyhk,
            // iconzfb and iconwx, and any other number picks iconqita.
            int sguid = Integer.parseInt(user.getSguid());
            helper.setBackgroundRes(R.id.iv_icon, sguid == 1 ? R.drawable.iconxj : sguid == 2 ? R.drawable.iconyhk : sguid == 3 ? R.drawable.iconzfb : sguid == 4 ? R.drawable.iconwx : R.drawable.iconqita);
        }else if(flag==2){
            helper.setGone(R.id.v_line, false);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public interface IOnItemClickListener {
        void onItemClick(View v, UsersBean user);
    }
}
