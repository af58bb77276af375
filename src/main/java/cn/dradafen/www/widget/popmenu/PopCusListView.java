/*
 * Shows a popup listing stored DeliverClient items in a two-column grid with a check icon per
 * item, and saves the check choices back. The user can toggle items one at a time or all at once.
 * The constructor reads the JSON list kept under the DeliverClient key through ToolFile and
 * ToolGson. The adapter, the select-all handler and the send handler all work on that same list.
 * Tapping tv_send writes the list back under the same key and posts message 1 to the caller's
 * Handler, and the popup stays open until the cancel icon or the root view is tapped.
 */
package cn.dradafen.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.view.modle.DeliverClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PopCusListView extends PopupWindow {
    private View mMenuView;
    private RecyclerView rl_show;
    private PopListAdapter adapter;
    private ArrayList<DeliverClient> listDatas;
    private LinearLayout ll_all;
    private ImageView iv_cancle;
    private boolean checkall;
    private TextView tv_send;

    public PopCusListView(Activity context, Handler handler) {
        super(context);

        String deliverClient = ToolFile.getString("DeliverClient");

        listDatas = ToolGson.getInstance().jsonToList(deliverClient, DeliverClient.class);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // When jsonToList returns null, an empty list lets the adapter and the handlers run over
        // zero items.
        if (listDatas == null) {
            listDatas = new ArrayList<>();
        }
        mMenuView = inflater.inflate(R.layout.poplistviewcus, null);
        rl_show = mMenuView.findViewById(R.id.rl_show);
        iv_cancle = mMenuView.findViewById(R.id.iv_cancle);
        mMenuView.findViewById(R.id.iv_all);
        ll_all = mMenuView.findViewById(R.id.ll_all);
        tv_send = mMenuView.findViewById(R.id.tv_send);

        adapter = new PopListAdapter(R.layout.item_poscus, listDatas);

        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(manager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);

        // The select-all state lives only in this popup and starts false, so the first tap on
        // ll_all checks every item.
        checkall = false;


        // Each tap flips checkall and copies it onto every item whatever their own states are. So
        // after one item is checked by hand, the next tap still checks all of them if checkall was
        // false.
        ll_all.setOnClickListener(v -> {
            checkall = !checkall;
            for (DeliverClient item : adapter.getData()) {
                item.check = checkall;
            }
            adapter.notifyDataSetChanged();
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter parameter is a raw type, so the typed field is used
                // instead, and the size check ignores positions outside the list.
                if (PopCusListView.this.adapter != null && PopCusListView.this.adapter.getData() != null
                        && position < PopCusListView.this.adapter.getData().size()) {
                    DeliverClient data = PopCusListView.this.adapter.getData().get(position);
                    data.check = !data.check;
                    // Writes back the same object that was just flipped, then redraws only that
                    // row.
                    PopCusListView.this.adapter.getData().set(position, data);
                    PopCusListView.this.adapter.notifyItemChanged(position);
                }
            }
        });
        // The saved JSON is what the constructor reads next time, so check flags carry over
        // between popups.
        tv_send.setOnClickListener(v -> {
            List<DeliverClient> data = adapter.getData();

            ToolFile.putString("DeliverClient", ToolGson.getInstance().toJson(data));
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        });
        iv_cancle.setOnClickListener(v -> {


            dismiss();
        });

        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mMenuView);
        // 设置弹出窗体的宽
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x0000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.update();
        setPopConfig();
    }

    private void setPopConfig() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    /**
     * Binds each item's name and picks one of two icons from its check flag, skipping null
     * entries.
     */
    public static class PopListAdapter extends BaseQuickAdapter<DeliverClient, BaseViewHolder> {

        public PopListAdapter(int layoutId, List<DeliverClient> datas) {
            super(layoutId, datas);
        }

        @Override
        protected void convert(BaseViewHolder holder, DeliverClient dataEntity) {
            if (dataEntity == null || holder == null) {
                return;
            }
            TextView view = holder.itemView.findViewById(R.id.tv_text);
            view.setText(dataEntity.name);
            ImageView iv_check = holder.getView(R.id.iv_check);
            if (dataEntity.check) {
                iv_check.setImageResource(R.drawable.iconxuanzhongdagou);
            } else {
                iv_check.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
        }
    }
}
