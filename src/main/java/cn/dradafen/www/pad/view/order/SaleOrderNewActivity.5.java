package cn.dradafen.www.pad.view.order;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.main.ZdyLbActivity;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;

/**
 * 销售开单
 */
public class SaleOrderNewActivity extends BaseActivity implements TextView.OnEditorActionListener {


    boolean checkrecede = false;//退货

    @OnClick(R.id.iv_recede)
    void clickRecede() {
        checkrecede = !checkrecede;
        iv_recede.setImageResource(checkrecede ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
    }

    private SaleOrderNewActivity activity;
    private DetailOrderAdapter adapter;

    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    @BindView(R.id.iv_recede)
    ImageView iv_recede;
    @BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_nofinish)
    TextView tv_nofinish;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_username)
    TextView tv_username;
    private MyHandler mMyHandler;

    private int ordertype;
    private String payType;
    private String saleorderfile = "";
    private String pguid = null;
    private String clientguid;//客户guid
    private String sguid;//门店
    private int rebate = 100;
    private int sqslId = 0;

    private ToolSql toolSql = null;
    private String packageUnit, productUnit, cguid, uname;
    private int orderId = -1;
    private MediaPlayer mediaPlayeSmwc;
    private boolean ismedia = false;
    private int currentpos = -1;
    private Intent bundle;
    private String specialinfo = "", type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private int size = 0;
    private ArrayList<GvDate> mlist = null;
    Toast toast;

    private void showsource() {
        //动画
        if (toast != null) {
            toast.cancel();
        }
        // The return toggle picks the sign passed to addItmenumPie: -1 while checkrecede is on, 1
        // otherwise. The previous toast is cancelled first so the animations do not stack.
        String itemTage = checkrecede ? addItmenumPie(-1) : addItmenumPie(1);
        toast = MyToast.makeTextAnim(activity, itemTage, 200, R.style.anim_view);
        toast.show();
        //动画结束
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        position = getPosition(type);

        int jk = 0, xk = 0;
        if (ordertype == 1) {
            // Only sale orders (ordertype 1) are counted. Rows with negative quantity count as xk,
            // and all others, zero included, count as jk.
            for (int i = 0, isize = inventoryItemDatas2all.size(); i < isize; i++) {
                if (inventoryItemDatas2all.get(i).getQuantity() < 0) {
                    xk++;
                } else {
                    jk++;
                }
            }
            int bu = ToolString.getInstance().getBu();
            boolean isbu = bu == 1;
            if (isbu) {
                // 没有客户时不标记退/补
                String guiddetal = inventoryDate == null ? "" : inventoryDate.getClientguid();
                // A customer guid that is null, empty or the all-zero value that restartOrder
                // assigns counts as no customer.
                if (guiddetal == null || guiddetal.equals("") || guiddetal.equals("00000000-0000-0000-0000-000000000000")) {
                    isbu = false;
                }
            }

            if (isbu) {
                // flage is true when specialinfo is blank or holds "空".
                boolean flage = specialinfo == null || specialinfo.trim().equals("") || specialinfo.trim().equals("空");
                // Without history price, the label is "退" only when every row is negative;
                // otherwise the existing specialinfo is kept. An empty list also gives xk == size,
                // so it yields "退".
                if (!ishistoryprice) {
                    inventoryDateDetail.setSpecialinfo(xk == inventoryItemDatas2all.size() ? "退" : specialinfo);
                } else {
                    // With history price, the label changes only for non-"零售" orders whose
                    // specialinfo is blank. For quantities -2,-1,-4 it becomes "退", for 2,0,1 it
                    // becomes "补", and mixed signs keep specialinfo.
                    if (!payType.equals("零售") && flage) {
                        inventoryDateDetail.setSpecialinfo(xk == inventoryItemDatas2all.size() ? "退" : (jk == inventoryItemDatas2all.size() ? "补" : specialinfo));
                    }
                }
            }
        }
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            details.add(inventoryDateDetail);
            inventoryDate.setDetails(details);
        } else {
            // A position other than -1 means the detail already exists. The old entry is removed
            // and the new one is put at index 0, so an edited line moves to the top instead of
            // appearing twice.
            if (position != -1) {
                inventoryDate.getDetails().remove(position);
            }
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }
        if (ismedia) {
            mediaPlayeSmwc = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayeSmwc.start();
        }
        allNum();
        // The snapshot is written after allNum, so the saved order matches the totals just shown.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        // An empty adapter is given the details list; otherwise only a refresh is requested.
        if (adapter.getCount() == 0) {
            adapter.setNewData(inventoryDate.getDetails());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    //sql 语句
    private void syssql(int id) {
        // When toolSql is set and complete, the sql runs. Id 0 then schedules nothing, -1
        // schedules a delayed rerun and any other id reruns at once. When it is incomplete, a
        // rerun is always scheduled.
        sqslId = id;
        if (toolSql == null) {

        } else {
            Log.e("----测试 ----syssql-" + sqslId, toolSql.isComplete() + "===");

            if (toolSql.isComplete()) {
                toolSql.sql(activity);
                Log.e("----测试2-----syssql-" + sqslId, toolSql.isComplete() + "===");
                if (mMyHandler != null && id != 0) {
                    if (id == -1) {
                        mMyHandler.postAtTime(delayRunSql, 500);
                    } else {
                        mMyHandler.post(delayRunSql);

                    }
                }
            } else {
                if (mMyHandler != null) {
                    mMyHandler.postAtTime(delayRunSql, 500);
                }

            }
            return;
        }
        // This is reached only when toolSql is null. The id maps to handler messages 1→3, 2→4,
        // 4→5, -1→6 and 5→10, and any other id is retried.
        if (sqslId == 1) {
            mMyHandler.sendEmptyMessage(3);
        } else if (sqslId == 2) {
            mMyHandler.sendEmptyMessage(4);
        } else if (sqslId == 4) {
            mMyHandler.sendEmptyMessage(5);
        } else if (sqslId == -1) {
            mMyHandler.sendEmptyMessage(6);
        } else if (sqslId == 5) {
            mMyHandler.sendEmptyMessage(10);
        } else {
            mMyHandler.postAtTime(delayRunSql, 500);
        }

    }

    private void source() {
        inventoryDate.getReserveguid();

        String cname = inventoryDate.getClientname();
        // A date containing "0001-01" is treated as unset. It is nulled, and today's date is shown
        // instead.
        if (inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") && -1 == inventoryDate.getOrderdate().indexOf("0001-01")) {
            tv_date.setText("日期：" + ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        } else {
            inventoryDate.setOrderdate(null);
            tv_date.setText("日期：" + ToolDateTime.getInstance().getdate());
        }
        tv_username.setText((inventoryDate != null && inventoryDate.getSalesname() != null && inventoryDate.getSalesname().trim().length() != 0) ? "业务员：" + inventoryDate.getSalesname() : "选择业务员");//最后的结单人员


        ArrayList<OrderRemark> remarkArrayList = inventoryDate.getRemarks();
        OrderRemark remark = new OrderRemark();
        // Only the first remark is displayed.
        if (remarkArrayList == null || remarkArrayList.size() == 0) {//如果此货品之前没有备注的情况下
            iv_remarkpic.setVisibility(View.GONE);
            tv_remark.setText("备注:");
        } else {
            remark = remarkArrayList.get(0);
            ToolOrder.getInstance().remark(remark,tv_remark,iv_remarkpic);
        }

        tvCustomerShow.setText("「" + cname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        clientguid = inventoryDate.getClientguid();
        // A missing client guid replaces the shown name with the input prompt.
        if (ToolString.getInstance().isEmpty(clientguid)) {
            tvCustomerShow.setText("「输入客户」");
        }

        sguid = inventoryDate.getSguid();
        // The details list is made non-null so that later adds and the adapter always have a list.
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            inventoryDate.setDetails(details);
        }
        orderId = -1;
        size = -1;
        // A restored order is saved under phone + "XS". restartOrder clears this same key.
        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        // Id 0 runs a complete sql once without scheduling a rerun.
        syssql(0);
        allNum();
        adapter.setNewData(inventoryDate.getDetails());
        showGoodListFragment();
        ClientShopInfo_V1();
    }

    private void showOrder() {
        mlist = new ArrayList<>();

        // Each GvDate id matches a branch in code(pos): 2 restarts, 20 picks the store, 21 opens
        // logistics, 4 picks the salesperson and 101 opens configuration.
        GvDate items = new GvDate(2, "重新开单", "iconcxkd");
        mlist.add(items);

        items = new GvDate(20, inventoryDate != null && inventoryDate.getSname() != null ? inventoryDate.getSname() : "门店", "iconmdxz");
        mlist.add(items);

        // Logistics is offered only for "批发" orders.
        if (payType != null && payType.equals("批发")) {
            items = new GvDate(21, "物流", "iconwl");
            mlist.add(items);
        }
        items = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
        mlist.add(items);

        items = new GvDate(101, "界面配置", "iconbz38");
        mlist.add(items);


        PopDialogGridview popDialog = new PopDialogGridview(activity, 1, mlist, mMyHandler, 70);
        popDialog.showUp(tv_remark);

    }

    private void restartOrder() {
        if (tv_date != null) {
            tv_date.setText("日期：" + ToolDateTime.getInstance().getdate());
        }

        currentpos = -1;
        // Both saved snapshots are cleared so that a reopened activity does not restore the
        // discarded order.
        ToolFile.writeFile(phone + "order2", "");
        ToolFile.writeFile(phone + "XS", "");

        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(1);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setChecktype(0);
        inventoryDate.setRebate(100);
        inventoryDate.setClientname(null);
        // The all-zero guid marks the customer as not chosen. showsource and the isEmpty checks
        // rely on this.
        inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
        inventoryDate.setLguid("00000000-0000-0000-0000-000000000000");
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setEditlguid(null);
        inventoryDate.setRemark("");
        // Details end up as an empty list rather than null, so the adapter gets a usable list.
        inventoryDate.setDetails(new ArrayList<>());
        adapter.setNewData(inventoryDate.getDetails());
        String sname = ToolFile.getString(phone + "sname");
        String sguids = ToolFile.getString(phone + "sguid");
        clientguid = null;
        pguid = null;
        // The stored store is reused unless its guid is the all-zero value.
        if (!sguids.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguids);//门店
        } else {
            inventoryDate.setSname(null);//门店
            inventoryDate.setSguid(null);//门店
        }

        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        // With defaults this reads " 0款 0手 0 件 \n共：0 件 金额：…".
        String allnum = " 0" + "款" + " 0" + packageUnit + " 0" + " " + productUnit + " \n" + "共：" + 0 + " " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tv_all.setText(allnum);
        tvCustomerShow.setText("「输入客户」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        iv_remarkpic.setVisibility(View.GONE);
        tv_owing_balance.setText("历史余额：" + ToolString.getInstance().doudefalt());


        // This runs last so that a default customer overrides the "输入客户" prompt set above.
        applyDefaultCustomerIfNeeded();
    }

    private void initoff() {

        ToolString.getInstance().init();

        // An empty saved order starts a new one; otherwise the JSON is restored.
        if (saleorderfile.trim().equals("")) {
            initsource();
            focusOrderInputAfterOpen();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);


            String reserveguid = inventoryDate.getReserveguid();

            // A non-empty reserveguid marks the order as type 1, which shows tv_nofinish.
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                inventoryDate.type = 1;
                if (adapter != null) {
                    adapter.setGetId(1);
                }
            }
            source();//显示

        }
        // The adapter id is synced with inventoryDate.type on both paths.
        if (adapter != null) {
            adapter.setGetId(inventoryDate.type);
        }
        if (inventoryDate.type == 1) {
            tv_nofinish.setVisibility(View.VISIBLE);
        } else {
            tv_nofinish.setVisibility(View.GONE);

        }
    }

    private void initsource() {
        initObject();
        if (bundle == null) {
            bundle = getIntent();
        }

        String cname = bundle.getStringExtra("name");
        String lguid = bundle.getStringExtra("lguid");
        // Rebate falls back to 100 when the intent has none.
        rebate = bundle.getIntExtra("rebate", 100);
        long balance = bundle.getLongExtra("balance", 0);
        // A customer chosen before opening takes priority; otherwise the default customer may
        // apply.
        if (clientguid != null) {
            tvCustomerShow.setText("「" + cname + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(cname);
        } else {
            applyDefaultCustomerIfNeeded();
        }

        // A pending product guid opens goods entry straight away.
        if (pguid != null) {
            startAddGoods();
        }
    }

    private void applyDefaultCustomerIfNeeded() {
        // This applies only when the setting equals 1 and a default customer exists. It also
        // overwrites rebate and clientguid.
        if (ToolString.getInstance().getAutoLoadDefaultCustomer() != 1) {
            return;
        }

        Customer defCustomer = ToolString.getInstance().getDefaultCustomer();
        if (defCustomer == null) {
            return;
        }

        String cname = defCustomer.getName();
        tvCustomerShow.setText("「" + cname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setHisbalance(defCustomer.getBalance());
        inventoryDate.setLguid(defCustomer.getLguid());
        rebate = defCustomer.getRebate();
        clientguid = defCustomer.getGuid();
        inventoryDate.setClientrebate(defCustomer.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(defCustomer.getName());
    }

    private void focusOrderInputAfterOpen() {
        // With no customer, focus goes to customer entry; otherwise the goods list opens.
        if (ToolString.getInstance().isEmpty(clientguid)) {
            forceOpenSoftKeyboardCustomer();
        } else {
            showGoodListFragment();
        }
    }

    //停单
    private void staylist() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            String guid = inventoryDate.getClientguid();
            // Before parking, an order with no customer takes the default customer if one exists.
            if (ToolString.getInstance().isEmpty(guid)) {//未选客户时使用默认客户
                Customer cs = ToolString.getInstance().getDefaultCustomer();
                if (cs != null) {
                    guid = cs.getGuid();
                    inventoryDate.setHisbalance(cs.getBalance());
                    inventoryDate.setLguid(cs.getLguid());
                    inventoryDate.setClientrebate(cs.getRebate());
                    inventoryDate.setClientguid(guid);
                    inventoryDate.setClientname(cs.getName());
                }
            }
            // A store is required only when the order has details. An empty order can be parked
            // without one.
            if (details != null && details.size() > 0) {//有产品明细
                if (ToolString.getInstance().isEmpty(sguid)) {
                    ToolDialog.dialogShow(activity, "请选择门店");
                    return;
                }
            }

            StayListActivity.start(activity, 1,inventoryDate.getUpid() , 1, 20);
        }

    }

    private void code(int pos) {


        if (pos == 1) {// 停单
            staylist();
        } else if (pos == 2) {
            DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    int upid = inventoryDate.getUpid();
                    String edliguid = inventoryDate.getEditlguid();

                    // The parked order or locked edit is released before restartOrder.
                    // restartOrder replaces inventoryDate, and its upid and editlguid are lost
                    // after that.
                    if (upid != 0) {// 正常停单
                        EditCancel(0, upid);
                    } else if (!ToolString.getInstance().isEmpty(edliguid)) {//订货编辑

                        ordereditunlock();
                    }
                    restartOrder();
                    focusOrderInputAfterOpen();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }


        // These are separate ifs, so pos 6 and 7 are checked independently of the branches above.
        if (pos == 6) {

            printtemp();
        }


        if (pos == 7) {
            shareper();
        } else if (pos == 20) {//门店转单
            // Switching store is allowed only for orders without a reserveguid.
            if (inventoryDate != null) {
                String reserveguid = inventoryDate.getReserveguid();
                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }

        } else if (pos == 21) {
            ExpressInfo expressInfo = inventoryDate.getExpress();
            // When there is no express info yet, a new one is created with an empty code list and
            // the current cguid.
            if (expressInfo == null) {
                expressInfo = new ExpressInfo();
                expressInfo.setCodelist(new ArrayList<>());
                expressInfo.setCguid(cguid);
            }
            ExpressActivity.start(activity, 14, expressInfo);
        } else if (pos == 23) {

            // change2 requires at least one detail.
            if (inventoryDate != null && inventoryDate.getDetails().size() == 0) {
                ToolAlert.showLengthToast("请选择商品");
            } else {
                change2();

            }


        } else if (pos == 101) {//配置
            ZdyLbActivity.start(SaleOrderNewActivity.this, 27, 16);
        }

       else if (pos == 4) {//切换业务员
            if (inventoryDate != null) {
                ShopUserActivity.start(SaleOrderNewActivity.this, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }
        }
    }
}
