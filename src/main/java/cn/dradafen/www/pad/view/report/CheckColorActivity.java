/*
 * Lists the colour and size rows of one check report item and opens CheckDetailActivity for the
 * tapped row. The rows are not requested over the network. initView parses the JSON list stored
 * under "colorsize" through ToolFile and hands it to MainAdapter. MainAdapter's convert fills six
 * text columns per row and shows the amount through the cost-price permission. doBusiness and
 * resume are empty, so the list stays as loaded for the screen's life.
 */
package cn.dradafen.www.pad.view.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.CheckReport;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CheckColorActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_view)
    RecyclerView rl_list;

    MainAdapter adapter;
    private String pguid;

    /**
     * Nothing starts when the app's top activity is already a CheckColorActivity, so repeated taps
     * do not stack screens.
     */
    public static void start(Activity context, String name, String pguid) {
        Intent intent = new Intent(context, CheckColorActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("pguid", pguid);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CheckColorActivity)) {
            context.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_check_colorhd;
    }

    /**
     * Nothing to load here, because initView has already filled the list from stored data.
     */
    @Override
    public void doBusiness() {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            CheckColorActivity.this.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            CheckColorActivity.this.finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        tvCenter.setText(name);
        pguid = intent.getStringExtra("pguid");
        WindowUtils.showRight(this);
        List<CheckReport.DetailsBean.ColorsizesBean> orderLists2 = new ArrayList<>();

        // The cost-price permission is read once here and kept by the adapter for its lifetime.
        adapter = new MainAdapter(R.layout.item_checkreport_itemhd, orderLists2, permisstionsUtils.getPermissions("product_costprice"));
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(this);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(mLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);

        rl_list.setAdapter(adapter);

        // The parsed list replaces the empty starting list, so the rows shown are whatever was
        // last stored under "colorsize".
        String colorsize = ToolFile.getString("colorsize");
        List<CheckReport.DetailsBean.ColorsizesBean> data = (List<CheckReport.DetailsBean.ColorsizesBean>) ToolGson.getInstance().jsonToList(colorsize, CheckReport.DetailsBean.ColorsizesBean.class);
        adapter.setNewData(data);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bound is checked on the listener's adapter and the row is read from the
                // field; both are the same MainAdapter, and a position past the end is ignored.
                if (position < adapter.getData().size()) {
                    CheckReport.DetailsBean.ColorsizesBean colorsizesBean = CheckColorActivity.this.adapter.getData().get(position);
                    CheckDetailActivity.start(CheckColorActivity.this, colorsizesBean);
                }
            }
        });

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Row adapter for ColorsizesBean items; product_costprice decides how the amount column is
     * shown.
     */
    private class MainAdapter extends BaseQuickAdapter<CheckReport.DetailsBean.ColorsizesBean, BaseViewHolder> {
        private boolean product_costprice;

        public MainAdapter(int layoutResId, List<CheckReport.DetailsBean.ColorsizesBean> data, boolean product_costprice) {
            super(layoutResId, data);
            this.product_costprice = product_costprice;

        }

        @Override
        protected void convert(BaseViewHolder helper, CheckReport.DetailsBean.ColorsizesBean bean) {
            // A null item or holder returns early, so that row keeps whatever its views already
            // showed.
            if (bean == null || helper == null) return;
            View view = helper.itemView;
            TextView tv_orderno, tv_colorsize, tv_originstore, tv_quantity, tv_breakqty, tv_checkamount;
            tv_orderno = (TextView) view.findViewById(R.id.tv_orderno);
            tv_colorsize = (TextView) view.findViewById(R.id.tv_colorsize);
            tv_originstore = (TextView) view.findViewById(R.id.tv_originstore);
            tv_quantity = (TextView) view.findViewById(R.id.tv_quantity);
            tv_breakqty = (TextView) view.findViewById(R.id.tv_breakqty);
            tv_checkamount = (TextView) view.findViewById(R.id.tv_checkamount);


            helper.getLayoutPosition();
            // Appending "" makes a null name show as the text "null"; the numeric columns get a
            // leading space.
            tv_orderno.setText(bean.getColorname() + "");
            tv_colorsize.setText(bean.getSizename() + "");
            tv_originstore.setText(" " + bean.getOriginstore());
            tv_quantity.setText(" " + bean.getQuantity());
            tv_breakqty.setText(" " + bean.getBreakqty());

            // breakamount is divided by 1000 as a double, so 123456 becomes 123.456, then passed
            // through the permission-aware price call and insertComma with 3 before display.
            tv_checkamount.setText(" " + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, (double) bean.getBreakamount() / 1000).toString(), 3));

        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so a row's id changes when the list changes.
            return position;
        }
    }

    @Override
    public void resume() {

    }


}
