/*
 * Lists the variable names of one label template and returns the one the user taps, wrapped in
 * braces, to the caller as "no". start passes the template typeid, and initView reads it (default
 * 1) and sets up the list and the row click. doBusiness then requests that template's info. The
 * reply's varjson is a comma-separated string that is split into one row per name. A 1011 reply
 * re-logs in and reloads through callBack, and pull-to-refresh reloads as well.
 */
package cn.dradafen.www.pad.view.lblabel;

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
import cn.dradafen.www.utils.WindowUtils;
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
     * Sent as the argument of the Info request and so selects which template's variables load.
     */
    private int typeid=1;//默认模版类别1

    /**
     * callBack reloads only while this is 0; it is set to 0 before each re-login.
     */
    private int netType=0;//0获取会话

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
           finish();
        }
    }

    /**
     * Starts for a result under requestCode; nothing starts when a TempDbActivity is already on
     * top.
     */
    public static void start(Activity context, int typeid, int requestCode) {
        Intent it = new Intent(context, TempDbActivity.class);
        it.putExtra("typeid", typeid);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof TempDbActivity)) {
            context.startActivityForResult(it, requestCode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recyclerhd;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        super.destroy();
        // Empties the adapter only if initView created it; typeid is reset to 0 afterwards.
        if(adapter!=null){
            adapter.setNewData(null);
        }
        adapter=null;
        typeid = 0;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A missing extra gives 1, which matches the field's default.
        typeid = getIntent().getIntExtra("typeid", 1);
        WindowUtils.showRight(this);
        tvCenter.setText("选择变量");
        ArrayList<String> arrayList = new ArrayList<>();
        adapter = new MainAdapter(R.layout.item_activtiy_shophd, arrayList);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this);
        myLinearLayoutManager.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager.setAutoMeasureEnabled(true);
        lvMain.setLayoutManager(myLinearLayoutManager);
        lvMain.setHasFixedSize(true);
        lvMain.setNestedScrollingEnabled(false);
        lvMain.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A reload can replace the data between layout and click, so a position at or past
                // the current size is ignored.
                if (position < adapter.getData().size()) {
                    // A row showing total returns "{total}" as the "no" extra with RESULT_OK.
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
                // Hides the spinner after 30 ms and then reloads the variables.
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
     * Copies the split array into a list for setNewData, keeping order and any empty entries.
     */
    private ArrayList<String> source(String[] arr) {
        ArrayList<String> arrayList = new ArrayList<String>();
        for (String str : arr) {
            arrayList.add(str);
        }
        return arrayList;
    }

    private void initData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info(typeid).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TempDbInfo>>() {
            @Override
            public void onNext(GlobalResponse<TempDbInfo> entity) {
                if (entity.code == 1011) {
                    netType = 0;
                    String goods = ToolFile.getString("loginPost");
                    LoginPost gson = ToolGson.getInstance().jsonToBean(goods, LoginPost.class);
                    new ToolLogin(null,2, callBack).jump(gson,0);
                } else if (entity.code == 0) {
                    // Only the whole string is trimmed, so " a,b " gives rows "a" and "b", while
                    // "a, b" gives "a" and " b".
                    String json=entity.data.getVarjson();
                    // A null varjson leaves the current rows in place.
                    if (json != null) {
                        String[] arr = json.trim().split(",");
                        adapter.setNewData(source(arr));
                    }


                }else{
                    // Any other code shows the server's code and message in a dialog.
                    ToolDialog.dialogNetShow(TempDbActivity.this,entity.code,entity.message);
                }
            }
        }, this,true, api2 + "LBLabel/LBTemplateInfo"));
    }



    @Override
    public void doBusiness() {
        initData();
    }





    private class MainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MainAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {


            if (item == null || helper == null)
                return;


            if (item == null)
                return;


            // Even layout positions get bgf3 and odd ones white.
            if (helper.getLayoutPosition() % 2 == 0) {
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            // The row shows the bare name; the braces are added only when it is clicked.
            helper.setText(R.id.tv_name, item);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Runs after a re-login and requests the variables again.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData();
            }
        }
    };


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
