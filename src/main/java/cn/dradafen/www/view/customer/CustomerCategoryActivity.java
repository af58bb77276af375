/*
 * Lets the user pick a level from a server-loaded list and returns the chosen Level to the caller.
 * The "id" extra selects customer levels (1) or supplier levels (2). The "level" extra holds the
 * guid of the current choice, which gets a check mark. A load goes through LevelList: code 1011
 * triggers a re-login whose callback reloads, code 0 fills the adapter, and any other code shows
 * an error dialog. The manage button opens CustomerCategoryEditorActivity with the current list
 * when the matching permission is held, and an OK result with request code 1 reloads the list.
 * destroy clears the adapter, the pending request and the fields.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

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
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;

import java.util.ArrayList;

/**
 * 客户类型
 */
public class CustomerCategoryActivity extends BaseActivity {
    /**
     * Self-reference set in initView and cleared in destroy; the listeners and callbacks below use
     * it.
     */
    private CustomerCategoryActivity activity;
    /**
     * Holds the latest request; it is replaced on each load and cancelled before the screen
     * closes.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Level>>>> progressSubscriber;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.lv_list)
    ListView lv_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;
    /**
     * Guid of the caller's current level; a list item whose guid equals it is flagged and shows
     * the check.
     */
    private String level;
    private int id = 1;//1客户等级，2供应商等级
    private CategoryAdapter categoryAdapter;
    /**
     * Both permission flags are read once in initView and decide whether the manage button opens
     * the editor.
     */
    private boolean customer_level; //客户等级
    private boolean supply_level;   //供应商等级

    //进入当前页面
    public static void start(Activity activity, int id, String guid) {
        Intent intent = new Intent(activity, CustomerCategoryActivity.class);
        intent.putExtra("id", id);
        // Stored under "level" although the value is a guid.
        intent.putExtra("level", guid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Starts the screen only if no instance of it is already on top, so a repeated tap does
        // not stack a second copy; the result comes back under request code 5.
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof CustomerCategoryActivity)) {
            activity.startActivityForResult(intent, 5);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_depositlist;
    }

