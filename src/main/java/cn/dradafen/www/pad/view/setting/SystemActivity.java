/*
 * Shows a settings screen built from a list of CompanyConfigs records, read from the local
 * database when it exists and otherwise fetched from the server. addview rebuilds ll_add with one
 * row per record, chosen by its type: input dialogs for type 1, toggles for type 3, pick-from-list
 * screens for type 2, and dedicated rows for ids 15, 20 and 34 under type 4. Every edit writes the
 * new value into the record in dataSource and calls save, which posts it to the server and on
 * success applies it, resets currentPostion and rebuilds the rows. Click handlers set
 * currentPostion to the record's index before opening a dialog, another screen or the date picker.
 * onActivityResult and MyHandler read that index when the result arrives.
 */
package cn.dradafen.www.pad.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.usershop.TimeSelectActivity;
import cn.dradafen.www.pad.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.CompanyConfigs;
import cn.dradafen.www.view.modle.CustomerDefaultSave;
import cn.dradafen.www.view.modle.DateTimeLogin;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.LoginPost;

import java.util.ArrayList;

/**
 * 系统设置主页
 */

public class SystemActivity extends BaseActivity {
    View.OnTouchListener touchListener = l; // 记下触摸坐标，日期弹窗按坐标定位

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;

    private LayoutInflater from;
    private SystemActivity activity;
    private MyHandler mMyHandler;
    private ArrayList<CompanyConfigs> dataSource;
    private int getId = 0;
    private int[] conadd = new int[]{12, 15, 19, 23, 28, 34};//加线条数组
    private int currentPostion = -1;
    private ToolSql toolSql = null;//数据库操作
    private int netType = 0;

    /**
     * Starts the screen only when the activity on top is not already a SystemActivity, so repeated
     * taps do not stack copies; the forward animation pair mirrors the reverse pair used in
     * back().
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SystemActivity.class);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof SystemActivity) {
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Pending handler messages are removed before the fields are cleared, so a late date-picker
     * message cannot reach a null dataSource.
     */
    @Override
    public void destroy() {
        super.destroy();
        dataSource = null;

        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        activity = null;
        getId = 0;
        currentPostion = 0;
        toolSql = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        tvCenter.setText("系统设置");
        activity = this;
        from = LayoutInflater.from(this);

        toolSql = ToolSql.getInstance();
        // The handler uses the looper of the thread running initView; the date picker posts its
        // result to it as message 99.
        mMyHandler = new MyHandler();
    }

