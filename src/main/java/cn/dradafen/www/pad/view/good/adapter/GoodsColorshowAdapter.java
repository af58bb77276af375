/*
 * Shows PicDictSave colour entries in a RecyclerView in one of two modes chosen by flag: a
 * name-only mode, and a mode that also shows a colour image. An entry whose guid is "-1" is drawn
 * as an action tile where only tvShow is visible, and getDataSource filters such entries out.
 * Clicks on tvShow, on the delete icon and, in image mode, on the colour image go to the
 * IOnItemClickListener with the entity.
 */
package cn.dradafen.www.pad.view.good.adapter;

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
    private IOnItemClickListener listener;
    /**
     * false gives the name-only layout and true reveals ll_show with the image. setFlag does not
     * refresh, so bound rows change only after the adapter is notified.
     */
    private boolean flag = false;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public GoodsColorshowAdapter(int layoutResId, List<PicDictSave> data, IOnItemClickListener l) {
        super(layoutResId, data);
        listener = l;
        flag = false;
    }

    /**
     * Builds a new list on each call. With guids A, "-1" and B it returns A and B in that order.
     * Every item needs a non-null guid here, because equals is called on it.
     */
    public ArrayList<PicDictSave> getDataSource() {
        List<PicDictSave> data = getData();
        ArrayList<PicDictSave> products = new ArrayList<>();
        for (PicDictSave item : data) {
            if (!item.getGuid().equals("-1")) {
                products.add(item);
            }
        }
        return products;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PicDictSave entity) {
        if (entity == null || viewHolder == null)
            return;
        int layoutPos = viewHolder.getLayoutPosition();

        // Writes the current layout position into the entity, so a listener that receives the
        // entity can read its row.
        entity.setPos(layoutPos);
        View llRoot = viewHolder.itemView.findViewById(R.id.ll_root);
        View llShow = viewHolder.itemView.findViewById(R.id.ll_show);
        ImageView ivDel = viewHolder.itemView.findViewById(R.id.iv_del);
        TextView tvShow = viewHolder.itemView.findViewById(R.id.iv_show);
        TextView tvName = viewHolder.itemView.findViewById(R.id.tv_name);
        ImageView ivColor = viewHolder.itemView.findViewById(R.id.iv_color);
        // The tvShow and delete listeners are set on every bind in both modes; visibility alone
        // decides which of them can be tapped.
        tvShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTypeColorNotStopClick(view, entity);
            }
        });
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTypeColorDelClick(view, entity);
            }
        });
        // In name-only mode ll_show is hidden before any other step, so the image area stays
        // hidden for every row, including the "-1" tile.
        if (!flag) {
            llShow.setVisibility(View.GONE);
            if (entity != null) {
                tvName.setText(entity.getName());
                if (entity.getGuid().equals("-1")) {
                    // Resource 0 clears any name background left on a view recycled from a real
                    // entry.
                    tvName.setBackgroundResource(0);
                    llRoot.setBackgroundColor(Color.WHITE);
                    tvShow.setVisibility(View.VISIBLE);
                    tvName.setVisibility(View.GONE);
                    ivDel.setVisibility(View.GONE);
                } else {
                    tvName.setBackgroundResource(R.drawable.bg_ebebeb_5);
                    tvShow.setVisibility(View.GONE);
                    tvName.setVisibility(View.VISIBLE);
                    ivDel.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The colour image gets its click listener only when a row is bound in image mode.
            ivColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPicColorNotStopClick(view, entity);
                }
            });
            if (entity != null) {
                tvName.setText(entity.getName());
                if (entity.getGuid().equals("-1")) {
                    tvName.setBackgroundResource(0);
                    llRoot.setBackgroundColor(Color.WHITE);
                    tvShow.setVisibility(View.VISIBLE);
                    ivDel.setVisibility(View.GONE);
                    tvName.setVisibility(View.GONE);
                    llShow.setVisibility(View.GONE);
                } else {
                    tvName.setBackgroundResource(R.drawable.bg_ebebeb_5);
                    tvName.setVisibility(View.VISIBLE);
                    tvShow.setVisibility(View.GONE);
                    ivDel.setVisibility(View.VISIBLE);
                    llShow.setVisibility(View.VISIBLE);
                    // A null or empty picurl falls back to the iconzj drawable. Otherwise
                    // "?width=200" is appended, so ".../a.jpg" is loaded as ".../a.jpg?width=200".
                    if (entity.getPicurl() == null || entity.getPicurl().equals("") || entity.getPicurl().length() == 0) {
                        ImageShowManager.getInstance().setNormalImage(R.drawable.iconzj,ivColor);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(entity.getPicurl()+"?width=200", ivColor);
                    }
                }
            }
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    public interface IOnItemClickListener {
        void onTypeColorNotStopClick(View views, PicDictSave picDictSave);

        void onPicColorNotStopClick(View view, PicDictSave appTypeItem);

        void onTypeColorDelClick(View view, PicDictSave appTypeItem);
    }
}
