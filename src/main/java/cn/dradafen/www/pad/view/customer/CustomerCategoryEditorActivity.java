/*
 * Shows the customer or supplier level list in a side panel and sends the user to child screens to
 * add, edit and sort levels. A caller starts it with an id and a request code. An id of 2 switches
 * the title to suppliers, and any other id, including the default 1, keeps the customer title.
 * initView sets up an empty adapter, and doBusiness fetches the levels for that id and hands them
 * to the inner adapter. The fetch runs again after pull-to-refresh, after each child screen
 * returns, and after the re-login that a 1011 response starts.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;

import java.util.ArrayList;

public class CustomerCategoryEditorActivity extends BaseActivity {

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
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;
    @BindView(R.id.tv_save)
    TextView tv_save;
    private CustomerCategoryEditorActivity activity;

    private CategoryEditorAdapter categoryAdapter;

    private ArrayList<Level> levelsDel = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Level>>>> progressSubscriber = null;

    private String cguid;

    private int id;

    /**
     * Opens the editor for a result and passes id and the level list as extras. Nothing happens if
     * the top activity recorded by MyApplication is already this editor, so repeated calls do not
     * stack a second copy.
     */
    public static void start(Activity activity, int id , ArrayList<Level> datas ,  int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, CustomerCategoryEditorActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("levels", datas);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerCategoryEditorActivity)) {
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * In the fragment variant, the result goes back to the fragment's onActivityResult. The
     * transition animation still needs the host activity, so getActivity() must not be null when
     * this is called.
     */
    public static void start(Fragment fragment, int id , ArrayList<Level> datas ,  int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, CustomerCategoryEditorActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("levels", datas);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerCategoryEditorActivity)) {
            fragment.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activtiy_customercategory_editorhd;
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
    public void resume() {

    }

    /**
     * Drops the screen's references. updateListView(null) leaves the adapter holding an empty list
     * rather than null, so a late getCount or getView still finds a list.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (categoryAdapter != null) {
            categoryAdapter.updateListView(null);
        }
        categoryAdapter = null;
        levelsDel = null;
        progressSubscriber = null;
        cguid = null;
        id =0;
        activity = null;
        arrayList = null;
        level = null;
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_save_editor, R.id.tv_save})
    public void onViewClicked(View view) {
        // The progress of any running level request is cancelled before the click is handled,
        // including clicks that only navigate away.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            // Sort opens LevelSortActivity with request code 1, and its return lands in
            // onActivityResult, which reloads the list.
            case R.id.tv_save:
                LevelSortActivity.start(this,id,1);
                break;
            // Add opens LevelInfoActivity with a null level, whereas tapping a row passes that
            // row's Level.
            case R.id.ll_save:
                LevelInfoActivity.start(this,id,null,1);
                break;
            // tv_save_editor reaches this branch and does nothing beyond the cancel above.
            default:
                break;
        }
    }

    private ArrayList<Level> arrayList;
    private Level level;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowUtils.showRight300(this);
        cguid = ToolFile.getString(phone + "cguid");

        levelsDel = new ArrayList<Level>();

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("管理客户等级");

        tv_save.setText("排序");
        tv_save.setVisibility(View.VISIBLE);

        // A missing extra gives 1, the customer variant. The same id is sent to the server and
        // forwarded to every child screen.
        id = getIntent().getIntExtra("id",1);

        if(id == 2){
            tvCenter.setText("管理供应商等级");
        }

        // The adapter starts empty, and rows appear only once LevelList gets a code 0 response.
        ArrayList<Level> list = new ArrayList<>();
        categoryAdapter = new CategoryEditorAdapter(activity, list);
        lv_list.setAdapter(categoryAdapter);

        swLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is shown and then cleared 30 ms later, just before the reload,
                // so it is not left running for the whole request. The null checks cover swLayout
                // being cleared by then.
                swLayout.setRefreshing(true);
                if (swLayout != null) {
                    swLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (swLayout != null) {
                                swLayout.setRefreshing(false);
                            }
                            doBusiness();
                        }
                    }, 30);
                }
            }
        });
    }

    @Override
    public void doBusiness() {
         LevelList();
    }

    /**
     *  获取客户/供应商 等级列表
     */
    private void LevelList() {
        // The response code decides the outcome. 1011 logs in again with the stored login data,
        // and callBack then repeats this request. 0 replaces the adapter's list. Any other code
        // shows the server message in a dialog. The subscriber is kept in a field so back presses
        // and button clicks can cancel its progress.
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Level>> level) {
                if (level.code == 1011) {
                    // netType 0 tells callBack that the retry it owes is this list fetch.
                    netType = 0;
                    LoginPost loginPostNew = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPostNew, 0);
                } else if (level.code == 0) {
                    ArrayList<Level> list = level.data;
                    // Each item's flag is reset to false before the list is shown.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setFlag(false);
                    }
                    categoryAdapter.updateListView(list);
                } else {
                    ToolDialog.dialogNetShow(activity, level.code, level.message);
                }
            }
        }, activity, true, api2+"Client/ClientInitAmountSet");
        // The id is sent as a decimal string, so 2 becomes "2". The response passes through
        // HttpResultFuncAll before it reaches the subscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList(id+"").map(new HttpResultFuncAll<GlobalResponse<ArrayList<Level>>>()), progressSubscriber);
    }

    /**
     * Only a back press is consumed here; it finishes with RESULT_OK and an empty Intent. Every
     * other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // The request's progress is cancelled first so it does not outlive the finished
            // screen.
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            setResult(RESULT_OK, new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private int netType = 0;
    /**
     * Runs after the re-login started in LevelList and retries the list only while netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                LevelList();
            }
        }
    };

    /**
     * Reloads whenever a child screen returns, whatever the request or result code, so edits,
     * additions and reordering show up. A cancelled child also causes a fetch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        doBusiness();
    }

    /**
     * Row adapter over the levels. The constructor and updateListView both turn a null list into
     * an empty one.
     */
    public class CategoryEditorAdapter extends BaseAdapter {
        private Context mContext;
        LayoutInflater from;
        private ArrayList<Level> mList;

        public CategoryEditorAdapter(Activity context, ArrayList<Level> list) {

            mContext = context;
            from = LayoutInflater.from(context);
            if (list == null) {
                mList = new ArrayList();
            } else {
                mList = list;
            }
        }

        public void clear() {
            mList = new ArrayList<>();
        }

        /**
         * Takes the given list by reference, not as a copy, and redraws. Null empties the list.
         */
        public void updateListView(ArrayList<Level> list) {
            if (list == null) {
                mList = new ArrayList<>();
            } else {
                mList = list;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so ids do not follow a level across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // For a position past the end, convertView is returned unchanged, and it may be null.
            if (mList != null && position < mList.size()) {

                // A new row is inflated on every call and convertView is ignored, so no tag or
                // listener from an earlier row carries over.
                convertView = from.inflate(R.layout.item_customercategory_editorhd, null);
                final TextView itemText = (TextView) convertView.findViewById(R.id.cet_item_edit);
                final LinearLayout ll_Check = (LinearLayout) convertView.findViewById(R.id.ll_check);
                final ImageView iv_check = (ImageView) convertView.findViewById(R.id.iv_check);

                final Level category = mList.get(position);
                if (category != null) {
                    // Only the default level shows the check mark. Other rows clear the image and
                    // hide its container.
                    if(category.isIsdefault()){
                        iv_check.setImageResource(R.drawable.icon_checked);
                        ll_Check.setVisibility(View.VISIBLE);
                    } else {
                        iv_check.setImageResource(0);
                        ll_Check.setVisibility(View.GONE);
                    }
                    itemText.setText(category.getName());
                    // The tag holds the position at bind time, and the click handler reads it back
                    // instead of using category.
                    itemText.setTag(position);
                    itemText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            int pos = (int) v.getTag();
                            if (categoryAdapter != null) {
                                // The Level is read again from the adapter's current list after a
                                // range check, so a tap after the list shrank opens nothing. For
                                // example, tag 5 with a 3-item list is ignored.
                                if (categoryAdapter.getmList() != null && pos < categoryAdapter.getmList().size() ) {

                                    Level category = categoryAdapter.getmList().get(pos);
                                    LevelInfoActivity.start(CustomerCategoryEditorActivity.this,id,category,1);
                                }
                            }
                        }
                    });
                }
            }

            return convertView;
        }

        public ArrayList<Level> getmList() {
            return mList;
        }

        public void setmList(ArrayList<Level> mList) {
            this.mList = mList;
        }
    }
}
