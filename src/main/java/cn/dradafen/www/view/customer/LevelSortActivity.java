/*
 * Shows the customer or supplier levels in a draggable list, lets the user reorder them, and saves
 * the new order to the server. The level type comes from the launching intent and is sent with the
 * list request. The drag listener reorders the adapter's own list in place, and saving reads that
 * same list to build the ordered guid payload. Both requests share one re-login path: a response
 * code of 1011 records the failed request in netType and hands callBack to the login helper, whose
 * back() re-runs that request. A successful save returns RESULT_OK and closes the page.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import cn.dradafen.www.view.modle.LevelSort;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.listview.DragListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户/供应商等级排序页面
 */
public class LevelSortActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_list)
    DragListView lv_list;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Set in initView and cleared in destroy; the response listeners and the click handler use it
     * for dialogs, results and finishing.
     */
    LevelSortActivity activity;

    /**
     * Level type sent to the list request: 1 for customers, 2 for suppliers. initView overwrites
     * it from the "id" extra.
     */
    private int clenttype = 1;

    /**
     * Holds the current list request so a drag or a button click can cancel its progress display.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Level>>>> progressSubscriber = null;

    @Override
    public void destroy() {
        super.destroy();
        // updateListView(null) swaps in an empty list and notifies the list view before the
        // adapter reference is dropped.
        if(categoryAdapter != null){
            categoryAdapter.updateListView(null);
        }
        categoryAdapter = null;
        progressSubscriber = null;
        activity = null;
    }

    public static void start(Activity context,int clent,int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, LevelSortActivity.class);
        intent.putExtra("id",clent);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Starts the page only when the top activity is not already a LevelSortActivity, so
        // repeated taps do not stack copies. The caller receives the result under requestCode.
        if(MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof LevelSortActivity) ){
            context.startActivityForResult(intent, requestCode);//带返回
        }
    }

    @Override
    public void doBusiness() {
        LevelList();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_levelsort;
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
     * Which request to repeat after re-login: 0 for the level list, 1 for saving the order. It is
     * set just before the login helper starts.
     */
    private int netType = 0;
    /**
     * Passed to the login helper on code 1011. back() re-runs the request recorded in netType, so
     * a save answered with 1011 is sent again rather than lost.
     */
    private CallBack callBack = new CallBack() {//追加回调
        @Override
        public void back() {
            switch (netType){
                case 0:
                    LevelList();
                    break;
                case 1:
                    LevelSort();
                    break;
            }
        }
    };
    /**
     * 等级列表
     */
    private void LevelList() {
        //		"clenttype" - 客户-1,供应商-2
        progressSubscriber = new ProgressSubscriber(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<Level>> response) {
                        // 1011 starts a login with the LoginPost parsed from the saved "loginPost"
                        // string; callBack then reloads the list.
                        if(response.code == 1011){
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                        }else if (response.code == 0) {
                            int i;
                            ArrayList<Level> list = response.data;
                            // Each level's flag is reset to false. The response list then becomes
                            // the adapter's data itself, so later drags change this same list.
                            for (i = 0; i < list.size(); i++) {
                                Level customer = list.get(i);
                                customer.setFlag(false);
                            }
                            categoryAdapter.updateListView(list);
                        } else {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);
                        }
                    }
                }
                , activity
                , true, api2+"Client/LevelList");
        // The type is sent as a string, e.g. clenttype 2 becomes "2".
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList(""+clenttype)
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * 保存排序
     */
    private void LevelSort() {
        // Builds the payload from the adapter's current order, which includes every drag. For
        // example, A,B,C dragged to B,C,A sends the guids of B, C and A in that order. An empty
        // list sends an empty guid list.
        ArrayList<String> sorts = new ArrayList<String>();
        ArrayList<Level> list = categoryAdapter.getmList();
        if(list != null){
            for(Level level : list){
                sorts.add(level.getGuid());
            }
        }
        /**
         * 排序
         * List[String]
         */
        LevelSort levelSort = new LevelSort();
        levelSort.guids = sorts;

        ProgressSubscriber<GlobalResponse> subscriber = new ProgressSubscriber<GlobalResponse>(
                new SubscriberOnNextListener<GlobalResponse>() {

                    @Override
                    public void onNext(GlobalResponse response) {
                        if(response.code == 1011){
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                        }else if (response.code == 0) {
                            // Success passes RESULT_OK to the caller that used
                            // startActivityForResult, then closes with the back animation.
                            Intent intent = new Intent();
                            activity.setResult(RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);
                        }
                    }
                }
                , activity
                , true,api2+"Client/LevelSort");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelSort(levelSort)
                .map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * 标签编辑
     *
     */
    CategoryEditorAdapter categoryAdapter;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        ArrayList<Level> categoryList = new ArrayList<Level>();
        // A missing extra defaults to 1 (customers). Values other than 1 or 2 leave the title text
        // unset but are still sent as the type.
        int intent = getIntent().getIntExtra("id",1);
        clenttype = intent;
        tvCenter.setVisibility(View.VISIBLE);
        if(intent == 1){
            /**客户等级  or 供应商等级  1== 客户 */
            String payType = ToolString.getInstance().getPayType();
            // The customer wording depends on the pay type: "批发" gives "客户", anything else gives
            // "会员".
            String customName = payType.equals("批发")?"客户":"会员";
            tvCenter.setText(customName+"等级排序");
        }else if(intent == 2){
            tvCenter.setText("供应商等级排序");
        }

        activity = this;
        categoryAdapter = new CategoryEditorAdapter(activity, categoryList);
        lv_list.setAdapter(categoryAdapter);
        // 拖拽
        lv_list.setOnChangeListener(new DragListView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                // Starting a drag cancels the progress display of the list request.
                if(progressSubscriber != null){
                    progressSubscriber.onCancelProgress();
                }
                // Clamps both positions toward the list range before moving. The check below skips
                // the move unless both positions end up inside the range.
                if (from > categoryAdapter.getCount()) {
                    from = categoryAdapter.getCount() - 1;
                }
                if (to > categoryAdapter.getCount()) {
                    to = categoryAdapter.getCount() - 1;
                }
                if (to < 0) {
                    to = 0;
                }
                if (from < 0) {
                    from = 0;
                }
                if (from < categoryAdapter.getCount() && to < categoryAdapter.getCount()) {
                    ArrayList<Level> list = categoryAdapter.getmList();

                    // Moves the item by adjacent swaps so the items in between shift one place.
                    // For example, A,B,C,D with from 0 and to 2 becomes B,A,C,D and then B,C,A,D.
                    // An upward drag runs the same steps in reverse.
                    if (from < to) {
                        for (int i = from; i < to; i++) {
                            swap(list, i, i + 1);
                        }

                    } else if (from > to) {
                        for (int i = from; i > to; i--) {
                            swap(list, i, i - 1);
                        }
                    }
                    // The list is already reordered in place; this only refreshes the rows.
                    categoryAdapter.updateListView(list);
                }

            }
        });
    }

    /**
     * Adapter over the level list. The constructor and updateListView replace a null list with an
     * empty one, so getCount works right after either call.
     */
    public class CategoryEditorAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<Level> mList;

        public void clear(){
            this.mList = new ArrayList<Level>();
        }
        public void updateListView(ArrayList<Level> data) {
            if(data == null){
                this.mList = new ArrayList<Level>();
            }else{
                this.mList = data;
            }
            notifyDataSetChanged();
        }

        public CategoryEditorAdapter(Activity context, ArrayList<Level> mList) {
            this.mContext = context;
            if(mList == null){
                this.mList = new ArrayList<Level>();
            }else{
                this.mList = mList;
            }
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row for every position without reusing convertView, and shows only
            // the level name.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_customercategory_sort, null);
            TextView textView = (TextView) convertView.findViewById(R.id.cet_item_edit);
            Level level = mList.get(position);
            if(level != null){
                textView.setText(level.getName());//默认标题
            }
            return convertView;
        }

        /**
         * Returns the live list, not a copy; the drag handler and LevelSort both work on it
         * directly.
         */
        public ArrayList<Level> getmList() {
            return mList;
        }

        public void setmList(ArrayList<Level> mList) {
            this.mList = mList;
        }

    }

    /**
     * Exchanges two entries in place; both indexes must lie within the list.
     */
    public void swap(List<Level> list, int from, int to) {
        Level itemModle = list.get(from);

        list.set(from, list.get(to));
        list.set(to, itemModle);
    }

    @OnClick({R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        // Either button first cancels the list request's progress display. Back finishes without a
        // result; save sends the order and finishes only when the server returns code 0.
        if(progressSubscriber != null){
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_save://保存这里的排序
                LevelSort();
                break;
        }
    }
}
