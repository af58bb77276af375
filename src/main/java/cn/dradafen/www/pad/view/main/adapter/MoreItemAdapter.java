/*
 * Binds WorkBench.Function items into rows. Each row gets a label from ToolString.getFilename of
 * the item name, an icon resolved from the item's image name, and a click that hands the row view
 * and the item to the listener. When the adapter is built with type 1, each row also shows a check
 * mark that reflects the item's state, so the same adapter serves both a pick mode and a plain
 * mode.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ReflectionGetImageId;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.WorkBench;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoreItemAdapter extends BaseQuickAdapter<WorkBench.Function, BaseViewHolder> {

    private IOnItemClickListener listener;
    /**
     * The value 1 turns on the check-mark view; any other value hides it.
     */
    private int type;

    public MoreItemAdapter(int mItemLayout, List<WorkBench.Function> mData,
                           IOnItemClickListener listener, int type) {
        super(mItemLayout, mData);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBench.Function item) {
        if (item == null || helper == null)
            return;
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNewsItemClick(v,item);
            }
        });
        ImageView imageView = helper.getView(R.id.iv_show);
        ImageView check = helper.getView(R.id.iv_check);
        helper.setText(R.id.tv_show, ToolString.getInstance().getFilename(item.getName()));
        // ReflectionGetImageId resolves the image name to a drawable resource id, which goes
        // straight to setImageResource.
        int id = ReflectionGetImageId.getInstance().getImage(item.getImg());
        imageView.setImageResource(id);
        if (type == 1) {
            check.setVisibility(View.VISIBLE);
            // A true isState selects the checked icon and false selects the unchecked one; both
            // branches set an image, so a recycled row never keeps another row's mark.
            if (item.isState())
                check.setImageResource(R.drawable.icon_checked);
            else {
                check.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
        } else
            check.setVisibility(View.GONE);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an id follows the slot rather than the item.
        return position;
    }

    public interface IOnItemClickListener {
        void onNewsItemClick(View view,WorkBench.Function item);
    }

}
