/*
 * Renders a report row as a horizontal run of cells, one per column in headShows, with the row
 * built again on every bind. For each column the item is serialized to JSON with ToolGson, and the
 * column's field is read out of it by name through ToolString.readString. A column titled as the
 * picture column becomes an image cell that opens GoodsPicMaxActivity on click. Any other column
 * becomes a text cell; quantity columns are shown as whole numbers. setWidthme and setHeadShows
 * only store values, so they take effect on the next bind.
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.HeadsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class InvoiceReportAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    LayoutInflater from;
    private Context activity;
    /**
     * Width in pixels forced on every cell; 0 keeps the width from the cell layout.
     */
    int widthme = 0;
    private ArrayList<HeadsBean> headShows = null;

    public InvoiceReportAdapter(int layoutResId, List<Object> data, Context activity) {
        super(layoutResId, data);
        this.activity = activity;
        from = LayoutInflater.from(activity);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object data) {
        if (data == null)
            return;
        if (baseViewHolder == null)
            return;
        LinearLayout ll_item = baseViewHolder.itemView.findViewById(R.id.ll_item);
        // With no column definitions the method returns before clearing, so the row's existing
        // cells are left untouched.
        if (headShows == null)
            return;
        if (headShows.size() == 0)
            return;
        // Cells are added on each bind, so the row is emptied first; without this, reused rows
        // would accumulate cells.
        ll_item.removeAllViews();
        for (final HeadsBean headShow : headShows) {
            // The item is serialized again for each column, and a fresh reader is used because
            // reading consumes it; s may come back null.
            final String json = ToolGson.getInstance().toJson(data);
            StringReader reader = new StringReader(json);
            String name = headShow.getTitlename();
            String s = ToolString.getInstance().readString(headShow.getFieldname(), reader);
            if (name.equals("图片")) {
                View     inflate9 = from.inflate(R.layout.item_include_reportpichd, null);
                View pic = inflate9.findViewById(R.id.ll_pic);
                ImageView iv_pic = inflate9.findViewById(R.id.iv_pic);

                if (widthme != 0) {
                    ViewGroup.LayoutParams layoutParams = pic.getLayoutParams();
                    layoutParams.width = widthme;
                    pic.setLayoutParams(layoutParams);
                }

                String lastUrl = (String) inflate9.getTag();
                if(s==null){
                    s="";
                }
                // An empty URL shows the default image. Otherwise a width=200 query is appended to
                // the URL before loading.
                if (s.equals("")) {
                    ImageShowManager.getInstance().defalt(iv_pic);
                } else {
                    String url = s + "?width=200";
                    if(lastUrl==null){
                        if (iv_pic.getBackground() != null) {
                            ImageShowManager.getInstance().defalt(iv_pic);
                            ImageShowManager.getInstance().setNormalImage(url,iv_pic);
                        } else {
                            ImageShowManager.getInstance().setNormalImage(url,iv_pic);
                        }
                    }else{
                        // When the URL differs from the tag, or the view already has a background,
                        // the default image is applied before the new load.
                        if (lastUrl.equals(url)) {
                            ImageShowManager.getInstance().setNormalImage(url,iv_pic);
                        } else {
                            ImageShowManager.getInstance().defalt(iv_pic);
                            ImageShowManager.getInstance().setNormalImage(url,iv_pic);
                        }
                    }
                    // The tag keeps the raw URL without the width query; the click handler reads
                    // it from here.
                    inflate9.setTag(s);
                }
                // The click acts only when a URL tag is set. It opens the viewer with a title made
                // from name and itemno, joined when they differ: "Cup" and "A01" give "Cup / A01".
                // The cast requires the constructor's Context to be an Activity.
                inflate9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String) v.getTag();
                        if (tag != null && !tag.equals("")) {
                            StringReader reader = new StringReader(json);
                            String barCode = ToolString.getInstance().readString("name", reader);
                            StringReader reader1 = new StringReader(json);
                            String barCode1 = ToolString.getInstance().readString("itemno", reader1);
                            if (!barCode.equals(barCode1)) {
                                barCode = barCode+" / "+ barCode1;
                            }
                            GoodsPicMaxActivity.start((Activity) activity, tag, null, barCode);
                        }
                    }
                });
                ll_item.addView(inflate9);
            } else {
                // Any column title containing the quantity character is treated as a quantity:
                // null or empty becomes "0", the formatted number is cut to its int value, and
                // zero is shown blank, so "5" stays "5" and "0" becomes "".
                if (name.indexOf("数量") != -1 || name.indexOf("量") != -1) {
                    // quantities are shown as whole numbers, zero as empty
                    if (s == null || s.equals(""))
                        s = "0";
                    int format = ToolString.getInstance().format(s).intValue();
                    if (format == 0) {
                        s = "";
                    } else {
                        s = (format + "");
                    }
                }
                // Each text cell is inflated new, and its width is overridden the same way as for
                // the picture cell.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.item_include_reporthd, null);
                TextView tv_table_title_0 = (TextView) inflate.findViewById(R.id.tv_table_title_0);
                if (widthme != 0) {
                    ViewGroup.LayoutParams layoutParams = tv_table_title_0.getLayoutParams();
                    layoutParams.width = widthme;
                    tv_table_title_0.setLayoutParams(layoutParams);
                }
                tv_table_title_0.setText(s);
                ll_item.addView(inflate);
            }
        }

    }

    public void setHeadShows(ArrayList<HeadsBean> headShows) {
        this.headShows = headShows;
    }

    public void setWidthme(int widthme) {
        this.widthme = widthme;
    }
}
