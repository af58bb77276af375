/*
 * Binds temporary order items into a quick-adapter list with a check mark, picture, item name and
 * quantity. Each bind writes the row's layout position back into the item, then sets listeners
 * that hand that item to IOnItemClickListener. Picture taps go to onViewPicClick, and taps on the
 * ll_return area or the check mark both go to onNewsItemClick. The check icon only reflects
 * item.isIscheck(), so it changes only when the row is bound again.
 */
package cn.dradafen.www.view.order.adapter;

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

    public OrderTempRecycleAdapter(int activty_ordertemp_item, List<InventoryDateDetail> sources, IOnItemClickListener listener) {
        super(activty_ordertemp_item, sources);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final InventoryDateDetail item) {

        if (item == null || helper == null) {
            return;
        }
        // Stores the current layout position on the item so a listener that receives only the item
        // can find its row. It is rewritten on every bind because positions shift.
        item.setPosition(helper.getLayoutPosition());
        TextView mName = helper.getView(R.id.tv_name);
        TextView mNum = helper.getView(R.id.tv_num);

        View ll_size_color00 = helper.getView(R.id.ll_return);
        ImageView check = helper.getView(R.id.iv_check);
        ImageView iv_pic = helper.getView(R.id.iv_oval);

        if (item.isIscheck()){
            check.setImageResource(R.drawable.iconxuanzhongdagou);
        }else{
            check.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
        // A null picurl is treated as empty in a local variable; the item itself is left
        // unchanged.
        String mUrl = item.getPicurl();
        if(mUrl == null){
            mUrl = "";
        }

        // Compares the view's tag with the final URL (picurl plus ?width=200). An empty URL shows
        // the default. With no tag, the default is set first only if a background exists. A
        // matching tag loads without a reset, and a different tag resets and then loads.
        String mUrl0 = (String) iv_pic.getTag();
        if(mUrl.equals("")){
            ImageShowManager.getInstance().defalt(iv_pic);
        }else{
            mUrl = mUrl+"?width=200";
            if(mUrl0 == null){
                if(iv_pic.getBackground() != null){
                    ImageShowManager.getInstance().defalt(iv_pic);
                    ImageShowManager.getInstance().setNormalImage(mUrl,iv_pic);
                }else{
                    ImageShowManager.getInstance().setNormalImage(mUrl,iv_pic);
                }
            }else{
                if(mUrl0.equals(mUrl)){
                    ImageShowManager.getInstance().setNormalImage(mUrl,iv_pic);
                }else{
                    ImageShowManager.getInstance().defalt(iv_pic);
                    ImageShowManager.getInstance().setNormalImage(mUrl,iv_pic);
                }
            }
        }
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewPicClick(v, item);
                }
            }
        });

        // Equal non-null itemno and name are shown once; otherwise they are shown as itemno/name,
        // with a null part printed as null.
        String tvName ;
        if(item.getItemno() != null && item.getName() != null && item.getName().equals(item.getItemno())){
            tvName = item.getItemno();
        }else{
            tvName = item.getItemno()+"/"+item.getName();
        }
        mName.setText(tvName);
        mNum.setText("数量: "+item.getQuantity());
        // The row area and the check mark call the same onNewsItemClick, so the listener can tell
        // them apart only by the view it receives.
        ll_size_color00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNewsItemClick(v, item);
                }
            }
        });
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNewsItemClick(v, item);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener {
        void onViewPicClick(View view, InventoryDateDetail item);

        void onNewsItemClick(View view, InventoryDateDetail item);
    }
}
