/*
 * Shows a one-column list of eleven choices, a blank entry followed by the digits 0 to 9, and
 * returns the tapped one to the caller. start() passes the current choice in the "value" extra and
 * launches with request code 5. initView fills the adapter, and the adapter ticks the row whose
 * text equals that value. A row tap puts the chosen string under "str", sets RESULT_OK and
 * finishes. The back area finishes without setting a result.
 */
package cn.dradafen.www.pad.view.importorder;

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
import cn.dradafen.www.utils.WindowUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ImportNumberActivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecyclerView listView;
    /**
     * Filled in initView with a blank choice at index 0, so list positions are offset by one from
     * the digits.
     */
    private ArrayList<String>       mlistmodelNumber;//可选项：空值及数字0-9
    ListAdapter adapter = null;
    /**
     * The caller's current choice, compared by the adapter's convert() against each row; it stays
     * null when the extra is missing, and then no row is ticked.
     */
    String value;
    /**
     * The caller receives the choice in onActivityResult under request code 5. Nothing is launched
     * when the reported top activity is already this picker, so repeated taps do not stack two
     * copies.
     */
    public static void start(Activity activity,String str) {
        Intent intent = new Intent(activity, ImportNumberActivity.class);
        intent.putExtra("value", str);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ImportNumberActivity)) {
            activity.startActivityForResult(intent, 5);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_numberhd;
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
        // An empty list only to build the adapter; setNewData below replaces it with the real
        // choices.
        List<String> gData = new ArrayList<>();
        WindowUtils.showRight(this);
        // Read before any row is converted, so the first layout pass already sees the value to
        // tick.
        value = getIntent().getStringExtra("value");
        adapter = new ListAdapter(R.layout.item_shopuserhd, gData);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        listView.setLayoutManager(lm);
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        listView.setAdapter(adapter);
        mlistmodelNumber = new ArrayList<>();
        // The blank choice lets the caller clear its value. Example: position 0 returns "",
        // position 3 returns "2".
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
                // Guards against a position outside the eleven entries, in which case the tap is
                // ignored.
                if (position < mlistmodelNumber.size()) {
                    String shopuser = mlistmodelNumber.get(position);
                    Intent data = new Intent();
                    // The caller must read the "str" key; an empty string means the blank choice
                    // was picked.
                    data.putExtra("str", shopuser);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Finishing here sets no result, so the caller gets the default cancelled result and keeps its
     * value.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
    public class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ListAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_show, item);
            // The colour is an ARGB int, and -1 is 0xFFFFFFFF, which is opaque white.
            helper.setBackgroundColor(R.id.rl_item,-1);
            ImageView iv_check = helper.itemView.findViewById(R.id.iv_check);
            iv_check.setVisibility(View.VISIBLE);
            // Exact string match. Example: value "3" ticks the row at position 4, and value ""
            // ticks the blank row at position 0.
            if (item!=null&&value!=null && item.equals(value)) {
                iv_check.setImageResource(R.drawable.icon_checked);
            } else {
                iv_check.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
        }


        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
