package cn.dradafen.www.view.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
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
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.io.File;
import java.util.ArrayList;

public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private SaleOrderActivity activity;
    private int orderId = -1;

    private String sguid;
    private String cguid;
    private String clientguid;
    private String pguid = null;
    private InventoryDate inventoryDate;
    public HomeAdapter adapter;
    private MyHandler mMyHandler;

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;

    private int rebate = 100;
    private int size = 0;
    boolean SUNMI = false;
    private long quantity = 0;
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;
    private String guid = null;
    private int pageNumber = 1;
    private String uname;
    private String sname = null;
    private ToolSql toolSql = null;
    private String title = "";
    private Goodsinfo goodsinfo;

    int scan = 0;
    private int netType = 0;
    private int sqslId = 0;
    private Customer customer = null;

    @BindView(R.id.rl_show)
    LinearLayout rl_show; //客户选择成功后的显示

    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;  //添加商品
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;   //供应商

    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;

    //商品
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;

    /**
     * 刷新订单状态
     */
    private void ReserveInfoGet(String reserveguidReserveInfoGet, final int type) {
        // Arguments are stored in fields before the request, so they hold the last requested guid
        // and type whether or not the call succeeds.
        this.reserveguidReserveInfoGet = reserveguidReserveInfoGet;
        ReserveInfoGettype = type;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfo(reserveguidReserveInfoGet)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> retrofit) {
                // On 1011 none of the response is applied. Login runs again from the saved
                // loginPost JSON, with netType set to 4 first.
                if (retrofit.code == 1011) {

                    netType = 4;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (retrofit.code == 0) {
                    // This path assumes inventoryDate and both detail lists and colorsizes lists
                    // are non-null; an empty server list leaves local lines untouched.
                    InventoryDate send = retrofit.data;
                    ArrayList<InventoryDateDetail> details = send.getDetails();
                    ArrayList<InventoryDateDetail> detailsAll = inventoryDate.getDetails();
                    int sizeall = detailsAll.size();
                    int size = details.size();
                    // Each local line is compared with every server line by pguid. Duplicate
                    // pguids on either side are each adjusted once per matching pair. Server
                    // pguids must be non-null for equals.
                    for (int i = 0; i < sizeall; i++) {
                        for (int j = 0; j < size; j++) {
                            InventoryDateDetail inventoryDateDetail0 = details.get(j);
                            InventoryDateDetail inventoryDateDetail1 = detailsAll.get(i);
                            if (inventoryDateDetail0.getPguid().equals(inventoryDateDetail1.getPguid())) {
                                // All server values and the local quantity are read into locals
                                // before any setter runs. This keeps the unfinished formula on the
                                // pre-update finished count.
                                long finishquantityAll = details.get(j).getFinishquantity();
                                long unfinishquantityAll = details.get(j).getUnfinishquantity();
                                long quantityAll = details.get(j).getQuantity();
                                long detailsquantity = detailsAll.get(i).getQuantity();
                                if (type == 0) {
                                    // Type 0 subtracts this order's quantity from the server's
                                    // finished count and adds it back to unfinished. With quantity
                                    // 10, finished 6 and a local quantity of 2, finished becomes 4
                                    // and unfinished 6, so finished plus unfinished still equals
                                    // quantity. Both the server copy and the local copy get the
                                    // same numbers.
                                    details.get(j).setFinishquantity(finishquantityAll - detailsquantity);
                                    details.get(j).setUnfinishquantity(quantityAll - finishquantityAll + detailsquantity);
                                    detailsAll.get(i).setFinishquantity(finishquantityAll - detailsquantity);
                                    detailsAll.get(i).setUnfinishquantity(quantityAll - finishquantityAll + detailsquantity);
                                } else {
                                    // Any other type only copies the server's finished and
                                    // unfinished counts onto the local line and leaves the server
                                    // copy unchanged.
                                    detailsAll.get(i).setFinishquantity(finishquantityAll);
                                    detailsAll.get(i).setUnfinishquantity(unfinishquantityAll);
                                }

                                ArrayList<InventoryItemData> colorsizes = details.get(j).getColorsizes();
                                ArrayList<InventoryItemData> colorsizesAll = detailsAll.get(i).getColorsizes();
                                int colorsizesAllsize = colorsizesAll.size();
                                int colorsizessize = colorsizes.size();

                                for (int k = 0; k < colorsizesAllsize; k++) {
                                    for (int m = 0; m < colorsizessize; m++) {
                                        InventoryItemData inventoryItemData0 = colorsizes.get(m);
                                        // A colour-size cell matches only when both sizeguid and
                                        // colorguid are equal; the server-side guids must be
                                        // non-null. The same finished/unfinished rule as the line
                                        // level applies per cell.
                                        if (inventoryItemData0.getSizeguid().equals(colorsizesAll.get(k).getSizeguid())
                                        && inventoryItemData0.getColorguid().equals(colorsizesAll.get(k).getColorguid())) {
                                            long finishquantity = colorsizes.get(m).getFinishquantity();
                                            long unfinishquantity = colorsizes.get(m).getUnfinishquantity();
                                            long quantitya = colorsizes.get(m).getQuantity();
                                            long quantityb = colorsizesAll.get(k).getQuantity();

                                            if (type == 0) {
                                                colorsizes.get(m).setFinishquantity(finishquantity - quantityb);
                                                colorsizes.get(m).setUnfinishquantity(quantitya - finishquantity + quantityb);
                                                colorsizesAll.get(k).setFinishquantity(finishquantity - quantityb);
                                                colorsizesAll.get(k).setUnfinishquantity(quantitya - finishquantity + quantityb);
                                            } else {
                                                colorsizesAll.get(k).setFinishquantity(finishquantity);
                                                colorsizesAll.get(k).setUnfinishquantity(unfinishquantity);
                                            }
                                        }
                                    }
                                }

                                details.get(j).setColorsizes(colorsizes);
                                detailsAll.get(i).setColorsizes(colorsizesAll);
                            }
                        }
                    }

                    // The adapter shows the local list, while the adjusted server response is
                    // cached under the phone-prefixed "reserinfo" key.
                    adapter.updateListView(detailsAll);
                    inventoryDate.setDetails(detailsAll);
                    send.setDetails(details);
                    ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(send));

                } else {
                    ToolDialog.dialogNetShow(activity, retrofit.code, retrofit.message);
                }
            }
        }, activity, true, api2 + "order/ReserveInfo"));
    }

    private Intent bundle;

    String reserveguidReserveInfoGet;

    int ReserveInfoGettype;

    /**
     * 缓存刷新
     */
    private void source() {
        inventoryDate.getReserveguid();

        String shopname = inventoryDate.getClientname();
        tvCustomerShow.setText("「" + shopname + "」");
        tvCustomer.setText("「" + shopname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        clientguid = inventoryDate.getClientguid();

        // An empty clientguid shows the input prompt instead of a customer name.
        if (ToolString.getInstance().isEmpty(clientguid)) {
            tvCustomerShow.setText("「输入" + title + "」");
        }

        sguid = inventoryDate.getSguid();

        // Details are forced to a non-null list before the order is cached and handed to the
        // adapter.
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> adapters = new ArrayList<>();
            inventoryDate.setDetails(adapters);
        }
        // orderId -1 and size -1 reset the selection state after restoring from cache.
        orderId = -1;
        size = -1;
        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        gone();
        syssql(0);
        allNum();
        adapter.updateListView(inventoryDate.getDetails());
        scan = ToolFile.getInt(phone + "scan", 0);
        // The goods field is focused only on non-SUNMI devices with scan mode 0. The 100 ms post
        // lets the layout settle first.
        if (SUNMI == false && scan == 0) {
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

    /**
     * 刷新缓存显示
     */
    private void syssql(int i) {
        sqslId = i;
        if (toolSql != null) {
            // An incomplete toolSql re-queues delayRunSql instead of running sql.
            if (toolSql.isComplete()) {
                toolSql.sql(activity);
                if (mMyHandler != null) {
                    // Mode 0 runs scan() 100 ms after the sql refresh.
                    if (i == 0) {
                        mMyHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scan();
                            }
                        }, 100);
                    } else if (i == -1) {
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
        } else {
            if (i == 1) {
                mMyHandler.sendEmptyMessage(3);
            } else if (i == 2) {
                mMyHandler.sendEmptyMessage(4);
            } else if (i == 4) {
                mMyHandler.sendEmptyMessage(5);
            } else if (i == -1) {
                mMyHandler.sendEmptyMessage(6);
            } else if (i == 5) {
                mMyHandler.sendEmptyMessage(10);
            }
        }
    }


    private void initObject() {
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setIsauto(false);
        rebate = 100;
        inventoryDate.setOrderid(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRebate(100);
        inventoryDate.setCguid(cguid);
        inventoryDate.setOrdertype(1);
        inventoryDate.setDetails(adapter.getT());
        inventoryDate.setChecktype(0);
        // sguid must be non-null. For the all-zero guid, sname and sguid are left unset on the
        // order.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
    }


    private void initsource() {
        initObject();
        if (bundle == null) {
            bundle = getIntent();
        }
        String name = bundle.getStringExtra("name");
        String lguid = bundle.getStringExtra("lguid");
        // Without a "rebate" extra the rebate stays 100.
        rebate = bundle.getIntExtra("rebate", 100);
        long balance = bundle.getLongExtra("balance", 0);
        // A non-null clientguid uses the customer passed in the intent; otherwise the default
        // customer may be applied.
        if (clientguid != null) {
            tvCustomerShow.setText("「" + name + "」");
            tvCustomer.setText("「" + name + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(name);
            gone();
        } else {
            applyDefaultCustomerIfNeeded();
            gone();
        }
        // A pguid set before this point jumps straight to adding that product.
        if (pguid != null) {
            startAddGoods();
        }
    }

    private void applyDefaultCustomerIfNeeded() {
        // The default customer is applied only when the setting is exactly 1 and a default
        // customer exists.
        if (ToolString.getInstance().getAutoLoadDefaultCustomer() != 1) {
            return;
        }

        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
        if (defaultCustomer == null) {
            return;
        }

        String defaultCustomerName = defaultCustomer.getName();
        tvCustomerShow.setText("「" + defaultCustomerName + "」");
        tvCustomer.setText("「" + defaultCustomerName + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);

        inventoryDate.setHisbalance(defaultCustomer.getBalance());
        inventoryDate.setLguid(defaultCustomer.getLguid());
        // rebate and clientguid fields are updated too, so later code sees a selected customer.
        rebate = defaultCustomer.getRebate();
        clientguid = defaultCustomer.getGuid();
        inventoryDate.setClientrebate(defaultCustomer.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(defaultCustomer.getName());
    }


    private void forceOpenSoftKeyboardCustomer() {
        if (inventoryDate != null) {
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomer.setText("「输入" + title + "」");
            }
        }

        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // These fields record which input last opened the keyboard, which closeKeyboard
                // uses to decide what to close.
                immgoods = null;
                immcustomer = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    /**
     * 强制打开键盘
     */
    private void forceOpenSoftKeyboard() {
        // On SUNMI devices no keyboard or add-goods screen is opened here.
        if (SUNMI == false) {
            if (pguid == null) {
                goodskeyboard("");
            } else if (pguid != null) {
                // A preselected product opens the add-goods screen only when the order already has
                // a store guid. size keeps the group count from before the add.
                if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    size = adapter.getGroupCount();
                    guid = pguid;
                    startAddGoods();
                }
            }
        }
    }


    /**
     * 添加商品界面
     */
    private void startAddGoods() {
        closeKeyboard();
        if (inventoryDate == null) {
            initsource();
        }
        // The current order is written to the phone-prefixed "order" key before AddGoodsActivity
        // starts.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        AddGoodsActivity.start(this, pguid);
        // pguid is cleared after launch so the same product is not opened again by
        // forceOpenSoftKeyboard or initsource.
        pguid = null;
    }

    /**
     * 添加完商品时关闭键盘
     */
    private void closeKeyboard() {
        // Clearing immgoods in the first block makes the second block always run. The customer
        // field is therefore always closed, and the goods field only when immcustomer is null.
        if (immcustomer == null) {
            closemkeyboard(cet_add_goods);
            immgoods = null;
        }
        if (immgoods == null) {
            closemkeyboard(tvCustomer);
            immcustomer = null;
        }
    }


    private void goodskeyboard2(String s) {
        pageNumber = 1;
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        tx_requst_blue.setText("选好了");
        // Unlike goodskeyboard, this keeps the current text in the goods field.
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        cet_add_goods.postDelayed(new Runnable() {
            @Override
            public void run() {
                immcustomer = null;
                immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                // toggleSoftInput toggles, so a keyboard that is already shown is hidden again.
                immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                Log.e("---------", "键盘弹出");
            }
        }, 300);
    }

    private void goodskeyboard(String s) {
        pageNumber = 1;
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        tx_requst_blue.setText("选好了");
        cet_add_goods.setText("");
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        cet_add_goods.postDelayed(new Runnable() {
            @Override
            public void run() {
                immcustomer = null;
                immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                Log.e("---------", "键盘弹出22");
            }
        }, 300);
    }


    /**
     * 关闭键盘
     *
     * @param ev 输入框
     */
    private void closemkeyboard(EditText ev) {
        if (ev == null || activity == null) {
            return;
        }
        ev.clearFocus();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        // A view without a window token is not attached, so the hide request is skipped.
        if (ev.getWindowToken() != null) {
            keyboard.hideSoftInputFromWindow(ev.getWindowToken(), 0);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        if (inventoryDate != null) {
            // The order is cached on pause only when it has a details list.
            if (inventoryDate.getDetails() != null) {
                ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
            }
        }
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    //上传照片
    private String imageFilePath;

    private void uppic() {
        DialogAddPic addPic = new DialogAddPic(activity, true);
        addPic.setCanceledOnTouchOutside(true);
        addPic.setTitleText("选择要上传的照片").setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                // 图库按钮点击处理
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request codes: 144 for single gallery pick, 44 for camera, 244 for multiple
                // pick.
                startActivityForResult(intent, 144);
                dialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                // 拍照按钮点击处理
                dialog.dismissWithAnimation();
                // Every capture writes to the same file name, replacing the previous photo.
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                Uri imageUri = null;
                File f = new File(imageFilePath);
                //拍照留下的图片
                Intent starts = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // From API 23 the camera gets a FileProvider content URI. The authority must match
                // the package name plus ".fileprovider". Older versions pass a file URI.
                if (Build.VERSION.SDK_INT >= 23) {

                    String authority = activity.getPackageName() + ".fileprovider";

                    imageUri = FileProvider.getUriForFile(SaleOrderActivity.this.activity, authority, f);
                    starts.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                } else {
                    imageUri = Uri.fromFile(f);
                }

                starts.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(starts, 44);
            }
        }).setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                dialog.dismissWithAnimation();
                // 选择更多按钮点击处理
                // 打开系统相册
                dialog.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        }).show();
    }

    /**
     * 客户信息
     */
    private void addCustomer() {
        customer = new Customer();
        // New customers start with rebate 100, balance 0 and all-zero guid and lguid.
        customer.setRebate(100);
        customer.setBalance(0L);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(1);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }

    /**
     * 商品信息
     */
    //商品数据拼接
    private void addPro() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        // An existing guid is kept, so repeated calls update the same product; a new uuid is made
        // only when it is empty.
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        goodsinfo.setId(0);
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");
        goodsinfo.setPackagecount(ToolString.getInstance().getPackcount());
        // The item number is trimmed, but the name is stored as typed.
        String code = metProductNo.getText().toString().trim();
        goodsinfo.setItemno(code);
        String classiffy = metProductName.getText().toString();
        goodsinfo.setName(classiffy);

        // An empty or non-numeric price is stored as 0. A valid one goes through doubleToLong
        // before saving.
        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                double costprice = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                long cp = ToolPhoneEmail.getInstance().doubleToLong(costprice);
                goodsinfo.setCprice(cp);
            } else {
                goodsinfo.setCprice(0L);
            }
        } else {
            goodsinfo.setCprice(0L);
        }

        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double retailprice = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                long tp = ToolPhoneEmail.getInstance().doubleToLong(retailprice);
                goodsinfo.setTprice(tp);
            } else {
                goodsinfo.setTprice(0L);
            }
        } else {
            goodsinfo.setTprice(0L);
        }
    }

}
