/*
 * Lets a user attach a barcode to every color and size pair of one product, loading saved codes
 * from the server and saving the edited set back. source() expands the server's colors and sizes
 * into one flat list. getdata() filters that list to the color selected in the grid, and creatll()
 * inflates one editable row per size; each row's listeners write back into the flat list through a
 * "pos|row" tag. A code can be typed, come back from the camera screen, or on SUNMI devices arrive
 * as a scanner broadcast, and each finished code moves focus to the next row and then to the next
 * color via next(). Requests answered with code 1011 log in again and are replayed through netType
 * and callBack.
 */
package cn.dradafen.www.view.good;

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

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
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
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.modle.CodeSave;
import cn.dradafen.www.view.modle.CodeinfoList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SKUGet;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.listview.GridViewInListView;

import com.project.ls.IScanInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 条码设定
 */
public class CodeInfoListActivtiy extends BaseActivity implements HorizontalListViewAdapter.OnClickListener {
    /**
     * Product image URL from the launching intent; null or blank shows a placeholder, and a click
     * on the image opens it only when it is non-blank.
     */
    private String picurl = "";
    /**
     * Grid of color chips, four per row, fed by horizontalAdapter; a chip click calls back
     * onClickHorizontalListView.
     */
    @BindView(R.id.gv_pro)
    GridViewInListView gv_pro;

    /**
     * Packs the product guid, numeric id, name and image URL as extras that initView reads back
     * under the same keys.
     */
    public static void start(Activity context, String guid, int id, String goodName, String picurl) {
        Intent intent = new Intent(context, CodeInfoListActivtiy.class);
        intent.putExtra("guid", guid);
        intent.putExtra("id", id);
        intent.putExtra("name", goodName);
        intent.putExtra("picurl", picurl);
        // This prevents a second copy from being stacked when this screen is already on top. The
        // transition is applied only when the screen starts.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof CodeInfoListActivtiy) {
        } else {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public void resume() {
    }

    @Override
    public int bindLayout() {
        return R.layout.act_codeinfolist;
    }

    private CodeInfoListActivtiy activity;
    private String guid;
    private String name;
    /**
     * Overwritten in initView by the "id" extra, which falls back to 0, and sent with both the
     * load and the save request.
     */
    private int id = 1;
    private ArrayList<PicDictSave> proColorses;
    private ArrayList<PicDictSave> proSizes;
    /**
     * Every color × size pair in color-major order, holding the code that will be saved; rows edit
     * these entries by index. For 2 colors and 3 sizes it has 6 entries, and indexes 3 to 5 belong
     * to the second color.
     */
    private ArrayList<CodeinfoList> source = new ArrayList<>();
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Index of the selected color in the adapter's list; getdata and next read it.
     */
    private int colorSelector = 0;
    @BindView(R.id.ll_source)
    LinearLayout ll_source;
    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * The part of source that belongs to the selected color, in size order; its entries are the
     * same objects held in source, each carrying its index there in pos.
     */
    private ArrayList<CodeinfoList> datasorce = new ArrayList<>();
    /**
     * Row index within the current color that scanned or camera codes go to; -1 means the last row
     * of the last color has been passed, and scans and camera results are then no longer written.
     */
    private int currentPosition = 0;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_center)
    TextView tv_center;


