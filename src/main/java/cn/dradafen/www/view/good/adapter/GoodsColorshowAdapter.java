/*
 * Shows PicDictSave entries as editable chips in a BaseQuickAdapter list, in one of two modes
 * chosen by flag. With flag false each named entry shows its name and a delete icon; with flag
 * true it also shows a picture panel whose image view reports taps. An entry whose guid is "-1" is
 * drawn as an add button (iv_show) in both modes, and getDataSource strips it back out. All taps
 * go to the IOnItemClickListener given at construction.
 */
package cn.dradafen.www.view.good.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.PicDictSave;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsColorshowAdapter extends BaseQuickAdapter<PicDictSave, BaseViewHolder> {
    private boolean flag = false;


    private IOnItemClickListener listener;

    public GoodsColorshowAdapter(int layoutResId, List<PicDictSave> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        flag = false;
    }

    /**
     * @return 除去 guid 为 -1 的添加项之后的数据集合
     */
    public ArrayList<PicDictSave> getDataSource() {
        List<PicDictSave> data = this.getData();
        ArrayList<PicDictSave> disdata = new ArrayList<>();
        // Every entry needs a non-null guid, since equals is called on it; the result is a new
        // list, so editing it does not change the adapter's data.
        for (PicDictSave bean : data) {
            if (!bean.getGuid().equals("-1")) {
                disdata.add(bean);
            }
        }
        return disdata;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, final PicDictSave item) {
        if (item == null || baseViewHolder == null)
            return;
        // Refreshed on every bind so the item carries the position it was last drawn at.
        item.setPos(baseViewHolder.getLayoutPosition());
        View ll_root = baseViewHolder.itemView.findViewById(R.id.ll_root);
        View ll_show = baseViewHolder.itemView.findViewById(R.id.ll_show);
        ImageView iv_del = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_del);
        TextView iv_show = (TextView) baseViewHolder.itemView.findViewById(R.id.iv_show);
        TextView tv_name = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_name);
        ImageView iv_color = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_color);
        // Both listeners are set on each bind so a recycled holder reports the item it now shows.
        iv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTypeColorNotStopClick(v, item);
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTypeColorDelClick(v, item);
            }
        });
        // Each branch sets the visibility of tv_name, iv_show and iv_del explicitly, because a
        // holder may come back from the other kind of entry or the other mode.
        if (!flag) {
            ll_show.setVisibility(View.GONE);
            if (item != null) {
                tv_name.setText(item.getName());
                if (item.getGuid().equals("-1")) {
                    tv_name.setBackgroundResource(0);
                    ll_root.setBackgroundColor(Color.WHITE);
                    iv_show.setVisibility(View.VISIBLE);
                    tv_name.setVisibility(View.GONE);
                    iv_del.setVisibility(View.GONE);
                } else {
                    tv_name.setBackgroundResource(R.drawable.bg_ebebeb_5);
                    iv_show.setVisibility(View.GONE);
                    tv_name.setVisibility(View.VISIBLE);
                    iv_del.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Only this mode gives iv_color a listener; in the other mode ll_show is hidden, so
            // any listener left on it cannot be reached.
            iv_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPicColorNotStopClick(v, item);
                }
            });

            if (item != null) {
                tv_name.setText(item.getName());
                if (item.getGuid().equals("-1")) {
                    tv_name.setBackgroundResource(0);
                    ll_root.setBackgroundColor(Color.WHITE);
                    iv_show.setVisibility(View.VISIBLE);
                    iv_del.setVisibility(View.GONE);
                    tv_name.setVisibility(View.GONE);
                    ll_show.setVisibility(View.GONE);
                } else {
                    tv_name.setBackgroundResource(R.drawable.bg_ebebeb_5);
                    tv_name.setVisibility(View.VISIBLE);
                    iv_show.setVisibility(View.GONE);
                    iv_del.setVisibility(View.VISIBLE);
                    ll_show.setVisibility(View.VISIBLE);
                    // A null or empty picurl shows the iconzj drawable; otherwise "?width=200" is
                    // appended, so "pic.jpg" is requested as "pic.jpg?width=200".
                    if (item.getPicurl() == null || item.getPicurl().equals("") || item.getPicurl().length() == 0) {
                        ImageShowManager.getInstance().setNormalImage(R.drawable.iconzj, iv_color);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(item.getPicurl() + "?width=" + 200, iv_color);
                    }

                }
            }
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old mode until they
     * are bound again.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public interface IOnItemClickListener {
        void onTypeColorNotStopClick(View view, PicDictSave item);

        void onTypeColorDelClick(View view, PicDictSave item);

        void onPicColorNotStopClick(View view, PicDictSave item);
    }
}
