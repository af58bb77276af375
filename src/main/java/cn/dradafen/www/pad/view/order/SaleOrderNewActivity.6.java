package cn.dradafen.www.pad.view.order;
import android.app.DatePickerDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderAdapter;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Sale order entry screen built around inventoryDate. Most actions first need the order to have a
 * sguid and detail lines, and call show() otherwise.
 */
public class SaleOrderNewActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.iv_pack)
    ImageView iv_pack;

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_numjp)
    TextView tv_numjp;

    private SaleOrderNewActivity activity;
    private DetailOrderAdapter adapter;
    private InventoryDate inventoryDate;

    private boolean isBillOfGoods;
    private String sguid;
    private String clientguid;

    private String appStr = null;
    private int js = 0;//0=大货，1=零货


    private MyHandler mMyHandler;


    private int getId = 2;


    private int goodshow = 0;//0 商品 1条形码
    /**
     * -1 means no row is selected.
     */
    private int currentpos = -1;
    private TextView currentEdit=null;
    private int typekeyboard=2;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_owing)
    TextView tv_owing;
    @BindView(R.id.tv_zk)
    TextView tv_zk;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.top_goodslayout)
    FrameLayout top_goodslayout;
    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;
    @BindView(R.id.ll_recede)
    LinearLayout cb_recede;

    @BindView(R.id.tv_textchange)
    TextView tv_textchange;
    @BindView(R.id.tv_share)
    TextView tv_share;

    private int netType=0;
    private int size=0;

    private void ordereditunlock() {
        // The local marker is cleared before the reply arrives, so it stays cleared even if the
        // unlock request fails.
        ToolFile.writeFile(phone + "orderchange", "");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ordereditunlock(inventoryDate.getEditlguid(), 1)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // Code 1011 starts a re-login from the stored loginPost JSON; netType is
                        // set to 6 first. Other non-zero codes only show a dialog, and 0 does
                        // nothing.
                        if (response.code == 1011) {
                            netType=6;
                            LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin loginUtil = new ToolLogin(null,2,callBack);
                            loginUtil.jump(login, 0);
                        } else if (response.code != 0) {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);
                        }
                    }
                }, activity, true, api2 + "Order/ordereditunlock"));

    }

    int EditCancelupid;
    private void EditCancel(int style, int upid) {

        // The upid is kept in a field so it outlives this call.
        EditCancelupid=upid;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .Cancel(upid + "")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {

                        // Same handling as the unlock call, but netType 7 marks this request.
                        if (response.code == 1011) {
                            netType=7;
                            LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin loginUtil = new ToolLogin(null,2,callBack);
                            loginUtil.jump(login, 0);
                        } else if (response.code != 0) {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);
                        }
                    }
                }, activity, true, api2 + "OrderUP/Cancel"));

    }

    public void back(){

        // Back closes the customer overlay first, then the goods list, and only then considers
        // leaving the order.
        if (top_custlayout.getVisibility() == View.VISIBLE) {
            hideCustomerlistFrament();
        } else if (top_goodslayout.getVisibility() == View.VISIBLE) {
            hideGoodListFragment();
        } else {
            if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() > 0) {
                String sguid = inventoryDate.getSguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                // Lines without a sguid go to show() instead of the exit dialog.
                if (ToolString.getInstance().isEmpty(sguid)) {
                    show();
                } else {
                    if (details != null && details.size() != 0) {
                        final DialogShowCancle dialogGuanbei = new DialogShowCancle(activity);
                        dialogGuanbei.setCanceledOnTouchOutside(true);
                        dialogGuanbei.setTitleText("单据尚未保存，是否退出?", " 挂单", "退出");
                        dialogGuanbei.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();

                                String orderstr = ToolFile.getString(phone + "order2");

                                // Unchanged since the last local save: just leave
                                String jsonString = ToolGson.getInstance().toJson(inventoryDate);
                                // The order is serialized and compared with the copy stored under
                                // phone + "order2"; an identical copy means nothing changed since
                                // then.
                                if (orderstr.equals(jsonString)) {
                                    mMyHandler.sendEmptyMessage(2);
                                    return;
                                }

                                String editlguid = inventoryDate.getEditlguid();
                                // An order that has an editlguid is left without saving here.
                                if (!ToolString.getInstance().isEmpty(editlguid)) {
                                    mMyHandler.sendEmptyMessage(2);
                                } else {
                                    int upid = inventoryDate.getUpid();
                                    // Only an order with upid 0 is auto-saved (isauto true) on
                                    // this path; any other upid leaves without saving.
                                    if (upid == 0) {
                                        inventoryDate.setIsauto(true);
                                        orderUpSave(1);
                                    } else {
                                        mMyHandler.sendEmptyMessage(2);
                                    }
                                }
                            }
                        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                // This button always saves with isauto false, whatever the stored
                                // copy holds.
                                inventoryDate.setIsauto(false);
                                orderUpSave(1);
                            }
                        }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        }).setshow(true);

                        dialogGuanbei.show();

                    } else {
                        mMyHandler.sendEmptyMessage(2);
                    }
                }
            } else {
                mMyHandler.sendEmptyMessage(2);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //不要屏蔽这行代码，保证硬键盘正常使用
        if (event.getKeyCode() == 52) {
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back acts on ACTION_DOWN only, so a single press does not run back() twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    gone();
                    back();
                }
                return true;
            }
        }
        return true;
    }


    /**
     * 折扣一样
     */
    private void zk(int zk) {
        List<InventoryDateDetail> details = inventoryDate.getDetails();
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        for (InventoryDateDetail detail : details) {
            // Lines for the default goods (GoodDefaultSave pguid) are skipped, so they keep their
            // own rebate and price.
            if (detail.getPguid().equals(goodDefaultSave.getPguid())) {
                continue;
            }
            detail.setRebate(zk);
            List<InventoryItemData> colorsizes = detail.getColorsizes();
            for (InventoryItemData color : colorsizes) {
                long clientprice = color.getClientprice();
                long baseprice = color.getBaseprice();
                long skuprice = color.getSkuprice();
                // Integer arithmetic truncates after the discount. Example: client 1000 + base 200
                // + sku 50 = 1250 at zk 85 gives 1250*85/100 = 1062, and 3 pieces give an amount
                // of 3186. The rate always applies to the summed list prices, never to the current
                // price, so applying it twice does not compound.
                long price = (clientprice + baseprice + skuprice) * zk / 100;
                color.setPrice(price);
                color.setAmount(price * color.getQuantity());
            }
        }
        adapter.setNewData(details);
        allNum();
    }


    /**
     * 设置折扣
     */
    private void zk() {
        KeyboardViewDialog customDialog2 = new KeyboardViewDialog(activity, "100","请输入商品折扣(1-100)");
        customDialog2.setCanceledOnTouchOutside(true);
        customDialog2.showint(tv_zk);
        customDialog2.setTitleText("请输入商品折扣(1-100)");
        customDialog2.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();

                String s = dialog.getText();
                int zke;
                if (s != null && !s.equals("")) {
                    zke = Integer.parseInt(s);
                } else {
                    zke = 0;
                }
                // Empty input becomes 0 and is then raised to 1, so the result always lies in
                // 1..100 before zk(int) runs.
                if (zke >= 100) {
                    zke = 100;
                } else if (zke < 1) {
                    zke = 1;
                }
                zk(zke);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        });
        customDialog2.setTop(false,false,3,false);
        customDialog2.show();
    }

    private void printtemp() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            // With no customer chosen, the default customer is copied in first, so the balances
            // computed below use its balance.
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    String clienttguid2 = defaultCustomer.getGuid();
                    long hisbalance = defaultCustomer.getBalance();
                    String clienttlguid2 = defaultCustomer.getLguid();
                    int clientrebate = defaultCustomer.getRebate();
                    String clienttname = defaultCustomer.getName();
                    inventoryDate.setHisbalance(hisbalance);
                    inventoryDate.setLguid(clienttlguid2);
                    inventoryDate.setClientrebate(clientrebate);
                    inventoryDate.setClientguid(clienttguid2);
                    inventoryDate.setClientname(clienttname);
                }
            }

            List<InventoryDateDetail> details = inventoryDate.getDetails();
            // Printing needs both a sguid and at least one line. An empty order gets its own
            // message, while lines without a sguid go to show().
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                if (details == null || details.size() == 0) {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                } else {
                    show();
                }
            } else {
                isBillOfGoods = true;

                inventoryDate.setCname(appStr);
                // Balance after this order is the previous balance minus the amount owed. Example:
                // hisbalance 500 and owing 200 give 300. The shop balance uses the same rule with
                // hisbalanceshop.
                inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                // Temporary printing also needs the sellorder_printtemp permission.
                boolean boo = permisstionsUtils.getPermissions("sellorder_printtemp");
                if (boo) {
                    printnet(1, null);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

            }
        }
    }


    private void shareper() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    String clienttguid2 = defaultCustomer.getGuid();
                    long hisbalance = defaultCustomer.getBalance();
                    String clienttlguid2 = defaultCustomer.getLguid();
                    int clientrebate = defaultCustomer.getRebate();
                    String clienttname = defaultCustomer.getName();
                    inventoryDate.setHisbalance(hisbalance);
                    inventoryDate.setLguid(clienttlguid2);
                    inventoryDate.setClientrebate(clientrebate);
                    inventoryDate.setClientguid(clienttguid2);
                    inventoryDate.setClientname(clienttname);
                }
            }

            List<InventoryDateDetail> details = inventoryDate.getDetails();
            // Same checks as printing, but with the sellorder_sharetemp permission.
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                if (details == null || details.size() == 0) {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                } else {
                    show();
                }
            } else {
                boolean boo = permisstionsUtils.getPermissions("sellorder_sharetemp");
                if (boo) {
                    sharepermission();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }

    }

    /**
     * Each click is dispatched by view id in the switch below.
     */
    @OnClick({2131231249, 2131233027, 2131232760, 2131231128, 2131232939, 2131232773, 2131232841, 2131232990,
            2131233102, 2131231163, 2131232409, 2131233073, 2131232603, 2131231479, 2131232308, 2131232659, 2131232395,
            2131232989, 2131232717, 2131232734})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                if (inventoryDate != null) {
                    ArrayList<InventoryDateDetail> details1 = inventoryDate.getDetails();
                    // Only a non-null order is checked for lines; with a null order change2()
                    // still runs.
                    if (details1.size() == 0) {
                        ToolAlert.showLengthToast("请选择商品");
                        return;
                    }
                }

                change2();
                break;
            case R.id.tv_textchange:

                // goodshow toggles between 0 (goods) and 1 (barcode). Barcode mode hides the goods
                // list and shows the ll_recede row.
                goodshow = goodshow == 0 ? 1 : 0;
                if (goodshow == 1) {
                    cet_add_goods.setHint("搜索标签码");
                    tv_textchange.setText("条码");
                    cb_recede.setVisibility(View.VISIBLE);
                    hideGoodListFragment();
                } else {
                    cb_recede.setVisibility(View.GONE);
                    cet_add_goods.setHint("搜索货号、品名");
                    tv_textchange.setText("商品");
                    showGoodListFragment();
                }

                break;
            case R.id.tv_numjp:
                // The word keyboard opens only for keyboard types 2 and below, and the choice is
                // stored per phone as isopenword = 1.
                if(typekeyboard<=2){
                    ToolFile.putInt(phone + "isopenword", 1);
                    showkeyBoardWordFragment();
                }

                break;
            case R.id.ll_back:
                gone();
                back();
                break;
            case R.id.tv_more:
                gone();
                showOrder();
                break;
            case R.id.tv_owing:
                gone();
                payowingsave();
                break;
            case R.id.tv_zk:
                gone();
                zk();
                break;
            case R.id.tv_pay:
                gone();
                savepay();
                break;
            case R.id.tv_stay:
                gone();
                savepanding();
                break;
            case R.id.tv_staylist:
                staylist();
                break;
            case R.id.tv_date:
                gone();
                if (inventoryDate == null) {
                    initObject();
                }
                // Orderdate must be set before longtian() reads it for the picker's initial day.
                if (inventoryDate != null && inventoryDate.getOrderdate() == null) {
                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                }

                Calendar instance = Calendar.getInstance();
                long longtian = ToolDateTime.getInstance().longtian(inventoryDate.getOrderdate());
                instance.setTime(new Date(longtian));
                DatePickerDialog dialog = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int d, int d1, int d2) {
                                //d 是年 d1 是月 d2 是 日
                                Log.d("info", "返回的日期是==" + d + "年" + (d1) + "月" + d2 + "日");
                                // DatePicker months start at 0, hence d1 + 1. The parts are not
                                // zero-padded, so month index 0 and day 5 give year-1-5.
                                String date2 = d + "-" + (d1 + 1) + "-" + d2;
                                int timeDay = ToolDateTime.getInstance().getTimeDay(date2);//今天之后
                                // A date after today is replaced by today's date rather than
                                // rejected; past dates and today are kept as picked.
                                if (timeDay > 0) {
                                    if (inventoryDate != null) {
                                        inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                    }
                                } else {
                                    if (inventoryDate != null) {
                                        inventoryDate.setOrderdate(date2);
                                    }
                                }
                                tv_date.setText("日期：" + inventoryDate.getOrderdate());
                            }
                        },
                        //指定默认显示的日期
                        instance.get(Calendar.YEAR),            //默认显示的年份
                        instance.get(Calendar.MONTH),           //默认显示的月份
                        instance.get(Calendar.DAY_OF_MONTH)     //默认显示的天
                );

                dialog.show();

                break;
            case R.id.ll_remark:
                gone();
                ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
                OrderRemark rt=new OrderRemark();
                // Only the first remark is edited; with none, a fresh OrderRemark is passed. The
                // result comes back with request code 21.
                if (remarks != null && remarks.size() != 0) {
                    rt = remarks.get(0);
                }
                RemarkActivity.start(activity, rt, 1, null, 21);

                break;
            case R.id.tv_print:
                printtemp();
                break;
            case R.id.tv_share:
                shareper();
                break;
            case R.id.iv_saomiao:

                gone();
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    // Scanning needs an order with a sguid; otherwise show() runs.
                    if (ToolString.getInstance().isEmpty(sguid)) {
                        show();
                    } else {
                        camera();
                    }
                }
                break;
            case R.id.tv_customer_show:
                if (inventoryDate == null) {
                    initObject();
                }
                String reserveguid = inventoryDate.getReserveguid();
                // An order with a reserveguid keeps its customer; the click is ignored.
                if (!ToolString.getInstance().isEmpty(reserveguid)){
                    return;
                }

                if (currentEdit!=null){
                    // A pending quantity edit (keyboard type 5 with a selected row) is committed
                    // before switching to customer entry.
                    if (typekeyboard==5){
                        if (currentpos!=-1){
                            int pos = currentpos;
                            changeitemnum((InventoryDateDetail) adapter.getData().get(pos));
                        }

                    }

                    // Keyboard types 3 and above restore the bordered background; lower types
                    // clear it.
                    if ( typekeyboard>= 3) {
                        currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                    }else{
                        currentEdit.setBackgroundResource(0);
                    }
                }


                if (mMyHandler!=null){
                    // Drops a pending message 201 so it cannot fire after the customer field takes
                    // over.
                    mMyHandler.removeMessages(201);
                }
                tvCustomerShow.setVisibility(View.GONE);
                cet_add_goods.setText("");
                hideGoodListFragment();

                forceOpenSoftKeyboardCustomer();
                break;

            case R.id.iv_pack:
                if (inventoryDate != null) {
                    this.clientguid = inventoryDate.getClientguid();
                    if (ToolString.getInstance().isEmpty(this.clientguid)) {
                        tvCustomerShow.setText("「输入客户」");
                    } else {
                        tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
                    }
                }

                tvCustomer.setVisibility(View.GONE);
                tvCustomerShow.setVisibility(View.VISIBLE);
                top_custlayout.setVisibility(View.GONE);
                // Flips js between 0 and 1 (0=大货, 1=零货); the adapter is put in pack mode only for
                // 1.
                js=++js%2;
                adapter.setIspack(js==1);
                if (js == 1) {
                    iv_pack.setImageResource(R.drawable.btn_onls);
                } else {
                    iv_pack.setImageResource(R.drawable.btn_offls);
                }
                break;

            case R.id.tv_username:
                gone();
                if (inventoryDate != null) {

                    // The result comes back with request code 99.
                    ShopUserActivity.start(activity,1,"选择业务员",inventoryDate==null?null:inventoryDate.getSalemobile(),null,99);
                }
                break;


            case R.id.tv_pic:

                // The choice is stored per phone before this screen is replaced by the picture
                // screen.
                ToolFile.putInt(phone+"ordershow",1);

                SaleOrderPicActivity.start(this);

                finish();


                break;
        }
    }

    private void savepanding() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            List<InventoryDateDetail> details = inventoryDate.getDetails();
            // Pending orders need a sguid and at least one line. They are saved with isauto false
            // and argument 0, while the exit dialog passes 1.
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                show();
            } else {
                inventoryDate.setIsauto(false);
                orderUpSave(0);
            }
        }
    }


}