    /**
     * Reads the launch extras and sets up the header and the still-empty color grid; on SUNMI
     * hardware it also connects to the scanner. Data is loaded later by doBusiness.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        activity = this;
        Intent intent = getIntent();
        guid = intent.getStringExtra("guid");
        name = intent.getStringExtra("name");
        id = intent.getIntExtra("id", 0);
        picurl = intent.getStringExtra("picurl");
        tv_center.setVisibility(View.VISIBLE);
        tv_center.setText("设定条码");
        tvName.setText(name);
        gv_pro.setNumColumns(4);
        // Otherwise a width query is appended to the URL and the picture is shown cropped to a
        // circle.
        if (picurl == null || picurl.trim().equals("")) {
            ivOval.setImageResource(R.drawable.wutupian);
        } else {
            ImageShowManager.getInstance().setNormalImageCircle(picurl + "?width=200", ivOval);
        }
        ArrayList<SkuEntity> skuEntityArrayList = new ArrayList<>();
        horizontalAdapter = new HorizontalListViewAdapter(skuEntityArrayList, activity, this);
        gv_pro.setAdapter(horizontalAdapter);
        // The scanner service and its broadcast are set up only on devices whose brand property
        // reads SUNMI; elsewhere neither the binding nor the receiver exists.
        String brand = SystemProperties.get("ro.product.brand");
        if (null != brand && brand.equals("SUNMI")) {// 是否是商米设备
            bindScannerService();
            registerReceiver();
        }
    }

    /**
     * Set when the scanner service connects and cleared on disconnect; onKeyDown forwards key
     * events only while it is non-null.
     */
    private IScanInterface scanInterface;
    private ServiceConnection conn;
    private final static String SOURCE = "source_byte";
    private final static String DATA = "data";
    /**
     * Broadcast action the scanner sends, with the decoded text in the DATA extra.
     */
    private final static String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private boolean isConn = false;
    private Map<Integer, View> map = null;//键 下标