    @Override
    public void destroy() {
        super.destroy();
        // updateListView(null) swaps in an empty list and refreshes, so the ListView no longer
        // shows the old items.
        if (categoryAdapter != null) categoryAdapter.updateListView(null);
        categoryAdapter = null;
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();
        progressSubscriber = null;
        level = null;
        activity = null;
        id = 0;
        customer_level = false;
        supply_level = false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvSave.setText("  管理  ");
        tvSave.setVisibility(View.VISIBLE);
        activity = this;
        Intent intent = getIntent();
        customer_level = permisstionsUtils.getPermissions("customer_level");
        supply_level = permisstionsUtils.getPermissions("supply_level");
        // The default of 1 means any value other than 2 is titled as customer or member levels.
        id = intent.getIntExtra("id", 1);
        if (id == 2) {
            tvCenter.setText("选择供应商等级");
        } else {
            // If payType equals "批发" the title says "客户", otherwise "会员". getPayType must not
            // return null here, or equals throws.
            String payType=ToolString.getInstance().getPayType();
            tvCenter.setText("选择" + (payType.equals("批发")?"客户":"会员") + "等级");
        }
        level = intent.getStringExtra("level");
        // The list starts empty and is filled when LevelList gets a code 0 response.
        ArrayList<Level> mList = new ArrayList<>();
        categoryAdapter = new CategoryAdapter(activity, mList);
        lv_list.setAdapter(categoryAdapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The pending request is cancelled before the result is returned and the screen
                // finishes.
                if (progressSubscriber != null) progressSubscriber.onCancelProgress();

                // The bounds check skips taps on positions the adapter no longer holds, for
                // example after a reload shrank the list.
                if (categoryAdapter != null && i < categoryAdapter.getCount()) {
                    Level outmodel = (Level) categoryAdapter.getItem(i);
                    Intent intent = new Intent();
                    // This putExtra overload needs Level to be Serializable or Parcelable; the
                    // caller reads the whole object back under "level".
                    intent.putExtra("level", outmodel);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
            }
        });
        //下拉刷新
        swLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swLayout.setRefreshing(true);
                // The spinner is cleared 30 ms later and the list is reloaded. The null checks
                // cover the binding being cleared before the delayed run.
                if (swLayout !=null) swLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swLayout != null) swLayout.setRefreshing(false);
                        doBusiness();//开始刷新操作
                    }
                }, 30);
            }
        });
    }

    @Override
    public void doBusiness() {
        LevelList();
    }

    /**
     * Starts at 0 and is only ever set to 0, so callBack always reloads.
     */
    private int netType=0;
    //等级列表
    private void LevelList() {
        // Each call replaces progressSubscriber; the endpoint path is passed along with the
        // activity and a flag to the subscriber.
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Level>> getdata) {
                // Code 1011 re-logs in with the saved "loginPost" JSON; the callBack passed to
                // ToolLogin then calls LevelList again.
                if(getdata.code==1011){
                    netType=0;
                    String json = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                }else {
                    if (getdata.code == 0) {
                        ArrayList<Level> mList = getdata.data;
                        // Marks the entry matching the caller's guid. For example, with level "B"
                        // and items A, B, C, only B is flagged and shows the check. getGuid must
                        // be non-null for equals.
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getGuid().equals(level))
                                mList.get(i).setFlag(true);
                        }
                        // The response list becomes the adapter's list, so getmList later hands
                        // this same object to the editor.
                        categoryAdapter.updateListView(mList);
                    } else {//获取失败
                        // Any code other than 0 and 1011 shows the server's code and message.
                        ToolDialog.dialogNetShow(activity, getdata.code, getdata.message);
                    }
                }
            }
        }, activity, true, api2 + "Client/LevelList");
        // id is sent as a string (2 becomes "2"); HttpResultFuncAll maps the response before it
        // reaches progressSubscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList(id + "").map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if(netType==0){
                LevelList();
            }
        }
    };

    /**
     * Adapter over the Level list; each row shows the name and a check mark if the level is
     * flagged.
     */
    private class CategoryAdapter extends BaseAdapter {
        private ArrayList<Level> mList;
        private Context mContext;

        public CategoryAdapter(Activity mContext, ArrayList<Level> mList) {
            this.mContext = mContext;
            // A null list becomes an empty one, so getCount and getView never see null from here.
            if (null == mList) this.mList = new ArrayList<>();
            else this.mList = mList;
        }

        public void updateListView(ArrayList<Level> mList) {
            if (null == mList) this.mList = new ArrayList<>();
            else this.mList = mList;
            this.notifyDataSetChanged();
        }

        public int getCount() {
            return mList.size();
        }

        public Object getItem(int position) {
            return mList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Returns the live list rather than a copy.
         */
        public ArrayList<Level> getmList() {
            return mList;
        }

        /**
         * Unlike updateListView, this neither refreshes the view nor guards against null.
         */
        public void setmList(ArrayList<Level> mList) {
            this.mList = mList;
        }
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder ;
            // Rows are recycled: a new view is inflated only when none is offered, and its
            // ViewHolder rides in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_customercategory, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Level mBean = mList.get(position);
            if (mBean != null) {
                // Both branches set visibility, because a recycled row may still show the check
                // from an earlier item.
                if(mBean.isFlag()) viewHolder.iv_check.setVisibility(View.VISIBLE);
                else viewHolder.iv_check.setVisibility(View.GONE);

                viewHolder.tv_name.setText(mBean.getName());

            }
            return convertView;
        }

        private class ViewHolder {
            private ImageView iv_check;
            private TextView tv_name;
            ViewHolder(View itemview) {
                tv_name = itemview.findViewById(R.id.tv_show);
                iv_check = itemview.findViewById(R.id.iv_check);
            }
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down: the request is cancelled and the screen finishes with the
        // reverse transition, returning no result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) progressSubscriber.onCancelProgress();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        // Only Back is consumed here; other keys get default handling.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_save})
    public void onViewClicked(View view) {
        // Every click first cancels any pending load.
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_save:
                // id 1 needs customer_level and id 2 needs supply_level; without it a "没有权限"
                // dialog is shown instead.
                if (id == 1) {
                    if(customer_level) CustomerCategoryEditorActivity.start(this, 1, categoryAdapter.getmList(),1);
                    else ToolDialog.dialogShow(activity,"没有权限");
                } else if (id == 2) {
                    if(supply_level) CustomerCategoryEditorActivity.start(this, 2, categoryAdapter.getmList(),1);
                    else ToolDialog.dialogShow(activity,"没有权限");
                }
                break;
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 1 triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            doBusiness();//开始刷新操作
        }
    }
}
