/*
 * Binds shops into zebra-striped rows that show the name, colour it red for stopped shops and
 * forward taps on rl_item to onShopClick. The optional select string only switches off the name's
 * compound drawables; its content is never read.
 */
package cn.dradafen.www.pad.view.usershop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.Shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    private IOnItemClickListener listener;
    /**
     * Only compared with null; the three-argument constructor leaves it null.
     */
    private String select;

    public ShopAdapter(int layoutResId, List<Shop> data, IOnItemClickListener listener) {
        this(layoutResId, data, listener, null);
    }

    public ShopAdapter(int layoutResId, List<Shop> data, IOnItemClickListener listener, String select) {
        super(layoutResId, data);
        this.select=select;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Shop shop) {
        if (shop == null || helper == null) {
            return;
        }
        // The stored position drives the stripe below: rows 0, 2, 4 get bgf3 and odd rows get
        // white, which replaces the white set just before.
        shop.setPos(helper.getLayoutPosition());
        helper.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShopClick(v, shop);
            }
        });
        helper.setBackgroundColor(R.id.rl_item, Color.WHITE);
        helper.setText(R.id.tv_name, shop.getName() + "");
        helper.setTextColor(R.id.tv_name,shop.isstop()? Color.RED :Color.parseColor("#0d0d0d"));
        View rl_item = helper.getView(R.id.rl_item);
        if (shop.getPos() % 2 == 0) {
            rl_item.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            rl_item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        TextView tv_select = (TextView) helper.itemView.findViewById(R.id.tv_name);
        // When select is set, all four compound drawables of tv_name are cleared; otherwise the
        // drawables from the layout stay.
        if(select!=null){
            tv_select.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener {
        void onShopClick(View v, Shop shop);
    }
}
