/*
 * Shows a customer's birthday list in one of two modes, chosen by the launching intent. In network
 * mode it fetches the list for the given clientguid and deletes rows on the server. It reloads the
 * list after each add, edit or delete. A 1011 response starts a re-login through ToolLogin, whose
 * callback repeats the interrupted request that netType names. In local mode no request is made:
 * the list arrives as a serialized extra and rows are added, replaced or removed in the adapter
 * alone. The edited list goes back through setResult when the screen is left by the back arrow or
 * the back key.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.BirthdaySave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.SwipeItemLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class BirthdayListActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;
    private BirthdayListAdapter adapter;

    private String clientguid;
    private boolean localMode; // 本地编辑模式，不请求网络
    /**
     * Records which request a 1011 re-login interrupted: 0 for the list load and 1 for a delete,
     * so callBack knows what to retry.
     */
    private int  netType = 0;
    /**
     * Id of the last delete sent, kept so callBack can resend that same delete after re-login.
     */
    private String  idStri;

    public static final String EXTRA_BIRTHDAYS = "birthdays";
    public static final String EXTRA_LOCAL_MODE = "localMode";

    /**
     * Launches network mode for clientguid. It does nothing when activityTop() already returns a
     * BirthdayListActivity, so repeated taps do not stack two copies.
     */
    public static void start(Activity context, String clientguid){
        Intent intent = new Intent(context, BirthdayListActivity.class);
        intent.putExtra("clientguid",clientguid);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        Activity topActivity = MyApplication.getInstance().activityTop();
        if (topActivity == null || !(topActivity instanceof BirthdayListActivity)) {
            context.startActivity(intent);
        }
    }

    /**
     * 本地编辑生日列表，结果通过 setResult 传回。
     */
    public static void startForResult(Activity context, ArrayList<BirthdaySave> birthdays, int requestCode) {
        // Local mode always sends the same fixed guid that initData refuses to query. The list
        // extra is left out when birthdays is null, so initView then starts with an empty list.
        Intent intent = new Intent(context, BirthdayListActivity.class);
        intent.putExtra(EXTRA_LOCAL_MODE, true);
        intent.putExtra("clientguid", "00000000-0000-0000-0000-000000000000");
        if (birthdays != null) {
            intent.putExtra(EXTRA_BIRTHDAYS, birthdays);
        }
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    //布局
    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    @Override
    public void destroy() {
        super.destroy();
        clientguid = null;
        if (adapter != null) adapter.setNewData(null);
        adapter = null;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    //初始化View
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // localMode defaults to false when the extra is absent, so a plain start() gives network
        // mode.
        clientguid = getIntent().getStringExtra("clientguid");
        localMode = getIntent().getBooleanExtra(EXTRA_LOCAL_MODE, false);
        tv_right_btn.setVisibility(View.VISIBLE);
        tvCenter.setText("生日列表");
        setListener();
        ArrayList<BirthdaySave> data = new ArrayList<>();
        if (localMode) {
            // Only local mode copies the serialized list in; network mode starts empty and waits
            // for initData to fill it.
            ArrayList<BirthdaySave> saved = (ArrayList<BirthdaySave>) getIntent().getSerializableExtra(EXTRA_BIRTHDAYS);
            if (saved != null) data.addAll(saved);
        }
        adapter = new BirthdayListAdapter(R.layout.item_birthday,data);

        LinearLayoutManager manager = new LinearLayoutManager(this); // 布局管理器。
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(manager);
        rlList.setHasFixedSize(true);
        // Lets rows built from SwipeItemLayout react to swipe gestures inside the RecyclerView.
        rlList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));

        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);
    }

    private void setListener() {
        swLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown and then hidden after 30 ms, before initData runs. In local
                // mode initData only stops the spinner again, so a pull refresh reloads nothing
                // there.
                swLayout.setRefreshing(true);
                swLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swLayout != null){
                            swLayout.setRefreshing(false);
                        }
                        initData(true);
                    }
                },30);
            }
        });
    }

    //加载数据
    @Override
    public void doBusiness() {
        // Local mode skips the first load because its rows already came from the intent.
        if (!localMode) {
            initData(true);
        }
    }

    private void initData(boolean isRefresh){
        if (localMode) {
            if (swLayout != null) swLayout.setRefreshing(false);
            return;
        }
        // No request is sent when there is no guid, or when it is the fixed guid that
        // startForResult passes in.
        if (clientguid == null || clientguid.equals("00000000-0000-0000-0000-000000000000")) return;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BirthdayList(clientguid)
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<BirthdaySave>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BirthdaySave>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BirthdaySave>> genericResponse) {
                        // netType 0 tells callBack to repeat this list load once ToolLogin invokes
                        // it.
                        if (genericResponse.code == 1011){
                            netType = 0;
                            LoginPost modle = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost") ,LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(modle,0);
                        }else if (genericResponse.code == 0){
                            // A null data field becomes an empty list, so old rows are cleared
                            // rather than kept.
                            swLayout.setRefreshing(false);
                            ArrayList<BirthdaySave> list = genericResponse.data;
                            if (list == null) list = new ArrayList<>();
                            adapter.setNewData(list);
                        } else {
                            // Any other code is shown in a network dialog with the server's
                            // message.
                            ToolDialog.dialogNetShow(BirthdayListActivity.this, genericResponse.code, genericResponse.message);
                        }
                    }
                }, this,true, api2+"client/BirthdayList"));
    }

    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finishWithResult();
                break;
            case R.id.tv_right_btn:
                // In local mode the add screen gets index -1, which onActivityResult treats as an
                // append.
                if (localMode) {
                    BirthdayAddActivity.startLocal(this,clientguid,null,-1);
                } else {
                    BirthdayAddActivity.start(this,clientguid);
                }
                break;
        }
    }

    /**
     * The back arrow and the back key both end here, so local edits are returned either way.
     */
    private void finishWithResult() {
        if (localMode) {
            Intent data = new Intent();
            // A new ArrayList copy of the adapter's rows is returned. Only local mode sets a
            // result; network mode finishes without one.
            data.putExtra(EXTRA_BIRTHDAYS, new ArrayList<>(adapter.getData()));
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is consumed; every other key event falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Declared as an inner class so its click handlers can read the activity's localMode,
     * clientguid and adapter fields.
     */
    public class BirthdayListAdapter extends BaseQuickAdapter<BirthdaySave,BaseViewHolder> {
        public BirthdayListAdapter(int layoutResId, ArrayList<BirthdaySave> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, final BirthdaySave item) {
            // The stored layout position sets the row colour below: even positions get bgf3 and
            // odd ones white, so rows 0, 1, 2 are bgf3, white, bgf3.
            item.setPosition(helper.getLayoutPosition());
            TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
            TextView tv_birthday = helper.itemView.findViewById(R.id.tv_birthday);
            ViewGroup holder = helper.itemView.findViewById(R.id.holder);
            SwipeItemLayout ll_root = helper.itemView.findViewById(R.id.ll_root);
            RelativeLayout ll_root2 = helper.itemView.findViewById(R.id.ll_root2);
            final String idString = item.getId()+"";
            // The position is captured when the row is bound; the edit handler below uses it.
            final int position = helper.getLayoutPosition();
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (localMode) {
                        // Looks up the item's current index at click time, because earlier
                        // removals shift the rows after them. An index of -1 removes nothing.
                        int current = adapter.getData().indexOf(item);
                        if (current >= 0) {
                            adapter.remove(current);
                        }
                    } else {
                        // The id is sent as text, and the list is reloaded only after the server
                        // answers code 0.
                        deleteitem(idString);
                    }
                }
            });

            if (item.getPosition()%2 == 0){
                ll_root.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            }else {
                ll_root.setBackgroundColor(Color.WHITE);
            }
            ll_root2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (localMode) {
                        // Local edits pass the bound position so the result can replace that row.
                        // Network edits pass only the item and rely on the reload in
                        // onActivityResult.
                        BirthdayAddActivity.startLocal(BirthdayListActivity.this,clientguid,item,position);
                    } else {
                        BirthdayAddActivity.start(BirthdayListActivity.this,clientguid,item);
                    }
                }
            });
            tv_name.setText("客户："+item.getName());
            tv_birthday.setText("生日："+ToolString.getInstance().geTime3(item.getBirthday()));
        }
    }

    //删除生日
    private void deleteitem(String idStri){
        // Saved on the activity so callBack can resend the same delete after a re-login.
        this.idStri = idStri;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BirhtdayDelete(idStri)
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        if (data.code == 1011){
                            // netType 1 makes callBack repeat this delete instead of the list
                            // load.
                            netType = 1;
                            LoginPost modle = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost") ,LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(modle,0);
                        }else if (data.code == 0){
                            // After a delete the whole list is fetched again rather than the row
                            // being removed locally.
                            initData(true);

                        } else {
                            ToolDialog.dialogNetShow(BirthdayListActivity.this, data.code, data.message);
                        }
                    }
                }, this,true, api2+"client/BirhtdayDelete"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; any other result is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (localMode && data != null) {
                BirthdaySave result = (BirthdaySave) data.getSerializableExtra("birthdaySave");
                // An editIndex in range replaces that row, while -1 or an out-of-range index
                // appends. With 3 rows, editIndex 2 replaces the third row and editIndex 3 appends
                // a fourth.
                int editIndex = data.getIntExtra("editIndex", -1);
                if (result != null) {
                    if (editIndex >= 0 && editIndex < adapter.getData().size()) {
                        adapter.setData(editIndex, result);
                    } else {
                        adapter.addData(result);
                    }
                }
            } else {
                // In network mode this reloads the list. A local-mode result with null data also
                // lands here, where initData only stops the spinner.
                initData(true);
            }
        }
    }

    /**
     * Passed to ToolLogin on a 1011 response. back() retries the request that netType names:
     * initData(false) for the list, or deleteitem with the saved id for a delete.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    initData(false);
                    break;
                case 1:
                    deleteitem(idStri);
                    break;
            }
        }
    };
}
