package cn.dradafen.www.pad.view.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.flowview.FloatService;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

/**
 * Sale order screen. Most work after an event is posted to MyHandler by message code, so the steps
 * below run on the handler's thread in posting order.
 */
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener
{
    public HomeAdapter adapter;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    /**
     * Default rebate for a new order when no customer has been chosen yet. It is replaced by the
     * customer's own rebate once one is selected.
     */
    private int rebate = 100;
    private String uname, guid = null, keyword = "";
    private String cguid;
    private String pguid = null;
    private int size = 0;
    private int pageNumber = 1;
    private boolean refresh = false;
    int scan = 0;
    private int typeback = 0;
    private FloatService floatService;
    private Customer newcustomer;
    private InventoryDate inventoryDate;
    private SaleOrderActivity activity;
    private MyHandler mMyHandler;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;

    /**
     * Codes 99 and 70 are read in dispatchMessage. All the others are read in handleMessage.
     */
    private class MyHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Messages that arrive while the activity reference is null are dropped.
            if (activity == null)
            {
                return;
            } else
            {
                if (msg == null)
                {
                    return;
                }
                switch (msg.what)
                {
                    case 100: // 显示订单
                        showOrder();
                        break;
                    case 103:
                        // With typeback 0, this posts code 2 so the screen closes through that
                        // path. Otherwise the order starts over.
                        if (typeback == 0)
                        {
                            mMyHandler.sendEmptyMessage(2);
                        } else
                        {
                            restartOrder();
                        }
                        break;
                    case 3: // 自動加入購物車
                        startAddGoods();
                        break;
                    case 2:
                        if (inventoryDate != null)
                        {
                            int upid = inventoryDate.getUpid();
                            String editlguid = inventoryDate.getEditlguid();
                            // A nonzero upid takes precedence. The editlguid unlock only runs when
                            // upid is 0 and editlguid is not empty.
                            if (upid != 0)
                            {
                                EditCancel(1, upid);
                            } else if (!ToolString.getInstance().isEmpty(editlguid))
                            {
                                ordereditunlock();
                            }
                        }
                        ToolFile.putBoolean("refresh", refresh);
                        // The float service is only stopped when the screen was opened in scan
                        // mode (scan == 1).
                        if (scan == 1 && floatService != null)
                        {
                            floatService.onDestroy();
                        }
                        Intent intent = new Intent();
                        // Clears the per-phone cached order files so they are not restored on the
                        // next visit. The result and transition are set before finish().
                        ToolFile.writeFile(phone + "XS", "");
                        ToolFile.writeFile(phone + "order2", "");
                        activity.setResult(activity.RESULT_OK, intent);
                        ToolFile.writeFile(phone + "reserinfo", "");
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                        break;
                    case 5:
                        met_customer_name.setText("");
                        met_customer_mobile.setText("");
                        // Creates a blank order only if none exists. It starts with rebate 100,
                        // ordertype 1, checktype 0 and the adapter's current details.
                        if (inventoryDate == null)
                        {
                            inventoryDate = new InventoryDate();
                            inventoryDate.setOrderid(null);
                            rebate = 100;
                            inventoryDate.setOrderid(null);
                            inventoryDate.setSalesname(uname);
                            inventoryDate.setSalemobile(phone);
                            inventoryDate.setRebate(rebate);
                            inventoryDate.setCguid(cguid);
                            inventoryDate.setOrdertype(1);
                            inventoryDate.setDetails(adapter.getT());
                            inventoryDate.setChecktype(0);
                        }
                        if (newcustomer != null)
                        {
                            // This check always passes here, because a missing order was created
                            // just above.
                            if (inventoryDate != null)
                            {
                                String clientname = newcustomer.getName();
                                tvCustomerShow.setText("「" + clientname + "」");
                                tvCustomer.setText("「" + clientname + "」");
                                tvCustomerShow.setVisibility(View.VISIBLE);
                                tvCustomer.setVisibility(View.GONE);
                                rl_spplier.setVisibility(View.GONE);
                                ll_detail.setVisibility(View.VISIBLE);
                                rl_show.setVisibility(View.GONE);
                                inventoryDate.setClientname(clientname);
                                inventoryDate.setClientguid(newcustomer.getGuid());
                                rebate = newcustomer.getRebate();
                                inventoryDate.setClientrebate(rebate);
                                inventoryDate.setHisbalance(newcustomer.getBalance());
                                inventoryDate.setLguid(newcustomer.getLguid());
                                // If the order already has lines, changesource() runs on them. If
                                // it has none, goods loading restarts from page 1 with an empty
                                // keyword.
                                if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0)
                                {
                                    changesource();
                                } else
                                {
                                    pageNumber = 1;
                                    keyword = "";
                                    goodskey();
                                }
                            }

                        }
                        break;
                    case 4:
                        // Adding goods needs both a pguid and a non-empty sguid on the order. The
                        // group count is captured into size before adding.
                        if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid()))
                        {
                            size = adapter.getGroupCount();
                            guid = pguid;
                            startAddGoods();
                        }
                        break;
                    case 6://初始化脱机
                        initoff();
                        break;
                }
            }
        }

        @Override
        public void dispatchMessage(Message msg)
        {
            if (msg == null)
                return;
            // super.dispatchMessage runs handleMessage first. The cases below run after it and
            // skip the activity null check.
            super.dispatchMessage(msg);
            switch (msg.what)
            {
                case 99:
                    // selected order date
                    Bundle data = msg.getData();
                    if (data.getString("popvalue") != null)
                    {
                        String date = data.getString("popvalue");
                        if (inventoryDate != null)
                        {
                            // When getTimeDay gives a positive value for the picked date, the
                            // order date is set from getdate() instead of the picked date.
                            if (ToolDateTime.getInstance().getTimeDay(date) > 0)
                            {
                                if (inventoryDate != null)
                                {
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                }
                            } else
                            {
                                if (inventoryDate != null)
                                {
                                    inventoryDate.setOrderdate(date);
                                }

                            }
                        }
                    }
                    break;
                case 70:
                    if (msg.obj != null)
                    {
                        // msg.obj must be an Integer, or this cast throws.
                        int scanResult = (Integer) msg.obj;
                        code(scanResult);
                    }
                    break;
            }
        }
    }
}
