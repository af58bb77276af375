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
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderPicAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardPicFragment;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardWordFragment;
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

public class InventOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener,
        DetailOrderPicAdapter.IOnItemClickListener{

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    private KeyBoardPicFragment keyBoardFragment;
    private KeyBoardWordFragment keyBoardWordFragment;

    /**
     * Rebate is a percentage; 100 means no rebate.
     */
    private int rebate = 100;
    private int orderId = -1;
    private long price = 0l;
    private String specialinfo = "";
    private int packagecount = 1;
    private String sguid;
    private String clientguid;
    private String toguid;
    private String type = "";
    /**
     * -1 means the scanned product is not yet in the order details.
     */
    private int position = -1;
    private int ordertype;
    private CustomerOrderPicFrament customerOrderFrament;
    private GoodListPicOrderFrament goodListOrderFrament;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;

    private InventOrderPicActivity activity;

    private DetailOrderPicAdapter adapter;
    private boolean ishistoryprice = true;
    private int goodshow = 0;//0 商品图文 1扫码
    private MediaPlayer mediaPlayeSmwc;
    /**
     * When set, each scan subtracts one instead of adding one.
     */
    private boolean checkrecede = false;
    private boolean ismedia = false;

    private int netType = 0;

    private ScanCodeOrder scanCodeOrder = null;
    private TextView currentEdit = null;//当前的输入框
    private int size = -1;

    /**
     * 生成 扫码 一件商品信息
     **/
    private void soucreChange() {
        if (scanCodeOrder != null) {

            InventoryItemData itemData = new InventoryItemData();
            itemData.setCguid(inventoryDate.getCguid());
            itemData.setSguid(inventoryDate.getSguid());
            itemData.setOguid(inventoryDate.getOrderid());
            itemData.setPicurl(scanCodeOrder.getPicurl());
            itemData.setPguid(scanCodeOrder.getPguid());
            itemData.setPackagecount(scanCodeOrder.getPackagecount());
            itemData.setSizename(scanCodeOrder.getSizename());
            itemData.setSizeguid(scanCodeOrder.getSizeguid());
            itemData.setColorguid(scanCodeOrder.getColorguid());
            itemData.setColorname(scanCodeOrder.getColorname());
            itemData.setOriginstore(scanCodeOrder.getQuantity());

            itemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());

            // A transfer uses cost prices only when the order has iscprice set, and otherwise
            // tprice and skutprice.
            if (ordertype == 4) {
                itemData.setClientprice(0l);
                if (inventoryDate != null && inventoryDate.iscprice) {
                    itemData.setBaseprice(scanCodeOrder.getCprice());
                    itemData.setSkuprice(scanCodeOrder.getSkucprice());
                } else {
                    itemData.setBaseprice(scanCodeOrder.getTprice());
                    itemData.setSkuprice(scanCodeOrder.getSkutprice());
                }
            } else {
                itemData.setClientprice(scanCodeOrder.getClientprice());
                itemData.setBaseprice(scanCodeOrder.getCprice());
                itemData.setSkuprice(scanCodeOrder.getSkucprice());
            }

            // The unit price is base plus client plus sku price. For example, 100000 + 0 + 5000
            // gives 105000. For transfers (ordertype 4) the client price part is always 0.
            price = itemData.getBaseprice() + itemData.getClientprice() + itemData.getSkuprice();
            // A productrate of 0 is treated as 100 and written back to the scan, so later scans of
            // this product also see 100.
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }

            // Rate and rebate are whole percentages applied in turn. For example, price 105000 at
            // productrate 80 gives 84000.0, and rebate 90 then gives 75600.0. Each result is
            // rounded by formatYuan and stored as long.
            double itemrebate = (price * scanCodeOrder.getProductrate() / 100.0);

            itemData.setPrice((long) ToolString.getInstance().formatYuan(itemrebate).doubleValue());

            if (rebate != 100) {
                itemrebate = (itemrebate * rebate / 100.0);
                itemData.setPrice((long) ToolString.getInstance().formatYuan(itemrebate).doubleValue());
            }

            // A nonzero history price replaces the rate and rebate price when ishistoryprice is
            // set.
            if (scanCodeOrder.getHistoryprice() != 0l && ishistoryprice) {
                itemData.setPrice(scanCodeOrder.getHistoryprice());
            }


            if (itemData.getColorguid().equals(scanCodeOrder.getColorguid())
                    && itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {

                itemData.setCode(scanCodeOrder.getCode());

            }

            // Counts start at zero; the scanned unit is added afterwards in addItmenumPie.
            itemData.setAmount(0);
            itemData.setQuantity(0);
            itemData.setGroupcount(0);
            itemData.setPiececount(0);
            itemData.setId(0);
            packagecount = scanCodeOrder.getPackagecount();

            // The product is already in the order, so its existing detail is reused. A color/size
            // row is appended only when none matches, so counts already entered are kept.
            if (position != -1) {//相同不处理
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();

                int size = inventoryItemDatas2all.size();
                int itmepostion2 = -1;
                InventoryItemData data1;
                for (int i = 0; i < size; i++) {
                    data1 = inventoryItemDatas2all.get(i);
                    if (data1.getColorguid().equals(scanCodeOrder.getColorguid()) && data1.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        itmepostion2 = i;
                    }
                    if (itmepostion2 != -1) break;
                }
                if (itmepostion2 == -1) {
                    inventoryItemDatas2all.add(itemData);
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
                inventoryDateDetail.setQuantity(0);
                inventoryDateDetail.setAmount(0);
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);

                if (ordertype == 4 || ordertype == 1) {
                    inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
                } else {
                    inventoryDateDetail.setPrice(scanCodeOrder.getCprice());
                }

                ArrayList<InventoryItemData> datas = new ArrayList<>();
                datas.add(itemData);
                inventoryDateDetail.setColorsizes(datas);
            }

            inventoryDateDetail.setPrice(scanCodeOrder.getTprice());

            // The placeholder "空" is stored as empty special info.
            if (specialinfo.equals("空")) specialinfo = "";

            inventoryDateDetail.setSpecialinfo(specialinfo);//特别说明
            // The list is re-read from the detail so that the count update in showsource changes
            // the rows the detail holds.
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();

            showsource();
        }
    }

    /**
     * 按扫码的颜色尺码累加数量，返回提示文字
     */
    private String addItmenumPie(int group) {
        // The first row matching the scanned color and size is used. soucreChange always adds such
        // a row before showsource calls this method.
        int size = inventoryItemDatas2all.size();
        InventoryItemData data1;
        int itmepostion = -1;
        for (int i = 0; i < size; i++) {
            data1 = inventoryItemDatas2all.get(i);
            if (data1.getColorguid().equals(scanCodeOrder.getColorguid()) && data1.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                itmepostion = i;
            }
            if (itmepostion != -1) break;
        }
        long num = 0l;
        if (inventoryItemDatas2all != null) {

            // When packagecount is not 1, the step counts boxes; otherwise it counts pieces. group
            // is +1, or -1 when checkrecede is set.
            if (packagecount != 1) {//按箱
                num = inventoryItemDatas2all.get(itmepostion).getGroupcount() + group;
                inventoryItemDatas2all.get(itmepostion).setGroupcount((int) num);
            } else {//按件
                num = inventoryItemDatas2all.get(itmepostion).getPiececount() + group;
                inventoryItemDatas2all.get(itmepostion).setPiececount(num);
            }
            // Total quantity is boxes times pack size plus loose pieces. For example, 3 boxes of
            // 12 plus 2 pieces gives 38.
            num = inventoryItemDatas2all.get(itmepostion).getGroupcount() * packagecount + inventoryItemDatas2all.get(itmepostion).getPiececount();
            inventoryItemDatas2all.get(itmepostion).setQuantity(num);

            // Stocktake only: breakqty is the counted quantity minus the stock recorded at scan
            // time. For example, 38 counted against 40 gives -2.
            if (ordertype == 3) {//盘点算出差异
                inventoryItemDatas2all.get(itmepostion).setBreakqty(inventoryItemDatas2all.get(itmepostion).getQuantity() - inventoryItemDatas2all.get(itmepostion).getOriginstore());
            }
            // The toast text has the form name/itemno/color/size/quantity.
            return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno()
                    + "/" + inventoryItemDatas2all.get(itmepostion).getColorname()
                    + "/" + inventoryItemDatas2all.get(itmepostion).getSizename()
                    + "/"
                    + inventoryItemDatas2all.get(itmepostion).getQuantity();
        }
        return "";
    }

    Toast toast;

    private void showsource() {

        // The previous toast is cancelled so that rapid scans do not queue messages.
        if (toast != null) {
            toast.cancel();
        }

        String text = addItmenumPie(checkrecede ? -1 : 1);
        toast = MyToast.makeTextAnim(activity, text, 200, R.style.anim_view);
        toast.show();

        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        // The entry is removed before add(0), so the product appears once and moves to the top.
        // Adding first would shift the index so that remove hits the wrong entry.
        position = getPosition(type);//修改值
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
            inventoryDateDetails.add(inventoryDateDetail);
            inventoryDate.setDetails(inventoryDateDetails);
        } else {
            if (position != -1) {
                inventoryDate.getDetails().remove(position);
            }
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }

        if (ismedia) {
            // A new MediaPlayer is created for each scan while ismedia is set.
            mediaPlayeSmwc = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayeSmwc.start();// 播放声音
        }

        allNum();
        if (goodListOrderFrament != null) {
            goodListOrderFrament.addNum(inventoryDateDetail.getPguid(), inventoryDateDetail.getQuantity());
        }
        // The whole order is saved to file after every scan under the key phone + "order".
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));

        // The first fill hands the list to the adapter; later changes only notify it.
        if (adapter.getGroupCount() == 0) {
            adapter.updateListView(inventoryDate.getDetails());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void source() {
        inventoryDate.getReserveguid();
        String clientname = inventoryDate.getClientname();

        // A date that is empty or contains "0001-01" counts as unset. It is cleared, and today's
        // date is shown instead.
        if (inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") && -1 == inventoryDate.getOrderdate().indexOf("0001-01")) {
            tv_date.setText("日期：" + ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        } else {
            inventoryDate.setOrderdate(null);
            tv_date.setText("日期：" + ToolString.getInstance().geTime3(ToolDateTime.getInstance().getdate()));
        }

        tv_username.setText((inventoryDate != null && inventoryDate.getSalesname() != null && inventoryDate.getSalesname().trim().length() != 0) ? "业务员：" + inventoryDate.getSalesname() : "选择业务员");

        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        OrderRemark orderRemark = new OrderRemark();
        if (remarks != null && remarks.size() != 0) {
            orderRemark = remarks.get(0);
            ToolOrder.getInstance().remark(orderRemark, tv_remark, iv_remarkpic);
        } else {
            iv_remarkpic.setVisibility(View.GONE);
            tv_remark.setText("备注:");
        }

        tvCustomerShow.setText("「" + clientname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);

        clientguid = inventoryDate.getClientguid();//可能有空
        clientguid = inventoryDate.getClientguid();
        sguid = inventoryDate.getSguid();

        // A stocktake has no client. The name becomes "盘点", checktype becomes 2, and both customer
        // views are hidden.
        if (inventoryDate.getOrdertype() == 3) {//盘点 直接改变为「盘点」
            clientguid = null;
            inventoryDate.setChecktype(2);
            inventoryDate.setClientname("盘点");
            tvCustomerShow.setText("「盘点」");
            tvCustomerShow.setVisibility(View.GONE);
            tvCustomer.setVisibility(View.GONE);
        } else if (inventoryDate.getOrdertype() == 4) {//调货 给清空客户id（调货目标位）

            // For a transfer, the client guid is the receiving store. It moves to toguid, and
            // clientguid is cleared.
            toguid = clientguid;
            clientguid = null;
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);

            // The string "null" is treated like an empty client name.
            if (clientname == null || clientname.equals("") || clientname.equals("null")) {
                tvCustomerShow.setText("「选择调入门店」");
            } else {
                tvCustomerShow.setText("「" + clientname + "」");
            }
        } else {
            tvCustomerShow.setText("「" + clientname + "」");
            tvCustomer.setText("「" + clientname + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);

            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入供应商」");
            }
        }


        // details is never left null after this, so later code can add to it.
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
            inventoryDate.setDetails(inventoryDateDetails);
        }
        orderId = -1;
        syssql(0);
        allNum();

        if (adapter != null) {
            adapter.updateListView(inventoryDate.getDetails());

        }

        ClientShopInfo_V1();//查询门店余额

        showGoodListFragment();
    }

    private void ClientShopInfo_V1() {//查询门店余额
        // The balance is only fetched for ordertype 2 with a client guid present.
        if (inventoryDate != null && ordertype == 2 && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientShopInfo_V1(
                            inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                            inventoryDate.getSguid(),
                            inventoryDate.getOrdertype() + "")
                            .map(new HttpResultFuncAll<GlobalResponse<ClientShopList>>()),
                    new ProgressSubscriber<GlobalResponse<ClientShopList>>(new SubscriberOnNextListener<GlobalResponse<ClientShopList>>() {
                        @Override
                        public void onNext(GlobalResponse<ClientShopList> clientShopList) {
                            // Code 1011 starts a login again from the saved loginPost, with
                            // netType set to 4.
                            if (clientShopList.code == 1011) {//过期处理
                                netType = 4;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (clientShopList.code != 0) {
                                ToolDialog.dialogNetShow(activity, clientShopList.code, clientShopList.message);
                            } else {

                                ClientShopList data = clientShopList.data;

                                inventoryDate.setHisbalanceshop(data.getShopbalance());
                                inventoryDate.setHisbalance(data.getBalance());//取回余额赋值

                                // When editing a saved document whose client guid equals
                                // clientguidChange, owingChange is added to the returned balance.
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getEditlguid())//存在单据
                                        && inventoryDate.getClientguid().equals(inventoryDate.getClientguidChange())) {
                                    inventoryDate.setHisbalance(data.getBalance() + inventoryDate.getOwingChange());
                                }

                                // The balance is held in thousandths. For example, 125500 becomes
                                // 125.5 before formatting.
                                tv_owing_balance.setText("历史余额：" + ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0));
                            }
                        }
                    }, null, false, api2+"client/ClientShopInfo_V1"));
        }
    }

    /**
     * 键盘 扫码 改变
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.cet_add_goods) {
            // Actions 5 and 6 are IME_ACTION_NEXT and IME_ACTION_DONE. In scan mode these actions
            // are consumed without a search, because scans are handled on text change; an Enter
            // key event still triggers a search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 5 || actionId == 6 || actionId == EditorInfo.IME_ACTION_SEND) {
                if (goodshow == 1) {
                    return true;
                }
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);

                return true;
            }
        } else if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 5 || actionId == 6 || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            }
        }
        // Returning false leaves other editor actions to the default handling.
        return false;
    }

    /**
     * 供应商输入框
     */
    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence charSequence) {
        String keyword = charSequence.toString();

        // The keyboard fragments mirror the field text so that their keys continue from it.
        if (keyBoardFragment != null)
            keyBoardFragment.text = keyword;
        if (keyBoardWordFragment != null) {
            keyBoardWordFragment.text = keyword;
        }
        goSearchGoodsInfoByWordsCustomer(keyword, 0, false);
    }

    /**
     * 搜索框
     */
    @OnTextChanged(R.id.cet_add_goods)
    void cet_add_goodsTextChanged(CharSequence charSequence) {
        String text = charSequence.toString();

        if (keyBoardFragment != null)
            keyBoardFragment.text = text;
        if (keyBoardWordFragment != null)
            keyBoardWordFragment.text = text;

        //s含空白字符的话就是扫码枪事件
        if (goodshow == 1) {
            // In scan mode a search fires only when the text holds whitespace, because the
            // scanner's input ends with a line break. For example, "6901234\n" has length 8, or 7
            // once whitespace is removed, so it is searched.
            if (text != null && text.length() != text.replaceAll("\\s*|\r|\n|\t", "").length()) {
                Log.e("-------onTextChanged 2", text.toString());
                goSearchGoodsInfoByWords(text, 0, false);
            }
        } else {
            // In picture mode, every change of the text filters the goods list.
            goSearchGoodsInfoByWords(text, 0, false);
        }
    }

    /**
     * 商品
     */
    private int typekeyboard;

    private void goSearchGoodsInfoByWords(String keyword, int isEnter, boolean isScreenOnChange) {
        // currentEdit is set only once; the first field searched keeps it.
        if (currentEdit == null)
            currentEdit = cet_add_goods;

        // typekeyboard is 2 for goods and 1 for the customer field.
        typekeyboard = 2;

        // In picture mode without the goods fragment, the search does nothing.
        if (goodshow == 0) {
            if (goodListOrderFrament != null) {
                goodListOrderFrament.setKeywordcustomer(keyword);
                return;
            }
        }
        if (goodshow == 1) {
            barcodeAll(keyword);
            return;
        }
    }

    /**
     * 供应商
     */
    private void goSearchGoodsInfoByWordsCustomer(String keyword, int isEnter, boolean isScreenOnChange) {
        typekeyboard = 1;

        if (currentEdit == null) {
            currentEdit = tvCustomer;
        }

        if (customerOrderFrament != null) {
            customerOrderFrament.setKeywordcustomer(keyword);
        }
    }
}
