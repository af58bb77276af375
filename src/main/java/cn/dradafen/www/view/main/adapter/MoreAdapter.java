/*
 * Lists workbench groups, each row showing the group name above a nested grid of its functions.
 * Every bind builds a fresh MoreItemAdapter and grid layout for that row, passing in the current
 * type, and forwards clicks from the nested grid to this adapter's listener.
 */
package cn.dradafen.www.view.main.adapter;

import android.content.Context;
import android.content.res.Configuration;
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
    private int type = 0;

    public MoreAdapter(Context context, int layoutResId, List<WorkBench> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        // The type is only read when a row is bound, so the full refresh makes each row rebuild
        // its nested adapter with the new value.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final WorkBench data) {
        if (data == null) {
            return;
        }

        if (helper == null) {
            return;
        }


        helper.setText(R.id.tv_name, data.getName());

        RecycleInScrollView rl_rv_item = helper.getView(R.id.rl_list_item);

        ArrayList<WorkBench.Function> list = new ArrayList<>();
        MoreItemAdapter itemAdapter = new MoreItemAdapter(R.layout.gv_morefragment_item, list,
                new MoreItemAdapter.IOnItemClickListener() {
                    @Override
                    public void onNewsItemClick(View view, WorkBench.Function data) {
                        // The nested click's view is dropped; only the function reaches the outer
                        // listener.
                        listener.onNewsItemClick(data);

                    }
                }, type);
        int orientation = context.getResources().getConfiguration().orientation;
        // The grid uses 3 columns in portrait and 6 in landscape, read from the configuration at
        // each bind.
        int spanCount = 3;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 6;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        //自动算item高度
        layoutManager.setAutoMeasureEnabled(true);
        rl_rv_item.setLayoutManager(layoutManager);
        rl_rv_item.setHasFixedSize(true);
        // Nested scrolling is off so the inner grid does not scroll on its own inside the outer
        // list.
        rl_rv_item.setNestedScrollingEnabled(false);//使得滑动更加流畅
        //禁止获取焦点，使得页面回到顶部
        rl_rv_item.setFocusable(false);
        rl_rv_item.setAdapter(itemAdapter);

        // The nested adapter starts with an empty list and receives the group's functions here,
        // after the layout manager and adapter are attached.
        itemAdapter.setNewData(data.getFunctions());

    }

    public interface IOnItemClickListener {
        void onNewsItemClick(WorkBench.Function data);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getType() {
        return type;
    }
}
