package cn.dradafen.www.pad.view.order;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.bus.KeyboardBack;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardFragment;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardWordFragment;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleOrderNewActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.tv_numjp)
    TextView tv_numjp;

    @BindView(R.id.top_goodslayout)
    FrameLayout top_goodslayout;


    private static String GOODS_LIST = "GOODS_LIST";


    @BindView(R.id.left_keyboard)
    FrameLayout left_keyboard;

    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    /**
     * 客户列表
     */
    private static String CUSTOMER_LIST = "CUSTOMER_LIST";
    private CustomerOrderFrament customerOrderFrament;

    private SaleOrderNewActivity activity;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    private MyHandler mMyHandler;
    private MediaPlayer mediaPlayerFaile;


    private DetailOrderAdapter adapter;
    /**
     * This is a percentage, and 100 means no discount.
     */
    private int rebate = 100;
    private boolean isplay;
    private Intent bundle;
    private int getId = 2;
    /**
     * -1 marks a new order that has no server id yet.
     */
    private int orderId = -1;
    private String clientguid;

    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;

    private GoodListOrderFrament goodListOrderFrament;
    /**
     * 点击的是否是一录多号 1是一录多号扫码 0普通点位
     */
    private int goodshow = 0;

    private int currentpos = -1;//item点击的时候的位置
    private TextView currentEdit = null;
    /**
     * 1客户2商品3改价4.改折5修改数量6改件数
     */
    private int typekeyboard = 2;
    private KeyBoardFragment keyBoardFragment;

    private static String KWYBOARD_WORD = "KWYBOARD_WORD";
    private KeyBoardWordFragment keyBoardWordFragment;
    private boolean isopenword;

    private long price = 0L;
    private String specialinfo = "";
    /**
     * This is pieces per package. 1 means items are counted as loose pieces.
     */
    private int packagecount = 1;
    private int size = 0;


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(KeyboardBack event) {
        String smstext = event.keyboard;
        switch (event.type) {
            case 1:
                // In one-entry multi-number mode, a type-1 key on the goods keyboard is treated as
                // a complete barcode. It skips the edit handling below.
                if (typekeyboard == 2 && goodshow == 1) {
                    barcodeAll(smstext);
                    return;
                }
                break;
        }
        switch (typekeyboard) {
            case 3://改价
                // backTextView may point at a different field than the last one. The edit is
                // retargeted before the value is applied.
                TextView textView = backTextView();
                if (textView != null && textView != currentEdit) {
                    currentEdit = textView;
                }
                price(smstext.trim(), currentpos, event.type);
                break;

            case 4://改折
                TextView textView4 = backTextView();
                if (textView4 != null && textView4 != currentEdit) {
                    currentEdit = textView4;
                }
                rebate(smstext.trim(), currentpos, event.type);
                break;
            case 5://修改数量
                TextView textView5 = backTextView();
                if (textView5 != null && textView5 != currentEdit) {
                    Log.e("--------", textView5.toString() + "======" + currentEdit.toString());
                    currentEdit = textView5;
                }
                num(smstext.trim(), currentpos, event.type);
                break;

            case 6://修改件数
                numpack(smstext.trim(), currentpos, event.type);
                break;
        }
        // The keyboard text is echoed into the active field, with the cursor moved to its end.
        if (currentEdit != null) {
            currentEdit.setText(smstext);
            if (currentEdit instanceof EditText) {
                EditText mText;
                mText = (EditText) currentEdit;
                mText.setSelection(smstext.length());
            }
        }
        // Confirming an empty goods input saves the order, but only when it already has at least
        // one line.
        if ((typekeyboard == 2) && (smstext.toString().equals(""))) {
            if (event.type == 1) {
                if (inventoryDate != null && inventoryDate.getDetails() != null
                        && inventoryDate.getDetails().size() != 0) {
                    savepay();
                }
            }
        }
    }


    //显示客户列表
    private void showCustomerListFragment() {
        // typekeyboard 1 routes keyboard input to the customer search.
        typekeyboard = 1;
        top_custlayout.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each fragment is added once under its tag and only shown after that.
        if (customerOrderFrament == null) {
            customerOrderFrament = CustomerOrderFrament.newInstance(1, 1);
            transaction.add(R.id.top_custlayout, customerOrderFrament, CUSTOMER_LIST).commit();
        } else {
            transaction.show(customerOrderFrament).commit();
        }
        if (isopenword) {
            showkeyBoardWordFragment();
        }
    }

    //显示商品列表
    private void showGoodListFragment() {
        gone();
        if (typekeyboard != 2) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cet_add_goods.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (mMyHandler != null) {
            // Pending 201 messages are dropped before one is posted again below, so at most one is
            // queued.
            mMyHandler.removeMessages(201);
        }

        if (currentEdit != null) {
            // A quantity edit on a selected row is committed before typekeyboard is reset to 2.
            // After the reset, this check could not run.
            if ((typekeyboard == 5) && currentpos != -1) {
                changeitemnum(adapter.getData().get(currentpos));
            }
            // Price, rebate, quantity and package fields (3 and above) return to their outlined
            // background. Other fields have their background cleared.
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            } else {
                currentEdit.setBackgroundResource(0);
            }
        }

        // In scan mode (goodshow 1) the goods list stays hidden.
        if (goodshow == 0) {
            top_goodslayout.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (goodListOrderFrament == null) {
                goodListOrderFrament = GoodListOrderFrament.newInstance(1);
                transaction.add(R.id.top_goodslayout, goodListOrderFrament, GOODS_LIST).commit();
            } else {
                transaction.show(goodListOrderFrament).commit();
            }
        } else {
            top_goodslayout.setVisibility(View.GONE);
        }

        if (isopenword) {
            showkeyBoardWordFragment();
        }
        cet_add_goods.setText("");
        currentEdit = cet_add_goods;
        typekeyboard = 2;//换默认商品

        // The input is cleared and focused again after 100 ms. Message 201 follows 50 ms later.
        cet_add_goods.postDelayed(new Runnable() {
            @Override
            public void run() {
                cet_add_goods.setText("");
                cet_add_goods.requestFocus();
                cet_add_goods.setFocusable(true);
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessageDelayed(201, 50);
                }
            }
        }, 100);
    }

    /**
     * 显示键盘fragment
     */
    private void showkeyBoardWordFragment() {
        isopenword = true;
        left_keyboard.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (keyBoardWordFragment == null) {
            keyBoardWordFragment = KeyBoardWordFragment.newInstance(1, R.color.white);
            transaction.add(R.id.left_keyboard, keyBoardWordFragment, KWYBOARD_WORD).commit();
        } else {
            transaction.show(keyBoardWordFragment).commit();
        }
        tv_numjp.setVisibility(View.GONE);
        // This copies the numeric keyboard's text, so keyBoardFragment must already exist.
        keyBoardWordFragment.text = keyBoardFragment.text;
        if (keyBoardWordFragment.ll_all != null) {
            keyBoardWordFragment.ll_all.setVisibility(View.VISIBLE);
        }
    }

    public void hidekeyBoardWordFragment() {
        isopenword = false;
        // The closed state is stored per phone, so it is remembered for this user.
        ToolFile.putInt(phone + "isopenword", 0);
        tv_numjp.setVisibility(View.VISIBLE);
        left_keyboard.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (keyBoardWordFragment != null) {
            transaction.hide(keyBoardWordFragment);
        }
    }

    /**
     * 打开键盘
     */
    public void keyBoardWordFragment() {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    currentEdit.requestFocus();
                    imm.showSoftInput(currentEdit, 0);
                }
            }
        }, 100);
    }


    //隐藏商品列表
    private void hideGoodListFragment() {
        top_goodslayout.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (goodListOrderFrament != null) {
            transaction.hide(goodListOrderFrament);
        }
    }

    //隐藏客户列表
    private void hideCustomerlistFrament() {
        top_custlayout.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (customerOrderFrament != null) {
            transaction.hide(customerOrderFrament);
        }
        if (inventoryDate != null) {
            // Without a client guid, the label prompts for a customer. Otherwise it shows the
            // client name in brackets.
            clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入客户」");
            } else {
                tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            }
        }
        tvCustomerShow.setVisibility(View.VISIBLE);
    }


    @Override
    public void doBusiness() {
        init();
    }

    private void init() {
        initObject();
        // Loading runs only while the order has no lines. getId 3 uses upInfo, 8 and 15 use
        // orderInfo, 17 uses ReserveInfo, and a new order (orderId -1) uses syssql.
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1 && getId == 3) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                ToolOrder.getInstance().upInfo(orderId, null, toolBack);
            } else if (orderId != -1 && (getId == 8 || getId == 15 || getId == 17)) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                if (getId == 17) {//预约
                    ToolOrder.getInstance().ReserveInfo(orderId, toolBack);
                } else {
                    ToolOrder.getInstance().orderInfo(orderId, getId, toolBack);
                }
            } else {
                if (orderId == -1) {
                    syssql(-1);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private ScanCodeOrder scanCodeOrder = null;
    private int netType = 0;
    String etcode;


    private void barcodeAll(String etcode) {
        this.etcode = etcode;
        // A scan equal to this fixed code saves the order instead of looking up a label.
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            // A null client guid or lguid is sent as a fixed GUID string, so the request always
            // carries both values.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode,
                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                    inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                    "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> data) {
                            // Code 1011 triggers a fresh login from the stored loginPost. netType
                            // 2 records which request was interrupted.
                            if (data.code == 1011) {
                                netType = 2;
                                LoginPost userMessage = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(userMessage, 0);
                            } else {
                                // Every other result clears and refocuses the goods input so the
                                // next scan starts empty.
                                cet_add_goods.setText("");
                                cet_add_goods.requestFocus();
                                cet_add_goods.setFocusable(true);
                                if (data.code == 0) {//结果成功
                                    scanCodeOrder = data.data;
                                    // A success code with no data means the label code is not in
                                    // the system.
                                    if (scanCodeOrder == null) {
                                        ToolDialog.dialogShow(activity, "系统中没有该标签码");
                                    } else {
                                        scanCodeOrder.setCode(etcode);
                                        sourceScan();
                                    }
                                } else {
                                    // The failure sound plays only when isplay is on.
                                    if (isplay) {
                                        mediaPlayerFaile = MediaPlayer.create(activity
                                                , R.raw.fail);
                                        mediaPlayerFaile.start();
                                    }
                                    String message = data.message;
                                    String name = api2;
                                    int response_code = data.code;
                                    switch (data.code) {
                                        // Code 358 gets the red dialog, which also shows the
                                        // scanned code.
                                        case 358:
                                            ToolDialog.dialogShowRed(activity, data.code, message, etcode);
                                            break;
                                        default:
                                            ToolDialog.dialogNetShow(activity, data.code, message);
                                            break;
                                    }
                                }
                            }
                        }
                    }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;

    private void sourceScan() {
        type = scanCodeOrder.getPguid();
        // A scan result without a pguid adds nothing.
        if (type != null) {
            position = getPosition(type);
            ishistoryprice = ToolString.getInstance().printPrice() == 1 ? true : false;
            if (position != -1) {
                // A product already in the order keeps the history-price choice of its existing
                // line.
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();//之前的订货单是否使用历史价
            } else if (scanCodeOrder != null) {
                boolean b = scanCodeOrder.isIshistory();
                // For a product not yet in the order, history price applies only when the
                // printPrice setting is 1 and the scan result also reports ishistory. Both must
                // hold.
                ishistoryprice = ishistoryprice ? b : ishistoryprice;
            }
            // An unknown product gets a fresh detail and list. A known one reuses the order's own
            // colour/size list, so later additions change the order directly.
            if (position == -1) {
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<>();
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            soucreChange();
        }
    }

    private void soucreChange() {
        if (scanCodeOrder != null) {
            InventoryItemData inventoryItemData = new InventoryItemData();
            inventoryItemData.setCguid(inventoryDate.getCguid());
            inventoryItemData.setSguid(inventoryDate.getSguid());
            inventoryItemData.setOguid(inventoryDate.getOrderid());
            inventoryItemData.setPicurl(scanCodeOrder.getPicurl());//图片
            inventoryItemData.setPguid(scanCodeOrder.getPguid());//商品id
            inventoryItemData.setPackagecount(scanCodeOrder.getPackagecount());
            inventoryItemData.setSizename(scanCodeOrder.getSizename());
            inventoryItemData.setSizeguid(scanCodeOrder.getSizeguid());
            inventoryItemData.setColorguid(scanCodeOrder.getColorguid());
            inventoryItemData.setColorname(scanCodeOrder.getColorname());
            inventoryItemData.setOriginstore(scanCodeOrder.getQuantity());// 库存
            inventoryItemData.setClientprice(scanCodeOrder.getClientprice());//客户调价
            inventoryItemData.setBaseprice(scanCodeOrder.getTprice());//基价
            inventoryItemData.setSkuprice(scanCodeOrder.getSkutprice());//基价规格加价
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());//成本价
            price = (inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice());//销售基价
            // A productrate of 0 counts as 100, so the price is not wiped to zero.
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            // Sale price is the base price times productrate percent, then the order's rebate
            // percent. For example, base 100 + client 20 + sku 0 = 120 at rate 90 gives 108.0, and
            // a rebate of 80 gives 86.4 before formatYuan and the cast to long.
            double v = (double) (price * scanCodeOrder.getProductrate()) / 100;
            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(v).doubleValue());//价格
            if (rebate != 100) {
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan((v * (double) rebate / (double) 100)).doubleValue());//价格
            }
            // A non-zero history price replaces the computed price, but only when history pricing
            // is on for this line.
            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice) {
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());
            }
            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                inventoryItemData.setCode(scanCodeOrder.getCode());//标签码
            }
            // A new colour/size row starts with zero counts. Quantities are added later per scan.
            inventoryItemData.setAmount(0);
            inventoryItemData.setQuantity(0);
            inventoryItemData.setGroupcount(0);//件数
            inventoryItemData.setPiececount(0);//件号数
            inventoryItemData.setId(0);

            packagecount = scanCodeOrder.getPackagecount();//件中数
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int index = -1;
                int size = inventoryItemDatas2all.size();
                // This looks for an existing row with the scanned colour and size. A new row is
                // appended only when none matches, so repeated scans of the same SKU don't
                // duplicate rows.
                for (int j = 0; j < size; ++j) {
                    InventoryItemData itemData = inventoryItemDatas2all.get(j);
                    if (itemData.getColorguid().equals(scanCodeOrder.getColorguid()) && itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        index = j;
                    }
                    if (index != -1) {
                        break;
                    }
                }
                if (index == -1) {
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
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());//货号
                inventoryDateDetail.setName(scanCodeOrder.getName());//名字
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());//件中数
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());//件单位
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());//单位
                inventoryDateDetail.setQuantity(0);//总件中数量
                inventoryDateDetail.setAmount(0);//总金额
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());//图片
                inventoryDateDetail.setRebate(rebate);
                inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
                ArrayList<InventoryItemData> datas1 = new ArrayList<>();
                datas1.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(datas1);
            }
            // Both branches end with the detail price set to the scan's tprice. This overrides any
            // earlier value on an existing line.
            inventoryDateDetail.setPrice(scanCodeOrder.getTprice());//价格
            // The placeholder "空" is stored as an empty special-info string.
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);

            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            showsource();
        }
    }

    /**
     * 扫码后给匹配的颜色尺码加数量
     *
     * @param state 增加的数量
     * @return 商品/货号/颜色/尺码/数量
     */
    private String addItmenumPie(int state) {
        InventoryItemData data = null;
        int position1 = -1;
        // This expects soucreChange to have run first, because that guarantees a row for the
        // scanned colour and size exists.
        int size = inventoryItemDatas2all.size();
        for (int j = 0; j < size; ++j) {
            data = inventoryItemDatas2all.get(j);
            if (data.getColorguid().equals(scanCodeOrder.getColorguid()) && data.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                position1 = j;
            }
            if (position1 != -1) {
                break;
            }
        }
        if (inventoryItemDatas2all != null) {
            // With packages of more than one piece, a scan adds whole packages. With packagecount
            // 1 it adds loose pieces.
            if (packagecount != 1) {
                long n = (inventoryItemDatas2all.get(position1).getGroupcount()) + state;
                inventoryItemDatas2all.get(position1).setGroupcount((int) n);
            } else {
                long n = (inventoryItemDatas2all.get(position1).getPiececount()) + state;
                inventoryItemDatas2all.get(position1).setPiececount(n);
            }
            // Total quantity is whole packages times packagecount plus loose pieces. For example,
            // packagecount 6, groupcount 2 and piececount 3 give 15.
            inventoryItemDatas2all.get(position1).setQuantity((inventoryItemDatas2all.get(position1).getGroupcount()) * packagecount + inventoryItemDatas2all.get(position1).getPiececount());//总量
            String msg = inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(position1).getColorname() + "/" + inventoryItemDatas2all.get(position1).getSizename() + "/" + inventoryItemDatas2all.get(position1).getQuantity();

            return msg;
        }
        return "";
    }
}