    /**
     * Binds to the scanner's AIDL service by package and action; BIND_AUTO_CREATE starts the
     * service if needed, and onDestroy unbinds the same conn.
     */
    private void bindScannerService() {
        Log.i("bindScannerService", "Scanner Service Connected!");

        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                scanInterface = IScanInterface.Stub.asInterface(iBinder);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                isConn = false;
                scanInterface = null;
            }
        };

        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }


    private BroadcastReceiver receiver;

    /**
     * Listens for scanner results, writes each one into the current row and then moves on;
     * onDestroy unregisters it.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data;
                data = intent.getStringExtra(DATA);
                // Acts only when the delivering context is this activity, which is the context it
                // was registered with.
                if (context instanceof CodeInfoListActivtiy) {
                    if (data != null && !data.isEmpty()) {
                        // A null map means no rows have been built, and -1 means every row has
                        // been passed, so in either case the scan is dropped.
                        if (map != null && currentPosition != -1) {
                            View view = map.get(currentPosition);
                            if (view != null) {
                                EditText met_product_no = view.findViewById(R.id.met_product_no);
                                if (met_product_no != null) {
                                    // Strips all whitespace, including a trailing line break,
                                    // before the code is shown and stored.
                                    data = data.replaceAll("\\s*|\r|\n|\t", "");
                                    met_product_no.setText(data);
                                    String tags = (String) met_product_no.getTag();
                                    if (tags != null && !tags.equals("")) {
                                        String[] split = tags.trim().split("\\|");
                                        // The tag's first part is the entry's index in source, so
                                        // the code is stored there at once instead of waiting for
                                        // a focus change.
                                        int l = Integer.parseInt(split[0]);
                                        source.get(l).setCode(data);
                                        met_product_no.clearFocus();
                                    }
                                }
                            }
                            //下一个
                            if (tv_center != null) {
                                // Focus moves after a short delay, and it moves even when the row
                                // view for currentPosition was not found.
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
            }
        };
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, intentFilter);
    }


    /**
     * Rebuilds the rows for the selected color from datasorce, one per size, then focuses the
     * first. Every color has as many rows as there are sizes, because source is a full cross
     * product, so each rebuild fills the same map keys.
     */
    private void creatll() {
        if (map == null)
            map = new HashMap<>();
        ll_source.removeAllViews();
        int size = datasorce.size();
        // The inflater is created once and kept in from.
        if (from == null) {
            from = LayoutInflater.from(activity);
        }
        for (int i = 0; i < size; i++) {
            View view2 = from.inflate(R.layout.item_codeinfo, null);
            TextView tv_sizename = view2.findViewById(R.id.tv_sizename);
            TextView tv_no_er = view2.findViewById(R.id.tv_no_er);
            EditText met_product_no = view2.findViewById(R.id.met_product_no);
            CodeinfoList codeinfoList = datasorce.get(i);
            if (codeinfoList != null) {
                tv_sizename.setText(codeinfoList.getSizegname());
                met_product_no.setText(codeinfoList.getCode());
            }
            // The row-index tag tells the click handler which row the camera result belongs to.
            tv_no_er.setTag(i);
            tv_no_er.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPosition = (Integer) v.getTag();
                    met_text = met_product_no;
                    // The camera result comes back in onActivityResult, which writes it into
                    // met_text.
                    Camera();
                }
            });
            // Tag "pos|row": for the second color of 2 colors × 3 sizes the rows get "3|0", "4|1"
            // and "5|2". The scanner receiver and the focus listener both parse it.
            met_product_no.setTag(codeinfoList.getPos() + "|" + i);
            met_product_no.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    Log.e("-------", charSequence.toString());
                    // Whitespace in the text, such as an Enter sent after a code, marks the code
                    // as finished: it is stripped and focus advances. The setText call runs this
                    // listener again, but the stripped text already equals its cleaned form in
                    // length, so the recursion ends there.
                    if (charSequence != null && charSequence.toString().length() != charSequence.toString().replaceAll("\\s*|\r|\n|\t", "").length()) {
                        Log.e("-------222", currentPosition + "=====");
                        String trim = charSequence.toString().replaceAll("\\s*|\r|\n|\t", "");
                        met_product_no.setText(trim);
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
                    // Keeps source in step with every edit, using the entry's pos rather than its
                    // row index.
                    int pos = codeinfoList.getPos();
                    String trim = s.toString().replaceAll("\\s*|\r|\n|\t", "");
                    source.get(pos).setCode(trim);
                }
            });

            met_product_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (v == null) {
                        return;
                    }
                    EditText editText = (EditText) v;
                    String tags = (String) editText.getTag();
                    if (tags == null || tags.equals("")) {

                    } else {
                        String[] split = tags.trim().split("\\|");
                        // Gaining focus makes this row the target for scans, taking the row part
                        // of the tag.
                        if (hasFocus) {
                            if (split.length == 2) {
                                if (ToolPhoneEmail.getInstance().isNumber(split[1])) {
                                    currentPosition = Integer.parseInt(split[1]);
                                }
                            }
                        } else {
                            // Losing focus stores the cleaned text under the pos part of the tag,
                            // a second path besides afterTextChanged.
                            if (split.length == 2) {
                                if (ToolPhoneEmail.getInstance().isNumber(split[0])) {
                                    int l = Integer.parseInt(split[0]);
                                    String trim = editText.getText().toString().replaceAll("\\s*|\r|\n|\t", "");
                                    source.get(l).setCode(trim);
                                }
                            }
                        }
                    }
                }
            });
            map.put(i, view2);
            ll_source.addView(view2);
        }
        // Input starts at the first row of the freshly built color.
        next0();
    }

    /**
     * 【有下一个进入下一个文本】
     */
    private void next() {
        // Selects the next row's text so a new scan replaces it; past the last row it switches to
        // the next color, whose rebuild restarts at row 0.
        ++currentPosition;//下标更新，更新到一下个
        if (map != null) {
            View view2 = map.get(currentPosition);
            if (view2 != null) {
                EditText met_product_no = view2.findViewById(R.id.met_product_no);
                if (met_product_no != null) {
                    met_product_no.selectAll();
                    met_product_no.requestFocus();
                    met_product_no.setFocusable(true);
                }
            } else {//下一个颜色
                // Example: with 3 colors and colorSelector 1, nextColor 2 is below 3, so color 2
                // is selected; from colorSelector 2, nextColor 3 is not below 3, so
                // currentPosition becomes -1.
                int nextColor = colorSelector + 1;
                horizontalAdapter.getT();
                int count = horizontalAdapter.getCount();//大小
                if (colorSelector < count && nextColor < count) {
                    onClickHorizontalListView(nextColor);
                } else {//没有下一个颜色
                    currentPosition = -1;
                }
            }
        }
    }

    /**
     * Releases the scanner receiver and the service binding, each only if initView created it.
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
     * Empties the adapter's list, drops the other fields and resets the counters to their starting
     * values.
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
    public void doBusiness() {
        codelist();
    }

    /**
     * Loads the product's colors, sizes and saved codes. Code 0 hands the payload to source, 1011
     * logs in again and retries via callBack with netType 0, and any other code shows the server
     * message.
     */
    private void codelist() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CodeGet_V2(guid, id).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SKUGet>>() {
            @Override
            public void onNext(GlobalResponse<SKUGet> response) {
                if (response.code == 1011) {
                    netType = 0;
                    // Rebuilds the stored login request from local storage; ToolLogin then calls
                    // callBack.back().
                    String s = ToolFile.getString("loginPost");//重新登录后重发
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    source(response.data);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Product/CodeGet_V2"));
    }

    /**
     * Selects which request callBack replays after a re-login: 0 load, 1 check, 2 save. Each
     * request sets it just before logging in again.
     */
    private int netType = 0;

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    codelist();
                    break;
                case 1:
                    ScanCodeOrder(codeinfoList);
                    break;
                case 2:
                    CodeSave_V2();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Expands the payload into source, fills the color grid with the first color selected, copies
     * saved codes onto matching entries, then shows the first color's rows. Null color or size
     * lists count as empty, and then source and the grid stay empty.
     */
    private void source(SKUGet data) {
        proColorses = data.getColors();
        if (proColorses == null)
            proColorses = new ArrayList<>();
        proSizes = data.getSizes();
        if (proSizes == null)
            proSizes = new ArrayList<>();
        int size = proColorses.size();
        int size1 = proSizes.size();
        // Color-major order: entry index = colorIndex × sizeCount + sizeIndex.
        for (int i = 0; i < size; i++) {
            PicDictSave picDictSave = proColorses.get(i);
            for (int j = 0; j < size1; j++) {
                PicDictSave picDictSave1 = proSizes.get(j);
                CodeinfoList codeinfoList = new CodeinfoList();
                codeinfoList.setColorguid(picDictSave.getDguid());
                codeinfoList.setSizeguid(picDictSave1.getDguid());
                codeinfoList.setSizegname(picDictSave1.getName());
                codeinfoList.setColorname(picDictSave.getName());
                codeinfoList.setCode("");
                source.add(codeinfoList);
            }
        }
        ArrayList<CodeinfoList> codes = data.getCodes();
        if (codes == null) {
            codes = new ArrayList<>();
        }
        ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        int size2 = proColorses.size();
        for (int i = 0; i < size2; i++) {//颜色
            PicDictSave picDictSave = proColorses.get(i);
            SkuEntity skuEntity = new SkuEntity();
            skuEntity.setColorguid(picDictSave.getDguid());
            skuEntity.setName(picDictSave.getName());
            skuEntity.setQuantity(0);
            skuEntities.add(skuEntity);
        }
        // With no colors the adapter keeps its empty list and nothing is flagged.
        if (skuEntities.size() != 0) {
            skuEntities.get(0).setFlag(true);
            horizontalAdapter.updateListView(skuEntities);
        }
        int size3 = codes.size();
        int size4 = source.size();
        if (size3 != 0) {
            for (int i = 0; i < size3; i++) {
                CodeinfoList codeinfoList = codes.get(i);
                for (int j = 0; j < size4; j++) {
                    // A saved code goes onto the first entry with the same color and size guid; a
                    // saved code with no matching pair is not placed.
                    if (codeinfoList.getColorguid().equals(source.get(j).getColorguid())
                            && codeinfoList.getSizeguid().equals(source.get(j).getSizeguid())) {
                        source.get(j).setCode(codeinfoList.getCode());
                        break;
                    }
                }
            }
        }
        datasorce = getdata();
        creatll();
    }

    /**
     * 【输入下一个】 首次进入
     */
    private void next0() {
        // Unlike next, this always resets to row 0, and it also opens the soft keyboard on that
        // row after 100 ms.
        currentPosition = 0;
        if (map != null) {
            View view2 = map.get(currentPosition);
            if (view2 != null) {
                EditText met_product_no = view2.findViewById(R.id.met_product_no);
                if (met_product_no != null) {
                    met_product_no.selectAll();
                    met_product_no.requestFocus();
                    met_product_no.setFocusable(true);
                    met_product_no.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.showSoftInput(met_product_no, 0);

                        }
                    }, 100);
                }
            }
        }
    }

    /**
     * Hides the soft keyboard before closing, whichever path calls finish.
     */
    @Override
    public void finish() {
        View view = getWindow().peekDecorView();//没有显示的元素会返回为NUll
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.finish();
    }

    /**
     * After the camera permission request, the camera opens only when every requested permission
     * was granted; other request codes are passed over.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                int result2 = -1;
                for (int i = 0; i < permissions.length; i++) {
                    // Any value other than PERMISSION_GRANTED counts as a denial. One denial
                    // stops the camera from opening.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        result2 = i;
                        break;
                    }
                }
                if (result2 != -1) {
                    String s = permissions[result2];
                } else {
                    Camera();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the scan screen with request code 2 when camera permission is held; otherwise asks for
     * it, and onRequestPermissionsResult calls this again once it is granted.
     */
    private void Camera() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(activity, 2);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Collects the source entries whose color guid equals the selected chip's, stamping each with
     * its index in source. With no colors source is empty, so the chip list is never indexed.
     */
    public ArrayList<CodeinfoList> getdata() {
        ArrayList<CodeinfoList> codeinfoList = new ArrayList<>();
        ArrayList<SkuEntity> t = horizontalAdapter.getT();
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                if (source.get(i).getColorguid().equals(t.get(colorSelector).getColorguid())) {
                    CodeinfoList codeinfoList2 = source.get(i);
                    codeinfoList2.setPos(i);
                    codeinfoList.add(codeinfoList2);
                }
            }
        }
        return codeinfoList;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 52 is handed to the scanner service when connected; any exception from that
        // call is ignored.
        if (event != null && event.getKeyCode() == 52) {//扫描键值
            try {
                if (scanInterface != null)
                    scanInterface.sendKeyEvent(event);
            } catch (Exception e) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//监听返回键,隐藏软件盘
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        // Every key is reported as handled, so keys other than these two do nothing here.
        return true;
    }

    /**
     * Entry checked by the current ScanCodeOrder call, kept so a replay after re-login uses the
     * same one.
     */
    private CodeinfoList codeinfoList;

    /**
     * 【获取订单信息】
     */
    private void ScanCodeOrder(CodeinfoList codeinfoList) {
        // Asks the server which product, color and size this entry's code belongs to, then walks
        // the codes queue using index and allsize.
        this.codeinfoList = codeinfoList;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(this.codeinfoList.getCode(), "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", "1", "00000000-0000-0000-0000-000000000000", true).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
            @Override
            public void onNext(GlobalResponse<ScanCodeOrder> response) {
                if (response.code == 1011) {
                    netType = 1;
                    String s = ToolFile.getString("loginPost");//重新登录后重发
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ScanCodeOrder data = response.data;
                    String msg = "";
                    int bck = R.drawable.bg_add_e7_3dp;
                    if (response.code == 0) {
                        msg = "\n条码：" + CodeInfoListActivtiy.this.codeinfoList.getCode() +
                                "\n 品名：" + data.getName() +
                                " \n货号：" + data.getItemno() +
                                "\n颜色：" + data.getColorname() +
                                "\n尺码：" + data.getSizename() +
                                "\n";
                        // The dialog background shows whether the code belongs to this product or
                        // to another one.
                        if (data.getPguid().equals(guid)) { //当前宝贝
                            bck = R.drawable.bg_add_e7_3dp;
                        } else {//警报
                            bck = R.drawable.bg_recede_e7_3dp;
                        }
                    } else {//失败
                        msg = "\n条码：" + CodeInfoListActivtiy.this.codeinfoList.getCode() +
                                "\n " + response.message +
                                "\n ";
                        bck = R.drawable.bg_red_4;
                    }
                    // A code matching this product, color and size is checked off and the next
                    // code is sent at once; any other result shows the details, and the next check
                    // waits until the dialog is dismissed. Example: with allsize 3 and a match at
                    // index 2, index becomes 3, which is not below 3, so checking stops.
                    if (response.code == 0 && guid.equals(data.getPguid()) && CodeInfoListActivtiy.this.codeinfoList.getColorguid().equals(data.getColorguid()) &&
                            CodeInfoListActivtiy.this.codeinfoList.getSizeguid().equals(data.getSizeguid())) {//自动化
                        index++;
                        if (index < allsize) {
                            ScanCodeOrder(codes.get(index));
                        }
                    } else {
                        DialogShow dialogShow = new DialogShow(CodeInfoListActivtiy.this);
                        dialogShow.setCanceledOnTouchOutside(false);
                        dialogShow.setTitleText(msg).setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShow dialogShow) {
                                dialogShow.dismiss();//关闭
                                index++;
                                if (index < allsize) {
                                    ScanCodeOrder(codes.get(index));
                                }
                            }
                        });
                        dialogShow.setBck(bck);
                        dialogShow.show();
                    }
                } else {
                    // Any other response code shows the server message, and the remaining queue is
                    // not checked.
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, null, false, api2 + "LBLabel/ScanCodeOrder "));
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_oval)
    ImageView ivOval;

    LayoutInflater from;

    @OnClick({R.id.ll_back, R.id.tv_requst_blue, R.id.tv_jy, R.id.iv_oval})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_requst_blue://CodeSave_V2
                CodeSave_V2();
                break;
            case R.id.tv_jy:
                // Check: queues every entry with a non-blank code and checks them one at a time
                // from index 0; with no codes, nothing is sent.
                codes = new ArrayList<>();
                for (CodeinfoList list : source) {
                    if (list.getCode() == null || list.getCode().trim().length() == 0) {
                    } else {
                        codes.add(list);
                    }
                }
                allsize = codes.size();
                if (allsize != 0) {
                    index = 0;
                    ScanCodeOrder(codes.get(index));
                }
                break;
            case R.id.iv_oval:
                if (picurl != null && !picurl.trim().equals("")) {
                    GoodsPicMaxActivity.start(activity, picurl, null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Entries that hold a code, filled by both the check run and the save.
     */
    private ArrayList<CodeinfoList> codes;
    private int allsize = 0;
    private int index = 0;

    /**
     * 保存关联条码
     */
    private void CodeSave_V2() {
        // Sends only entries with non-blank codes, rebuilding the same codes list that the check
        // run reads.
        codes = new ArrayList<>();
        for (CodeinfoList list : source) {
            if (list.getCode() == null || list.getCode().trim().length() == 0) {
            } else {
                codes.add(list);
            }
        }
        CodeSave codeSave = new CodeSave();
        codeSave.setGuid(guid);
        codeSave.setId(id);
        codeSave.setCodes(codes);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CodeSave_V2(codeSave).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 2;
                    String s = ToolFile.getString("loginPost");//重新登录后重发
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    // On success the screen closes with the back animation.
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "LBLabel/CodeSave"));
    }

    /**
     * Moves the selected flag to the chosen chip, rebuilds the rows for that color and restarts
     * input at its first row; positions past the end of the list are ignored.
     */
    @Override
    public void onClickHorizontalListView(int position) {
        int count = horizontalAdapter.getCount();
        if (position < count) {
            ArrayList<SkuEntity> t = horizontalAdapter.getT();
            boolean flag = t.get(position).isFlag();
            // If the chip is already flagged, the flags are left unchanged.
            if (!flag) {
                t.get(colorSelector).setFlag(false);
                t.get(position).setFlag(true);
            }
            colorSelector = position;
            datasorce = getdata();
            horizontalAdapter.updateListView(t);
            creatll();
        }
    }

    /**
     * Row editor that the next camera result fills, set when a row's scan button is clicked.
     */
    private EditText met_text;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 2 matches the one Camera passes to the scan screen; its "no" extra is
            // cleaned and written to met_text, and that row's text watcher then stores it in
            // source.
            if (requestCode == 2) {
                String no = data.getStringExtra("no");
                if (datasorce != null && currentPosition != -1) {
                    String trim = no.replaceAll("\\s*|\r|\n|\t", "");
                    met_text.setText(trim);
                }
            }
        }
    }
}
