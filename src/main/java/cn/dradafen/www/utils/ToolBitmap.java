/*
 * Renders an inventory order summary into a Bitmap for sharing. getNewBitMap inflates a share
 * layout and fills in the name, order number and amount. It then walks the order's detail lines to
 * count products and to total group and piece quantities, keeping returns apart from sales when
 * the order type is 1. Unit names come from the products when they all agree, and from
 * ToolString's default units otherwise. The detached view is measured, laid out and drawn onto an
 * ARGB_4444 bitmap, which is handed to the ShareBitmap callback before the method returns.
 */
package cn.dradafen.www.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;

import java.util.ArrayList;

public class ToolBitmap {

    /**
     * Non-vip overload: the header shows getCname rather than getSname.
     */
    public static void getNewBitMap(Activity context, InventoryDate operationDetailList, String date, ShareBitmap bitmap) {
        getNewBitMap(context, operationDetailList, date, false, bitmap);
    }

    /**
     * When vip is true the header shows getSname instead of getCname; a null cname shows as empty
     * text and a null order number as a fixed placeholder.
     */
    public static void getNewBitMap(Activity context, InventoryDate operationDetailList, String date, boolean vip, final ShareBitmap bitmap) {
        View showView = LayoutInflater.from(context).inflate(R.layout.share_dialognew, null);

        TextView  tv_packtuiall = showView.findViewById(R.id.tv_packtuiall);
        TextView  tv_cname = showView.findViewById(R.id.tv_cname);
        TextView  tv_customer = showView.findViewById(R.id.tv_customer);
        TextView  tv_pack = showView.findViewById(R.id.tv_pack);
        TextView  tv_amount = showView.findViewById(R.id.tv_amount);
        TextView  tv_packtui = showView.findViewById(R.id.tv_packtui);


        if (!vip) {
            tv_cname.setText(operationDetailList.getCname() == null ? "" : operationDetailList.getCname());
        } else {
            tv_cname.setText(operationDetailList.getSname());
        }
        tv_customer.setText(operationDetailList.getOrderno() == null ? "临时分享" : operationDetailList.getOrderno());
        // The stored total is divided by 1000.0 before formatting, so 1234500 becomes 1234.5,
        // which ToolString formats and then passes to insertComma with 3.
        tv_amount.setText(Html.fromHtml("<font color=#0D0D0D>金额 </font>" + "¥" + ToolString.getInstance().
                insertComma(ToolString.getInstance().format(operationDetailList.
                        getTotalamount() / 1000.0).toString(), 3)));
        ArrayList<InventoryDateDetail> colorsizesList = operationDetailList.getDetails();
        // Null or empty details become an empty list, so the loop runs zero times, pack stays 0
        // and the default units are used.
        if (colorsizesList == null || colorsizesList.size() == 0) {
            colorsizesList = new ArrayList<>();
        }
        // pack starts as the number of detail lines; lines matching the saved default good are
        // subtracted, while lines with a null pguid are left out of the totals but stay in this
        // count.
        int pack = colorsizesList.size();
        int packnum = 0;
        int piecenum = 0;
        int packtui = 0;
        int packtuinum = 0;
        String productUnit = ToolString.getInstance().getProductUnit();
        String packageUnit = ToolString.getInstance().getPackageUnit();
        String unitname = "";
        String bunitname = "";
        String sunitname = "";
        int orderType = operationDetailList.getOrdertype();
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        for (InventoryDateDetail productBill : colorsizesList) {
            String bunit = productBill.getBunit();
            String sunit = productBill.getSunit();
            if (productBill.getPguid() == null) {
                continue;
            }
            // A null goodDefaultSave excludes nothing; otherwise the line whose pguid matches it
            // is dropped from both the count and the totals.
            if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(productBill.getPguid())) {
                pack = pack - 1;
                continue;
            }
            // The first counted line seeds bunitname and sunitname; the first later line with a
            // different big or small unit sets unitname to a non-empty flag, which stops further
            // comparisons and forces the default units after the loop.
            if (bunitname.equals("")) {
                sunitname = sunit;
                bunitname = bunit;
            } else {
                if (unitname.equals("")) {
                    if (!bunitname.equals(bunit) || !sunitname.equals(sunit)) {
                        unitname = "1";
                        bunitname = "";
                    }
                }
            }
            // For order type 1, negative counts are returns and are summed apart from sales: group
            // counts 5 and -2 give packnum 5 and packtui -2. Other order types add every count,
            // signed, into packnum and piecenum.
            for (InventoryItemData colorSize : productBill.getColorsizes()) {
                if (orderType == 1) {
                    if (colorSize.getGroupcount() < 0 ) {
                        packtui = packtui + colorSize.getGroupcount();
                    } else {
                        packnum = packnum + colorSize.getGroupcount();
                    }
                    if (colorSize.getPiececount() < 0L) {
                        // Piece counts are long; each running sum is cast back to int.
                        packtuinum = (int) (packtuinum + colorSize.getPiececount());
                    } else {
                        piecenum = (int) (piecenum + colorSize.getPiececount());
                    }
                } else {
                    piecenum = (int) (piecenum + colorSize.getPiececount());
                    packnum = packnum + colorSize.getGroupcount();
                }
            }
        }
        // The default units apply after any mismatch between lines, or when no line supplied a
        // unit.
        if (!unitname.equals("") || bunitname.equals("") || sunitname.equals("")) {
            bunitname = packageUnit;
            sunitname = productUnit;
        }

