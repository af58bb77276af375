/*
 * Shows a list of customer or supplier levels loaded from the server and returns the tapped one to
 * the caller. The caller passes in which list to load and the guid of the level that is already
 * chosen. initView reads these extras and the two management permissions, then attaches an empty
 * adapter. doBusiness runs LevelList, which requests the levels, flags the one whose guid matches,
 * and fills the adapter. Tapping a row returns that Level as the "level" extra with RESULT_OK. The
 * manage button opens the editor when permitted, and a later RESULT_OK on request code 1 reloads
 * the list.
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;

import java.util.ArrayList;

public class CustomerCategoryActivity  extends BaseActivity {

    /**
     * Holds the request currently in flight. It is cancelled before a row tap returns, on back, on
     * either button, and in destroy, so a late response does not act on a closing screen.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Level>>>> progressSubscriber;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayoutInventorySearch;
    @BindView(R.id.lv_list)
    ListView lv_list;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private CustomerCategoryActivity activity;
    private CategoryAdapter categoryAdapter;
    private boolean customer_level;
    private boolean supply_level;
    /**
     * Selects which level list is requested and which permission gates the manage button. Only 1
     * and 2 are handled there, and 2 also switches the title.
     */
    private  int id=1;
    /**
     * Guid of the level already chosen by the caller. Each fetched level's guid is compared
     * against it to decide which row gets the check mark.
     */
    private String level;

    /**
     * Request code 5 is what the caller receives in its onActivityResult. The launch is skipped
     * when this screen is already on top, so a repeated tap cannot stack a second copy.
     */
    public static void start(Activity context, int id,String level) {

        Intent intent = new Intent(context, CustomerCategoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("level", level);

        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerCategoryActivity)) {
            context.startActivityForResult(intent, 5);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_depositlisthd;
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
    public void resume() {

    }

    /**
     * Passing null to updateListView swaps in an empty list rather than leaving the adapter on
     * stale data, and the fields are reset to their defaults.
     */
    @Override
    public void destroy() {
        super.destroy();
        if(categoryAdapter !=null){
            categoryAdapter.updateListView(null);
        }
        categoryAdapter =null;
        if(progressSubscriber!=null){
            progressSubscriber.onCancelProgress();
        }
        progressSubscriber=null;
        level=null;
        activity=null;

        id=0;
        customer_level=false;
        supply_level=false;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);

        tvCenter.setText("选择客户等级");
        tvSave.setText("  管理  ");
        tvSave.setVisibility(View.VISIBLE);
        activity=this;

        Intent it  = getIntent();
        // Permissions are read once here, so later manage clicks use these cached values.
        customer_level   = permisstionsUtils.getPermissions("customer_level");
        supply_level   = permisstionsUtils.getPermissions("supply_level");

        // A missing extra falls back to 1, which requests the customer list.
        id=it.getIntExtra("id",1);
        if( id==2){

            tvCenter.setText("选择供应商等级");
        }
        level=it.getStringExtra("level");

        // The list shows nothing until LevelList answers and updateListView replaces this empty
        // list.
        ArrayList<Level> x = new ArrayList<>();
        categoryAdapter = new CategoryAdapter(activity, x);
        lv_list.setAdapter(categoryAdapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                if(progressSubscriber!=null){

                    progressSubscriber.onCancelProgress();

                }

                // The bounds check ignores a tap on a position that no longer exists after the
                // list was replaced.
                if(categoryAdapter!=null && position<categoryAdapter.getCount()) {

                    Level saleOrderInventoryGoods=  (Level) categoryAdapter.getItem(position);

                    Intent intent = new Intent();
                    intent.putExtra("level", saleOrderInventoryGoods);

                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
            }
        });

    }

    @Override
    public void doBusiness() {
        LevelList();

    }

    /**
     * Each call creates a new subscriber and overwrites the field, so the cancel calls reach the
     * latest request only. The id is sent as a string, for example 2 becomes "2".
     */
    private void LevelList() {

        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Level>> it) {

                // Code 1011 re-posts the stored login through ToolLogin. With netType at 0,
                // callBack then reruns this request.
                if(it.code== 1011){

                    netType = 0;
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost1, 0);
                }else if (it.code == 0) {
                    ArrayList<Level>  d = it.data;
                    // Every level whose guid equals level is flagged. If level is null, equals
                    // returns false and no row is checked.
                    for (int i = 0; i < d.size(); i++) {
                        if (d.get(i).getGuid().equals(level)) {
                            d.get(i).setFlag(true);
                        }
                    }
                    categoryAdapter.updateListView(d);
                } else {
                    // Any code other than 0 or 1011 is shown to the user in a dialog with the
                    // server message.
                    ToolDialog.dialogNetShow(activity, it.code, it.message);
                }


            }

        },activity, true,api2+ "Client/LevelList");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService( api2).LevelList(""+id).map(new HttpResultFuncAll<>()), progressSubscriber);
    }


    /**
     * Backs the ListView with an ArrayList of Level. The constructor and updateListView replace a
     * null list with an empty one.
     */
    private class CategoryAdapter extends BaseAdapter {

        private ArrayList<Level> mList;
        private Context mContext;

        class ViewHolder {

            private TextView tv_name;
            private ImageView iv_check;

            ViewHolder(View view) {

                tv_name= view.findViewById(R.id.tv_show);
                iv_check= view.findViewById(R.id.iv_check);

            }
        }
        public CategoryAdapter(Activity context, ArrayList<Level> mList) {

            mContext = context;
            if (mList == null) {
                this.mList = new ArrayList<>();
            } else {
                this.mList = mList;
            }
        }
        public void updateListView(ArrayList<Level> mList) {

            if (mList == null) {
                this.mList = new ArrayList<>();
            } else {
                this.mList = mList;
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

            // Rows have no id of their own, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // A recycled row reuses the ViewHolder stored in its tag instead of looking up its
            // child views again.
            ViewHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_customercategoryhd, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            Level item = mList.get(position);
            if (item != null) {

                // The icon is set explicitly in both branches, so a recycled row never keeps a
                // check mark from an earlier level.
                if(item.isFlag()){

                    holder.iv_check.setVisibility(View.VISIBLE);

                }else{
                    holder.iv_check.setVisibility(View.GONE);
                }
                holder.tv_name.setText(item.getName());
            }
            return view;
        }


        /**
         * Returns the live list, not a copy; the manage button hands it to the editor.
         */
        public ArrayList<Level> getmList() {
            return mList;
        }

        public void setmList(ArrayList<Level> mList) {
            this.mList = mList;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(progressSubscriber!=null){

                progressSubscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        // Only a back key press is consumed here and closes the screen; other keys get default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both buttons cancel any pending load first.
     */
    @OnClick({R.id.ll_back, R.id.tv_save})
    public void onViewClicked(View view) {
        if(progressSubscriber!=null){

            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_save:
                // Customer levels (id 1) are gated by customer_level and supplier levels (id 2) by
                // supply_level. Any other id does nothing.
                if(id==1){
                    if(customer_level){
                        CustomerCategoryEditorActivity.start(this,1, categoryAdapter.getmList(),1);

                    }else{
                        ToolDialog.dialogShow(activity,"没有权限");
                    }
                }else if(id==2){
                    if(supply_level){
                        CustomerCategoryEditorActivity.start(this,2, categoryAdapter.getmList(),1);

                    }else{
                        ToolDialog.dialogShow(activity,"没有权限");
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Only RESULT_OK with request code 1 reloads the list; every other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 1:
                    doBusiness();
                    break;
            }
        }
    }
    /**
     * Records which request callBack should rerun after a re-login. Only 0, meaning LevelList, is
     * ever set.
     */
    private int     netType=0;//0:LevelList
    private CallBack callBack  = new CallBack() {
        @Override
        public void back() {
            if(netType==0) {
                LevelList();
            }

        }
    };

}
