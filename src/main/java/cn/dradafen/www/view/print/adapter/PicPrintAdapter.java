/*
 * Binds each print image row: it shows the image name and its size factor, then loads a QR code
 * image into the row's image view. If the item's url is blank, a local placeholder is shown and no
 * request is made. Otherwise the request path is built from the api2 base passed to the
 * constructor, a fixed endpoint with a 300×300 stream format, and the item's qrcode value after
 * ToolString's UTF-8 encoding. getItemId returns the row position.
 */
package cn.dradafen.www.view.print.adapter;

import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ShopRemarkImg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PicPrintAdapter extends BaseQuickAdapter<ShopRemarkImg,BaseViewHolder> {
    /**
     * Base address prepended to every QR request path; the constructor sets it once.
     */
    private String api2;
    public PicPrintAdapter(int layoutResId, List<ShopRemarkImg> data,String api2) {
        super(layoutResId, data);
        this.api2=api2;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopRemarkImg item) {
        // Returns early so a missing row or item leaves the view unbound.
        if(null==item||null==holder)
        {
            return;
        }
        ImageView iv_ercode = holder.itemView.findViewById(R.id.iv_ercode);
        holder.setText(R.id.tv_name,item.getImgname()==null?"":item.getImgname());
        holder.setText(R.id.tv_time,"放大系数："+item.getSize());
        String url=item.getUrl();
        // The url only decides between the placeholder and the QR request; the QR itself is built
        // from getQrcode, not from the url.
        if(null==url || url.trim().equals("") || url.trim().length()==0){
            ImageShowManager.getInstance().setNormalImage(R.drawable.wutupian,iv_ercode);
            return;
        }
        String guid=item.getQrcode();
        String module="Print_v5/GetQrCode?width=300&height=300&format=stream&content=";
        String xmlstring=ToolString.getInstance().getUTF8XMLString(guid);
        String path=api2+module+xmlstring;
        ImageShowManager.getInstance().setNormalImageHeaders(path,iv_ercode);
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so a row's id changes when rows are inserted or removed
        // above it.
        return position;
    }
}
