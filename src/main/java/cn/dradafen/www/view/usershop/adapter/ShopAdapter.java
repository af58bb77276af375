/*
 * Renders shops as striped rows, with a red name for stopped shops, and hands the tapped shop to
 * onShopClick. Passing a non-null select string puts the list in selection mode, which removes the
 * drawables around the name. The three-argument constructor leaves select null.
 */
package cn.dradafen.www.view.usershop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.Shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    private IOnItemClickListener listener;

    public interface IOnItemClickListener {
        void onShopClick(View v, Shop shop);
    }

    private String select;

    public ShopAdapter(int layoutResId, @Nullable List<Shop> data, IOnItemClickListener listener) {
        this(layoutResId, data, listener, null);
    }

    public ShopAdapter(int layoutResId, @Nullable List<Shop> data, IOnItemClickListener listener, String select) {
        super(layoutResId, data);
        this.select = select;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop shop) {
        if (shop == null || helper == null) {
            return;
        }
        // Stores the row position on the shop before striping, so the parity test below reads the
        // current position.
        shop.setPos(helper.getLayoutPosition());
        helper.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onShopClick(view, shop);
            }
        });
        helper.setBackgroundColor(R.id.rl_item, Color.WHITE);
        helper.setText(R.id.tv_name, shop.getName() + "");
        helper.setTextColor(R.id.tv_name, shop.isstop() ? Color.RED : Color.parseColor("#0d0d0d"));

        View rlItemView = helper.getView(R.id.rl_item);
        // Even positions get the bgf3 colour and odd ones white, so row 0 is tinted, row 1 is
        // white and row 2 is tinted again; this replaces the white set above.
        if (shop.getPos() % 2 == 0) {
            rlItemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            rlItemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        TextView tvName = helper.itemView.findViewById(R.id.tv_name);
        if (select != null) { //选择模式 去掉图标
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

}
