/*
 * Binds GroupProList rows: name, item number, a thumbnail, and a remove/add button whose look
 * comes from one adapter-wide isselect flag, as in the customer adapter. Two kinds of tap reach
 * the listener through the same ViewClickListener class, told apart by a type code. Code 0, set on
 * the tv_show button, goes to onViewClick; code 1, set on the picture, goes to onPicClick.
 * Thumbnails load through the ImageShowManager singleton, and ?width=200 is appended to each
 * picture URL.
 */
package cn.dradafen.www.pad.view.photo.adapter;

import android.graphics.Color;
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

    private PhotoGroupProListAdapter.IOnItemClickListener listener;

    /**
     * Adapter-wide and true by default, so every row shows 移除 (remove) on red until
     * setIsselect(false) is called and the rows are rebound.
     */
    private boolean isselect = true;

    public PhotoGroupProListAdapter(int layoutResId, List<GroupProList> data,
                                    PhotoGroupProListAdapter.IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupProList item) {
        TextView tvName, tvItemNo, tvSelect;
        tvName = helper.itemView.findViewById(R.id.tv_name);
        tvItemNo = helper.itemView.findViewById(R.id.tv_itemno);
        tvSelect = helper.itemView.findViewById(R.id.tv_show);
        ImageView ivShow;
        ivShow = helper.itemView.findViewById(R.id.iv_show);

        // Type 0 marks the button tap; listeners are rebuilt on each bind so recycled views report
        // their current item.
        tvSelect.setOnClickListener(new ViewClickListener(item, 0));

        tvName.setText(item.getName());
        tvItemNo.setText(item.getItemno());

        // A null URL is folded into "" so that one equals check covers both cases; null and empty
        // URLs both take the branch that passes 0 instead of a URL.
        String picurl = item.getPicurl() == null ? "" : item.getPicurl();
        if(picurl.equals("")){
            ImageShowManager.getInstance().setNormalImage(0, ivShow);
        } else {
            // Example: picurl "a/b.jpg" is requested as "a/b.jpg?width=200".
            ImageShowManager.getInstance().setNormalImage(picurl + "?width=200", ivShow);
        }
        // Type 1 marks the picture tap; like the button tap, it needs a non-null listener to do
        // anything.
        ivShow.setOnClickListener(new ViewClickListener(item, 1));

        if(isselect){
            tvSelect.setText("移除");
            tvSelect.setBackgroundColor(Color.RED);
        } else {
            tvSelect.setText("加入");
            tvSelect.setBackgroundColor(mContext.getResources().getColor(R.color.text_requir));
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
                // Any code other than 0 goes to onPicClick, and convert only ever builds codes 0
                // and 1.
                if(type == 0) {
                    listener.onViewClick(view, item);
                } else {
                    listener.onPicClick(view, item);
                }
            }
        }
    }

    public interface IOnItemClickListener {
        void onViewClick(View view, GroupProList item);
        void onPicClick(View view, GroupProList item);
    }

    public boolean isIsselect() {
        return isselect;
    }

    /**
     * Changes every row at once, but visible rows keep their look until the adapter is notified.
     */
    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
