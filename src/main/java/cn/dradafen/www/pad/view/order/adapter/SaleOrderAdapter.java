/*
 * Renders each sales order line as a card. The header holds the name (with special info in
 * brackets when present), the item code, a reverse sequence number and a return label. Below it, a
 * nested LinearLayout is filled with price/quantity/amount rows. A line with exactly one
 * color/size entry gets one row; any other count gets a summary row plus one deletable row per
 * entry. Clicks on the card, its delete button and each entry's delete button are reported by
 * position through IOnItemClickListener. destroy() releases the listener and inflater.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SaleOrderAdapter extends BaseQuickAdapter<InventoryDateDetail, BaseViewHolder> {

    private IOnItemClickListener onViewClick;
    private int orderType;
    private LayoutInflater inflater ;
    private boolean product_costprice;
    public SaleOrderAdapter(int layoutResId, ArrayList<InventoryDateDetail> data, IOnItemClickListener onItemClickListener, int orderType, boolean product_costprice, Context context) {
        super(layoutResId, data);
        this.orderType=orderType;
        this.product_costprice=product_costprice;
        this.onViewClick = onItemClickListener;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryDateDetail item) {

        if (item==null){
            return;
        }
        if (helper==null){
            return;
        }
      ArrayList<InventoryItemData> itemDatas = item.getColorsizes();
        // Special info that is blank, or equal to the literal placeholder string, is not shown.
        if (item.getSpecialinfo()!=null&&!item.getSpecialinfo().trim().equals("")&&!item.getSpecialinfo().trim().equals("空")){
            helper.setText(R.id.tv_name,"("+item.getSpecialinfo()+")"+item.getName());
        }else {
            helper.setText(R.id.tv_name,item.getName());
        }
        helper.setText(R.id.tv_itemno,item.getItemno());
      int ilColornumSize = itemDatas == null ? 0 : itemDatas.size();
        // Numbering runs backwards: when getItemCount() is 5, position 0 shows 5 and position 4
        // shows 1.
        int total=getItemCount();
        int pos=helper.getLayoutPosition();
        helper.setText(R.id.tv_no,(total-pos) + "");
        helper.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    // The position is read at click time rather than captured during bind, so it
                    // stays current after rows above are inserted or removed.
                    onViewClick.onDelClick( helper.getLayoutPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onViewClick!=null){
                    onViewClick.onViewClick( helper.getLayoutPosition());
                }
            }
        });
        TextView tv_recede = helper.itemView.findViewById(R.id.tv_recedetext);
        if (orderType == 3 || orderType == 4) {
            tv_recede.setVisibility(View.GONE);
        }
        // The return label is shown only when some color/size line has a negative quantity
        int reacode=View.GONE;
        if (itemDatas==null||itemDatas.size()==0){

        }else {
            for (int i = 0; i < itemDatas.size(); i++) {
                InventoryItemData datas = itemDatas.get(i);
                if (datas.getQuantity() < 0) {
                    reacode = View.VISIBLE;
                    break;
                }
            }
        }
        // Types 3 and 4 always hide the label. For other types, the label follows reacode from the
        // negative-quantity scan.
        tv_recede.setVisibility(orderType == 3 || orderType == 4 ? View.GONE : reacode);
        LinearLayout llAll = helper.itemView.findViewById(R.id.ll_allitem);
      // Rows are rebuilt from scratch on every bind. Without clearing, a recycled card would keep
      // the previous line's rows and grow with each bind.
      llAll.removeAllViews();
      // Exactly one entry gets the compact form. Zero or several entries take the else branch,
      // where zero entries produce only the summary row.
      if (ilColornumSize == 1) {
          View inflate = inflater.inflate(R.layout.item_pichditem, null);
          TextView tvColor = inflate.findViewById(R.id.tv_color);
          TextView tvPrice = inflate.findViewById(R.id.tv_price);
          TextView tvNum = inflate.findViewById(R.id.tv_num);
          TextView tvAmount = inflate.findViewById(R.id.tv_amount);
          ImageView ivDel = inflate.findViewById(R.id.iv_del);
          View vine = inflate.findViewById(R.id.v_line);
          vine.setVisibility(View.GONE);
          final InventoryItemData inventoryItemData = itemDatas.get(0);
          // When both the color and size guids are the all-zero GUID, the color label is left
          // blank instead of showing names.
          if (inventoryItemData.getColorguid().equals("00000000-0000-0000-0000-000000000000") && inventoryItemData.getSizeguid().equals("00000000-0000-0000-0000-000000000000")) {
              tvColor.setText("");
          } else {
              tvColor.setText(inventoryItemData.getColorname() + "\n" + inventoryItemData.getSizename());
          }

          // In this row the quantity comes from the line total, while price and amount come from
          // the single entry.
          tvNum.setText("" + item.getQuantity());
          ivDel.setVisibility(View.INVISIBLE);
          // Values are in thousandths and use plain formatting here, without the permission-based
          // display used by the summary row.
          tvPrice.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format((double) inventoryItemData.getPrice() / (double) 1000).toString(), 3));
          tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format((double) inventoryItemData.getAmount() / (double) 1000).toString(), 3));

          llAll.addView(inflate);
      } else {
          View inflate = inflater.inflate(R.layout.item_pichditem, null);
          TextView tvColor = inflate.findViewById(R.id.tv_color);
          TextView tvPrice = inflate.findViewById(R.id.tv_price);
          TextView tvNum = inflate.findViewById(R.id.tv_num);
          TextView tvAmount = inflate.findViewById(R.id.tv_amount);
          ImageView ivDel = inflate.findViewById(R.id.iv_del);
          // The average unit price uses integer division of the line's amount by its quantity. For
          // example, amount 30000 over quantity 4 gives 7500, shown as 7.5. A zero quantity leaves
          // price at 0, so no division by zero occurs.
          long price = 0;
          if (item.getQuantity() != 0) {
              price = item.getAmount() / item.getQuantity();

          }
          // The summary row's price and amount go through the permission-based display keyed on
          // orderType and product_costprice, unlike the per-entry rows.
          String pricesub = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice,(double) price / (double) 1000).toString(), 3);
          String amountsub = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice,(double) item.getAmount() / (double) 1000).toString(), 3);
          tvColor.setText("");
          tvNum.setText("" + item.getQuantity());
          ivDel.setVisibility(View.INVISIBLE);
          tvPrice.setText(pricesub);
          tvAmount.setText(amountsub);
          llAll.addView(inflate);
          for (int i = 0; i < ilColornumSize; i++) {
              int postion = i;
              InventoryItemData inventoryItemData = itemDatas.get(i);
              View inflate1 = inflater.inflate(R.layout.item_pichditem, null);
              TextView tvColor1 = inflate1.findViewById(R.id.tv_color);
              TextView tvPrice1 = inflate1.findViewById(R.id.tv_price);
              TextView tvNum1 = inflate1.findViewById(R.id.tv_num);
              TextView tvAmount1 = inflate1.findViewById(R.id.tv_amount);
              View vline = inflate1.findViewById(R.id.v_line);
              // The divider under the last entry row is hidden, so the card does not end with a
              // line.
              if (i == ilColornumSize - 1) {
                  vline.setVisibility(View.GONE);
              }
              ImageView ivDel1 = inflate1.findViewById(R.id.iv_del);
              ivDel1.setVisibility(View.VISIBLE);
              // The entry index is stored in the tag and read back in the handler, and the card
              // position is read at click time. onViewChidenClick therefore receives the card
              // position and the entry index.
              ivDel1.setTag(postion);
              ivDel1.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      if (onViewClick != null) {
                          onViewClick.onViewChidenClick(helper.getLayoutPosition(), (int) view.getTag());
                      }
                  }
              });
              tvColor1.setText(inventoryItemData.getColorname() + "\n" + inventoryItemData.getSizename());
              tvNum1.setText("" + inventoryItemData.getQuantity());
              ivDel1.setVisibility(View.VISIBLE);
              tvPrice1.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format((double) inventoryItemData.getPrice() / (double) 1000).toString(), 3));
              tvAmount1.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format((double) inventoryItemData.getAmount() / (double) 1000).toString(), 3));
              llAll.addView(inflate1);

          }

      }
    }
    /**
     * After destroy, another bind would fail on the null inflater, so call this only once the
     * adapter no longer renders rows.
     */
    public void destroy(){
        this.onViewClick=null;
        this.orderType=0;
        this.inflater=null;
        this.product_costprice=false;
    }

    public interface IOnItemClickListener{
        void onViewClick(int pos);
        void onDelClick(int pos);
        void onViewChidenClick(int pos, int i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
