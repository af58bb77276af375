/*
 * Edits the shipping details of an order: a package count plus a list of rows, each holding a
 * tracking code and a shipper name. When the "oguid" extra is "1", the record arrives in the
 * intent and Save hands it back to the caller with setResult. Any other value loads the record
 * from the server through initdata, and Save posts it through Expresssave. createview rebuilds one
 * row view per codelist entry, and text watchers copy edits back into codelist, so codelist holds
 * what gets saved. A server reply with code 1011 starts a re-login, whose callBack repeats the
 * request selected by netType; the scanner and the shipper drop-down return values through
 * onActivityResult and MyHandler.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;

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
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.edittext.ClearEditText;
import cn.dradafen.www.widget.popmenu.PopMenuView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen opened by the two start helpers; its layout comes from bindLayout, and
 * ExpressActivity_ViewBinding fills the annotated fields.
 */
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
     * Order id taken from the intent; the value "1" selects local mode, where nothing is loaded
     * from or saved to the server.
     */
    private String oguid = "1";
    /**
     * Shop id read from storage under the stored user name followed by "cguid"; it is sent with
     * drop-down requests and copied into the record.
     */
    private String cguid = "";
    /**
     * Record being edited; Save overwrites its codelist and packagequantity from the screen.
     */
    private ExpressInfo express;
    /**
     * Rows drawn by createview; the row watchers and onActivityResult edit this same list in
     * place, and Save sets it on express.
     */
    private List<ExpressInfo.CodelistBean> codelist;
    /**
     * Shipper field the last drop-down was opened for; MyHandler writes the chosen value into it.
     */
    private ClearEditText met_cet;

    /**
     * Opens the screen for an order stored on the server, identified by oguid.
     */
    public static void start(Activity activity, String oguid) {
        Intent intent = new Intent(activity, ExpressActivity.class);
        intent.putExtra("oguid", oguid);
        // Does nothing when MyApplication reports an ExpressActivity already on top, so a repeated
        // tap cannot stack a second copy.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ExpressActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Opens the screen in local mode: oguid is forced to "1" and the record travels in the intent.
     * On Save, the edited record comes back under "info" with RESULT_OK for reuqestCode.
     */
    public static void start(Activity activity, int reuqestCode, ExpressInfo info) {
        Intent intent = new Intent(activity, ExpressActivity.class);
        intent.putExtra("oguid", "1");
        intent.putExtra("express", info);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ExpressActivity)) {
            activity.startActivityForResult(intent, reuqestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a late drop-down selection from reaching MyHandler after
        // the screen is gone.
        if (mMyHandler != null) {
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

    @Override
    public int bindLayout() {
        return R.layout.activity_express;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }


    /**
     * Asks the server for the express record of oguid; on success it fills the package count and
     * rebuilds the rows.
     */
    private void initdata() {
        RetrofitManager manager = RetrofitManager.getInstance();
        manager.toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ExpressInfo(oguid).map(new HttpResultFuncAll<GlobalResponse<ExpressInfo>>()),
                new ProgressSubscriber<GlobalResponse<ExpressInfo>>(new SubscriberOnNextListener<GlobalResponse<ExpressInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ExpressInfo> response) {
                        // Code 1011 starts a re-login from the stored "loginPost" data; netType 0
                        // makes callBack.back() call initdata again afterwards.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tologin = new ToolLogin(null, 2, callBack);
                            tologin.jump(post, netType);
                            return;
                        }
                        if (response.code == 0) {
                            // The server has no record yet, so an empty one is started and Save
                            // still has something to post.
                            if (response.data == null) {
                                expreinit();
                                return;
                            }
                            express = response.data;
                            codelist = express.getCodelist();
                            // Concatenating with "" turns the count into text, e.g. 3 becomes "3".
                            metExpressNum.setText("" + express.getPackagequantity());
                            // The record is stamped with the shop id and order id so they go back
                            // with Save.
                            express.setCguid(cguid);
                            express.setOguid(oguid);
                            createview();

                        } else {
                            String url = MyApplication.getInstance().getAPI2();
                            String message = response.message;
                            int code = response.code;
                            // Any other code is shown to the user in a dialog with the server's
                            // code and message.
                            ToolDialog.dialogNetShow(ExpressActivity.this, response.code, response.message);

                        }
                    }
                }, this, true, MyApplication.getInstance().getAPI2() + "order/expressInfo"));
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("物流信息");
        Intent intent = getIntent();
        oguid = intent.getStringExtra("oguid");
        // Local mode reads the record from the intent and draws it at once; otherwise the rows
        // appear when initdata's reply arrives.
        if (oguid.equals("1")) {
            express = (ExpressInfo) intent.getSerializableExtra("express");
            codelist = express.getCodelist();
            metExpressNum.setText("" + express.getPackagequantity());
            createview();
        } else {
            initdata();
        }
        mMyHandler = new MyHandler();
        // The key is the stored user name followed by "cguid".
        cguid = ToolFile.getString(ToolFile.getString("sp_user_name") + "cguid");
    }


    //保存
    private void Expresssave() {
        // Posts express to the server and closes the screen on code 0; netType 2 marks this post
        // as the one to repeat after a re-login.
        RetrofitManager manager = RetrofitManager.getInstance();
        manager.toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).Expresssave(express).map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 2;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tologin = new ToolLogin(null, 2, callBack);
                            tologin.jump(post, 0);
                            return;
                        }
                        if (response.code == 0) {
                            finish();
                        } else {
                            String url = MyApplication.getInstance().getAPI2();
                            String message = response.message;
                            int code = response.code;
                            ToolDialog.dialogNetShow(ExpressActivity.this, response.code, response.message);

                        }
                    }
                }, this, true, MyApplication.getInstance().getAPI2() + "order/expresssave"));
    }

    /**
     * Arguments of the last ProAttrValue call, kept so callBack can repeat that call after a
     * re-login.
     */
    String value;
    int up;

    // 下拉框
    private void ProAttrValue(ClearEditText met_cet, String value, int up) {
        // Stored in fields before the request because the reply, MyHandler and callBack all read
        // the fields, not the parameters.
        this.met_cet = met_cet;
        this.value = value;
        this.up = up;
        RetrofitManager manager = RetrofitManager.getInstance();
        manager.toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProAttrValue(cguid, this.value).map(new HttpResultFuncAll<GlobalResponse<ArrayList<String>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<String>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<String>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<String>> response) {
                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tologin = new ToolLogin(null, 2, callBack);
                            tologin.jump(post, 0);
                            return;
                        }
                        if (response.code == 0) {
                            ArrayList<String> data = response.data;
                            // A missing or empty list shows no pop-up at all.
                            if (data == null || data.size() == 0) {
                                return;
                            }
                            // PopMenuView is given mMyHandler, which writes the selected entry
                            // into met_cet.
                            ppMenuView = new PopMenuView(ExpressActivity.this, data, mMyHandler, 1);
                            // up 0 opens the list below the field and any other value opens it
                            // above; createview chooses up from the row index.
                            if (up == 0) {

                                ppMenuView.showAsDropDown(ExpressActivity.this.met_cet, 0, 0);
                            } else {
                                //top
                                ppMenuView.showUp(ExpressActivity.this.met_cet);
                            }
                        } else {
                            String url = MyApplication.getInstance().getApi();
                            String message = response.message;
                            int code = response.code;
                            ToolDialog.dialogNetShow(ExpressActivity.this, response.code, response.message);

                        }
                    }
                }, this, true, api2 + "LBTemplate/ProAttrValue"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // index holds the first denied permission, or -1 when every permission was granted;
            // only the all-granted case continues, calling CameraShow again so it now opens the
            // scanner.
            int index = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                String permission = permissions[index];
            } else {
                CameraShow();
            }
        }
    }

    /**
     * Opens the scanner screen with 2 when camera permission is held; otherwise it requests the
     * permission, and onRequestPermissionsResult comes back here once it is granted.
     */
    private void CameraShow() {
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(ExpressActivity.this, 2);
        } else {
            PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Row count from the last createview; the shipper click uses it when choosing the pop-up
     * direction.
     */
    int size;

    /**
     * Rebuilds every row from codelist and discards the old views, so any change to the list must
     * be followed by a call here. A null list is replaced by an empty one, which gives no rows.
     */
    private void createview() {
        llExpress.removeAllViews();
        if (codelist == null)
            codelist = new ArrayList<ExpressInfo.CodelistBean>();
        size = codelist.size();
        for (int i = 0; i < size; i++) {
            ExpressInfo.CodelistBean bean = codelist.get(i);
            View language_item_view = LayoutInflater.from(ExpressActivity.this).inflate(R.layout.item_expressiinfo, null);
            ClearEditText metExpressId = language_item_view.findViewById(R.id.met_express_id);
            TextView scanView = language_item_view.findViewById(R.id.iv_saomiao);
            LinearLayout layout = language_item_view.findViewById(R.id.ll_up);
            ClearEditText metExpressShippernamefinal = language_item_view.findViewById(R.id.met_express_shippername);
            // Text is set before the watchers are attached, so filling a row does not run them or
            // move pos.
            metExpressId.setText(bean.getCode() == null ? "" : bean.getCode());
            metExpressShippernamefinal.setText(bean.getShippername() == null ? "" : bean.getShippername());
            // The captured index ties each listener to its own entry in codelist.
            final int finalId = i;
            //扫描
            scanView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos tells onActivityResult which row the scanned code belongs to.
                    pos = finalId;
                    CameraShow();
                }
            });
            //shipper
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows are rebuilt whenever the list grows, so finalId stays below size and
                    // finalId % size equals finalId. Rows 0 to 3 open the shipper list downwards;
                    // later rows, e.g. row 5, open it upwards.
                    ProAttrValue(metExpressShippernamefinal, "shipper", finalId % size <= 3 ? 0 : 1);
                }
            });
            //code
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
                        // Typing also moves pos, so it points at the row last edited or scanned.
                        pos = finalId;
                        // Null, empty or spaces-only input is stored as ""; any other text is
                        // stored trimmed, e.g. " AB12 " becomes "AB12".
                        String trim = (s == null || s.toString().trim().equals("") || s.toString().trim().length() == 0) ? "" : s.toString().trim();
                        codelist.get(pos).setCode(trim);
                    }
                }
            });
            //shipper
            metExpressShippernamefinal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (metExpressShippernamefinal != null) {
                        pos = finalId;
                        String trim = (s == null || s.toString().trim().equals("") || s.toString().trim().length() == 0) ? "" : s.toString().trim();
                        codelist.get(pos).setShippername(trim);
                    }
                }
            });
            // Rows are added in list order, so view position i matches codelist entry i.
            llExpress.addView(language_item_view);
        }


    }

    /**
     * Index of the row last scanned or edited; read when a scan result arrives.
     */
    int pos = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the rows untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 2 is the value CameraShow passes when it opens the scanner; the
                // result carries the scanned code under "no".
                case 2:
                    String no = data.getStringExtra("no");
                    if (codelist == null) {
                        codelist = new ArrayList<ExpressInfo.CodelistBean>();
                    }
                    int size = codelist.size();
                    // When pos is not below the list size, e.g. with an empty list, the code is
                    // dropped but the rows are still redrawn.
                    if (pos < size) {
                        codelist.get(pos).setCode(no);
                    }
                    // The redraw puts the new code into the row's text field.
                    createview();
                    break;

            }

        }
    }

    /**
     * Builds an empty record when the server has none: a new empty codelist, the current shop id,
     * and the order id only outside local mode.
     */
    private void expreinit() {
        express = new ExpressInfo();
        codelist = new ArrayList<ExpressInfo.CodelistBean>();
        express.setCodelist((ArrayList<ExpressInfo.CodelistBean>) codelist);
        String shopid = ToolFile.getString(ToolFile.getString("sp_user_name") + "cguid");
        express.setCguid(shopid);
        if (!oguid.equals("1")) {
            express.setOguid(oguid);
        }

    }

    /**
     * Back closes the screen, add appends an empty row and redraws, and save copies the screen
     * into express.
     */
    @OnClick({R.id.ll_back, R.id.ll_add_express, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();

                break;
            case R.id.ll_add_express:
                ExpressInfo.CodelistBean bean = new ExpressInfo.CodelistBean();
                if (codelist == null) {
                    codelist = new ArrayList<ExpressInfo.CodelistBean>();
                }
                codelist.add(bean);
                createview();
                break;

            case R.id.ll_save://保存
                String packagequantityfinal = metExpressNum.getText().toString();
                // Empty count text counts as 1 package; otherwise the text is parsed, e.g. "4"
                // gives 4.
                int packagequantity = packagequantityfinal == null || packagequantityfinal.equals("") ? 1 : Integer.parseInt(packagequantityfinal);
                // When no record exists yet, a minimal one is built with the shop and order ids.
                if (express == null) {
                    express = new ExpressInfo();
                    express.setCguid(cguid);
                    express.setOguid(oguid);
                }
                express.setCodelist(codelist);
                express.setPackagequantity(packagequantity);

                // Local mode returns the record to the caller under "info"; otherwise the record
                // is posted to the server.
                if (oguid.equals("1")) {
                    Intent intent = new Intent();
                    intent.putExtra("info", express);
                    setResult(RESULT_OK, intent);
                    this.finish();
                } else {
                    Expresssave();
                }
                break;

        }
    }

    // 0 初始化  1.下拉框  2.保存
    private int netType = 0;


    /**
     * Run by ToolLogin after a re-login. netType, set by whichever request got code 1011, picks
     * the call to repeat: 0 load, 1 drop-down, 2 save.
     */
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
    private PopMenuView ppMenuView;

    private MyHandler mMyHandler;

    //接收信息
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        /**
         * A message with what 1 carries the chosen text in obj. Null becomes "" and full-width
         * commas are replaced with ASCII ones before the text goes into the last shipper field,
         * e.g. "A，B" becomes "A,B".
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    String o = (String) msg.obj;
                    o = o == null ? "" : o;
                    String replace = o.replace("，", ",");
                    met_cet.setText(replace);
                    break;
            }
        }
    }


    /**
     * 0 here means the screen declares no menu resource.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * This screen does not ask for the refresh broadcast.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
