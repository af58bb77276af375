/*
 * Lets the user pick which print content types are active. It receives the currently selected
 * integer values, and shows every type from the print configuration cached for the current phone.
 * Tapping an item toggles both its select flag and its value's membership in the selection list.
 * Save returns that list under "content" with RESULT_OK, while back finishes without setting a
 * result.
 */
package cn.dradafen.www.view.print;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.dradafen.www.view.modle.Contenttypeall;
import cn.dradafen.www.view.modle.PrintConfigList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContentTypeActivity extends BaseActivity {

    /**
     * Selected type values, edited in place by item taps. A null value from the intent is replaced
     * in doBusiness by all configured values.
     */
    ArrayList<Integer> contenttypes;

    /**
     * Opened for a result with request code what; it is skipped when the top activity is already
     * this screen.
     */
    public static void start(BaseActivity activity, ArrayList<Integer> contenttypes, int what) {
        Intent intent = new Intent(activity, ContentTypeActivity.class);
        intent.putExtra("contenttypes", contenttypes);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof ContentTypeActivity)) {
            activity.startActivityForResult(intent, what);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                Intent intent = new Intent();
                intent.putExtra("content", contenttypes);
                this.setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;

    private MyAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_save.setText("确定");
        tv_save.setVisibility(View.VISIBLE);
        tvCenter.setText("选择打印内容类型");
        // Returns null when the caller passed no list; doBusiness handles that case.
        contenttypes = getIntent().getIntegerArrayListExtra("contenttypes");
        List<Contenttypeall> s = new ArrayList<>();
        adapter = new MyAdapter(R.layout.item_shopuser, s);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter ad, View v, int position) {
                // Ignores taps on positions past the current data size.
                if (position < adapter.getItemCount()) {
                    Contenttypeall c = adapter.getData().get(position);
                    int index = index(c.value);
                    if (!c.select) {
                        c.select = true;
                        // Adds the value only if absent, so the list never gains duplicates from
                        // repeated selection.
                        if (index == -1) {
                            contenttypes.add(c.value);
                        }
                    } else {
                        // Removal is by index, not by value, so the int overload of remove is used
                        // as intended.
                        if (index != -1) {
                            contenttypes.remove(index);
                        }
                        c.select = false;
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Linear search for the position of value in contenttypes, or -1. Integer is unboxed for the
     * == comparison, so values are compared, not object identity.
     */
    private int index(int value) {

        int size = contenttypes.size();
        for (int i = 0; i < size; i++) {
            if (contenttypes.get(i) == value) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void resume() {

    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void doBusiness() {
        // The config is cached per phone under phone + "PrintConfigList"; an empty or unparsable
        // entry leaves printConfig null, which is replaced by an empty config.
        String string = ToolFile.getString(phone + "PrintConfigList", "");
        PrintConfigList printConfig = ToolGson.getInstance().jsonToBean(string, PrintConfigList.class);
        if (printConfig == null) {
            printConfig = new PrintConfigList();
        }
        List<Contenttypeall> config = printConfig.getContenttypeall();
        if (config == null)
            config = new ArrayList<>();
        // No incoming selection means everything is selected: config values 1, 2, 3 give
        // contenttypes [1, 2, 3] with all items checked.
        if (contenttypes == null) {
            contenttypes = new ArrayList<>();
            for (Contenttypeall c : config) {
                c.select = true;
                contenttypes.add(c.value);
            }
        } else {
            // Marks items whose value is in the incoming list. Values with no matching item stay
            // in the list and are returned on save.
            for (Contenttypeall c : config) {
                for (Integer i : contenttypes) {
                    if (c.value == i) {
                        c.select = true;
                    }
                }
            }
        }
        adapter.setNewData(config);
    }

    private class MyAdapter extends BaseQuickAdapter<Contenttypeall, BaseViewHolder> {


        public MyAdapter(int layoutResId, List<Contenttypeall> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final Contenttypeall item) {
            if (item == null || helper == null) {
                return;
            }
            TextView tv_order = (TextView) helper.itemView.findViewById(R.id.tv_show);
            ImageView iv_img = (ImageView) helper.itemView.findViewById(R.id.iv_check);
            iv_img.setVisibility(View.VISIBLE);

            tv_order.setText(item.name);
            if (item.select) {
                iv_img.setImageResource(R.drawable.iconxuanzhongdagou);
            } else {
                iv_img.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as a stable id.
            return position;
        }

    }
}
