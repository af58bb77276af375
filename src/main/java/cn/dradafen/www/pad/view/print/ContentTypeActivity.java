/*
 * Lets the user tick which print content types to use and returns the chosen values to the caller.
 * The caller's list arrives as the "contenttypes" extra. doBusiness reads the saved print
 * configuration for the current phone, marks each option whose value is in that list, or selects
 * all of them when no list was passed, and hands the options to the adapter. Item taps flip an
 * option and add or remove its value in the shared contenttypes list, and the save button returns
 * that list with RESULT_OK.
 */
package cn.dradafen.www.pad.view.print;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.Contenttypeall;
import cn.dradafen.www.view.modle.PrintConfigList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContentTypeActivity extends BaseActivity {
    private MyAdapter adapter;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;

    /**
     * Selected values in the order they were chosen, shared by the tap listener, index() and the
     * save result, and kept in step with each option's select flag.
     */
    private ArrayList<Integer> contenttypes;

    @OnClick({R.id.ll_back, R.id.tv_save2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save2:
                Intent intent = new Intent();
                // Sends the list as it stands, and with no taps it still holds the values set in
                // doBusiness.
                intent.putExtra("content", contenttypes);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        tvCenter.setText("选择打印内容类型");
        // May be null when the caller passed nothing, and doBusiness then fills it with every
        // option.
        contenttypes = getIntent().getIntegerArrayListExtra("contenttypes");
        final List<Contenttypeall> contenttypeall = new ArrayList<>();
        // Starts empty, and doBusiness supplies the real options through setNewData.
        adapter = new MyAdapter(R.layout.item_shopuserhd, contenttypeall);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < ContentTypeActivity.this.adapter.getItemCount()) {
                    Contenttypeall data = ContentTypeActivity.this.adapter.getData().get(position);
                    // Looks up the value before changing anything, so a value is never added twice
                    // or removed when absent. With [2, 5] selected, tapping the option for 5 gives
                    // index 1 and leaves [2].
                    final int index = index(data.value);
                    if (!data.select) {
                        data.select = true;
                        if (index == -1)
                            contenttypes.add(data.value);
                    } else {
                        if (index != -1)
                            contenttypes.remove(index);
                        data.select = false;
                    }
                    ContentTypeActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });

    }

    /**
     * Linear search returning the first position holding value, or -1 when absent, comparing by
     * unboxed int.
     */
    private int index(int value) {
        for (int i = 0, size = contenttypes.size(); i < size; i++) {
            if (contenttypes.get(i) == value)
                return i;
        }
        return -1;
    }


    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // The saved configuration is keyed by the phone field plus a fixed suffix, and a null
        // parse result falls back to an empty configuration with no options.
        String data = ToolFile.getString(phone + "PrintConfigList", "");
        PrintConfigList printConfigList = ToolGson.getInstance().jsonToBean(data, PrintConfigList.class);
        if (printConfigList == null) {
            printConfigList = new PrintConfigList();
        }
        List<Contenttypeall> contenttypeall = printConfigList.getContenttypeall();
        if (contenttypeall == null) {
            contenttypeall = new ArrayList<>();
        }

        // No list from the caller means everything starts selected, so options with values 1, 2
        // and 3 give contenttypes [1, 2, 3].
        if (contenttypes == null) {
            contenttypes = new ArrayList<>();
            for (Contenttypeall s : contenttypeall) {
                s.select = true;
                contenttypes.add(s.value);
            }
        } else {
            // Values in contenttypes that match no option stay in the list and are still returned
            // on save.
            for (Contenttypeall s : contenttypeall) {
                for (Integer select : contenttypes) {
                    if (s.value == select) {
                        s.select = true;
                    }
                }
            }
        }
        adapter.setNewData(contenttypeall);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_contenttypehd;
    }

    private class MyAdapter extends BaseQuickAdapter<Contenttypeall, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<Contenttypeall> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, Contenttypeall item) {
            if (item == null || helper == null) {
                return;
            }
            TextView tvName = helper.itemView.findViewById(R.id.tv_show);
            ImageView ivCheck = helper.itemView.findViewById(R.id.iv_check);
            ivCheck.setVisibility(View.VISIBLE);
            tvName.setText(item.name);
            // The icon follows the select flag that the tap listener flips before calling
            // notifyItemChanged.
            if (item.select) {
                ivCheck.setImageResource(R.drawable.icon_checked);
            } else {
                ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
        }

        /**
         * Item ids are simply the positions.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Starts for a result with the given request code, and is skipped when a ContentTypeActivity
     * is already on top. The result's "content" extra holds the chosen values.
     */
    public static void start(BaseActivity activity, ArrayList<Integer> ints, int code) {
        Intent intent = new Intent(activity, ContentTypeActivity.class);
        intent.putExtra("contenttypes", ints);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ContentTypeActivity)) {
            activity.startActivityForResult(intent, code);
        }
    }

}
