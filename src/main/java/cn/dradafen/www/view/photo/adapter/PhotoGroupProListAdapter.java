/*
 * Binds product rows in a photo group with a name, an item number, a thumbnail and one action
 * button. Each row gets two listener instances, split by type: the button sends onViewClick and
 * the thumbnail sends onPicClick, both with the product. The button label comes from one
 * adapter-wide flag, so every row shows 移除 (remove) while isselect is true and 加入 (add) otherwise.
 */
package cn.dradafen.www.view.photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.GroupProList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PhotoGroupProListAdapter extends BaseQuickAdapter<GroupProList, BaseViewHolder> {

    private IOnItemClickListener listener;


    /**
     * Starts true; setIsselect does not redraw, so a change shows only after rows are bound again.
     */
    private boolean isselect = true;

    public PhotoGroupProListAdapter(int layoutResId, List<GroupProList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupProList item) {
        final TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
        TextView tv_itemno = (TextView) helper.itemView.findViewById(R.id.tv_itemno);
        final TextView tv_show = (TextView) helper.itemView.findViewById(R.id.tv_show);
        ImageView iv_show = (ImageView) helper.itemView.findViewById(R.id.iv_show);
        // Type 0 marks the action button.
        tv_show.setOnClickListener(new ViewClickListener(item, 0));


        tv_name.setText(item.getName());
        tv_itemno.setText(item.getItemno());
        String url = item.getPicurl();
        // Null and empty URLs both go to the resource-id overload, with 0 in place of a URL.
        if (url == null)
            url = "";
        if (url.equals("")) {
            ImageShowManager.getInstance().setNormalImage(0, iv_show);
        } else {
            // The width query is added only to the URL being loaded; the item's picurl stays
            // unchanged.
            ImageShowManager.getInstance().setNormalImage(url + "?width=200", iv_show);
        }

        // Type 1 marks the thumbnail, so its taps go to onPicClick.
        iv_show.setOnClickListener(new ViewClickListener(item, 1));
        if (isselect) {
            tv_show.setText("移除");
            tv_show.setBackgroundColor(0xFFFF0000);
        } else {
            tv_show.setText("加入");
            tv_show.setBackgroundColor(mContext.getResources().getColor(R.color.text_requir));
        }

    }


    public class ViewClickListener implements View.OnClickListener {
        GroupProList item;
        int type;

        public ViewClickListener(GroupProList item, int type) {
            this.item = item;
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Only 0 means the button; every other type is treated as a picture tap.
                if (type == 0) {
                    listener.onViewClick(view, item);
                } else {
                    listener.onPicClick(view, item);
                }
            }
        }
    }


    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }


    public interface IOnItemClickListener {
        void onViewClick(View v, GroupProList item);

        void onPicClick(View v, GroupProList item);
    }

}
