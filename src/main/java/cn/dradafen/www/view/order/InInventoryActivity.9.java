package cn.dradafen.www.view.order;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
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
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import com.project.ls.IScanInterface;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    /**
     * Both default to 2. The click handlers branch on getId values 10 and 11, and on orderType
     * values 2 and 3.
     */
    private int getId = 2;
    private int orderType = 2;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    private InInventoryActivity activity;
    private MyHandler mMyHandler;

    private void uppic() {
        DialogAddPic pic = new DialogAddPic(activity, true);
        pic.setCanceledOnTouchOutside(true);
        pic.setTitleText("选择要上传的照片").setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic pic) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request codes tell the results apart: 144 is a single album pick, 44 is a camera
                // capture, and 244 is a multi-select album pick.
                startActivityForResult(intent, 144);
                pic.dismissWithAnimation();
            }
        }).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic pic) {
                pic.dismissWithAnimation();
                // The camera always writes to the same fixed file, so each capture overwrites the
                // last one. Because EXTRA_OUTPUT is set, the result for request 44 is read from
                // imageFilePath, not from the returned data.
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File imageFile = new File(imageFilePath);
                Intent intentTakePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri capturedImageUri = null;
                // From Android 6.0 the camera gets a content Uri with read permission. The
                // authority (package name + ".fileprovider") must match a provider declared for
                // this package, or getUriForFile throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {     //如果在Android6.0及以上,使用FileProvider获取Uri
                    String authority = activity.getPackageName() + ".fileprovider";
                    capturedImageUri = FileProvider.getUriForFile(activity, authority, imageFile);
                    intentTakePicture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                } else {    //否则使用Uri.fromFile(file)方法获取Uri
                    capturedImageUri = Uri.fromFile(imageFile);
                }
                intentTakePicture.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
                startActivityForResult(intentTakePicture, 44);
            }
        }).setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic pic) {
                pic.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        }).show();
    }

    private Goodsinfo goodsinfo;
    private String cguid;
    private boolean productEdit;

    private void addPro() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        // Only an empty guid is replaced, so repeated calls keep the product's identity.
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        // Colour and size levels start as empty JSON arrays.
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");
        goodsinfo.setId(0);
        goodsinfo.setPackagecount(ToolString.getInstance().getPackcount());
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());
        // An empty or non-numeric price becomes 0 rather than blocking the save. The same rule
        // applies to the retail price below.
        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                double m = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                long ma = ToolPhoneEmail.getInstance().doubleToLong(m);
                goodsinfo.setCprice(ma);
            } else {
                goodsinfo.setCprice(0);
            }
        } else {
            goodsinfo.setCprice(0);
        }
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double m = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                goodsinfo.setTprice(ToolPhoneEmail.getInstance().doubleToLong(m));
            } else {
                goodsinfo.setTprice(0);
            }
        } else {
            goodsinfo.setTprice(0);
        }
    }

    private Customer customer = null;
    private boolean customerEditor;
    private String sguid;
    private String clientguid;

    private void addCustomer() {
        // Each call builds a fresh Customer, so values from an earlier attempt are never carried
        // over. Only name and mobile come from the form.
        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance(0);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(2);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }

    public void gone() {
        tx_requst_blue.setText("图片选款");
        closeKeyboard();
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        // The handler may not be set yet when this runs, hence the null check. Message 200 is
        // posted 50 ms later, after the layout switch.
        if (mMyHandler != null)
            mMyHandler.sendEmptyMessageDelayed(200, 50);
        if (SUNMI) {
            cet_add_goods.clearFocus();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_X) {
            try {
                if (scanInterface != null)
                    scanInterface.sendKeyEvent(event);
            } catch (Exception e) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeKeyboard();
            closedelayRun();
            back();
        }
        return true;
    }

    boolean SUNMI = false;
    private boolean isxuan = false;
    private IScanInterface scanInterface;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_name)
    EditText metProductName;

    @OnClick({R.id.cet_add_goods, R.id.tv_right_btn, R.id.tv_customer_show, R.id.tx_requst_blue, R.id.ll_back, R.id.ll_requst_blue, R.id.ll_requst_blue2, R.id.iv_saomiao,
            R.id.tv_addgoods_more, R.id.ll_addgoods, R.id.tv_addsupplier_more, R.id.ll_addsupplier, R.id.tv_save_owing, R.id.tv_save_pay,
            R.id.tv_save_pending, R.id.fl_show, R.id.fl_pic, R.id.tv_center, R.id.fl_show_size, 2131231947
    })
    public void onViewClicked(View view) {
        // The keyboard is closed before every click is dispatched, so no button acts with the soft
        // keyboard still open.
        closeKeyboard();
        switch (view.getId()) {
            case R.id.fl_pic:
                // A guid is assigned before any child screen opens. addPro keeps an existing guid,
                // so pictures and sizes attached here stay with the product that is later saved.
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
            case R.id.fl_show_size:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }

                GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);
                break;
            case R.id.fl_show:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }

                GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 23, 0);
                break;
            case R.id.tv_save_owing: {
                InventoryDate order = inventoryDate;
                if (order != null) {
                    String sguid = order.getSguid();
                    String clientguid = order.getClientguid();
                    ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                    // A purchase order (orderType 2) with no client falls back to the default
                    // supplier. That supplier's balance, lguid, rebate and name are copied in
                    // before the checks below. If no default exists, clientguid stays empty.
                    if (orderType == 2 && ToolString.getInstance().isEmpty(clientguid)) {
                        Customer data = ToolString.getInstance().getDefaultSupplier();
                        if (data != null) {
                            clientguid = data.getGuid();
                            inventoryDate.setHisbalance(data.getBalance());
                            inventoryDate.setLguid(data.getLguid());
                            inventoryDate.setClientrebate(data.getRebate());
                            inventoryDate.setClientguid(clientguid);
                            inventoryDate.setClientname(data.getName());
                        }
                    }
                    if (list != null && list.size() > 0) {
                        // Types 2 and 3 need only sguid. Every other type needs both clientguid
                        // and sguid. When one is missing, show() runs instead of owing(). These
                        // sguid/clientguid locals hide the fields of the same name.
                        if (orderType == 3 || orderType == 2) {
                            if (!ToolString.getInstance().isEmpty(sguid)) {
                                owing();
                            } else {
                                show();
                            }
                        } else {
                            if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                                owing();
                            } else {
                                show();
                            }
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "请选择商品");
                    }
                }
                break;
            }
            case R.id.tv_customer_show:
            case R.id.tv_center:
                // Opening the selector relies on initObject() setting inventoryDate. The else
                // branch below dereferences it without a check.
                if (inventoryDate == null) {
                    initObject();
                }
                // Type 3 orders keep their client fixed, so both controls do nothing here.
                if (orderType == 3) {
                    return;
                }
                if (getId == 10 || (getId == 11 && inventoryDate != null)) {
                    ShopActivity.start(activity, 18);
                } else {
                    if (!permisstionsUtils.getPermissions("supply_view")) {
                        return;
                    }
                    String gid = inventoryDate.getReserveguid();
                    // The supplier keyboard opens only while the order has no reserveguid. Once it
                    // has one, the click has no effect.
                    if (ToolString.getInstance().isEmpty(gid)) {
                        cet_add_goods.setText("");
                        forceOpenSoftKeyboardCustomer();
                    }
                }
                break;
            case R.id.tv_save_pay:
                savepay();
                break;
            case R.id.iv_saomiao: {
                InventoryDate order2 = inventoryDate;
                // Scanning uses the same client/sguid gate as saving. Unlike saving, it does not
                // require any order lines yet.
                if (order2 != null) {
                    String sguid = order2.getSguid();
                    String clientguid = order2.getClientguid();
                    if (orderType == 3 || orderType == 2) {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            camera();
                        } else {
                            show();
                        }
                    } else {
                        if (!ToolString.getInstance().isEmpty(clientguid) && sguid != null && !ToolString.getInstance().isEmpty(sguid)) {
                            camera();
                        } else {
                            show();
                        }
                    }
                }
                break;
            }
            case R.id.cet_add_goods:
                goodskeyboard2();
                break;
            case R.id.tx_requst_blue:
                // The button label doubles as the picker state: "选好了" means a picker is open, and
                // gone() sets it back to "图片选款". Changing either string without the other breaks
                // this toggle.
                if (tx_requst_blue.getText().toString().equals("选好了")) {
                    gone();
                    if (SUNMI) {
                        cet_add_goods.setText("");
                        cet_add_goods.clearFocus();
                    }
                } else {
                    if (!SUNMI) {
                        isxuan = true;
                        goodskeyboard("");
                    } else {
                        cet_add_goods.setText("");
                        cet_add_goods.clearFocus();
                    }
                }
                break;
            case R.id.tv_save_pending: {
                InventoryDate order3 = inventoryDate;
                if (order3 != null) {
                    String sguid = order3.getSguid();
                    String clientguid = order3.getClientguid();
                    ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                    if (list != null && list.size() > 0) {
                        if (orderType == 3 || orderType == 2) {
                            if (!ToolString.getInstance().isEmpty(sguid)) {
                                // Pending saves are explicitly marked non-automatic before
                                // orderUpSave(0).
                                inventoryDate.setIsauto(false);
                                orderUpSave(0);
                            } else {
                                show();
                            }
                        } else {
                            if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                                inventoryDate.setIsauto(false);
                                orderUpSave(0);
                            } else {
                                show();
                            }
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "请选择商品");
                    }
                }
                break;
            }
            case R.id.tv_right_btn:
                rl_spplier.setVisibility(View.GONE);
                ll_detail.setVisibility(View.VISIBLE);
                rl_show.setVisibility(View.GONE);
                // Unlike gone(), this path assumes mMyHandler is already set.
                mMyHandler.sendEmptyMessageDelayed(100, 200);
                break;
            case R.id.ll_addgoods: {
                if (productEdit) {
                    // The form is copied into goodsinfo before validation, so a rejected name
                    // still leaves the edited values in goodsinfo.
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        // The trimmed name is limited to 100 characters. For example, 101
                        // characters is refused, and 100 is accepted.
                        if (name.length() > 100) {
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                        } else {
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
            case R.id.ll_addsupplier: {
                if (customerEditor) {
                    addCustomer();
                    String name = met_customer_name.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        // Only all-digit names shorter than 11 characters are refused. An 11-digit
                        // number, such as a phone number, is accepted as a name.
                        if (ToolPhoneEmail.getInstance().isNumber(name) && name.length() < 11) {
                            ToolDialog.dialogShow(activity, "名称不允许全数字");
                        } else {
                            customer.setMobile(met_customer_mobile.getText().toString());
                            if (customer.getRebate() == 0) {
                                customer.setRebate(100);
                            }
                            ClientSave();
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            }
            case R.id.ll_requst_blue2:
            case R.id.ll_requst_blue:
                gone();
                break;
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_addsupplier_more:
                if (customerEditor) {
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 2, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_addgoods_more: {
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            }
            default:
                break;
        }
    }

    private String imageFilePath;
    private int netType = 0;
    private Customer newcustomer;

    private void ClientSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                    @Override
                    public void onNext(GlobalResponse<Customer> listGlobalResponse) {
                        // Code 1011 starts a re-login from the saved loginPost instead of showing
                        // the customer. netType is set to 1 first. Nothing on screen changes on
                        // this path.
                        if (listGlobalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (listGlobalResponse.code == 0) {
                            newcustomer = listGlobalResponse.data;
                            String name = newcustomer.getName();
                            // The new supplier's name is shown in 「」 brackets in both views. The
                            // editable field is then hidden in favour of the read-only one.
                            tvCustomerShow.setText("「" + name + "」");
                            tvCustomer.setText("「" + name + "」");
                            tvCustomerShow.setVisibility(View.VISIBLE);
                            tvCustomer.setVisibility(View.GONE);
                            syssql(4);
                            // The RxList event (flag true, type 3, client type 2) tells
                            // subscribers a supplier was added, after syssql(4) has run.
                            RxList event = new RxList(true, 3);
                            event.setClienttype(2);
                            EventBus.getDefault().post(event);
                        } else {
                            ToolDialog.dialogNetShow(activity, listGlobalResponse.code, listGlobalResponse.message);
                        }

                    }
                }, activity, true, api2 + "client/ClientSave "));
    }

    private InventoryDate inventoryDate;
}
