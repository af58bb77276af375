package cn.dradafen.www.pad.view.order;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.GoodListOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardFragment;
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
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*销售单*/

public class SaleOrderNewActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    private String pguid=null;
    private int goodshow=0;
    private int orderid;
    private InventoryDate inventoryDate;
    private SaleOrderNewActivity activity;
    private DetailOrderAdapter adapter;

    private String sguid;
    private KeyBoardFragment keyBoardFragment;
    private int isback=0;
    private TextView currentEdit=null;
    private int typekeyboard=2;
    private int netType=0;
    private String sharecustomername;
    private boolean refresh=false;
    private int size=0;
    private MyHandler mMyHandler;

    private GoodListOrderFrament goodListOrderFrament;

    boolean saomiao;
    /**
     * Makes sure a field is focused before searching. When goodshow is 0 the keyword filters the
     * goods list fragment, but only if that fragment exists. When it is 1 the keyword runs as a
     * barcode. Any other value does nothing.
     */
    private void goSearchGoodsInfoByWords(String keyword, int num, boolean showTookit) {
        if (currentEdit==null) {
            currentEdit=cet_add_goods;
        }

        typekeyboard=2;
        boolean iskeyboard = goodshow == 0;
        if (iskeyboard&&goodListOrderFrament!=null){
            ll_top.setAlpha(0.5f);
            if (keyBoardFragment!=null){
                keyBoardFragment.alph(1f);
            }
            if (goodListOrderFrament!=null){
                goodListOrderFrament.setKeywordcustomer(keyword);
            }
        }  else if (goodshow==1){
            barcodeAll(keyword);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the adapter's current rows into the order before writing it to the phone+"XS"
        // file, so the saved JSON matches what is on screen. The adapter must be non-null whenever
        // inventoryDate is set.
        if(inventoryDate!=null) {

            inventoryDate.setDetails(adapter.getT());
            String writer=ToolGson.getInstance().toJson(inventoryDate);
            ToolFile.writeFile(phone+"XS",writer);
        }
    }

    /**
     * Restores the rows into the adapter and recomputes totals. A null order or a null detail list
     * starts a new order instead.
     */
    private void resume2() {
        if(inventoryDate!=null&&inventoryDate.getDetails()!=null) {

            if (adapter!=null)
                adapter.setNewData(inventoryDate.getDetails());
            allNum();
        }else {
            restartOrder();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("--------",requestCode+"====="+resultCode);
        // Extras are read only for RESULT_OK. Results 1 and 2 are custom codes from the screens
        // this activity opens.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case 16:
                    showtitle();
                    adapter.notifyDataSetChanged();
                    break;
                case 99://选择业务员
                    if (inventoryDate != null) {
                        UsersBean u = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(u.getName());
                        inventoryDate.setSalemobile(u.getMobile());
                        tv_username.setText("业务员：" + u.getName());
                    }
                    break;
                case 15:
                    int value = data.getIntExtra("value", 0);
                    String orderNo = data.getStringExtra("orderid");
                    refresh = true;
                    if (value == 3) {
                        // Value 3 reloads the order handed over in the phone+"order" file and
                        // returns early, so sharing is skipped.
                        size = -1;
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        // The handoff file is emptied right after reading so a later result cannot
                        // apply the same order twice.
                        ToolFile.writeFile(phone + "order", "");
                        resume2();
                        showGoodListFragment();
                        return;
                    } else {
                        sharecustomername = tvCustomerShow.getText().toString();
                        imageUrl(orderNo, value);
                    }
                    break;
                case 20://hold the sale order
                    // -1 means no order id came back, and both branches below depend on it.
                    orderid = data.getIntExtra("orderid", -1);
                    // Holding needs at least one row, an order id and a chosen customer. An order
                    // opened for editing (editlguid set) is refused.
                    if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0 && orderid != -1
                            && !ToolString.getInstance().isEmpty(inventoryDate.getSguid()))
                    {
                        String sname = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(sname);
                        inventoryDate.setMobile(phone);
                        String overtype = inventoryDate.getEditlguid();
                        if (!ToolString.getInstance().isEmpty(overtype)) {
                            ToolDialog.dialogShow(activity, "修改单据不能挂单");
                        } else {
                            inventoryDate.paysource = 0;
                            SaveinventoryDate();
                        }
                    } else if (inventoryDate != null && (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)) {
                        if (orderid != -1) {
                            ToolOrder.getInstance().upInfo(orderid, data, toolBack);
                        }
                    }
                    break;
                case 21://点击后添加备注
                    ArrayList<OrderRemark> orderRemarks = new ArrayList<>();
                    OrderRemark order_remark = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    orderRemarks.add(order_remark);
                    if(inventoryDate!=null){
                        inventoryDate.setRemarks(orderRemarks);
                    }
                    ToolOrder.getInstance().remark(order_remark, tv_remark, iv_remarkpic);//显示单据备注

                    break;
                case 70:

                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    resume2();
                    showGoodListFragment();
                    break;

                case 10://扫描获取到的条码去请求获取商品信息
                    // The flag is set before searching so the search knows the input came from the
                    // scanner.
                    issaomiao = true;
                    String no = data.getStringExtra("no");
                    cet_add_goods.setText(no);
                    cet_add_goods.setSelection(no.length());
                    goSearchGoodsInfoByWords(no, 0, false);
                    break;
                case 27: //扫码添加到商品

                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");

                    saomiao = true;
                    resume2();
                    showGoodListFragment();
                    break;

                case 2://搜索添加客户
                    sguid = data.getStringExtra("guid");
                    String name = data.getStringExtra("name");
                    // inventoryDate is dereferenced without a check here, so it must already exist
                    // when a customer is picked.
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(name);
                    // With pguid set and a customer chosen, goods are added at once. Without pguid
                    // the full goods list is shown.
                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        startAddGoods();
                    } else if (pguid == null) {
                        if (goodListOrderFrament != null) {
                            goodListOrderFrament.isshowall = true;
                        }
                        showGoodListFragment();
                    }
                    break;


                case 14: //快递
                    ExpressInfo expressInfo = (ExpressInfo) data.getSerializableExtra("info");
                    inventoryDate.setExpress(expressInfo);
                    break;

            }
        } else if (resultCode == 2) {
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1) {
            switch (requestCode) {
                case 70:
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    // detailsBeans is overwritten by the order's details when an order was read.
                    List<?> detailsBeans = new ArrayList<>();
                    detailsBeans = (inventoryDate != null) ? inventoryDate.getDetails() : detailsBeans;
                    resume2();
                    showGoodListFragment();
                    break;
            }
        }
    }

    boolean issaomiao = false;


    @Override
    public int bindLayout() {
        return R.layout.activity_order_newhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {



    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Messages can arrive after the activity reference is gone, so they are dropped.
            if (activity == null) return;
            if (msg == null) return;

            switch (msg.what) {
                case 3:
                    startAddGoods();
                    break;

                case 6:
                    initoff();
                    break;
                case 103:
                    restartOrder();
                    focusOrderInputAfterOpen();
                    break;
                // isback cycles 0, 1, 2, each with its own background. The message re-posts itself
                // every 500 ms, so one full cycle takes 1.5 s and keeps running until 201 is
                // removed from the queue.
                case 201://当前输入框背景闪烁
                    if (currentEdit == null) return;
                    isback++;
                    isback = isback % 3;
                    currentEdit.setBackgroundResource(isback == 0 ? R.drawable.bg_white_line_0d0 : (isback == 2 ? R.drawable.bg_white_line_white : R.drawable.bg_line3_5fa1b0));
                    if (mMyHandler != null) mMyHandler.sendEmptyMessageDelayed(201, 500);
                    break;

                // Before leaving, an edit is cancelled (upid set) or the edit lock released
                // (editlguid set). Only one of the two runs, and upid takes priority.
                case 2:
                    if (inventoryDate != null) {
                        int upid = inventoryDate.getUpid();
                        String overType = inventoryDate.getEditlguid();
                        if (upid != 0) {
                            EditCancel(1, upid);
                        } else if (!ToolString.getInstance().isEmpty(overType)) {
                            ordereditunlock();
                        }
                    }

                    // refresh is set after a save or share, so the order list is told to reload.
                    // inventoryDate must be non-null here.
                    if (refresh) {
                        EventBus.getDefault().post(new RxList(inventoryDate.getOrdertype(), true, 1));//刷新单据列表
                    }
                    Intent intent = new Intent();
                    // The draft files are cleared so reopening the screen does not restore this
                    // order.
                    ToolFile.writeFile(phone + "XS", "");
                    ToolFile.writeFile(phone + "order2", "");
                    activity.setResult(activity.RESULT_OK, intent);
                    ToolFile.writeFile(phone + "reserinfo", "");
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
            }
        }

        /**
         * super.dispatchMessage runs handleMessage first. Codes 99 and 70 are handled only here,
         * since handleMessage has no case for them.
         */
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) return;
            super.dispatchMessage(msg);

            switch (msg.what) {
                case 99:
                    Bundle bundle = msg.getData();
                    if (bundle.getString("popvalue") != null) {
                        String popvalue = bundle.getString("popvalue");
                        if (inventoryDate != null) {
                            // When getTimeDay is positive for the picked date, today's date from
                            // getdate is stored instead of the picked one.
                            if (ToolDateTime.getInstance().getTimeDay(popvalue) > 0) {
                                if (inventoryDate != null)
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                            } else {
                                if (inventoryDate != null)
                                    inventoryDate.setOrderdate(popvalue);
                            }
                            tv_date.setText("日期：" + inventoryDate.getOrderdate());
                        }
                    }
                    break;
                case 70:

                    if (msg.obj != null) {
                        // msg.obj must be an Integer for this cast to succeed.
                        int index = (int) msg.obj;
                        code(index);
                    }
                    break;
            }
        }
    }

    /**
     * Sends the whole order to Save. Code 1011 logs in again with netType 8 recorded so the
     * callback knows which request to retry. Code 0 marks the list for refresh, clears the "XS"
     * draft and reloads the order info when an id exists. Any other code is shown as a network
     * error.
     */
    private void SaveinventoryDate() {

        SubscriberOnNextListener getHttpORDER_Data = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse result) {
                if (result.code == 1011) {
                    netType = 8;
                    LoginPost ldata = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(ldata, 0);
                } else if (result.code == 0) {
                    refresh = true;//下单就重新刷新上一级
                    ToolFile.writeFile(phone + "XS", "");
                    if (orderid != -1) {

                        if (goodListOrderFrament != null) {
                            goodListOrderFrament.isshowall = true;
                        }
                        ToolOrder.getInstance().upInfo(orderid, null, toolBack);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                }

            }
        };

        // The last argument tags the request with its endpoint path, and true shows the progress
        // dialog.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(getHttpORDER_Data, activity, true, api2 + "OrderUp/save_v1"));

    }
}
