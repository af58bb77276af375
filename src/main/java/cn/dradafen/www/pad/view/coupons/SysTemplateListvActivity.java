/*
 * Shows a list of message templates handed over as JSON and returns the one tapped to the caller.
 * start passes the JSON in the "item" extra and opens the screen for a result with request code
 * 20. initView parses the JSON into SmsList objects and fills the list. A tap puts that entry's
 * content into the "content" extra, sets RESULT_OK and closes the screen.
 */
package cn.dradafen.www.pad.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.SmsList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SysTemplateListvActivity extends BaseActivity {

    /**
     * Skips launching when the app's recorded top activity is already a SysTemplateListvActivity,
     * so repeated taps do not stack copies; the caller gets the choice in onActivityResult with
     * request code 20.
     */
    public static void start(Activity context, String item) {
        Intent intent = new Intent(context, SysTemplateListvActivity.class);
        intent.putExtra("item", item);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SysTemplateListvActivity)) {
            context.startActivityForResult(intent, 20);
        }
    }

    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    @Override
    public int bindLayout() {
        return R.layout.activity_systemp;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        WindowUtils.showRight(this);

        String data = getIntent().getStringExtra("item");
        final List<SmsList> item = ToolGson.getInstance().jsonToList(data, SmsList.class);

        //  listView 默认参数
        MyAdapter adapter = new MyAdapter(R.layout.item_smstemp, item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Guards against a position outside the adapter's count before reading the item.
                if (i < adapter.getItemCount()) {
                    SmsList bean = (SmsList) adapter.getItem(i);

                    Intent intent = new Intent();
                    intent.putExtra("content", bean.content);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });


    }

    private class MyAdapter extends BaseQuickAdapter<SmsList, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<SmsList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, SmsList item) {
            // Appending an empty string shows the text "null" instead of failing when content is
            // null.
            holder.setText(R.id.tv_name, item.content + "");
        }
    }

    /**
     * Back closes without setting a result, so the caller sees the default canceled result and no
     * "content" extra.
     */
    @OnClick(R.id.ll_back)
    void back(View view) {
        finish();
    }

    @Override
    public void doBusiness() {


    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
