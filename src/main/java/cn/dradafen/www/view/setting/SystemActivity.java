/*
 * Shows the company's configuration entries as a scrolling list of rows and saves each edit to the
 * server. Configs are loaded once, from the local database when it exists and from the
 * CompanyConfigList_V4 request otherwise, into dataSource. addview then builds one row per config,
 * with the row style chosen by its type. A tap records the row's index in currentPostion. That
 * index is read back when an edit returns, whether from an input dialog, a child activity result
 * or a date-picker message on MyHandler. Every edit goes through save(), and a successful save
 * rebuilds the whole list from dataSource.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import cn.dradafen.www.view.modle.CompanyConfigs;
import cn.dradafen.www.view.modle.CustomerDefaultSave;
import cn.dradafen.www.view.modle.DateTimeLogin;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PriceSet;
import cn.dradafen.www.view.usershop.TimeSelectActivity;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;

import java.util.ArrayList;

/**
 * 系统设置
 */

public class SystemActivity extends BaseActivity {

    /**
     * Container that addview clears and refills with separator lines and config rows each time the
     * list is rebuilt.
     */
    @BindView(R.id.ll_add)
    LinearLayout ll_add;

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * Inflater for the row layouts, created in initView.
     */
    LayoutInflater from;

    /**
     * Receives the date picker's result for config 34 as a message with what 99; destroy clears
     * its queue and drops it.
     */
    private MyHandler mMyHandler;
    /**
     * Same object as this, kept so anonymous listeners and callbacks can pass it as a Context;
     * destroy sets it to null.
     */
    private SystemActivity activity;

    /**
     * Configs in display order. Row tags and currentPostion are indexes into this list, so it must
     * not be replaced or reordered while a dialog or child activity is open.
     */
    private ArrayList<CompanyConfigs> dataSource;
    private int getId = 0;
    /**
     * Config ids that get a separator row inserted before their own row.
     */
    private int[] conadd = new int[]{12, 15, 19, 23, 28, 34};

    //记录正在编辑修改的是那个配置
    private int currentPostion = -1;
    /**
     * Database helper. It is checked on back() and set to null in destroy, so back() must not run
     * after destroy.
     */
    private ToolSql toolSql = null;


    public static void start(Activity act) {
        Intent in_login = new Intent(act, SystemActivity.class);
        // Returns without starting anything when SystemActivity is already on top, so repeated
        // taps do not stack instances.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof SystemActivity)
            return;
        act.startActivity(in_login);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * Toolbar back icon; it takes the same exit path as the hardware back key.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        back();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_sys;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("系统设置");
        activity = this;
        from = LayoutInflater.from(this);
        toolSql = ToolSql.getInstance();
        mMyHandler = new MyHandler();
    }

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

