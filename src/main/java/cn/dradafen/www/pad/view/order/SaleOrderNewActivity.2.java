package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.bus.AddCustomer;
import cn.dradafen.www.pad.view.main.fragment.BuyHomeFragment;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderAdapter;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardFragment;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardWordFragment;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sales order entry screen. It holds the order being built (inventoryDate and the adapter rows),
 * the customer header, the goods search box and an on-screen number keyboard, and it listens for
 * the editor action on the customer and goods fields.
 */
public class SaleOrderNewActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private static String KWYBOARD_SHOW = "KWYBOARD_SHOW";
    private KeyBoardFragment keyBoardFragment;
    private KeyBoardWordFragment keyBoardWordFragment;
    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    public String str;
    private ToolSql toolSql = null;

    private CustomerOrderFrament customerOrderFrament;
    private GoodListOrderFrament goodListOrderFrament;
    private boolean isopenword;
    private SaleOrderNewActivity activity;
    private Intent bundle;
    private String cguid;
    private String sguid;
    private String clientguid;
    private String uname;
    private int orderid;
    private int ordertype;
    private boolean isplay;
    boolean saomiao;
    private ScanCodeOrder scanCodeOrder = null;
    private ProInfo goodsinfo;
    private GoodDefaultSave goodDefaultSave;
    private boolean isBillOfGoods;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;
    private InventoryDateDetail inventoryDateDetail;
    private boolean isprint = false;
    private MyHandler mMyHandler;
    private DetailOrderAdapter adapter;
    private View helper;
    private int typeback;
    private InventoryDate inventoryDate;
    private String packageUnit;
    private String payType;
    private String productUnit;
    private int scan = 0;
    private int goodshow = 0;
    private boolean ismedia = false;
    private int currentpos = -1;
    private TextView currentEdit = null;
    private int typekeyboard = 2;
    private long price = 0L;
    private String specialinfo = "";
    private int packagecount = 1;
    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private boolean refresh = false;
    private int size = 0;
    boolean issaomiao = false;

    public static void start(BuyHomeFragment fragment, String str, int id) {
        FragmentActivity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, SaleOrderNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pguid", str);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Only launches when this screen is not already on top, so repeated taps cannot stack a
        // second order screen. The same guard is repeated in every start overload.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderNewActivity)) {
            // Request code 3 is shared by all start overloads that expect a result. The
            // start(Activity, int type) overload uses startActivity and returns nothing.
            fragment.startActivityForResult(intent, 3);
        }
    }

    public static void start(Activity activity, int id, Customer customer) {
        Intent intent = new Intent(activity, SaleOrderNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("rebate", customer.getRebate());
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderNewActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    public static void start(Activity activity, int id, int orderid) {
        Intent intent = new Intent();
        intent.setClass(activity, SaleOrderNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderNewActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    public static void start(Fragment fragment, int id, int orderid) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, SaleOrderNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderNewActivity)) {
            fragment.startActivityForResult(intent, 3);
        }
    }

    public static void start(Activity activity) {
        start(activity, 0);
    }

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SaleOrderNewActivity.class);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderNewActivity)){
            activity.startActivity(intent);
        }
    }


    public void alph() {
        if (keyBoardFragment != null) {
            keyBoardFragment.alph(0.5f);
            ll_top.setAlpha(1.0f);
        }
    }

    /**
     * The default of 2 matches the fallback used for the "id" extra in initView.
     */
    private int getId = 2;

    @Override
    public void destroy() {
        super.destroy();
        ismedia = false;
        // Pending handler messages (such as 201) are removed before fields are cleared, so none of
        // them runs against nulled state.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        saomiao = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        toolSql = null;
        inventoryDate = null;
        mlist = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        toolSql = null;
        inventoryDate = null;
        if (adapter != null) {
            adapter.destroy();
        }
        inventoryDate = null;
        bundle = null;
        getId = 0;
        ordertype2 = 0;
        orderId = 0;
        cguid = null;
        sguid = null;
        clientguid = null;
        pguid = null;
        uname = null;
        rebate = 0;
        size = 0;
        saleorderfile = null;
        appStr = null;
        sname = null;
        packageUnit = null;
        productUnit = null;
        mlist = null;
        goodsinfo = null;
        orderid = 0;
        issaomiao = false;
        refresh = false;
        isplay = false;
        scanCodeOrder = null;
        type = null;
        position = 0;
        ishistoryprice = false;
        inventoryDateDetail = null;
        inventoryItemDatas2all = null;
        price = 0;
        specialinfo = null;
        packagecount = 0;
        isBillOfGoods = false;
        phone = null;
        // The players are released and then nulled, so a later destroy call does not release them
        // twice.
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
        isprint = false;
        if (customerOrderFrament != null) {
            customerOrderFrament.destroy();
        }
        if (goodListOrderFrament != null) {
            goodListOrderFrament.destroy();
        }
        if (keyBoardFragment != null) {
            keyBoardFragment.destroy();
        }
        if (keyBoardWordFragment != null) {
            keyBoardWordFragment.destroy();
        }
    }

    private int ordertype2 = 1;

    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_owing)
    TextView tv_owing;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    @BindView(R.id.tv_textchange)
    TextView tv_textchange;

    @BindView(R.id.ll_recede)
    LinearLayout cb_recede;
    private String saleorderfile = "";
    private String appStr = null;
    private String sname = null;
    private String pguid = null;
    private int rebate = 100;


    /**
     * A null pguid keeps the current one and skips syssql(1). The goods search box is cleared in
     * both cases.
     */
    public void upGuid(String pguid) {
        if (pguid != null) {
            this.pguid = pguid;
            syssql(1);
        }
        cet_add_goods.setText("");
    }

    private ArrayList<GvDate> mlist = null;

    EditText editText = null;


    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    private int orderId = -1;


    /**
     * Priority 100 delivers this event ahead of lower-priority subscribers on the same thread.
     * MAIN lets it touch views directly.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddCustomer customer) {
        Customer c = customer.customer;
        // Only a non-null customer with type 0 is applied, and this needs inventoryDate to be set
        // already. closeCustomer() runs for every event.
        if (c != null && customer.type == 0) {
            syssql(4);
            tvCustomerShow.setText("「" + c.getName() + "」");
            inventoryDate.setHisbalance(c.getBalance());
            inventoryDate.setLguid(c.getLguid());
            inventoryDate.setClientrebate(c.getRebate());
            inventoryDate.setClientguid(c.getGuid());
            inventoryDate.setClientname(c.getName());
        }
        closeCustomer();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN only, a tap outside the focused EditText clears that field's focus. Other
        // actions go to the window first and then fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 点击在当前获得焦点的EditText之外时，清除其焦点
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * This also remembers v in editText when v is an EditText, which dispatchTouchEvent later
     * clears. A null view or a non-EditText view always yields false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            editText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
            // a field at left 100 with width 200 gives right 300, and x = 300 returns true.
            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                // 点击的是输入框区域之外
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_date.setText("日期：" + ToolDateTime.getInstance().getdate());
        ismedia = ToolString.getInstance().printAddRecede() == 1;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!ToolSysEnv.isCarmer(this)) {
            ivSaomiao.setVisibility(View.GONE);
        }
        isplay = ToolString.getInstance().printAddRecede() == 1;
        // Preferences are keyed by the phone prefix, so each signed-in user keeps separate scan
        // and keyboard settings.
        scan = ToolFile.getInt(phone + "scan", 0);
        String valueSaomiao = ToolString.getInstance().valueSaomiao();
        // Label-code search is shown only when scan is 1 and the scan value is "标签码". Every other
        // combination falls back to item-number and name search with goodshow 0.
        if (scan == 1) {
            if (valueSaomiao.equals("标签码")) {
                tv_textchange.setText("条码");
                goodshow = 1;
                cb_recede.setVisibility(View.VISIBLE);
                tv_textchange.setVisibility(View.VISIBLE);
                cet_add_goods.setHint("搜索标签码");
            } else {
                cet_add_goods.setHint("搜索货号、品名");
                goodshow = 0;
                cb_recede.setVisibility(View.GONE);
                tv_textchange.setVisibility(View.GONE);
                tv_textchange.setText("商品");
            }
        } else {
            cet_add_goods.setHint("搜索货号、品名");
            goodshow = 0;
            cb_recede.setVisibility(View.GONE);
            tv_textchange.setVisibility(View.GONE);
            tv_textchange.setText("商品");
        }
        payType = ToolString.getInstance().getPayType();
        // getPayType() must not be null here. Under "零售" the share and owing buttons are hidden
        // and pay takes the filled style.
        if (payType.equals("零售")) {
            tv_share.setVisibility(View.GONE);
            tv_owing.setVisibility(View.GONE);
            tv_pay.setBackgroundResource(R.drawable.bg_1577ff_line_9e);
            tv_pay.setTextColor(0xffffffff);
        }

        toolSql = ToolSql.getInstance();
        isopenword = ToolFile.getInt(phone + "isopenword", 0) == 1;
        tv_date.setOnTouchListener(l);

        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        tv_username.setText("选择业务员");

        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // Unit names default to "件" and "手" when none are saved, because both go into the summary
        // text below.
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        // This is the empty-order summary. With the default units it reads " 0款 0手 0 件", then "共：0
        // 件  ¥" followed by the default amount.
        str = " 0款 0" + packageUnit + " 0 " + productUnit + "\n共：0 " + productUnit + "  \u00a5" + ToolString.getInstance().doudefalt();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // The keyboard fragment is added once under the KWYBOARD_SHOW tag. It is not re-added
        // while the field is already set.
        if (keyBoardFragment == null) {
            keyBoardFragment = KeyBoardFragment.newInstance();
            beginTransaction.add(R.id.right_keyboard, keyBoardFragment, KWYBOARD_SHOW).commit();
        }
        if (isopenword) {
            showkeyBoardWordFragment();
        }
        tv_all.setText(str);
        // The handler must exist before any cell is tapped, because viewnum and viewnumPack post
        // message 201 through it.
        mMyHandler = new MyHandler();
        bundle = getIntent();
        // Extra defaults: type 0, id 2, orderid -1 and ordertype 1. Launchers that pass no order
        // id therefore get -1.
        typeback = bundle.getIntExtra("type", 0);
        getId = bundle.getIntExtra("id", 2);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        ordertype = bundle.getIntExtra("ordertype", 1);
        saleorderfile = ToolFile.getRead(phone + "XS");
        activity = this;
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        tvCustomer.setOnEditorActionListener(this);
        cet_add_goods.setOnEditorActionListener(this);
        cet_add_goods.setOnTouchListener(touchListener);
        tvCustomer.setOnTouchListener(touchListener);
        adapter();

    }

    /**
     * This ends editing of a row cell and returns to the customer header. It also rebuilds the
     * header from inventoryDate, showing "「输入客户」" when no client guid is set.
     */
    private void gone() {
        if (currentEdit != null) {
            currentEdit.setTextColor(getResources().getColor(R.color.black));
            // Mode 5 (a quantity cell from viewnum) writes the edited value back into its row
            // before the selection is dropped.
            if (typekeyboard == 5) {
                if (currentpos != -1) {
                    changeitemnum((InventoryDateDetail) adapter.getData().get(currentpos));
                }
            }
            // Keyboard modes 3 and above restore the bordered cell background. Lower modes remove
            // the background.
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            } else {
                currentEdit.setBackgroundResource(0);
            }
        }
        if (inventoryDate != null) {
            clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入客户」");
            } else {
                tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            }
        }
        tvCustomer.setVisibility(View.GONE);
        tvCustomerShow.setVisibility(View.VISIBLE);
        top_custlayout.setVisibility(View.GONE);
    }

    /**
     * Guards row lookups against a missing adapter or list, and against an index at or past the
     * end of the list.
     */
    private boolean isitem(int i) {
        return adapter != null && adapter.getData() != null && i < adapter.getData().size();
    }

    private void del(int position) {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle
                .setTitleText("确定删除[" + ((InventoryDateDetail) adapter.getT().get(position)).getName() + "/" + ((InventoryDateDetail) adapter.getT().get(position)).getItemno() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        // gone() runs while the row still exists, so a pending quantity edit at
                        // currentpos is saved before the list shifts.
                        gone();
                        adapter.getData().remove(position);
                        notifyDataSetChanged();
                        if (goodListOrderFrament != null) {
                            goodListOrderFrament.isshowall = true;
                        }

                        allNum();
                        // The selection is cleared after removal so the old index is not reused
                        // against the shortened list.
                        helper = null;
                        currentEdit = null;
                        currentpos = -1;
                        showGoodListFragment();
                    }

                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }

                });
        dialogShowCancle.show();
    }

    /**
     * Selects a package cell. This is the same flow as viewnum, but it uses keyboard mode 6 and a
     * 100 ms delay for message 201.
     */
    void viewnumPack(View v, View helper, final int mposition) {
        if (mMyHandler != null) {
            // Only one message 201 is kept pending. Quick taps on several cells replace the
            // earlier message instead of queuing more.
            mMyHandler.removeMessages(201);
        }
        // The previous cell is restyled using the old typekeyboard value, so this must run before
        // the mode is overwritten below.
        if (currentEdit != null) {
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                currentEdit.setTextColor(getResources().getColor(R.color.black));
            } else {
                currentEdit.setBackgroundResource(0);
            }

        }
        hidekeyBoardWordFragment();
        currentEdit = (TextView) v;
        currentEdit.requestFocus();
        currentEdit.setFocusable(true);
        if (mMyHandler != null) {
            mMyHandler.sendEmptyMessageDelayed(201, 100);
        }
        this.helper = helper;
        currentEdit.setTextColor(getResources().getColor(R.color.colorAccent));
        currentEdit.setBackgroundResource(R.drawable.bg_line3_5fa1b0);
        if (keyBoardFragment != null) {
            // The keyboard starts from the cell's current text, so typing edits the existing
            // value.
            keyBoardFragment.setText(currentEdit.getText().toString());
        }
        typekeyboard = 6;
        currentpos = mposition;

    }

    /**
     * Selects a quantity cell (keyboard mode 5), which gone() later commits through changeitemnum.
     * Message 201 is posted after 300 ms.
     */
    void viewnum(View v, View helper, final int mposition) {
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }
        if (currentEdit != null) {
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                currentEdit.setTextColor(getResources().getColor(R.color.black));
            } else {
                currentEdit.setBackgroundResource(0);
            }

        }
        hidekeyBoardWordFragment();
        currentEdit = (TextView) v;
        currentEdit.requestFocus();
        currentEdit.setFocusable(true);
        if (mMyHandler != null) {
            mMyHandler.sendEmptyMessageDelayed(201, 300);
        }
        this.helper = helper;
        currentEdit.setTextColor(getResources().getColor(R.color.colorAccent));
        currentEdit.setBackgroundResource(R.drawable.bg_line3_5fa1b0);
        if (keyBoardFragment != null) {
            keyBoardFragment.setText(currentEdit.getText().toString());
        }
        typekeyboard = 5;
        currentpos = mposition;

    }

}
