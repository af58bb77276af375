/*
 * Fills each list row from a ShopRemarkImg: the image name (empty when null), a "放大系数：" label
 * followed by its size, and a QR-code image loaded through ImageShowManager. The url field only
 * decides between the wutupian placeholder and a network QR image; the QR content itself comes
 * from the qrcode field.
 */
package cn.dradafen.www.pad.view.print.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ShopRemarkImg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PicPrintAdapter extends BaseQuickAdapter<ShopRemarkImg, BaseViewHolder> {


    /**
     * Put directly in front of "Print_v5/GetQrCode", so it must already end with a path separator
     * for the request URL to be well formed.
     */
    private String api2;//二维码地址参数

    public PicPrintAdapter(int layoutResId, List<ShopRemarkImg> data,  String api2) {
        super(layoutResId, data);
        this.api2 = api2;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopRemarkImg item) {
        if (item == null || helper == null) {
            return;
        }
        View convertView = helper.itemView;
        ImageView iv_ercode = convertView.findViewById(R.id.iv_ercode);
        helper.setText(R.id.tv_name, item.getImgname() == null ? "" : item.getImgname());
        helper.setText(R.id.tv_time, "放大系数：" + item.getSize());
        String url=item.getUrl();
        if (url == null || url.trim().equals("") || url.trim().length() == 0) {
            ImageShowManager.getInstance().setNormalImage(R.drawable.wutupian, iv_ercode);
        } else {
            String qr = item.getQrcode();
            // Asks for a 300x300 image returned as a stream; the qrcode value goes through
            // getUTF8XMLString before it is appended as the content parameter.
            String imageUrl = api2 + "Print_v5/GetQrCode?width=300&height=300&format=stream&content=" + ToolString.getInstance().getUTF8XMLString(qr);
            ImageShowManager.getInstance().setNormalImageHeaders(imageUrl, iv_ercode);
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids follow list order rather than item
        // identity.
        return position;
    }
}
