/*
 * Lets the user pick which fields go into a generated PDF and how totals are grouped, then saves
 * that choice to the server. initView fetches a PDFConfig with GetPDFConfig, and source() copies
 * its boolean flags onto the toggle buttons and its sumtype onto three selectable labels. From
 * then on, each toggle's change listener writes its state straight back into the same pdfConfig
 * object, and Save sends that object with SetPDFConfig, setting RESULT_OK and closing. If either
 * request returns code 1011, the code records which request failed in netType and hands callBack
 * to ToolLogin, and callBack.back() replays that request.
 */
package cn.dradafen.www.pad.view.customer;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PDFConfig;

/**
 * Every edit works on the single shared pdfConfig instance, so the toggles, the sumtype labels and
 * the save request all see the same values without copying.
 */
public class PDFConfigActivity extends BaseActivity {


    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_center)
    TextView tv_center;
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
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tgbtn_picture)
    ToggleButton tgbtn_picture;
    @BindView(R.id.tgbtn_special)
    ToggleButton tgbtn_special;
    /**
     * Stays null until GetPDFConfig gets data back; the listeners and onViewClicked check for null
     * before touching it, and SetPDFConfig sends it as it stands.
     */
    private PDFConfig pdfConfig;
    /**
     * Set from the "type" extra in initView, where 1 picks the customer or member label for the
     * client-name row and any other value picks the supplier label.
     */
    private int clienttype = 1;
    @BindView(R.id.tv_clientname)
    TextView tvClientname;
    @BindView(R.id.tv_sumtype0)
    TextView tv_sumtype0;
    @BindView(R.id.tv_sumtype1)
    TextView tv_sumtype1;
    @BindView(R.id.tv_sumtype2)
    TextView tv_sumtype2;
    @BindView(R.id.lltgbtn_picture)
    LinearLayout lltgbtn_picture;

    /**
     * printType becomes the "type" extra read in initView, and request code 3 is the one the
     * caller receives in onActivityResult when save sets RESULT_OK.
     */
    public static void start(Activity context, int printType) {
        Intent intent = new Intent(context, PDFConfigActivity.class);
        intent.putExtra("type", printType);
        // Skips the launch when this screen is already on top, so a double tap cannot stack two
        // copies of it.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PDFConfigActivity)) {
            context.startActivityForResult(intent, 3);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pdfconfighd;
    }

    /**
     * Clears the shared state so a stale config is not read after teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        clienttype = 0;
        pdfConfig = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_center.setText("对账单详情配置");
        // If no extra was passed, this defaults to 1 and shows the customer or member label.
        clienttype = getIntent().getIntExtra("type", 1);
        if (clienttype == 1) {
            String payType = ToolString.getInstance().getPayType();
            // The label depends on whether the current pay type equals the fixed wholesale text: a
            // match shows the customer wording, anything else shows the member wording.
            tvClientname.setText("输出" + (payType.equals("批发") ? "客户" : "会员"));
        } else {
            tvClientname.setText("输出供应商");
        }

        // The request is asynchronous, so CheckedChange installs the listeners before any data
        // arrives; when source() later calls setChecked, the listeners write the same values back,
        // which leaves the model unchanged.
        GetPDFConfig();
        WindowUtils.showRight500(this);
        CheckedChange();
    }

    /**
     * Sends the edited pdfConfig; it is only reached from the save click, which is ignored while
     * pdfConfig is null.
     */
    private void SetPDFConfig() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).SetPDFConfig(pdfConfig)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    public void onNext(GlobalResponse retur) {
                        // Code 1011 means the session is gone; netType = 1 makes callBack retry
                        // this save rather than the load.
                        if (retur.code==1011){
                            //未登录
                            netType=1;
                            // Rebuilds the last login request from the JSON stored under
                            // "loginPost" so ToolLogin can log in again without user input.
                            LoginPost loginPost=ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        }else if (retur.code==0) {
                            //成功
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }, null, false, "client/SetPDFConfig"));
    }

    /*重新登录后要重试的请求：0：GetPDFConfig，1：SetPDFConfig*/
    private int netType=0;
    /**
     * Passed to ToolLogin in both request handlers; back() replays the request recorded in
     * netType, and values other than 0 or 1 do nothing.
     */
    private CallBack callBack=new CallBack() {
        @Override
        public void back() {
            switch (netType){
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
     * Loads the saved configuration; it runs from initView and again from callBack when netType is
     * 0.
     */
    private void GetPDFConfig() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).GetPDFConfig().
                        map(new HttpResultFuncAll<GlobalResponse<PDFConfig>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PDFConfig>>() {
                    public void onNext(GlobalResponse<PDFConfig> retur) {
                        if (retur.code==1011){
                            //未登录
                            netType=0;
                            // Same re-login path as in SetPDFConfig, but netType = 0 makes the
                            // retry reload instead of save.
                            LoginPost loginPost=ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        }else if (retur.code==0) {
                            //成功
                            pdfConfig = retur.data;
                            // A success with null data leaves every toggle at its layout default,
                            // and every click except back stays ignored.
                            if (pdfConfig != null) {
                                source();
                            }
                        }
                    }
                }, null, false, "client/GetPDFConfig"));

    }


    /**
     * All three labels are cleared first so exactly one stays highlighted; for example, sumtype 1
     * unselects all three and then selects tv_sumtype1, while a value outside 0 to 2 leaves none
     * selected.
     */
    private void showsumtype() {
        int val = pdfConfig.getSumtype();
        ToolString.getInstance().unselectHd(tv_sumtype0);
        ToolString.getInstance().unselectHd(tv_sumtype1);
        ToolString.getInstance().unselectHd(tv_sumtype2);
        switch (val) {
            case 0:
                ToolString.getInstance().selectHd(tv_sumtype0);
                break;
            case 1:
                ToolString.getInstance().selectHd(tv_sumtype1);
                break;
            case 2:
                ToolString.getInstance().selectHd(tv_sumtype2);
                break;
        }
    }

    /**
     * Pushes the loaded model into the UI, and it must run only after pdfConfig is non-null, as
     * its one caller ensures.
     */
    private void source() {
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
        tgbtn_picture.setChecked(pdfConfig.isPicture());
        tgbtn_special.setChecked(pdfConfig.isSpecial());
        // The picture row is shown only when the "customer_image" permission check passes and the
        // inherited ispay flag is true; otherwise it is removed from the layout, although its flag
        // still travels with the config.
        if (permisstionsUtils.getPermissions("customer_image")&&ispay){
            lltgbtn_picture.setVisibility(View.VISIBLE);
        }else {
            lltgbtn_picture.setVisibility(View.GONE);
        }
    }

    /**
     * These listeners are the only place the boolean flags of pdfConfig change: row taps in
     * onViewClicked just call setChecked, and the change reaches the model through the matching
     * listener here.
     */
    private void CheckedChange() {
        tgbtn_picture.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The null check covers taps on the toggle itself before the load finishes; such
                // changes are not stored, and source() overwrites them.
                if (pdfConfig != null) pdfConfig.setPicture(b);
            }
        });

        tgbtn_special.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setSpecial(b);
            }
        });
        tgbtnRemark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setRemark(b);
            }
        });
        tgbtnOrderdate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setOrderdate(b);
            }
        });
        tgbtnOrderno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setOrderno(b);
            }
        });
        tgbtnItemno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setItemno(b);
            }
        });
        tgbtnProductname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setProductname(b);
            }
        });
        tgbtnOriginprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setOriginprice(b);
            }
        });
        tgbtnRebate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setRebate(b);
            }
        });
        tgbtnPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setPrice(b);
            }
        });
        tgbtnQuantity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setQuantity(b);
            }
        });
        tgbtnAmount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setAmount(b);
            }
        });
        tgbtnOrdername.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setOrdername(b);
            }
        });
        tgbtnSellname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setSellname(b);
            }
        });
        tgbtnShop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setShop(b);
            }
        });
        tgbtnClientname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pdfConfig != null) pdfConfig.setClientname(b);
            }
        });
    }


    /**
     * Back closes the screen without saving and without setting a result, so the caller gets the
     * default cancelled result and pdfConfig's edits are dropped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    finish();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the back and save buttons, the three sumtype labels, and the clickable rows that
     * wrap each toggle.
     */
    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_sumtype0, R.id.tv_sumtype1, R.id.tv_sumtype2,
            R.id.lltgbtn_picture, R.id.lltgbtn_special,
            R.id.ll_remrk, R.id.ll_orderdate, R.id.ll_orderno,
            R.id.ll_itemno, R.id.lltgbtn_productname, R.id.lltgbtn_originprice,
            R.id.lltgbtn_rebate, R.id.lltgbtn_price, R.id.lltgbtn_quantity,
            R.id.lltgbtn_amount, R.id.lltgbtn_ordername, R.id.lltgbtn_sellname, R.id.lltgbtn_shop, R.id.lltgbtn_clientname})
    public void onViewClicked(View view) {
        boolean isSelect;
        // Until the config has loaded, only back responds; save and every row tap are ignored, so
        // none of the cases below can hit a null pdfConfig.
        if (pdfConfig == null && view.getId() != R.id.ll_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                SetPDFConfig();
                break;
            // sumtype changes the model directly and then repaints the labels, because labels have
            // no listener to do it.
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
            // Each row tap reads the model flag, inverts it and sets the toggle; for example,
            // isPicture false gives setChecked(true), whose listener then calls setPicture(true).
            case R.id.lltgbtn_picture:
                isSelect = !pdfConfig.isPicture();
                tgbtn_picture.setChecked(isSelect);
                break;
            case R.id.lltgbtn_special:
                isSelect = !pdfConfig.isSpecial();
                tgbtn_special.setChecked(isSelect);
                break;
            case R.id.ll_remrk:
                isSelect = !pdfConfig.isRemark();
                tgbtnRemark.setChecked(isSelect);
                break;
            case R.id.ll_orderdate:
                isSelect = !pdfConfig.isOrderdate();
                tgbtnOrderdate.setChecked(isSelect);
                break;
            case R.id.ll_orderno:
                isSelect = !pdfConfig.isOrderno();
                tgbtnOrderno.setChecked(isSelect);
                break;
            case R.id.ll_itemno:
                isSelect = !pdfConfig.isItemno();
                tgbtnItemno.setChecked(isSelect);
                break;
            case R.id.lltgbtn_productname:
                isSelect = !pdfConfig.isProductname();
                tgbtnProductname.setChecked(isSelect);
                break;
            case R.id.lltgbtn_originprice:
                isSelect = !pdfConfig.isOriginprice();
                tgbtnOriginprice.setChecked(isSelect);
                break;
            case R.id.lltgbtn_rebate:
                isSelect = !pdfConfig.isRebate();
                tgbtnRebate.setChecked(isSelect);
                break;
            case R.id.lltgbtn_price:
                isSelect = !pdfConfig.isPrice();
                tgbtnPrice.setChecked(isSelect);
                break;
            case R.id.lltgbtn_quantity:
                isSelect = !pdfConfig.isQuantity();
                tgbtnQuantity.setChecked(isSelect);
                break;
            case R.id.lltgbtn_amount:
                isSelect = !pdfConfig.isAmount();
                tgbtnAmount.setChecked(isSelect);
                break;
            case R.id.lltgbtn_ordername:
                isSelect = !pdfConfig.isOrdername();
                tgbtnOrdername.setChecked(isSelect);
                break;
            case R.id.lltgbtn_sellname:
                isSelect = !pdfConfig.isSellname();
                tgbtnSellname.setChecked(isSelect);
                break;
            case R.id.lltgbtn_shop:
                isSelect = !pdfConfig.isShop();
                tgbtnShop.setChecked(isSelect);
                break;
            case R.id.lltgbtn_clientname:
                isSelect = !pdfConfig.isClientname();
                tgbtnClientname.setChecked(isSelect);
                break;
        }
    }

    /**
     * Left empty because loading starts in initView.
     */
    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Empty, so the config is fetched only from initView and from the re-login retry in callBack.
     */
    @Override
    public void resume() {

    }
}
