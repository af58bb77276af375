/*
 * Binds one product row of a goods list, in either a compact table layout or a labelled card
 * layout, chosen by the layout resource passed to the constructor. Each bind reads prices and
 * amounts from a Goodsinfo and formats them through ToolString. It masks values according to the
 * permission flags set through the setters, and attaches click handlers that forward to
 * IOnItemClickListener. It then shows or hides each column depending on whether its key appears in
 * zdyDates. The flags and zdyDates are read at bind time, so they should be set before data is
 * shown or followed by a refresh.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Goodsinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodAdapter extends BaseQuickAdapter<Goodsinfo, BaseViewHolder> {
    private IOnItemClickListener listener;
    /**
     * 0 when the layout is item_goodshd and 1 for any other layout; 0 writes bare values, 1
     * prefixes each value with a label.
     */
    private int type = 0;
    /**
     * When false, the pending-quantity view is hidden and its click handler removed on every bind.
     */
    private boolean  showUnquantityColumn;
    /**
     * Column keys searched by ToolString.index; a column is visible only when its key is found.
     */
    private ArrayList<ConfigsBean> zdyDates;
    /**
     * Passed to getCPriceFromPermosstionStock for cost price, average price and cost amount, so
     * those values depend on this flag.
     */
    private boolean product_costprice;
    /**
     * When false, the supplier column shows a masked value instead of the name.
     */
    private boolean supply_view;
    /**
     * When false, stock quantity and stock amount are shown as asterisks.
     */
    private boolean report_store;

    public GoodAdapter(int layoutResId, List<Goodsinfo> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.type = layoutResId==R.layout.item_goodshd?0:1;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Goodsinfo goodsinfo) {
        if (goodsinfo == null) return;
        if (holder == null) return;
        // Writes the row's current layout position onto the item itself, so the stored position is
        // refreshed on each bind.
        goodsinfo.setPosition(holder.getLayoutPosition());
        ImageView iv_show = holder.itemView.findViewById(R.id.iv_show);
        TextView tv_goodname = holder.itemView.findViewById(R.id.tv_goodname);
        TextView tv_good_no = holder.itemView.findViewById(R.id.tv_good_no);
        TextView tv_cprice = holder.itemView.findViewById(R.id.tv_cprice);
        TextView tv_tprice = holder.itemView.findViewById(R.id.tv_tprice);
        TextView tv_storenum = holder.itemView.findViewById(R.id.tv_storenum);
        TextView tv_unquantity = holder.itemView.findViewById(R.id.tv_unquantity);
        TextView tv_storeamount = holder.itemView.findViewById(R.id.tv_storeamount);
        TextView tv_good_uptime = holder.itemView.findViewById(R.id.tv_good_uptime);
        TextView tv_good_createtime = holder.itemView.findViewById(R.id.tv_good_createtime);
        TextView tv_good_lastselltime = holder.itemView.findViewById(R.id.tv_good_lastselltime);
        TextView tv_good_modityname = holder.itemView.findViewById(R.id.tv_good_modityname);
        TextView tv_good_suppliername = holder.itemView.findViewById(R.id.tv_good_suppliername);
        TextView tv_good_avgprice = holder.itemView.findViewById(R.id.tv_good_avgprice);
        // The average price arrives as a string; null is treated as "0", which parses to 0 rather
        // than falling back to cost price.
        String avgPriceString = goodsinfo.getAvgprice();
        if(avgPriceString==null){
            avgPriceString = "0";
        }
        // Cost price is the fallback. The string is parsed only when it is shorter than 8
        // characters and is a valid long: "12500" gives 12500, shown as 12.5 after dividing by
        // 1000. "12.5" or "12345678" keep the cost price.
        long ll = goodsinfo.getCprice();
        if (avgPriceString.length()<8) {
            try {
                long l = Long.parseLong(avgPriceString);
                ll = l;
            } catch (Exception e) {
            }
        }
        // Stored amounts are in thousandths, hence the division by 1000.0. Cost-side values go
        // through the product_costprice-aware helper and sale-side values through owing, then all
        // pass through insertComma with 3.
        String avgPrice = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, ll/1000.0).toString(),3);
        String costPrice = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, goodsinfo.getCprice()/1000.0).toString(),3);
        String salePrice = ToolString.getInstance().insertComma(ToolString.getInstance().owing(goodsinfo.getTprice()/1000.0).toString(),3);
        String inamount = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, goodsinfo.getCamount()/1000.0).toString(),3);
        String storeamount = ToolString.getInstance().insertComma(ToolString.getInstance().owing((goodsinfo.getTamount()/1000.0)).toString(),3);

        // Stays masked unless supply_view is set; with it, a missing supplier name shows the
        // no-supplier text.
        String suppliername =    "***";
        if(supply_view){
            suppliername=goodsinfo.getSuppliername()!=null?goodsinfo.getSuppliername():"暂无供应商";
        }
        tv_good_suppliername.setText(suppliername);
        tv_good_uptime.setText(ToolString.getInstance().geTime2(goodsinfo.getUpdatetime()));
        tv_good_createtime.setText(ToolString.getInstance().geTime2(goodsinfo.getCreatetime()));
        tv_good_lastselltime.setText(ToolString.getInstance().geTime2(goodsinfo.getLastselltime()));
        // Stopped goods show their name and item number in red.
        tv_goodname.setTextColor(goodsinfo.isIsstop() ? Color.RED : Color.BLACK);
        tv_good_no.setTextColor(goodsinfo.isIsstop() ? Color.RED : Color.BLACK);
        int unquantity = goodsinfo.getUnquantity();
        if (type == 0) {
            tv_cprice.setText(costPrice);
            tv_tprice.setText(salePrice);
            tv_good_avgprice.setText(avgPrice);
            tv_storenum.setText(report_store? goodsinfo.getQuantity()+"": "**");
            tv_storeamount.setText(report_store? storeamount: "**");
        } else {
            tv_cprice.setText("成本价："+costPrice);
            tv_tprice.setText("销售价："+salePrice);
            tv_good_avgprice.setText("加权平均价："+avgPrice);
            tv_storenum.setText(report_store?"库存数："+goodsinfo.getQuantity():"库存数：**");
            tv_storeamount.setText(report_store?"库存额："+storeamount:"库存额：**");
        }
        if(tv_unquantity!=null) {
            // Holders are reused, so the listener is cleared explicitly; otherwise a hidden row
            // would keep the click handler bound for an earlier item.
            if (!showUnquantityColumn) {
                tv_unquantity.setVisibility(View.GONE);
                tv_unquantity.setClickable(false);
                tv_unquantity.setOnClickListener(null);
            } else {
                tv_unquantity.setVisibility(View.VISIBLE);
                // Only a non-zero pending quantity gets text and a click handler; zero clears
                // both.
                if (unquantity != 0) {
                    if (type == 0) {
                        tv_unquantity.setText(String.valueOf(unquantity));
                    } else {
                        tv_unquantity.setText("待发："+unquantity);
                    }
                    tv_unquantity.setClickable(true);
                    tv_unquantity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onUnquantityClick(goodsinfo);
                            }
                        }
                    });
                } else {
                    tv_unquantity.setText("");
                    tv_unquantity.setClickable(false);
                    tv_unquantity.setOnClickListener(null);
                }
            }
        }
        // Handlers are rebuilt on every bind so each closure captures the goodsinfo of the row now
        // shown.
        tv_storenum.setClickable(true);
        tv_storenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStoreClick(goodsinfo);
                }
            }
        });
        tv_good_suppliername.setClickable(true);
        tv_good_suppliername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSupplierClick(v, goodsinfo);
                }
            }
        });
        // Looked up and null-checked, since the chosen layout may not contain this container.
        View ll_item = holder.itemView.findViewById(R.id.ll_item);
        if (ll_item != null) {
            ll_item.setClickable(true);
            ll_item.setFocusable(true);
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onViewClick(v, goodsinfo);
                    }
                }
            });
        }
        iv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPicClick(v, goodsinfo);
                }
            }
        });
        tv_goodname.setText(goodsinfo.getName());
        tv_good_no.setText(goodsinfo.getItemno() + "");
        // A null picture URL is replaced by an empty string on the model itself before the
        // thumbnail load.
        if (goodsinfo.getPicurl() == null) {
            goodsinfo.setPicurl("");
        }
        ImageShowManager.getInstance().loadProductThumbnail(goodsinfo.getPicurl(),iv_show);
        // Visibility is applied last, so it overrides anything set above; each column shows only
        // when its key, such as "cprice", is found in zdyDates.
        tv_cprice.setVisibility(ToolString.getInstance().index(zdyDates,"cprice")==-1?View.GONE:View.VISIBLE);
        tv_tprice.setVisibility(ToolString.getInstance().index(zdyDates,"tprice")==-1?View.GONE:View.VISIBLE);
        tv_storenum.setVisibility(ToolString.getInstance().index(zdyDates,"quantity")==-1?View.GONE:View.VISIBLE);
        tv_storeamount.setVisibility(ToolString.getInstance().index(zdyDates,"tamount")==-1?View.GONE:View.VISIBLE);
        tv_good_uptime.setVisibility(ToolString.getInstance().index(zdyDates,"updatetime")==-1?View.GONE:View.VISIBLE);
        tv_good_suppliername.setVisibility(ToolString.getInstance().index(zdyDates,"suppliername")==-1?View.GONE:View.VISIBLE);
        tv_goodname.setVisibility(ToolString.getInstance().index(zdyDates,"name")==-1?View.GONE:View.VISIBLE);
        tv_good_no.setVisibility(ToolString.getInstance().index(zdyDates,"itemno")==-1?View.GONE:View.VISIBLE);
        tv_good_createtime.setVisibility(ToolString.getInstance().index(zdyDates,"createtime")==-1?View.GONE:View.VISIBLE);
        tv_good_lastselltime.setVisibility(ToolString.getInstance().index(zdyDates,"lastselltime")==-1?View.GONE:View.VISIBLE);
        tv_good_avgprice.setVisibility(ToolString.getInstance().index(zdyDates,"avgprice")==-1?View.GONE:View.VISIBLE);
    }

    public boolean isShowUnquantityColumn() {
        return showUnquantityColumn;
    }

    public void setShowUnquantityColumn(boolean showUnquantityColumn) {
        this.showUnquantityColumn = showUnquantityColumn;
    }

    /**
     * One callback per clickable part of a row; every handler checks the listener for null first.
     */
    public interface IOnItemClickListener {
        public void onViewClick(View view, Goodsinfo goodsinfo);

        public void onStoreClick(Goodsinfo goodsinfo);

        public void onUnquantityClick(Goodsinfo goodsinfo);

        public void onSupplierClick(View view, Goodsinfo goodsinfo);

        public void onPicClick(View v, Goodsinfo goodsinfo);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ArrayList<ConfigsBean> getZdyDates() {
        return zdyDates;
    }

    public boolean isProduct_costprice() {
        return product_costprice;
    }

    public void setProduct_costprice(boolean product_costprice) {
        this.product_costprice = product_costprice;
    }

    public void setZdyDates(ArrayList<ConfigsBean> zdyDates) {
        this.zdyDates = zdyDates;
    }

    public void setSupply_view(boolean supply_view) {
        this.supply_view = supply_view;
    }

    public boolean isReport_store() {
        return report_store;
    }

    public void setReport_store(boolean report_store) {
        this.report_store = report_store;
    }
}
