/*
 * Binds each workbench group as a titled section holding its own nested six-column grid of
 * functions. Each bind creates a new MoreItemAdapter with the current type and loads the group's
 * functions into it. Clicks on a nested tile are forwarded to this adapter's listener as the
 * chosen function. setType stores a new type and rebinds everything, so every nested grid is
 * rebuilt with that type.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.WorkBench;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MoreAdapter extends BaseQuickAdapter<WorkBench, BaseViewHolder> {
    private IOnItemClickListener listener;
    private Context context;
    /**
     * Passed to each nested MoreItemAdapter when it is created in convert.
     */
    private int type = 0;

    public MoreAdapter(Context context, int layoutResId, List<WorkBench> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        // A full refresh is needed because the type reaches the nested adapters only when convert
        // builds them.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, WorkBench item) {
        if (item == null)
            return;
        if (helper == null)
            return;
        helper.setText(R.id.tv_name, item.getName());
        RecycleInScrollView rl_list_item = helper.getView(R.id.rl_list_item);
        // A new nested adapter starts empty on every bind and receives the group's functions
        // through setNewData.
        ArrayList<WorkBench.Function> objects = new ArrayList<>();
        MoreItemAdapter theFans = new MoreItemAdapter(R.layout.gv_morefragment_itemhd, objects, new MoreItemAdapter.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View v,WorkBench.Function object) {
                listener.onNewsItemClick(object);
            }
        }, type);
        // Six columns per row, with auto-measure so the grid sizes itself inside the outer list.
        GridLayoutManager manager2 = new GridLayoutManager(context, 6);
        manager2.setAutoMeasureEnabled(true);
        rl_list_item.setLayoutManager(manager2);
        rl_list_item.setHasFixedSize(true);
        //为解决嵌套recyclerViewImage时修自己在上面的问题
        rl_list_item.setNestedScrollingEnabled(false);
        //由于嵌套的RV抢夺焦点，使得页面初始化自动滑到底部 导致自己被顶上去
        rl_list_item.setFocusable(false);
        rl_list_item.setAdapter(theFans);
        // The data is loaded after the adapter is attached, so the grid lays out from the group's
        // own function list.
        theFans.setNewData(item.getFunctions());

    }
    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id follows the slot rather than the group.
        return position;
    }

    public int getType() {
        return type;
    }

    public interface IOnItemClickListener {
        public void onNewsItemClick(WorkBench.Function object);

    }
}
