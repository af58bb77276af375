/*
 * Presents SearchItemBean entries as a grid of toggleable cells in a full-width popup with two
 * buttons. Tapping a cell flips that bean's check flag; the clear button unchecks every bean and
 * keeps the popup open; the save button posts the checked beans to a Handler and dismisses. The
 * selection lives on the bean objects through setIscheck, and the inner PopGvdateAdapter paints
 * each cell from that flag. The column count comes from the screen orientation at construction.
 */
package cn.dradafen.www.pad.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.SearchItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * pop菜单确认取消
 */
public class PopShop extends PopupWindow implements View.OnClickListener {
    private View mMenuView = null;//菜单布局
    private Handler mHandler;
    private RecyclerView rl_show = null;
    private int handlerKey;
    /**
     * The nested PopGvdateAdapter declared at the end of this class, which takes no click
     * listener; cell taps go through setOnItemClickListener instead.
     */
    private PopGvdateAdapter adapter;
    private TextView ll_clear, ll_save;

    public PopShop(Activity context, List<SearchItemBean> listDatas, Handler handler, int what) {
        super(context);
        this.mHandler = handler;
        this.handlerKey = what;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popshophd, null);

        rl_show = mMenuView.findViewById(R.id.rl_show);
        ll_clear = mMenuView.findViewById(R.id.ll_clear);
        ll_save = mMenuView.findViewById(R.id.ll_save);
        ll_clear.setOnClickListener(this);
        ll_save.setOnClickListener(this);
        adapter = new PopGvdateAdapter(R.layout.item_grid_namehd, listDatas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null and range checks make a tap that lands after the data shrank do nothing
                // instead of throwing; only the tapped cell is redrawn.
                if (PopShop.this.adapter != null && PopShop.this.adapter.getData() != null && position < PopShop.this.adapter.getData().size()) {

                    SearchItemBean date = PopShop.this.adapter.getData().get(position);
                    date.setIscheck(!date.isIscheck());
                    PopShop.this.adapter.notifyItemChanged(position);
                }
            }
        });
        // Orientation is read once, so rotating while the popup exists keeps the old column count:
        // landscape gives six columns, portrait and any other value three.
        int i = context.getResources().getConfiguration().orientation;
        int spanCount;
        switch (i) {

            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏
                spanCount = 6;
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                //竖屏
                spanCount = 3;
                break;
            default:
                spanCount = 3;
        }
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(manager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);

        // 设置按钮监听
        mMenuView.setOnClickListener(new View.OnClickListener() {

            // A tap on the root view outside the grid and buttons closes the popup without posting
            // anything.
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(mMenuView);
        // 设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口可点击
        this.setFocusable(true);
        // 设置弹出窗口的背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.update();

        setPopConfig();
    }

    private void setPopConfig() {
        // 设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
    }


    /**
     * Replaces the grid's beans; each new bean's existing check flag decides how it is drawn.
     */
    public void setListDatas(ArrayList<SearchItemBean> listDatas) {
        adapter.setNewData(listDatas);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Unchecks every bean, then passes the same list back to setNewData so all cells
            // repaint; nothing is posted.
            case R.id.ll_clear:
                List<SearchItemBean> data = adapter.getData();
                for (SearchItemBean date : data) {
                    date.setIscheck(false);
                }
                adapter.setNewData(data);

                break;
            // Collects checked beans in grid order into a new list; with none checked an empty
            // list is still posted. Example: five beans with the second and fourth checked post a
            // list of those two.
            case R.id.ll_save:
                List<SearchItemBean> data1 = adapter.getData();
                List<SearchItemBean> data2 = new ArrayList<>();
                for (SearchItemBean date : data1) {
                    if (date.isIscheck()) {
                        data2.add(date);
                    }
                }
                Message message = new Message();
                message.what = handlerKey;
                message.obj = data2;
                mHandler.sendMessage(message);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Binds each SearchItemBean to a cell's name text and styles it from the bean's check flag.
     */
    public class PopGvdateAdapter extends BaseQuickAdapter<SearchItemBean, BaseViewHolder> {
        public PopGvdateAdapter(int layoutResId, List<SearchItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void setNewData(List<SearchItemBean> data) {
            super.setNewData(data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchItemBean item) {
            // Skips binding for a null bean or holder, leaving the recycled view as it was.
            if (item == null || helper == null) {
                return;
            }
            TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
            tv_name.setText(item.getName());
            // Checked cells use white text on the highlighted background and unchecked cells dark
            // text on the plain one; every bind sets both colour and background, so recycled views
            // carry no stale style.
            if (item.isIscheck()) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_name.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.black0d));
                tv_name.setBackgroundResource(R.drawable.bg_f5_line_b3);
            }
        }
    }
}
