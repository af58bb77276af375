/*
 * Shows and edits a per-user set of nine print options, each a three-way choice stored as 0, 1 or
 * 2 and drawn as a row of three TextViews in which the chosen one is highlighted. initView
 * restores the settings from local storage under the key phone plus "immset", and source paints
 * each row's current choice. onViewClicked then keeps the highlighting and the in-memory
 * UserPrintImmeSet in step on every tap. The save button uploads the whole object as JSON; on
 * result code 0 it is merged into the locally cached PrintConfigList and written back before the
 * screen closes, while code 1011 runs a re-login whose callback repeats the upload. The immset
 * object is the single piece of state that loading, clicking, uploading and saving all read and
 * write.
 */
package cn.dradafen.www.view.print;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.dradafen.www.view.modle.ConfigSaveBody;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintConfigList;
import cn.dradafen.www.view.modle.UserPrintImmeSet;

public class PrintUserActivity extends BaseActivity {

    /**
     * Chooses which request the re-login callback repeats; the only value ever assigned is 0,
     * which means the configuration upload.
     */
    private int netType = 0;

    /**
     * 请求失败无权限等操作
     */
    private CallBack callBack = new CallBack() {
        // Handed to ToolLogin in the 1011 branch of the upload, so once login is redone the same
        // upload runs again with the current immset.
        @Override
        public void back() {
            if (netType == 0) {
                UserPrintImmeSet();
            }
        }
    };

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_back)
    ImageView llBack;
    /**
     * Each option has three views whose suffix 0, 1 or 2 is the value stored for that option. The
     * names do not always match the getter: tvSale* shows getSaleorder, tvDa* shows getSuppfee,
     * tvSaleorder* shows getReserveorder and tvFa* shows getDeliverorder.
     */
    @BindView(R.id.tv_sale0)
    TextView tvSale0;
    @BindView(R.id.tv_sale1)
    TextView tvSale1;
    @BindView(R.id.tv_sale2)
    TextView tvSale2;
    @BindView(R.id.tv_saleordertemp0)
    TextView tvSaleordertemp0;
    @BindView(R.id.tv_saleordertemp1)
    TextView tvSaleordertemp1;
    @BindView(R.id.tv_saleordertemp2)
    TextView tvSaleordertemp2;
    @BindView(R.id.tv_fee0)
    TextView tvFee0;
    @BindView(R.id.tv_fee1)
    TextView tvFee1;
    @BindView(R.id.tv_fee2)
    TextView tvFee2;
    @BindView(R.id.tv_da0)
    TextView tvDa0;
    @BindView(R.id.tv_da1)
    TextView tvDa1;
    @BindView(R.id.tv_da2)
    TextView tvDa2;
    @BindView(R.id.tv_saleorder0)
    TextView tvSaleorder0;
    @BindView(R.id.tv_saleorder1)
    TextView tvSaleorder1;
    @BindView(R.id.tv_saleorder2)
    TextView tvSaleorder2;
    @BindView(R.id.tv_date0)
    TextView tvDate0;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_fa0)
    TextView tvFa0;
    @BindView(R.id.tv_fa1)
    TextView tvFa1;
    @BindView(R.id.tv_fa2)
    TextView tvFa2;
    @BindView(R.id.tv_ordersticker0)
    TextView tv_ordersticker0;
    @BindView(R.id.tv_ordersticker1)
    TextView tv_ordersticker1;
    @BindView(R.id.tv_ordersticker2)
    TextView tv_ordersticker2;
    @BindView(R.id.tv_deliversticker0)
    TextView tv_deliversticker0;
    @BindView(R.id.tv_deliversticker1)
    TextView tv_deliversticker1;
    @BindView(R.id.tv_deliversticker2)
    TextView tv_deliversticker2;

    /**
     * Null before initView and after destroy; source() replaces null with a default object, so the
     * click handlers rely on initView having run first.
     */
    private UserPrintImmeSet immset;


    /**
     * The transition is overridden before the start call, and the start is skipped when
     * MyApplication reports this screen as the top activity already, so a repeated tap does not
     * stack two copies.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, PrintUserActivity.class);
        //没那么生硬
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        //判断页面是否存在，如果存在不跳转
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintUserActivity)) {
            context.startActivity(intent);
        }
    }

    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_printpeizhi;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    private void back() {
        // Persists the current choices under the same key that initView reads, so the next opening
        // shows them; this runs only after a successful upload.
        ToolFile.putString(phone + "immset", ToolGson.getInstance().toJson(immset));
        finish();
    }


    @Override
    public void destroy() {
        // The base teardown runs first, then the reference is dropped; any later click handler
        // would meet a null immset.
        super.destroy();
        immset = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("个人打印配置");
        // The empty-string default marks "nothing stored yet", which leaves immset null so
        // source() falls back to a fresh UserPrintImmeSet.
        String immsetString = ToolFile.getString(phone + "immset", "");
        if (immsetString.equals("")) {
            immset = null;
        } else {
            immset = ToolGson.getInstance().jsonToBean(immsetString, UserPrintImmeSet.class);
        }

        // Must follow the load above, because source() both fills in the default object and paints
        // the rows from it.
        source();
    }

    /**
     * Only highlights the selected cell in each row; the other two keep whatever look the layout
     * gives them, which is what makes this correct on first display.
     */
    private void source() {
        if (immset == null) {
            immset = new UserPrintImmeSet();
        }
        show(immset.getSaleorder(), tvSale0, tvSale1, tvSale2);
        show(immset.getSaleordertemp(), tvSaleordertemp0, tvSaleordertemp1, tvSaleordertemp2);
        show(immset.getCustfee(), tvFee0, tvFee1, tvFee2);
        show(immset.getSuppfee(), tvDa0, tvDa1, tvDa2);
        show(immset.getReserveorder(), tvSaleorder0, tvSaleorder1, tvSaleorder2);
        show(immset.getDatesettle(), tvDate0, tvDate1, tvDate2);
        show(immset.getDeliverorder(), tvFa0, tvFa1, tvFa2);
        show(immset.getOrdersticker(), tv_ordersticker0, tv_ordersticker1, tv_ordersticker2);
        show(immset.getDeliversticker(), tv_deliversticker0, tv_deliversticker1, tv_deliversticker2);

    }

    /**
     * Picks the cell to highlight: 0 selects t0 with the right-rounded shape and 1 selects t1 with
     * the left-rounded shape. Any other value, including 2 or an out-of-range number such as 5 or
     * -1, falls to t2. The chosen cell gets white text and an elevation of 8.
     */
    private void show(int s, TextView t0, TextView t1, TextView t2) {
        if (s == 0) {
            t0.setBackgroundResource(R.drawable.shape_select_5falb0right);
            t0.setTextColor(getResources().getColor(R.color.white));
            t0.setElevation(8);
        } else if (s == 1) {
            t1.setBackgroundResource(R.drawable.shape_select_5falb0left);
            t1.setTextColor(getResources().getColor(R.color.white));
            t1.setElevation(8);
        } else {
            t2.setBackgroundResource(R.drawable.shape_select_5falb0);
            t2.setTextColor(getResources().getColor(R.color.white));
            t2.setElevation(8);
        }
    }

    /**
     * Resets the previously selected cell i to the grey, flat look and then highlights s through
     * the three-argument overload. A deselected t2 keeps an outline drawable while t0 and t1 lose
     * their background. For example, with saleorder at 2, tapping tv_sale0 calls show(0, 2, ...),
     * which outlines tvSale2 in grey and then highlights tvSale0.
     */
    private void show(int s, int i, TextView t0, TextView t1, TextView t2) {
        if (i == 0) {
            t0.setBackgroundResource(0);
            t0.setTextColor(getResources().getColor(R.color.bg909090));
            t0.setElevation(0);
        } else if (i == 1) {
            t1.setBackgroundResource(0);
            t1.setTextColor(getResources().getColor(R.color.bg909090));
            t1.setElevation(0);
        } else {
            t2.setBackgroundResource(R.drawable.bg_line_5fa1b0);
            t2.setTextColor(getResources().getColor(R.color.bg909090));
            t2.setElevation(0);
        }
        show(s, t0, t1, t2);
    }

    @OnClick({R.id.ll_back, R.id.tv_saveend, R.id.tv_sale0, R.id.tv_sale1, R.id.tv_sale2,
            R.id.tv_saleordertemp0, R.id.tv_saleordertemp1, R.id.tv_saleordertemp2,
            R.id.tv_fee0, R.id.tv_fee1, R.id.tv_fee2,
            R.id.tv_da0, R.id.tv_da1, R.id.tv_da2,
            R.id.tv_saleorder0, R.id.tv_saleorder1, R.id.tv_saleorder2,
            R.id.tv_date0, R.id.tv_date1, R.id.tv_date2,
            R.id.tv_fa0, R.id.tv_fa1, R.id.tv_fa2,
            R.id.tv_ordersticker0, R.id.tv_ordersticker1, R.id.tv_ordersticker2,
            R.id.tv_deliversticker0, R.id.tv_deliversticker1, R.id.tv_deliversticker2
    })
    public void onViewClicked(View v) {
        // Every option case follows one pattern: read the current value, repaint only when the
        // tapped cell differs from it, then store the tapped value. Tapping the already-selected
        // cell therefore changes nothing visible.
        int s;
        switch (v.getId()) {
            case R.id.ll_back:
                // Closes without calling back(), so taps made since the last successful save are
                // written neither locally nor to the server.
                finish();
                break;
            case R.id.tv_saveend:
                //当前页面保存
                UserPrintImmeSet();
                break;
            case R.id.tv_sale0:
                // The old value must be read before the setter below, because show() needs it to
                // un-highlight the previous cell.
                s = immset.getSaleorder();
                if (s != 0) {
                    show(0, s, tvSale0, tvSale1, tvSale2);
                }
                immset.setSaleorder(0);
                break;
            case R.id.tv_sale1:
                s = immset.getSaleorder();
                if (s != 1) {
                    show(1, s, tvSale0, tvSale1, tvSale2);
                }
                immset.setSaleorder(1);
                break;
            case R.id.tv_sale2:
                s = immset.getSaleorder();
                if (s != 2) {
                    show(2, s, tvSale0, tvSale1, tvSale2);
                }
                immset.setSaleorder(2);
                break;
            case R.id.tv_saleordertemp0:
                s = immset.getSaleordertemp();
                if (s != 0) {
                    show(0, s, tvSaleordertemp0, tvSaleordertemp1, tvSaleordertemp2);
                }
                immset.setSaleordertemp(0);
                break;
            case (R.id.tv_saleordertemp1):
                s = immset.getSaleordertemp();
                if (s != 1) {
                    show(1, s, tvSaleordertemp0, tvSaleordertemp1, tvSaleordertemp2);
                }
                immset.setSaleordertemp(1);
                break;
            case R.id.tv_saleordertemp2:
                s = immset.getSaleordertemp();
                if (s != 2) {
                    show(2, s, tvSaleordertemp0, tvSaleordertemp1, tvSaleordertemp2);
                }
                immset.setSaleordertemp(2);
                break;
            case R.id.tv_fee0:
                s = immset.getCustfee();
                if (s != 0) {
                    show(0, s, tvFee0, tvFee1, tvFee2);
                }
                immset.setCustfee(0);
                break;
            case R.id.tv_fee1:
                s = immset.getCustfee();
                if (s != 1) {
                    show(1, s, tvFee0, tvFee1, tvFee2);
                }
                immset.setCustfee(1);
                break;
            case R.id.tv_fee2:
                s = immset.getCustfee();
                if (s != 2) {
                    show(2, s, tvFee0, tvFee1, tvFee2);
                }
                immset.setCustfee(2);
                break;
            case R.id.tv_da0:
                s = immset.getSuppfee();
                if (s != 0) {
                    show(0, s, tvDa0, tvDa1, tvDa2);
                }
                immset.setSuppfee(0);
                break;
            case R.id.tv_da1:
                s = immset.getSuppfee();
                if (s != 1) {
                    show(1, s, tvDa0, tvDa1, tvDa2);
                }
                immset.setSuppfee(1);
                break;
            case R.id.tv_da2:
                s = immset.getSuppfee();
                if (s != 2) {
                    show(2, s, tvDa0, tvDa1, tvDa2);
                }
                immset.setSuppfee(2);
                break;
            case R.id.tv_saleorder0:
                s = immset.getReserveorder();
                if (s != 0) {
                    show(0, s, tvSaleorder0, tvSaleorder1, tvSaleorder2);
                }
                immset.setReserveorder(0);
                break;
            case R.id.tv_saleorder1:
                s = immset.getReserveorder();
                if (s != 1) {
                    show(1, s, tvSaleorder0, tvSaleorder1, tvSaleorder2);
                }
                immset.setReserveorder(1);
                break;
            case R.id.tv_saleorder2:
                s = immset.getReserveorder();
                if (s != 2) {
                    show(2, s, tvSaleorder0, tvSaleorder1, tvSaleorder2);
                }
                immset.setReserveorder(2);
                break;
            case R.id.tv_date0:
                s = immset.getDatesettle();
                if (s != 0) {
                    show(0, s, tvDate0, tvDate1, tvDate2);
                }
                immset.setDatesettle(0);
                break;
            case R.id.tv_date1:
                s = immset.getDatesettle();
                if (s != 1) {
                    show(1, s, tvDate0, tvDate1, tvDate2);
                }
                immset.setDatesettle(1);
                break;
            case R.id.tv_date2:
                s = immset.getDatesettle();
                if (s != 2) {
                    show(2, s, tvDate0, tvDate1, tvDate2);
                }
                immset.setDatesettle(2);
                break;
            case R.id.tv_fa0:
                s = immset.getDeliverorder();
                if (s != 0) {
                    show(0, s, tvFa0, tvFa1, tvFa2);
                }
                immset.setDeliverorder(0);
                break;
            case R.id.tv_fa1:
                s = immset.getDeliverorder();
                if (s != 1) {
                    show(1, s, tvFa0, tvFa1, tvFa2);
                }
                immset.setDeliverorder(1);
                break;
            case R.id.tv_fa2:
                s = immset.getDeliverorder();
                if (s != 2) {
                    show(2, s, tvFa0, tvFa1, tvFa2);
                }
                immset.setDeliverorder(2);
                break;
            case R.id.tv_ordersticker0:
                s = immset.getOrdersticker();
                if (s != 0) {
                    show(0, s, tv_ordersticker0, tv_ordersticker1, tv_ordersticker2);
                }
                immset.setOrdersticker(0);
                break;
            case R.id.tv_ordersticker1:
                s = immset.getOrdersticker();
                if (s != 1) {
                    show(1, s, tv_ordersticker0, tv_ordersticker1, tv_ordersticker2);
                }
                immset.setOrdersticker(1);
                break;
            case R.id.tv_ordersticker2:
                s = immset.getOrdersticker();
                if (s != 2) {
                    show(2, s, tv_ordersticker0, tv_ordersticker1, tv_ordersticker2);
                }
                immset.setOrdersticker(2);
                break;
            case R.id.tv_deliversticker0:
                s = immset.getDeliversticker();
                if (s != 0) {
                    show(0, s, tv_deliversticker0, tv_deliversticker1, tv_deliversticker2);
                }
                immset.setDeliversticker(0);
                break;
            case R.id.tv_deliversticker1:
                s = immset.getDeliversticker();
                if (s != 1) {
                    show(1, s, tv_deliversticker0, tv_deliversticker1, tv_deliversticker2);
                }
                immset.setDeliversticker(1);
                break;
            case R.id.tv_deliversticker2:
                s = immset.getDeliversticker();
                if (s != 2) {
                    show(2, s, tv_deliversticker0, tv_deliversticker1, tv_deliversticker2);
                }
                immset.setDeliversticker(2);
                break;
        }
    }

    /**
     * 上传 配置
     */
    private void UserPrintImmeSet() {
        // Sends the whole immset, serialized to JSON, as configjson with configtype 31 to the
        // User/ConfigSave endpoint under the api2 base URL; the response is mapped through
        // HttpResultFuncAll before reaching onNext.
        final String url = api2 + "User/ConfigSave";
        ConfigSaveBody body = new ConfigSaveBody();
        body.configjson = ToolGson.getInstance().toJson(immset);
        body.configtype = 31;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ConfigSaveBody(body).map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse t) {
                        // Code 1011 triggers a re-login with the LoginPost stored under
                        // "loginPost"; netType is set to 0 first so that callBack repeats this
                        // upload afterwards.
                        if (t.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (t.code == 0) {
                            // Only the immediate-print part of the cached list is replaced; the
                            // null check creates an empty PrintConfigList when nothing could be
                            // parsed, so the merge still succeeds on a first save.
                            String pringLconfig = ToolFile.getString(phone + "PrintConfigList", "");
                            PrintConfigList configList = ToolGson.getInstance().jsonToBean(pringLconfig, PrintConfigList.class);
                            if (configList == null) {
                                configList = new PrintConfigList();
                            }
                            configList.setImmeconfig(immset);
                            ToolFile.putString(phone + "PrintConfigList", ToolGson.getInstance().toJson(configList));


                            // Called only after the cache update, so both the "immset" key and the
                            // PrintConfigList hold the same choices before the screen finishes.
                            back();
                        } else {
                            // Any other code shows a dialog with the server's code and message and
                            // keeps the screen open, leaving the edited choices in memory for
                            // another attempt.
                            ToolDialog.dialogNetShow(PrintUserActivity.this, t.code, t.message);
                        }
                    }
                }, this, false, url));
    }


}
