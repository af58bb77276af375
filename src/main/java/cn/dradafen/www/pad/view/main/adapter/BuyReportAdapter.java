/*
 * Renders report rows whose columns come from headShows. For each row, the item is serialised to
 * JSON with ToolGson and each column's field is read by name through ToolString.readString. The
 * value is then formatted by column title and added as a text cell or picture cell into ll_item.
 * setHeadShows must be called before rows render, or convert leaves the row as it is. Supplier
 * names, and client names for ordertype 2 or 7, are masked without the supply_view permission.
 * Cost, profit and margin are masked without product_costprice. Picture cells open
 * GoodsPicMaxActivity with the image URL and item name.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.HeadsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class BuyReportAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * The click handler casts this context to Activity, so picture cells need an Activity here.
     */
    private Context activity;
    private int ordertype;
    private boolean supply_view;
    private LayoutInflater from;
    private boolean product_costprice;
    /**
     * Fixed cell width applied to every cell; 0 keeps the width from the layout.
     */
    int widthme = 0;
    private ArrayList<HeadsBean> headShows = null;

    public void setWidthme(int widthme) {
        this.widthme = widthme;
    }

    public BuyReportAdapter(int layoutResId,
                            List<Object> data, int ordertype,
                            Context activity) {
        super(layoutResId, data);
        this.activity = activity;
        this.ordertype = ordertype;
        // The permission is read once, so a change takes effect only in a new adapter.
        supply_view = ToolPermisstionsUtils
                .getInstance().getPermissions("supply_view");
        from = LayoutInflater.from(this.activity);
    }

    @Override
    protected void convert(BaseViewHolder helper,final Object  item) {

        if (item == null || helper == null) {
            return;
        }
        LinearLayout ivHead = (LinearLayout) helper.itemView.findViewById(R.id.ll_item);
        // Without columns the method returns before clearing, so nothing new is drawn.
        if(headShows == null || headShows.size() == 0){
            return;
        }
        // Cells are rebuilt from scratch on each bind because view holders are reused.
        ivHead.removeAllViews();
        for (HeadsBean headsBean : headShows) {
            // The JSON is the same for every column. A fresh StringReader is built for each read
            // because reading consumes it, and the click handler keeps the JSON for its own reads.
            final String json = ToolGson.getInstance().toJson(item);
            StringReader reader = new StringReader(json);
            String fieldname = ToolString.getInstance().readString(headsBean.getFieldname(), reader);
            if (headsBean.getFieldname().equals("suppliername")) {
                if(!supply_view){
                    fieldname = "***";
                }
            }

            // Only for ordertype 2 or 7 is the client name masked too.
            if(ordertype == 7 || ordertype == 2){
                if (headsBean.getFieldname().equals("clientname")) {
                    if(!supply_view){
                        fieldname = "***";
                    }
                }
            }

            String titlename = headsBean.getTitlename();

            if(titlename.equals("图片")){

                View inflate = from.inflate(R.layout.item_include_reportpichd, null);
                View View = inflate.findViewById(R.id.ll_pic);
                ImageView iv_pic = (ImageView) inflate.findViewById(R.id.iv_pic);
                if (widthme != 0) {
                    ViewGroup.LayoutParams layoutParams = View.getLayoutParams();
                    layoutParams.width = widthme;
                    View.setLayoutParams(layoutParams);
                }

                // A freshly inflated cell carries only the layout's tag, which is compared with
                // the thumbnail URL to choose between resetting to the default image and loading
                // directly.
                String tag = (String)inflate.getTag();
                if (fieldname == null){
                    fieldname = "";
                }
                if (fieldname.equals("")){
                    ImageShowManager.getInstance().defalt(iv_pic);
                }else {
                    // thumbnail url for loading; the tag keeps the plain url
                    String url = fieldname + "?width=200";
                    if (tag == null){
                        if (iv_pic.getBackground() != null){
                            ImageShowManager.getInstance().defalt(iv_pic);
                            ImageShowManager.getInstance().setNormalImage(url, iv_pic);
                        }else {
                            ImageShowManager.getInstance().setNormalImage(url, iv_pic);
                        }
                    }else {
                        if (tag.equals(url)){
                            ImageShowManager.getInstance().setNormalImage(url, iv_pic);
                        }else {
                            ImageShowManager.getInstance().defalt(iv_pic);
                            ImageShowManager.getInstance().setNormalImage(url, iv_pic);
                        }
                    }
                    // The plain URL is stored as the tag for the click handler. An empty field
                    // leaves no tag, so clicking does nothing.
                    inflate.setTag(fieldname);
                }
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String)v.getTag();
                        if (tag == null || tag.equals("")){
                            return;
                        }
                        StringReader reader = new StringReader(json);
                        String name = ToolString.getInstance().readString("name", reader);
                        StringReader reader2 = new StringReader(json);
                        String itemno = ToolString.getInstance().readString("itemno", reader2);
                        // A name of "Cup" with itemno "A01" opens as "Cup / A01", and equal values
                        // appear once.
                        if (!name.equals(itemno)){
                            name += " / " + itemno;
                        }
                        GoodsPicMaxActivity.start((Activity) activity, tag, null, name);
                    }
                });
                ivHead.addView(inflate);
                // Picture cells skip the text formatting and text cell below.
                continue;
            }

            if (titlename.equals("日期") || titlename.equals("单据日期")) {
                fieldname = ToolString.getInstance().geTime3(fieldname);
            } else if (titlename.indexOf("数量") != -1 || titlename.indexOf("量") != -1) {
                if (fieldname == null || fieldname.equals("")) {
                    fieldname = "0";
                }
                fieldname = "" + ToolString.getInstance().format(fieldname).intValue();
            } else if (titlename.equals("单价") || titlename.equals("原价") || titlename.equals("原价金额") || titlename.equals("金额")) {
                if (fieldname == null || fieldname.equals("")) {
                    fieldname = "0.00";
                }
                double doubleP = Double.parseDouble(fieldname);
                fieldname = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, doubleP / 1000).toString(), 3);

            } else if (titlename.equals("成本") || titlename.equals("毛利")) {

                if (fieldname == null || fieldname.equals("")) {
                    // parseDouble ignores the trailing space, so an empty cost parses to 0.
                    fieldname = "0 ";
                }
                double doubleP = Double.parseDouble(fieldname);
                // Without the cost-price permission, cost and profit show as "****" whatever the
                // value.
                if (product_costprice) {
                    fieldname = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, doubleP / 1000).toString(), 3);
                } else {
                    fieldname = "****";
                }
            } else if (titlename.equals("毛利率")) {
                if (fieldname == null || fieldname.equals("")) {
                    fieldname = "0.00";
                }
                if (product_costprice) {
                    if (Double.parseDouble(fieldname) == 0) {
                        fieldname = "0.00";
                    } else {
                        int formatce = ToolString.getInstance().format(Double.parseDouble(fieldname) * 100).intValue();
                        fieldname = "" + formatce + "%";
                    }

                } else {
                    fieldname = "****";
                }
            }
            View  inflate = LayoutInflater.from(activity).inflate(R.layout.item_include_reporthd, null);
            TextView viewById = (TextView) inflate.findViewById(R.id.tv_table_title_0);
            // The fixed width goes on the text view inside the inflated cell, not on the cell
            // root.
            if (widthme != 0) {
                ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                layoutParams.width = widthme;
                viewById.setLayoutParams(layoutParams);
            }
            viewById.setText(fieldname);
            ivHead.addView(inflate);
        }

    }

    public ArrayList<HeadsBean> getHeadShows() {
        return headShows;
    }

    public void setHeadShows(boolean product_costprice,ArrayList<HeadsBean> headShows) {
        this.headShows = headShows;
        this.product_costprice = product_costprice;
    }

}
