/*
 * Shows and edits one shop's print settings as a page of toggle rows backed by a single
 * ShowPrintRemarkInfo model. doBusiness fetches the config for the shop guid from the intent with
 * type 1. setSource copies it into the toggles, and each toggle's listener writes its state back
 * into the model. Tapping a row flips its toggle, and save posts the whole model. For the not...
 * flags the toggle shows the inverse of the stored flag. A server code of 1011 starts a relogin
 * whose callback reruns the request recorded in netType, and an activity result with request code
 * 1 swaps in a new model.
 */
package cn.dradafen.www.view.print;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;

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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;

/**
 * 门店打印设置页
 */

public class ShopRemarkActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Each toggle below mirrors one boolean of showPrintRemarkInfo through the listeners set up in
     * click(); the row containers whose ids start with lltgbtn_ flip them in onViewClicked.
     */
    @BindView(R.id.tgbtn_order)
    ToggleButton tgbtnOrder;
    @BindView(R.id.ll_qita)
    LinearLayout llQita;
    @BindView(R.id.ll_erwei)
    LinearLayout llErwei;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tgbtn_client)
    ToggleButton tgbtnClient;
    @BindView(R.id.tgbtn_shopremark)
    ToggleButton tgbtnShopremark;
    @BindView(R.id.tgbtn_orderusername)
    ToggleButton tgbtn_orderusername;
    @BindView(R.id.tgbtn_sellusername)
    ToggleButton tgbtn_sellusername;
    @BindView(R.id.tgbtn_originprice)
    ToggleButton tgbtn_originprice;
    @BindView(R.id.tgbtn_rebate)
    ToggleButton tgbtn_rebate;
    @BindView(R.id.tgbtn_price)
    ToggleButton tgbtn_price;
    @BindView(R.id.tgbtn_rebateprice)
    ToggleButton tgbtn_rebateprice;
    @BindView(R.id.tgbtn_amount)
    ToggleButton tgbtn_amount;
    @BindView(R.id.tgbtn_balance)
    ToggleButton tgbtn_balance;
    @BindView(R.id.tgbtn_boldclient)
    ToggleButton tgbtn_boldclient;
    @BindView(R.id.tgbtn_boldbalance)
    ToggleButton tgbtn_boldbalance;
    @BindView(R.id.tgbtn_integral)
    ToggleButton tgbtn_integral;
    /**
     * Inverted like the not... group further down: checked means notdeliveprice is false in the
     * model.
     */
    @BindView(R.id.tgbtn_notdeliveprice)
    ToggleButton tgbtn_notdeliveprice;
    /**
     * This toggle and the four below map to public fields on the model rather than to getter and
     * setter pairs, so they are read and written directly everywhere.
     */
    @BindView(R.id.tgbtn_printshoptitle)  //打印门店抬头
    ToggleButton tgbtn_printshoptitle;
    @BindView(R.id.tgbtn_chnbalanceamount)//是否打印余额汉字大写
    ToggleButton tgbtn_chnbalanceamount;
    @BindView(R.id.tgbtn_chntotalamount)//是否打印合计汉字大写
    ToggleButton tgbtn_chntotalamount;
    @BindView(R.id.tgbtn_chnactamount)//是否打印实收汉字大写
    ToggleButton tgbtn_chnactamount;
    @BindView(R.id.tgbtn_chnpayamount)//是否打印本次付款汉字大写
    ToggleButton tgbtn_chnpayamount;
    @BindView(R.id.tgbtn_unit)//打印单位
    ToggleButton tgbtn_unit;
    /**
     * From here to tgbtn_notprintpackage each toggle is inverted against its model flag: setSource
     * checks it when the flag is false, and its listener stores the negation of the checked state.
     */
    @BindView(R.id.tgbtn_notdetailno)
    ToggleButton tgbtn_notdetailno;
    @BindView(R.id.tgbtn_notsellqty)
    ToggleButton tgbtn_notsellqty;
    @BindView(R.id.tgbtn_notunqty)
    ToggleButton tgbtn_notunqty;
    @BindView(R.id.tgbtn_notpname)
    ToggleButton tgbtn_notpname;
    @BindView(R.id.tgbtn_notitemno)
    ToggleButton tgbtn_notitemno;
    @BindView(R.id.tgbtn_notprintshopname)//打印门店名称
    ToggleButton tgbtn_notprintshopname;
    @BindView(R.id.tgbtn_notprintpackage)//打印包装
    ToggleButton tgbtn_notprintpackage;

    /**
     * Stays null until the config request succeeds or a row is tapped; every listener skips its
     * write while it is null, so toggles changed before loading leave nothing behind.
     */
    private ShowPrintRemarkInfo showPrintRemarkInfo;

    /**
     * Shop guid from the intent; it keys both the load request and the sub-screens opened from
     * this page.
     */
    private String sguid;
    private String sname;
    /**
     * Sent as a string ("1") with the guid when loading; initView resets it to 1 and destroy sets
     * it to 0.
     */
    private int typeId = 1;
    /**
     * Extra keys written by start and read back in initView; both sides must use these same
     * constants.
     */
    public static final String EXTRA_GUID = "guid";
    public static final String EXTRA_NAME = "name";

    /**
     * Drops the model and the intent values so nothing from this page is held after teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        showPrintRemarkInfo = null;
        typeId = 0;
        sguid = null;
        sname = null;
    }

    /**
     * Opens this page for one shop, passing its guid and display name as extras.
     */
    public static void start(Activity context, String guid, String name) {
        Intent starter = new Intent();
        starter.setClass(context, ShopRemarkActivity.class);
        starter.putExtra(EXTRA_GUID, guid);
        starter.putExtra(EXTRA_NAME, name);
        // When the top activity is already a ShopRemarkActivity the intent is dropped, so repeated
        // taps cannot stack a second copy of this page.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof ShopRemarkActivity) {
        } else {
            context.startActivity(starter);
            // Applies the slide animation pair to this launch; it runs only when the activity was
            // actually started.
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("打印设置");

        // getStringExtra returns null when an extra is missing, and the guid then goes into the
        // load request as null.
        sguid = getIntent().getStringExtra(EXTRA_GUID);
        sname = getIntent().getStringExtra(EXTRA_NAME);
        typeId = 1;
        // Listeners are registered before any data arrives, so every setChecked in setSource also
        // passes through them and rewrites the same value into the model.
        click();
    }

    /**
     * Wires each toggle to one model field. Direct toggles copy isChecked as is. The not...
     * toggles store !isChecked, so the flag is true exactly when the toggle is off.
     */
    private void click() {
        tgbtnOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Guard needed because a toggle can change before the load finishes, while the
                // model is still null.
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setPrintorderremark(isChecked);
                }
            }
        });
        tgbtnClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setPrintclient(isChecked);
                }
            }
        });
        tgbtn_boldclient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setBoldclient(isChecked);
                }
            }
        });
        tgbtnShopremark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setPrintshop(isChecked);
                }
            }
        });
        tgbtn_orderusername.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setOrderusername(isChecked);
                }
            }
        });
        tgbtn_sellusername.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setSellusername(isChecked);
                }
            }
        });
        tgbtn_originprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setOriginprice(isChecked);
                }
            }
        });
        tgbtn_rebate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setRebate(isChecked);
                }
            }
        });
        tgbtn_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setPrice(isChecked);
                }
            }
        });
        tgbtn_rebateprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setRebateprice(isChecked);
                }
            }
        });
        tgbtn_amount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setAmount(isChecked);
                }
            }
        });
        tgbtn_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setBalance(isChecked);
                }
            }
        });
        tgbtn_boldbalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setBoldbalance(isChecked);
                }
            }
        });
        tgbtn_integral.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setIntegral(isChecked);
                }
            }
        });
        tgbtn_printshoptitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    // This and the next three listeners assign the public fields directly; the
                    // model has no setter calls for them here.
                    showPrintRemarkInfo.printshoptitle = isChecked;//打印门店抬头
                }
            }
        });
        tgbtn_chnbalanceamount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.chnbalanceamount = isChecked;  //余额汉字大写
                }
            }
        });
        tgbtn_chntotalamount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.chntotalamount = isChecked;  //合计汉字大写
                }
            }
        });
        tgbtn_chnactamount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//实收汉字大写
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.chnactamount = isChecked;  //实收汉字大写
                }
            }
        });
        tgbtn_chnpayamount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { //本次付款汉字大写
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.chnpayamount = isChecked;  //本次付款汉字大写
                }
            }
        });
        tgbtn_unit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { //打印单位
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setUnit(isChecked);
                }
            }
        });
        // Inverted mapping: checking the toggle stores notdetailno = false, and unchecking it
        // stores true.
        tgbtn_notdetailno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    // Example: the user switches the toggle on, so isChecked is true and
                    // notdetailno becomes false.
                    showPrintRemarkInfo.setNotdetailno(!isChecked);
                }
            }
        });

        tgbtn_notsellqty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setNotsellqty(!isChecked);
                }
            }
        });
        tgbtn_notunqty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setNotunqty(!isChecked);
                }
            }
        });
        tgbtn_notpname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setNotpname(!isChecked);
                }
            }
        });
        tgbtn_notitemno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setNotitemno(!isChecked);

                }
            }
        });

        tgbtn_notprintshopname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { //打印门店名称
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setNotprintshopname(!isChecked);
                }
            }
        });

        // Same inversion as the other not... toggles, for the package flag.
        tgbtn_notprintpackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { //打印包装

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.setNotprintpackage(!isChecked);
                }
            }
        });

        // Inverted and written to the public field notdeliveprice: checked stores false, unchecked
        // stores true.
        tgbtn_notdeliveprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (showPrintRemarkInfo != null) {
                    showPrintRemarkInfo.notdeliveprice = !isChecked;
                }
            }
        });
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
    public void resume() {

    }

    /**
     * Starts the load for the shop guid read in initView; sguid must already be set when this
     * runs.
     */
    @Override
    public void doBusiness() {
        initdate(sguid, "" + typeId);
    }

    /**
     * Posts the whole current model, including any flags changed by toggles or sub-screens, to
     * shop/PrintConfigSave_v3.
     */
    private void PrintConfigSave_v3() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).PrintConfigSave_v3(showPrintRemarkInfo)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse result) {
                // Code 1011 leads to a relogin instead of an error. netType is set to 1 first so
                // callBack reruns this save afterwards rather than the load.
                if (result.code == 1011) {
                    netType = 1;
                    // Rebuilds the login request from the JSON saved under the "loginPost" key and
                    // hands it to ToolLogin together with callBack.
                    LoginPost info = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(info, 0);
                } else {

                    // Code 0 is success and shows a confirmation dialog; any other code shows the
                    // server code and message.
                    if (result.code == 0) {
                        ToolDialog.dialogShow(ShopRemarkActivity.this, "保存成功");
                    } else {
                        ToolDialog.dialogNetShow(ShopRemarkActivity.this, result.code, result.message);
                    }
                }
            }
        }, this, true, api2 + "shop/PrintConfigSave_v3"));
    }

    /**
     * Fetches the print config for a shop guid and type id. On code 0 it replaces the model with
     * the response data and pushes it into the toggles.
     */
    private void initdate(String sguid, String typeid) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).ShopPrintConfigInfo(sguid, typeid)
                .map(new HttpResultFuncAll<GlobalResponse<ShowPrintRemarkInfo>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShowPrintRemarkInfo>>() {
            @Override
            public void onNext(GlobalResponse<ShowPrintRemarkInfo> result) {
                if (result.code == 1011) {
                    // netType 0 makes callBack rerun this load after the relogin, using the
                    // current sguid and typeId.
                    netType = 0;
                    LoginPost info = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(info, 0);
                } else {

                    if (result.code == 0) {
                        // The server object fully replaces the model, so anything the user toggled
                        // before the response arrived is discarded.
                        showPrintRemarkInfo = result.data;
                        // Must follow the assignment above, because setSource reads every field
                        // from the new model.
                        setSource();
                    } else {
                        ToolDialog.dialogNetShow(ShopRemarkActivity.this, result.code, result.message);
                    }
                }
            }
        }, this, true, api2 + "shop/ShopPrintConfigInfo"));
    }

    /**
     * Records which request hit code 1011 last: 0 for the load and 1 for the save. callBack reads
     * it when the relogin finishes, so it must be set before ToolLogin is called.
     */
    private int netType = 0;
    /**
     * Retry hook handed to ToolLogin. back() reruns the request selected by netType, and any other
     * value does nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0: {
                    // Reloads the config with the same guid and type as the first attempt.
                    initdate(sguid, "" + typeId);
                }
                break;
                case 1: {
                    // Resends the save with the model as it is at the moment of the retry.
                    PrintConfigSave_v3();
                }
                break;

            }
        }
    };

    /**
     * Copies the model into every toggle. Direct flags map straight across; notdeliveprice and the
     * not... flags are negated, so a stored true shows as unchecked. Because the listeners are
     * already attached, each change writes the same value back into the model.
     */
    private void setSource() {
        // Example: notdeliveprice true from the server becomes setChecked(false).
        tgbtn_notdeliveprice.setChecked(!showPrintRemarkInfo.notdeliveprice);
        tgbtnClient.setChecked(showPrintRemarkInfo.isPrintclient());
        tgbtn_boldclient.setChecked(showPrintRemarkInfo.isBoldclient());
        tgbtnOrder.setChecked(showPrintRemarkInfo.isPrintorderremark());
        tgbtnShopremark.setChecked(showPrintRemarkInfo.isPrintshop());
        tgbtn_orderusername.setChecked(showPrintRemarkInfo.isOrderusername());
        tgbtn_sellusername.setChecked(showPrintRemarkInfo.isSellusername());
        tgbtn_originprice.setChecked(showPrintRemarkInfo.isOriginprice());
        tgbtn_rebateprice.setChecked(showPrintRemarkInfo.isRebateprice());
        tgbtn_rebate.setChecked(showPrintRemarkInfo.isRebate());
        tgbtn_price.setChecked(showPrintRemarkInfo.isPrice());
        tgbtn_amount.setChecked(showPrintRemarkInfo.isAmount());
        tgbtn_balance.setChecked(showPrintRemarkInfo.isBalance());
        tgbtn_boldbalance.setChecked(showPrintRemarkInfo.isBoldbalance());
        tgbtn_integral.setChecked(showPrintRemarkInfo.isIntegral());
        // These five are public fields on the model, read directly.
        tgbtn_printshoptitle.setChecked(showPrintRemarkInfo.printshoptitle);
        tgbtn_chnbalanceamount.setChecked(showPrintRemarkInfo.chnbalanceamount);
        tgbtn_chntotalamount.setChecked(showPrintRemarkInfo.chntotalamount);
        tgbtn_chnactamount.setChecked(showPrintRemarkInfo.chnactamount);
        tgbtn_chnpayamount.setChecked(showPrintRemarkInfo.chnpayamount);
        tgbtn_unit.setChecked(showPrintRemarkInfo.isUnit());
        // Negated group: for example, isNotdetailno() false checks the toggle.
        tgbtn_notdetailno.setChecked(!showPrintRemarkInfo.isNotdetailno());
        tgbtn_notsellqty.setChecked(!showPrintRemarkInfo.isNotsellqty());
        tgbtn_notunqty.setChecked(!showPrintRemarkInfo.isNotunqty());
        tgbtn_notpname.setChecked(!showPrintRemarkInfo.isNotpname());
        tgbtn_notitemno.setChecked(!showPrintRemarkInfo.isNotitemno());
        tgbtn_notprintshopname.setChecked(!showPrintRemarkInfo.isNotprintshopname());
        tgbtn_notprintpackage.setChecked(!showPrintRemarkInfo.isNotprintpackage());
        // A print count of 0 from the server is stored as 1, so the next save sends at least one
        // copy.
        if (showPrintRemarkInfo.getPrintcount() == 0 && showPrintRemarkInfo != null) {
            showPrintRemarkInfo.setPrintcount(1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_printinfo;
    }

    /**
     * Handles the back button, the two sub-screen rows, save, and each toggle's row container. For
     * a toggle row it computes the toggle's next state and calls setChecked, and the toggle's
     * listener then writes it into the model.
     */
    @OnClick({R.id.ll_back, R.id.ll_erwei, R.id.ll_qita, R.id.save
            , R.id.lltgbtn_order
            , R.id.lltgbtn_client, R.id.lltgbtn_shopremark
            , R.id.lltgbtn_orderusername, R.id.lltgbtn_sellusername
            , R.id.lltgbtn_originprice, R.id.lltgbtn_rebate
            , R.id.lltgbtn_price, R.id.lltgbtn_rebateprice
            , R.id.lltgbtn_amount, R.id.lltgbtn_balance
            , R.id.lltgbtn_boldbalance, R.id.lltgbtn_integral
            , R.id.lltgbtn_printshoptitle, R.id.lltgbtn_chnbalanceamount
            , R.id.lltgbtn_chntotalamount, R.id.lltgbtn_chnactamount
            , R.id.lltgbtn_chnpayamount, R.id.lltgbtn_unit
            , R.id.lltgbtn_notdetailno, R.id.lltgbtn_notsellqty
            , R.id.lltgbtn_notunqty, R.id.lltgbtn_notpname, R.id.lltgbtn_notitemno
            , R.id.lltgbtn_notprintshopname, R.id.lltgbtn_notprintpackage
            , R.id.lltgbtn_notdeliveprice
            , R.id.lltgbtn_boldclient

    })
    public void onViewClicked(View view) {
        // Creates an empty model when nothing has loaded yet, so tapping a row before the response
        // still flips a toggle and its listener has a model to write into.
        if (showPrintRemarkInfo == null) {
            showPrintRemarkInfo = new ShowPrintRemarkInfo();
        }
        boolean ischeck;
        switch (view.getId()) {
            case R.id.lltgbtn_boldclient:
                // Direct rows read the model flag and negate it. Example: isBoldclient() false
                // gives ischeck true, and the listener then stores boldclient = true.
                ischeck = showPrintRemarkInfo.isBoldclient();
                ischeck = !ischeck;
                tgbtn_boldclient.setChecked(ischeck);
                break;
            case R.id.lltgbtn_client:   //是否启用顾客信息
                ischeck = showPrintRemarkInfo.isPrintclient();
                ischeck = !ischeck;
                tgbtnClient.setChecked(ischeck);
                break;
            case R.id.lltgbtn_boldbalance://启用粗体
                ischeck = showPrintRemarkInfo.isBoldbalance();
                ischeck = !ischeck;
                tgbtn_boldbalance.setChecked(ischeck);
                break;
            case R.id.lltgbtn_balance:
                ischeck = showPrintRemarkInfo.isBalance();
                ischeck = !ischeck;
                tgbtn_balance.setChecked(ischeck);
                break;
            case R.id.lltgbtn_amount:
                ischeck = showPrintRemarkInfo.isAmount();
                ischeck = !ischeck;
                tgbtn_amount.setChecked(ischeck);
                break;
            case R.id.lltgbtn_rebateprice:
                ischeck = showPrintRemarkInfo.isRebateprice();
                ischeck = !ischeck;
                tgbtn_rebateprice.setChecked(ischeck);
                break;
            case R.id.lltgbtn_price:
                ischeck = showPrintRemarkInfo.isPrice();
                ischeck = !ischeck;
                tgbtn_price.setChecked(ischeck);
                break;
            case R.id.lltgbtn_rebate:
                ischeck = showPrintRemarkInfo.isRebate();
                ischeck = !ischeck;
                tgbtn_rebate.setChecked(ischeck);
                break;
            case R.id.lltgbtn_originprice:
                ischeck = showPrintRemarkInfo.isOriginprice();
                ischeck = !ischeck;
                tgbtn_originprice.setChecked(ischeck);
                break;
            case R.id.lltgbtn_sellusername:
                ischeck = showPrintRemarkInfo.isSellusername();
                ischeck = !ischeck;
                tgbtn_sellusername.setChecked(ischeck);
                break;
            case R.id.lltgbtn_orderusername:
                ischeck = showPrintRemarkInfo.isOrderusername();
                ischeck = !ischeck;
                tgbtn_orderusername.setChecked(ischeck);
                break;
            case R.id.lltgbtn_integral:
                ischeck = showPrintRemarkInfo.isIntegral();
                ischeck = !ischeck;
                tgbtn_integral.setChecked(ischeck);
                break;
            case R.id.lltgbtn_shopremark:
                ischeck = showPrintRemarkInfo.isPrintshop();
                ischeck = !ischeck;
                tgbtnShopremark.setChecked(ischeck);
                break;
            case R.id.lltgbtn_printshoptitle://打印门店抬头
                ischeck = showPrintRemarkInfo.printshoptitle;
                ischeck = !ischeck;
                tgbtn_printshoptitle.setChecked(ischeck);
                break;
            case R.id.lltgbtn_chnbalanceamount://余额汉字大写
                ischeck = showPrintRemarkInfo.chnbalanceamount;
                ischeck = !ischeck;
                tgbtn_chnbalanceamount.setChecked(ischeck);
                break;
            case R.id.lltgbtn_chntotalamount://合计汉字大写
                ischeck = showPrintRemarkInfo.chntotalamount;
                ischeck = !ischeck;
                tgbtn_chntotalamount.setChecked(ischeck);
                break;
            case R.id.lltgbtn_chnactamount://实收汉字大写
                ischeck = showPrintRemarkInfo.chnactamount;
                ischeck = !ischeck;
                tgbtn_chnactamount.setChecked(ischeck);
                break;
            case R.id.lltgbtn_chnpayamount://本次付款汉字大写
                ischeck = showPrintRemarkInfo.chnpayamount;
                ischeck = !ischeck;
                tgbtn_chnpayamount.setChecked(ischeck);
                break;
            case R.id.lltgbtn_unit://打印单位
                ischeck = showPrintRemarkInfo.isUnit();
                ischeck = !ischeck;
                tgbtn_unit.setChecked(ischeck);
                break;
            case R.id.lltgbtn_notdetailno:
                // Not... rows pass the stored flag without negating it: since the toggle already
                // shows its inverse, this still flips the toggle. Example: notdetailno false means
                // the toggle is checked; setChecked(false) unchecks it, and the listener stores
                // true.
                ischeck = showPrintRemarkInfo.isNotdetailno();
                tgbtn_notdetailno.setChecked(ischeck);
                break;
            case R.id.lltgbtn_notsellqty:
                ischeck = showPrintRemarkInfo.isNotsellqty();
                tgbtn_notsellqty.setChecked(ischeck);
                break;
            case R.id.lltgbtn_notunqty:
                ischeck = showPrintRemarkInfo.isNotunqty();
                tgbtn_notunqty.setChecked(ischeck);
                break;
            case R.id.lltgbtn_notpname:
                ischeck = showPrintRemarkInfo.isNotpname();
                tgbtn_notpname.setChecked(ischeck);
                break;
            case R.id.lltgbtn_notitemno:
                ischeck = showPrintRemarkInfo.isNotitemno();
                tgbtn_notitemno.setChecked(ischeck);
                break;
            case R.id.lltgbtn_notprintshopname://打印门店名称
                ischeck = showPrintRemarkInfo.isNotprintshopname();
                tgbtn_notprintshopname.setChecked(ischeck);
                break;
            case R.id.lltgbtn_notprintpackage://打印包装
                ischeck = showPrintRemarkInfo.isNotprintpackage();
                tgbtn_notprintpackage.setChecked(ischeck);
                break;
            case R.id.lltgbtn_notdeliveprice://是否打印运费
                // Same pass-through flip as the not... rows, applied to the public notdeliveprice
                // field.
                ischeck = showPrintRemarkInfo.notdeliveprice;
                tgbtn_notdeliveprice.setChecked(ischeck);
                break;
            case R.id.lltgbtn_order://是否打印订单备注
                ischeck = showPrintRemarkInfo.isPrintorderremark();
                ischeck = !ischeck;
                tgbtnOrder.setChecked(ischeck);
                break;
            case R.id.ll_back:
                // Leaves without saving, so any toggle changes not yet sent are lost.
                finish();
                break;
            case R.id.ll_erwei:
                // Hands the current model and shop guid to the QR-code settings screen.
                PrintErcodeActivity.start(this, showPrintRemarkInfo, sguid);
                break;
            case R.id.ll_qita:
                // Hands the model, guid and shop name to the other-settings screen.
                PrintOhterActivity.start(this, showPrintRemarkInfo, sguid, sname);
                break;
            case R.id.save:
                // Saves whatever the model holds at this moment; on code 0 a confirmation dialog
                // appears.
                PrintConfigSave_v3();
                break;
        }

    }

    /**
     * Takes back a model edited on another screen. Only RESULT_OK with request code 1 is handled,
     * and every other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 获取值
                    Serializable result = data.getSerializableExtra("info");
                    // Replaces the model wholesale with the cast result. The toggles keep their
                    // current state, and the next save sends this new object.
                    showPrintRemarkInfo = (ShowPrintRemarkInfo) result;
                    break;

            }
        }
    }

}
