/*
 * Edits a per-user set of nine print options, each a three-way choice stored as 0, 1 or 2 in a
 * UserPrintImmeSet and shown as a row of three TextViews. initView restores the object from local
 * storage under the phone value plus "immset", and source highlights the stored choice in every
 * row. Taps move the highlight and update the shared immset field in memory. Saving posts immset
 * as JSON to the server; only on success are the local copies rewritten and the screen closed.
 * initView must run before any tap or save, because those paths read immset without a null check.
 */
package cn.dradafen.www.pad.view.print;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ConfigSaveBody;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintConfigList;
import cn.dradafen.www.view.modle.UserPrintImmeSet;

/**
 * Each option row has three bound views whose suffix 0, 1 or 2 equals the value stored for that
 * row. Some row names differ from their fields: the tvDa row drives suppfee, tvFee drives custfee,
 * tvFa drives deliverorder, tvDate drives datesettle, and tvSaleorder drives reserveorder rather
 * than saleorder.
 */
public class PrintUserActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sale0)
    TextView tvSale0;
    @BindView(R.id.tv_sale1)
    TextView tvSale1;
    @BindView(R.id.tv_sale2)
    TextView tvSale2;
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
    @BindView(R.id.tv_saleordertemp0)
    TextView tvSaleordertemp0;
    @BindView(R.id.tv_saleordertemp1)
    TextView tvSaleordertemp1;
    @BindView(R.id.tv_saleordertemp2)
    TextView tvSaleordertemp2;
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
     * Single source of the selections on screen, shared by the paint methods, the click handler
     * and the save request. It is null before initView and is cleared again in destroy.
     */
    private UserPrintImmeSet immset;

    /**
     * Opens this screen from another activity unless MyApplication's activityTop already reports a
     * PrintUserActivity, so repeated calls do not stack a second copy.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, PrintUserActivity.class);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null
                && MyApplication.getInstance().activityTop() instanceof PrintUserActivity) {
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the settings reference after the base class has run its own teardown.
        immset = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_printpeizhihd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View parent, Bundle savedInstanceState) {
        tvCenter.setText("个人打印配置");
        WindowUtils.showRight300(PrintUserActivity.this);
        // An empty string is the default when nothing has been saved for this phone value; immset
        // then stays null so that source builds a fresh default object.
        String Printimmeset = ToolFile.getString(phone + "immset", "");
        if (Printimmeset.equals("")) {
            immset = null;
        } else {
            immset = ToolGson.getInstance().jsonToBean(Printimmeset, UserPrintImmeSet.class);
        }
        // Paints the rows only after immset is resolved, since every row reads a field of that
        // object.
        source();
    }

    /**
     * Ensures immset exists, then highlights one view per row from its stored value. It only adds
     * the highlight and never clears the other two views, so it relies on the layout's unselected
     * look. For example, a saleorder of 1 gives tvSale1 the left-shaped blue background, white
     * text and elevation 8.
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
     * Chooses the view to highlight from at: 0 picks the first view and 1 the second. Any other
     * value, including negatives or numbers above 2, falls into the else branch and highlights the
     * third. Each position gets its own background drawable, with white text and elevation 8.
     */
    private void show(int at, TextView tvaiy0, TextView tvaiy1, TextView tvaiy2) {
        if (at == 0) {
            tvaiy0.setBackgroundResource(R.drawable.shape_select_1577ffright);
            tvaiy0.setTextColor(getResources().getColor(R.color.white));
            tvaiy0.setElevation(8.f);
        } else if (at == 1) {
            tvaiy1.setBackgroundResource(R.drawable.shape_select_1577ffleft);
            tvaiy1.setTextColor(getResources().getColor(R.color.white));
            tvaiy1.setElevation(8.f);
        } else {
            tvaiy2.setBackgroundResource(R.drawable.shape_select_1577ff);
            tvaiy2.setTextColor(getResources().getColor(R.color.white));
            tvaiy2.setElevation(8.f);
        }
    }

    // Clears the previously selected option (aty), then highlights the new one (at)
    private void show(int at, int aty, TextView tvaiy0, TextView tvaiy1, TextView tvaiy2) {
        // The old choice falls back to grey text and no elevation. The first two views lose their
        // background entirely, while the third instead gets the bg_line_1577ff drawable. For
        // example, aty 2 and at 0 give tvaiy2 the line background, and the four-argument show then
        // highlights tvaiy0.
        if (aty == 0) {
            tvaiy0.setBackgroundResource(0);
            tvaiy0.setTextColor(getResources().getColor(R.color.bg909090));
            tvaiy0.setElevation(0.f);
        } else if (aty == 1) {
            tvaiy1.setBackgroundResource(0);
            tvaiy1.setTextColor(getResources().getColor(R.color.bg909090));
            tvaiy1.setElevation(0.f);
        } else {
            tvaiy2.setBackgroundResource(R.drawable.bg_line_1577ff);
            tvaiy2.setTextColor(getResources().getColor(R.color.bg909090));
            tvaiy2.setElevation(0.f);
        }
        // The clear step has to come first: if at equalled aty, this highlight would otherwise be
        // undone. The callers' guards prevent that case.
        show(at, tvaiy0, tvaiy1, tvaiy2);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * Every option case follows one pattern. It reads the row's current value and, only when the
     * tapped position differs, calls the five-argument show to clear the old view and highlight
     * the new one. It then always writes the tapped position into immset, so tapping the selected
     * option changes nothing. Nothing is persisted here; tv_saveend triggers the save and ll_back
     * closes without saving.
     */
    @OnClick({R.id.tv_sale0, R.id.tv_sale1, R.id.tv_sale2, R.id.tv_fee0, R.id.tv_fee1, R.id.tv_fee2, R.id.tv_da0, R.id.tv_da1, R.id.tv_da2, R.id.tv_saleorder0, R.id.tv_saleorder1, R.id.tv_saleorder2, R.id.tv_date0, R.id.tv_date1, R.id.tv_date2, R.id.tv_fa0, R.id.tv_fa1, R.id.tv_fa2, R.id.tv_saleordertemp0, R.id.tv_saleordertemp1, R.id.tv_saleordertemp2, R.id.tv_saveend, R.id.ll_back, R.id.tv_ordersticker0, R.id.tv_ordersticker1, R.id.tv_ordersticker2, R.id.tv_deliversticker0, R.id.tv_deliversticker1, R.id.tv_deliversticker2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_da0:
                // Example: suppfee is 2 and tvDa0 is tapped. show(0, 2, ...) resets tvDa2 and
                // highlights tvDa0, then suppfee becomes 0.
                int da0 = immset.getSuppfee();
                if (da0 != 0) {
                    show(0, da0, tvDa0, tvDa1, tvDa2);
                }
                immset.setSuppfee(0);
                break;
            case R.id.tv_da1:
                int da1 = immset.getSuppfee();
                if (da1 != 1) {
                    show(1, da1, tvDa0, tvDa1, tvDa2);
                }
                immset.setSuppfee(1);
                break;
            case R.id.tv_da2:
                int da2 = immset.getSuppfee();
                if (da2 != 2) {
                    show(2, da2, tvDa0, tvDa1, tvDa2);
                }
                immset.setSuppfee(2);
                break;
            case R.id.tv_date0:
                int date0 = immset.getDatesettle();
                if (date0 != 0) {
                    show(0, date0, tvDate0, tvDate1, tvDate2);
                }
                immset.setDatesettle(0);
                break;
            case R.id.tv_date1:
                int date1 = immset.getDatesettle();
                if (date1 != 1) {
                    show(1, date1, tvDate0, tvDate1, tvDate2);
                }
                immset.setDatesettle(1);
                break;
            case R.id.tv_date2:
                int date2 = immset.getDatesettle();
                if (date2 != 2) {
                    show(2, date2, tvDate0, tvDate1, tvDate2);
                }
                immset.setDatesettle(2);
                break;
            case R.id.tv_fa0:
                int fa0 = immset.getDeliverorder();
                if (fa0 != 0) {
                    show(0, fa0, tvFa0, tvFa1, tvFa2);
                }
                immset.setDeliverorder(0);
                break;
            case R.id.tv_fa1:
                int fa1 = immset.getDeliverorder();
                if (fa1 != 1) {
                    show(1, fa1, tvFa0, tvFa1, tvFa2);
                }
                immset.setDeliverorder(1);
                break;
            case R.id.tv_fa2:
                int fa2 = immset.getDeliverorder();
                if (fa2 != 2) {
                    show(2, fa2, tvFa0, tvFa1, tvFa2);
                }
                immset.setDeliverorder(2);
                break;
            case R.id.tv_fee0:
                int fee0 = immset.getCustfee();
                if (fee0 != 0) {
                    show(0, fee0, tvFee0, tvFee1, tvFee2);
                }
                immset.setCustfee(0);
                break;
            case R.id.tv_fee1:
                int fee1 = immset.getCustfee();
                if (fee1 != 1) {
                    show(1, fee1, tvFee0, tvFee1, tvFee2);
                }
                immset.setCustfee(1);
                break;
            case R.id.tv_fee2:
                int fee2 = immset.getCustfee();
                if (fee2 != 2) {
                    show(2, fee2, tvFee0, tvFee1, tvFee2);
                }
                immset.setCustfee(2);
                break;
            case R.id.tv_sale0:
                int sale0 = immset.getSaleorder();
                if (sale0 != 0) {
                    show(0, sale0, tvSale0, tvSale1, tvSale2);
                }
                immset.setSaleorder(0);
                break;
            case R.id.tv_sale1:
                int sale1 = immset.getSaleorder();
                if (sale1 != 1) {
                    show(1, sale1, tvSale0, tvSale1, tvSale2);
                }
                immset.setSaleorder(1);
                break;
            case R.id.tv_sale2:
                int sale2 = immset.getSaleorder();
                if (sale2 != 2) {
                    show(2, sale2, tvSale0, tvSale1, tvSale2);
                }
                immset.setSaleorder(2);
                break;
            case R.id.tv_ordersticker0:
                int ordersticker0 = immset.getOrdersticker();
                if (ordersticker0 != 0) {
                    show(0, ordersticker0, tv_ordersticker0, tv_ordersticker1, tv_ordersticker2);
                }
                immset.setOrdersticker(0);
                break;
            case R.id.tv_ordersticker1:
                int ordersticker1 = immset.getOrdersticker();
                if (ordersticker1 != 1) {
                    show(1, ordersticker1, tv_ordersticker0, tv_ordersticker1, tv_ordersticker2);
                }
                immset.setOrdersticker(1);
                break;
            case R.id.tv_ordersticker2:
                int ordersticker2 = immset.getOrdersticker();
                if (ordersticker2 != 2) {
                    show(2, ordersticker2, tv_ordersticker0, tv_ordersticker1, tv_ordersticker2);
                }
                immset.setOrdersticker(2);
                break;
            case R.id.tv_deliversticker0:
                int deliversticker0 = immset.getDeliversticker();
                if (deliversticker0 != 0) {
                    show(0, deliversticker0, tv_deliversticker0, tv_deliversticker1, tv_deliversticker2);
                }
                immset.setDeliversticker(0);
                break;
            case R.id.tv_deliversticker1:
                int deliversticker1 = immset.getDeliversticker();
                if (deliversticker1 != 1) {
                    show(1, deliversticker1, tv_deliversticker0, tv_deliversticker1, tv_deliversticker2);
                }
                immset.setDeliversticker(1);
                break;
            case R.id.tv_deliversticker2:
                int deliversticker2 = immset.getDeliversticker();
                if (deliversticker2 != 2) {
                    show(2, deliversticker2, tv_deliversticker0, tv_deliversticker1, tv_deliversticker2);
                }
                immset.setDeliversticker(2);
                break;
            // The tv_saleorder ids read and write reserveorder, not saleorder; the saleorder field
            // belongs to the tv_sale ids above.
            case R.id.tv_saleorder0:
                int saleorder0 = immset.getReserveorder();
                if (saleorder0 != 0) {
                    show(0, saleorder0, tvSaleorder0, tvSaleorder1, tvSaleorder2);
                }
                immset.setReserveorder(0);
                break;
            case R.id.tv_saleorder1:
                int saleorder1 = immset.getReserveorder();
                if (saleorder1 != 1) {
                    show(1, saleorder1, tvSaleorder0, tvSaleorder1, tvSaleorder2);
                }
                immset.setReserveorder(1);
                break;
            case R.id.tv_saleorder2:
                int saleorder2 = immset.getReserveorder();
                if (saleorder2 != 2) {
                    show(2, saleorder2, tvSaleorder0, tvSaleorder1, tvSaleorder2);
                }
                immset.setReserveorder(2);
                break;
            case R.id.tv_saleordertemp0:
                int saleordertemp0 = immset.getSaleordertemp();
                if (saleordertemp0 != 0) {
                    show(0, saleordertemp0, tvSaleordertemp0, tvSaleordertemp1, tvSaleordertemp2);
                }
                immset.setSaleordertemp(0);
                break;
            case R.id.tv_saleordertemp1:
                int saleordertemp1 = immset.getSaleordertemp();
                if (saleordertemp1 != 1) {
                    show(1, saleordertemp1, tvSaleordertemp0, tvSaleordertemp1, tvSaleordertemp2);
                }
                immset.setSaleordertemp(1);
                break;
            case R.id.tv_saleordertemp2:
                int saleordertemp2 = immset.getSaleordertemp();
                if (saleordertemp2 != 2) {
                    show(2, saleordertemp2, tvSaleordertemp0, tvSaleordertemp1, tvSaleordertemp2);
                }
                immset.setSaleordertemp(2);
                break;
            case R.id.tv_saveend:
                // Starts the server save. The screen closes only after a successful reply, so a
                // failed save leaves the edited selections in memory and on screen.
                UserPrintImmeSet();
                break;
            case R.id.ll_back:
                // Leaves without writing anything. Changes made since the last successful save are
                // lost, and the next initView restores the previously stored JSON.
                finish();
                break;
        }
    }

    /**
     * Serializes the whole immset to JSON in a ConfigSaveBody with configtype 31 and sends it
     * through the api2 service's ConfigSaveBody call. The reply is mapped by HttpResultFuncAll and
     * delivered to a ProgressSubscriber, whose last argument joins api2 with the User/ConfigSave
     * path. onNext branches on the response code.
     */
    private void UserPrintImmeSet() {
        ConfigSaveBody body = new ConfigSaveBody();
        body.configjson = ToolGson.getInstance().toJson(immset);
        body.configtype = 31;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigSaveBody(body)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // Code 1011 sets netType to 0 and rebuilds the stored loginPost JSON into
                        // a LoginPost for ToolLogin. ToolLogin is handed callBack, whose back
                        // method reruns this save when netType is 0, so the same immset is posted
                        // again after the new login.
                        if (response.code == 1011) {
                            // Session expired: log in again, then retry through callBack
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            // On code 0, reads the cached PrintConfigList for this phone value. A
                            // new empty list is used when the parse gives null. Its immeconfig is
                            // replaced with immset and the list is written back under the same
                            // key, so this copy matches what the server accepted.
                            String configList = ToolFile.getString(phone + "PrintConfigList", "");
                            PrintConfigList printConfigList = ToolGson.getInstance().jsonToBean(configList, PrintConfigList.class);
                            if (printConfigList == null) {
                                printConfigList = new PrintConfigList();
                            }
                            printConfigList.setImmeconfig(immset);
                            String printConfigListString = ToolGson.getInstance().toJson(printConfigList);
                            ToolFile.putString(phone + "PrintConfigList", printConfigListString);
                            // Also writes the standalone copy read by initView, then closes the
                            // screen.
                            back();
                        } else {
                            // Any other code shows the code and message in a dialog and keeps the
                            // screen open with the unsaved selections.
                            ToolDialog.dialogNetShow(PrintUserActivity.this, response.code, response.message);
                        }
                    }
                }, this, false, api2 + "User/ConfigSave"));
    }

    /**
     * Callback given to ToolLogin after a 1011 reply. It repeats the save only while netType is 0,
     * the value set just before the login starts.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                UserPrintImmeSet();
            }
        }
    };
    /**
     * Selects what the login callback retries; in this class only the value 0 is ever assigned,
     * and it maps to the print-settings save.
     */
    private int netType = 0;

    /**
     * Stores immset as JSON under the phone value plus "immset", the key initView reads, so the
     * next visit shows these choices, then finishes the activity.
     */
    private void back() {
        String Printimmeset = ToolGson.getInstance().toJson(immset);
        ToolFile.putString(phone + "immset", Printimmeset);
        finish();
    }
}
