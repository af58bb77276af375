package cn.dradafen.www.view.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.flowview.FloatService;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

/**
 * Screen built on the act_saleorder layout. Most work is driven by message codes posted to
 * MyHandler, and that work reads and writes the shared inventoryDate.
 */
public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    private InInventoryActivity activity;
    public HomeAdapter adapter;
    private GoodsSelectGridViewAdapter adapterGoods;
    private InventoryDate inventoryDate;
    private FloatService floatService;
    private String key;
    private Customer newcustomer;
    /**
     * A rebate of 100 is the default and is restored whenever a customer's rebate comes back as 0.
     */
    private int rebate = 100;
    private String pguid = null;
    private int size = 0;
    private String guid = null;
    private int pageNumber = 1;
    private String keyword = "";
    int scan = 0;
    private int orderType = 2;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    @Override
    public int bindLayout() {
        return R.layout.act_saleorder;
    }

    @Override
    public void resume() {
    }

    /**
     * Rebuilds the list from inventoryDate and passes an empty list when there are no details, so
     * updateListView never receives null.
     */
    void resume2() {
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();
        ArrayList<InventoryDateDetail> list = new ArrayList<>();
        if (inventoryDate != null && inventoryDate.getDetails() != null) {
            list = inventoryDate.getDetails();
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        if (adapter != null) {
            adapter.updateListView(list);
        }
        allNum();

        // On SUNMI the scan field is only emptied and unfocused. Otherwise the goods keyboard
        // opens 100 ms later, and only while rl_show is visible.
        if (SUNMI) {
            cet_add_goods.setText("");
            cet_add_goods.clearFocus();
        } else {
            if (rl_show.getVisibility() == View.VISIBLE) {
                if (rl_show != null) {
                    rl_show.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goodskeyboard("");
                        }
                    }, 100);
                }
            }
        }
    }

    boolean SUNMI = false;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Codes 99 and 70 are handled in dispatchMessage, after super has already run handleMessage
     * for the same message. All other codes go through handleMessage alone.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 99:
                    Bundle data1 = msg.getData();
                    String popvalue = null;
                    if (data1.getString("popvalue") != null)
                        popvalue = data1.getString("popvalue");
                    if (popvalue == null || inventoryDate == null) {
                        return;
                    }
                    // a date later than today falls back to today's date
                    int day = ToolDateTime.getInstance().getTimeDay(popvalue);
                    if (day > 0) {
                        if (inventoryDate != null) {
                            inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                        }
                        return;
                    } else {
                        inventoryDate.setOrderdate(popvalue);
                    }
                    break;
                case 70:
                    if (msg.obj != null) {
                        // The message obj must be an Integer; any other type fails at this cast.
                        int type = (int) msg.obj;
                        code(type);

                    }
                    break;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Once activity is null, messages are dropped here. The 99 and 70 paths in
            // dispatchMessage do not check this.
            if (activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 101:
                    inputorder();
                    break;
                case 10:
                case 103:
                    restartOrder();
                    break;
                case 100:
                    showOrder();
                    break;
                case 1:
                    activity.dismissProgressDialog();
                    break;
                case 2:
                    // An edit lock is released before leaving: upid takes priority, and editlguid
                    // is used only when upid is 0.
                    if (inventoryDate != null) {
                        int editguid = inventoryDate.getUpid();
                        String editlguid = inventoryDate.getEditlguid();
                        if (editguid != 0)
                            EditCancel(1, editguid);
                        else if (!ToolString.getInstance().isEmpty(editlguid))
                            ordereditunlock();
                    }
                    if (scan == 1) {
                        if (floatService != null) {
                            floatService.onDestroy();
                        }
                    }
                    // Details are cleared before the log line, so the logged JSON never includes
                    // order lines.
                    if (inventoryDate != null) {
                        inventoryDate.setDetails(null);
                    }
                    Log.e("-------finihs", key + "====000=" + ToolGson.getInstance().toJson(inventoryDate));
                    // Writing empty strings clears the saved draft under key and the
                    // phone-prefixed order, order2 and reserinfo entries, so the next open starts
                    // blank.
                    ToolFile.writeFile(key, "");
                    cet_add_goods.setText("");
                    ToolFile.writeFile(phone + "order2", "");
                    ToolFile.writeFile(phone + "order", "");
                    ToolFile.writeFile(phone + "reserinfo", "");

                    // The result has to be set before finish() for the caller to receive
                    // RESULT_OK.
                    activity.setResult(RESULT_OK);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                case 6:
                    initoff();
                    break;
                case 4:
                    if (inventoryDate != null) {
                        // Goods are added only when both pguid and a supplier guid are present,
                        // and orderType does not change this. Without a supplier guid, show() runs
                        // instead. size records the group count before the add.
                        if (pguid != null) {
                            if (orderType == 3) {
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                    guid = pguid;
                                    size = adapter.getGroupCount();
                                    startAddGoods();
                                } else {
                                    show();
                                }
                            } else {
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                    guid = pguid;
                                    size = adapter.getGroupCount();
                                    startAddGoods();
                                } else {
                                    show();
                                }
                            }
                        } else {
                            forceOpenSoftKeyboard();
                        }
                    }
                    break;
                case 3://添加
                    startAddGoods();
                    break;
                case 5:
                    // The quick-add name and mobile fields are cleared even when no customer was
                    // picked.
                    met_customer_name.setText("");
                    met_customer_mobile.setText("");
                    if (newcustomer == null) {
                        break;
                    }
                    String user_name = newcustomer.getName();
                    tvCustomerShow.setText("「" + user_name + "」");
                    tvCustomer.setText("「" + user_name + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    rl_spplier.setVisibility(View.GONE);
                    ll_detail.setVisibility(View.VISIBLE);
                    rl_show.setVisibility(View.GONE);
                    inventoryDate.setClientname(user_name);
                    inventoryDate.setClientguid(newcustomer.getGuid());
                    rebate = newcustomer.getRebate();
                    // a rebate of 0 means no rebate set, so use 100
                    if (rebate == 0) {
                        rebate = 100;
                    }
                    inventoryDate.setClientrebate(rebate);
                    inventoryDate.setHisbalance(newcustomer.getBalance());
                    inventoryDate.setLguid(newcustomer.getLguid());

                    // With no lines yet, the goods search restarts at page 1 with an empty
                    // keyword. Existing lines are handed to changesource() instead.
                    if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                        keyword = "";
                        pageNumber = 1;
                        goodskey();
                    } else {
                        changesource();
                    }
                    break;
            }
        }
    }

}
