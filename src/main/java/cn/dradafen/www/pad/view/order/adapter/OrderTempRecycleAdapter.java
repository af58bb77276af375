/*
 * Binds the inventory detail lines of an order template into rows, each with a selection icon, a
 * thumbnail, a code/name label and a quantity. Each bind writes the row's layout position back
 * into the item. Taps on the thumbnail go to onViewPicClick, and taps on the return area or the
 * check icon go to onNewsItemClick, each passing the bound item. A null listener makes all taps do
 * nothing.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.InventoryDateDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderTempRecycleAdapter extends BaseQuickAdapter<InventoryDateDetail, BaseViewHolder> {

    private IOnItemClickListener listener;
    public OrderTempRecycleAdapter(int layoutResId, List<InventoryDateDetail> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }
    @Override
    protected void convert(BaseViewHolder helper, final InventoryDateDetail item) {
        if (item == null) {
            return;
        }
        if (helper == null) {
            return;
        }
        // The position is stored on every bind, so the item holds the layout position of the row
        // it was last bound to.
        item.setPosition(helper.getLayoutPosition());
        final  TextView TvName =  helper.getView(R.id.tv_name);
        final  TextView TvNum =  helper.getView(R.id.tv_num);
        View llReturn =  helper.getView(R.id.ll_return);
        final  ImageView ivCheck =  helper.getView(R.id.iv_check);
        final ImageView ivOval =  helper.getView(R.id.iv_oval);
        boolean checksatus = item.isIscheck();
        if (checksatus) {
            ivCheck.setImageResource(R.drawable.icon_checked);
        } else {
            ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
        String picurl = item.getPicurl();
        if (picurl==null){
            picurl="";
        }
        String tag= (String) ivOval.getTag();
        if (picurl.equals("")){
            ImageShowManager.getInstance().defalt(ivOval);
        }else {
            // A width=200 query is appended here, and the tag comparison below uses this full
            // string.
            picurl+="?width=200";
            // With no tag, or a tag naming another URL, the default image is set first so a
            // recycled row does not keep an earlier picture while the new one loads. A matching
            // tag, or no tag and no background, loads straight away.
            if(tag==null){
                if (ivOval.getBackground()!=null){
                    ImageShowManager.getInstance().defalt(ivOval);
                    ImageShowManager.getInstance().setNormalImage(picurl, ivOval);
                }else {
                    ImageShowManager.getInstance().setNormalImage(picurl, ivOval);
                }
            }else {
                if(tag.equals(picurl)){
                    ImageShowManager.getInstance().setNormalImage(picurl, ivOval);
                }else {
                    ImageShowManager.getInstance().defalt(ivOval);
                    ImageShowManager.getInstance().setNormalImage(picurl, ivOval);
                }
            }
        }
        ivOval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewPicClick(v, item);
                }
            }
        });
        // When code and name are equal, only one is shown, which avoids output like "A001/A001".
        // Otherwise both are joined with a slash, and a null part prints as "null".
        if ((item.getItemno()!=null) && (item.getName()!=null) && (item.getName().equals(item.getItemno()))){
            TvName.setText(item.getItemno());
        }else {
            TvName.setText(item.getItemno()+"/"+item.getName());
        }
        TvNum.setText("数量: " +item.getQuantity());
        // The return area and the check icon raise the same callback, so the listener can tell
        // them apart only by the view passed in.
        llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNewsItemClick(v, item);
                }
            }
        });
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNewsItemClick(v, item);
                }
            }
        });

    }
    public interface IOnItemClickListener {
        void onViewPicClick(View view, InventoryDateDetail bean);
        void onNewsItemClick(View view, InventoryDateDetail bean);

    }


    @Override
    public long getItemId(int position) {
        return position;
    }
}
