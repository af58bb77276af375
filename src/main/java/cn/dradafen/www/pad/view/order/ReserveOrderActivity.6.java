package cn.dradafen.www.pad.view.order;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 预定单Activity
 */
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    private String guid = null;
    private String cguid;
    private String clientguid;
    private String sguid;
    private InventoryDate inventoryDate;
    private boolean productEdit;//添加商品权限
    private boolean customerEditor;//供应商或客户权限
    public HomeAdapter adapter;
    private int size = 0;
    private int netType = 0;
    private ArrayList<PicDictSave> colors;//颜色
    private ArrayList<PicDictSave> sizes;//尺寸
    private String imageFilePath;
    private MyHandler mMyHandler;
    /**
     * orderType decides the counterparty everywhere in this screen: customer and default customer
     * for 6, supplier and default supplier otherwise.
     */
    private int orderType = 6;//6=预订单 7=采购单
    private String pguid = null;
    Goodsinfo goodsinfo;

    private boolean isxuan = false;
    private ReserveOrderActivity activity;
    private Customer customer = null;

    /**
     * 添加供应商或者客户
     */
    private void addCustomer() {

        // A new Customer is built on every call, replacing the previous one. Rebate starts at 100
        // and balance at 0.
        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance((long) 0);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        //客户
        if (orderType == 6) {
            // Client type follows orderType: 1 when it is 6, and 2 for any other value, including
            // 7.
            customer.setClienttype(1);
        }
        //供应商
        else {
            customer.setClienttype(2);
        }
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }


    /**
     * 添加商品
     */
    private void addPro() {
        // goodsinfo is reused across saves. A guid already set by the picture, colour or size
        // buttons is kept, so the product saved here carries the same guid those screens were
        // given. A new uuid is made only when none exists.
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        // These fields are reset on every call, whatever goodsinfo held before: id 0, not stopped,
        // and empty JSON arrays for the levels.
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");
        goodsinfo.setId(0);
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());
        // Blank, whitespace-only or non-numeric cost price stores 0 rather than failing. Emptiness
        // is tested on the trimmed text, but isrealNumber gets the untrimmed text.
        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                double v = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                long lo = ToolPhoneEmail.getInstance().doubleToLong(v);
                goodsinfo.setCprice(lo);
            } else {
                goodsinfo.setCprice((long) 0);
            }
        } else {
            goodsinfo.setCprice((long) 0);
        }


        // Retail price follows the same rules as cost price: blank or non-numeric input stores 0.
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double v = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                long lo = ToolPhoneEmail.getInstance().doubleToLong(v);
                goodsinfo.setTprice(lo);
            } else {
                goodsinfo.setTprice((long) 0);
            }
        } else {
            goodsinfo.setTprice((long) 0);
        }
    }

    /**
     * Request codes tell the three sources apart: 144 for a single album pick, 44 for the camera,
     * and 244 for multiple picks.
     */
    private void uppic() {
        PopAddPic popAddPic = new PopAddPic(activity, true);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic picselect) {
                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent1, 144);
                picselect.dismissWithAnimation();

            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic picselect) {
                picselect.dismissWithAnimation();
                // The camera always writes to the same file name, so each capture overwrites the
                // previous one. The path stays in imageFilePath because the camera returns no data
                // when EXTRA_OUTPUT is set.
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File imageFile = new File(imageFilePath);
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri;

                // 判断SDK版本是不是6.0及以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 需要声明授权
                    String authority = activity.getPackageName() + ".fileprovider";
                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile throws IllegalArgumentException.
                    uri = FileProvider.getUriForFile(activity, authority, imageFile);
                    // 对目标应用临时授权该Uri所代表的文件
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(imageFile);
                }
                // 将拍照结果保存至该Uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic picselect) {
                picselect.dismissWithAnimation();
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Pickers that ignore EXTRA_ALLOW_MULTIPLE still return a single image.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        });
        popAddPic.showAsDropDown(ivPicShow, 0, 0);
    }


    @OnClick({R.id.cet_add_goods, R.id.ll_back, R.id.ll_requst_blue2, R.id.tv_right_btn, R.id.ll_requst_blue, R.id.tx_requst_blue, R.id.iv_saomiao, R.id.tv_save_pending, R.id.tv_save_pay, R.id.fl_pic,
            R.id.tv_addgoods_more, R.id.tv_addsupplier_more, R.id.ll_addgoods, R.id.tv_customer_show, 2131231947,
            R.id.ll_addsupplier, R.id.fl_show_size, R.id.fl_show, R.id.tv_center})
    public void onViewClicked(View view) {
        closeKeyboard();
        switch (view.getId()) {
            case R.id.ll_back://返回
                back();
                break;
            case R.id.tv_right_btn://右侧按钮
                gone();
                // The right-button action runs 100 ms later as handler message 100, after gone()
                // has been called.
                mMyHandler.sendEmptyMessageDelayed(100, 100);
                break;
            case R.id.tx_requst_blue:
                // The action depends on the label text. With "选好了" the panel closes. Any other
                // label sets isxuan and opens the goods keyboard, so changing that text changes
                // the behaviour.
                if (tx_requst_blue.getText().toString().equals("选好了")) {
                    gone();
                } else {
                    isxuan = true;
                    goodskeyboard();
                }
                break;

            case R.id.ll_requst_blue2:
                gone();
                break;
            case R.id.cet_add_goods:
                goodskeyboard();
                break;
            case R.id.ll_requst_blue:
                gone();
                break;
            case R.id.ll_addsupplier: {
                if (customerEditor) {
                    // addCustomer runs before validation, so customer is rebuilt even when the
                    // name check then rejects it.
                    addCustomer();
                    String name = met_customer_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                        return;
                    } else if (ToolPhoneEmail.getInstance().isNumber(name)) {
                        if (name.length() < 11) {
                            ToolDialog.dialogShow(activity, "名称不允许全数字");
                            return;
                        }
                    }
                    customer.setMobile(met_customer_mobile.getText().toString());
                    if (customer.getRebate() == 0) {
                        customer.setRebate(100);
                    }
                    ClientSave();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            }
            case R.id.tv_customer_show:
                // inventoryDate is created lazily here because getFinishquantity() is read right
                // after.
                if (inventoryDate == null) {
                    initObject();
                }
                // Purchase orders (orderType 7) need "supply_view" to pick a supplier. Once
                // getFinishquantity() is nonzero, the client can no longer be changed.
                if (orderType == 7 && !permisstionsUtils.getPermissions("supply_view")) {
                    return;
                }
                if (inventoryDate.getFinishquantity() != 0)
                    return;
                cet_add_goods.setText("");
                forceOpenSoftKeyboardCustomer();
                break;
            case R.id.iv_saomiao: {//相机
                // Scanning needs a store (sguid). Without one, show() runs instead of the camera.
                // Nothing happens while inventoryDate is null.
                InventoryDate inventoryDate = this.inventoryDate;
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    if (ToolString.getInstance().isEmpty(sguid)) {
                        show();
                    } else {
                        camera();
                    }
                }
                break;
            }
            case R.id.tv_save_pending://暂存
                InventoryDate inventoryDate1 = this.inventoryDate;
                if (inventoryDate1 != null) {
                    String sguid = inventoryDate1.getSguid();
                    // The check uses the details held in inventoryDate, but orderUpSave sends
                    // adapter.getT() in their place.
                    ArrayList<InventoryDateDetail> details = this.inventoryDate.getDetails();
                    if (details != null && details.size() > 0) {
                        if (ToolString.getInstance().isEmpty(sguid)) {
                            show();
                        } else {
                            this.inventoryDate.setIsauto(false);
                            orderUpSave(0);
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "请选择商品");
                    }
                }
                break;
            case R.id.tv_save_pay://收款
                savepay();
                break;
            case R.id.fl_pic://添加图片
                // goodsinfo and its guid are ensured before the permission check, so a guid is
                // assigned even when the picture permission is denied.
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                if (permisstionsUtils.getPermissions("product_image")) {
                    add();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_addgoods: {
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        // The 100-character limit applies to the trimmed name.
                        if (name.length() > 100) {
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                        } else {
                            // version is raised only after the name checks pass, just before the
                            // request. A failed request leaves it raised.
                            goodsinfo.version++;
                            Save_V2();
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            }
            case R.id.tv_addgoods_more: {
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        // The partly filled goodsinfo, including its guid, is handed to the full
                        // add screen.
                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            }
            case R.id.tv_addsupplier_more:
                if (customerEditor) {
                    addCustomer();
                    // The freshly built customer and its guid are handed to the full add screen
                    // with request code 100.
                    CustomerAddActivity.start(this, customer.getGuid(), 2, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.fl_show:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                // Type 1 is opened with request code 23 and type 2 with 22. Both get the same
                // goodsinfo guid, so the choices attach to the product being added.
                GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 23, 0);
                break;
            case R.id.fl_show_size:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);

                break;

            case R.id.tv_center:
                if (this.inventoryDate == null) {
                    initObject();
                }
                if (orderType == 7 && !permisstionsUtils.getPermissions("supply_view")) {
                    return;
                }
                if (this.inventoryDate.getFinishquantity() != 0)
                    return;
                cet_add_goods.setText("");
                forceOpenSoftKeyboardCustomer();
                break;
        }

    }


    private void Save_V2() {
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>
                        (new SubscriberOnNextListener<GlobalResponse<String>>() {
                            @Override
                            public void onNext(GlobalResponse<String> data) {
                                // Code 1011 starts a re-login through ToolLogin. netType marks
                                // which request was running: 16 for the product save, 1 for the
                                // client save.
                                if (data.code == 1011) {
                                    netType = 16;
                                    LoginPost loginPost = ToolGson.getInstance()
                                            .jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (data.code == 0) {
                                    // After a successful save, guid and pguid keep the saved
                                    // product's guid. Then goodsinfo's guid is set to null so the
                                    // next addPro generates a fresh one. Colours, sizes, pictures
                                    // and the form are cleared for the next product.
                                    guid = goodsinfo.getGuid();
                                    pguid = goodsinfo.getGuid();
                                    metProductName.setText("");
                                    metProductCostprice.setText(ToolString.getInstance().doudefalt());
                                    metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                                    metProductNo.setText("");
                                    goodsinfo.setColors(null);
                                    goodsinfo.setSizes(null);
                                    goodsinfo.setPicurl(null);
                                    goodsinfo.setProimages(null);
                                    goodsinfo.setGuid(null);
                                    goodsinfo.setId(0);
                                    ivPicShow.setVisibility(View.GONE);
                                    ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                                    view_addgoods.setVisibility(View.GONE);
                                    colors = null;
                                    sizes = null;
                                    // size records the adapter's group count at the moment of
                                    // saving, before syssql(1) runs.
                                    size = adapter.getGroupCount();
                                    ivPicShow.setVisibility(View.GONE);
                                    tv_show_pic.setVisibility(View.VISIBLE);
                                    syssql(1);

                                } else {
                                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                                }
                            }
                        }, activity, true, api2 + "Product/productsave_v2"));
    }


    private void ClientSave() {
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customer)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>
                        (new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                            @Override
                            public void onNext(GlobalResponse<Customer> data) {
                                if (data.code == 1011) {
                                    netType = 1;
                                    LoginPost loginPost = ToolGson.getInstance()
                                            .jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (data.code == 0) {
                                    // newcustomer holds the customer returned by the server, not
                                    // the locally built one. The name is shown wrapped in 「」.
                                    newcustomer = data.data;
                                    String name = newcustomer.getName();
                                    tvCustomerShow.setText("「"+name+"」");
                                    tvCustomer.setText("「"+name+"」");
                                    tvCustomerShow.setVisibility(View.VISIBLE);
                                    tvCustomer.setVisibility(View.GONE);
                                    syssql(4);
                                    cn.dradafen.www.bus.RxList rxList = new cn.dradafen.www.bus.RxList(true, 3);
                                    rxList.setClienttype(1);
                                    EventBus.getDefault().post(rxList);
                                } else {
                                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                                }
                            }
                        }, activity, true, api2 + "client/ClientSave "));
    }

    private Customer newcustomer;

    private void savepay() {
        InventoryDate inventoryDate = this.inventoryDate;
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = this.inventoryDate.getClientguid();
            ArrayList<InventoryDateDetail> details = this.inventoryDate.getDetails();
            //客户未选择时使用默认客户或供应商
            Customer customer1 = null;
            // With no client chosen, the default customer fills the client fields when orderType
            // is 6; otherwise the default supplier does. This happens before the details check, so
            // the defaults stay even when saving is refused. If the default is null, clientguid
            // stays empty.
            if (ToolString.getInstance().isEmpty(clientguid)) {
                if (orderType == 6) {
                    customer1 = ToolString.getInstance().getDefaultCustomer();
                } else {
                    customer1 = ToolString.getInstance().getDefaultSupplier();
                }
                if (customer1 != null) {
                    String guid = customer1.getGuid();
                    this.inventoryDate.setHisbalance(customer1.getBalance());
                    this.inventoryDate.setLguid(customer1.getLguid());
                    this.inventoryDate.setClientrebate(customer1.getRebate());
                    this.inventoryDate.setClientguid(guid);
                    this.inventoryDate.setClientname(customer1.getName());
                }
            }
            if (details != null && details.size() > 0) {
                if (ToolString.getInstance().isEmpty(sguid)) {
                    show();
                } else {
                    ReserveSave();
                }
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        }
    }


    /**
     * The adapter's list replaces inventoryDate's details, and the edit name and mobile are
     * cleared before Saveinvent sends the order.
     */
    private void orderUpSave(int type) {
        inventoryDate.setEditmobile(null);
        inventoryDate.setEditname(null);
        inventoryDate.setDetails(adapter.getT());
        Saveinvent();
    }

}
