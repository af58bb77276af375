/*
 * Lets the user pick one variable name of a label template type and returns it, wrapped in braces,
 * as the "no" extra with RESULT_OK. The names come from the server as one comma-separated varjson
 * string for the typeid given to start. initData splits that string, and source copies the pieces
 * into the adapter's list. Loading runs from doBusiness, from pull-to-refresh and from callBack
 * after a 1011 response triggers a re-login. Tapping a row builds the result and finishes.
 */
package cn.dradafen.www.view.lblabel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.TempDbInfo;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TempDbActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView lvMain;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private MainAdapter adapter = null;
    /**
     * The template type whose variables are listed; it defaults to 1 both here and when the intent
     * carries no value.
     */
    private int typeid = 1;
    private int netType = 0;
    /**
     * Passed to ToolLogin on a 1011 response; it reloads while netType is 0, which initData sets
     * just before the login.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData();
            }
        }
    };

    /**
     * 启动方法
     */
    public static void start(Activity context, int typeid, int requestCode) {
        Intent intent = new Intent(context, TempDbActivity.class);
        intent.putExtra("typeid", typeid);
        context.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        // Nothing is launched when the application's top activity is already a TempDbActivity, so
        // repeated calls do not stack two pickers. The transition is still set on the caller
        // either way.
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof TempDbActivity)) {
            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Releases the rows and resets typeid; a new instance reads typeid from its intent again.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        typeid = 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must be set before initData runs, since it is the argument of the Info request.
        typeid = getIntent().getIntExtra("typeid", 1);
        tvCenter.setText("选择变量");
        List<String> lblist = new ArrayList<>();
        adapter = new MainAdapter(R.layout.item_main_tempdb, lblist);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        lvMain.setLayoutManager(manager);
        lvMain.setHasFixedSize(true);
        lvMain.setNestedScrollingEnabled(false);
        lvMain.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the data size are ignored, so get cannot go out of range.
                if (position < adapter.getData().size()) {
                    // The listener's adapter parameter shadows the field, hence
                    // TempDbActivity.this.adapter. A row "price" is returned as "{price}".
                    String no = "{" + TempDbActivity.this.adapter.getData().get(position) + "}";
                    Intent intent = new Intent();
                    intent.putExtra("no", no);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        setListener();
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // Shows the spinner, then 30 ms later hides it and reloads. The null check covers
                // the layout being unbound in between.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        initData();
                    }
                }, 30);
            }
        });
    }

    /**
     * Copies the split pieces in order into an ArrayList for setNewData; an empty array gives an
     * empty list.
     */
    private ArrayList<String> source(String[] varjson) {
        ArrayList<String> list = new ArrayList<>();
        for (String bean : varjson) {
            list.add(bean);
        }
        return list;
    }

    /**
     * 查询模板变量列表
     */
    private void initData() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).Info(typeid)
                        .map(new HttpResultFuncAll<TempDbInfo>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TempDbInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<TempDbInfo> globalResponse) {
                        // Code 1011 starts a login with the saved "loginPost" credentials and
                        // leaves the rows as they are until callBack reloads.
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            TempDbInfo data = globalResponse.data;
                            // A missing payload, or a missing varjson below, leaves the current
                            // rows untouched.
                            if (data==null) {
                                return;
                            }
                            String varjson = data.getVarjson();
                            if (varjson != null) {
                                // Only the ends are trimmed, so spaces around commas stay in the
                                // names: " a, b ,c " becomes "a", " b ", "c". Java's split drops
                                // trailing empty pieces, so "a,b," gives two rows, while an empty
                                // string gives one empty row.
                                String string = varjson.trim();
                                String[] split = string.split(",");
                                adapter.setNewData(source(split));
                            }
                        } else {
                            // Any other code is shown as a network dialog with the server message.
                            ToolDialog.dialogNetShow(TempDbActivity.this, globalResponse.code, globalResponse.message);
                        }
                    }
                }, this, true, api2 + "LBLabel/LBTemplateInfo")
        );
    }

    @Override
    public void doBusiness() {
        initData();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // Leaving by the back bar sets no result, so the caller gets RESULT_CANCELED.
        if (view.getId() == R.id.ll_back) {//返回
            finish();
        }
    }

    private class MainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MainAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String data) {
            // A null name returns before binding, so the recycled row keeps its previous text and
            // background.
            if (data == null) {
                return;
            }
            if (holder == null) {
                return;
            }
            if (data == null) {
                return;
            }
            // Rows alternate by layout position: even positions get the bgf3 color, odd ones
            // white.
            if (holder.getLayoutPosition() % 2 == 0) {
                holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            holder.setText(R.id.tv_main_name, data);
        }

        /**
         * Ids are the row positions, so they change when the list is replaced.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