    /**
     * Runs toolSql.sql(null) only when toolSql.isComplete() is true, then finishes with the
     * reverse slide animation.
     */
    private void back() {
        if (toolSql.isComplete()) {
            toolSql.sql(null);
        }
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * The local database wins when it exists: configs are read with the second DAO session and
     * drawn at once, without a network call. Otherwise network() fetches them and draws them when
     * the response arrives. The isShow flag does not change the path taken.
     */
    private void initData(boolean isShow) {
        MyApplication mApp = MyApplication.getInstance();
        if (ToolSql.getInstance().isDBExist()) {
            dataSource = (ArrayList<CompanyConfigs>) mApp.getDaoSession2().getCompanyConfigsDao().queryBuilder().list();
            addview();
        } else {
            network();
        }

    }

    /**
     * Linear search for the index of a config id in dataSource. It returns -1 when the list is
     * null or no entry matches. For example, ids [12, 15, 20] and configid 15 give 1.
     */
    private int getpos(int configid) {
        if (dataSource == null) return -1;
        int len = dataSource.size();
        for (int i = 0; i < len; i++) {
            if (dataSource.get(i).getConfigid() == configid)
                return i;
        }
        return -1;
    }

    /**
     * Fetches the config list with a progress subscriber. The result is handled by its response
     * code, and only code 0 fills dataSource and draws the list.
     */
    private void network() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .CompanyConfigList_V4().map(new HttpResultFuncAll<ArrayList<CompanyConfigs>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CompanyConfigs>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CompanyConfigs>> responseArray) {
                // Code 1011 resets netType to 0 and starts ToolLogin with the LoginPost stored
                // under "loginPost". It passes callBack, whose back() reruns network() while
                // netType is 0.
                if (responseArray.code == 1011) {
                    netType = 0;
                    LoginPost bean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(bean, 0);
                } else if (responseArray.code == 0) {
                    dataSource = responseArray.data;
                    addview();
                } else {
                    String apiname = api2 + "company/CompanyConfigList_V4";
                    // Any other code shows the server's code and message in a dialog. dataSource
                    // keeps its previous value, which is null on first load.
                    ToolDialog.dialogNetShow(activity, responseArray.code, responseArray.message);
                }
            }
        }, activity, true, api2 + "company/CompanyConfigList_V4"));
    }

    /**
     * Membership test over a small int array. An empty array returns false.
     */
    private boolean in(int configid, int[] configs) {
        for (int a : configs)
            if (a == configid)
                return true;
        return false;
    }

    /**
     * Rebuilds every row from scratch, so edits show up by redrawing rather than by patching
     * views. Each row's click target is tagged with its index i in dataSource. The tag is read on
     * click, because the loop variable i cannot be captured by the listeners.
     */
    private void addview() {

        ll_add.removeAllViews();
        // The container is cleared before the null check, so a null dataSource leaves an empty
        // list instead of stale rows.
        if (dataSource == null) return;

        Log.e("-------", ToolGson.getInstance().toJson(dataSource));
        for (int i = 0, len = dataSource.size(); i < len; i++) {
            final CompanyConfigs companyConfigs = dataSource.get(i);

            int configtype = companyConfigs.getType();
            int configid = companyConfigs.getConfigid();

            // Configs 16 and 22 are skipped here, before their separator line or row can be added.
            if (configid == 16 || configid == 22) continue;

            Log.e("------", configid + "===" + ToolGson.getInstance().toJson(conadd));
            //间隔行
            if (in(configid, conadd)) {
                View line = from.inflate(R.layout.item_sysline, null);
                ll_add.addView(line);
            }

            // Type 1 is free text entered in a dialog, type 2 opens a selection activity, and type
            // 3 is an on/off toggle. Type 4 rows depend on the config id. Any other type draws
            // nothing, apart from a separator line when its id is in conadd.
            switch (configtype) {
                case 1:
                    // Text row: the value shows on the right, and a tap opens an input dialog
                    // pre-filled with the current value.
                    View view1 = from.inflate(R.layout.item_sysselect, null);
                    final TextView cet_add_money = view1.findViewById(R.id.tv_select);
                    cet_add_money.setText(companyConfigs.getValue());
                    TextView item_title = view1.findViewById(R.id.tv_name);
                    item_title.setText(companyConfigs.getName());
                    cet_add_money.setTag(i);
                    cet_add_money.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            currentPostion = (int) v.getTag();
                            CompanyConfigs configs = dataSource.get(currentPostion);
                            final int confid = configs.getConfigid();
                            // The third argument is 1 for configs 17, 27 and 35, the same ids
                            // whose input is parsed as an integer on OK, and 0 for all others.
                            InputRemarkDialog dialog = new InputRemarkDialog(activity, configs.getValue(), (confid == 17 || confid == 27 || confid == 35) ? 1 : 0);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setTitleText("请输入" + companyConfigs.getName());
                            dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(final InputRemarkDialog dialog) {
                                    // The dialog closes before the input is checked, so rejected
                                    // input closes it and only shows a toast, with nothing saved.
                                    dialog.dismiss();
                                    String value = dialog.getEt_dialog_remark().getText().toString();
                                    // The config is fetched again through currentPostion rather
                                    // than the captured companyConfigs. Both point at the same
                                    // dataSource entry unless currentPostion changed while the
                                    // dialog was open.
                                    CompanyConfigs companyConfigs = dataSource.get(currentPostion);
                                    final int confid = companyConfigs.getConfigid();

                                    if (confid == 17 || confid == 27 || confid == 35) {
                                        // Blank or whitespace-only input saves as "0". The text is
                                        // passed through Integer.parseInt, so "007" saves as "7",
                                        // and text that is not an integer saves nothing.
                                        String v = value.trim().equals("") ? "0" : value;
                                        try {
                                            // For example, " 12 " is not blank, so v stays " 12 ",
                                            // trims to "12", parses to 12 and is stored as "12".
                                            // "abc" throws, shows the toast and returns.
                                            v = (Integer.parseInt(v.trim()) + "");
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(SystemActivity.this, "请输入有效数字", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                        companyConfigs.setValue(v);
                                        cet_add_money.setText(v);
                                        save(dataSource.get(currentPostion));
                                    } else if (confid == 25 || confid == 26) {
                                        if (value != null) {
                                            if (value.indexOf(",") != -1 || value.indexOf(" ,") != -1) {
                                                Toast.makeText(SystemActivity.this, "不允许输入,字段", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                        }
                                        cet_add_money.setText(value);
                                        companyConfigs.setValue(value);
                                        save(dataSource.get(currentPostion));
                                    } else {
                                        // Every other text config stores the raw text as typed.
                                        // The label is updated at once, before the server
                                        // confirms.
                                        cet_add_money.setText(value);
                                        companyConfigs.setValue(value);
                                        save(dataSource.get(currentPostion));
                                    }

                                }
                            });
                            dialog.show();  // 开启对话框

                        }
                    });
                    ll_add.addView(view1);
                    break;
                case 2:
                    // A type 2 config with no configvalue gets no row at all, although a separator
                    // may already have been added above it.
                    if (companyConfigs.getConfigvalue() == null)
                        break;

                    view1 = from.inflate(R.layout.item_sysselect, null);
                    item_title = view1.findViewById(R.id.tv_name);
                    final TextView item_select = view1.findViewById(R.id.tv_select);
                    item_select.setText(companyConfigs.getValue());
                    item_title.setText(companyConfigs.getName());
                    item_select.setTag(i);
                    ImageView iv_next = view1.findViewById(R.id.iv_next);
                    // Config 22 shows its value read-only: the arrow is hidden and no click
                    // listener is set.
                    if (companyConfigs.getConfigid() == 22) {
                        iv_next.setVisibility(View.GONE);
                    } else {
                        item_select.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentPostion = (int) v.getTag();
                                // Opens the selection screen for this config. Its result comes
                                // back through onActivityResult, which reads the same
                                // currentPostion.
                                SysytemSelectActivity.start(activity, dataSource.get(currentPostion));

                            }
                        });
                    }
                    ll_add.addView(view1);
                    break;
                case 3:
                    // Toggle row: it is checked only when the stored value, once trimmed, equals
                    // "1".
                    View view3 = from.inflate(R.layout.item_systog, null);
                    TextView item_title2 = view3.findViewById(R.id.tv_name);
                    final ToggleButton toggle = view3.findViewById(R.id.toggle_select);
                    final int finali = i;
                    item_title2.setText(companyConfigs.getName());
                    if (companyConfigs.getValue().trim().equals("1")) {
                        toggle.setChecked(true);
                    } else {
                        toggle.setChecked(false);
                    }

                    // Writes "1" or "0" into the dataSource entry and saves at once. The listener
                    // is attached after setChecked, so drawing the row does not fire a save.
                    toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                dataSource.get(finali).setValue("1");
                            } else {
                                dataSource.get(finali).setValue("0");
                            }

                            save(dataSource.get(finali));
                        }
                    });

                    // A tap on the row reads the same config object that the toggle listener
                    // updates. Each tap therefore flips the toggle against the current stored
                    // value and triggers the listener, and so a save.
                    view3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean ischeck = companyConfigs.getValue().trim().equals("1");
                            toggle.setChecked(!ischeck);
                        }
                    });

                    ll_add.addView(view3);
                    break;
                case 4:
                    // Config 15 shows its value followed by "天". The dialog writes the trimmed
                    // text back without that suffix, with no check that it is numeric.
                    if (configid == 15) {// 数值后加上“天”单位
                        View view4 = from.inflate(R.layout.item_sysselect, null);
                        TextView item_title4 = view4.findViewById(R.id.tv_name);
                        final TextView item_select4 = view4.findViewById(R.id.tv_select);
                        item_select4.setText(companyConfigs.getValue() + "天");
                        item_title4.setText(companyConfigs.getName());
                        item_select4.setTag(i);
                        item_select4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentPostion = (int) v.getTag();
                                InputRemarkDialog dialog = new InputRemarkDialog(activity, dataSource.get(currentPostion).getValue(), 1);
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.setTitleText("请输入" + companyConfigs.getName());
                                dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(InputRemarkDialog dialog) {
                                        dialog.dismiss();
                                        String value = dialog.getEt_dialog_remark().getText().toString().trim();
                                        ((TextView) v).setText(value);
                                        dataSource.get(currentPostion).setValue(value);
                                        save(dataSource.get(currentPostion));
                                    }
                                });
                                dialog.show();  // 开启对话框
                            }
                        });
                        ll_add.addView(view4);
                    } else if (configid == 20) {
                        View view4 = from.inflate(R.layout.item_sysselect, null);
                        TextView item_title4 = view4.findViewById(R.id.tv_name);
                        final TextView item_select4 = view4.findViewById(R.id.tv_select);
                        // Config 20 holds a JSON DateTimeLogin. An empty value or "{}" shows
                        // nothing and passes a serialized empty DateTimeLogin to the time screen.
                        // Otherwise the row shows "Btime~Etime".
                        String time = companyConfigs.getValue();
                        final String valuead = time;

                        final DateTimeLogin loginpost;
                        if (valuead == null || valuead.equals("") || valuead.equals("{}")) {
                            loginpost = new DateTimeLogin();
                            time = ToolGson.getInstance().toJson(loginpost);
                            item_select4.setText("");
                        } else {
                            loginpost = ToolGson.getInstance().jsonToBean(time, DateTimeLogin.class);
                            String begintime = loginpost.getBtime();
                            String endtime = loginpost.getEtime();
                            item_select4.setText(begintime + "~" + endtime);
                        }
                        item_title4.setText(companyConfigs.getName() == null ? "" : companyConfigs.getName());
                        view4.setTag(i);
                        final String finalValue = time;
                        view4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentPostion = (int) v.getTag();
                                // The JSON string captured when the row was built is handed to the
                                // time screen with request code 20. The result is handled in
                                // onActivityResult.
                                TimeSelectActivity.start(SystemActivity.this, finalValue, 20);
                            }
                        });

                        ll_add.addView(view4);
                    } else if (configid == 34) {
                        View view4 = from.inflate(R.layout.item_sysselect, null);
                        TextView item_title4 = view4.findViewById(R.id.tv_name);
                        final TextView item_select4 = view4.findViewById(R.id.tv_select);
                        String name = companyConfigs.getValue();
                        String namefinal = name;
                        if (name == null) namefinal = "";
                        item_select4.setText(namefinal);
                        item_select4.setTag(i);
                        item_select4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentPostion = (int) v.getTag();
                                // The date picker writes into the tapped TextView and posts its
                                // value to mMyHandler with what 99. MyHandler saves it to the
                                // entry at currentPostion.
                                TimePickerHelp.showDatePicker(activity, (TextView) v, mMyHandler, 99);

                            }
                        });
                        item_title4.setText(companyConfigs.getName() == null ? "" : companyConfigs.getName());
                        ll_add.addView(view4);
                    } else if (configid == 46) {
                        View view4 = from.inflate(R.layout.item_sysselect, null);
                        TextView item_title4 = view4.findViewById(R.id.tv_name);
                        final TextView item_select4 = view4.findViewById(R.id.tv_select);
                        // Config 46 holds a JSON PriceSet. A pricetype of 1 shows "不设置", and 3
                        // shows tprice as a percentage. Any other type shows tprice divided by
                        // 1000, so a tprice of 2500 displays as 2.5. Both latter forms add the
                        // units digit from pricemantissa on a second line.
                        String temp = companyConfigs.getValue();
                        final String valuefinal = temp;
                        if (temp == null || temp.equals("") || temp.equals("{}")) {
                            item_select4.setText("");
                        } else {
                            PriceSet priceSet = ToolGson.getInstance().jsonToBean(temp, PriceSet.class);
                            int type = priceSet.pricetype;
                            if (type == 1) {
                                item_select4.setText("不设置");
                            } else if (type == 3) {
                                item_select4.setText("按成本百分比 " + priceSet.tprice + "\n个位" + priceSet.pricemantissa);
                            } else {
                                item_select4.setText("按成本固定额 " + (priceSet.tprice / 1000.0) + "\n个位" + priceSet.pricemantissa);
                            }
                        }

                        item_title4.setText(companyConfigs.getName() == null ? "" : companyConfigs.getName());
                        view4.setTag(i);
                        view4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currentPostion = (int) v.getTag();
                                // The raw stored value goes to the price screen with request code
                                // 25. onActivityResult stores whatever string comes back.
                                SystemPriceActivity.start(SystemActivity.this, valuefinal, 25);
                            }
                        });
                        ll_add.addView(view4);
                    } else if (configid == 16) {
                        View view4 = from.inflate(R.layout.item_sysselect, null);
                        TextView item_title4 = view4.findViewById(R.id.tv_name);
                        final TextView item_select4 = view4.findViewById(R.id.tv_select);
                        String temp = companyConfigs.getValue();
                        GoodDefaultSave goodDefaultSave;
                        // An empty value, or the literal "清空", shows a blank. Otherwise the value
                        // is parsed as a GoodDefaultSave and its name is shown when present. This
                        // row has no click listener.
                        if (temp == null || temp.equals("") || temp.equals("清空")) {
                            item_select4.setText("");
                        } else {
                            goodDefaultSave = ToolGson.getInstance().jsonToBean(temp, GoodDefaultSave.class);

                            if (goodDefaultSave != null && goodDefaultSave.getName() != null) {
                                item_select4.setText(goodDefaultSave.getName() == null ? "" : goodDefaultSave.getName());
                            } else {
                                item_select4.setText("");
                            }
                        }

                        item_title4.setText(companyConfigs.getName() == null ? "" : companyConfigs.getName());

                        ll_add.addView(view4);
                    }
                    break;
            }


        }


    }


    /**
     * The config sent by the latest save(). It is kept so callBack can resend it when netType is
     * 1.
     */
    private CompanyConfigs companyConfigList;

    /**
     * Sends one config to CompanyConfigSave with a progress subscriber. The config object in
     * dataSource has already been changed before the call.
     */
    private void save(final CompanyConfigs companyConfigList) {
        this.companyConfigList = companyConfigList;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CompanyConfigSave(companyConfigList)

                .map(new HttpResultFuncAll<String>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                // On success the saved config is applied through ToolConfigid and the edit
                // position is cleared. The list is then rebuilt from dataSource, so labels set
                // early in the handlers are replaced by freshly built rows.
                ToolConfigid.getInstance().applySavedConfig(companyConfigList);
                currentPostion = -1;
                addview();
                ToolDialog.dialogShow(activity, "设置成功");
            }
        }, activity, true, api2 + "company/CompanyConfigSave"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        // Only the back key's ACTION_DOWN is consumed here, so back presses always go through
        // back(). Other keys keep their normal behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void resume() {
    }


    /**
     * Any result other than RESULT_OK is ignored, so dataSource keeps its old value. Each handled
     * code writes into the entry at currentPostion, and nothing is saved when that is -1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The time screen returns its value in the "value" extra, which is stored in full.
                case 20:
                    if (currentPostion != -1) {
                        String timeselect = intent.getStringExtra("value");
                        CompanyConfigs companyConfig = dataSource.get(currentPostion);
                        companyConfig.setValue(timeselect);
                        save(companyConfig);
                    }
                    break;
                // Clears the cached default customer when the edited config's id is 4, and the
                // cached supplier otherwise.
                case 3:// 默认客户/供应商
                    if (currentPostion != -1) {
                        String customername = intent.getStringExtra("name");
                        String clientguid = intent.getStringExtra("guid");
                        CompanyConfigs companyConfig = dataSource.get(currentPostion);
                        if (companyConfig.getConfigid() == 4) {
                            ToolString.getInstance().customer = null;
                        } else {
                            ToolString.getInstance().supplier = null;
                        }

                        // Stores the result as JSON holding the returned guid and name. When the
                        // guid equals the fixed value compared here, the config is emptied instead
                        // and no name is kept.
                        CustomerDefaultSave customerDefaultSave = new CustomerDefaultSave();
                        customerDefaultSave.setClientguid(clientguid);
                        if (!clientguid.equals("00000000-0000-0000-0000-000000000000")) {
                            customerDefaultSave.setClientname(customername);
                            companyConfig.setValue(ToolGson.getInstance().toJson(customerDefaultSave));
                        } else {
                            companyConfig.setValue("");
                        }
                        save(companyConfig);
                    }
                    break;
                // The "name" extra is stored as the config value as returned.
                case 2:

                    if (currentPostion != -1) {
                        String customername = intent.getStringExtra("name");
                        CompanyConfigs companyConfig = dataSource.get(currentPostion);
                        companyConfig.setValue(customername);
                        save(companyConfig);
                    }
                    break;
                // The price screen's "value" extra replaces the stored PriceSet JSON.
                case 25:
                    if (currentPostion != -1) {
                        String value = intent.getStringExtra("value");
                        CompanyConfigs companyConfig = dataSource.get(currentPostion);
                        companyConfig.setValue(value);
                        save(companyConfig);

                    }

                    break;
            }

        }

    }

    /**
     * Inner handler that takes date-picker results on the main thread. It reads dataSource and
     * currentPostion from the activity that owns it.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first. After it, only what 99 carrying a non-null
            // "popvalue" in its data bundle leads to a save.
            if (msg == null) return;
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            if (what == 99) {
                if (bundle.getString("popvalue") != null) {
                    String value = bundle.getString("popvalue");
                    int days = ToolDateTime.getInstance().getTimeDay(value);
                    // When ToolDateTime.getTimeDay reports a positive count for the picked value,
                    // the value is replaced by ToolDateTime.getdate() before it is stored.
                    if (days > 0) {
                        value = ToolDateTime.getInstance().getdate();
                    }
                    CompanyConfigs companyConfig = dataSource.get(currentPostion);
                    companyConfig.setValue(value);
                    save(companyConfig);
                }
            }
        }
    }


    /**
     * Tells callBack which request to repeat: 0 reruns the config list fetch, and 1 resends the
     * last saved config. network() sets it to 0 before calling ToolLogin.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin on response code 1011. Any netType other than 0 or 1 makes back() do
     * nothing.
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


}
