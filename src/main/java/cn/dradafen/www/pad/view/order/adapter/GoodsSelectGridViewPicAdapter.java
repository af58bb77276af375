/*
 * Binds product tiles for a selection grid through BaseQuickAdapter, filling each tile in convert
 * from its ProInfo. An item flagged isIsnosource gets only a placeholder panel. Any other item
 * gets its number and name, an optional price, a thumbnail and quantity controls, and its colours
 * follow the sign of num. updateListView sets the highlight text (redText) together with the data,
 * and clear resets both. Every tap is passed to IOnItemClickListener with the item. The adapter
 * never changes num itself, so the listener must update the model and rebind.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ProInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectGridViewPicAdapter extends BaseQuickAdapter<ProInfo, BaseViewHolder> {

    /**
     * Fixed at construction; only the value 1 makes convert show the price line, and any other
     * value hides it.
     */
    int ordertype;
    private IOnItemClickListener onItemClickListener;
    /**
     * Substring highlighted in item numbers and names; null or blank means plain text.
     */
    private String redText;

    public void clear() {
        this.setNewData(null);
        redText = null;
    }

    public GoodsSelectGridViewPicAdapter(int ordertype, int layoutResId, ArrayList<ProInfo> data, IOnItemClickListener onItemClickListener) {
        super(layoutResId, data);
        this.ordertype = ordertype;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Falls back to 0 when the adapter holds no list, so callers need no null check.
     */
    public int getCount() {
        List<ProInfo> ts = getData();
        if (ts == null) {
            return 0;
        }
        return ts.size();
    }

    /**
     * On a null list this returns a new empty list that is not attached to the adapter, so items
     * added to it are never shown.
     */
    public List<ProInfo> getT() {
        if (getData() == null) {
            return new ArrayList<>();
        }
        return getData();
    }

    /**
     * The highlight text is assigned before the new data so that the rebinding which follows uses
     * it.
     */
    public void updateListView(List<ProInfo> list, String redText) {
        this.redText = redText;
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProInfo entitySource) {

        TextView tv_add_money = helper.itemView.findViewById(R.id.tv_add_money);
        TextView cet_add_money = helper.itemView.findViewById(R.id.cet_add_money);
        View rl_show = helper.itemView.findViewById(R.id.rl_show);
        View ll_show = helper.itemView.findViewById(R.id.ll_show);

        View ll_show2 = helper.itemView.findViewById(R.id.ll_show2);
        View ll_item = helper.itemView.findViewById(R.id.ll_item);
        ImageView iv_goods_pic = helper.itemView.findViewById(R.id.iv_goods_pic);
        View tv_gg = helper.itemView.findViewById(R.id.tv_gg);
        TextView tv_num = helper.itemView.findViewById(R.id.tv_num);
        TextView tv_add = helper.itemView.findViewById(R.id.tv_add);
        TextView tv_recede = helper.itemView.findViewById(R.id.tv_recede);

        // Records the bind-time layout position on the item, because listeners receive only the
        // ProInfo and use it to locate the row.
        entitySource.setPosition(helper.getLayoutPosition());

        if (entitySource.isIsnosource) {
            rl_show.setVisibility(View.GONE);
            ll_show2.setVisibility(View.VISIBLE);
            ll_show2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewClick(ll_show2, view, entitySource);
                    }
                }
            });
        } else {
            int num = entitySource.num;
            if (entitySource.isonly) {
                tv_add.setVisibility(View.VISIBLE);
                tv_recede.setVisibility(View.VISIBLE);
                // A zero count leaves the label empty instead of showing zero.
                tv_num.setText(num == 0 ? "" : "数量：" + num);
                tv_gg.setVisibility(View.GONE);
                tv_num.setVisibility(View.VISIBLE);
            } else {
                tv_recede.setVisibility(View.GONE);
                tv_num.setVisibility(View.GONE);
                tv_add.setVisibility(View.GONE);
                tv_gg.setVisibility(View.VISIBLE);
            }

            // The sign of num picks the colours: zero gives black text on the plain background, a
            // negative value red text on the recede background, a positive value blue text on the
            // add background; e.g. num -2 shows the count in red.
            if (num == 0) {
                tv_num.setTextColor(Color.parseColor("#000000"));
                ll_item.setBackgroundResource(R.drawable.bg_white_e7_3dp);
            } else if (num < 0) {
                tv_num.setTextColor(Color.parseColor("#ff0000"));
                ll_item.setBackgroundResource(R.drawable.bg_recede_e7_3dp);
            } else {
                tv_num.setTextColor(Color.parseColor("#58b6f4"));
                ll_item.setBackgroundResource(R.drawable.bg_add_e7_3dp);
            }
            // The last listener argument codes the action: 0 for tapping the count, -1 for recede,
            // 1 for add; recede and add pass the whole item view as the clicked view.
            tv_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewNumClick(ll_item, view, entitySource, 0);
                    }
                }
            });
            iv_goods_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onPicClick(view, entitySource);
                    }
                }
            });


            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewClick(ll_item, view, entitySource);
                    }
                }
            });

            tv_recede.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewNumClick(ll_item, helper.itemView, entitySource, -1);
                    }
                }
            });
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewNumClick(ll_item, helper.itemView, entitySource, 1);
                    }
                }
            });

            // Both panels are set explicitly because a recycled view may still carry the
            // placeholder state from an earlier row.
            rl_show.setVisibility(View.VISIBLE);
            ll_show2.setVisibility(View.GONE);
            if (redText == null || redText.trim().equals("")) {
                tv_add_money.setText(entitySource.getItemno());
                cet_add_money.setText(entitySource.getName());
            } else {
                tv_add_money.setText(ToolString.getInstance().StringInterceptionChangeRed(entitySource.getItemno(), redText));
                cet_add_money.setText(ToolString.getInstance().StringInterceptionChangeRed(entitySource.getName(), redText));
            }
            TextView cet_add_money2 = helper.itemView.findViewById(R.id.cet_add_money2);

            // Prices are stored in thousandths, so a tprice of 125000 becomes 125.0 before
            // formatting and comma insertion; the string is built even when the line is hidden.
            String num1 = "¥ " + ToolString.getInstance().insertComma(ToolString.getInstance().owing(entitySource.getTprice() / 1000d).toString(), 3);
            if (ordertype == 1) {
                cet_add_money2.setText(num1);

            } else {
                cet_add_money2.setVisibility(View.GONE);
            }

            // The name is hidden when it equals the item number, so the same text never appears
            // twice.
            if (entitySource.getItemno() != null
                    && entitySource.getName() != null
                    && entitySource.getName().equals(entitySource.getItemno())) {
//                        如果等于货号
                cet_add_money.setVisibility(View.GONE);
            } else {
                cet_add_money.setVisibility(View.VISIBLE);
            }

            // A null picture URL is written back to the model as an empty string before the
            // thumbnail is loaded.
            if (entitySource.getPicurl() == null) {
                entitySource.setPicurl("");
            }

            String picurl = entitySource.getPicurl();
            ImageShowManager.getInstance().loadProductThumbnail(picurl, iv_goods_pic);

        }


    }

    /**
     * Implemented by the hosting screen. Every callback carries the bound ProInfo, whose stored
     * position identifies the row.
     */
    public interface IOnItemClickListener {
        void onViewClick(View itemView, View clickView, ProInfo data);

        void onViewNumClick(View itemView, View clickView, ProInfo data, int type);

        void onPicClick(View itemView, ProInfo data);
    }
}
