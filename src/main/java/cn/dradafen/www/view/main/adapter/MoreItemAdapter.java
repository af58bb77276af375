/*
 * Binds a single function tile in the nested grid: a label derived from the function name, an icon
 * from the image key, and, when type is 1, a check mark reflecting the item's selected state.
 * Tapping the tile reports the view and the function to the listener.
 */
package cn.dradafen.www.view.main.adapter;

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
    private int type;

    public MoreItemAdapter(int layoutResId, List<WorkBench.Function> data, IOnItemClickListener listener,int type) {
        super(layoutResId, data);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WorkBench.Function data) {
        if (data == null) {
            return;
        }

        if (helper == null) {
            return;
        }


        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The function captured here is the one bound in this call, so a recycled view
                // reports its current item.
                listener.onNewsItemClick(v,data);
            }
        });

        ImageView iv_show = (ImageView) helper.getView(R.id.iv_show);
        ImageView iv_check = (ImageView) helper.getView(R.id.iv_check);
        // The label is the name passed through ToolString.getFilename, not the raw name.
        helper.setText(R.id.tv_show, ToolString.getInstance().getFilename( data.getName()));
        iv_show.setImageResource(ReflectionGetImageId.getInstance().getImage(data.getImg()));

        // Type 1 shows the check icon as ticked or empty according to isState; any other type
        // hides it with GONE, which also removes its space.
        if(type==1){
            iv_check.setVisibility(View.VISIBLE);
            if(data.isState()){
                iv_check.setImageResource(R.drawable.iconxuanzhongdagou);
            }else {
                iv_check.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
        }else {
            iv_check.setVisibility(View.GONE);
        }



    }

    public interface IOnItemClickListener {
        void onNewsItemClick(View view,WorkBench.Function data);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