    /**
     * Both the back key and the back button end here; the exit uses the reverse of the animation
     * pair used in start.
     */
    private void back() {
        if (toolSql.isComplete()) {
            toolSql.sql(null);
        }
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * With a local database the list is read at once and rendered synchronously; otherwise
     * rendering waits for the network response in network().
     */
    private void initData(boolean isShowProgress) {

        MyApplication instance = MyApplication.getInstance();
        if (ToolSql.getInstance().isDBExist()) { //当数据库存在的时候
            dataSource = (ArrayList<CompanyConfigs>) instance.getDaoSession2().getCompanyConfigsDao().queryBuilder().list();
            addview();
        } else { //数据库还没有创建,从网络获取   V4版
            network();
        }
    }

    /**
     * Linear scan that returns the list index of the first record with the given configid, or -1
     * when none matches or the list is not loaded yet.
     */
    private int getpos(int id) {

        if (dataSource == null) return -1;
        int size = dataSource.size();
        for (int i = 0; i < size; i++) {
            if (dataSource.get(i).getConfigid() == id) return i;
        }
        return -1;

    }

    /**
     * Loads the full config list from the server; the response code decides between re-login,
     * rendering and an error dialog.
     */
    private void network() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()

                .getApiService(api2)
                .CompanyConfigList_V4()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CompanyConfigs>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CompanyConfigs>> GlobalResponse) {
                // Code 1011 triggers a login with the saved loginPost; netType is set to 0 first,
                // so callBack repeats this request once the login finishes.
                if (GlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                } else if (GlobalResponse.code==0) {
                    // The server list replaces dataSource entirely, so indices stored in existing
                    // view tags refer to the new list only after addview rebuilds them.
                    dataSource = GlobalResponse.data;
                    addview();
                } else{
                    ToolDialog.dialogNetShow(activity, GlobalResponse.code, GlobalResponse.message);
                }
            }
        }, activity, true, api2 + "company/CompanyConfigList_V4"));
    }

    /**
     * Plain membership test; for example, id 19 with conadd {12, 15, 19, 23, 28, 34} returns true,
     * while id 20 returns false.
     */
    private boolean in(int id, int[] isadd) {
        for (int i : isadd) {
            if (i == id) return true;
        }
        return false;
    }

    /**
     * Rebuilds every row from dataSource; it runs after each successful save, so it must start
     * from an empty container.
     */
    private void addview() {

        // Clearing first keeps repeated calls from duplicating rows; with a null list the screen
        // is left empty.
        ll_add.removeAllViews();
        if (dataSource == null) return;
        int size = dataSource.size();

        //开始循环添加模板
        for (int i = 0; i < size; i++) {
            final CompanyConfigs companyConfigs = dataSource.get(i);
            final int type = companyConfigs.getType();
            final int id = companyConfigs.getConfigid();
            // Records with id 16 or 22 get no row at all, not even a separator.
            if (id == 16 || id == 22) continue;
            ////////////////////////////////////////////////////////////////////////////////////
            View llview = null;
            /////////////////////////////////判断是否要加上线条///////////////////////////////////
            if (in(id, conadd)) {
                View item_itemhdview = from.inflate(R.layout.item_syslinehd, null);
                ll_add.addView(item_itemhdview);
            }
            switch (type) {
                //数值
                case 1:
                    llview = from.inflate(R.layout.item_sysselecthd, null);
                    final TextView tv_name_bg = llview.findViewById(R.id.tv_name);
                    final TextView cet_add_money = llview.findViewById(R.id.tv_select);
                    cet_add_money.setText(companyConfigs.getValue());
                    tv_name_bg.setText(companyConfigs.getName());
                    // The tag holds the list index i, not the configid, so the click handler can
                    // find the record in dataSource.
                    cet_add_money.setTag(i);//设置标识

                    cet_add_money.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Stored in the field rather than a local because the OK callback of
                            // the dialog reads it later.
                            currentPostion = Integer.parseInt(view.getTag().toString());
                            CompanyConfigs companyConfigs1 = dataSource.get(currentPostion);
                            int configid = companyConfigs1.getConfigid();
                            InputRemarkDialog inputDialog = new InputRemarkDialog(activity,
                                    companyConfigs1.getValue(),
                                    configid == 17 || configid == 27 || configid == 35 ? 1 : 0);
                            inputDialog.setCanceledOnTouchOutside(true);
                            inputDialog.setTitleText("请输入" + companyConfigs.getName());
                            inputDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(InputRemarkDialog dialog) {
                                    dialog.dismiss();
                                    String num = dialog.getEt_dialog_remark().getText().toString();
                                    CompanyConfigs companyConfigs1 = dataSource.get(currentPostion);
                                    int configid = companyConfigs1.getConfigid();
                                    //17.27.35 是数字
                                    if (configid == 17 || configid == 27 || configid == 35) {
                                        // Blank input becomes "0". For example, "  " is saved as 0
                                        // and " 42 " as 42, while "12a" shows a toast and saves
                                        // nothing.
                                        num = num.trim().equals("") ? "0" : num;
                                        int i1;
                                        try {
                                            i1 = Integer.parseInt(num.trim());
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(SystemActivity.this, "请输入有效数字", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                        companyConfigs1.setValue(i1 + "");
                                        cet_add_money.setText(i1 + "");
                                        save(dataSource.get(currentPostion));
                                        return;
                                    }
                                    //25、26 不允许输入逗号
                                    if (configid == 25 || configid == 26) {
                                        if (num != null) {
                                            if (num.indexOf(",") != -1 || num.indexOf(" ,") != -1) {
                                                Toast.makeText(SystemActivity.this, "不允许输入,字段", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                        }
                                        cet_add_money.setText(num);
                                        companyConfigs1.setValue(num);
                                        save(dataSource.get(currentPostion));
                                        return;
                                    }
                                    // All other ids store the text exactly as typed, untrimmed and
                                    // unchecked.
                                    cet_add_money.setText(num);
                                    companyConfigs1.setValue(num);
                                    save(dataSource.get(currentPostion));
                                }
                            });
                            inputDialog.show();
                        }
                    });
                    ll_add.addView(llview);
                    break;
                case 3://Y N   切换开关
                    View item_itemhdview2 = from.inflate(R.layout.item_systoghd, null);
                    final TextView tv_name2 = item_itemhdview2.findViewById(R.id.tv_name);
                    final ToggleButton toggle_select = item_itemhdview2.findViewById(R.id.toggle_select);
                    tv_name2.setText(companyConfigs.getName());
                    // Only a trimmed value of "1" counts as on; any other value shows the toggle
                    // off.
                    if (companyConfigs.getValue().trim().equals("1")) {
                        toggle_select.setChecked(true);
                    } else {
                        toggle_select.setChecked(false);
                    }

                    final int index = i;
                    // The listener is attached after the initial setChecked call, so setting up
                    // the row does not trigger a save.
                    toggle_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean ischeck) {
                            // The toggle state is stored as "1" or "0" and saved at once.
                            if (ischeck) {
                                dataSource.get(index).setValue("1");
                            } else {
                                dataSource.get(index).setValue("0");
                            }
                            save(dataSource.get(index));
                        }
                    });
                    // Tapping the whole row flips the toggle from the stored value; the flip fires
                    // the listener above, which saves.
                    item_itemhdview2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean aBoolean = companyConfigs.getValue().trim().equals("1") ? true : false;
                            toggle_select.setChecked(!aBoolean);
                        }
                    });
                    ll_add.addView(item_itemhdview2);
                    break;
                case 2://列表选择

                    // List rows appear only for records that carry a configvalue; others of type 2
                    // are left out.
                    if (companyConfigs.getConfigvalue() != null) {

                        View item_sysselecthd = from.inflate(R.layout.item_sysselecthd, null);
                        final TextView tv_name1 = item_sysselecthd.findViewById(R.id.tv_name);
                        final TextView tv_select = item_sysselecthd.findViewById(R.id.tv_select);
                        tv_select.setText(companyConfigs.getValue());
                        tv_name1.setText(companyConfigs.getName());
                        tv_select.setTag(i);
                        ImageView iv_next = item_sysselecthd.findViewById(R.id.iv_next);
                        if(companyConfigs.getConfigid()==22){
                            iv_next.setVisibility(View.GONE);
                        }else{
                            tv_select.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The index of the record being edited is kept so the result
                                    // from the selection screen can be written to the right
                                    // record.
                                    currentPostion = Integer.parseInt(view.getTag().toString());
                                    SysytemSelectActivity.start(SystemActivity.this, dataSource.get(currentPostion));

                                }
                            });
                        }
                        ll_add.addView(item_sysselecthd);
                    }
                    break;
                case 4:
                    // Id 15 shows its value with a "天" suffix; the entered text is trimmed and
                    // stored without a number check.
                    if (id == 15) {//天数
                        View item_sysselecthd = from.inflate(R.layout.item_sysselecthd, null);
                        TextView tv_name1 = item_sysselecthd.findViewById(R.id.tv_name);
                        TextView tv_select = item_sysselecthd.findViewById(R.id.tv_select);
                        tv_select.setText(companyConfigs.getValue() + "天");
                        tv_name1.setText(companyConfigs.getName());
                        tv_select.setTag(i);
                        tv_select.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                currentPostion = Integer.parseInt(view.getTag().toString());
                                InputRemarkDialog inputDialog = new InputRemarkDialog(activity,
                                        dataSource.get(currentPostion).getValue(), 1);
                                inputDialog.setCanceledOnTouchOutside(true);
                                inputDialog.setTitleText("请输入" + companyConfigs.getName());
                                inputDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(InputRemarkDialog dialog) {
                                        dialog.dismiss();
                                        String num = dialog.getEt_dialog_remark().getText().toString().trim();
                                        ((TextView) view).setText(num);
                                        dataSource.get(currentPostion).setValue(num);
                                        save(dataSource.get(currentPostion));
                                    }
                                });
                                inputDialog.show();
                            }
                        });
                        ll_add.addView(item_sysselecthd);
                    } else if (id == 16) {//商品默认值
                        View item_sysselecthd = from.inflate(R.layout.item_sysselecthd, null);
                        TextView tv_name1 = item_sysselecthd.findViewById(R.id.tv_name);
                        TextView tv_select = item_sysselecthd.findViewById(R.id.tv_select);
                        String value = companyConfigs.getValue();
                        if (value == null || value.equals("") || value.equals("清空")) {
                            tv_select.setText("");
                        } else {
                            GoodDefaultSave goodDefaultSave = ToolGson.getInstance().jsonToBean(value, GoodDefaultSave.class);
                            String name = goodDefaultSave == null ? "" : (goodDefaultSave.getName() == null ? "" : goodDefaultSave.getName());
                            tv_select.setText(name);
                        }
                        tv_name1.setText(companyConfigs.getName() == null ? "" : companyConfigs.getName());
                        ll_add.addView(item_sysselecthd);
                    } else if (id == 20) {//时间段
                        View item_sysselecthd = from.inflate(R.layout.item_sysselecthd, null);
                        TextView tv_name1 = item_sysselecthd.findViewById(R.id.tv_name);
                        TextView tv_select = item_sysselecthd.findViewById(R.id.tv_select);

                        String value = companyConfigs.getValue();
                        // A null, empty or "{}" value shows a blank row and hands the time screen
                        // the JSON of a fresh DateTimeLogin instead.
                        if (value == null || value.equals("") || value.equals("{}")) {
                            DateTimeLogin dateTimeLogin1 = new DateTimeLogin();
                            value = ToolGson.getInstance().toJson(dateTimeLogin1);
                            tv_select.setText("");
                        } else {
                            DateTimeLogin dateTimeLogin = ToolGson.getInstance().jsonToBean(value, DateTimeLogin.class);
                            // A stored range is shown as btime~etime taken from the parsed JSON.
                            tv_select.setText(dateTimeLogin.getBtime() + "~" + dateTimeLogin.getEtime());
                        }
                        item_sysselecthd.setTag(i);
                        tv_name1.setText(companyConfigs.getName() == null ? "" : companyConfigs.getName());
                        // Copied into a local so the click listener can capture it.
                        String finalValue = value;
                        item_sysselecthd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentPostion = Integer.parseInt(v.getTag().toString());
                                // onActivityResult's case 20 stores the returned "value" extra
                                // into the record at currentPostion.
                                TimeSelectActivity.start(SystemActivity.this, finalValue, 20);
                            }
                        });

                        ll_add.addView(item_sysselecthd);
                    } else if (id == 34) {//日期
                        View item_sysselecthd = from.inflate(R.layout.item_sysselecthd, null);
                        TextView tv_name1 = item_sysselecthd.findViewById(R.id.tv_name);
                        TextView tv_select = item_sysselecthd.findViewById(R.id.tv_select);
                        String value = companyConfigs.getValue();
                        if (value == null) {
                            value = "";
                        }
                        tv_select.setText(value);
                        tv_name1.setText(companyConfigs.getName() == null ? "" : companyConfigs.getName());
                        tv_select.setTag(i);

                        // Touch events reach the view before the click, so the touch listener runs
                        // ahead of the click handler below.
                        tv_select.setOnTouchListener(touchListener);
                        tv_select.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentPostion = Integer.parseInt(v.getTag().toString());
                                // The picker posts its result to mMyHandler with what 99, which
                                // saves it into the record at currentPostion.
                                TimePickerHelp.showDatePicker(activity, (TextView) v, mMyHandler, 99, x, y);
                            }
                        });
                        ll_add.addView(item_sysselecthd);
                    }
                    break;
            }
        }
    }

    /**
     * Only RESULT_OK results are applied, and each branch also requires currentPostion to be set,
     * so a result that arrives after a save has reset it to -1 is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case 2:
                    if (currentPostion != -1) {
                        // Case 2 stores the "name" extra as the record's value.
                        String name = data.getStringExtra("name");
                        CompanyConfigs companyConfigs = dataSource.get(currentPostion);
                        companyConfigs.setValue(name);
                        save(companyConfigs);
                    }
                    break;
                case 3:
                    if (currentPostion != -1) {
                        String name = data.getStringExtra("name");
                        String guid = data.getStringExtra("guid");
                        CompanyConfigs companyConfigs = dataSource.get(currentPostion);
                        // Config 4 clears the cached customer in ToolString; any other config
                        // reaching this branch clears the cached supplier.
                        if (companyConfigs.getConfigid() == 4) {
                            ToolString.getInstance().customer = null;
                        } else {
                            ToolString.getInstance().supplier = null;
                        }
                        // The value is stored as JSON holding guid and name; for the fixed guid
                        // compared below, the value is cleared instead.
                        CustomerDefaultSave customerDefaultSave = new CustomerDefaultSave();
                        customerDefaultSave.setClientguid(guid);
                        if (!guid.equals("00000000-0000-0000-0000-000000000000")) {
                            customerDefaultSave.setClientname(name);
                            companyConfigs.setValue(ToolGson.getInstance().toJson(customerDefaultSave));
                        } else {
                            companyConfigs.setValue("");
                        }
                        save(companyConfigs);
                    }
                    break;
                case 20:
                    if (currentPostion != -1){
                        String json = data.getStringExtra("value");
                        CompanyConfigs companyConfigs = dataSource.get(currentPostion);
                        companyConfigs.setValue(json);
                        save(companyConfigs);
                    }
                    break;
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_syshd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Only the back key's ACTION_DOWN is consumed; it goes through back(). Other keys reach the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * dispatchMessage is overridden so normal dispatch runs first and the what code is then
     * handled here; a null message is dropped.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            switch (what) {
                //////////////////////////////////////////////////////////////处理日期选择返回
                case 99:
                    // A message without "popvalue" leaves the record untouched.
                    if (data.getString("popvalue") == null) {
                        return;
                    }
                    String popvalue = data.getString("popvalue");
                    int timeDay = ToolDateTime.getInstance().getTimeDay(popvalue);
                    // When getTimeDay returns a positive number for the picked date, the value
                    // from getdate() is stored instead.
                    if (timeDay > 0) {
                        popvalue = ToolDateTime.getInstance().getdate();
                    }
                    CompanyConfigs companyConfigs = dataSource.get(currentPostion);
                    companyConfigs.setValue(popvalue);
                    save(companyConfigs);
                    break;
                default:
                    break;
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    //                         向服务器转存某一个CompanyConfigs
    ///////////////////////////////////////////////////////////////////////////////////
    private CompanyConfigs companyConfigList;


    /**
     * Runs after ToolLogin finishes; netType picks the request to repeat, where 0 reloads the list
     * and 1 re-sends the record kept in companyConfigList.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {


            switch (netType) {
                case 0:
                    network();
                    break;
                case 1:
                    save(companyConfigList);
                    break;
            }
        }
    };

    /**
     * Posts one record to the server. It is kept in companyConfigList so callBack can re-send it
     * after a login.
     */
    private void save(CompanyConfigs companyConfigs) {
        companyConfigList = companyConfigs;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .CompanyConfigSave(companyConfigList)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(GlobalResponse -> {
            // On success the saved record is applied through ToolConfigid. currentPostion goes
            // back to -1, so a late result cannot overwrite another record. The rows are rebuilt
            // so each one shows the stored value.
            ToolConfigid.getInstance().applySavedConfig(companyConfigs);
            currentPostion = -1;
            addview();
            ToolDialog.dialogShow(activity, "设置成功");
        }, activity, true, api2 + "company/CompanyConfigSave"));
    }

    /**
     * Bound to the ll_back view by SystemActivity_ViewBinding through a debouncing click listener.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        back();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
