/*
 * Binds workbench function tiles, showing each one's name, message and an icon resolved by image
 * name through ReflectionGetImageId. Icon backgrounds cycle through five fixed colours by
 * position, and the last tile gets a transparent background.
 */
package cn.dradafen.www.pad.view.main.adapter;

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
     * Cycled by position modulo 5.
     */
    private String[] colors = new String[]{"#FFA33A","#D3693F","#84cecc","#63A2B4","#008577"};


    public HomeAdapter(int layoutResId, List<WorkBench.Function> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, WorkBench.Function item) {
        if (item == null)
            return;
        if (helper == null)
            return;
        int position = helper.getLayoutPosition();
        ImageView view = helper.getView(R.id.iv_icon);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_msg, item.getMsg());
        view.setImageResource(ReflectionGetImageId.getInstance().getImage(item.getImgh()));
        // The last tile is transparent; any other tile uses colors[position % 5], so position 7
        // gets "#84cecc".
        if(position==getData().size()-1){
            view.setBackgroundColor(0x00000000);
        }else
        view.setBackgroundColor(Color.parseColor(colors[position%5]));
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
}
