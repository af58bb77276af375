/*
 * Lets the user choose which fields from a server-supplied list are selected for one configuration
 * type, shown as a five-column grid, and saves that choice. The selection starts from the locally
 * cached config for the type, read in initView. The full set of choices comes from the server in
 * doBusiness, and the grid highlights each choice whose field name is in the selection. A tap
 * toggles a field in the selection list. The confirm button posts the list to the server, rewrites
 * the cache on success and returns RESULT_OK. A 1011 response starts a re-login, and its callback
 * repeats whichever request netType recorded.
 */
package cn.dradafen.www.pad.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ConfigSave;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.LoginPost;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ZdyLbActivity extends BaseActivity {

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_right_search)
    View tv_right_search;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    private Adapter adapter;
    public String key;
    /**
     * The user's current selection. It is parsed from the cache in initView, or filled from the
     * server list when that gives nothing, then edited by taps and sent on save. It is kept as a
     * list separate from zdyDateArrayList, so removing a field here never removes a row from the
     * grid.
     */
    private ArrayList<ConfigsBean> zdyDates;
    /**
     * Full server list of choices; it backs the adapter once doBusiness succeeds.
     */
    private ArrayList<ConfigsBean> zdyDateArrayList;

    /**
     * Replaced in initView by the "type" extra (21 when the extra is absent), so 1 is only what
     * the field holds before that.
     */
    int type = 1;

    /**
     * @param activity    传入的类
     * @param type        界面类型
     * @param RESULT_CODE 请求码
     */
    public static void start(Activity activity, int type, int RESULT_CODE) {

        Intent intent = new Intent();
        intent.setClass(activity, ZdyLbActivity.class);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        Activity baseActivity = MyApplication.getInstance().activityTop();
        // Nothing launches when a ZdyLbActivity is already the top activity, so a second call
        // while one is showing opens no second copy.
        if (baseActivity == null || !(baseActivity instanceof ZdyLbActivity))
            activity.startActivityForResult(intent, RESULT_CODE);
    }

    /**
     * Works like the Activity variant, but the result goes to the fragment's onActivityResult. The
     * fragment must be attached, since getActivity() is dereferenced twice.
     */
    public static void start(Fragment fragment, int type, int RESULT_CODE) {

        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), ZdyLbActivity.class);
        intent.putExtra("type", type);
        fragment.getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        Activity baseActivity = MyApplication.getInstance().activityTop();
        if (baseActivity == null || !(baseActivity instanceof ZdyLbActivity))
            fragment.startActivityForResult(intent, RESULT_CODE);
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
    public int bindLayout() {
        return R.layout.activity_zdylbhd;
    }

    @Override
    public void initView(View view, final Bundle savedInstanceState) {

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("自定义列表数据");


        WindowUtils.showRight(this);
        rl_list.setLayoutManager(new GridLayoutManager(this, 5));

        type = getIntent().getIntExtra("type", 21);
        key = ToolString.getInstance().getKey(type, phone);
        // The cached Configsget is stored as JSON under "configsget" plus the type, for example
        // "configsget21" for type 21, and its configjson field holds the saved selection as a JSON
        // list. If jsonToBean returns null, zdyDates stays null and doBusiness later fills it with
        // every server choice.
        String configsget = ToolFile.getString("configsget" + type);
        Configsget configsget1 = ToolGson.getInstance().jsonToBean(configsget, Configsget.class);
        if (configsget1 != null) {
            String configjson = configsget1.getConfigjson();
            zdyDates = ToolGson.getInstance().jsonToList(configjson, ConfigsBean.class);
        }


        // Starts empty, and rows appear only when doBusiness hands the server list to setNewData.
        // The adapter must therefore exist before that response arrives.
        adapter = new Adapter(R.layout.item_zdyitemhd, new ArrayList<>());
        rl_list.setAdapter(adapter);
    }


    @OnClick(R.id.ll_back)
    void ll_backClick() {
        finish();
    }

    private int netType = 0;//网络请求类型 0 查   1 保存

    // 重新登录后重试上一次的请求
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            // netType is set just before each re-login, so this repeats the request that got 1011:
            // 0 reloads the choices and 1 resends the save.
            switch (netType) {
                case 0:
                    doBusiness();
                    break;
                case 1:
                    btn_requireClick();
                    break;
            }
        }
    };

    @OnClick(R.id.btn_require)
    void btn_requireClick() {
        // Sends the selection list as it stands, in tap order, so a field removed and tapped again
        // is saved at the end.
        ConfigSave configSave = new ConfigSave();
        configSave.setConfigtype(type);
        configSave.setConfig(zdyDates);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigSave1(configSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse resultList) {
                // 1011 starts a re-login with the stored loginPost. The activity stays open, and
                // the callback repeats the save.
                if (resultList.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (resultList.code == 0) {
                    // On success the cache is updated only when a cached Configsget for this type
                    // already exists; its configjson is then replaced so the next initView starts
                    // from the new selection. With no cached entry nothing is written locally, and
                    // the screen still returns RESULT_OK.
                    String configsget = ToolFile.getString("configsget" + type);
                    Configsget configsget1 = ToolGson.getInstance().jsonToBean(configsget, Configsget.class);
                    if (configsget1 != null) {
                        configsget1.setConfigjson(ToolGson.getInstance().toJson(zdyDates));
                        ToolFile.putString("configsget" + type, ToolGson.getInstance().toJson(configsget1));
                    }

                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    MyApplication.getInstance().getApi();
                    ToolDialog.dialogNetShow(ZdyLbActivity.this, resultList.code, resultList.message);
                }
            }

        }, null, false, ""));
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigAllConfigsget(type).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ConfigsBean>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ConfigsBean>> resultList) {
                if (resultList.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (resultList.code == 0) {

                    zdyDateArrayList = resultList.data;
                    // A null or empty cached selection means every field the server returns starts
                    // selected. addAll copies into a new list, so the later removals leave the
                    // grid rows in place. A non-empty cached selection is kept as is, even if it
                    // names fields the server no longer returns, and those are saved again.
                    if (zdyDates == null || zdyDates.size() == 0) {
                        zdyDates = new ArrayList<>();
                        zdyDates.addAll(zdyDateArrayList);
                    }

                    adapter.setNewData(zdyDateArrayList);
                } else {
                    MyApplication.getInstance().getApi();
                    ToolDialog.dialogNetShow(ZdyLbActivity.this, resultList.code, resultList.message);
                }
            }
        }, null, true, api2 + "User/ConfigGet"));
    }


    public class Adapter extends BaseQuickAdapter<ConfigsBean, BaseViewHolder> {

        public Adapter(int layoutResId, List<ConfigsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ConfigsBean item) {

            if (item == null || helper == null)
                return;

            final TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
            // Membership is tested by field name through ToolString.index, not by object identity,
            // because cached entries are parsed from JSON and are different objects from the
            // server items; -1 means not selected.
            if (ToolString.getInstance().index(zdyDates, item.getFieldname()) != -1) {
                ToolString.getInstance().selectHd2(tv_name);
            } else {
                ToolString.getInstance().unselectHd(tv_name);
            }

            tv_name.setText(item.getFieldvalue());

            // 点击切换该字段的选中状态
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up again at tap time because earlier taps may have
                    // shifted positions. Example: with [a, b, c], tapping b removes index 1 and
                    // leaves [a, c]; tapping b again appends it, giving [a, c, b].
                    int index = ToolString.getInstance().index(zdyDates, item.getFieldname());
                    if (index != -1) {
                        // index is a primitive int, so this calls remove(int) and drops the entry
                        // by position, not by object.
                        zdyDates.remove(index);
                        ToolString.getInstance().unselectHd(tv_name);
                    } else {
                        zdyDates.add(item);
                        ToolString.getInstance().selectHd2(tv_name);
                    }
                }
            });
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so an item's id changes whenever the list order changes.
            return position;
        }
    }
}
