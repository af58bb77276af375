/*
 * Lists a client's birthdays and lets the user add, edit and delete them, in one of two modes
 * chosen by the localMode extra. In server mode the list is fetched with BirthdayList on
 * doBusiness, on pull-to-refresh and after each successful add, edit or delete, and deletions go
 * to BirhtdayDelete. In local mode nothing is sent to the server. There the list is seeded from
 * the birthdays extra, changed in memory from BirthdayAddActivity results and row deletes, and
 * returned as EXTRA_BIRTHDAYS when the user leaves by either back button. A 1011 reply to either
 * request triggers a re-login, and netType tells callBack which request to repeat.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import cn.dradafen.www.widget.dialog.SwipeItemLayout;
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
import cn.dradafen.www.view.modle.BirthdaySave;
import cn.dradafen.www.view.modle.LoginPost;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class BirthdayListActivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.tv_right_btn)
    View tv_right_btn;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    private String clientguid;
    private BirthdayListAdapter adapter;
    /**
     * Id of the last delete request, kept so callBack can resend that same delete after a
     * re-login.
     */
    private String idStri;
    private boolean localMode;

    public static final String EXTRA_LOCAL_MODE = "localMode";
    public static final String EXTRA_BIRTHDAYS = "birthdays";

    /**
     * Server-mode entry. It starts without a result, and the activityTop check skips the launch
     * when this list is already on top.
     */
    public static void start(Activity context, String clientguid) {
        Intent intent = new Intent(context, BirthdayListActivity.class);
        intent.putExtra("clientguid", clientguid);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BirthdayListActivity)) {
            context.startActivity(intent);
        }
    }

    /**
     * 本地模式跳转
     */
    public static void startForResult(Activity context, ArrayList<BirthdaySave> birthdays, int requestCode) {
        // Unlike start, this always launches, with no activityTop check. The caller receives the
        // edited list in its onActivityResult under the given requestCode.
        Intent intent = new Intent(context, BirthdayListActivity.class);
        intent.putExtra(EXTRA_LOCAL_MODE, true);
        intent.putExtra("clientguid", "00000000-0000-0000-0000-000000000000");
        // A null list puts no extra, so initView starts with an empty list.
        if (birthdays != null) {
            intent.putExtra(EXTRA_BIRTHDAYS, birthdays);
        }
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        clientguid = null;
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_birthhd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        clientguid = getIntent().getStringExtra("clientguid");
        localMode = getIntent().getBooleanExtra(EXTRA_LOCAL_MODE, false);
        // Child 0 of the right-hand button must be a TextView, since it is cast and relabelled as
        // the add button.
        tv_right_btn.setVisibility(View.VISIBLE);
        ((TextView) ((android.view.ViewGroup) tv_right_btn).getChildAt(0)).setText("新增");
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("生日列表");
        WindowUtils.showRight300(this);
        setListener();

        // 初始化数据
        ArrayList<BirthdaySave> birthdays = new ArrayList<>();
        // Entries are copied into the list the adapter will own; in server mode it stays empty
        // until the first load returns.
        if (localMode) {
            @SuppressWarnings("unchecked")
            ArrayList<BirthdaySave> initial = (ArrayList<BirthdaySave>) getIntent().getSerializableExtra(EXTRA_BIRTHDAYS);
            if (initial != null) {
                birthdays.addAll(initial);
            }
        }

        adapter = new BirthdayListAdapter(R.layout.item_birthdayhd, birthdays);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(layoutManager);
        rlList.setHasFixedSize(true);
        // Handles the touch gestures that open and close each row's SwipeItemLayout.
        rlList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);
    }

    private void setListener() {
        swLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then hidden 30 ms later just before the reload starts. The
                // null check guards against the view reference being null when the delayed task
                // runs.
                swLayout.setRefreshing(true);
                swLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swLayout != null)
                            swLayout.setRefreshing(false);
                        initData(true);
                    }
                }, 30);
            }
        });
    }

    @Override
    public void doBusiness() {
        // 服务端模式加载数据，本地模式数据已在initView中初始化
        if (!localMode) {
            initData(true);
        }
    }

    @Override
    public void resume() {

    }

    private void initData(boolean refresh) {
        if (localMode) {
            // 本地模式：数据已在initView中初始化，无需调用服务端
            if (swLayout != null) {
                swLayout.setRefreshing(false);
            }
            return;
        }
        // Fetches the client's list from client/BirthdayList and acts on the reply code in onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BirthdayList(clientguid).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BirthdaySave>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BirthdaySave>> o) {
                // netType 0 makes callBack reload the list once the re-login finishes.
                if (o.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (o.code == 0) {
                    swLayout.setRefreshing(false);
                    ArrayList<BirthdaySave> data = o.data;
                    // A null data field is treated as an empty list, so setNewData clears the rows
                    // instead of receiving null.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    adapter.setNewData(data);
                } else {
                    ToolDialog.dialogNetShow(BirthdayListActivity.this, o.code, o.message);
                }

            }
        }, this, true, api2 + "client/BirthdayList"));
    }

    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                finishWithResult();
            }
            break;
            case R.id.tv_right_btn: {
                if (localMode) {
                    // A null entry and index -1 open an empty form, and onActivityResult appends
                    // whatever it returns.
                    BirthdayAddActivity.startLocal(this, clientguid, null, -1);
                } else {
                    BirthdayAddActivity.start(this, clientguid);
                }
            }
            break;
        }
    }

    /**
     * 返回并携带数据（本地模式下回传Intent数据）
     */
    private void finishWithResult() {
        // Only local mode sets a result; server mode closes without one.
        if (localMode) {
            Intent intent = new Intent();
            // The adapter's rows are copied into a new ArrayList, which goes into the extra as a
            // Serializable with every in-memory add, edit and removal.
            ArrayList<BirthdaySave> data = new ArrayList<>(adapter.getData());
            intent.putExtra(EXTRA_BIRTHDAYS, data);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the press, so the default back handling does not also run for
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Android返回键与左上角返回键逻辑一致
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void deleteitem(String id) {
        // The id is stored before sending so callBack can repeat this exact delete after a
        // re-login.
        idStri = id;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BirhtdayDelete(id).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                if (o.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (o.code == 0) {
                    // On success the whole list is reloaded from the server rather than the row
                    // being removed in place.
                    initData(true);
                } else {
                    ToolDialog.dialogNetShow(BirthdayListActivity.this, o.code, o.message);
                }
            }
        }, this, true, api2 + "client/BirhtdayDelete"));

    }

    /**
     * Shared by the load and delete requests: 0 repeats the load, 1 repeats the delete with
     * idStri. Whichever request last got 1011 decides what callBack repeats.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(false);
                    break;
                case 1:
                    deleteitem(idStri);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is what every BirthdayAddActivity start method uses. A form closed by
        // back returns no RESULT_OK and changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (localMode && data != null) {
                // 本地模式：更新列表，返回时回传
                BirthdaySave saved = (BirthdaySave) data.getSerializableExtra("birthdaySave");
                int editIndex = data.getIntExtra("editIndex", -1);
                if (saved != null) {
                    // For example, with 3 rows, editIndex 1 replaces the second row, while -1 or 3
                    // appends the entry as a new row.
                    if (editIndex >= 0 && editIndex < adapter.getData().size()) {
                        // 编辑已有项
                        adapter.setData(editIndex, saved);
                    } else {
                        // 新增
                        adapter.addData(saved);
                    }
                }
            } else {
                // Server mode reloads from the server; in local mode with null data this call only
                // stops the spinner.
                initData(true);
            }
        }
    }

    /**
     * Binds one BirthdaySave per row: its name, formatted birthday and alternating background, a
     * delete handler on the holder view and an edit handler on the row body.
     */
    public class BirthdayListAdapter extends BaseQuickAdapter<BirthdaySave, BaseViewHolder> {

        public BirthdayListAdapter(int layoutResId, ArrayList<BirthdaySave> arrayList) {
            super(layoutResId, arrayList);
        }

        @Override
        protected void convert(BaseViewHolder helper, BirthdaySave item) {
            // The bound layout position is stored on the item and drives the colour below: even
            // positions get bgf3, odd ones white.
            item.setPosition(helper.getLayoutPosition());
            TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
            TextView tv_birthday = helper.itemView.findViewById(R.id.tv_birthday);

            ViewGroup holder = helper.itemView.findViewById(R.id.holder);
            SwipeItemLayout ll_root = helper.itemView.findViewById(R.id.ll_root);
            RelativeLayout ll_root2 = helper.itemView.findViewById(R.id.ll_root2);

            // The server delete sends the id as a string; for example, id 42 becomes "42".
            String id = item.getId() + "";
            // The edit handler below uses the layout position from bind time.
            int position = helper.getLayoutPosition();

            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (localMode) {
                        // 本地模式：直接移除item
                        int current = adapter.getData().indexOf(item);
                        if (current >= 0) {
                            adapter.remove(current);
                        }
                    } else {
                        deleteitem(id);
                    }
                }
            });

            if (item.getPosition() % 2 == 0) {
                ll_root.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                ll_root.setBackgroundColor(Color.WHITE);
            }
            ll_root2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Local edits carry the row index so the returned entry replaces this row.
                    // Server edits save on the server, after which the list reloads.
                    if (localMode) {
                        BirthdayAddActivity.startLocal(BirthdayListActivity.this, clientguid, item, position);
                    } else {
                        BirthdayAddActivity.start(BirthdayListActivity.this, clientguid, item);
                    }
                }
            });
            tv_name.setText("客户：" + item.getName());
            // The stored birthday string goes through geTime3 before display, as the add form does
            // when it opens an entry for editing.
            tv_birthday.setText("生日：" + ToolString.getInstance().geTime3(item.getBirthday()));
        }
    }
}
