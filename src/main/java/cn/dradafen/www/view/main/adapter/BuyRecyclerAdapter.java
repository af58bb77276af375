/*
 * Binds order rows whose layout and wording are chosen by the value held in getId, which a caller
 * sets through setGetId together with showShop. addData filters each incoming page against
 * recently loaded rows before passing it to the base adapter. convert fills each row with amounts,
 * quantities, payment status and a finished stamp, plus delivery status when getId is 1 or 2.
 * Fields such as supply_view, product_costprice and ordertype are read on every bind. Only
 * setOguid refreshes the list; other setters take effect the next time a row binds. Row taps go to
 * the IOnItemClickListener passed to the constructor.
 */
package cn.dradafen.www.view.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.OrderList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BuyRecyclerAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {

    private IOnItemClickListener listener;
    private int getId;
    private boolean showShop;
    /**
     * Compared against 10 to pick the finished-stamp image. setGetId overwrites it with the getId
     * value, so setOrdertype has to run after setGetId for a different value to stick.
     */
    private int ordertype;
    private String oguid = null;
    /**
     * Read once in the constructor. When it equals 零售, the payment status label is hidden for rows
     * outside getId 6 and 7.
     */
    private String payType;

    /**
     * Unlike the other setters, this calls notifyDataSetChanged, so every visible row rebinds at
     * once.
     */
    public void setOguid(String oguid) {
        this.oguid = oguid;
        notifyDataSetChanged();
    }

    @Override
    public void addData(Collection<? extends OrderList> collection) {
        List<OrderList> data = getData();
        // Filtering starts only once at least 20 rows are loaded. With null data or 19 rows or
        // fewer, the whole collection is added unchanged.
        if (null != data && data.size() - 20 >= 0) {
            // skip orders that already appear among the last 20 loaded items
            List<OrderList> adds = new ArrayList<>();
            // With 25 rows loaded, subList covers indices 5 to 24. It is read in full before
            // super.addData changes the backing list.
            List<OrderList> subList = data.subList(data.size() - 20, data.size());
            for (OrderList o : collection) {
                boolean b = false;
                for (OrderList s : subList) {
                    // When getId is 6 or 7, a matching orderid also marks a duplicate. In every
                    // case a matching oguid does too. Null ids never match. Items inside the
                    // incoming collection are not compared with each other.
                    if (getId == 6 || getId == 7) {
                        if (s != null && o != null && s.getOrderid() != null && o.getOrderid() != null && s.getOrderid().equals(o.getOrderid())) {
                            b = true;
                        }
                    }
                    if (s != null && o != null && s.getOguid() != null && o.getOguid() != null && s.getOguid().equals(o.getOguid())) {
                        b = true;
                    }
                }
                if (!b) {
                    adds.add(o);
                }
            }
            super.addData(adds);
        } else {
            super.addData(collection);
        }
    }

    /**
     * showShop and ordertype start cleared. getId, supply_view and product_costprice keep their
     * defaults until their setters run.
     */
    public BuyRecyclerAdapter(int layoutResId, List<OrderList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        showShop = false;
        ordertype = 0;
        payType = ToolString.getInstance().getPayType();
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseHolder, OrderList item) {
        // Records the layout position on the item at bind time. It then wires the row tap so the
        // listener receives this item.
        if (item != null && baseHolder != null) {
            item.setPosition(baseHolder.getLayoutPosition());
            baseHolder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewBuyClick(v, item);
                }
            });
            TextView clientname = baseHolder.getView(R.id.tv_clientname);
            TextView tv_time = baseHolder.getView(R.id.tv_time);
            TextView tv_quantity = baseHolder.getView(R.id.tv_quantity);
            TextView tv_actamount = baseHolder.getView(R.id.tv_actamount);
            TextView tv_sname = baseHolder.getView(R.id.tv_sname);
            TextView tv_type = baseHolder.getView(R.id.tv_type);
            ImageView iv_icon = baseHolder.getView(R.id.iv_icon);
            TextView tv_amounttype = baseHolder.getView(R.id.tv_amounttype);

            if (getId != 6 && getId != 7) {

                ImageView tv_over = baseHolder.itemView.findViewById(R.id.tv_over);
                boolean isover = item.isIsover();
                tv_over.setVisibility(isover ? View.VISIBLE : View.GONE);
                // An ordertype above 10 selects the alternate stamp image. The stamp itself shows
                // only when the order is over.
                if (ordertype > 10) {
                    tv_over.setImageResource(R.drawable.icon_overstater4);

                } else {
                    tv_over.setImageResource(R.drawable.icon_overstater);
                }
                tv_amounttype.setVisibility(isover ? View.GONE : View.VISIBLE);
                if (payType.equals("零售")) tv_amounttype.setVisibility(View.GONE);

                // Each listed counting variant is rewritten to 盘点. A null client name also shows
                // 盘点.
                if (getId == 3) {
                    clientname.setText(item.getClientname() != null ? item.getClientname().replace("部分盘点", "盘点").replace("门店盘点", "盘点").replace("部门分盘点", "盘点") :"盘点");
                } else if (getId == 2) {
                    // Until supply_view is set true, the client name is masked as ***.
                    if (!supply_view) {
                        clientname.setText("***");
                    } else {
                        clientname.setText(item.getClientname());
                    }
                } else {
                    clientname.setText(item.getClientname());
                }
                tv_quantity.setText("合计: " + item.getTotalquantity());
                // Stored amounts are in thousandths, so 123450 becomes 123.45 before the price
                // helper and comma grouping. getId and product_costprice are passed along to the
                // helper.
                tv_actamount.setText("¥" + ToolString.getInstance().insertComma("" +
                        ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, item.getActamount() / 1000.0), 3));

                boolean existsreturn = item.isExistsreturn();
                long returnquantity = item.getReturnquantity();
                // Net quantity excludes returns. With getId 1, total 10 and 3 returned, the row
                // reads 销: 7 退：-3, because the return is printed as 0 minus the count.
                long totalquantity = item.getTotalquantity() - returnquantity;

                if (existsreturn && (getId == 1 || getId == 2)) {
                    tv_quantity.setText((getId == 2 ? "采: " : "销: ") + totalquantity + " 退：" + (0L - returnquantity));
                }
                if (getId == 3) {
                    tv_amounttype.setVisibility(View.GONE);
                    tv_over.setVisibility(View.GONE);
                    tv_actamount.setTextColor(mContext.getResources().getColor(R.color.text2a));
                } else {
                    long actamount = item.getActamount();
                    long payamount = item.getPayamount();

                    // Equal amounts, including both zero, count as settled and use the normal text
                    // color.
                    if (actamount == payamount) {
                        tv_actamount.setTextColor(mContext.getResources().getColor(R.color.text2a));
                        tv_amounttype.setText("已结清");
                    } else if (payamount == 0) {
                        tv_amounttype.setText("未付款");
                        if (!isover) {
                            tv_actamount.setTextColor(mContext.getResources().getColor(R.color.txtF13030));
                        } else {
                            tv_actamount.setTextColor(mContext.getResources().getColor(R.color.text2a));
                        }

                    } else {

                        if (!isover) {
                            tv_actamount.setTextColor(mContext.getResources().getColor(R.color.txtF13030));
                        } else {
                            tv_actamount.setTextColor(mContext.getResources().getColor(R.color.text2a));
                        }
                        // A payment beyond the amount in the same sign direction is overpaid: for
                        // example 100 owed with 150 paid, or -100 with -150 paid. Any other
                        // mismatch is a partial payment.
                        if (actamount > 0 && actamount < payamount) {
                            tv_amounttype.setText("超出付款");

                        } else if (actamount < 0 && actamount > payamount) {
                            tv_amounttype.setText("超出付款");
                        } else {
                            tv_amounttype.setText("部分付款");
                        }

                    }
                }

            } else {

                // For getId 6 and 7, the quantity reads remaining over total. Total 10 with 4
                // finished shows 合计: 6 / 10. tv_type then shows the state text from getState.
                tv_type.setText("");
                tv_amounttype.setVisibility(View.GONE);
                tv_quantity.setText("合计: " + (item.getTotalquantity() - item.getFinishquantity()) + " / " + item.getTotalquantity());
                tv_actamount.setText("" + ToolString.getInstance().insertComma("" + ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, item.getTotalamount() / 1000.0), 3));
                int state = item.getState();
                tv_type.setText(ToolString.getInstance().getState(state));

                if (getId == 7) {
                    // With getId 7, the name is masked the same way as with getId 2.
                    if (!supply_view) {
                        clientname.setText("***");
                    } else {
                        clientname.setText(item.getClientname());
                    }
                } else {
                    clientname.setText(item.getClientname());
                }
            }
            // Clearing the icon first keeps a recycled holder from showing the previous row's
            // image when no delivery case below sets one.
            iv_icon.setImageResource(0);
            if (getId == 1 || getId == 2) {

                // shouldShowDeliverUi decides whether the delivery label and icon are visible at
                // all. The text and image below are set either way.
                if (ToolConfigid.getInstance().shouldShowDeliverUi(getId)) {
                    tv_type.setVisibility(View.VISIBLE);
                    iv_icon.setVisibility(View.VISIBLE);
                } else {
                    tv_type.setVisibility(View.GONE);
                    iv_icon.setVisibility(View.GONE);
                }
                int checktype = item.getChecktype();

                // checktype 4 and 5 share the full-delivery wording and differ only in color.
                // checktype 3 shows the not-started wording when unfinished equals total, and the
                // partial wording otherwise.
                if (checktype == 4 || checktype == 5) {
                    tv_type.setText(getId == 1 ? "全部发货" : "全部到货");
                    iv_icon.setImageResource(R.drawable.icon_allfa);
                    tv_type.setTextColor(mContext.getResources().getColor(checktype == 5 ? R.color.bg4c : R.color.txt5FA1B0));
                } else {
                    if (checktype == 3) {
                        if (item.getUnfinishquantity() == item.getTotalquantity()) {
                            tv_type.setText(getId == 1 ? "未发货" : "未到货");
                            tv_type.setTextColor(mContext.getResources().getColor(R.color.bg4c));
                            iv_icon.setImageResource(R.drawable.icon_fa01);
                        } else {
                            tv_type.setText(getId == 1 ? "部分发货" : "部分到货");
                            tv_type.setTextColor(mContext.getResources().getColor(R.color.txtF13030));
                            iv_icon.setImageResource(R.drawable.icon_fa);

                        }
                    } else {
                        tv_type.setText("");
                    }
                }
            }

            tv_time.setText(ToolString.getInstance().geTime2(item.getOrdertime()));
            if (item.getSname() != null) {
                // When showShop is true the store name is blanked. When getSname is null, the view
                // keeps whatever text it already held.
                tv_sname.setText(showShop ? "" : "" + item.getSname());
            }
        }
    }

    public int getGetId() {
        return getId;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String getOguid() {
        return oguid;
    }

    public boolean isProduct_costprice() {
        return product_costprice;
    }

    /**
     * Passed with getId to getCPriceFromPermosstion2Show each time an amount is formatted.
     */
    private boolean product_costprice;

    public void setGetId(int getId, boolean showShop) {
        this.ordertype = getId;
        this.getId = getId;
        this.showShop = showShop;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setProduct_costprice(boolean product_costprice) {
        this.product_costprice = product_costprice;
    }

    public void setShowShop(boolean showShop) {
        this.showShop = showShop;
    }

    /**
     * Defaults to false, so client names for getId 2 and 7 stay masked until setSupply_view(true)
     * is called.
     */
    private boolean supply_view;

    public void setSupply_view(boolean supply_view) {
        this.supply_view = supply_view;
    }

    public interface IOnItemClickListener {
        void onViewBuyClick(View view, OrderList item);
    }
}
