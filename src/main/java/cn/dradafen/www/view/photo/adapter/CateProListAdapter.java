/*
 * Binds product rows with a name, an item number and a thumbnail, and opens GoodsPicMaxActivity
 * with the full picture when the thumbnail is tapped. A width query is added to the thumbnail URL
 * before loading. The tap handler reads the item's own URL again, so the large view gets it
 * without that suffix.
 */
package cn.dradafen.www.view.photo.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.modle.CateProListApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CateProListAdapter extends BaseQuickAdapter<CateProListApp, BaseViewHolder> {

    public CateProListAdapter(int layoutResId, List<CateProListApp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CateProListApp item) {

        helper.setText(R.id.tv_name, item.name + "\n" + item.getItemno());
        final ImageView iv_show = (ImageView) helper.itemView.findViewById(R.id.iv_show);
        String picrul = item.getPicurl();
        // The tag is compared with the suffixed URL below to decide whether the recycled view
        // needs the default image first.
        String tag = (String) iv_show.getTag();
        // Null and empty URLs are treated alike and show the default image.
        if (picrul == null)
            picrul = "";
        if (picrul.equals("")) {
            ImageShowManager.getInstance().defalt(iv_show);
        } else {
            picrul += "?width=200";
            // With no tag and a leftover background, the default is set first so the old picture
            // doesn't show while the new one loads.
            if (tag == null) {
                if (iv_show.getBackground() != null) {
                    ImageShowManager.getInstance().defalt(iv_show);
                    ImageShowManager.getInstance().setNormalImage(picrul, iv_show);
                } else {
                    ImageShowManager.getInstance().setNormalImage(picrul, iv_show);
                }
            } else {
                String newUrl = picrul;
                // If the view already holds this URL it loads directly; a different URL is reset
                // to the default first.
                if (tag.equals(newUrl)) {
                    ImageShowManager.getInstance().setNormalImage(newUrl, iv_show);
                } else {
                    ImageShowManager.getInstance().defalt(iv_show);
                    ImageShowManager.getInstance().setNormalImage(newUrl, iv_show);
                }
            }
        }
        iv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String picrul = item.getPicurl();
                // Nothing opens for a product without a picture; the cast below needs the row to
                // be inflated with an Activity context.
                if (picrul == null || picrul.length() == 0 || view.getContext() == null) return;
                GoodsPicMaxActivity.start((Activity) view.getContext(), picrul, item.getGuid(), item.name, item.getItemno());
            }
        });

        item.pos = helper.getLayoutPosition();
    }
}
