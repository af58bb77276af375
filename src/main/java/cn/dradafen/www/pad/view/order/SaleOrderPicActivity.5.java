package cn.dradafen.www.pad.view.order;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.SaleOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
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
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;

public class SaleOrderPicActivity extends BaseActivity  implements TextView.OnEditorActionListener, SaleOrderAdapter.IOnItemClickListener {

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;

    @BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;


    private MediaPlayer mediaPlayeSmwc;

    private String payType;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private SaleOrderAdapter adapter;

    private String clientguid;
    private String sguid;
    private GoodListPicOrderFrament goodListOrderFrament;
    private SaleOrderPicActivity activity;
    private boolean ismedia = false;
    private CustomerOrderPicFrament customerOrderFrament;
    private int rebate = 100;
    private int typekeyboard; //1 为客户  2  商品
    private String showcustext = "「选择客户」";
    private ScanCodeOrder scanCodeOrder = null;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    private TextView currentEdit = null;
    private int netType = 0;
    private int ordertype;
    private String packageUnit;
    private String productUnit;
    private int orderId = -1;
    private long price = 0L;
    private String specialinfo = "";
    private int packagecount = 1;
    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private int size = -1;

    boolean checkrecede = false;
    @BindView(R.id.iv_recede)
    ImageView iv_recede;

    @OnClick(R.id.iv_recede)
    void clickRecede() {

        // Toggles return mode; while it is on, each scan lowers the quantity (see showsource).
        checkrecede = !checkrecede;

        iv_recede.setImageResource(checkrecede ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
    }

    private void soucreChange() {

        if (scanCodeOrder != null) {

            InventoryItemData inventoryItemData = new InventoryItemData();
            inventoryItemData.setCguid(inventoryDate.getCguid());
            inventoryItemData.setSguid(inventoryDate.getSguid());
            inventoryItemData.setOguid(inventoryDate.getOrderid());
            inventoryItemData.setPicurl(scanCodeOrder.getPicurl());
            inventoryItemData.setPguid(scanCodeOrder.getPguid());
            inventoryItemData.setPackagecount(scanCodeOrder.getPackagecount());

            inventoryItemData.setSizename(scanCodeOrder.getSizename());
            inventoryItemData.setSizeguid(scanCodeOrder.getSizeguid());
            inventoryItemData.setColorguid(scanCodeOrder.getColorguid());
            inventoryItemData.setColorname(scanCodeOrder.getColorname());
            inventoryItemData.setOriginstore(scanCodeOrder.getQuantity());
            inventoryItemData.setClientprice(scanCodeOrder.getClientprice());

            inventoryItemData.setBaseprice(scanCodeOrder.getTprice());
            inventoryItemData.setSkuprice(scanCodeOrder.getSkutprice());
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());

            // Unit price before discounts is base + client + SKU price. With 10000 + 0 + 500 and a
            // product rate of 80, ratePrice is 10500 * 80 / 100 = 8400.
            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
            //商品折扣
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            double ratePrice = (price * (scanCodeOrder.getProductrate())) / 100.0;
            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice).doubleValue());

