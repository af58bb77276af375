/*
 * Loads a shop's print settings from the server, shows them as on/off toggles, and saves them back
 * on request. The guid extra passed to start drives the load request. initdate stores the returned
 * ShowPrintRemarkInfo, then setSource copies it into the toggles, and click then attaches
 * listeners that write every later toggle change back into that same object. Row clicks flip a
 * toggle, so the change reaches the model through the same listener. The save button posts the
 * whole object. A response code of 1011 on either request triggers a re-login, and callBack then
 * repeats the request that failed, as chosen by netType.
 */
package cn.dradafen.www.pad.view.print;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;

/**
 * description：打印设置
 */

public class ShopRemarkActivity extends BaseActivity {

    /**
     * Intent key under which start stores its type argument; initView reads it back into sguid,
     * which is sent as the guid of the load request and handed to both child screens.
     */
    public static final String EXTRA_GUID = "guid";
    /**
     * Intent key for the name passed to start; initView reads it into sname, which is only
     * forwarded to PrintOhterActivity.
     */
    public static final String EXTRA_NAME = "name";
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_erwei)
    LinearLayout llErwei;
    @BindView(R.id.tgbtn_client)
    ToggleButton tgbtnClient;
    @BindView(R.id.ll_qita)
    LinearLayout llQita;

    @BindView(R.id.tgbtn_order)
    ToggleButton tgbtnOrder;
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
    @BindView(R.id.tgbtn_boldbalance)
    ToggleButton tgbtn_boldbalance;
    @BindView(R.id.tgbtn_balance)
    ToggleButton tgbtn_balance;
    @BindView(R.id.tgbtn_boldclient)
    ToggleButton tgbtn_boldclient;
    @BindView(R.id.tgbtn_integral)
    ToggleButton tgbtn_integral;
    @BindView(R.id.tgbtn_unit)
    ToggleButton tgbtn_unit;
    /**
     * From here on, the toggles bound to the server's "not..." flags show the inverse of the flag:
     * checked means the item is printed, so the checked state always equals the negated flag.
     */
    @BindView(R.id.tgbtn_notsellqty)
    ToggleButton tgbtn_notsellqty;
    @BindView(R.id.tgbtn_notunqty)
    ToggleButton tgbtn_notunqty;
    @BindView(R.id.tgbtn_notdetailno)
    ToggleButton tgbtn_notdetailno;
    @BindView(R.id.tgbtn_notpname)
    ToggleButton tgbtn_notpname;
    @BindView(R.id.tgbtn_notitemno)
    ToggleButton tgbtn_notitemno;
    @BindView(R.id.tgbtn_notprintshopname)
    ToggleButton tgbtn_notprintshopname;
    @BindView(R.id.tgbtn_notprintpackage)
    ToggleButton tgbtn_notprintpackage;
    @BindView(R.id.tgbtn_notdeliveprice)
    ToggleButton tgbtn_notdeliveprice;

    /**
     * Guid read from the launching intent; null if the extra was absent, and then null is sent as
     * the guid.
     */
    private String sguid;
    /**
     * Type sent with the load request as a string; initView sets it to 1, so loads always send "1"
     * while the screen is alive, and destroy resets it to 0.
     */
    private int typeId = 1;
    private String sname;
    /**
     * The single settings object shared by the listeners, row clicks, save and the child screens;
     * null until the first load succeeds, which is what the guard in onViewClicked relies on.
     */
    private ShowPrintRemarkInfo showPrintRemarkInfo;
    /**
     * Records which request last returned 1011 so callBack can repeat it: 0 for the load, 1 for
     * the save.
     */
    private int netType = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_printinfohd;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Fields are cleared only after the base class has finished its own teardown.
        showPrintRemarkInfo = null;
        typeId = 0;
        sguid = null;
        sname = null;
    }

    /**
     * The type argument is stored under EXTRA_GUID, not under a type key, and is read back as the
     * guid.
     */
    public static void start(Activity context, String type, String name) {
        Intent intent = new Intent();
        intent.setClass(context, ShopRemarkActivity.class);
        intent.putExtra(EXTRA_GUID, type);
        intent.putExtra(EXTRA_NAME, name);
        // Starts the screen only when the top activity is not already this one, so repeated calls
        // do not stack duplicates. The transition is set on the caller right after the start call.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopRemarkActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        WindowUtils.showRight300(this);
        tvCenter.setText("打印设置");
        // Both extras are read here, before doBusiness issues the load that depends on sguid.
        sguid = getIntent().getStringExtra(EXTRA_GUID);
        sname = getIntent().getStringExtra(EXTRA_NAME);
        // typeId is set again to 1 so every load and retry from this screen asks for type "1".
        typeId = 1;
    }

    /**
     * Each listener copies its toggle state into one field of showPrintRemarkInfo. It fires both
     * on direct taps and on the setChecked calls made by onViewClicked, because CompoundButton
     * notifies only when the state actually changes.
     */
    private void click() {
        // All listeners below except rebateprice dereference showPrintRemarkInfo directly, so they
        // are registered only after initdate has stored a response and setSource has run.
        tgbtnOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setPrintorderremark(isChecked);
            }
        });
        tgbtnClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setPrintclient(isChecked);
            }
        });
        tgbtn_boldclient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setBoldclient(isChecked);
            }
        });
        tgbtnShopremark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setPrintshop(isChecked);
            }
        });
        tgbtn_orderusername.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setOrderusername(isChecked);
            }
        });
        tgbtn_sellusername.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setSellusername(isChecked);
            }
        });
        tgbtn_originprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setOriginprice(isChecked);
            }
        });
        tgbtn_rebate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setRebate(isChecked);
            }
        });
        tgbtn_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setPrice(isChecked);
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
                showPrintRemarkInfo.setAmount(isChecked);
            }
        });
        tgbtn_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setBalance(isChecked);
            }
        });
        tgbtn_boldbalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setBoldbalance(isChecked);
            }
        });
        tgbtn_integral.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setIntegral(isChecked);
            }
        });
        tgbtn_unit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setUnit(isChecked);
            }
        });
        // The "not" listeners store the negation: turning a toggle on clears the flag. For
        // example, checking tgbtn_notdetailno stores notdetailno = false, which means the item is
        // printed.
        tgbtn_notdetailno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setNotdetailno(!isChecked);
            }
        });
        tgbtn_notsellqty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setNotsellqty(!isChecked);
            }
        });
        tgbtn_notunqty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setNotunqty(!isChecked);
            }
        });
        tgbtn_notpname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setNotpname(!isChecked);
            }
        });
        tgbtn_notitemno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setNotitemno(!isChecked);
            }
        });
        tgbtn_notprintshopname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setNotprintshopname(!isChecked);
            }
        });
        tgbtn_notprintpackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrintRemarkInfo.setNotprintpackage(!isChecked);
            }
        });
        tgbtn_notdeliveprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same inversion as the other "not" listeners, but written straight to the public
                // field because no setter is used for it.
                showPrintRemarkInfo.notdeliveprice = !isChecked;
            }
        });
    }

    @Override
    public void doBusiness() {
        // First load for this screen; it reuses the guid from the intent and the fixed type.
        initdate(sguid, "" + typeId);
    }

    /**
     * Posts the whole current showPrintRemarkInfo, including changes returned by child screens. On
     * 1011 it logs in again and callBack reruns this method; on 0 it shows a success dialog; any
     * other code shows the server's code and message.
     */
    private void PrintConfigSave_v3() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrintConfigSave_v3(showPrintRemarkInfo).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            // Set before the re-login starts so that callBack reruns the save
                            // rather than the load.
                            netType = 1;
                            // The login request saved under the "loginPost" key is parsed back
                            // into a LoginPost and replayed; ToolLogin then calls back into
                            // callBack.
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), cn.dradafen.www.view.modle.LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (response.code == 0) {
                            ToolDialog.dialogShow(ShopRemarkActivity.this, "保存成功");
                        } else {
                            // Every code other than 0 and 1011 falls through to a generic dialog
                            // with the server's code and message.
                            ToolDialog.dialogNetShow(ShopRemarkActivity.this, response.code, response.message);
                        }
                    }
                }, this, true, api2 + "shop/PrintConfigSave_v3"));
    }

    /**
     * Fetches the settings for the given guid and type. Success replaces the model and rebuilds
     * the toggles; 1011 triggers a re-login that repeats this load; any other code only shows a
     * dialog and leaves the model as it was, possibly null.
     */
    private void initdate(String guid, String type) {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).ShopPrintConfigInfo(guid, type).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ShowPrintRemarkInfo>>(new SubscriberOnNextListener<GlobalResponse<ShowPrintRemarkInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ShowPrintRemarkInfo> response) {
                        if (response.code == 1011) {
                            // Marks the load as the request to repeat once the re-login finishes.
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), cn.dradafen.www.view.modle.LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (response.code == 0) {
                            // Order matters here: the model is stored first, then setSource seeds
                            // the toggles, and only then does click attach listeners. On the first
                            // load, seeding therefore cannot trigger listener writes, and the
                            // listeners find a non-null model.
                            showPrintRemarkInfo = response.data;
                            setSource();
                            click();
                        } else {
                            ToolDialog.dialogNetShow(ShopRemarkActivity.this, response.code, response.message);
                        }
                    }
                }, this, true, api2 + "shop/ShopPrintConfigInfo"));
    }


    /**
     * Copies each flag into its toggle, negating the "not" flags so that checked always means
     * printed, and also normalises the print count.
     */
    private void setSource() {
        // Inverted: a true notdeliveprice leaves this toggle unchecked.
        tgbtn_notdeliveprice.setChecked(!showPrintRemarkInfo.notdeliveprice);
        tgbtnClient.setChecked(showPrintRemarkInfo.isPrintclient());
        tgbtn_boldclient.setChecked(showPrintRemarkInfo.isBoldclient());
        tgbtnOrder.setChecked(showPrintRemarkInfo.isPrintorderremark());
        tgbtnShopremark.setChecked(showPrintRemarkInfo.isPrintshop());
        tgbtn_orderusername.setChecked(showPrintRemarkInfo.isOrderusername());
        tgbtn_sellusername.setChecked(showPrintRemarkInfo.isSellusername());
        tgbtn_originprice.setChecked(showPrintRemarkInfo.isOriginprice());
        tgbtn_rebate.setChecked(showPrintRemarkInfo.isRebate());
        tgbtn_price.setChecked(showPrintRemarkInfo.isPrice());
        tgbtn_rebateprice.setChecked(showPrintRemarkInfo.isRebateprice());
        tgbtn_amount.setChecked(showPrintRemarkInfo.isAmount());
        tgbtn_balance.setChecked(showPrintRemarkInfo.isBalance());
        tgbtn_boldbalance.setChecked(showPrintRemarkInfo.isBoldbalance());
        tgbtn_integral.setChecked(showPrintRemarkInfo.isIntegral());
        tgbtn_unit.setChecked(showPrintRemarkInfo.isUnit());
        // For example, notdetailno = true gives an unchecked toggle, and notdetailno = false gives
        // a checked one.
        tgbtn_notdetailno.setChecked(!showPrintRemarkInfo.isNotdetailno());
        tgbtn_notsellqty.setChecked(!showPrintRemarkInfo.isNotsellqty());
        tgbtn_notunqty.setChecked(!showPrintRemarkInfo.isNotunqty());
        tgbtn_notpname.setChecked(!showPrintRemarkInfo.isNotpname());
        tgbtn_notitemno.setChecked(!showPrintRemarkInfo.isNotitemno());
        tgbtn_notprintshopname.setChecked(!showPrintRemarkInfo.isNotprintshopname());
        tgbtn_notprintpackage.setChecked(!showPrintRemarkInfo.isNotprintpackage());
        // A print count of 0 from the server becomes 1 in the model, so a later save sends 1; any
        // other value is kept as it is.
        if (showPrintRemarkInfo.getPrintcount() == 0) showPrintRemarkInfo.setPrintcount(1);
    }

    /**
     * Run by ToolLogin after a re-login; it repeats whichever request set netType last.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Any netType other than 0 or 1 does nothing.
            switch (netType) {
                case 0:
                    initdate(sguid, "" + typeId);
                    break;
                case 1:
                    PrintConfigSave_v3();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Handles the back button, the two sub-screens, the save button and a row around each toggle.
     * Clicking a row flips that row's toggle, and the toggle's listener then updates the model.
     */
    @OnClick({R.id.ll_back, R.id.ll_erwei, R.id.ll_qita,
            R.id.lltgbtn_client, R.id.lltgbtn_order, R.id.lltgbtn_shopremark,
            R.id.lltgbtn_orderusername, R.id.lltgbtn_sellusername,
            R.id.lltgbtn_originprice, R.id.lltgbtn_rebate, R.id.lltgbtn_price,
            R.id.lltgbtn_rebateprice, R.id.lltgbtn_amount, R.id.lltgbtn_boldbalance,
            R.id.lltgbtn_balance, R.id.lltgbtn_boldclient, R.id.lltgbtn_integral,
            R.id.lltgbtn_unit, R.id.lltgbtn_notsellqty, R.id.lltgbtn_notunqty,
            R.id.lltgbtn_notdetailno, R.id.lltgbtn_notpname, R.id.lltgbtn_notitemno,
            R.id.lltgbtn_notprintshopname, R.id.lltgbtn_notprintpackage, R.id.lltgbtn_notdeliveprice,
            R.id.save})
    public void onViewClicked(View view) {
        // Until a load has succeeded, every click except back is ignored, so no branch below ever
        // sees a null model.
        if (showPrintRemarkInfo == null && view.getId() != R.id.ll_back) return;
        switch (view.getId()) {
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.ll_erwei://二维码
                // Each child screen receives the current model object and the guid.
                PrintErcodeActivity.start(this, showPrintRemarkInfo, sguid);
                break;
            case R.id.ll_qita://其它
                PrintOhterActivity.start(this, showPrintRemarkInfo, sguid, sname);
                break;
            case R.id.lltgbtn_client://顾客
                // Positive rows pass the negated field. For example, printclient = true leads to
                // setChecked(false), and the listener stores printclient = false.
                boolean print = !showPrintRemarkInfo.isPrintclient();
                tgbtnClient.setChecked(print);
                break;
            case R.id.lltgbtn_order://订单备注
                print = !showPrintRemarkInfo.isPrintorderremark();
                tgbtnOrder.setChecked(print);
                break;
            case R.id.lltgbtn_shopremark://商品备注
                print = !showPrintRemarkInfo.isPrintshop();
                tgbtnShopremark.setChecked(print);
                break;
            case R.id.lltgbtn_orderusername://制单员
                print = !showPrintRemarkInfo.isOrderusername();
                tgbtn_orderusername.setChecked(print);
                break;
            case R.id.lltgbtn_sellusername://店员
                print = !showPrintRemarkInfo.isSellusername();
                tgbtn_sellusername.setChecked(print);
                break;
            case R.id.lltgbtn_originprice://原价
                print = !showPrintRemarkInfo.isOriginprice();
                tgbtn_originprice.setChecked(print);
                break;
            case R.id.lltgbtn_rebate://商品折扣
                print = !showPrintRemarkInfo.isRebate();
                tgbtn_rebate.setChecked(print);
                break;
            case R.id.lltgbtn_price://售价
                print = !showPrintRemarkInfo.isPrice();
                tgbtn_price.setChecked(print);
                break;
            case R.id.lltgbtn_rebateprice://实售
                print = !showPrintRemarkInfo.isRebateprice();
                tgbtn_rebateprice.setChecked(print);
                break;
            case R.id.lltgbtn_amount://成交
                print = !showPrintRemarkInfo.isAmount();
                tgbtn_amount.setChecked(print);

                break;
            case R.id.lltgbtn_boldbalance://加粗储值金额
                // Bold rows follow the same negate-and-set pattern as the print rows.
                boolean bold = !showPrintRemarkInfo.isBoldbalance();
                tgbtn_boldbalance.setChecked(bold);
                break;
            case R.id.lltgbtn_balance://储值金额
                print = !showPrintRemarkInfo.isBalance();
                tgbtn_balance.setChecked(print);
                break;
            case R.id.lltgbtn_boldclient://加粗顾客
                bold = !showPrintRemarkInfo.isBoldclient();
                tgbtn_boldclient.setChecked(bold);
                break;
            case R.id.lltgbtn_integral://积分
                print = !showPrintRemarkInfo.isIntegral();
                tgbtn_integral.setChecked(print);
                break;
            case R.id.lltgbtn_unit://商品单位
                print = !showPrintRemarkInfo.isUnit();
                tgbtn_unit.setChecked(print);
                break;
            case R.id.lltgbtn_notdetailno://不打印尾号
                // "Not" rows pass the flag itself, which still flips the toggle because the toggle
                // shows its negation. For example, notdetailno = false means the toggle is
                // checked; setChecked(false) unchecks it, and the listener stores notdetailno =
                // true.
                print = showPrintRemarkInfo.isNotdetailno();
                tgbtn_notdetailno.setChecked(print);
                break;
            case R.id.lltgbtn_notsellqty://不打印数量
                print = showPrintRemarkInfo.isNotsellqty();
                tgbtn_notsellqty.setChecked(print);
                break;
            case R.id.lltgbtn_notunqty://不打印已退货数
                print = showPrintRemarkInfo.isNotunqty();
                tgbtn_notunqty.setChecked(print);
                break;
            case R.id.lltgbtn_notpname://不打印商品名称
                print = showPrintRemarkInfo.isNotpname();
                tgbtn_notpname.setChecked(print);
                break;
            case R.id.lltgbtn_notitemno://不打印商品编号
                print = showPrintRemarkInfo.isNotitemno();
                tgbtn_notitemno.setChecked(print);
                break;
            case R.id.lltgbtn_notprintshopname://不打印店铺名称
                print = showPrintRemarkInfo.isNotprintshopname();
                tgbtn_notprintshopname.setChecked(print);
                break;
            case R.id.lltgbtn_notprintpackage://不打印包装
                print = showPrintRemarkInfo.isNotprintpackage();
                tgbtn_notprintpackage.setChecked(print);
                break;
            case R.id.lltgbtn_notdeliveprice://配送发货不打印金额
                // Same pattern as the other "not" rows, read through the public field.
                print = showPrintRemarkInfo.notdeliveprice;
                tgbtn_notdeliveprice.setChecked(print);
                break;
            case R.id.save://保存
                // Saves whatever the model holds now; there is no separate confirmation step.
                PrintConfigSave_v3();
                break;
        }
    }

    /**
     * Accepts a settings object sent back by a child screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current model untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //二维码
                    showPrintRemarkInfo = (ShowPrintRemarkInfo) data.getSerializableExtra("info");
                    break;
                default:
                    break;
            }
        }
    }
}
