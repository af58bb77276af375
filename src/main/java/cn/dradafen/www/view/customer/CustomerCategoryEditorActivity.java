/*
 * Shows the customer, member or supplier levels in a list and lets the user open, add or reorder
 * them. The list is loaded from the server's Client/LevelList endpoint. Callers open it through
 * either start method, passing a kind id: 2 means supplier levels and any other value means
 * customer or member levels. initView sets up the empty adapter and the title, and doBusiness
 * fills the list. The list reloads after a pull-to-refresh, after a re-login and whenever a child
 * screen returns. Leaving by back always reports RESULT_OK so the caller can refresh its own copy
 * of the levels.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.adapter.CategoryEditorAdapter;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;

import java.util.ArrayList;

/**
 * 功能描述：管理会员分类
 */
public class CustomerCategoryEditorActivity extends BaseActivity implements CategoryEditorAdapter.OnClickListenerDel {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_list)
    ListView lv_list;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;

    /**
     * Self reference used as the Context for the adapter, the request and error dialogs. It is
     * nulled in destroy.
     */
    private CustomerCategoryEditorActivity activity;
    /**
     * Read from ToolFile under the inherited phone value plus "cguid". It is cleared in destroy.
     */
    private String cguid;
    private CategoryEditorAdapter categoryAdapter;
    private ArrayList<Level> levelsDel = null;
    /**
     * Holds the latest level-list request so that the back key and every click can cancel it. Each
     * LevelList call replaces it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Level>>>> progressSubscriber = null;
    // 1:客户或会员等级; 2:供应商等级
    private int id;
    private ArrayList<Level> arrayList;
    /**
     * Set to 0 before a re-login. callBack reloads the list only while it is 0.
     */
    private int netType = 0;
    private Level level;

    // 1:客户或会员等级; 2:供应商等级
    public static void start(Activity activity, int id, ArrayList<Level> levelList, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, CustomerCategoryEditorActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("levels", levelList);
        // Nothing starts when the activity MyApplication reports as top is already this screen, so
        // two quick taps cannot stack two copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerCategoryEditorActivity)) {
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    // 1:客户或会员等级; 2:供应商等级
    public static void start(Fragment fragment, int id, ArrayList<Level> levelList, int requestCode) {
        // The host activity builds the intent and plays the transition, but the fragment starts
        // it, so the result goes to the fragment's onActivityResult.
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, CustomerCategoryEditorActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("levels", levelList);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerCategoryEditorActivity)) {
            fragment.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activtiy_customercategory_editor;
    }

    @Override
    public void destroy() {
        // Passing null to updateListView before dropping the adapter leaves the ListView with no
        // rows that point at the old level objects.
        super.destroy();
        if (categoryAdapter != null) {
            this.categoryAdapter.updateListView(null);
        }
        categoryAdapter = null;
        levelsDel = null;
        progressSubscriber = null;
        cguid = null;
        id = 0;
        activity = null;
        arrayList = null;
        level = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        // Pan mode moves the window instead of resizing it when the keyboard opens, so the bottom
        // bar keeps its place.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        cguid = ToolFile.getString(phone + "cguid");
        levelsDel = new ArrayList<>();
        tv_save.setText("排序");
        tv_save.setVisibility(View.VISIBLE);
        // A missing extra falls back to 1, which means customer or member levels.
        id = getIntent().getIntExtra("id", 1);// 1:客户或会员等级; 2:供应商等级
        tvCenter.setVisibility(View.VISIBLE);
        if (id == 2) {
            tvCenter.setText("管理供应商等级");
        } else {
            // For the non-supplier title, a pay type of "批发" gives "管理客户等级", and any other pay
            // type gives "管理会员等级".
            String payCusType = ToolString.getInstance().getPayType();
            tvCenter.setText("管理" + (payCusType.equals("批发") ? "客户" : "会员") + "等级");
        }
        // The adapter starts with an empty list until doBusiness loads the real levels.
        ArrayList<Level> list = new ArrayList<>();
        categoryAdapter = new CategoryEditorAdapter(activity, list, this);
        lv_list.setAdapter(categoryAdapter);
        swLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swLayout.setRefreshing(true);
                if (swLayout != null) {
                    // After a 30 ms delay the spinner is stopped and the list is fetched again.
                    // The request shows its own progress, not the swipe spinner.
                    swLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 处理刷新的消息
                            if (swLayout != null)
                                swLayout.setRefreshing(false);
                            doBusiness();
                        }
                    }, 30);
                }
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void onClickView(View view, int postion) {
        // The position is checked against the adapter's current list, because a reload may have
        // shrunk it since the row was drawn.
        if (categoryAdapter != null && categoryAdapter.getmList() != null && postion < categoryAdapter.getmList().size()) {
            Level levels = categoryAdapter.getmList().get(postion);
            // Request code 1 brings control back to onActivityResult, which reloads the list after
            // the detail screen closes.
            LevelInfoActivity.start(CustomerCategoryEditorActivity.this, id, levels, 1);
        }
    }

    @Override
    public void doBusiness() {
        LevelList();
    }

    /**
     * Builds a new request for the current kind id and subscribes it. The response code picks one
     * of three paths: re-login, fill the list, or show an error.
     */
    private void LevelList() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Level>> listObjectBase) {
                // Code 1011 triggers a re-login with the saved LoginPost JSON. callBack then
                // repeats this request.
                if (listObjectBase.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (listObjectBase.code == 0) {//调用网络接口成功
                    ArrayList<Level> arrayList = listObjectBase.data;
                    // Each level's flag is cleared before display, so no row shows as selected
                    // after a reload.
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setFlag(false);
                    }
                    categoryAdapter.updateListView(arrayList);
                } else {
                    // Any code other than 0 or 1011 shows a network dialog with the server's code
                    // and message, and the list stays unchanged.
                    ToolDialog.dialogNetShow(activity, listObjectBase.code, listObjectBase.message);
                }
            }
        }, activity, true, api2 + "Client/LevelList");
        // The kind id is sent as a string, for example "2" for supplier levels. HttpResultFuncAll
        // maps the raw response before it reaches progressSubscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList(id + "").map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Runs after ToolLogin finishes. It repeats LevelList only when netType is still 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                LevelList();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back acts and is consumed; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();//取消网络访问
            }
            // An empty RESULT_OK intent tells the caller the levels may have changed and should be
            // reloaded.
            setResult(RESULT_OK, new Intent());//会员或客户类别
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_save_editor, R.id.tv_save})
    public void onViewClicked(View view) {
        // Every click first cancels any request still running, so a reload cannot land after the
        // screen has moved on.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();//取消网络访问
        }
        switch (view.getId()) {
            case R.id.ll_back:
                setResult(RESULT_OK, new Intent());//会员或客户类别
                finish();
                break;
            case R.id.ll_save:
                // A null level opens the detail screen to create a new level of the current kind.
                LevelInfoActivity.start(CustomerCategoryEditorActivity.this, id, null, 1);
                break;
            case R.id.tv_save:
                LevelSortActivity.start(CustomerCategoryEditorActivity.this, id, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads on every return, whatever the request or result code, so edits and sort
        // changes made in the child screens show up.
        doBusiness();
    }
}