            //客户折扣
            if (rebate != 100) {
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice * rebate / 100.0).doubleValue());
            }

            // A nonzero history price overrides both discounts while history pricing is on.
            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice) {
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());
            }

            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) &&
                    inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                inventoryItemData.setCode(scanCodeOrder.getCode());
            }


            inventoryItemData.setAmount(0L);
            inventoryItemData.setQuantity(0L);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount(0L);
            inventoryItemData.setId(0);


            packagecount = scanCodeOrder.getPackagecount();

            int position2 = -1;

            // A known position means the product already has a line, so its color/size list is
            // reused and the scanned combination is added only if not yet present. Otherwise the
            // current inventoryDateDetail object is filled in as a new line with this one row.
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);

                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();

                int sizeda3 = inventoryItemDatas2all.size();
                InventoryItemData inventoryItemData2;
                for (int i2 = 0; i2 < sizeda3; i2++) {
                    inventoryItemData2 = inventoryItemDatas2all.get(i2);
                    if (inventoryItemData2.getColorguid().equals(scanCodeOrder.getColorguid()) &&
                            inventoryItemData2.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        position2 = i2;
                    }
                    if (position2 != -1) {
                        break;
                    }
                }

                // The new row starts at zero; addItmenumPie then sets its count, so it must not be
                // added twice.
                if (position2 == -1) {
                    inventoryItemDatas2all.add(inventoryItemData);
                }

                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);

            } else {

                inventoryDateDetail.setPackagecount(packagecount);
                inventoryDateDetail.setCguid(inventoryDate.getCguid());
                inventoryDateDetail.setSguid(inventoryDate.getSguid());
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                inventoryDateDetail.setLguid(inventoryDate.getLguid());

                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());
                inventoryDateDetail.setName(scanCodeOrder.getName());
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());

                inventoryDateDetail.setQuantity(0L);
                inventoryDateDetail.setAmount(0L);
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);

                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());

                inventoryDateDetail.setRebate(rebate);

                inventoryDateDetail.setPrice(scanCodeOrder.getTprice());

                ArrayList<InventoryItemData> itemData = new ArrayList<>();
                itemData.add(inventoryItemData);

                inventoryDateDetail.setColorsizes(itemData);

            }

            inventoryDateDetail.setPrice(scanCodeOrder.getTprice());

            // "空" is stored as an empty string, so the line carries no special info.
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }

            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();


            showsource();

        }
    }

    /**
     * Adds num packs or pieces to the color/size row matching the scanned code and returns
     * "name/itemno/color/size/quantity" for the toast. It relies on that row already existing,
     * which soucreChange ensures by adding it first.
     */
    private String addItmenumPie(int num) {

        int position2 = -1;

        int sizeda3 = inventoryItemDatas2all.size();
        InventoryItemData inventoryItemData2;
        for (int i2 = 0; i2 < sizeda3; i2++) {
            inventoryItemData2 = inventoryItemDatas2all.get(i2);
            if (inventoryItemData2.getColorguid().equals(scanCodeOrder.getColorguid()) &&
                    inventoryItemData2.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                position2 = i2;
            }
            if (position2 != -1) {
                break;
            }
        }


        if (inventoryItemDatas2all != null) {

            // With a pack size other than 1 the step counts whole packs; with a pack size of 1 it
            // counts single pieces.
            if (packagecount != 1) {

                int a = inventoryItemDatas2all.get(position2).getGroupcount() + num;
                inventoryItemDatas2all.get(position2).setGroupcount(a);

            } else {

                long b = inventoryItemDatas2all.get(position2).getPiececount() + num;
                inventoryItemDatas2all.get(position2).setPiececount(b);

            }

            // Quantity is rebuilt from whole packs plus loose pieces, so with packagecount 6,
            // groupcount 2 and piececount 3 it becomes 2 * 6 + 3 = 15.
            inventoryItemDatas2all.get(position2).setQuantity(inventoryItemDatas2all.get(position2).getGroupcount() * packagecount + inventoryItemDatas2all.get(position2).getPiececount());
            return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(position2).getColorname() + "/" + inventoryItemDatas2all.get(position2).getSizename() + "/" + inventoryItemDatas2all.get(position2).getQuantity();
        }
        return "";
    }

    private void showsource() {

        // Cancels the previous toast so quick repeated scans show only the latest item.
        if (toast != null) {
            toast.cancel();
        }

        //订单退货处理
        String messs = addItmenumPie(checkrecede ? -1 : 1);


        toast = MyToast.makeTextAnim(activity, messs, 200, R.style.anim_view);
        toast.show();

        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        position = getPosition(type);


        //订单专用
        if (ordertype == 1) {

            int countfu = 0;
            int countzheng = 0;
            int size = inventoryItemDatas2all.size();

            for (int i = 0; i < size; i++) {

                // Zero quantities count as non-negative, so a row at 0 does not block "补".
                if (inventoryItemDatas2all.get(i).getQuantity() < 0) {
                    countfu++;
                } else {
                    countzheng++;
                }
            }

            boolean isBu = false;

            if (ToolString.getInstance().getBu() == 1) {
                isBu = true;
            }

            String custGuid;
            if (inventoryDate == null) {
                custGuid = "";
            } else {
                custGuid = inventoryDate.getClientguid();
            }
            //设置补 开启以外情况不设置  
            if (isBu == true && (custGuid == null || custGuid.equals("")
                    || custGuid.equals("00000000-0000-0000-0000-000000000000"))) {

            } else {
                if (isBu == true) {

                    boolean flag = false;

                    if (specialinfo == null || specialinfo.trim().equals("") || specialinfo.trim().equals("空")) {
                        flag = true;
                    }

                    if (ishistoryprice == false) {
                        inventoryDateDetail.setSpecialinfo(countfu == size ? "退" : specialinfo);
                    } else {
                        //设置补
                        if (!payType.equals("零售") && flag) {

                            inventoryDateDetail.setSpecialinfo(countfu == size ? "退" :
                                    countzheng == size ? "补" : specialinfo);
                        }
                    }
                }
            }
        }

        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
            inventoryDateDetails.add(inventoryDateDetail);
            inventoryDate.setDetails(inventoryDateDetails);
        } else {
            // The old entry is removed before inserting at index 0, so the product moves to the
            // top without appearing twice. Adding first would shift the index being removed.
            if (position != -1) {
                inventoryDate.getDetails().remove(position);
            }
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }

        //声音
        if (ismedia) {
            mediaPlayeSmwc = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayeSmwc.start();
        }

        allNum();

        if (goodListOrderFrament != null) {
            goodListOrderFrament.addNum(inventoryDateDetail.getPguid(), inventoryDateDetail.getQuantity());
        }

        // The whole order is saved to a file after every scan, before the list is refreshed.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));

        // The first time, the adapter is bound to the details list; after that the same list is
        // changed in place and only needs a refresh.
        if (adapter.getItemCount() == 0) {
            adapter.setNewData(inventoryDate.getDetails());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    //加载资源文件
    private void source() {

        inventoryDate.getReserveguid();
        String clientname = inventoryDate.getClientname();

        // An empty order date, or one containing "0001-01", is treated as unset and today's date
        // is shown instead.
        if (inventoryDate != null && inventoryDate.getOrderdate() != null &&
                !inventoryDate.getOrderdate().equals("") && -1 == inventoryDate.getOrderdate().indexOf("0001-01")) {
            tv_date.setText("日期：" + ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        } else {
            tv_date.setText("日期：" + ToolString.getInstance().geTime3(ToolDateTime.getInstance().getdate()));
        }

        tv_username.setText(inventoryDate == null || inventoryDate.getSalesname() == null || inventoryDate.getSalesname().trim().length() == 0 ? "选择业务员" : "业务员：" + inventoryDate.getSalesname());


        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        OrderRemark remark = new OrderRemark();

        if (remarks == null || remarks.size() == 0) {
            iv_remarkpic.setVisibility(View.GONE);
            tv_remark.setText("备注:");
        } else {
            remark = remarks.get(0);
            ToolOrder.getInstance().remark(remark, tv_remark, iv_remarkpic);
        }

        tvCustomerShow.setText("「" + clientname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);

        clientguid = inventoryDate.getClientguid();
        // Without a customer guid the placeholder prompt replaces the name.
        if (ToolString.getInstance().isEmpty(clientguid)) {
            tvCustomerShow.setText(showcustext);
        }

        sguid = inventoryDate.getSguid();

        // Details must be a list, never null, before the adapter and later inserts use it.
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
            inventoryDate.setDetails(inventoryDateDetails);
        }
        orderId = -1;

        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        syssql(0);
        allNum();

        if (adapter != null) {
            adapter.setNewData(inventoryDate.getDetails());
        }
        ClientShopInfo_V1();
        showGoodListFragment();

    }


    private void ClientShopInfo_V1() {
        // The balance request is sent only when a customer is set.
        if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
            String clientGuid = inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid();
            String sguid = inventoryDate.getSguid();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                    ClientShopInfo_V1(clientGuid, sguid, inventoryDate.getOrdertype() + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ClientShopList>>(new SubscriberOnNextListener<GlobalResponse<ClientShopList>>() {
                @Override
                public void onNext(GlobalResponse<ClientShopList> response) {

                    // Code 1011 triggers a login again using the stored login data. Code 0 carries
                    // the balances; any other code is shown in a dialog.
                    if (response.code == 1011) {

                        netType = 4;

                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin loginUtils = new ToolLogin(null, 2, callBack);
                        loginUtils.jump(loginPost, 0);

                    } else if (response.code == 0) {

                        ClientShopList clientShopList = response.data;
                        inventoryDate.setHisbalanceshop(clientShopList.getShopbalance());

                        inventoryDate.setHisbalance(clientShopList.getBalance());
                        // When editing an existing order for the same customer, the amount this
                        // order changed is added back into the balance shown.
                        if (!ToolString.getInstance().isEmpty(inventoryDate.getEditlguid()) && inventoryDate.getClientguid().equals(inventoryDate.getClientguidChange())) {
                            inventoryDate.setHisbalance(clientShopList.getBalance() + inventoryDate.getOwingChange());
                        }

                        // INVISIBLE instead of GONE keeps the layout space when the balance is
                        // zero.
                        if (inventoryDate.getHisbalance() != 0) {
                            tv_owing_balance.setVisibility(View.VISIBLE);
                        } else {
                            tv_owing_balance.setVisibility(View.INVISIBLE);
                        }
                        // Balances are in thousandths, so 12500 shows as 12.5.
                        tv_owing_balance.setText("余额：" + ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0));

                    } else {
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }, null, false, api2 + "client/ClientShopInfo_V1"));

        }

    }

    Toast toast;


    //搜索货品相关
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (v.getId() == R.id.cet_add_goods) {
            // IME actions and a hardware Enter both start the search. Only the key-down event is
            // handled, so one Enter does not search twice.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                // Returning true consumes the action so the default editor handling does not also
                // run.
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            }
        } else if (v.getId() == R.id.tv_customer) {

            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            }
        }

        return false;
    }


    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence s) {
        goSearchGoodsInfoByWordsCustomer(s.toString(), 0, false);
    }


    @OnTextChanged(R.id.cet_add_goods)
    void cet_add_goodsTextChanged(CharSequence s) {

        String aa = s.toString();
        Log.e("-------onTextChanged 2===" + goodshow, s.toString());

        // When goodshow is 1, a search runs only once the text contains whitespace, such as a
        // trailing line break. Otherwise every change filters the goods list.
        if (goodshow == 1) {
            // The regex removes all whitespace, so the lengths differ exactly when the text
            // contains some.
            if (aa != null && s.length() != aa.replaceAll("\\s*|\r|\n|\t", "").length()) {
                Log.e("-------onTextChanged 2", s.toString() + "=======" + cet_add_goods.getText().toString());
                goSearchGoodsInfoByWords(aa, 0, false);
            }
        } else {
            goSearchGoodsInfoByWords(aa, 0, false);
        }
    }

    private int goodshow = 0;


    private void goSearchGoodsInfoByWords(String s, int type, boolean hideKeyboard) {

        // currentEdit is set only on the first search and then keeps pointing at that field.
        if (currentEdit == null) {
            currentEdit = cet_add_goods;
        }
        typekeyboard = 2;

        if (goodshow == 0 && goodListOrderFrament != null) {
            goodListOrderFrament.setKeywordcustomer(s);
        }

        if (goodshow == 1) {
            barcodeAll(s);
        }


    }

    private void goSearchGoodsInfoByWordsCustomer(String s, int type, boolean hideKeyboard) {
        typekeyboard = 1;
        if (currentEdit == null) {
            currentEdit = tvCustomer;
        }
        if (customerOrderFrament != null) {
            customerOrderFrament.setKeywordcustomer(s);
        }

    }


    private void allNum() {

        String allnum = ToolOrder.getInstance().allNum(inventoryDate, packageUnit, productUnit, 1);
        // tv_all can be null if called before views are bound.
        if (tv_all != null) {
            tv_all.setText(allnum);
        }
    }


}
