/*
 * Lets the user give each color-and-size combination of one product a barcode and a stock
 * quantity, then saves both to the server. Loading runs doBusiness → codelist → (StoreGet_V2 when
 * id is 0) → source. That last step builds the master list source, with one entry per color × size
 * and one tab per color. getdata then copies the selected color's entries into datasorce, and
 * creatll inflates one row per entry, kept in map by row index. Codes arrive by typing, from the
 * scanner broadcast, or from GoodsAddSufaceViewActivity via onActivityResult; each path writes
 * into the row at currentPosition and into source, and next() then moves focus down the rows and
 * across the color tabs. Saving chains stockqutity → saveorder or StoreSave_V2 → CodeSave_V2 →
 * back(), and a response with code 1011 stores a step number in netType so callBack can re-run
 * that step.
 */
package cn.dradafen.www.pad.view.good;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemProperties;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.modle.CodeSave;
import cn.dradafen.www.view.modle.CodeinfoList;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.GoodStore;
import cn.dradafen.www.view.modle.GoodStoreSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SKUGet;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.listview.GridViewInListView;

import com.project.ls.IScanInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CodeInfoListActivtiy extends BaseActivity {

    /**
     * Supplier GUID from the launching intent; newInventdate looks up the supplier row with it.
     * When it is null or equals the constant GUID string tested there, the default supplier is
     * used instead.
     */
    private String supplierguid;

    private String guid;
    private String name;
    private String picurl = "";
    /**
     * Overwritten in initView with the "id" extra, which defaults to 0 when absent. It is sent
     * with every load and save request. A value of 0 makes codelist fetch stock through
     * StoreGet_V2, and a value of 1 makes stockqutity record stock as an order rather than through
     * StoreSave_V2.
     */
    private int id = 1;
    private CodeInfoListActivtiy activity;
    private HorizontalListViewAdapter horizontalAdapter;
    private ArrayList<PicDictSave> proColorses;
    private ArrayList<PicDictSave> proSizes;
    private SKUGet skuGet;

    /**
     * Master list with one entry per color × size, colors outer and sizes inner. Every edit to a
     * code or stock count lands here, and the save methods read only this list. An entry's pos,
     * set by getdata, is its index in this list.
     */
    private ArrayList<CodeinfoList> source = new ArrayList<>();
    /**
     * Index of the selected color tab in the adapter's SkuEntity list; getdata and the stock
     * dialogs use it to pick the color whose rows are shown.
     */
    private int colorSelector = 0;
    /**
     * The selected color's entries, rebuilt by getdata. It holds the same objects as source, not
     * copies, so a change made through either list is seen by both.
     */
    private ArrayList<CodeinfoList> datasorce = new ArrayList<>();
    private IScanInterface scanInterface;
    /**
     * Index of the row (a key in map) that receives the next scanned code. It is set by focus, by
     * the camera button and by the stock dialog, advanced by next(), and becomes -1 once no row or
     * tab is left, after which the receiver ignores scans.
     */
    private int currentPosition = 0;
    private boolean isConn = false;
    /**
     * Code field of the row whose camera button was tapped last; onActivityResult writes the
     * returned code into it.
     */
    private EditText met_text;

    private static final String DATA = "data"; // 送回內容之參數
    private static final String SOURCE = "source_byte"; // 送回內容類型參數
    /**
     * Broadcast action that registerReceiver listens for; the scanned text is read from the DATA
     * extra.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    LayoutInflater from;
    private ServiceConnection conn;
    private BroadcastReceiver receiver;
    /**
     * Row index → inflated row view for the color on screen. creatll fills it with put, and next,
     * next0 and the receiver find the focused row's code field through it.
     */
    private Map<Integer, View> map = null;
    /**
     * Order built by newInventdate and completed by stockqutity, then sent by saveorder; it is
     * only used when id is 1.
     */
    private InventoryDate inventoryDate;
    /**
     * Step that callBack re-runs. Each request handler sets it just before ToolLogin.jump: 0
     * reload codes, 1 check a code, 2 save codes, 3 save stock, 6 reload stock, 7 save order.
     */
    private int netType = 0;
    /**
     * Entry being checked by ScanCodeOrder, kept so that a retry with netType 1 resends the same
     * code.
     */
    private CodeinfoList codeinfoList;
    /**
     * Handed to ToolLogin when a response carries code 1011. Its back() re-runs the request chosen
     * by netType, so the user's step is repeated instead of being lost.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            switch (netType) {
                case 0://获取数据
                    codelist();
                    break;
                case 1://ScanCodeOrder 获取条码信息
                    ScanCodeOrder(codeinfoList);
                    break;
                case 2://保存条码数据
                    CodeSave_V2();
                    break;
                case 3://更新单品库存
                    stockqutity();
                    break;
                case 6:
                    StoreGet_V2();
                    break;
                case 7://保存订单
                    saveorder();
                    break;

            }
        }
    };

    /**
     * Fragment entry point; the started activity's RESULT_OK from back() is delivered to the
     * fragment's onActivityResult with request code 0x0A.
     */
    public static void start(Fragment from, String supplierguid, String guid, int id, String name, String picurl) {
        Activity activity = from.getActivity();
        Intent intent = new Intent(activity, CodeInfoListActivtiy.class);
        intent.putExtra("guid", guid);
        intent.putExtra("id", id);
        intent.putExtra("supplierguid", supplierguid);
        intent.putExtra("name", name);
        intent.putExtra("picurl", picurl);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Skips the launch when this screen is already on top, so a double tap does not stack two
        // copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CodeInfoListActivtiy)) {
            from.startActivityForResult(intent, 0x0A);
        }
    }

    /**
     * Activity entry point; it uses startActivity, so the caller gets no result, and it skips the
     * launch the same way when this screen is already on top.
     */
    public static void start(Activity activity, String supplierguid, String guid, int id, String name, String picurl) {
        Intent intent = new Intent(activity, CodeInfoListActivtiy.class);
        intent.putExtra("guid", guid);
        intent.putExtra("id", id);
        intent.putExtra("supplierguid", supplierguid);
        intent.putExtra("name", name);
        intent.putExtra("picurl", picurl);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CodeInfoListActivtiy)) {
            activity.startActivity(intent);
        }
    }

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.gv_pro)
    GridViewInListView gv_pro;
    @BindView(R.id.ll_source)
    LinearLayout ll_source;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @Override
    public int bindLayout() {
        return R.layout.act_codeinfolisthd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Reads the launch extras, fills the header and creates an empty tab adapter that source()
     * fills later. It sets up the scanner only on devices whose brand property is SUNMI.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight(this);
        Intent intent = getIntent();
        supplierguid = getIntent().getStringExtra("supplierguid");
        guid = intent.getStringExtra("guid");
        name = intent.getStringExtra("name");
        id = intent.getIntExtra("id", 0);
        picurl = intent.getStringExtra("picurl");

        tv_center.setVisibility(View.VISIBLE);
        tv_center.setText("设定条码/添加库存");
        tvName.setText(name);

        // Color tabs are laid out six per line.
        gv_pro.setNumColumns(6);
        if (picurl == null || picurl.trim().equals("")) {
            ivOval.setImageResource(R.drawable.wutupian);
        } else {
            // Requests the header image with a width=200 query appended to the URL; an empty or
            // null URL shows the local placeholder drawable instead.
            ImageShowManager.getInstance().setNormalImageCircle(picurl + "?width=200", ivOval);
        }

        ArrayList<SkuEntity> list = new ArrayList<>();
        // Tapping a color tab goes through onClickHorizontalListView2, the same path next() uses
        // when it runs past the last row of a color.
        horizontalAdapter = new HorizontalListViewAdapter(list, activity, new HorizontalListViewAdapter.OnClickListener() {
            @Override
            public void onClickHorizontalListView(int position) {
                onClickHorizontalListView2(position);

            }
        });

        String brand = SystemProperties.get("ro.product.brand");
        gv_pro.setAdapter(horizontalAdapter);
        // On other devices conn and receiver stay null, so onDestroy has nothing to unbind or
        // unregister.
        if (brand != null && brand.equals("SUNMI")) {
            bindScannerService();
            registerReceiver();
        }
    }

    /**
     * 绑定商米扫码服务
     */
    private void bindScannerService() {
        Log.i("bindScannerService", "Scanner Service Connected!");
        // The connection keeps scanInterface while bound and clears it on disconnect; onKeyDown
        // only forwards keys while it is set.
        conn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                isConn = false;
                scanInterface = null;

            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");

            }
        };
        // Binds by package plus action, since the service lives in another app; BIND_AUTO_CREATE
        // starts it if needed.
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, BIND_AUTO_CREATE);
    }

    /**
     * 註冊廣播用以接收訊息
     */
    private void registerReceiver() {
        // Handles each scan broadcast: it puts the cleaned code into the row at currentPosition,
        // stores it in source, then moves to the next row.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra(DATA);
                // The receiver is registered on this activity, so the context check passes for
                // broadcasts delivered here.
                if (context instanceof CodeInfoListActivtiy) {
                    if (code == null || code.isEmpty()) {
                        return;
                    }

                    // After the last row of the last color currentPosition is -1, so further scans
                    // are dropped until a row gains focus again.
                    if (map != null && currentPosition != -1) {
                        View view = map.get(currentPosition);
                        if (view!=null) {
                            EditText met_product_no = view.findViewById(R.id.met_product_no);
                            if (met_product_no!=null) {
                                // Removes all whitespace, including trailing line breaks; for
                                // example " 690 123\n" becomes "690123".
                                code = code.replaceAll("\\s*|\r|\n|\t", "");
                                met_product_no.setText(code);
                                // The tag has the form "pos|row" and is written in creatll;
                                // split[0] is the entry's index in source, which is not the row
                                // index.
                                String tag = (String) met_product_no.getTag();
                                if (tag != null && !tag.equals("")) {
                                    String[] split = tag.trim().split("\\|");
                                    int edintPos = Integer.parseInt(split[0]);
                                    source.get(edintPos).setCode(code);
                                    // Dropping focus also runs the focus listener's lost-focus
                                    // branch, which writes the same cleaned code to source again.
                                    met_product_no.clearFocus();
                                }
                            }
                        }

                        if (tv_center != null) {
                            // next() is posted 200 ms later instead of being called here, so it
                            // runs after this receiver and the text listeners fired by setText
                            // have returned.
                            tv_center.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    next();
                                }
                            }, 200);
                        }
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    /**
     * Rebuilds every row for datasorce, wiring each row's camera button, stock field and code
     * field to its entry. Code edits go to source through the entry's pos, while currentPosition
     * uses the row index i. With no entries it leaves the list empty and does not call next0.
     */
    private void creatll() {

        if (from == null) {
            from = LayoutInflater.from(activity);
        }
        if (map == null) {
            map = new HashMap<>();
        }
        ll_source.removeAllViews();
        int size = datasorce.size();
        for (int i = 0; i < size; i++) {
            View inflate = from.inflate(R.layout.item_codeinfohd, null);
            TextView tv_sizename = inflate.findViewById(R.id.tv_sizename);
            TextView tv_no_er = inflate.findViewById(R.id.tv_no_er);
            EditText met_product_no = inflate.findViewById(R.id.met_product_no);
            TextView met_stockqutity = inflate.findViewById(R.id.met_stockqutity);
            CodeinfoList codeinfoList = datasorce.get(i);
            if (codeinfoList != null) {
                tv_sizename.setText(codeinfoList.getSizegname());
                met_product_no.setText(codeinfoList.getCode());
                met_stockqutity.setText(codeinfoList.stockqutity + "");
            }

            // The camera button is hidden on devices where ToolSysEnv.isCarmer reports false; such
            // rows can only be filled by typing or scanning.
            if (!ToolSysEnv.isCarmer(this)) {
                //没相机隐藏
                tv_no_er.setVisibility(View.GONE);
            }

            // The view tag holds the row index, read back in the click handler to set
            // currentPosition.
            tv_no_er.setTag(i);
            tv_no_er.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Remembers the row and its code field before Camera(), because the code comes
                    // back later through onActivityResult and is written into met_text.
                    int tag1 = (int) v.getTag();
                    currentPosition = tag1;
                    met_text = met_product_no;
                    Camera();
                }
            });

            met_stockqutity.setTag(i);
            met_stockqutity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the number keypad preset to the row's current count. On OK it replaces
                    // the entry's stock and shifts the selected tab's total by the difference.
                    int tag = (int) v.getTag();
                    currentPosition = tag;
                    String text = ((TextView) v).getText().toString();
                    KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, text, "请输入库存数");
                    keyboardViewDialog.setCanceledOnTouchOutside(true);
                    keyboardViewDialog.setTitleText("请输入库存数");
                    keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog keyboardViewDialog) {
                            keyboardViewDialog.dismiss();
                            String text = keyboardViewDialog.getText();
                            int count = 0;
                            // An empty entry counts as 0.
                            if (text != null && !text.equals("")) {
                                count = Integer.parseInt(text);
                            }

                            // codeinfoList is this row's entry, captured from the loop; its pos
                            // was set by getdata just before creatll ran.
                            int pos = codeinfoList.getPos();
                            met_stockqutity.setText(count + "");
                            int oldSt = (int) source.get(pos).stockqutity;
                            source.get(pos).stockqutity = count;
                            int size1 = (int) horizontalAdapter.getT().get(colorSelector).getQuantity();//数量改变
                            // Adjusts the tab total by the change instead of summing again; for
                            // example a tab at 10 with this row going from 3 to 5 becomes 10 - 3 +
                            // 5 = 12.
                            horizontalAdapter.getT().get(colorSelector).setQuantity(size1 - oldSt + count);
                            horizontalAdapter.notifyDataSetChanged();
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog keyboardViewDialog) {
                            keyboardViewDialog.dismiss();
                        }
                    }).setTop(false, false, 2, false);
                    keyboardViewDialog.show();
                }
            });

            // Tag "pos|row", for example "7|1" for source index 7 shown as the second row of its
            // color; the focus listener and the receiver parse it.
            met_product_no.setTag(codeinfoList.getPos() + "|" + i);

            met_product_no.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires when the text holds whitespace, as when a scanner types a code
                    // followed by Enter. It strips the whitespace, rewrites the field and moves to
                    // the next row after 100 ms. The rewrite fires this listener again, but the
                    // cleaned text no longer differs, so it does not loop.
                    if (s != null && s.toString().length() != s.toString().replaceAll("\\s*|\r|\n|\t", "").length()) {
                        Log.e("-------222", currentPosition + "=====");

                        String code = s.toString().replaceAll("\\s*|\r|\n|\t", "");
                        met_product_no.setText(code);
                        if (tv_center != null) {
                            tv_center.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    next();
                                }
                            }, 100);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Mirrors every edit into source without whitespace, so saving picks up typed
                    // codes even when the field never loses focus.
                    int pos = codeinfoList.getPos();
                    String code = s.toString();
                    code = code.replaceAll("\\s*|\r|\n|\t", "");
                    source.get(pos).setCode(code);


                }
            });
            met_product_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (v == null) {
                        return;
                    }

                    EditText met = ((EditText) v);
                    String tag = (String) met.getTag();
                    if (tag == null || tag.equals("")) {
                        return;
                    }
                    String[] split = tag.trim().split("\\|");

                    // Gaining focus makes this row the scan target; split[1] is the row index.
                    if (hasFocus) {//获取焦点
                        if (split.length == 2 && ToolString.getInstance().isNumber(split[1])) {
                            currentPosition = Integer.parseInt(split[1]);
                        }

                    } else {//失去焦点
                        // Losing focus stores the cleaned code; split[0] is the index in source.
                        if (split.length == 2 && ToolString.getInstance().isNumber(split[0])) {
                            int pos = Integer.parseInt(split[0]);
                            String code = ((EditText) v).getText().toString().replaceAll("\\s*|\r|\n|\t", "");
                            source.get(pos).setCode(code);//得到条码
                        }
                    }
                }
            });
            // Existing keys are overwritten with put and the map is not cleared, so lookups for
            // the rows of this color get the views just inflated.
            map.put(i, inflate);

            ll_source.addView(inflate);
        }
        // Entries made by source() start with the code "", so a color whose first row has no code
        // yet gets focus on that row at once, ready for a scan.
        if (!datasorce.isEmpty() && datasorce.get(0).getCode().equals("")) {
            next0();
        }

    }

    /**
     * Moves focus to the next row and selects its text, so the next scan or keystroke replaces it.
     * When no row has that index it switches to the next color tab, which rebuilds the rows. After
     * the last tab it sets currentPosition to -1. For example, with 3 tabs and colorSelector 2,
     * the next tab index 3 is not below 3, so scanning stops.
     */
    private void next() {

        currentPosition++;
        if (map != null) {
            View view = map.get(currentPosition);
            if (view!=null) {//当前的自定义焦点
                EditText met_product_no = (EditText) view.findViewById(R.id.met_product_no);
                if (met_product_no != null) {
                    met_product_no.selectAll();
                    met_product_no.requestFocus();
                    met_product_no.setFocusable(true);
                }
            } else {///找数据焦点

                int size = colorSelector + 1;

                horizontalAdapter.getT();
                // The new color's rows are built by onClickHorizontalListView2; creatll inside it
                // calls next0 only when that color's first code is empty.
                if (colorSelector < horizontalAdapter.getCount() && size < horizontalAdapter.getCount()) {
                    onClickHorizontalListView2(size);
                } else {
                    currentPosition = -1;
                }

            }
        }
    }

    /**
     * Releases only what initView set up; both stay null on devices where the scanner was not
     * bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (conn != null) {
            unbindService(conn);
        }

    }

    /**
     * Drops the adapter's list and nulls the screen's data fields.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (horizontalAdapter != null) {
            horizontalAdapter.updateListView(null);
        }
        horizontalAdapter = null;
        if (map != null) {
            map.clear();
        }
        map = null;
        datasorce = null;
        guid = null;
        name = null;
        picurl = null;
        activity = null;
        id = 0;
        proColorses = null;
        proSizes = null;
        source = null;
        colorSelector = 0;
        currentPosition = 0;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Starts the load chain; rows appear only after codelist, and for id 0 StoreGet_V2 too, have
     * answered and source() has run.
     */
    @Override
    public void doBusiness() {
        codelist();
    }

    /**
     * 扫描条码
     */
    private void ScanCodeOrder(CodeinfoList codeinfoList) {
        // Checks one code with the server and reports the product it belongs to. Codes are checked
        // one after another: the method walks codes from index up to allsize, both set by the
        // tv_jy button, and moves on only after a matching result or after the user closes the
        // dialog.
        this.codeinfoList = codeinfoList;

        // Fixed GUID strings sent as the lguid, cguid and wcguid arguments of the lookup.
        String lguid = "00000000-0000-0000-0000-000000000000";
        String cguid = "00000000-0000-0000-0000-000000000000";
        String wcguid = "00000000-0000-0000-0000-000000000000";


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(this.codeinfoList.getCode(), lguid, cguid, "1", wcguid, true).map
                (new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
            @Override
            public void onNext(GlobalResponse<ScanCodeOrder> t) {
                if (t.code == 1011) {//token失效
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }

                if (t.code != 1011) {

                    ScanCodeOrder data = t.data;
                    String message;
                    int bk;
                    if (t.code == 0) {
                        message = "\n条码：" + CodeInfoListActivtiy.this.codeinfoList.getCode() + "\n " + "品名：" + data.getName() + " \n货号：" + data.getItemno() + "\n颜色：" + data.getColorname() + "\n尺码：" + data.getSizename() + "\n";
                        // The dialog background shows whether the code belongs to this product at
                        // all, whatever the color and size.
                        bk = data.getPguid().equals(CodeInfoListActivtiy.this.guid) ? R.drawable.bg_add_e7_3dp : R.drawable.bg_recede_e7_3dp;

                    } else {
                        message = "\n条码：" + CodeInfoListActivtiy.this.codeinfoList.getCode() + "\n " + t.message + "\n ";
                        bk = R.drawable.bg_red_4;
                    }

                    // A code that resolves to this product, color and size counts as correct and
                    // the next one is checked without a dialog. For example, with 3 codes where
                    // only the second is wrong, a dialog appears for it, and closing that dialog
                    // checks the third.
                    if (t.code == 0 && CodeInfoListActivtiy.this.guid.equals(data.getPguid()) && CodeInfoListActivtiy.this.codeinfoList.getColorguid().equals(data.getColorguid()) && CodeInfoListActivtiy.this.codeinfoList.getSizeguid().equals(data.getSizeguid())) {
                        index++;
                        if (index < allsize) {
                            ScanCodeOrder(codes.get(index));
                        }
                    } else {
                        DialogShow show = new DialogShow(CodeInfoListActivtiy.this);
                        show.setCanceledOnTouchOutside(false);
                        show.setTitleText(message).setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {

                            @Override
                            public void onClick(DialogShow dialogShow) {
                                dialogShow.dismiss();
                                index++;
                                if (index < allsize) {
                                    ScanCodeOrder(codes.get(index));
                                }
                            }
                        });
                        show.setBck(bk);
                        show.show();

                    }
                } else {
                    ToolDialog.dialogNetShow(activity, t.code, t.message);
                }

            }


        }, null, false, api2 + "LBLabel/ScanCodeOrder "));
    }

    /**
     * Sends every entry of source that has a non-blank code, then asks to leave through back().
     * With no codes at all it skips the request and goes straight to back(). It is the last
     * network step of every save path.
     */
    private void CodeSave_V2() {
        ArrayList<CodeinfoList> list = new ArrayList<>();
        for (CodeinfoList codeinfoList : source) {
            if (codeinfoList.getCode() != null && codeinfoList.getCode().trim().length() != 0) {
                list.add(codeinfoList);
            }
        }
        CodeSave codeSave = new CodeSave();
        codeSave.setGuid(guid);
        codeSave.setId(id);
        codeSave.setCodes(list);
        if (list.size() == 0) {//如果没有条码，直接跳转
            back();
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CodeSave_V2(codeSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse t) {
                    if (t.code == 1011) {//token失效
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        return;
                    }

                    if (t.code == 0) {
                        back();
                    } else {
                        ToolDialog.dialogNetShow(activity, t.code, t.message);
                    }
                }
            }, activity, true, api2 + "LBLabel/CodeSave"));
        }
    }

    /**
     * Builds a fresh order header from values stored in ToolFile under keys prefixed with phone,
     * with empty details and zero amounts. It then fills the client fields from a supplier and the
     * store fields from the saved sguid. It is called only from stockqutity's id-1 branch, right
     * before the single detail is attached.
     */
    private void newInventdate() {
        inventoryDate = new InventoryDate();
        String uname = ToolFile.getString(phone + "uname");
        inventoryDate.setOrderid(null);
        inventoryDate.setName(uname);
        inventoryDate.setMobile(phone);
        String cguidKey = phone + "cguid";
        String cguid = ToolFile.getString(cguidKey);
        inventoryDate.setCguid(cguid);
        inventoryDate.setOrdertype(2);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0L);
        inventoryDate.setConsumptionintegral(0L);
        inventoryDate.setRebate(100);
        inventoryDate.setChecktype(0);
        inventoryDate.setOrderno(null);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0L);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRemark("");
        inventoryDate.setPays(null);
        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        inventoryDate.setEditlguid(null);


        //供货商不写的是默认在下单的时候传默认供货商
        if ((supplierguid == null || supplierguid.equals("00000000-0000-0000-0000-000000000000"))) {

            // The default supplier's guid, name, balance, rebate and lguid become the order's
            // client; with no default supplier those fields stay null.
            Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
            if (defaultSupplier != null) {
                String defaultsSupplierGuid = defaultSupplier.getGuid();

                inventoryDate.setHisbalance(defaultSupplier.getBalance());
                inventoryDate.setLguid(defaultSupplier.getLguid());
                inventoryDate.setClientrebate(defaultSupplier.getRebate());
                inventoryDate.setClientguid(defaultsSupplierGuid);
                inventoryDate.setClientname(defaultSupplier.getName());
            }

        } else {
            MyApplication app = MyApplication.getInstance();
            try {
                DaoSession2 daoSession2 = app.getDaoSession2();
                // Looks up the supplier in the local database by guid and clienttype 2 and takes
                // the first match; with no match, or when the query throws, the client fields stay
                // null.
                List<Customer> clientguid = daoSession2.getCustomerDao().queryBuilder().where(CustomerDao.Properties.guid.eq(supplierguid), CustomerDao.Properties.clienttype.eq(2)).distinct().list();
                if (clientguid != null && clientguid.size() != 0) {
                    Customer customer = clientguid.get(0);
                    if (inventoryDate != null && customer != null) {

                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(supplierguid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        String sname = ToolFile.getString(phone + "sname");
        String orderNo = ToolFile.getString(phone + "sguid");
        // The store is set only when the saved sguid differs from the constant GUID; otherwise
        // sname and sguid are null.
        if (!orderNo.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(orderNo);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }


    }

    /**
     * Collects every entry with a non-zero stock count and saves the counts, then the codes. When
     * id is 1 the counts become one order sent by saveorder; otherwise they go to StoreSave_V2.
     * With no counts it skips straight to CodeSave_V2.
     */
    private void stockqutity() {
        ArrayList<GoodStore> skuRequestList = new ArrayList<>();
        ArrayList<InventoryDateDetail> details = new ArrayList<>();

        for (CodeinfoList infoList : source) {//组装参数
            if (infoList.stockqutity != 0) {
                GoodStore goodStore = new GoodStore();
                goodStore.setColorguid(infoList.getColorguid());
                goodStore.setSizeguid(infoList.getSizeguid());
                goodStore.setQuantity(infoList.stockqutity);
                goodStore.sizegname = infoList.getSizegname();
                goodStore.colorname = infoList.getColorname();
                skuRequestList.add(goodStore);
            }
        }

        // For id 1 the counts are recorded as an order line for this product, read from the local
        // Goodsinfo table.
        if (id == 1) {//直接新增库存且计为入
            newInventdate();
            if (skuRequestList.size() == 0) {//如果没有库存，直接跳转
                CodeSave_V2();
            } else {

                InventoryDateDetail inventoryDateDetail = new InventoryDateDetail();
                inventoryDateDetail.setPguid(guid);
                MyApplication app = MyApplication.getInstance();
                try {
                    DaoSession2 daoSession2 = app.getDaoSession2();
                    if (guid != null) {

                        List<Goodsinfo> guid1 = daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(guid)).distinct().list();
                        if (guid1.size() != 0) {
                            Goodsinfo goodsinfo = guid1.get(0);
                            ArrayList<InventoryItemData> colorsizes = new ArrayList<>();

                            long sum = 0;
                            // One item per size and color with a count; sum becomes the line and
                            // order quantity, so counts of 3 and 4 give a total of 7. All prices
                            // and amounts are sent as 0.
                            for (GoodStore g : skuRequestList) {
                                sum = sum + g.getQuantity();
                                InventoryItemData inventoryItemData = new InventoryItemData();
                                inventoryItemData.setCguid(inventoryDate.getCguid());
                                inventoryItemData.setSguid(inventoryDate.getSguid());
                                inventoryItemData.setOguid(inventoryDate.getOrderid());
                                inventoryItemData.setPicurl(goodsinfo.getPicurl());
                                inventoryItemData.setPguid(goodsinfo.getGuid());
                                inventoryItemData.setPackagecount(1);
                                inventoryItemData.setSizename(g.sizegname);
                                inventoryItemData.setSizeguid(g.getSizeguid());
                                inventoryItemData.setBaseprice(goodsinfo.getCprice());
                                inventoryItemData.setColorguid(g.getColorguid());
                                inventoryItemData.setColorname(g.colorname);
                                inventoryItemData.setQuantity(g.getQuantity());
                                inventoryItemData.setPrice(0L);
                                inventoryItemData.setAmount(0L);
                                inventoryItemData.setGroupcount(0);
                                inventoryItemData.setPiececount(g.getQuantity());
                                inventoryItemData.setId(0);
                                colorsizes.add(inventoryItemData);

                            }
                            inventoryDateDetail.setColorsizes(colorsizes);
                            inventoryDateDetail.setQuantity(sum);
                            inventoryDateDetail.setPrice(goodsinfo.getCprice());
                            inventoryDateDetail.setItemno(goodsinfo.getItemno());
                            inventoryDateDetail.setName(goodsinfo.getName());
                            inventoryDateDetail.setAmount(0L);
                            inventoryDateDetail.setPrice(0L);
                            inventoryDate.setActamount(0L);
                            inventoryDate.setTotalamount(0L);
                            inventoryDate.setPayamount(0L);
                            inventoryDate.setTotalquantity(sum);

                            ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
                            inventoryDateDetails.add(inventoryDateDetail);
                            inventoryDate.setDetails(inventoryDateDetails);
                            saveorder();
                        } else {
                            // Without a local Goodsinfo row for guid nothing is sent and the user
                            // sees this message.
                            ToolDialog.dialogShow(activity, "保存失败，未找到商品信息");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToolDialog.dialogShow(activity, "保存失败");
                }
            }
        } else {

            if (skuRequestList.size() == 0) {//如果没有库存，直接跳转
                CodeSave_V2();
            } else {

                GoodStoreSave storeSave = new GoodStoreSave();
                storeSave.setGuid(guid);
                storeSave.setId(id);
                storeSave.setStores(skuRequestList);
                // Once the stock save succeeds, the codes are saved next.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StoreSave_V2(storeSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse t) {
                        if (t.code == 1011) {//token失效
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            return;
                        }

                        if (t.code == 0) {
                            CodeSave_V2();
                        } else {
                            MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, t.code, t.message);
                        }
                    }
                }, activity, true, "Product/StoreSave_V2"));
            }
        }
    }

    private void saveorder() {

        // The version grows on every send, including a retry after re-login. An order id is
        // generated only when none is set, so a retry sends the same order id.
        inventoryDate.setVersion(inventoryDate.getVersion() + 1);
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            inventoryDate.setOrderid(ToolString.getInstance().uuid());
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderSave(inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse t) {

                if (t.code == 1011) {//token失效
                    netType = 7;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }
                if (t.code == 0) {
                    CodeSave_V2();
                } else {
                    MyApplication.getInstance().getApi();
                    ToolDialog.dialogNetShow(activity, t.code, t.message);
                }
            }
        }, activity, true, "Product/OrderSave"));


    }

    /**
     * Asks before leaving. Confirming returns RESULT_OK to a fragment caller and finishes;
     * cancelling or touching outside keeps the screen open with its data.
     */
    private void back() {

        DialogShowCancle show = new DialogShowCancle(activity);
        show.setCanceledOnTouchOutside(true);
        show.setTitleText("是否确定返回?", "确定", "取消");
        show.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle keyboardViewDialog) {
                keyboardViewDialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle keyboardViewDialog) {
                keyboardViewDialog.dismiss();
                Intent data = new Intent();
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }).setshow(false);
        show.show();

    }

    /**
     * Loads the colors, sizes and saved codes for guid and id into skuGet. For id 0 the stock
     * counts are fetched separately by StoreGet_V2 before the rows are built; otherwise the rows
     * are built straight from this response.
     */
    private void codelist() {

        Observable<GlobalResponse<SKUGet>> codeGet = RetrofitManager.getInstance().getApiService(api2).CodeGet_V2(guid, id).map(new HttpResultFuncAll<>());

        RetrofitManager.getInstance().toSubscribe(codeGet, new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SKUGet>>() {
            @Override
            public void onNext(GlobalResponse<SKUGet> t) {

                if (t.code == 1011) {//token失效
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }

                if (t.code == 0) {
                    skuGet = t.data;
                    if (id == 0) {
                        StoreGet_V2();

                    } else {
                        source(skuGet);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, t.code, t.message);
                }
            }
        }, activity, true, api2 + "Product/CodeGet_V2"));
    }


    /**
     * Adds the stock counts to the skuGet kept by codelist, so it must run after codelist has
     * succeeded. When the response carries no stores, the rows are still built, with zero counts.
     */
    private void StoreGet_V2() {

        Observable<GlobalResponse<SKUGet>> StoreGet_V2 = RetrofitManager.getInstance().getApiService(api2).StoreGet_V2(guid, id).map(new HttpResultFuncAll<>());

        RetrofitManager.getInstance().toSubscribe(StoreGet_V2, new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SKUGet>>() {
            @Override
            public void onNext(GlobalResponse<SKUGet> t) {

                if (t.code == 1011) {//token失效
                    netType = 6;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }

                if (t.code == 0) {

                    if (t.data != null && t.data.getStores() != null) {
                        skuGet.setStores(t.data.getStores());
                    }
                    source(skuGet);

                } else {
                    ToolDialog.dialogNetShow(activity, t.code, t.message);
                }
            }
        }, null, true, api2 + "Product/CodeGet_V2"));

    }

    /**
     * On a background thread it expands colors × sizes into source, copies in stock counts and
     * saved codes matched on color and size, and builds one tab per color. It then shows the
     * result on the main thread. For example, 2 colors and 3 sizes give 6 entries, with indexes
     * 0-2 for the first color and 3-5 for the second.
     */
    private void source(SKUGet skuGet) {
        ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        Observable.create((Subscriber<? super String> subscriber) -> {

            // Missing colors or sizes are treated as empty lists; with either one empty, source
            // gets no entries and no rows are shown.
            proColorses = skuGet.getColors();
            if (proColorses == null) {
                proColorses = new ArrayList<>();
            }

            proSizes = skuGet.getSizes();
            if (proSizes == null) {
                proSizes = new ArrayList<>();
            }

            int psize = proColorses.size();
            int zsize = proSizes.size();

            ArrayList<GoodStore> stores = skuGet.getStores();
            if (stores == null) {
                stores = new ArrayList<>();
            }
            for (int j = 0; j < psize; j++) {
                PicDictSave dictSave = proColorses.get(j);
                for (int z = 0; z < zsize; z++) {
                    PicDictSave dictSave2 = proSizes.get(z);
                    CodeinfoList codeinfoList = new CodeinfoList();
                    codeinfoList.setColorguid(dictSave.getDguid());
                    codeinfoList.setSizeguid(dictSave2.getDguid());
                    codeinfoList.setSizegname(dictSave2.getName());
                    codeinfoList.setColorname(dictSave.getName());
                    codeinfoList.setCode("");
                    source.add(codeinfoList);
                }
            }

            // Copies each stored count into the first entry with the same color and size; stores
            // with no matching entry are ignored.
            for (GoodStore skuRequest : stores) {
                for (CodeinfoList codeinfoList : source) {
                    if (skuRequest.getColorguid().equals(codeinfoList.getColorguid()) && skuRequest.getSizeguid().equals(codeinfoList.getSizeguid())) {
                        codeinfoList.stockqutity = skuRequest.getQuantity();
                        break;
                    }
                }
            }

            ArrayList<CodeinfoList> codelist = skuGet.getCodes();
            if (codelist == null) {
                codelist = new ArrayList<>();
            }


            int totalAll = proColorses.size();
            for (int j = 0; j < totalAll; j++) {
                PicDictSave dictSave = proColorses.get(j);
                SkuEntity entity = new SkuEntity();
                entity.setColorguid(dictSave.getDguid());
                entity.setName(dictSave.getName());
                // Tab totals start at 0 here; getdata sets the selected tab's total from its
                // entries.
                entity.setQuantity(0);
                skuEntities.add(entity);
            }

            int size1 = codelist.size();
            int size2 = source.size();

            // Saved codes are matched the same way as stock; a code with no matching entry is
            // dropped.
            if (size1 != 0) {
                for (int i = 0; i < size1; i++) {
                    CodeinfoList codeinfoList = codelist.get(i);
                    for (int z = 0; z < size2; z++) {
                        if (codeinfoList.getColorguid().equals(source.get(z).getColorguid()) && codeinfoList.getSizeguid().equals(source.get(z).getSizeguid())) {
                            source.get(z).setCode(codeinfoList.getCode());
                            break;
                        }
                    }
                }
            }

            subscriber.onNext("0");
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // The first tab starts selected, matching colorSelector 0, and getdata then fills
                // datasorce for that color.
                if (skuEntities.size() != 0) {
                    skuEntities.get(0).setFlag(true);
                    horizontalAdapter.updateListView(skuEntities);
                }

                datasorce = getdata();
                creatll();
            }
        });
    }

    /**
     * Switches the visible color: moves the selected flag to the chosen tab, rebuilds datasorce
     * (which also refreshes that tab's total) and redraws the rows. An index past the last tab is
     * ignored.
     */
    public void onClickHorizontalListView2(int colorSelectorb) {

        if (colorSelectorb < horizontalAdapter.getCount()) {
            ArrayList<SkuEntity> t = horizontalAdapter.getT();

            // Tapping the tab that is already selected leaves the flags as they are but still
            // rebuilds the rows.
            if (!t.get(colorSelectorb).isFlag()) {//点击的 不是自己
                t.get(colorSelector).setFlag(false);
                t.get(colorSelectorb).setFlag(true);
            }
            colorSelector = colorSelectorb;

            datasorce = getdata();

            horizontalAdapter.updateListView(t);
            creatll();
        }
    }


    /**
     * Makes the first row the scan target and focuses its code field with the text selected.
     */
    private void next0() {

        currentPosition = 0;
        if (map != null) {
            View view = map.get(0);
            if(view!=null) {//当前的自定义焦点
                EditText met_product_no = view.findViewById(R.id.met_product_no);
                if (met_product_no!=null) {
                    met_product_no.selectAll();
                    met_product_no.requestFocus();
                    met_product_no.setFocusable(true);
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made by PermissionMUtil is handled. When every permission was granted,
        // Camera() runs again; if any was denied, the camera screen is not opened.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int extraPermission = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    extraPermission = i;
                    break;
                }
            }
            if (extraPermission != -1) {
                String deniedPermission = permissions[extraPermission];
            } else {
                Camera();
            }
        }
    }


    /**
     * Opens GoodsAddSufaceViewActivity with argument 2 when the camera permission is held.
     * Otherwise it asks for the permission, and onRequestPermissionsResult calls this method again
     * once it is granted.
     */
    private void Camera() {

        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(activity, 2);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }


    /**
     * Returns the entries of source whose color matches the selected tab. It stamps each one's pos
     * with its index in source and sets the tab's total to their summed stock. For example,
     * entries 3-5 with counts 2, 0 and 4 get pos 3, 4 and 5, and the tab total becomes 6. With no
     * adapter list, or a selection out of range, it returns an empty list.
     */
    public ArrayList<CodeinfoList> getdata() {
        ArrayList<CodeinfoList> datasorce = new ArrayList<>();
        long size = 0;
        ArrayList<SkuEntity> t = horizontalAdapter.getT();
        if (source != null && t != null && colorSelector < t.size()) {
            for (int i = 0; i < source.size(); i++) {
                if (source.get(i).getColorguid().equals(t.get(colorSelector).getColorguid())) {
                    CodeinfoList codeinfoList = source.get(i);
                    codeinfoList.setPos(i);
                    size = size + codeinfoList.stockqutity;
                    datasorce.add(codeinfoList);
                }
            }
            t.get(colorSelector).setQuantity((int) (size));
        }

        return datasorce;

    }


    /**
     * 按键分发
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event != null && event.getKeyCode() == 52) {//分发事件
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }
            } catch (Exception e) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                return true;
            }
        }
        return true;

    }


    @Override
    public void resume() {

    }

    /**
     * Hides the soft keyboard before closing, using the decor view's window token when the window
     * has one.
     */
    @Override
    public void finish() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            //隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.finish();
    }

    /**
     * State for the code check started by the tv_jy button: codes holds the entries with non-blank
     * codes, index is the one being checked and allsize is their count.
     */
    private int allsize = 0;
    private int index = 0;
    private ArrayList<CodeinfoList> codes;

    /**
     * Handles the header image, back, save, add-stock and code-check buttons.
     */
    @OnClick({R.id.ll_back, R.id.tv_requst_blue, R.id.iv_oval, R.id.tv_addstore, R.id.tv_jy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_oval:
                // Opens the large image only when a picture URL was passed in.
                if (picurl != null && !picurl.trim().equals("")) {
                    GoodsPicMaxActivity.start(activity, picurl, null);
                }
                break;
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;

            case R.id.tv_requst_blue:
                // Starts the save chain, which runs through stock and codes and ends with the
                // back() dialog.
                stockqutity();
                break;
            case R.id.tv_addstore:
                // Without the buyorder_save permission the dialog does not open.
                if (!permisstionsUtils.getPermissions("buyorder_save")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }
                KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, "0", "请输入库存");
                keyboardViewDialog.setCanceledOnTouchOutside(true);
                keyboardViewDialog.setTitleText("请输入库存");


                keyboardViewDialog.setShow("整体添加库存", "颜色添加库存");
                // This listener sets every size of the selected color to the entered count. The
                // tab total becomes the count times that color's number of sizes, so 5 across 4
                // sizes gives 20.
                keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog keyboardViewDialog) {
                        keyboardViewDialog.dismiss();
                        String text = keyboardViewDialog.getText();
                        int count = 0;
                        if (text != null && !text.equals("")) {
                            count = Integer.parseInt(text);
                        }

                        ArrayList<SkuEntity> ts = horizontalAdapter.getT();
                        int all = 0;
                        if (colorSelector < ts.size() && colorSelector != -1) {
                            String colorguid = ts.get(colorSelector).getColorguid();

                            for (CodeinfoList cl : source) {
                                if (cl.getColorguid().equals(colorguid)) {
                                    cl.stockqutity = count;
                                    all = all + count;
                                }
                            }
                        }
                        horizontalAdapter.getT().get(colorSelector).setQuantity(all);

                        horizontalAdapter.notifyDataSetChanged();
                        creatll();
                    }
                }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog keyboardViewDialog) {
                        keyboardViewDialog.dismiss();
                        String text = keyboardViewDialog.getText();
                        int count = 0;
                        if (text != null && !text.equals("")) {
                            count = Integer.parseInt(text);
                        }
                        for (CodeinfoList cl : source) {//赋值
                            cl.stockqutity = count;
                        }

                        int texi = source.size();
                        int size = horizontalAdapter.getCount();
                        texi = (texi * count) / size;
                        ArrayList<SkuEntity> t = horizontalAdapter.getT();
                        for (SkuEntity skuEntity : t) {
                            skuEntity.setQuantity(texi);
                        }
                        horizontalAdapter.notifyDataSetChanged();
                        creatll();
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog keyboardViewDialog) {
                        keyboardViewDialog.dismiss();
                    }
                }).setTop(true, true, 3, false);

                keyboardViewDialog.show();

                break;
            case R.id.tv_jy:
                // Gathers the entries with non-blank codes and checks them one by one through
                // ScanCodeOrder, starting at the first; with none, nothing is sent.
                codes = new ArrayList<>();
                for (CodeinfoList codeinfoList : source) {
                    if (codeinfoList.getCode() != null && codeinfoList.getCode().trim().length() != 0) {
                        codes.add(codeinfoList);
                    }
                }
                allsize = codes.size();
                if (allsize != 0) {
                    index = 0;
                    ScanCodeOrder(codes.get(index));
                }

                break;


        }

    }

    /**
     * 返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x02:
                    String no = intent.getStringExtra("no");//条码
                    // The "no" extra is cleaned of whitespace and written into met_text. Writing
                    // it fires that row's text listener, which stores the code in source.
                    if (datasorce != null && currentPosition != -1) {
                        no = no.replaceAll("\\s*|\r|\n|\t", "");
                        met_text.setText(no);//得到条码
                    }
            }
        }
    }
}
