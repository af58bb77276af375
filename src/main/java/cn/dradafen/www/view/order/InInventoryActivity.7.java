package cn.dradafen.www.view.order;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    private InInventoryActivity activity;
    @BindView(R.id.tv_customer) ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show) TextView tvCustomerShow;

    @BindView(R.id.rl_show) LinearLayout rl_show;

    private String cguid;
    private String uname;
    private String sname;
    private String sguid;
    private String clientguid;
    private int getId=2;
    private int orderType=2;
    private int orderType2=1;
    private String pguid=null;
    private int rebate=100;
    private InventoryDate inventoryDate;
    public HomeAdapter adapter;
    private int size=0;
    private long quantity=0;
    private String guid=null;
    private ToolSql toolSql=null;
    private Intent bundle;;
    private InputMethodManager immcustomer,immgoods;
    private int netType=0;
    private int sqslId=0;

    private MyHandler mMyHandler;

    int ReserveInfoGettype;
    private void ReserveInfo(int base) {
        String read = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
        // The untouched copy is written to "reserinfo" before any field is cleared, so the file
        // keeps the loaded reservation as it was read.
        InventoryDate readInventory = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        String s = ToolGson.getInstance().toJson(readInventory);
        ToolFile.writeFile(phone + "reserinfo", s);
        if (inventoryDate == null) {
            return;
        }
        inventoryDate.setExpress(null);
        // The reservation's order id becomes reserveguid, and this must run before
        // setOrderid(null) below clears it.
        inventoryDate.setReserveguid(inventoryDate.getOrderid());
        inventoryDate.setOrderdate(null);
        inventoryDate.setRemark("");
        // Remarks are joined with four spaces after each one. Example: "a" and "b" give "a    b
        // ". Null remarks give "".
        String s1 = "";
        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        if (remarks != null) {
            for (OrderRemark remark : remarks) {
                s1 += remark.getRemark() + "    ";
            }

        }
        inventoryDate.setUpid(0);
        inventoryDate.setRemark(s1);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderid(null);
        inventoryDate.setId(0);
        inventoryDate.setOwing(0);
        inventoryDate.setPayamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setSalesname(null);
        inventoryDate.setSalemobile(null);
        inventoryDate.couponamount = 0;
        inventoryDate.setCoupons(null);
        inventoryDate.setRemarks(null);
        orderType = 2;
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setActamount(0);
        inventoryDate.setTotalamount(0);
        inventoryDate.setTotalquantity(0);

        // Details must be non-null here, but colorsizes may be null or empty and are then skipped.
        int orderdetails = inventoryDate.getDetails().size();

        // Lines and their colour/size entries are kept but start with zero quantity, pieces,
        // groups and amount.
        for (int i = 0; i < orderdetails; i++) {
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            InventoryDateDetail inventoryDateDetail = details.get(i);
            inventoryDateDetail.setQuantity(0);
            inventoryDateDetail.setPiececount(0);
            inventoryDateDetail.setGroupcount(0);
            inventoryDateDetail.setAmount(0);

            ArrayList<InventoryItemData> colorsizes = details.get(i).getColorsizes();
            int coll = 0;
            if (colorsizes != null) {
                if (colorsizes.size() != 0) {
                    coll = colorsizes.size();
                }
            }
            for (int j = 0; j < coll; j++) {
                InventoryItemData inventoryItemData = colorsizes.get(j);
                inventoryItemData.setQuantity(0);
                inventoryItemData.setPiececount(0);
                inventoryItemData.setGroupcount(0);
                inventoryItemData.setAmount(0);

            }
        }
        source(inventoryDate);
    }
    /**
     * istwo is kept in sqslId. While toolSql is incomplete, this retries through delayRunSql every
     * 500 ms. Once it is complete: 0 scans after 100 ms, -1 runs delayRunSql after 500 ms, and any
     * other value posts it at once.
     */
    private void syssql(int istwo) {
        sqslId=istwo;
        if(toolSql.isComplete()){
            toolSql.sql(activity);
            if (istwo == 0) { // 扫描 进入
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scan();
                    }
                }, 100);

            } else if (istwo == -1) {
                mMyHandler.postDelayed(delayRunSql, 500);
            } else {
                mMyHandler.post(delayRunSql);
            }


        }else {
            // Only this branch guards against a null handler. The branch above posts without the
            // check.
            if(mMyHandler!=null){
                mMyHandler.postDelayed(delayRunSql,500);
            }
        }
    }
    /**
     * The supplier placeholder is set only when no clientguid is chosen. The edit field is then
     * cleared, shown and focused.
     */
    private void forceOpenSoftKeyboardCustomer() { // 入库、盘点 自选 客户
        if (inventoryDate!=null) {
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入供应商」");
            }
        }


        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);

        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);

        //点击客户 直接弹出键盘
        tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
               immgoods=null;
                immcustomer = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }


    boolean SUNMI=false;
    int scan=0;
    /**
     * Nothing happens when SUNMI is true. With no pguid the goods keyboard opens. With a pguid,
     * goods are added only if a store sguid is already set.
     */
    private void forceOpenSoftKeyboard() {  //强制开启软键盘 手动输入
        if(!SUNMI){
            if (pguid==null) {
                goodskeyboard("");
            } else {
                if(pguid!=null && inventoryDate!=null){
                    if(!ToolString.getInstance().isEmpty(inventoryDate.getSguid())){

                        // The group count is captured into size before startAddGoods runs.
                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();

                    }
                }

            }
        }

    }

    /**
     * 初始化单据对象
     */
    private void initObject() {
        // An orderType of 0 defaults to 2.
        if (orderType == 0) {
            orderType = 2;
        }

        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setOrderid(null);
        inventoryDate.setRebate(100);
        inventoryDate.setCguid(cguid);
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setDetails(adapter.getT());

        // Type 3 gets checktype 2 and a fixed client name. Every other type gets checktype 0.
        if (orderType == 3) {
            inventoryDate.setChecktype(2);
            inventoryDate.setClientname("盘点");
        } else {
            inventoryDate.setChecktype(0);
        }

        // sguid must be non-null here. The store name and guid are copied only when sguid differs
        // from this GUID.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }

    }
    private void initsource() {
        initObject();
        // The intent is read only once and kept for later calls.
        if(bundle==null){
            bundle = getIntent();
        }

        //选择客户 调用
        String customername = bundle.getStringExtra("name");
        String clguid = bundle.getStringExtra("lguid");
        rebate = bundle.getIntExtra("rebate",100);
        long hisbalance = bundle.getLongExtra("balance", 0);

        // The selection is applied only when the clientguid field is already set and the type is
        // 2. The intent's "lguid" value alone does not trigger it.
        if(clientguid!=null && orderType==2){
            pguid=null;
            inventoryDate.setHisbalance(hisbalance);
            inventoryDate.setLguid(clguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(customername);
            tvCustomerShow.setText("「"+customername +"」");
            tvCustomer.setText("「"+customername +"」");
            tvCustomerShow.setVisibility(View.VISIBLE);
        }else {
            // The default supplier is tried only when no client was chosen.
            if (orderType == 2) {
                applyDefaultSupplierIfNeeded();
            }
        }

        if(orderType==3){
            tvCustomerShow.setText("「盘点」");
        }else if(orderType==4){ // 调拨
            tvCustomerShow.setText("「选择调入门店」");
        }
        // Any pguid set above is overwritten here by the intent value.
        pguid= bundle.getStringExtra("pguid");
        if(pguid==null || pguid.equals("")){
            if(!SUNMI){
                // The goods keyboard opens after 100 ms only when scan is 0 and rl_show is bound.
                if (scan==0 && rl_show!=null) {
                    rl_show.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goodskeyboard(""); // 弹起 键盘
                        }
                    }, 100);
                }

            }
        }else {
            startAddGoods();
        }

    }

    private void applyDefaultSupplierIfNeeded() {
        // Applies only to orderType 2 when the auto-load setting equals 1. A null default supplier
        // leaves everything unchanged.
        if (orderType != 2 || ToolString.getInstance().getAutoLoadDefaultSupplier() != 1) {
            return;
        }
        Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
        if (defaultSupplier == null) {
            return;
        }
        String defaultSupplierName = defaultSupplier.getName();
        tvCustomerShow.setText("「" + defaultSupplierName + "」");
        tvCustomer.setText("「" + defaultSupplierName + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        // The edit field is hidden and the shown label carries the supplier name instead.
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setHisbalance(defaultSupplier.getBalance());
        inventoryDate.setLguid(defaultSupplier.getLguid());
        // The rebate and clientguid fields are updated as well as the order, so later checks on
        // clientguid see this supplier.
        rebate = defaultSupplier.getRebate();
        clientguid = defaultSupplier.getGuid();
        inventoryDate.setClientrebate(defaultSupplier.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(defaultSupplier.getName());
    }

    private void orderInfo(int base) {
        String read = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
        if (inventoryDate == null) {
            return;
        }
        inventoryDate.setExpress(null);
        inventoryDate.setChecktype(0);
        if (getId == 9) {
            inventoryDate.setReserveguid(null);
            orderType2 = inventoryDate.getOrdertype();
            inventoryDate.setRemark("");

            inventoryDate.setEditlguid(null);

            // The loaded type is reduced modulo 5. Example: 6 becomes 1, 7 becomes 2, and other
            // remainders are left as read.
            if(orderType2%5==1){
                orderType2=1;
            }else if(orderType2%5==2){
                orderType2=2;
            }

            inventoryDate.setOrderdate(null);
        }else if(getId==16){
            orderType=2;
            inventoryDate.setOrdertype(orderType);
            inventoryDate.setRemark("");
            // For getId 16 editlguid takes the old order id, which must happen before
            // setOrderid(null) further down.
            inventoryDate.setEditlguid(inventoryDate.getOrderid());
        } else {
            inventoryDate.setReserveguid(null);
        }
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setDepositinfo(null);
        // Remarks are cleared for every getId except 16.
        if(getId!=16) {
            inventoryDate.setRemarks(null);
        }
        inventoryDate.setDelivers(null);

        inventoryDate.couponamount = 0;
        inventoryDate.setCoupons(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderid(null);
        inventoryDate.setId(0);
        // Version is reset to -1 along with the cleared ids.
        inventoryDate.setVersion(-1);
        inventoryDate.setChecktype(0);
        inventoryDate.setOwing(0);
        inventoryDate.setPayamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setSalesname(null);
        inventoryDate.setSalemobile(null);

        // For getId 9 the loaded type is replaced by the current orderType, while orderType2 keeps
        // the reduced loaded type.
        inventoryDate.setOrdertype(orderType);
        if (getId == 9) {
            // For getId 9 the client and lguid are set to the all-zero GUID, and the clientguid
            // field is cleared to match.
            inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
            inventoryDate.setLguid("00000000-0000-0000-0000-000000000000");
            inventoryDate.setHisbalance(0);
            clientguid = null;

            inventoryDate.setClientname("");
            inventoryDate.setClientrebate(100);
            inventoryDate.setRebate(100);

            // actamount takes the old total before totalamount is zeroed below, so these two steps
            // must stay in this order.
            inventoryDate.setActamount(inventoryDate.getTotalamount());
            // Prices and amounts are zeroed only when the loaded type reduces to 1. This loop
            // expects every detail's colorsizes to be non-null.
            if(orderType2==1){
                inventoryDate.setTotalamount(0);
                int size = inventoryDate.getDetails().size();
                for(int i=0;i<size;i++){
                    inventoryDate.getDetails().get(i).setAmount(0);
                    inventoryDate.getDetails().get(i).setRebate(100);
                    inventoryDate.getDetails().get(i).setClientguid("00000000-0000-0000-0000-000000000000");
                    inventoryDate.getDetails().get(i).setLguid("00000000-0000-0000-0000-000000000000");
                    int size1 = inventoryDate.getDetails().get(i).getColorsizes().size();
                    for(int j=0;j<size1;j++){
                        inventoryDate.getDetails().get(i).getColorsizes().get(j).setPrice(0);
                        inventoryDate.getDetails().get(i).getColorsizes().get(j).setAmount(0);
                    }
                }
            }

            int size = inventoryDate.getDetails().size();
            for (int i = 0; i < size; i++) {
                // Special info is blanked on every detail, whatever the loaded type.
                inventoryDate.getDetails().get(i).setSpecialinfo("");
            }
            source(inventoryDate);
        } else {
            //预约开单
            String reserveguid = inventoryDate.getReserveguid();
            if(!ToolString.getInstance().isEmpty(reserveguid)){
                adapter.setGetId(1);
                // The request is asynchronous, so source() below runs before the reservation
                // counts arrive. The response later refreshes the adapter through updateListView.
                ReserveInfoGet(reserveguid,0);
            }

            source(inventoryDate);
        }

    }

    private void upInfo(Intent bundle) {
        String read = ToolFile.getRead(phone+"order");
        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
        Log.e("-----------",getId+"====="+orderType+"====" + read);

        if (inventoryDate != null) {
            check();
            source(inventoryDate);
        }
    }

    private void check() {
        String reserveguid = inventoryDate.getReserveguid();
        // The reservation is fetched only for orderType 2 with a non-empty reserveguid, in type 1
        // mode.
        if (orderType==2 && !ToolString.getInstance().isEmpty(reserveguid)) { //最后入库有 预约id
            adapter.setGetId(1);
            ReserveInfoGet(reserveguid,1);
        }

    }

    String reserveguidReserveInfoGet;
    private void ReserveInfoGet(String reserveguid,int type) {
        reserveguidReserveInfoGet=reserveguid;
        ReserveInfoGettype=type;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfo(reserveguid).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> response) {
                        // Code 1011 starts a login with the saved loginPost through callBack
                        // instead of handling the data.
                        if(response.code==1011){
                            netType=4;
                            String directory = ToolFile.getString("loginPost");
                            LoginPost one = ToolGson.getInstance().jsonToBean(directory, LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(one, 0);
                        }else {
                            if (response.code == 0) {
                                InventoryDate data = response.data;

                                ArrayList<InventoryDateDetail> dataXz = data.getDetails();
                                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                                int i1 = details.size();
                                int i2 = dataXz.size();

                                for (int i = 0; i < i1; i++) {
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        InventoryDateDetail detail = dataXz.get(i3);
                                        InventoryDateDetail detail1 = details.get(i);

                                        // Lines are matched by pguid, and colour/size entries
                                        // below by sizeguid plus colorguid. If several server
                                        // lines share a pguid, each match is applied in turn and
                                        // the last one's values remain.
                                        if (detail.getPguid().equals(detail1.getPguid())) {

                                            //从服务器拿到的预约   已完成  未完成  总数量
                                            long finishquantity = dataXz.get(i3).getFinishquantity();
                                            long unfinishquantity = dataXz.get(i3).getUnfinishquantity();
                                            long Quantity = dataXz.get(i3).getQuantity();

                                            long finishquantity1 = details.get(i).getQuantity();

                                            if (type == 0) {
                                                // Type 0 takes this order's own quantity back out of
                                                // the server's finished count and adds it to
                                                // unfinished. Example: reserved 10, finished 6, this
                                                // order 4 gives finished 2 and unfinished 8.
                                                dataXz.get(i3).setFinishquantity(finishquantity - finishquantity1);
                                                dataXz.get(i3).setUnfinishquantity(Quantity - finishquantity + finishquantity1);
                                                details.get(i).setFinishquantity(finishquantity - finishquantity1);
                                                details.get(i).setUnfinishquantity(Quantity - finishquantity + finishquantity1);

                                            } else {
                                                //转开单
                                                details.get(i).setFinishquantity(finishquantity);
                                                details.get(i).setUnfinishquantity(unfinishquantity);
                                            }

                                            ArrayList<InventoryItemData> colorsizes1 = dataXz.get(i3).getColorsizes();
                                            ArrayList<InventoryItemData> colorsizes2 = details.get(i).getColorsizes();
                                            int j1 = colorsizes2.size();
                                            int j2 = colorsizes1.size();

                                            //物料颜色尺码循环
                                            for (int j = 0; j < j1; j++) {
                                                for (int j3 = 0; j3 < j2; j3++) {
                                                    InventoryItemData inventoryItemData = colorsizes1.get(j3);
                                                    if (inventoryItemData.getSizeguid().equals(colorsizes2.get(j).getSizeguid()) && inventoryItemData.getColorguid().equals(colorsizes2.get(j).getColorguid())) {
                                                        long finishquantity2 = inventoryItemData.getFinishquantity();
                                                        long unfinishquantity2 = inventoryItemData.getUnfinishquantity();
                                                        long quantity1 = inventoryItemData.getQuantity();

                                                        long finishquantity3 = colorsizes2.get(j).getQuantity();

                                                        if (type == 0) {
                                                            colorsizes1.get(j3).setFinishquantity(finishquantity2 - finishquantity3);
                                                            colorsizes1.get(j3).setUnfinishquantity(quantity1 - finishquantity2 + finishquantity3);
                                                            colorsizes2.get(j).setFinishquantity(finishquantity2 - finishquantity3);
                                                            colorsizes2.get(j).setUnfinishquantity(quantity1 - finishquantity2 + finishquantity3);
                                                        } else {
                                                            colorsizes2.get(j).setFinishquantity(finishquantity2);
                                                            colorsizes2.get(j).setUnfinishquantity(unfinishquantity2);
                                                        }
                                                    }
                                                }
                                            }
                                            details.get(i).setColorsizes(colorsizes2);
                                            dataXz.get(i3).setColorsizes(colorsizes1);
                                        }
                                    }
                                }

                                adapter.updateListView(details);
                                inventoryDate.setDetails(details);
                                data.setDetails(dataXz);
                                String reserinfo = ToolGson.getInstance().toJson(data);

                                // Replaces the snapshot that ReserveInfo saved under the same name
                                // with the server reservation carrying the recomputed counts.
                                ToolFile.writeFile(phone + "reserinfo", reserinfo);
                            } else {
                                ToolDialog.dialogNetShow(activity, response.code, response.message);
                            }
                        }
                    }

                }, activity, true, api2 + "order/ReserveInfo"));
    }
}
