/*
 * Loads a statement-detail configuration (PDFConfig) from the server, shows each of its flags as a
 * toggle and its summary type as three selectable labels, lets the user edit them, and posts the
 * edited object back. initView picks the labels from the "type" extra, starts the asynchronous
 * GetPDFConfig request and registers the toggle listeners. When data arrives, source() pushes it
 * into the views. From then on, toggles and row clicks write into the shared pdfConfig, and
 * ll_save sends it with SetPDFConfig. A response code of 1011 on either request starts a re-login
 * through ToolLogin and records in netType which request callBack should re-issue.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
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
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PDFConfig;

/**对账单详情配置
 */

public class PDFConfigActivity extends BaseActivity {
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_remrkindetails)
    LinearLayout ll_remrkindetails;
    @BindView(R.id.tv_remrkindetails)
    TextView tv_remrkindetails;
    @BindView(R.id.tv_sumtype0)
    TextView tv_sumtype0;
    @BindView(R.id.tv_sumtype1)
    TextView tv_sumtype1;
    @BindView(R.id.tv_sumtype2)
    TextView tv_sumtype2;
    @BindView(R.id.tgbtn_picture)
    ToggleButton tgbtn_picture;
    @BindView(R.id.tgbtn_special)
    ToggleButton tgbtn_special;
    @BindView(R.id.lltgbtn_picture)
    LinearLayout lltgbtn_picture;
    @BindView(R.id.tgbtn_remark)
    ToggleButton tgbtnRemark;
    @BindView(R.id.tgbtn_orderdate)
    ToggleButton tgbtnOrderdate;
    @BindView(R.id.tgbtn_orderno)
    ToggleButton tgbtnOrderno;
    @BindView(R.id.tgbtn_itemno)
    ToggleButton tgbtnItemno;
    @BindView(R.id.tgbtn_productname)
    ToggleButton tgbtnProductname;
    @BindView(R.id.tgbtn_originprice)
    ToggleButton tgbtnOriginprice;
    @BindView(R.id.tgbtn_rebate)
    ToggleButton tgbtnRebate;
    @BindView(R.id.tgbtn_price)
    ToggleButton tgbtnPrice;
    @BindView(R.id.tgbtn_quantity)
    ToggleButton tgbtnQuantity;
    @BindView(R.id.tgbtn_amount)
    ToggleButton tgbtnAmount;
    @BindView(R.id.tgbtn_ordername)
    ToggleButton tgbtnOrdername;
    @BindView(R.id.tgbtn_sellname)
    ToggleButton tgbtnSellname;
    @BindView(R.id.tgbtn_shop)
    ToggleButton tgbtnShop;
    @BindView(R.id.tgbtn_clientname)
    ToggleButton tgbtnClientname;
    @BindView(R.id.tgbtn_clientaddress)
    ToggleButton tgbtn_clientaddress;
    @BindView(R.id.tv_clientname)
    TextView tvClientname;
    @BindView(R.id.tv_clientaddress)
    TextView tv_clientaddress;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private PDFConfig pdfConfig;

    /**
     * Only the value 1 takes the customer or member branch in initView; any other value, including
     * the 0 written by destroy, gets the supplier labels and keeps the remark row in its layout
     * default state.
     */
    private int clienttype = 1;  //0输出供应商，1输出客户

    /**
     * Drops the loaded configuration and resets the mode, so a late network callback finds
     * pdfConfig null and the toggle listeners stop writing.
     */
    @Override
    public void destroy() {
        super.destroy();
        clienttype = 0;
        pdfConfig = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pdfconfig;
    }

    @Override
    public void doBusiness() {
    }

    /**
     * Opens the screen with request code 3 so the caller's onActivityResult receives the saved
     * "remark". Nothing is started when activityTop() already reports a PDFConfigActivity, so
     * double taps do not stack two copies.
     */
    public static void start(Activity activity, int type,String remark) {
        Intent intent = new Intent(activity, PDFConfigActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("remark", remark);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof PDFConfigActivity)) {
            activity.startActivityForResult(intent,3);
        }
    }

    @Override
    public void resume() {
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
    public void initView(View rootView, Bundle savedInstanceState) {
        tv_center.setText("对账单详情配置");
        // Defaults to 1 (customer mode) when the caller put no "type" extra.
        clienttype = getIntent().getIntExtra("type", 1);
        if (clienttype == 1) {
            String paytype = ToolString.getInstance().getPayType();
            // A pay type equal to "批发" labels the rows as 客户, and any other pay type labels them
            // as 会员. For example, "批发" gives "输出客户" and "输出客户地址".
            tvClientname.setText("输出" + (paytype.equals("批发") ? "客户" : "会员"));
            tv_clientaddress.setText("输出" + (paytype.equals("批发") ? "客户" : "会员") + "地址");
            ll_remrkindetails.setVisibility(View.VISIBLE);
            // The remark is read only in customer mode. In supplier mode it stays null unless the
            // remark editor returns a value, and that is what a save hands back to the caller.
            remark = getIntent().getStringExtra("remark");
            tv_remrkindetails.setText(remark);
        } else {
            tvClientname.setText("输出供应商");
            tv_clientaddress.setText("输出供应商地址");
        }
        // The request is asynchronous, so listeners are registered straight after it. Their null
        // checks on pdfConfig cover toggles flipped before the response arrives, and source()
        // later overwrites those toggles with the server values.
        GetPDFConfig();
        CheckedChange();
    }

    /**
     * Posts the whole current pdfConfig. On code 0 it returns the current remark with RESULT_OK
     * and closes the screen. On code 1011 it sets netType to 1, so a retry after re-login saves
     * again rather than reloading. Any other code leaves the screen open with no change.
     */
    private void SetPDFConfig() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SetPDFConfig( pdfConfig)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 1;
                    // The stored "loginPost" JSON is turned back into a LoginPost, and callBack is
                    // handed to ToolLogin. callBack's back() re-issues whichever request netType
                    // names.
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost,0);
                } else if (globalResponse.code == 0) {
                    // The remark goes back under the same "remark" key that start() used, so the
                    // caller can read it without knowing which screen produced it.
                    Intent intent=new Intent();
                    intent.putExtra("remark",remark);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        }, null, false, "client/SetPDFConfig"));
    }

    /**
     * Shared remark text. It is seeded from the intent, replaced by the remark editor's result in
     * onActivityResult, and returned to the caller on a successful save.
     */
    String remark;
    /**
     * Fetches the configuration. On code 0 it keeps the returned object as the single model that
     * every listener and click handler edits. On code 1011 it sets netType to 0, so the retry
     * after re-login reloads.
     */
    private void GetPDFConfig() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetPDFConfig()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<PDFConfig>>(new SubscriberOnNextListener<GlobalResponse<PDFConfig>>() {
            @Override
            public void onNext(GlobalResponse<PDFConfig> Response) {
                if (Response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost,0);
                } else if (Response.code == 0) {
                    pdfConfig = Response.data;
                    // A success response with null data leaves pdfConfig null. onViewClicked then
                    // ignores every click except back, and save can never be reached.
                    if (pdfConfig != null) {
                        source();
                    }
                }
            }
        }, null, false, "client/GetPDFConfig"));
    }
    /**
     * Clears all three summary labels before selecting one, so exactly one is highlighted for
     * sumtype 0, 1 or 2. For example, sumtype 2 unselects tv_sumtype0 and tv_sumtype1 and selects
     * only tv_sumtype2. A value outside 0 to 2 leaves all three unselected.
     */
    private void showsumtype(){
        int sumtype=pdfConfig.getSumtype();
        ToolString.getInstance().unselect(tv_sumtype0);
        ToolString.getInstance().unselect(tv_sumtype1);
        ToolString.getInstance().unselect(tv_sumtype2);
        switch (sumtype){
            case 0:
                ToolString.getInstance().select(tv_sumtype0);
                break;
            case 1:
                ToolString.getInstance().select(tv_sumtype1);
                break;
            case 2:
                ToolString.getInstance().select(tv_sumtype2);
                break;
        }
    }
    /**
     * Copies every flag of the loaded configuration into its toggle and refreshes the summary
     * labels. A toggle whose listener is already registered writes the same value straight back
     * into pdfConfig.
     */
    private void source() {
        tgbtn_picture.setChecked(pdfConfig.isPicture());
        tgbtn_special.setChecked(pdfConfig.isSpecial());
        // The picture row is shown only when the inherited permission check for "customer_image"
        // passes and the inherited ispay flag is true. When the row is hidden, the picture flag
        // still keeps the server value and is sent unchanged on save.
        if (permisstionsUtils.getPermissions("customer_image")&&ispay){
            lltgbtn_picture.setVisibility(View.VISIBLE);
        }else {
            lltgbtn_picture.setVisibility(View.GONE);
        }
        showsumtype();
        tgbtnRemark.setChecked(pdfConfig.isRemark());
        tgbtnOrderdate.setChecked(pdfConfig.isOrderdate());
        tgbtnOrderno.setChecked(pdfConfig.isOrderno());
        tgbtnItemno.setChecked(pdfConfig.isItemno());
        tgbtnProductname.setChecked(pdfConfig.isProductname());
        tgbtnOriginprice.setChecked(pdfConfig.isOriginprice());
        tgbtnRebate.setChecked(pdfConfig.isRebate());
        tgbtnPrice.setChecked(pdfConfig.isPrice());
        tgbtnQuantity.setChecked(pdfConfig.isQuantity());
        tgbtnAmount.setChecked(pdfConfig.isAmount());
        tgbtnOrdername.setChecked(pdfConfig.isOrdername());
        tgbtnSellname.setChecked(pdfConfig.isSellname());
        tgbtnShop.setChecked(pdfConfig.isShop());
        tgbtnClientname.setChecked(pdfConfig.isClientname());
        tgbtn_clientaddress.setChecked(pdfConfig.isClientaddress());
    }

    /**
     * Binds each toggle to its matching PDFConfig field, so the model always follows the toggle
     * state. Row clicks in onViewClicked rely on this: they only flip the toggle, and the listener
     * here does the actual write.
     */
    private void CheckedChange() {
        tgbtn_picture.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setPicture(isChecked);
            }
        });
        tgbtn_special.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setSpecial(isChecked);
            }
        });
        tgbtnRemark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setRemark(isChecked);
            }
        });
        tgbtnOrderdate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setOrderdate(isChecked);
            }
        });
        tgbtnOrderno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setOrderno(isChecked);
            }
        });
        tgbtnItemno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setItemno(isChecked);
            }
        });
        tgbtnProductname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setProductname(isChecked);
            }
        });
        tgbtnOriginprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setOriginprice(isChecked);
            }
        });
        tgbtnRebate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setRebate(isChecked);
            }
        });
        tgbtnPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setPrice(isChecked);
            }
        });
        tgbtnQuantity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setQuantity(isChecked);
            }
        });
        tgbtnAmount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setAmount(isChecked);
            }
        });
        tgbtnOrdername.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setOrdername(isChecked);
            }
        });
        tgbtnSellname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setSellname(isChecked);
            }
        });
        tgbtnShop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setShop(isChecked);
            }
        });
        tgbtnClientname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setClientname(isChecked);
            }
        });
        tgbtn_clientaddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pdfConfig != null) pdfConfig.setClientaddress(isChecked);
            }
        });

    }

    /**
     * 网络类型  0：加载PDFConfig  1：设置PDFConfig
     */
    private int netType = 0;
    /**
     * Invoked through ToolLogin after a 1011 response, and replays the interrupted request.
     * netType 0 reloads the configuration, and netType 1 saves it again with the pdfConfig still
     * held in memory.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    GetPDFConfig();
                    break;
                case 1:
                    SetPDFConfig();
                    break;
            }
        }
    };

    /**
     * Back closes the screen without setResult, so the caller receives RESULT_CANCELED and any
     * edits not yet saved are discarded.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the result of the remark editor opened from tv_remrkindetails, which also uses
     * request code 3. Only RESULT_OK replaces the remark shown and later returned on save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 3:
                if (resultCode==RESULT_OK){
                    remark=data.getStringExtra("remark");
                    tv_remrkindetails.setText(remark);
                }
                break;
        }
    }

    /**
     * One handler serves the save button, the three summary choices, the remark row, every toggle
     * row and back.
     */
    @OnClick({R.id.ll_save, R.id.tv_sumtype0, R.id.tv_sumtype1, R.id.tv_sumtype2,R.id.tv_remrkindetails
            , R.id.lltgbtn_picture, R.id.ll_remrk, R.id.ll_orderdate, R.id.ll_orderno, R.id.ll_itemno, R.id.lltgbtn_productname, R.id.lltgbtn_originprice, R.id.lltgbtn_rebate
            , R.id.lltgbtn_price, R.id.lltgbtn_quantity, R.id.lltgbtn_amount, R.id.lltgbtn_ordername, R.id.lltgbtn_sellname, R.id.lltgbtn_shop, R.id.lltgbtn_clientname
            , R.id.lltgbtn_clientaddress,R.id.ll_back,R.id.lltgbtn_special})
    public void onViewClicked(View view) {
        // Until a configuration has loaded, every handled view except back is ignored, so no case
        // below can dereference a null pdfConfig.
        if (pdfConfig == null && view.getId() != R.id.ll_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_save:
                SetPDFConfig();
                break;
            // Sets the model first and then redraws the labels, because showsumtype reads the
            // value back from pdfConfig rather than from the clicked view.
            case R.id.tv_sumtype0:
                pdfConfig.setSumtype(0);
                showsumtype();
                break;
            case R.id.tv_sumtype1:
                pdfConfig.setSumtype(1);
                showsumtype();
                break;
            case R.id.tv_sumtype2:
                pdfConfig.setSumtype(2);
                showsumtype();
                break;
            // Tapping the row flips the toggle to the opposite of the model value, and the
            // toggle's listener stores it. For example, isPicture() true gives setChecked(false),
            // and the listener then calls setPicture(false). The same pattern repeats for each row
            // below.
            case R.id.lltgbtn_picture:
                boolean aBoolean = !pdfConfig.isPicture();
                tgbtn_picture.setChecked(aBoolean);
                break;
            case R.id.lltgbtn_special:
                boolean aBooleanSpecial = !pdfConfig.isSpecial();
                tgbtn_special.setChecked(aBooleanSpecial);
                break;
            case R.id.ll_remrk:
                boolean aBoolean1 = !pdfConfig.isRemark();
                tgbtnRemark.setChecked(aBoolean1);
                break;
            case R.id.ll_orderdate:
                boolean aBoolean2 = !pdfConfig.isOrderdate();
                tgbtnOrderdate.setChecked(aBoolean2);
                break;
            case R.id.ll_orderno:
                boolean aBoolean3 = !pdfConfig.isOrderno();
                tgbtnOrderno.setChecked(aBoolean3);
                break;
            case R.id.ll_itemno:
                boolean aBoolean4 = !pdfConfig.isItemno();
                tgbtnItemno.setChecked(aBoolean4);
                break;
            case R.id.lltgbtn_productname:
                boolean aBoolean5 = !pdfConfig.isProductname();
                tgbtnProductname.setChecked(aBoolean5);
                break;
            case R.id.lltgbtn_originprice:
                boolean aBoolean6 = !pdfConfig.isOriginprice();
                tgbtnOriginprice.setChecked(aBoolean6);
                break;
            case R.id.lltgbtn_rebate:
                boolean aBoolean7 = !pdfConfig.isRebate();
                tgbtnRebate.setChecked(aBoolean7);
                break;
            case R.id.lltgbtn_price:
                boolean aBoolean8 = !pdfConfig.isPrice();
                tgbtnPrice.setChecked(aBoolean8);
                break;
            case R.id.lltgbtn_quantity:
                boolean aBoolean9 = !pdfConfig.isQuantity();
                tgbtnQuantity.setChecked(aBoolean9);
                break;
            case R.id.lltgbtn_amount:
                boolean aBoolean10 = !pdfConfig.isAmount();
                tgbtnAmount.setChecked(aBoolean10);
                break;
            case R.id.lltgbtn_ordername:
                boolean aBoolean11 = !pdfConfig.isOrdername();
                tgbtnOrdername.setChecked(aBoolean11);
                break;
            case R.id.lltgbtn_sellname:
                boolean aBoolean12 = !pdfConfig.isSellname();
                tgbtnSellname.setChecked(aBoolean12);
                break;
            case R.id.lltgbtn_shop:
                boolean aBoolean13 = !pdfConfig.isShop();
                tgbtnShop.setChecked(aBoolean13);
                break;
            case R.id.lltgbtn_clientname:
                boolean aBoolean14 = !pdfConfig.isClientname();
                tgbtnClientname.setChecked(aBoolean14);
                break;
            case R.id.lltgbtn_clientaddress:
                boolean aBoolean15 = !pdfConfig.isClientaddress();
                tgbtn_clientaddress.setChecked(aBoolean15);
                break;
            // Opens the remark editor with the current remark and request code 3. The edited text
            // comes back through onActivityResult.
            case R.id.tv_remrkindetails:
                RemarkSharewebviewActivity.start(this,remark,3);
                break;
            // Back is reachable even before the configuration loads, because the guard above
            // exempts it.
            case R.id.ll_back:
                finish();
                break;
        }
    }

}
