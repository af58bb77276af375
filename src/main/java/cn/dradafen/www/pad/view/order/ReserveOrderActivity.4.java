package cn.dradafen.www.pad.view.order;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener  {


    @BindView(R.id.rl_show)
    LinearLayout rl_show;

    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;

    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;

    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;

    @BindView(R.id.lv_show)
    RecyclerView lvShow;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    
    @BindView(R.id.tv_pack)
    TextView tvPack;

    private ReserveOrderActivity activity;

    private Intent bundle;

    private int getId = 1;

    private int orderType = 6;

    private int orderId = -1;

    public HomeAdapter adapter;

    private GoodsSelectGridViewAdapter adapterGoods;

    //汇总数量
    private int size = 0;

    private MyHandler mMyHandler;

    private InventoryDate inventoryDate;
    //网络请求类型
    private int netType = 0;

    private ArrayList<GvDate> mlist = null;

    PopDialogGridview ppMenuView = null;

    private String uname;

    private String sguid;

    private String packageUnit;

    private String productUnit;

    private String clientguid;

    private boolean supply_view;

    private boolean product_costprice;


    private void orderInfo(int updown) {
        if (bundle == null)
            bundle = this.getIntent();
        // The order is read from the file named phone + "order". This is not the XD/RD file that
        // source() writes.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        inventoryDate.setChecktype(0);
        // Case 3 keeps the order and only updates the last editor to the current user. Case 4
        // turns the saved order into a new one that keeps its lines. Other getId values leave
        // inventoryDate loaded but do not refresh the screen.
        switch (getId) {
            case 3://刷新用户信息
                inventoryDate.setEditname(uname);
                inventoryDate.setEditmobile(phone);
                source();
                break;

            case 4://重新开单
                inventoryDate.setUpid(0);
                inventoryDate.setConsumptionamount(0);//消费金额
                inventoryDate.setConsumptionintegral(0);//消费积分
                inventoryDate.setState(0);
                inventoryDate.setEditname(null);//单据最后修改人
                inventoryDate.setEditmobile(null);//单据最后修改人mobile
                inventoryDate.setOrderdate(null);//单据日期
                inventoryDate.setDepositinfo(null);
                inventoryDate.setOrderno(null);
                // A set orderId is put back to -1 here. The order id itself is cleared again a few
                // lines below either way.
                if (orderId != -1) {
                    orderId = -1;
                } else {
                    inventoryDate.setOrderid(null);
                }
                inventoryDate.setId(0);//单据号
                inventoryDate.setRemark("");//备注
                inventoryDate.setRemarks(null);//备注
                inventoryDate.setOrderid(null);
                inventoryDate.setReserveguid(null);//预订单
                inventoryDate.setOwing(0);
                inventoryDate.setActamount(0);
                inventoryDate.setPayamount(0);
                inventoryDate.setPays(null);
                inventoryDate.setSmallamount(0);
                inventoryDate.setSalesname(null);
                inventoryDate.setSalemobile(null);
                inventoryDate.setOrdertype(orderType);//单据类型
                inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");//客户Guid
                inventoryDate.setClientrebate(100);//客户折扣
                inventoryDate.setRebate(100);
                // The field is cleared here, but source() reloads it from the order.
                clientguid = null;
                inventoryDate.setClientname("");//客户名称
                inventoryDate.setFinishquantity(0);
                ArrayList<InventoryDateDetail> orderlist = inventoryDate.getDetails();
                int x = orderlist.size();
                for (int i = 0; i < x; i++) {
                    InventoryDateDetail orderDetail = orderlist.get(i);
                    // On reopening, every detail and color-size line starts fully unfinished: the
                    // unfinished quantity equals the ordered quantity and the finished quantity is
                    // 0.
                    orderDetail.setUnfinishquantity(inventoryDate.getDetails().get(i).getQuantity());
                    orderDetail.setFinishquantity(0);
                    orderDetail.setClientguid("00000000-0000-0000-0000-000000000000");
                    orderDetail.setLguid("00000000-0000-0000-0000-000000000000");
                    int y = inventoryDate.getDetails().get(i).getColorsizes().size();
                    for (int j = 0; j < y; j++) {
                        ArrayList<InventoryItemData> colorlist = orderDetail.getColorsizes();
                        colorlist.get(j).setFinishquantity(0);
                        colorlist.get(j).setUnfinishquantity(colorlist.get(j).getQuantity());
                    }
                }
                source();
                break;

        }
    }

    private void source() {

        // clientguid and sguid are taken from the order before the screen is filled.
        clientguid = inventoryDate.getClientguid();
        sguid = inventoryDate.getSguid();
        ArrayList<InventoryDateDetail> InventoryDateDetails = inventoryDate.getDetails();

        lvShow.setVisibility(View.VISIBLE);
        adapter.updateListView(InventoryDateDetails);

        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        int noDefaultPriceNumber = 0, noDefaultGroupNumber = 0;
        for (InventoryDateDetail inventoryDateDetail : InventoryDateDetails) {
            ArrayList<InventoryItemData> List2 = inventoryDateDetail.getColorsizes();
            for (InventoryItemData inventoryItemData : List2) {
                // Color-size lines whose pguid matches the saved default good are left out of the
                // piece and group counts. Every other line adds its piece count and group count.
                if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(inventoryItemData.getPguid())) {

                } else {
                    noDefaultPriceNumber += inventoryItemData.getPiececount();
                    noDefaultGroupNumber += inventoryItemData.getGroupcount();
                }
            }
        }
        // Stored amounts are divided by 1000 before display, so a total amount of 12500 is shown
        // as 12.5, with commas then inserted by insertComma.
        String tv = InventoryDateDetails.size() + "款" + "  " + noDefaultGroupNumber + packageUnit + "  " + noDefaultPriceNumber + productUnit + " " + "共：" + inventoryDate.getTotalquantity() + productUnit + " " + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);

        // With no group count at all, the shorter text is used, which drops the package figure.
        if (noDefaultGroupNumber == 0)
            tv = size + "款" + " " + noDefaultPriceNumber + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);

        tvPack.setText(tv);

        String name = inventoryDate.getClientname();
        // For order type 7 without supply_view, the party name is masked as 「***」. Otherwise it is
        // shown, or replaced by a prompt to enter one when clientguid is empty.
        if (orderType == 7 && !supply_view) {
            tvCustomerShow.setText("「***」");
            tvCustomer.setText("「***」");
        } else {
            tvCustomerShow.setText("「" + name + "」");
            tvCustomer.setText("「" + name + "」");
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");
            }
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
        }
        // size is set to -1 after each refresh. Its next use is the short summary text above.
        size = -1;
        // The current order is saved to phone + "XD" for order type 6 and phone + "RD" for any
        // other type.
        ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), ToolGson.getInstance().toJson(inventoryDate));
        gone();
        syssql(0);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void resume2() {
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();

        ArrayList<InventoryDateDetail> List = new ArrayList<>();

        if (inventoryDate != null) {
            if (inventoryDate.getDetails() != null) {
                // The adapter always gets a list, which is empty when the order or its details are
                // null.
                List = inventoryDate.getDetails();
                if (null == List) {
                    List = new ArrayList<>();
                }
            }
        }
        if (adapter != null) {
            adapter.updateListView(List);
        }

        allNum();

        if (rl_show.getVisibility() == View.VISIBLE) {
            if (rl_show != null) {
                // Opening the keyboard is posted with a 100 ms delay rather than called directly,
                // so it runs after the current UI work.
                rl_show.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        forceOpenSoftKeyboard();
                    }
                }, 100);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The customer label follows the same rules as in source(). After that, the supplier panel is
     * swapped back to the detail view.
     */
    private void supplierclose() {
        clientguid = inventoryDate.getClientguid();

        if (orderType == 7 && !supply_view) {
            tvCustomerShow.setText("「***」");
            tvCustomer.setText("「***」");
        } else {
            tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            tvCustomer.setText("「" + inventoryDate.getClientname() + "」");

            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");
            }
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
        }

        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        if (rl_show != null) {
            rl_show.postDelayed(new Runnable() {
                @Override
                public void run() {
                    forceOpenSoftKeyboard();
                }
            }, 100);
        }

    }

    public void back() {
        // The keyboard is hidden before any panel change or dialog, and only when a decor view
        // exists.
        View vd = activity.getWindow().peekDecorView();
        if (vd != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(vd.getWindowToken(), 0);
        }
        // While the supplier panel is open, back only closes it and stays on the page.
        if (rl_spplier.getVisibility() == View.VISIBLE) {
            supplierclose();
        } else {
            // Leaving with an unsaved non-empty order asks first. An empty or missing order sends
            // message 2 right away.
            if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() > 0) {
                DialogShowCancle dialog = new DialogShowCancle(activity);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");
                dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        mMyHandler.sendEmptyMessage(2);
                    }
                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        ArrayList<InventoryDateDetail> List = inventoryDate.getDetails();
                        String sguid = inventoryDate.getSguid();
                        // Saving needs a store. Without sguid a prompt is shown and nothing is
                        // sent. With a store but no lines, message 2 is sent instead of a save.
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (List == null || List.size() == 0) {
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                orderUpSave(1);
                            }
                        } else {
                            ToolDialog.dialogShow(activity, "请选择门店");
                        }
                    }
                }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                }).setshow(true);
                dialog.show();
            } else {
                mMyHandler.sendEmptyMessage(2);
            }
        }

    }

    private void EditCancel(int operationType) {
        //预订单修改作废

        if(inventoryDate.getOrderid()!=null){
            // The call is made only when the order has an order id. Only non-zero response codes
            // are reported.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfoEditCancel("" + inventoryDate.getOrderid()).map(new HttpResultFuncAll<String>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse o) {
                    if (o.code != 0) {
                        ToolDialog.dialogNetShow(activity, o.code, o.message);
                    }
                }
            }, activity, true, api2 + "order/ReserveInfoEditCancel"));
        }


    }

    int EditCancelupid;

    /**
     * 单据操作作废
     */
    private void EditCancel(int operationType, final int upId) {
        // upId is kept in a field and netType is set to 7 before the re-login on code 1011. This
        // leaves both values readable after the login callback runs.
        EditCancelupid = upId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel("" + upId).map(new HttpResultFuncAll<String>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                // Code 1011 starts a new login using the saved loginPost. Any other non-zero code
                // is shown to the user.
                if (o.code == 1011) {

                    netType = 7;
                    String loginPost = ToolFile.getString("loginPost");

                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);

                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(mLoginPost, 0);

                } else if (o.code != 0) {
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                }
            }
        }, activity, true, api2 + "OrderUP/Cancel"));
    }

    /**
     * 右侧三角操作
     */
    private void showOrder() {
        // The menu list is built only once and kept. Salesman, store and date labels therefore
        // keep their first values until mlist is null again.
        if (mlist == null) {
            mlist = new ArrayList<>();

            // The first GvDate argument is the entry id, not its position. Entries appear in the
            // order they are added.
            GvDate mGvdate = new GvDate(1, "挂单列表", "icongdlb");
            mlist.add(mGvdate);

            mGvdate = new GvDate(2, "重新开单", "iconcxkd");
            mlist.add(mGvdate);

            mGvdate = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
            mlist.add(mGvdate);

            if (inventoryDate != null) {
                String store = "门店";
                if (inventoryDate.getSname() != null) {
                    store = inventoryDate.getSname();
                }
                // The store entry (id 20) is offered only while the finished quantity is 0.
                if (inventoryDate.getFinishquantity() == 0) {
                    mGvdate = new GvDate(20, store, "iconmdxz");
                    mlist.add(mGvdate);
                }
            }

            mGvdate = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
            mlist.add(mGvdate);

            mGvdate = new GvDate(6, "临时打印", "icondy");
            mlist.add(mGvdate);

            mGvdate = new GvDate(7, "临时分享", "iconfx");
            mlist.add(mGvdate);

            mGvdate = new GvDate(23, "价格刷新", "iconsx");
            mlist.add(mGvdate);

            mGvdate = new GvDate(3, "备注", "iconbz38");
            mlist.add(mGvdate);
        }


        ppMenuView = new PopDialogGridview(activity, mlist, mMyHandler, 70);
        ppMenuView.showUp(tv_right_btn);

    }
}
