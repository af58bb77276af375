package cn.dradafen.www.view.order;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import com.project.ls.IScanInterface;
import java.util.ArrayList;
import java.util.List;

public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener,HomeAdapter.IOnItemClickListener {
    public HomeAdapter adapter;
    private IScanInterface scanInterface;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    private Goodsinfo goodsinfo;
    private String pguid = null;
    private String imageFilePath;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    private String packageUnit;
    private InventoryDate inventoryDate;  //全局订单实体类
    private String sguid;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    private String productUnit;
    private SaleOrderActivity activity;
    private String guid = null;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    private Customer newcustomer;
    private int size = 0;
    private int orderid = -1;
    private boolean issaomiao = false;
    private boolean refresh = false;
    private ToolPrint toolPrint;
    boolean SUNMI = false;
    private int netType = 0;
    private Customer customer = null;
    private String sharecustomername = "";
    private boolean isBillOfGoods = false;
    OrderPrint orderPrint;
    private int value;

    private boolean saomiao = false;

    private String OrderidShow = null;


    /**
     * Two print paths, both sending ordertype 1 and printsource "1". With isBillOfGoods set, a
     * cleared copy of the current order is sent through OrderTemp and must have at least one
     * detail line. Otherwise the saved order is printed by its id through OrderPrint. Only this
     * second path turns away an empty printer list.
     */
    private void print2(List<String> printers) {
        if (isBillOfGoods) {  //销售单模板打印
            InventoryDate orderinfo = ToolClear.clearsource(inventoryDate);
            if (orderinfo.getDetails() == null || orderinfo.getDetails().size() == 0) {
                ToolDialog.dialogShow(activity, "明细数据不能为空");
                return;
            }
            orderPrint = new OrderPrint();
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(1);
            orderPrint.setOrderinfo(orderinfo);
            OrderTemp();
        } else {   //开单打印
            // The order's sguid is copied into the field before restartOrder runs.
            sguid=inventoryDate.getSguid();
            restartOrder();
            // OrderidShow is checked only after restartOrder; while it is still null, nothing is
            // printed.
            if (OrderidShow == null) {//未开单
                return;
            }
            if (printers.size() == 0) {
                return;
            }
            orderPrint = new OrderPrint();
            orderPrint.setOguid(OrderidShow);
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(1);
            OrderPrintModle();
        }
    }

    /**
     * 打印模板列表
     */
    private void OrderPrintModle() {
        // Code 1011 starts a login again from the stored "loginPost" JSON and records netType 14,
        // so callBack can tell this request from OrderTemp, which records 13. Code 0 hands the
        // returned list to toolPrint if one exists. Any other code closes the progress dialog and
        // shows the server message.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderPrint(orderPrint).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> ret) {
                        if (ret.code == 1011) {
                            netType=14;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (ret.code == 0) {
                            ArrayList<PrintBack> list = ret.data;
                            if (toolPrint != null) {
                                toolPrint.Print(list);
                            }
                        } else {//其他情况
                            // activity may be null here, so the dialog is closed only when it is
                            // set.
                            if (activity != null) {
                                activity.dismissProgressDialog();
                            }
                            String err = ret.message;
                            int code = ret.code;
                            ToolDialog.dialogNetShow(activity, ret.code, ret.message);

                        }
                    }
                }, null, true, api2 + "Print_V5/OrderPrint"));
    }

    /**
     * 销售单打印
     */

    private void OrderTemp() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderTemp(orderPrint).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> ret) {
                        if (ret.code == 1011) {
                            netType=13;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (ret.code == 0) {
                            ArrayList<PrintBack> list = ret.data;
                            if (toolPrint != null) {
                                toolPrint.Print(list);
                            }
                        } else {//其他情况
                            if (activity != null) {
                                activity.dismissProgressDialog();
                            }
                            String err = ret.message;
                            int code = ret.code;
                            ToolDialog.dialogNetShow(activity, ret.code, ret.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/OrderTemp"));
    }

    /**
     * Recomputes every cell, line and order total, then caches the order as JSON under phone +
     * "XS". A cell amount is price × quantity: a price of 1500 and a quantity of 3 give 4500. All
     * sums are kept in long.
     */
    private void allNum() {  //总数量和金额
        if (inventoryDate != null) {
            tvPack.setText("");
            ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
            long timesnumber = 0;//金额
            long shallreceive = 0;//数量
            GoodDefaultSave goodDefaultSave=ToolString.getInstance().getGoodDefaultSave();

            if (inventoryDateDetails != null) {
                int inventoryDateDetailssize = inventoryDateDetails.size();
                for (int i = 0; i < inventoryDateDetailssize; i++) {
                    InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
                    ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetail.getColorsizes();
                    // Each detail must carry a non-null colorsizes list, because size() is called
                    // on it with no check.
                    int inventoryItemDatassize = inventoryItemDatas.size();
                    long quantity = 0;
                    long amount = 0;
                    for (int j = 0; j < inventoryItemDatassize; j++) {
                        InventoryItemData inventoryItemData = inventoryItemDatas.get(j);
                        long prices = inventoryItemData.getPrice();
                        inventoryItemData.setPrice(prices);
                        long qu = inventoryItemData.getQuantity();
                        long total = prices * qu;
                        inventoryItemDatas.get(j).setAmount(total);
                        timesnumber += total;//总金额
                        amount += total;
                        quantity += inventoryItemData.getQuantity();   //商品总数量
                    }
                    inventoryDateDetail.setQuantity(quantity);
                    inventoryDateDetail.setAmount(amount);
                    // A line whose pguid equals the saved default goods pguid still adds to the
                    // amounts, but its quantity is left out of the order quantity. For lines of 3
                    // and 1 where the second is that goods, totalquantity is 3. When
                    // goodDefaultSave exists, its pguid must be non-null.
                    if (goodDefaultSave!=null&&inventoryDateDetail.getPguid()!=null&&goodDefaultSave.getPguid().equals(inventoryDateDetail.getPguid())){
                        // 运费
                    }else {
                        shallreceive += inventoryDateDetail.getQuantity();
                    }
                }
            }
            inventoryDate.setTotalquantity(shallreceive);
            inventoryDate.setTotalamount(timesnumber);
            // actamount and owing are reset to the full total on every recalculation, so an
            // earlier value in them is overwritten.
            inventoryDate.setActamount(timesnumber);
            inventoryDate.setOwing(timesnumber);
            // A missing detail list is replaced by an empty one and the cache is written as an
            // empty string, so later calls find a list and not null.
            if (inventoryDateDetails == null) {
                ArrayList<InventoryDateDetail> objects = new ArrayList<>();
                inventoryDate.setDetails(objects);
                ToolFile.writeFile(phone + "XS", "");
            } else {
                ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
            }
            String allNumStr = ToolOrder.getInstance().allNumStr(inventoryDate, packageUnit, productUnit, 1);
            // tvPack is checked here because the views may already be unbound when this runs.
            if (tvPack != null) {
                tvPack.setText(allNumStr);
            }

        }
    }


    /**
     * Always returns true, so every key is consumed and the default handling never runs. The back
     * key closes the keyboard and pending delayed work before leaving through back().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("--------onKeyDown", keyCode + "=======" + event.getAction() + "======" + event.getKeyCode());
        // Events with key code 52 are passed to the scan service when one is bound. Any exception
        // from that call is ignored.
        if (event.getKeyCode() == 52) {
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }
            } catch (Exception e) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeKeyboard();
            closedelayRun();
            back();
            return true;
        }
        return true;

    }

    /**
     * Every result first stops pending delayed work through closedelayRun.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();
        // A camera result can come back with no Intent. The photo is then read from imageFilePath,
        // which has to be set before the camera is launched.
        if (data == null) {
            if (resultCode == RESULT_OK && requestCode == 44) { //调用相机
                List<String> path = new ArrayList<>();
                path.add(imageFilePath);
                savePic(path);
            }
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Records the chosen sguid and name on the order. Goods are added only when a
                // pguid is pending and the sguid is not empty. With no pending pguid, and not on
                // SUNMI, the goods keyboard opens after 100 ms.
                case 2:
                    sguid = data.getStringExtra("guid");
                    String name = data.getStringExtra("name");
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(name);
                    if (pguid == null || ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        if (pguid == null) {  //选择其他商品
                            if (!SUNMI) {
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
                    } else {
                        // size keeps the line count from before the add.
                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();
                    }
                    break;
                // A missing color or size list becomes an empty list, so goodsinfo never receives
                // null from this branch.
                case 60:    //添加颜色，尺寸
                    colors = (ArrayList<PicDictSave>) data.getSerializableExtra("color");
                    if (colors == null) {
                        colors = new ArrayList<>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setColors(getTypeSource(colors));
                    }
                    sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                    if (sizes == null) {
                        sizes = new ArrayList<>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setSizes(getTypeSource(sizes));
                    }
                    break;
                case 44:  //调用相机
                    List<String> imagePaths = new ArrayList<>();
                    imagePaths.add(imageFilePath);
                    savePic(imagePaths);
                    break;
                case 14: //物流查询
                    ExpressInfo expressinfo = (ExpressInfo) data.getSerializableExtra("info");
                    inventoryDate.setExpress(expressinfo);
                    break;
                case 10:  //商品选择弹窗
                    String n = data.getStringExtra("no");
                    issaomiao = true;
                    cet_add_goods.setText(n);
                    // The returned number must be non-null. It is searched at once with issaomiao
                    // set.
                    cet_add_goods.setSelection(n.length());
                    goSearchGoodsInfoByWords(n, 0, false);
                    break;

                case 99:  //选择销售员弹窗
                    if (inventoryDate != null) {
                        UsersBean usersBean = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(usersBean.getName());
                        inventoryDate.setSalemobile(usersBean.getMobile());
                    }
                    break;
                case 100:  //创建客户
                    newcustomer = (Customer) data.getSerializableExtra("customer");
                    met_customer_name.setText(newcustomer.getName());
                    met_customer_mobile.setText(newcustomer.getMobile());
                    String wenb = newcustomer.getName();
                    tvCustomerShow.setText("「" + wenb + "」");
                    tvCustomer.setText("「" + wenb + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    syssql(4);
                    break;
                case 1000:
                    String imagestring = data.getStringExtra("imagestring");
                    if (goodsinfo != null) {
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;
                case 11:
                    pguid = data.getStringExtra("goods");
                    syssql(2);
                    break;
                case 15: //数据需要返回多种本地保存

                    // Value 3 reloads the order saved under phone + "order" and keeps the current
                    // order if that text does not parse. size is set to -1 before resume2.
                    value = data.getIntExtra("value", 0);
                    String orderidimageUrl = data.getStringExtra("orderid");
                    if (!refresh) {
                        refresh = true;
                    }
                    if (value == 3) {
                        size = -1;
                        String order = ToolFile.getRead(phone + "order");
                        InventoryDate inventoryDate1 = ToolGson.getInstance().jsonToBean(order, InventoryDate.class);
                        if (inventoryDate1 != null) {
                            inventoryDate = inventoryDate1;
                        }
                        resume2();
                        break;
                    }
                    // The customer label is captured before the order is restarted or the image is
                    // shown.
                    sharecustomername = tvCustomerShow.getText().toString();
                    // Value 4 restarts the order. Any other value shows the image for the returned
                    // orderid.
                    if (value == 4) {
                        restartOrder();
                    } else {
                        imageUrl(orderidimageUrl);
                    }
                    break;
                case 144:  //调用相册
                    List<String> path = new ArrayList<>();
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    path.add(imageFilePath);
                    savePic(path);
                    break;
                case 22: //尺寸返回
                    ArrayList<PicDictSave> typeSize = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    // goodsinfo must be non-null here. Unlike case 60, this branch does not check
                    // it.
                    goodsinfo.setSizes(typeSize);
                    break;
                case 23:  //颜色返回
                    ArrayList<PicDictSave> typeColor = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setColors(typeColor);
                    break;
                case 21: //整单备注返回
                    OrderRemark orderRemarkSave = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    ArrayList<OrderRemark> orderRemarkSaves = new ArrayList<>();
                    orderRemarkSaves.add(orderRemarkSave);
                    inventoryDate.setRemarks(orderRemarkSaves);
                    break;

                case 70:  //明细备注返回
                    InventoryDate remarkDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    if (remarkDate != null) {
                        inventoryDate = remarkDate;
                    }
                    resume2();
                    break;
                case 244: //修改商品调用相册返回
                    List<String> imagePath = new ArrayList<>();
                    Log.e("---------", "返回数据");
                    imagePath = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (imagePath == null) {
                        imagePath = new ArrayList<>();
                    }
                    if (imagePath.size() != 0) {
                        savePic(imagePath);
                    }
                    break;

                // orderid -1 means no held order was returned.
                case 20:   //选择挂单返回刷新
                    orderid = data.getIntExtra("orderid", -1);
                    if (inventoryDate != null) {  //订单实体类
                        // A current order with lines and a set sguid is stamped with the stored
                        // user name and phone, then saved locally with paysource 0.
                        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0 && orderid != -1) {//有数据
                            if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                String realname = ToolFile.getString(phone + "uname");
                                inventoryDate.setName(realname);
                                inventoryDate.setMobile(phone);
                                String orderidimage = inventoryDate.getEditlguid();
                                // An order with a non-empty editlguid cannot be held. The dialog
                                // is shown and nothing is saved.
                                if (!ToolString.getInstance().isEmpty(orderidimage)) {  //改单不能挂单
                                    ToolDialog.dialogShow(activity, "修改单据不能挂单");
                                    break;
                                } else {
                                    inventoryDate.paysource = 0;
                                    SaveinventoryDate();//本地保存
                                }
                            }
                        } else if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                            // With an empty current order, the returned held order is restored in
                            // its place.
                            if (orderid != -1) {  //恢复挂单信息
                                upInfo(orderid, data);
                            }
                        }
                    }
                    break;

                case 10000: //客户选择弹窗
                    Customer customer = (Customer) data.getSerializableExtra("customer");
                    // Customer, order and label must all be present, or the order keeps its old
                    // client.
                    if (customer != null && inventoryDate != null && tvCustomerShow != null) {
                        inventoryDate.setClientname(customer.getName());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
                        tvCustomer.setText("「" + inventoryDate.getClientname() + "」");
                    }
                    break;
                case 102:  //商品选择弹窗返回
                    guid = data.getStringExtra("goods");
                    pguid = data.getStringExtra("goods");
                    metProductNo.setText("");
                    metProductCostprice.setText(ToolString.getInstance().doudefalt());
                    metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                    metProductName.setText("");
                    // goodsinfo must be non-null. Its colors, sizes, pictures, guid and id are
                    // cleared, so the new selection starts from an empty goods form.
                    this.goodsinfo.setColors(null);  //清空
                    this.goodsinfo.setSizes(null);
                    this.goodsinfo.setPicurl(null);
                    this.goodsinfo.setGuid(null);
                    this.goodsinfo.setId(0);
                    this.goodsinfo.setProimages(null);
                    ivPicShow.setVisibility(View.GONE);
                    ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                    view_addgoods.setVisibility(View.GONE);
                    ivPicShow.setVisibility(View.GONE);
                    tv_show_pic.setVisibility(View.VISIBLE);
                    colors = null;
                    sizes = null;
                    rl_show.setVisibility(View.GONE);  //选择商品后显示哪一项
                    // size keeps the line count from before syssql(1) adds the chosen goods.
                    size = adapter.getGroupCount();
                    if (!SUNMI) {
                        goodskeyboard("");
                    }
                    syssql(1);
                    break;
                case 27:  //点击退出刷新当前页面
                    String order = ToolFile.getRead(phone + "order");
                    InventoryDate inventoryDate1 = ToolGson.getInstance().jsonToBean(order, InventoryDate.class);
                    if (inventoryDate1 != null) {
                        inventoryDate = inventoryDate1;
                    }
                    saomiao = true;
                    resume2();
                    break;
            }
        } else if (resultCode == 2) {
            // Result code 2 shows the deleted-or-disabled notice whatever the request code.
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1) {
            // Reloads the saved order and refreshes only the list, without resume2. If the order
            // is null, an empty list is shown.
            if (requestCode == 70) {  //明细备注
                String order = ToolFile.getRead(phone + "order");
                InventoryDate inventoryDate1 = ToolGson.getInstance().jsonToBean(order, InventoryDate.class);
                if (inventoryDate1 != null) {
                    inventoryDate = inventoryDate1;
                }
                ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
                if (inventoryDate != null) {
                    inventoryDateDetails = inventoryDate.getDetails();
                }
                if (adapter != null) {
                    adapter.updateListView(inventoryDateDetails);
                }
            }
        }
    }
}
