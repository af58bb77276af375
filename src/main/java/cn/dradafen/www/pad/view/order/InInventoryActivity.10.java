package cn.dradafen.www.pad.view.order;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;
import java.util.List;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    private InInventoryActivity activity;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    private int orderType = 2;
    private int orderId = -1;
    private String pguid = null;
    private String sguid;
    private String sname = null;
    private String toguid;
    private String uname;
    private String guid = null;
    private boolean issaomiao = false;
    private boolean refresh;
    private int size = 0;
    private InventoryDate inventoryDate;
    private Customer customer = null;
    public HomeAdapter adapter;//适配器
    private int orderinputid = -1;
    private Customer newcustomer;
    private String clientguid;
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    private Goodsinfo goodsinfo;
    private String imageFilePath;
    private MyHandler mMyHandler;

    private void start4(){
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定调拨");
        dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                // Allocation confirmation clears name and mobile so owingsave fills in the current
                // user's. No check flags are set here.
                inventoryDate.setName(null);
                inventoryDate.setMobile(null);
                ordersavesource();
            }
        });
        dialog.show();
    }
    private void start() {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定盘点?");
        dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                // Name and mobile are cleared so owingsave fills in the current user's.
                inventoryDate.setName(null);
                inventoryDate.setMobile(null);
                // Check confirmation saves with checktype 2 and checkzero true.
                inventoryDate.setChecktype(2);
                inventoryDate.setCheckzero(true);
                ordersavesource();
            }
        });
        dialog.show();
    }
    private void ordersavesource() {
        inventoryDate.setOrdertype(orderType);
        // This snapshot is taken before cprice and the name and mobile defaults change the order.
        // When the save fails, the response handler reads it back so the in-memory order returns
        // to its state before the save.
        ToolFile.writeFile(getKey(), ToolGson.getInstance().toJson(inventoryDate));
        String reserveguid = inventoryDate.getReserveguid();
        // clearsource runs only when a reserve guid is set, and always before pricing.
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            clearsource(inventoryDate);
        }
        // The field takes whatever cprice returns, and allNum and owingsave then work on that
        // result.
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        allNum();
        owingsave();
    }
    private void owingsave() {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse mGlobalResponse) {
                // On success the order's store is stored per phone as the default for later
                // orders. Consumption amount, integral and upid are reset to zero. Type 2 restarts
                // the order in place, and other types post message 2 to the handler.
                if (mGlobalResponse.code == 0) {
                    if (inventoryDate != null) {
                        if (!refresh) refresh = true;
                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                        ToolFile.putString(phone + "sname", inventoryDate.getSname());
                        sname = inventoryDate.getSname();
                        sguid = inventoryDate.getSguid();
                        inventoryDate.setConsumptionamount(0L);
                        inventoryDate.setConsumptionintegral(0L);
                        inventoryDate.setUpid(0);
                        if (orderType == 2) {
                            restartOrder();
                        } else {
                            mMyHandler.sendEmptyMessage(2);
                        }
                    }

                } else {
                    // A failed save replaces the in-memory order with the snapshot that
                    // ordersavesource wrote. This undoes the pricing and the user name and mobile
                    // filled in for the request.
                    String mRead = ToolFile.getRead(getKey(), "");
                    inventoryDate = ToolGson.getInstance().jsonToBean(mRead, InventoryDate.class);
                    ToolDialog.dialogNetShow(activity, mGlobalResponse.code, mGlobalResponse.message);
                }
            }
        }, activity, true, api2 + "order/OrderSave_V2  ");
        // Both confirm dialogs clear name and mobile before saving, so a null name here means the
        // current user's uname and phone are sent as the order's name and mobile.
        if (inventoryDate.getName() == null) {
            inventoryDate.setName(uname);
            inventoryDate.setMobile(phone);
        }
        // orderType picks the endpoint: 4 is allocation save, 3 is check save, and any other type,
        // including the default 2, is the plain order save. All three share one subscriber.
        if (orderType == 4) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).
                    OrderAllocateSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
        } else if (orderType == 3) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).
                    OrderCheckSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).
                    OrderSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
        }
    }
    private void ordersave() {
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        String editlguid = inventoryDate.getEditlguid();
        // An order with an edit guid is being modified and cannot be held, so no request is sent.
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            ToolDialog.dialogShow(activity, "修改单据不能挂单");
        } else {
            inventoryDate.paysource = 0;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                    Save(inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse mGlobalResponse) {
                    if (mGlobalResponse.code == 0) {
                        // After a successful hold the local draft under getKey() is emptied so it
                        // is not restored. If an order was picked (orderId is not -1), it is then
                        // loaded with upInfo(null).
                        ToolFile.writeFile(getKey(), "");
                        if (!refresh) refresh = true;
                        if (orderId != -1) {
                            upInfo(null);
                        }
                    } else {
                        ToolDialog.dialogNetShow(activity, mGlobalResponse.code, mGlobalResponse.message);
                    }
                }
            }, activity, true, api2 + "OrderUp/save_v1"));
        }
    }
    private int getId = 2;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // closedelayRun is called before any result is handled, including results that return
        // early.
        closedelayRun();
        // A result without an intent is used only for request 44 with RESULT_OK. The picture path
        // then comes from imageFilePath, not from the intent.
        if (data == null) {
            if (resultCode != RESULT_OK || requestCode != 44) {
                return;
            }
            List<String> result = new ArrayList<>();
            result.add(imageFilePath);
            savePic(result);
        } else if (resultCode == 2) {
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1) {
            if (requestCode == 70) {
                // The draft under phone + "order" may be missing. Then read is null, inventoryDate
                // becomes null too, and the list is left unchanged.
                InventoryDate read = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                inventoryDate = read;
                if (read != null) {
                    ArrayList<InventoryDateDetail> details = read.getDetails();
                    if (adapter != null) {
                        adapter.updateListView(details);
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 25:
                    // orderinputid is stored even when it is -1, but syssql(10) runs only when an
                    // id came back.
                    if ((orderinputid = data.getIntExtra("orderinputid", -1)) != -1) {
                        syssql(10);
                    }
                    break;
                case 10:
                    issaomiao = true;
                    String no = data.getStringExtra("no");
                    cet_add_goods.setText(no);
                    cet_add_goods.setSelection(no.length());
                    // The scanned code is put in the field in every case, but it is searched only
                    // once the order has a store (sguid).
                    if (inventoryDate != null) {
                        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            goSearchGoodsInfoByWords(no, 0, false);
                        }
                    }
                    break;
                case 102:
                    // A newly created goods sets both guid and pguid. The add-goods form, the
                    // cached colors and sizes, and goodsinfo are cleared before syssql(1) runs.
                    guid = pguid = data.getStringExtra("goods");
                    metProductName.setText("");
                    metProductCostprice.setText(ToolString.getInstance().doudefalt());
                    metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                    metProductNo.setText("");
                    goodsinfo.setColors(null);
                    goodsinfo.setSizes(null);
                    goodsinfo.setPicurl(null);
                    goodsinfo.setGuid(null);
                    goodsinfo.setId(0);
                    goodsinfo.setProimages(null);
                    ivPicShow.setVisibility(View.GONE);
                    ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                    view_addgoods.setVisibility(View.GONE);
                    colors = null;
                    sizes = null;
                    rl_show.setVisibility(View.GONE);
                    cet_add_goods.setText("");
                    cet_add_goods.setFocusable(true);
                    // The group count is taken before syssql(1), so it reflects the list before
                    // this goods is handled.
                    size = adapter.getGroupCount();
                    syssql(1);
                    break;
                case 99:
                    if (inventoryDate != null) {
                        UsersBean bean = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(bean.getName());
                        inventoryDate.setSalemobile(bean.getMobile());
                    }
                    break;
                case 11:
                    pguid = data.getStringExtra("goods");
                    syssql(2);
                    break;
                case 44:
                    List<String> result = new ArrayList<>();
                    result.add(imageFilePath);
                    savePic(result);
                    break;
                case 144:
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> picked = new ArrayList<>();
                    picked.add(imageFilePath);
                    savePic(picked);
                    break;
                case 244:
                    Log.e("---------", "返回数据");
                    List<String> listmap = new ArrayList<>();
                    // At most 9 images are taken. A null list counts as empty, and savePic runs
                    // only with at least one path.
                    List<String> strings = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (strings == null) {
                        strings = new ArrayList<>();
                    }
                    if (strings.size() != 0) {
                        savePic(strings);
                    }
                    break;
                case 60:
                    // The raw colors and sizes are kept even without goodsinfo. The converted
                    // lists are set on goodsinfo only when it exists.
                    colors = (ArrayList<PicDictSave>) data.getSerializableExtra("color");
                    if (goodsinfo != null) {
                        goodsinfo.setColors(getTypeSource(colors));
                    }
                    sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                    if (goodsinfo != null) {
                        goodsinfo.setSizes(getTypeSource(sizes));
                    }
                    break;
                case 1000:
                    String imagestring = data.getStringExtra("imagestring");
                    if (goodsinfo != null) {
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;
                case 21:
                    // The chosen remark replaces any earlier remarks with a one-entry list.
                    ArrayList<OrderRemark> orderRemarks = new ArrayList<>();
                    OrderRemark orderRemark = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    orderRemarks.add(orderRemark);
                    inventoryDate.setRemarks(orderRemarks);
                    break;
                case 22:
                    ArrayList sizeTypes = (ArrayList) data.getSerializableExtra("type");
                    goodsinfo.setSizes(sizeTypes);
                    break;
                case 23:
                    ArrayList colorTypes = (ArrayList) data.getSerializableExtra("type");
                    goodsinfo.setColors(colorTypes);
                    break;
                case 18:
                    sguid = data.getStringExtra("guid");
                    // A missing guid returns at once and leaves sguid null.
                    if (sguid == null) return;
                    String storename = data.getStringExtra("name");
                    // The picked store must differ from toguid. If it matches, the choice is
                    // dropped and the order's client guid and name are cleared.
                    if (sguid.equals(toguid)) {
                        sguid = null;
                        inventoryDate.setClientguid(null);
                        inventoryDate.setClientname(null);
                        ToolDialog.dialogShow(activity, "调入门店调出门店不能相同");
                        break;
                    }
                    tvCustomerShow.setText("「" + storename + "」");
                    tvCustomer.setText("「" + storename + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    inventoryDate.setClientguid(sguid);
                    inventoryDate.setClientname(storename);
                    // If a goods is pending (pguid) and both stores are set, it is added right
                    // away. With no pending goods, the goods keyboard opens after a 100 ms delay
                    // posted on rl_show.
                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        guid = pguid;
                        startAddGoods();
                        break;
                    }
                    if (pguid == null && rl_show != null) {
                        rl_show.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                goodskeyboard("");
                            }
                        }, 100L);
                    }
                    break;
                case 100:
                    newcustomer = (Customer) data.getSerializableExtra("customer");
                    met_customer_name.setText(newcustomer.getName());
                    met_customer_mobile.setText(newcustomer.getMobile());
                    String name = newcustomer.getName();
                    tvCustomerShow.setText("「" + name + "」");
                    tvCustomer.setText("「" + name + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    syssql(4);
                    break;
                case 2:
                    // This local toguid shadows the field, so the field is written through
                    // this.toguid.
                    String toguid = data.getStringExtra("guid");
                    String toname = data.getStringExtra("name");
                    // For getId 10 or 11 the result is the other store of the transfer. It is
                    // rejected when it equals the client guid, which clears the order's sguid and
                    // sname.
                    if (getId == 10 || getId == 11) {
                        this.toguid = toguid;
                        if (inventoryDate.getClientguid()!=null&&this.toguid!=null&&inventoryDate.getClientguid().equals(this.toguid)){
                            ToolDialog.dialogShow(activity, "调出门店调入门店不能相同");
                            this.toguid = null;
                            inventoryDate.setSguid(null);
                            inventoryDate.setSname(null);
                        }else{
                            inventoryDate.setSguid(this.toguid);
                            inventoryDate.setSname(toname);
                        }
                    } else {
                        sguid = toguid;
                        inventoryDate.setSguid(sguid);
                        inventoryDate.setSname(toname);
                        // A pending goods is added only once the stores its type needs are set.
                        // Type 3 needs sguid only, and other types need client guid and sguid.
                        // Otherwise show() runs.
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
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                    guid = pguid;
                                    size = adapter.getGroupCount();
                                    startAddGoods();
                                } else {
                                    show();
                                }
                            }
                        }
                    }
                    break;
                case 70:
                    InventoryDate read1 = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    inventoryDate = read1;
                    resume2();
                    break;
                case 19:
                    // value defaults to 1. Any value but 3 posts message 2. A value of 3 sets size
                    // to -1 and reloads the draft.
                    int value = data.getIntExtra("value", 1);
                    if (!refresh) refresh = true;
                    if (value != 3) {
                        mMyHandler.sendEmptyMessage(2);
                        break;
                    }
                    size = -1;
                    InventoryDate read2 = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    inventoryDate = read2;
                    resume2();
                    break;
                case 20:
                    orderId = data.getIntExtra("orderid", -1);
                    if (inventoryDate != null) {
                        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                        String clientguid=inventoryDate.getClientguid();
                        // For type 2 orders that already have a client, the client fields are
                        // replaced by the default supplier's guid, balance, lguid, rebate and
                        // name.
                        if (orderType==2&&!ToolString.getInstance().isEmpty(clientguid)){
                            Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
                            if (data != null) {
                                clientguid=defaultSupplier.getGuid();
                                inventoryDate.setHisbalance(defaultSupplier.getBalance());
                                inventoryDate.setLguid(defaultSupplier.getLguid());
                                inventoryDate.setClientrebate(defaultSupplier.getRebate());
                                inventoryDate.setClientguid(clientguid);
                                inventoryDate.setClientname(defaultSupplier.getName());
                            }
                        }
                        sguid=inventoryDate.getSguid();
                        // With no details the picked order is loaded directly by upInfo(data).
                        // Otherwise the current order is held first, and ordersave loads the
                        // picked order after a successful hold.
                        if (details == null || details.size() <= 0) {
                            if (orderId != -1) {
                                upInfo(data);
                            }
                        } else {
                            // Type 3 needs only sguid to hold. Other types need both client guid
                            // and sguid, and show() runs when one is missing.
                            if (orderType == 3) {
                                if (!ToolString.getInstance().isEmpty(sguid)) {
                                    ordersave();
                                } else {
                                    show();
                                }
                            } else {
                                if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                                    ordersave();
                                } else {
                                    show();
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
