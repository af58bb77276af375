/*
 * Shows a list of SMS templates passed in as a JSON string and returns the tapped template's text
 * to the screen that opened it. start puts the JSON in the "item" extra and launches for a result.
 * initView parses it into SmsList rows and fills the RecyclerView through MyAdapter. A tap sets
 * RESULT_OK with the content in the "content" extra and finishes, while the back view finishes
 * without setting a result.
 */
package cn.dradafen.www.view.coupons;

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
import cn.dradafen.www.view.modle.SmsList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SysTemplateListvActivity extends BaseActivity {


    @BindView(R.id.rl_list)
    RecyclerView rl_list;



    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * Launches only when the application's top activity is null or is not already this screen, so
     * repeated calls while it shows start no second copy. The result comes back under request code
     * 20.
     */
    public static void start(Activity context, String item) {
        Intent intent = new Intent(context, SysTemplateListvActivity.class);
        intent.putExtra("item", item);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof SysTemplateListvActivity)) {
            context.startActivityForResult(intent, 20);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_systemp;
    }

    @Override
    public void doBusiness() {

    }

    @OnClick(R.id.ll_back)
    void back(View view) {
        finish();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        String item = getIntent().getStringExtra("item");

        // jsonToList turns the JSON array from start into SmsList objects, one per row.
        List<SmsList> smsLists = null;
        smsLists = ToolGson.getInstance().jsonToList(item, SmsList.class);
        LinearLayoutManager r_manager = new LinearLayoutManager(this);
        final MyAdapter adapter = new MyAdapter(R.layout.item_smstemp, smsLists);
        r_manager.setSmoothScrollbarEnabled(true);
        r_manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(r_manager);
        // Nested scrolling is off, so this list leaves scroll handling to any parent scroll
        // container.
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the adapter's item count before getItem is cast,
                // so a tap outside that range returns no result.
                if(position<adapter.getItemCount()){
                    SmsList smsList = (SmsList) adapter.getItem(position);

                    Intent intent=new Intent();
                    intent.putExtra("content",smsList.content);
                    setResult(RESULT_OK,intent);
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
        protected void convert(BaseViewHolder helper, SmsList item) {
            // Appending "" turns a null content into the text "null" instead of passing null to
            // setText.
            helper.setText(R.id.tv_name, item.content + "");


        }
    }

}
