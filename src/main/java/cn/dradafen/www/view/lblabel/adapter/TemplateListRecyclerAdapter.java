/*
 * Binds TemplateList items to template rows. Each row shows a name and a picture, and forwards
 * taps on the row, the select mark and the upload button to the listener; each call carries the
 * bound item. An item whose id is 0 is drawn as a fixed picture with no select mark or upload
 * button. Any other item loads its picture from its image URL and shows a checked or unchecked
 * mark according to its default flag.
 */
package cn.dradafen.www.view.lblabel.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.TemplateList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TemplateListRecyclerAdapter extends BaseQuickAdapter<TemplateList, BaseViewHolder> {
    public static interface IOnItemClickListener {
        void onDefClick(View view, TemplateList consumeList);
        void onNewsItemClick(View view, TemplateList consumeList);
        void onUplodaClick(View view, TemplateList consumeList);
    }

    private boolean isupload=false;

    private IOnItemClickListener listener;

    public TemplateListRecyclerAdapter(int layoutResId, List<TemplateList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;

    }

    @Override
    protected void convert(BaseViewHolder holder, final TemplateList item) {
        if (item == null)
            return;
        if (holder == null) {
            return;
        }
        // Stores the row's layout position on the item, so listeners, which receive only the item,
        // can tell which row was tapped.
        item.setPosition(holder.getLayoutPosition());

        holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onNewsItemClick(v, item);
                }
            }
        });

        holder.setText(R.id.tv_name, item.getName());
        ImageView iv_select = (ImageView) holder.itemView.findViewById(R.id.iv_select);
        ImageView iv_pic = (ImageView) holder.itemView.findViewById(R.id.iv_pic);
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onDefClick(v, item);
                }
            }
        });

        View tv_upload = holder.itemView.findViewById(R.id.tv_upload);
        tv_upload.setVisibility(isupload?View.VISIBLE:View.GONE);

        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onUplodaClick(v, item);
                }
            }
        });


        if (item.getId() == 0) {    //id为0显示批量增加那个框

            iv_select.setVisibility(View.GONE);
            iv_pic.setImageResource(R.drawable.piliangzengjia);
            tv_upload.setVisibility(View.GONE);

        }
        else{
            tv_upload.setVisibility(View.VISIBLE);

            // Clearing the image first stops a recycled row from showing the previous template's
            // picture while the new one loads.
            iv_pic.setImageResource(0);
            iv_select.setVisibility(View.VISIBLE);

            // Asks for a smaller image by appending a width query of 200 to the URL.
            ImageShowManager.getInstance().setNormalImage(item.getImgurl()+"?width=200", iv_pic);
            if (item.isIsdefault()) {
                iv_select.setImageResource(R.drawable.iconxuanzhongdagou);
            } else {
                iv_select.setImageResource(R.drawable.iconyuanweixuanzhong);
            }

        }


    }

    /**
     * The row position doubles as the item id, so ids shift when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setIsupload(boolean isupload) {
        this.isupload = isupload;
    }
}
