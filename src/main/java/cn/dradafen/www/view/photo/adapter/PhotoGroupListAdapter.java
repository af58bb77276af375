/*
 * Binds photo group rows with a check icon that follows each group's isselect flag, and reports
 * row taps through IOnItemClickListener. The listener only reports the tap. Changing isselect and
 * redrawing the row are left to the caller, since nothing here changes the flag.
 */
package cn.dradafen.www.view.photo.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PhotoGroupInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PhotoGroupListAdapter extends BaseQuickAdapter<PhotoGroupInfo, BaseViewHolder> {

    private IOnItemClickListener listener;
    private int type = 0;

    public PhotoGroupListAdapter(int layoutResId, List<PhotoGroupInfo> data, IOnItemClickListener listener, int type) {
        super(layoutResId, data);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PhotoGroupInfo item) {
        ImageView iv_check = (ImageView) helper.itemView.findViewById(R.id.iv_check);
        iv_check.setImageResource(item.isIsselect() ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
        helper.setText(R.id.tv_name, item.getGroupname());
        item.setPos(helper.getLayoutPosition());
        // Built with type 2, so a tap on the whole row goes to onViewClick.
        helper.setOnClickListener(R.id.rl_item, new ViewCheckClickListener(item, 2));
    }


    /**
     * type 0 routes to onItemCheckClick; any other value routes to onViewClick.
     */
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
                if (type == 0) {
                    listener.onItemCheckClick(view, item);
                } else {
                    listener.onViewClick(view, item);
                }
            }
        }
    }


    public interface IOnItemClickListener {
        void onItemCheckClick(View v, PhotoGroupInfo item);

        void onViewClick(View v, PhotoGroupInfo item);
    }

}
