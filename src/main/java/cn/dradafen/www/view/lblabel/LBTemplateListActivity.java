/*
 * Fetches the template types from the server, shows them in a striped list and lets the user pick
 * one. The pick goes back to the launching activity as the "typeid" extra with RESULT_OK. start
 * passes the current typeid in, and initView builds an empty adapter. doBusiness, pull-to-refresh
 * and the re-login callback all load through initData, which marks the matching row as selected
 * before handing the list to the adapter. A server code of 1011 starts a login with stored
 * credentials, and its callback reloads the list.
 */
package cn.dradafen.www.view.lblabel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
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
import cn.dradafen.www.view.modle.LBTemplateList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:模板类型选择
 */
public class LBTemplateListActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private LBTemplateListAdapter adapter;
    /**
     * The type chosen on entry, read from the intent. It is 0 when the caller passed none, which
     * matches no row unless the list has a single entry.
     */
    private int typeid=0;
    private int netType = 0;
    /**
     * Handed to ToolLogin for the re-login. It reloads only while netType is 0, and initData sets
     * netType to 0 just before starting that login.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };
    /**
     * Launches for a result, so the caller's onActivityResult receives the chosen typeid under
     * requestCode.
     */
    public static void start(Activity activity, int typeid,int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, LBTemplateListActivity.class);
        intent.putExtra("typeid",typeid);
        activity.startActivityForResult(intent,requestCode);
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }
    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Empties the adapter's list and drops the adapter, so rows and their bound items are not held
     * past destruction.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter!=null){
            adapter.setNewData(null);
        }
        typeid=0;
        adapter=null;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        tvCenter.setText("选择模板类型");
        // Must be read before the first load, because initData compares each row's typeid with
        // this value.
        typeid=getIntent().getIntExtra("typeid",0);
        setListener();
        List<LBTemplateList> lblist = new ArrayList<>();
        // Starts empty; rows appear only when initData calls setNewData.
        adapter = new LBTemplateListAdapter(R.layout.item_lbtemplatelist,lblist);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner, then 30 ms later hides it and reloads. sw_layout is checked
                // again inside the delayed task because unbind can null it in between.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    private void initData(boolean showProgress) {
        SubscriberOnNextListener<GlobalResponse<ArrayList<LBTemplateList>>> onNext = new SubscriberOnNextListener<GlobalResponse<ArrayList<LBTemplateList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<LBTemplateList>> lbTempleList) {
                // Code 1011 starts a login with the credentials saved under "loginPost". The list
                // is left as is, and callBack is handed over so it can reload the list.
                if (lbTempleList.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (lbTempleList.code == 0) {
                    ArrayList<LBTemplateList> data = lbTempleList.data;

                    // A null payload is treated as an empty list, so the adapter is cleared rather
                    // than left with old rows.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    int length=data.size();
                    // A single row is marked whatever typeid is. Otherwise the first row whose
                    // typeid equals the current one is marked, and the rest stay unmarked. With
                    // typeid 3 and rows of type 1, 3 and 5, only the second row is checked. With
                    // one row of type 7, that row is checked anyway. With typeid 0 and several
                    // rows, none is checked.
                    if (length==1){
                        data.get(0).setCheck(true);
                    }else {
                        for (int i=0;i<length;i++){
                            if (data.get(i).getTypeid()==typeid){
                                data.get(i).setCheck(true);
                                break;
                            }
                        }
                    }
                    adapter.setNewData(data);

                } else {
                    // Any other code is shown as a network dialog with the server message, and the
                    // list is not changed.
                    ToolDialog.dialogNetShow(LBTemplateListActivity.this, lbTempleList.code, lbTempleList.message);
                }
            }
        };
        // The subscriber receives the onNext handler, this activity, the swipe layout and the
        // request path. The Retrofit call is mapped through HttpResultFuncAll before the
        // subscriber receives it.
        ProgressSubscriber<GlobalResponse<ArrayList<LBTemplateList>>> progressSubscriber = new ProgressSubscriber<>(onNext, this, true, sw_layout, api2 + "LoginService/LBTemplateList");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).LBTemplateList()
                        .map(new HttpResultFuncAll<ArrayList<LBTemplateList>>()),
                progressSubscriber
        );
    }
    @Override
    public void doBusiness() {
      initData(true);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down half of Back is consumed. It finishes without setting a result, so the
        // caller sees RESULT_CANCELED unless a row was tapped first.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void resume() {

    }
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }
    private class LBTemplateListAdapter extends BaseQuickAdapter<LBTemplateList, BaseViewHolder> {

        public LBTemplateListAdapter(int layoutResId, List<LBTemplateList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, LBTemplateList item) {
            if (item == null || holder == null) {
                return;
            }
            // The row's item is stored as its tag and read back in the listener. After recycling,
            // a tap therefore uses the item the row was last bound to.
            View rl_item = holder.getView(R.id.rl_item);
            rl_item.setTag(item);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LBTemplateList getLBTempleList = (LBTemplateList) view.getTag();
                    Intent intent=new Intent();
                    // Returns the chosen typeid under the same "typeid" key that start uses to
                    // send the current one.
                    intent.putExtra("typeid",getLBTempleList.getTypeid());
                    setResult(RESULT_OK,intent);
                    overridePendingTransition(R.anim.layout_pre_in,R.anim.layout_pre_out);
                    finish();
                }
            });
            holder.setText(R.id.tv_name,item.getTypename());
            ImageView modelBox = (ImageView) holder.itemView.findViewById(R.id.iv_select);
            // Rows alternate by layout position: even positions (0, 2, …) get the bgf3 color, odd
            // ones white.
            if (holder.getLayoutPosition()%2==0){
                holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            }else {
                holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            // The mark reflects the flag set in initData. Nothing here changes it, because a tap
            // returns at once instead of moving the mark.
            if (item.isCheck()) {
                ImageShowManager.getInstance().setNormalImage(R.drawable.iconxuanzhongdagou, modelBox);
            } else {
                ImageShowManager.getInstance().setNormalImage(R.drawable.iconyuanweixuanzhong, modelBox);
            }
        }
        /**
         * Ids are the row positions, so an item's id changes when the rows are replaced.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
