/*
 * Binds PhotoGroupInfo rows to a check icon and the group name, and routes taps on the whole row
 * (rl_item) to the listener. The icon follows each item's own isIsselect flag.
 * ViewCheckClickListener carries a type code: 0 dispatches to onItemCheckClick, and any other
 * value dispatches to onViewClick. convert builds it with 2, so row taps reach onViewClick.
 */
package cn.dradafen.www.pad.view.photo.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PhotoGroupInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PhotoGroupListAdapter extends BaseQuickAdapter<PhotoGroupInfo, BaseViewHolder> {

    private PhotoGroupListAdapter.IOnItemClickListener listener;

    private int type;

    public PhotoGroupListAdapter(int layoutResId, List<PhotoGroupInfo> data,
                                 IOnItemClickListener listener, int type) {
        super(layoutResId, data);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoGroupInfo item) {

        ImageView imageView;
        imageView = helper.itemView.findViewById(R.id.iv_check);
        // Shows icon_checked when the item is selected and iconyuanweixuanzhong otherwise;
        // toggling the item's flag and rebinding the row updates the icon.
        imageView.setImageResource(item.isIsselect() ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);

        helper.setText(R.id.tv_name, item.getGroupname());
        // Records the layout position at bind time; the value goes stale if rows above are
        // inserted or removed without a rebind.
        item.setPos(helper.getLayoutPosition());
        // Targets the rl_item child by id and replaces its previous listener on every bind, so a
        // recycled row reports its current item.
        helper.setOnClickListener(R.id.rl_item, new ViewCheckClickListener(item, 2));
    }

    public class ViewCheckClickListener implements View.OnClickListener {
        PhotoGroupInfo item;
        int type;

        public ViewCheckClickListener(PhotoGroupInfo item, int type) {
            this.item = item;
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Only exactly 0 selects the check callback; 1, 2 or any other value falls through
                // to onViewClick.
                if(type == 0) {
                    listener.onItemCheckClick(view, item);
                } else {
                    listener.onViewClick(view, item);
                }
            }
        }
    }

    public interface IOnItemClickListener {
        void onItemCheckClick(View view, PhotoGroupInfo item);
        void onViewClick(View view, PhotoGroupInfo item);
    }
}
