/*
 * Shows a list of label template types from the server and hands the one the user taps back to the
 * calling activity as a "typeid" result. The caller opens it with start and passes the typeid it
 * has selected. initView reads that id and attaches an empty adapter, and doBusiness sends the
 * first request. The reply handler marks the matching row as checked before giving the list to the
 * adapter. A 1011 reply triggers a re-login whose callBack requests the list again, and
 * pull-to-refresh also reloads it.
 */
package cn.dradafen.www.pad.view.lblabel;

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
import cn.dradafen.www.app.MyApplication;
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

public class LBTemplateListActivity extends BaseActivity {


    private LBTemplateListAdapter adapter;
    /**
     * The typeid the caller had selected; it only decides which row gets the check mark, and
     * destroy resets it to 0.
     */
    private int typeid=0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * callBack reloads only while this is 0, and it is set to 0 just before each re-login.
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
     * Uses startActivityForResult so the chosen typeid returns to the caller under requestCode;
     * when the top activity is already a LBTemplateListActivity nothing starts, so a repeated call
     * opens no second copy.
     */
    public static void start(Activity context, int typeid, int requestCode) {
        Intent starter = new Intent();
        starter.setClass(context, LBTemplateListActivity.class);
        starter.putExtra("typeid", typeid);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof LBTemplateListActivity)) {
            context.startActivityForResult(starter, requestCode);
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
        // The null check covers a destroy that happens before initView created the adapter.
        if(adapter!=null){
            adapter.setNewData(null);
        }
        adapter=null;
        typeid=0;
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("选择模版类型");
        // With no extra this falls back to 0, so no row matches unless the server sends exactly
        // one template.
        typeid = getIntent().getIntExtra("typeid",0);
        setListener();

        // The list starts empty; rows appear only once initData's reply calls setNewData.
        ArrayList<LBTemplateList> arrayList = new ArrayList<>();
        adapter = new LBTemplateListAdapter(R.layout.item_lbtemplatelisthd,arrayList);

        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this);
        myLinearLayoutManager.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(myLinearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }


    private void setListener(){
        // Pull-to-refresh hides the spinner after 30 ms and then sends a fresh request; the check
        // inside run covers a view that is gone by then.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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


    /**
     * isFresh is never read here; each call replaces the whole list with the server's reply.
     */
    private void initData(final boolean isFresh) {
        SubscriberOnNextListener<GlobalResponse<ArrayList<LBTemplateList>>> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse<ArrayList<LBTemplateList>>>() {
            @Override
            public void onNext( GlobalResponse<ArrayList<LBTemplateList>> entity) {
                // 1011 starts a re-login from the login data stored under "loginPost", and
                // ToolLogin calls callBack afterwards, which runs this request again.
                if (entity.code == 1011) {
                    netType = 0;
                    String goods = ToolFile.getString("loginPost");
                    LoginPost gson = ToolGson.getInstance().jsonToBean(goods, LoginPost.class);
                    new ToolLogin(null,2, callBack).jump(gson,0);
                } else if(entity.code==0) {
                    ArrayList<LBTemplateList> arrayList1 = entity.data;
                    // A null data field becomes an empty list, so the adapter shows no rows
                    // instead of failing on size().
                    if (arrayList1 == null) {
                        arrayList1 = new ArrayList<>();
                    }
                    int len=arrayList1.size();
                    // A single template is checked whatever its typeid; otherwise only the first
                    // match is marked, e.g. typeid 3 with server typeids [1,3,3] checks index 1
                    // and breaks, and with no match nothing is checked.
                    if(len==1){
                        arrayList1.get(0).setCheck(true);
                    }else {
                        for(int i=0;i<len;i++){
                            LBTemplateList lbTemplateList=arrayList1.get(i);
                            if(lbTemplateList.getTypeid()==typeid){
                                lbTemplateList.setCheck(true);
                                break;
                            }
                        }
                    }
                    adapter.setNewData(arrayList1);
                } else{
                    // Any other code is shown to the user in a dialog with the server's code and
                    // message.
                    ToolDialog.dialogNetShow(LBTemplateListActivity.this,entity.code,entity.message);
                }
            }
        };
        // The subscriber gets this activity, the swipe layout and the request URL, and the
        // response passes through HttpResultFuncAll before it reaches onNext.
        ProgressSubscriber<GlobalResponse<ArrayList<LBTemplateList>>> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, this,true, sw_layout, api2 + "LoginService/LBTemplateList");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LBTemplateList().map(new HttpResultFuncAll<>()),subscriber);
    }



    private class LBTemplateListAdapter extends BaseQuickAdapter<LBTemplateList, BaseViewHolder> {

        public LBTemplateListAdapter(int layoutResId, List<LBTemplateList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LBTemplateList item) {
            if (item == null || helper == null)
                return;

            // The item is stored as the row's tag on each bind, so a click on a recycled row reads
            // the template it shows now.
            View rl_item = helper.getView(R.id.rl_item);
            rl_item.setTag(item);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LBTemplateList template = (LBTemplateList)v.getTag();
                    Intent intent = new Intent();
                    intent.putExtra("typeid", template.getTypeid());
                    // Returns the tapped template's typeid with RESULT_OK and closes with the
                    // pre-in/out animation.
                    setResult(RESULT_OK,intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                }
            });

            helper.setText(R.id.tv_name,item.getTypename());

            ImageView iv_select = helper.itemView.findViewById(R.id.iv_select);
            // Rows alternate background by layout position: 0 gets bgf3, 1 white, 2 bgf3 and so
            // on.
            if (helper.getLayoutPosition() % 2 == 0) {
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            // The check flag comes from initData; only the marked row shows the checked icon.
            if(item.isCheck()){
                ImageShowManager.getInstance().setNormalImage(R.drawable.icon_checked,iv_select);
            }else {
                ImageShowManager.getInstance().setNormalImage(R.drawable.iconyuanweixuanzhong,iv_select);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Runs after the re-login started by a 1011 reply and requests the list again.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press finishes at once and consumes the event; any other key goes to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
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
}