        // The total comes from the order's own total quantity, not from the summed piece counts.
        String quantity = "<font color=#0D0D0D>共 </font>" + operationDetailList.getTotalquantity() + " <font color=#0D0D0D>" + sunitname + "</font>";

        String packstring = "";
        packstring = pack + "<font color=#0D0D0D> 款 </font>"
                + (packnum == 0 ? "" : (packnum + " <font color=#0D0D0D>"+ bunitname +" </font>")) + piecenum + " <font color=#0D0D0D>"+ sunitname +" </font>";
        // With returns on a type-1 order, the sales line gets a sale label and a second, visible
        // line lists the returns with their sign flipped (packtui -2 shows as 2); a zero group or
        // piece part is left out.
        if (orderType == 1 && (packtui !=0 || packtuinum !=0)) {

            packstring  = pack + "<font color=#0D0D0D> 款 销 </font>"
                    + (packnum == 0 ? "" : (packnum + " <font color=#0D0D0D>"+ bunitname +" </font>")) + piecenum + " <font color=#0D0D0D>"+ sunitname +" </font>";
            String packstring2 = "<font color=#0D0D0D> 退 </font> " + (packtui == 0 ? "" : (0-packtui + "<font color=#0D0D0D> "+ bunitname +"</font>") ) + " "
                   +  (packtuinum == 0 ? "" : (0-packtuinum + "<font color=#0D0D0D> "+ sunitname +"</font>") );
            tv_packtui.setVisibility(View.VISIBLE);
            tv_packtui.setText(Html.fromHtml(packstring2 + quantity));
        } else {
            tv_packtui.setVisibility(View.GONE);
        }
        // The total-quantity suffix goes on the returns line when there are returns, and on the
        // main line only when there are groups and no returns; with packnum 0 and no returns it is
        // shown nowhere.
        if (packnum == 0 ||packtui !=0 || packtuinum !=0) {
            tv_pack.setText(Html.fromHtml(packstring ));
        }else {
            tv_pack.setText(Html.fromHtml(packstring + quantity));
        }

        final int width = 350;
        final int height = 300;

        // Plain ints used as measure specs carry zero mode bits, which is MeasureSpec.UNSPECIFIED,
        // so the detached view is sized to its content rather than to 350 by 300. layout must then
        // run at that size before draw, or the children would have no positions.
        showView.measure(width, height);
        int specWidth = showView.getMeasuredWidth();
        int specHeight = showView.getMeasuredHeight();
        showView.layout(0, 0, showView.getMeasuredWidth(), showView.getMeasuredHeight());
        // ARGB_4444 stores 2 bytes per pixel, half the memory of ARGB_8888.
        Bitmap bmp = Bitmap.createBitmap(specWidth, specHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmp);
        showView.draw(canvas);
        canvas.save();
        bitmap.back(bmp);
    }
}
