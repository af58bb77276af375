/*
 * Shows a picker of eleven choices, an empty entry followed by the digits 0 to 9, and returns the
 * tapped one to the caller. start passes the current value in the "value" extra and launches this
 * screen for a result with request code 5. initView fills a RecyclerView through ListAdapter,
 * which marks the row equal to that value. Tapping a row sets RESULT_OK with the choice in the
 * "str" extra and finishes.
 */
package cn.dradafen.www.view.importorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ImportNumberActivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecyclerView listView;
    /**
     * Holds the current selection passed in by start, and ListAdapter compares each row against it
     * to choose the check icon. It is null when the extra is absent, and then no row is marked.
     */
    String value;
    ListAdapter adapter = null;
    private ArrayList<String> mlistmodelNumber;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Skips the launch when ImportNumberActivity is already the top activity, so repeated taps do
     * not stack a second picker. The caller receives the choice in onActivityResult under request
     * code 5.
     */
    public static void start(Activity activity, String str) {
        Intent intent = new Intent(activity, ImportNumberActivity.class);
        intent.putExtra("value", str);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ImportNumberActivity)) {
            activity.startActivityForResult(intent, 5);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_number;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The adapter starts with an empty list; setNewData supplies the real entries once the
        // list view is set up.
        ArrayList<String> list = new ArrayList<>();
        value = getIntent().getStringExtra("value");
        adapter = new ListAdapter(R.layout.item_shopuser, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        listView.setLayoutManager(manager);
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        listView.setAdapter(adapter);
        mlistmodelNumber = new ArrayList<>();
        // The order of the entries fixes the positions that the click listener maps back. For
        // example, position 3 returns "2".
        mlistmodelNumber.add("");
        mlistmodelNumber.add("0");
        mlistmodelNumber.add("1");
        mlistmodelNumber.add("2");
        mlistmodelNumber.add("3");
        mlistmodelNumber.add("4");
        mlistmodelNumber.add("5");
        mlistmodelNumber.add("6");
        mlistmodelNumber.add("7");
        mlistmodelNumber.add("8");
        mlistmodelNumber.add("9");
        adapter.setNewData(mlistmodelNumber);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position outside the entry list is ignored and the screen stays open.
                if (position < mlistmodelNumber.size()) {
                    // This local shadows the value field, so the result is the tapped entry and
                    // not the incoming selection.
                    String value = mlistmodelNumber.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("str", value);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Declared as an inner class so convert can read the activity's value field.
     */
    public class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ListAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            helper.setText(R.id.tv_show, s);
            helper.setBackgroundColor(R.id.rl_item, 0xffffffff);
            ImageView iv_check = (ImageView) helper.itemView.findViewById(R.id.iv_check);
            iv_check.setVisibility(View.VISIBLE);
            // Uses exact string comparison. With value "3", only the row showing "3" gets the
            // checked icon, and every other row gets the unchecked one.
            if (s != null && value != null && s.equals(value))
                iv_check.setImageResource(R.drawable.iconxuanzhongdagou);
            else iv_check.setImageResource(R.drawable.iconyuanweixuanzhong);
        }

        /**
         * Returns the position itself as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
