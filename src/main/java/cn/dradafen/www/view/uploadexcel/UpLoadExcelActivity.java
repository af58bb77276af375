/*
 * Lets the user pick an import type, choose an Excel file, upload it, preview the returned rows as
 * a grid, map each column to a server field, and submit that mapping to the import2 API.
 * doBusiness loads the type list, and picking a type in the popup posts message 10 to mMyHandler,
 * which sets importtype and shows or hides the customer and shop row. A picked file comes back to
 * onActivityResult as request 1011 and goes to saveExcel, whose excelUpBack stores the rows and
 * fields and builds the header cells in addtitle. Tapping a header opens PopExcelMenu, and its
 * choice (message 70) writes a field name into lastsetvalues, which excel() sends inside
 * productExcel. Any call answered with code 1011 sets netType and logs in again; callBack then
 * repeats the call that netType names.
 */
package cn.dradafen.www.view.uploadexcel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.ImpTypeList.ImpTypeList;
import cn.dradafen.www.ImpTypeList.ImportfieldsBean;
import cn.dradafen.www.ImpTypeList.LastsetvaluesBean;
import cn.dradafen.www.ImpTypeList.UpLoadExcel;
import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProductExcel;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.widget.popmenu.PopExcelMenu;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UpLoadExcelActivity extends BaseActivity {
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_cus)
    TextView tv_cus;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_exlfile)
    TextView tv_exlfile;
    @BindView(R.id.tv_imptypelist)
    TextView tv_imptypelist;
    @BindView(R.id.tv_cusname)
    TextView tv_cusname;
    @BindView(R.id.tv_shopname)
    TextView tv_shopname;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    @BindView(R.id.ll_cus)
    LinearLayout ll_cus;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;


    /**
     * Set from the picked document in onActivityResult and kept so that callBack can run saveExcel
     * again with the same file after a re-login.
     */
    private String path;
    private String fileName;
    /**
     * Type names for the type popup, built once from impTypeLists on the first tap and reused
     * after that.
     */
    private ArrayList<String> mlistSort;
    private ArrayList<ImpTypeList> impTypeLists;
    PopMenuView popSortMenuView;
    /**
     * Scratch field shared by addtitle and the adapter; it holds only the cell view inflated most
     * recently.
     */
    private View view;
    private LayoutInflater from;

    private RecycleAdapter adapter;
    private PopExcelMenu popExcelMenu;
    /**
     * One entry per column of the first row, holding the column index, the header cell text and
     * the chosen field name ("" when unmapped); excel() sends it as setvalues.
     */
    private List<LastsetvaluesBean> lastsetvalues;
    private ProductExcel productExcel;
    UpLoadExcelActivity activity;

    /**
     * Rows returned by the upload; row 0 sets the column count and the header cells, and every
     * row, row 0 included, is also shown in the list.
     */
    private List<List<String>> excelvalue;
    private List<ImportfieldsBean> importfields;

    /**
     * Pixel width of each cell, shared by header and list cells so the columns line up; for
     * example a 1080 px screen and 6 columns give 180 px.
     */
    int width = 0;
    /**
     * Import id taken from the upload result and sent back unchanged by excel().
     */
    public int importid;
    /**
     * Starts as type 1 named "产品导入" until the user picks a type; getType turns a picked name into
     * its typeid.
     */
    int importtype = 1;
    String importname = "产品导入";

    /**
     * Code 1 means the session must be renewed: netType 1 makes callBack repeat saveExcel with the
     * same type, name and path once ToolLogin finishes.
     */
    private ToolUpPic.ExcelUpBack excelUpBack = new ToolUpPic.ExcelUpBack() {
        @Override
        public void excelBack(UpLoadExcel data, int code) {

            if (code == 1) {
                netType = 1;
                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                return;
            }

            excelvalue = data.excelvalue;
            importfields = data.importfields;
            if (importfields == null) {
                importfields = new ArrayList<>();
            }
            // A "清空" entry is inserted at index 0 of the field list; choosing it in the handler
            // resets the column to unmapped instead of assigning a field.
            ImportfieldsBean importfieldsBean = new ImportfieldsBean();
            importfieldsBean.name = "清空";
            importfields.add(0, importfieldsBean);
            // the field menu is built again from this type's fields
            popExcelMenu = null;
            importid = data.importid;
            if (excelvalue == null) {
                excelvalue = new ArrayList<>();
            }
            // With no rows, or an empty first row, the mapping, the header and the list are
            // cleared, and the method returns before size is used as a divisor.
            if (excelvalue.isEmpty() || excelvalue.get(0) == null || excelvalue.get(0).isEmpty()) {
                lastsetvalues = new ArrayList<>();
                ll_title.removeAllViews();
                adapter.setNewData(new ArrayList<List<String>>());
                return;
            }
            WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
            int w = manager.getDefaultDisplay().getWidth();
            size = excelvalue.get(0).size();
            // Integer division, so any remainder is left unused; for example 1080 / 7 columns
            // gives 154 px per cell and leaves 2 px.
            width = w / size;
            // addtitle reads both size and width, so it has to run after they are set here.
            addtitle();
            adapter.setNewData(excelvalue);
        }
    };
    /**
     * Names the request to repeat after a re-login: 1 the upload, 2 the submit, 3 the type list;
     * with 0 or any other value callBack does nothing.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin on each re-login; back() uses netType to pick the request that had
     * failed.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 1:
                    ToolUpPic.getInstance().saveExcel(importtype, fileName, path, UpLoadExcelActivity.this, excelUpBack);
                    break;
                case 2:
                    excel();
                    break;
                case 3:
                    ImpTypeList();
                    break;
            }
        }
    };
    /**
     * The header cell tapped last; handler case 70 restyles this view, so onViewSortClicked must
     * set it before a field is chosen.
     */
    private TextView tv_table_title_0;
    int size;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Does nothing when MyApplication reports this screen as the top activity, so a second copy is
     * not stacked on the first.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UpLoadExcelActivity.class);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof UpLoadExcelActivity)
            return;
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @OnClick(R.id.tv_exlfile)
    void excel(View view) {
        // Opens a system chooser for openable documents of type application/vnd.ms-excel; the pick
        // returns to onActivityResult under request code 1011.
        Intent target = new Intent(Intent.ACTION_GET_CONTENT);
        target.setType("application/vnd.ms-excel");
        target.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(
                    Intent.createChooser(target, "选择导入excel文件"),
                    1011);
        } catch (ActivityNotFoundException ex) {
            // Shown when no installed app can handle the chooser intent.
            Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick(R.id.tv_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_listexcel)
    void tv_listexcel() {
        // Opens the list of imports for the current type and name.
        ImportListActivity.start(this, importtype, importname);
    }

    @OnClick(R.id.tv_excel)
    void excel() {
        // Fills the request with the upload's import id, the current type, row 0 as the title row
        // and the current column mappings; clientguid and sguid were set earlier by showview or
        // onActivityResult.
        productExcel.importid = importid;
        productExcel.impsetname = importtype;
        productExcel.titlerow = 0;
        productExcel.setvalues = lastsetvalues;

        // Maps importtype to the path segment of import2Product, and any type outside 0–14 keeps
        // "Product"; for example type 9 gives "Order" and type 14 gives "SKUPrice".
        String s = "Product";
        switch (importtype) {
            case 0:
                s = "Product";
                break;
            case 1:
                s = "Product";
                break;
            case 2:
                s = "ProCode";//条码
                break;
            case 3:
                s = "CLevelPrice";//等级
                break;
            case 4:
                s = "SLevelPrice";
                break;
            case 5:
                s = "Customer";
                break;
            case 6:
                s = "Supplier";
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                s = "Order";
                break;
            case 13:
            case 14:
                s = "SKUPrice";
                break;
        }
        // On code 1011, netType 2 and a re-login make callBack call excel() again with the same
        // productExcel; on 0 the import list opens and the grid is emptied; other codes show the
        // server message in a dialog.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).import2Product(s, productExcel)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ImportListActivity.start(activity, importtype, importname);
                            ll_title.removeAllViews();
                            adapter.setNewData(new ArrayList<List<String>>());
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, this, true, api2 + "import2/Product"));
    }

    /**
     * Rebuilds lastsetvalues and the header row from row 0, adding one unmapped entry and one red
     * "请选择" cell per column; it relies on size and width being set by excelBack.
     */
    private void addtitle() {

        lastsetvalues = new ArrayList<>();
        ll_title.removeAllViews();

        List<String> strings = excelvalue.get(0);
        for (int i = 0; i < size; i++) {
            LastsetvaluesBean lastsetvaluesBean = new LastsetvaluesBean();
            lastsetvaluesBean.colindex = i;
            lastsetvaluesBean.cellvalue = strings.get(i);
            lastsetvaluesBean.fieldname = "";
            lastsetvalues.add(lastsetvaluesBean);

            view = from.inflate(R.layout.item_include_report, null);

            TextView textView = view.findViewById(R.id.tv_table_title_0);
            RelativeLayout rl_item = view.findViewById(R.id.rl_item);
            textView.setText("请选择");
            // White text on the red unmapped header.
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(Color.RED);
            // The tag holds the column index; the click listener reads it back into index before
            // opening the menu, so handler case 70 knows which lastsetvalues entry to update.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    index = Integer.valueOf(v.getTag().toString());
                    onViewSortClicked(v);
                }
            });

            // Each header cell gets the shared width so it lines up with the cells in the list
            // rows.
            ViewGroup.LayoutParams lp = rl_item.getLayoutParams();
            lp.width = width;
            rl_item.setLayoutParams(lp);
            ll_title.addView(view);
        }
    }

    /**
     * Column of the header cell tapped last, used by handler case 70 to index lastsetvalues.
     */
    private int index = 0;//当前点击的是第几个
    /**
     * Receives choices from both popups: what 10 comes from the type menu with a type name, and
     * what 70 comes from the field menu with an ImportfieldsBean.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10://导入类型
                    importname = (String) msg.obj;
                    // getType returns 0 when the list is missing or no type has that name.
                    importtype = getType(importname);
                    tv_imptypelist.setText(importname);
                    // Only the customer and shop row is adjusted here; the grid and mappings from
                    // an earlier upload stay as they are.
                    showview();
                    break;
                case 70://选择字段
                    ImportfieldsBean importfieldsBean = (ImportfieldsBean) msg.obj;
                    LastsetvaluesBean setvaluesBean = lastsetvalues.get(index);
                    // Clearing acts only on a mapped column and turns the cell back to red "请选择";
                    // choosing the field a column already has changes nothing.
                    if (importfieldsBean.name.equals("清空")) {
                        if (!setvaluesBean.fieldname.equals("")) {
                            setvaluesBean.fieldname = "";
                            tv_table_title_0.setText("请选择");
                            tv_table_title_0.setBackgroundColor(Color.RED);
                            lastsetvalues.set(index, setvaluesBean);
                        }
                    } else {
                        if (!setvaluesBean.fieldname.equals(importfieldsBean.name)) {
                            setvaluesBean.fieldname = importfieldsBean.name;
                            tv_table_title_0.setText(importfieldsBean.name);
                            // A mapped column shows the field name on an ablue background.
                            tv_table_title_0.setBackgroundColor(getResources().getColor(R.color.ablue));
                            lastsetvalues.set(index, setvaluesBean);
                        }
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Records the tapped header and shows the field menu below it; the menu is built once per
     * upload, because excelBack nulls popExcelMenu and so the menu lists the latest upload's
     * fields.
     */
    public void onViewSortClicked(View view) {
        tv_table_title_0 = (TextView) view;
        if (popExcelMenu == null) {
            popExcelMenu = new PopExcelMenu(activity, importfields, mMyHandler, 70);
        }
        popExcelMenu.showAsDropDown(view);
    }

    /**
     * Types 0–6 and 13 send neither client nor shop and hide the selector row; the order types
     * show it and prefill the shop from values stored under the phone key and, where one exists,
     * the default customer or supplier.
     */
    private void showview() {
        // The row is shown first, and the product-style cases below hide it again.
        ll_item.setVisibility(View.VISIBLE);
        switch (importtype) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 13://SKU价格
                productExcel.clientguid = null;
                productExcel.sguid = null;
                ll_item.setVisibility(View.GONE);
                break;
            case 7:
                tv_cusname.setText("客户");
                // When there is no default customer, the label keeps the text "客户" and clientguid
                // keeps its earlier value.
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    productExcel.clientguid = defaultCustomer.getGuid();
                    tv_cusname.setText(defaultCustomer.getName());
                }

                String sname = ToolFile.getString(phone + "sname");
                String guid = ToolFile.getString(phone + "sguid");
                productExcel.sguid = guid;
                tv_shop.setText(sname);
                break;
            case 8:
                String sname2 = ToolFile.getString(phone + "sname");
                String guid2 = ToolFile.getString(phone + "sguid");
                productExcel.sguid = guid2;
                tv_shop.setText(sname2);

                tv_cusname.setText("供应商");
                Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
                if (defaultSupplier != null) {
                    productExcel.clientguid = defaultSupplier.getGuid();
                    tv_cusname.setText(defaultSupplier.getName());
                }

                break;
            case 9:
                String sname3 = ToolFile.getString(phone + "sname");
                String guid3 = ToolFile.getString(phone + "sguid");
                productExcel.sguid = guid3;
                tv_shop.setText(sname3);
                break;
            case 10:

                tv_cusname.setText("客户");
                Customer defaultCustomer1 = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer1 != null) {
                    productExcel.clientguid = defaultCustomer1.getGuid();
                    tv_cusname.setText(defaultCustomer1.getName());
                }

                String sname4 = ToolFile.getString(phone + "sname");
                String guid4 = ToolFile.getString(phone + "sguid");
                productExcel.sguid = guid4;
                tv_shop.setText(sname4);
                break;
            case 11:
                String sname5 = ToolFile.getString(phone + "sname");
                String guid5 = ToolFile.getString(phone + "sguid");
                productExcel.sguid = guid5;
                tv_shop.setText(sname5);

                tv_cusname.setText("供应商");
                Customer defaultSupplier5 = ToolString.getInstance().getDefaultSupplier();
                if (defaultSupplier5 != null) {
                    productExcel.clientguid = defaultSupplier5.getGuid();
                    tv_cusname.setText(defaultSupplier5.getName());
                }
                break;
            case 12://调出入门店
                String sname6 = ToolFile.getString(phone + "sname");
                String guid6 = ToolFile.getString(phone + "sguid");
                productExcel.sguid = guid6;
                tv_shop.setText(sname6);
                // Type 12 relabels both selectors and sets only the shop id; clientguid is left as
                // it was.
                tv_cusname.setText("调出门店");
                tv_shopname.setText("调入门店");
                break;
            // Type 14 only changes the label; clientguid and sguid keep their earlier values.
            case 14:
                tv_cusname.setText("订货会");

                break;
        }
    }

    @OnClick(R.id.ll_selectcus)
    void cusselect() {
        // Types 7 and 10 open the selector with 1 and types 8 and 11 with 2; other types do
        // nothing, and onActivityResult reads the returned guid and name under request 1.
        switch (importtype) {
            case 7:
                SelectCSPActivity.start(activity, new ArrayList<SearchItemBean>(), 1, 1, 1);
                break;
            case 8:
                SelectCSPActivity.start(activity, new ArrayList<SearchItemBean>(), 2, 1, 1);
                break;
            case 10:
                SelectCSPActivity.start(activity, new ArrayList<SearchItemBean>(), 1, 1, 1);
                break;
            case 11:
                SelectCSPActivity.start(activity, new ArrayList<SearchItemBean>(), 2, 1, 1);
                break;
        }
    }

    @OnClick(R.id.ll_selectshop)
    void shopselect() {
        // onActivityResult reads the returned guid and name under request 2 into sguid and the
        // shop label.
        ShopActivity.start(UpLoadExcelActivity.this, true, 1, "选择门店", "1", 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result returns here, so earlier choices stay.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        String guid;
        String name;
        switch (requestCode) {
            case 1:
                // Both branches store the returned guid as clientguid and show the returned name.
                guid = data.getStringExtra("guid");
                name = data.getStringExtra("name");
                if (guid.equals("00000000-0000-0000-0000-000000000000")) {
                    productExcel.clientguid = "00000000-0000-0000-0000-000000000000";
                    tv_cusname.setText(name);
                } else {
                    productExcel.clientguid = guid;
                    tv_cusname.setText(name);
                }
                break;
            case 2:
                guid = data.getStringExtra("guid");
                name = data.getStringExtra("name");
                productExcel.sguid = guid;
                tv_shop.setText(name);
                break;
            case 1011:
                // The file name and a local path are resolved from the URI through ImgUtil, then
                // uploaded with the current importtype; the parsed result arrives in excelUpBack,
                // so the type should be chosen before the file.
                Uri uri = data.getData();
                fileName = ImgUtil.getInstance().getFileName(this, uri);
                Log.e("------onActivityResult-", uri + "====" + fileName + "======" + uri.getPath());
                path = ImgUtil.getInstance().resolveMediaPath(this, uri);
                Log.e("------onActivityResult-", uri + "====" + path);
                ToolUpPic.getInstance().saveExcel(importtype, fileName, path, this, excelUpBack);

                break;
            default:

                break;
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.act_upload;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        // productExcel is created here and must exist before showview, excel() or onActivityResult
        // write into it.
        productExcel = new ProductExcel();
        importname = "产品导入";
        tv_imptypelist.setText("产品导入");

        setStatusBarTranslucent(this);
        from = LayoutInflater.from(activity);

        ArrayList<List<String>> list = new ArrayList<>();
        // The adapter starts with an empty list and gets rows through setNewData after each
        // upload.
        adapter = new RecycleAdapter(R.layout.item_uploadexcel, list);

        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activity);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(mLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

    }

    @OnClick(R.id.ll_imptypelist)
    void ImpTypeListClick() {
        // Does nothing until ImpTypeList has stored the type list.
        if (impTypeLists == null) {
            return;
        }
        if (mlistSort == null) {
            mlistSort = new ArrayList<>();
            for (ImpTypeList list : impTypeLists) {
                mlistSort.add(list.typename);
            }
        }
        if (popSortMenuView == null) {
            popSortMenuView = new PopMenuView(activity, mlistSort, mMyHandler, 10);
        }
        popSortMenuView.showAsDropDown(tv_imptypelist);
    }

    @Override
    public void doBusiness() {
        // Starts loading the type list; the type popup stays inactive until it succeeds.
        ImpTypeList();
    }

    /**
     * Linear search by typename that returns the typeid of the first match, or 0 when there is no
     * list or no match.
     */
    private int getType(String importname) {
        if (impTypeLists == null) {
            return 0;
        }
        for (ImpTypeList list : impTypeLists) {
            if (list.typename.equals(importname)) {
                return list.typeid;
            }
        }
        return 0;
    }

    /**
     * Code 0 stores the type list, code 1011 logs in again with netType 3 so callBack repeats this
     * request, and any other code shows a dialog.
     */
    void ImpTypeList() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImpTypeList()
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ImpTypeList>>>()), new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<ImpTypeList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ImpTypeList>> response) {
                        if (response.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            impTypeLists = response.data;
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "import2/ImpTypeList"));
    }


    /**
     * 表格数据行适配器
     */
    public class RecycleAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {
        /**
         * Each item is one spreadsheet row as a list of cell strings.
         */
        public RecycleAdapter(int layoutId, ArrayList<List<String>> objects) {
            super(layoutId, objects);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<String> data) {
            if (helper == null) return;
            if (data == null) return;
            LinearLayout ll_title = helper.getView(R.id.ll_title);
            ll_title.removeAllViews();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                view = from.inflate(R.layout.item_include_report, null);
                TextView textView = view.findViewById(R.id.tv_table_title_0);
                RelativeLayout rl_item = view.findViewById(R.id.rl_item);
                // Concatenation with "" turns the cell value into text for display.
                textView.setText("" + data.get(i));

                ViewGroup.LayoutParams lp = rl_item.getLayoutParams();
                lp.width = width;
                rl_item.setLayoutParams(lp);
                ll_title.addView(view);
            }
        }

    }

}
