package cn.dradafen.www.view.order;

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
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.io.File;
import java.util.ArrayList;

/**
 * Order entry screen for two order types. Type 6 uses the "XD" draft key, the default customer and
 * client type 1. Any other type uses "RD", the default supplier and client type 2.
 */
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    private ReserveOrderActivity activity;

    private int size = 0;
    public          HomeAdapter          adapter;
    private GoodsSelectGridViewAdapter adapterGoods;

    private MyHandler mMyHandler;

    private ArrayList<PicDictSave> colors, sizes;
    private String imageFilePath;

    private void restartOrderShow() {
        // Overwrites the saved draft under phone + "XD" or phone + "RD", so the next open of this
        // order type starts blank.
        ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), "");
        initObject();
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        // When the store guid ends up null, savepay and the pending save call show() instead of
        // saving, because both require a non-empty store guid.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        // With the fallback units this reads " 0款 0手 0 件 共：0 件 金额：" followed by the default amount
        // text.
        String data = " 0款 0" + packageUnit + " 0 " + productUnit + " " + "共：" + "0" + " " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(data);
        tx_requst_blue.setText("图片选款");

        if (orderType == 6) {
            tvCustomerShow.setText("「输入" + title + "」");
        } else {
            if (supply_view) {
                tvCustomerShow.setText("「输入供应商」");
            } else {
                tvCustomerShow.setText("「" + "***" + "」");
            }
        }
        gone();
        // The adapters may not exist yet when this runs, hence the null checks.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new Customer from the two input fields every time, discarding any earlier one.
     * Rebate starts at 100 and balance at 0.
     */
    private void addCustomer() {
        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance(0);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(orderType == 6 ? 1 : 2);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }

    /**
     * Reuses an existing goodsinfo and keeps its guid. The colour, size and picture pickers are
     * started with that guid, and addPro must not replace it.
     */
    private void addPro() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");
        goodsinfo.setId(0);
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());
        // An empty or non-numeric price becomes 0. A numeric one goes through doubleToLong before
        // it is stored.
        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                double de = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                long price = ToolPhoneEmail.getInstance().doubleToLong(de);
                goodsinfo.setCprice(price);
            } else {
                goodsinfo.setCprice(0);
            }
        } else {
            goodsinfo.setCprice(0);
        }
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double de = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                long price = ToolPhoneEmail.getInstance().doubleToLong(de);
                goodsinfo.setTprice(price);
            } else {
                goodsinfo.setTprice(0);
            }
        } else {
            goodsinfo.setTprice(0);
        }
    }

    /**
     * Sends goodsinfo. Code 1011 triggers a re-login with netType 16. Code 0 resets the
     * add-product form. Any other code shows the server message.
     */
    private void Save_V2() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo)
                        .map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.code == 1011) {//重复登陆
                            netType = 16;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean
                                    (ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin loginUtils = new ToolLogin(null, 2, callBack);
                            loginUtils.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            // Both ids must be copied before setGuid(null) below. After that, the
                            // saved product's guid survives only in guid and pguid.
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
                            // Clearing the guid makes the next addPro or picker tap generate a
                            // fresh uuid, so the next product is not saved over this one.
                            goodsinfo.setGuid(null);
                            goodsinfo.setId(0);
                            ivPicShow.setVisibility(View.GONE);
                            ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                            view_addgoods.setVisibility(View.GONE);
                            colors = null;
                            sizes = null;
                            // Snapshot of the group count taken before syssql(1) refreshes the
                            // list. adapter must already exist here.
                            size = adapter.getGroupCount();
                            ivPicShow.setVisibility(View.GONE);
                            tv_show_pic.setVisibility(View.VISIBLE);
                            syssql(1);//更新
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }

                }, activity, true, api2 + "Product/productsave_v2")
        );
    }

    /**
     * Does nothing when inventoryDate is null. The client fallback runs before the empty-details
     * check, so defaults are written even when the save is refused.
     */
    private void savepay() {
        if (inventoryDate != null) {
            String storeGuid = inventoryDate.getSguid();
            String orderClientGuid = inventoryDate.getClientguid();
            ArrayList<InventoryDateDetail> arrayList = inventoryDate.getDetails();
            // no client chosen: fall back to the default customer or supplier
            if (ToolString.getInstance().isEmpty(orderClientGuid)) {
                Customer defaultCustomer;
                if (orderType == 6) {
                    defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                } else {
                    defaultCustomer = ToolString.getInstance().getDefaultSupplier();
                }
                // If no default exists, the client stays empty and the save still goes ahead.
                if (defaultCustomer != null) {
                    String defaultGuid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(defaultGuid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }
            // Details must be non-empty first. A missing store then leads to show() rather than a
            // save.
            if (arrayList != null && arrayList.size() > 0) {
                if (!ToolString.getInstance().isEmpty(storeGuid)) {
                    ReserveSave();
                } else {
                    show();
                }
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        }
    }

    /*************************************************************************************************
     * **********************************2.open-注解keyboard【OnClick】************************************
     * ************************************************************************************************
     */
    @OnClick({R.id.cet_add_goods, R.id.tv_save_pending, R.id.tv_save_pay, R.id.tx_requst_blue, R.id.tv_center,
            R.id.tv_customer_show, R.id.tv_right_btn, R.id.ll_requst_blue, R.id.ll_requst_blue2, R.id.iv_saomiao,
            R.id.tv_addsupplier_more, R.id.tv_addgoods_more, R.id.ll_addgoods, R.id.ll_addsupplier, R.id.ll_back, R.id.fl_pic, R.id.fl_show, R.id.fl_show_size,
            2131231947})
    public void onViewClicked(View view) {
        // Runs before every branch, including ones that return early.
        closeKeyboard();
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tx_requst_blue://选款
                // The branch is chosen by the button's current text. Changing the label text
                // elsewhere changes what this tap does.
                if (tx_requst_blue.getText().toString().equals("选好了")) {
                    gone();
                    // When SUNMI is true, the search box is only cleared and the goods keyboard is
                    // not opened.
                    if (SUNMI) {
                        cet_add_goods.setText("");
                        cet_add_goods.clearFocus();
                    }
                } else {
                    if (!SUNMI) {
                        isxuan = true;
                        goodskeyboard();
                    } else {
                        cet_add_goods.setText("");
                        cet_add_goods.clearFocus();
                    }
                }
                break;
            case R.id.tv_right_btn:
                gone();
                mMyHandler.sendEmptyMessageDelayed(100, 100);
                break;
            case R.id.cet_add_goods:
                goodskeyboard2();
                break;
            case R.id.tv_customer_show:
            case R.id.tv_center:
                // Created lazily here because the lines below dereference inventoryDate.
                if(inventoryDate==null){
                    initObject();
                }
                if(orderType==7){
                    // For type 7, a missing supply_view permission ends the tap silently.
                    if(!permisstionsUtils.getPermissions("supply_view")){
                        return;
                    }
                }
                // The client can be changed only while finishquantity is 0.
                if(inventoryDate.getFinishquantity()==0) {
                    cet_add_goods.setText("");
                    forceOpenSoftKeyboardCustomer();
                }
                break;
            case R.id.fl_show:
                // Each picker makes sure goodsinfo and its guid exist before starting. Colour,
                // size and picture then attach to the same product guid.
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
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
            case R.id.fl_pic:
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
            case R.id.iv_saomiao:
                if (inventoryDate != null) {
                    String storeGuid = inventoryDate.getSguid();
                    if (!ToolString.getInstance().isEmpty(storeGuid)) {
                        camera();
                    } else {
                        show();
                    }

                }
                break;
            case R.id.tv_save_pending:
                if (inventoryDate != null) {
                    String storeGuid = inventoryDate.getSguid();
                    ArrayList<InventoryDateDetail> arrayList = inventoryDate.getDetails();
                    // The details check comes before the store check, so an empty order never
                    // reaches show().
                    if (arrayList == null || arrayList.size() <= 0) {
                        ToolDialog.dialogShow(activity, "请选择商品");
                        return;
                    }
                    if (!ToolString.getInstance().isEmpty(storeGuid)) {
                        inventoryDate.setIsauto(false);
                        orderUpSave(0);
                    } else {
                        show();
                    }
                }

                break;
            case R.id.tv_save_pay:
                savepay();
                break;
            case R.id.ll_addgoods:
                // addPro copies the fields into goodsinfo before the name is validated, so they
                // are kept even when validation fails.
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        // The name is measured after trimming and is limited to 100 characters.
                        if (name.length() > 100) {
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                            return;
                        }
                        // version is bumped on every save attempt, including ones the server later
                        // rejects.
                        goodsinfo.version++;
                        Save_V2();
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_addsupplier:
                if (customerEditor) {
                    addCustomer();
                    String name = met_customer_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                        return;
                    } else if (ToolPhoneEmail.getInstance().isNumber(name) && name.length() < 11) {
                        ToolDialog.dialogShow(activity, "名称不允许全数字");
                        return;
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
            case R.id.tv_addgoods_more:
                if (productEdit) {
                    addPro();
                    if (!TextUtils.isEmpty(metProductName.getText().toString().trim())) {

                        // The collected goodsinfo is handed over, with request code 102.
                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_addsupplier_more:
                if (customerEditor) {
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 2, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_requst_blue:
            case R.id.ll_requst_blue2:
                gone();
                break;
            default:
                break;
        }
    }


    /*************************************************************************************************
     * **********************************3.弹窗*************************************************************
     * ************************************************************************************************
     */

    private void uppic() {
        // Result request codes: 144 for a single album pick, 44 for the camera, 244 for a
        // multi-pick.
        DialogAddPic dialogAddPic = new DialogAddPic(activity, true);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic.setTitleText("选择要上传的照片")
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic sweetAlertDialog) {

                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 144);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // The file name is fixed, so each capture overwrites the previous one. The
                        // path is kept in a field for the result handler.
                        imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename.jpg";
                        File imageFile = new File(imageFilePath);
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri imageFileUri;
                        // From SDK 23 on, the camera gets a FileProvider content URI with a read
                        // grant. Older versions get a plain file URI.
                        if (Build.VERSION.SDK_INT >= 23) {
                            //第二参数是在manifest.xml定义 provider的authorities属性
                            String authority = activity.getPackageName() + ".fileprovider";
                            imageFileUri = FileProvider.getUriForFile(activity, authority, imageFile);
                            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            imageFileUri = Uri.fromFile(imageFile);
                        }
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
                        startActivityForResult(takePictureIntent, 44);
                    }
                })
                .setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); // 多选
                        startActivityForResult(intent, 244);
                    }
                })
                .show();
    }

    private String title;
    /**
     * Defaults to 6. The value selects the draft key, client type, default client and labels.
     */
    private   int              orderType = 6;
    private   String           pguid     = null;
    /**
     * Switches the selection taps between opening the goods keyboard and only clearing the search
     * box.
     */
    boolean SUNMI = false;//是否是开启商米软键盘


    private String productUnit;
    private String packageUnit;

    private String cguid;
    private String clientguid;

    @BindView(R.id.met_product_no)
    EditText       metProductNo;
    @BindView(R.id.met_product_name)
    EditText       metProductName;
    @BindView(R.id.met_product_costprice)
    EditText       metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText       metProductRetailprice;
    @BindView(R.id.iv_pic_show)
    ImageView      ivPicShow;
    @BindView(R.id.view_addgoods)
    View           view_addgoods;
    @BindView(R.id.tv_show_pic)
    TextView       tv_show_pic;

    @BindView(R.id.met_customer_name)
    EditText       met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText       met_customer_mobile;
    @BindView(R.id.tv_pack)
    TextView       tvPack;
    @BindView(R.id.tx_requst_blue)
    TextView       tx_requst_blue;
    @BindView(R.id.tv_customer_show)
    TextView       tvCustomerShow;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    //region 数据
    private String sname = null;
    private String sguid;//仓库guid
    private InventoryDate inventoryDate;
    private boolean supply_view = false;//查看供应商
    Goodsinfo goodsinfo;                //商品
    //endregion

    private int netType = 0;
    /**
     * Holds the guid of the last product saved from this screen.
     */
    private String guid = null;
    private Customer customer = null;
    private boolean isxuan = false;//是否点击选款或者搜索框

    /**
     * Defaults to false, which makes the add-customer actions show "没有权限".
     */
    private boolean customerEditor;

    /**
     * Defaults to false, which makes the add-product actions show "没有权限".
     */
    private boolean productEdit;

}
