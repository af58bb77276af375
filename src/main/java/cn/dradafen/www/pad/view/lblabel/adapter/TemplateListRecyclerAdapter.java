/*
 * Binds template entries into rows. Each row loads the template's picture at width 200, marks the
 * default template with a checked icon, and forwards row, default-icon and upload taps to an
 * optional listener. Entries whose id is 0 or 1 are drawn with a fixed drawable and show no
 * selection icon or upload control.
 */
package cn.dradafen.www.pad.view.lblabel.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.TemplateList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TemplateListRecyclerAdapter extends BaseQuickAdapter<TemplateList, BaseViewHolder> {


    private IOnItemClickListener listener;

    /**
     * Ids are positions, so they track slots rather than templates.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public TemplateListRecyclerAdapter(int layoutResId, List<TemplateList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    private boolean isupload=false;

    @Override
    protected void convert(BaseViewHolder helper, TemplateList item) {
        if (item == null || helper == null)
            return;
        // Stores the row's layout position on the entry itself so callbacks can tell which row was
        // tapped; the value is only as fresh as the last bind.
        item.setPosition(helper.getLayoutPosition());
        View rlItem = helper.getView(R.id.rl_item);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every callback checks the listener for null, so the adapter may be built without
                // one.
                if(listener!=null)
                listener.onNewsItemClick(v, item);

            }
        });
        helper.setText(R.id.tv_name, item.getName());
        ImageView iv_select = helper.itemView.findViewById(R.id.iv_select);
        ImageView iv_pic = helper.itemView.findViewById(R.id.iv_pic);
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                listener.onDefClick(v, item);
            }
        });
        final View tv_upload = helper.itemView.findViewById(R.id.tv_upload);
        tv_upload.setVisibility(isupload?View.VISIBLE:View.GONE);

        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                listener.onUplodaClick(v, item);
            }
        });
        // Ids 0 and 1 take the fixed-drawable branch. Each branch sets the visibility of all three
        // views, so a recycled row keeps nothing from its previous entry.
        if (item.getId() == 0||item.getId() == 1) {
            iv_select.setVisibility(View.GONE);
            iv_pic.setImageResource(R.drawable.piliangzengjia);
            tv_upload.setVisibility(View.GONE);
        } else {
            tv_upload.setVisibility(View.VISIBLE);
            // Clearing the resource first removes any drawable left by a recycled row before the
            // remote image loads; for an image url u the request becomes u?width=200.
            iv_pic.setImageResource(0);
            iv_select.setVisibility(View.VISIBLE);
            ImageShowManager.getInstance().setNormalImage(item.getImgurl() + "?width=200", iv_pic);
            if (item.isIsdefault()) {
                iv_select.setImageResource(R.drawable.icon_checked);
            } else {
                iv_select.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
        }
    }


    public void setIsupload(boolean isupload) {
        this.isupload = isupload;
    }

    public interface IOnItemClickListener {
        void onNewsItemClick(View v, TemplateList bean);

        void onUplodaClick(View v, TemplateList bean);

        void onDefClick(View v, TemplateList bean);
    }


}
