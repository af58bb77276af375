/*
 * Binds each workbench function to a grid tile: name and message text, an icon resolved from the
 * item's image key, and a background color chosen by the tile's position. BaseQuickAdapter calls
 * convert once per visible tile, and the shared color array is read by position.
 */
package cn.dradafen.www.view.main.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ReflectionGetImageId;
import cn.dradafen.www.view.modle.WorkBench;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<WorkBench.Function, BaseViewHolder> {

    /**
     * Five background colors; indexing by position mod 5 keeps every lookup within the array.
     */
    private String[] colors = new String[]{"#FFA33A", "#D3693F", "#84cecc", "#63A2B4", "#008577"};

    public HomeAdapter(int layoutResId, List<WorkBench.Function> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WorkBench.Function data) {
        if (data == null) {
            return;
        }

        if (helper == null) {
            return;
        }

        final int pos = helper.getLayoutPosition();

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        helper.setText(R.id.tv_name, data.getName());
        helper.setText(R.id.tv_msg,data.getMsg());
        iv_icon.setImageResource(ReflectionGetImageId.getInstance().getImage(data.getImgh()));

        // The last tile gets a transparent background. Other tiles cycle by position mod 5, so
        // position 7 uses colors[2].
        if (pos == getData().size() - 1) {
            iv_icon.setBackgroundColor(Color.TRANSPARENT);
        } else {
            iv_icon.setBackgroundColor(Color.parseColor(colors[pos % 5]));
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id names a slot in the list rather than a particular
        // function.
        return position;
    }

}
