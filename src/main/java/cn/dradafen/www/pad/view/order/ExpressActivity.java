/*
 * Lets a user view and edit the shipment tracking entries of an order: a package count plus a list
 * of rows, each holding a tracking code and a shipper name. When the "oguid" extra is "1", the
 * data comes in through the intent, and Save hands it back to the caller through setResult.
 * Otherwise the data is loaded from the server by order id, and Save posts it back. createview
 * rebuilds every row from codelist, and each row's text watchers write edits straight into the
 * matching codelist entries, so codelist is what Save sends. A server code of 1011 starts a
 * re-login, and netType records which request callBack repeats afterwards.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.widget.popmenu.PopMenuView;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class ExpressActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.met_express_num)
    ClearEditText metExpressNum;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.ll_add_express)
    TextView llAddExpress;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * The value "1" selects local mode, where data arrives in the intent and is returned as a
     * result instead of being loaded and saved over the network.
     */
    private String oguid = "1";
    /**
     * Read in initView from preferences and stamped onto every record sent or created.
     */
    private String cguid = "";
    private ExpressInfo express;
    private List<ExpressInfo.CodelistBean> codelist;
    private PopMenuView ppMenuView;
    private MyHandler mMyHandler;
    /**
     * Selects the request callBack repeats after re-login: 0 loads the record, 1 fetches the
     * shipper list, 2 saves.
     */
    private int netType = 0;
    /**
     * The shipper field whose popup list is open; MyHandler writes the chosen entry into it.
     */
    private ClearEditText met_cet;
    // Retries the request that failed with an expired login once the re-login finishes
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initdata();
                    break;
                case 1:
                    ProAttrValue(met_cet, value, up);
                    break;
                case 2:
                    Expresssave();
                    break;
            }
        }
    };
    /**
     * The arguments of the last ProAttrValue call, kept so callBack can repeat it with the same
     * anchor field, key and direction.
     */
    int up;
    String value;

    /**
     * Opens the screen in server mode for the given order id. It does nothing when the top
     * activity is already an ExpressActivity, so repeated taps do not stack copies.
     */
    public static void start(Activity context, String oguid) {
        Intent intent = new Intent(context, ExpressActivity.class);
        intent.putExtra("oguid", oguid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ExpressActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Opens the screen in local mode with an existing record. The edited record comes back to the
     * caller as the "info" extra with RESULT_OK.
     */
    public static void start(Activity context, int requestCode, ExpressInfo express) {
        Intent intent = new Intent(context, ExpressActivity.class);
        intent.putExtra("oguid", "1");
        intent.putExtra("express", express);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ExpressActivity)) {
            context.startActivityForResult(intent, requestCode);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_expresshd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("物流信息");
        WindowUtils.showRight(this);

        Intent intent = getIntent();
        oguid = intent.getStringExtra("oguid");
        // The preference key is the stored user name followed by "cguid", so each user name reads
        // its own value.
        cguid = ToolFile.getString(ToolFile.getString("sp_user_name") + "cguid");
        // In local mode the caller must supply the "express" extra, because its code list is read
        // at once.
        if (oguid.equals("1")) {
            express = (ExpressInfo) intent.getSerializableExtra("express");
            codelist = express.getCodelist();
            metExpressNum.setText(express.getPackagequantity() + "");
            createview();
        } else {
            initdata();
        }

        mMyHandler = new MyHandler();
    }

    /**
     * Receives the entry picked in PopMenuView. The handler is passed with what code 0x1, which is
     * why only what == 1 is handled.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                String str = (String) msg.obj;
                if (str == null) {
                    str = "";
                }
                // Full-width commas in the picked text are turned into ASCII commas before the
                // text is shown.
                str = str.replace("，", ",");
                met_cet.setText(str);
            }
        }
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Loads the record for oguid. When the server answers 0 with no data, expreinit creates an
     * empty record and no rows are drawn. When data is present, it is stamped with cguid and oguid
     * and the rows are rebuilt. Any other code is shown in an error dialog.
     */
    private void initdata() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                        .ExpressInfo(oguid).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ExpressInfo>>() {
                            @Override
                            public void onNext(GlobalResponse<ExpressInfo> obj) {
                                // 1011 is handled as an expired login: the saved LoginPost JSON is
                                // replayed through ToolLogin, which then runs callBack.
                                if (obj.code == 1011) {
                                    netType = 0;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (obj.code == 0) {
                                    if (obj.data == null) {
                                        expreinit();
                                    } else {
                                        express = obj.data;
                                        codelist = express.getCodelist();
                                        metExpressNum.setText(express.getPackagequantity() + "");
                                        express.setCguid(cguid);
                                        express.setOguid(oguid);
                                        createview();
                                    }
                                } else {
                                    MyApplication.getInstance().getAPI2();
                                    ToolDialog.dialogNetShow(ExpressActivity.this, obj.code, obj.message);
                                }
                            }
                        }, ExpressActivity.this, true, MyApplication.getInstance().getAPI2() + "order/expressInfo"));
    }

    /**
     * Posts the current record. On code 0 the screen closes without setting a result, unlike local
     * mode.
     */
    private void Expresssave() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                        .Expresssave(express).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse obj) {
                                if (obj.code == 1011) {
                                    netType = 2;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (obj.code == 0) {
                                    finish();
                                } else {
                                    MyApplication.getInstance().getAPI2();
                                    ToolDialog.dialogNetShow(ExpressActivity.this, obj.code, obj.message);
                                }
                            }
                        }, ExpressActivity.this, true, MyApplication.getInstance().getAPI2() + "order/expresssave"));
    }

    /**
     * Stores its arguments in fields first so a retry after re-login can reuse them. It then asks
     * the server for the values of key value1 under cguid. An empty or null list shows no popup.
     */
    private void ProAttrValue(final ClearEditText met_cet, String value1, final int up1) {
        this.met_cet = met_cet;
        value = value1;
        up = up1;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ProAttrValue(cguid, value)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<String>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<String>> obj) {
                                if (obj.code == 1011) {
                                    netType = 1;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (obj.code == 0) {
                                    ArrayList<String> list = obj.data;
                                    if (list != null && list.size() != 0) {
                                        ppMenuView = new PopMenuView(ExpressActivity.this, list, mMyHandler, 0x1);
                                        // up1 of 0 drops the list below the field, and any other
                                        // value shows it above.
                                        if (up1 == 0) {
                                            ppMenuView.showAsDropDown(ExpressActivity.this.met_cet, 0, 0);
                                        } else {
                                            ppMenuView.showUp(ExpressActivity.this.met_cet);
                                        }
                                    }
                                } else {
                                    MyApplication.getInstance().getApi();
                                    ToolDialog.dialogNetShow(ExpressActivity.this, obj.code, obj.message);
                                }
                            }
                        }, ExpressActivity.this, true, api2 + "LBTemplate/ProAttrValue"));
    }

    /**
     * Index of the row last touched: set by a scan tap and by every text edit, and read by
     * onActivityResult to decide which row gets the scanned code.
     */
    int pos = 0;

    /**
     * position stays -1 unless some permission was refused, in which case it holds the first
     * refused index. The scanner opens only when every requested permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int position = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                } else {
                    position = i;
                    break;
                }
            }
            if (position == -1) {
                CameraShow();
            }
        }
    }

    /**
     * Opens the scanner with request code 2, which onActivityResult matches. Without camera
     * permission it requests it, and the answer comes back through onRequestPermissionsResult.
     */
    private void CameraShow() {
        boolean mPermission = PermissionMUtil.checkMPermission(ExpressActivity.this, "android.permission.CAMERA");
        if (mPermission) {
            GoodsAddSufaceViewActivity.start(this, 2);
        } else {
            PermissionMUtil.requestMPermission(ExpressActivity.this, new String[]{"android.permission.CAMERA"});
        }
    }

    /**
     * Discards all row views and inflates one per codelist entry, so after any change to the list
     * every row index again equals its list index. size is refreshed here for the click handlers.
     */
    private void createview() {
        llExpress.removeAllViews();
        if (codelist == null) {
            codelist = new ArrayList<>();
        }
        size = codelist.size();
        for (int index = 0; index < size; index++) {
            ExpressInfo.CodelistBean codelistBean = codelist.get(index);
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_expressiinfohd, null);
            ClearEditText metExpressId = inflate.findViewById(R.id.met_express_id);
            TextView iv_saomiao = inflate.findViewById(R.id.iv_saomiao);
            LinearLayout ll_up = inflate.findViewById(R.id.ll_up);
            ClearEditText metExpressShippername = inflate.findViewById(R.id.met_express_shippername);

            // Null fields are shown as empty text. These setText calls come before the watchers
            // are added below, so filling the row does not write back into codelist.
            String code = codelistBean.getCode() == null ? "" : codelistBean.getCode();
            metExpressId.setText(code);
            String shippername = codelistBean.getShippername() == null ? "" : codelistBean.getShippername();
            metExpressShippername.setText(shippername);

            // Each row captures its own index, which all of its listeners use.
            final int finalId = index;
            iv_saomiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recording the row before the scanner opens lets the returned code land in
                    // this row.
                    pos = finalId;
                    CameraShow();
                }
            });
            ll_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Upper rows open the shipper list downwards, lower rows upwards
                    int up = finalId % size <= 3 ? 0 : 1;
                    // For example, with six rows, rows 0 to 3 give up 0 and rows 4 and 5 give up
                    // 1.
                    ProAttrValue(metExpressShippername, "shipper", up);
                }
            });
            metExpressId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (metExpressId != null) {
                        pos = finalId;
                        String expressid = "";
                        // The entry gets the trimmed text, or "" when the field is blank or only
                        // spaces.
                        if (s != null && !s.toString().trim().equals("") && s.toString().trim().length() != 0) {
                            expressid = s.toString().trim();
                        }
                        // Writing into the shared list entry means Save picks up edits without
                        // reading the row views again.
                        codelist.get(pos).setCode(expressid);
                    }
                }
            });
            metExpressShippername.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (metExpressShippername != null) {
                        pos = finalId;
                        String expressid = "";
                        if (s != null && !s.toString().trim().equals("") && s.toString().trim().length() != 0) {
                            expressid = s.toString().trim();
                        }
                        codelist.get(pos).setShippername(expressid);
                    }
                }
            });
            llExpress.addView(inflate);
        }
    }

    /**
     * Row count from the last createview, used by the shipper-list click for its direction choice.
     */
    int size;

    /**
     * Request code 2 is the scanner started by CameraShow, and the scanned code arrives in the
     * "no" extra. It is stored at pos only when that row exists, then the rows are rebuilt so the
     * field shows it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2) {
            String no = data.getStringExtra("no");
            if (codelist == null) {
                codelist = new ArrayList<>();
            }
            int size = codelist.size();
            if (pos < size) {
                codelist.get(pos).setCode(no);
            }
            createview();
        }
    }

    /**
     * Builds an empty record whose code list is the same list object as codelist, so rows added
     * later are part of what Save sends. The order id is set only outside local mode.
     */
    private void expreinit() {
        express = new ExpressInfo();
        codelist = new ArrayList<>();
        express.setCodelist(codelist);

        String cguid = ToolFile.getString(ToolFile.getString("sp_user_name") + "cguid");
        express.setCguid(cguid);

        if (!oguid.equals("1")) {
            express.setOguid(oguid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMyHandler != null) {
            // Dropping pending messages stops a late popup selection from reaching met_cet after
            // the screen is gone.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        oguid = null;
        express = null;
        met_cet = null;
        codelist = null;
        cguid = null;
        ppMenuView = null;
    }

    @OnClick({R.id.ll_add_express, R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Adds an empty entry and rebuilds, so the new row appears last with blank fields.
            case R.id.ll_add_express:
                ExpressInfo.CodelistBean codelistBean = new ExpressInfo.CodelistBean();
                if (codelist == null) {
                    codelist = new ArrayList<>();
                }
                codelist.add(codelistBean);
                createview();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                // An empty count field gives 1. For example, "" gives 1 and "3" gives 3.
                String number = metExpressNum.getText().toString();
                int packageQuantity = 1;
                if (number != null && !number.equals("")) {
                    packageQuantity = Integer.parseInt(number);
                }
                // Covers the case where no record was loaded or created yet, such as a server load
                // that has not finished.
                if (express == null) {
                    express = new ExpressInfo();
                    express.setCguid(cguid);
                    express.setOguid(oguid);
                }
                // Attaching codelist here makes sure the record carries the list that the rows
                // edited.
                express.setCodelist(codelist);
                express.setPackagequantity(packageQuantity);
                // Local mode returns the record to the caller as "info" instead of saving it.
                if (oguid.equals("1")) {
                    Intent intent = new Intent();
                    intent.putExtra("info", express);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Expresssave();
                }
                break;
        }
    }
}
