/*
 * Shows the goods of a locally cached order as a checkable list and sends the checked ones either
 * to a label preview or to the label printing service. initView loads the order from ToolFile
 * under a phone-prefixed key, checks every row, and fetches a label template whose typeid and
 * tguid are persisted and then used by the print requests. Batch printing walks the checked goods
 * ten at a time through startPrint and LBPrintMulti, merging each response's per-printer results
 * into arrayList until the last batch hands the merged list to ToolPrint.showprint. The fields
 * positon, isend, arrayList and netType carry state between these asynchronous callbacks, and a
 * 1011 response starts a re-login whose callBack re-issues the request that netType names.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.view.good.GoodsTempPicActivity;
import cn.dradafen.www.pad.view.order.adapter.OrderTempRecycleAdapter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.modle.ColorSize;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LBPrintMorePost;
import cn.dradafen.www.view.modle.LBPrintPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.TemplateList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with OrderTempRecycleAdapter, so row taps reach onNewsItemClick and picture taps
 * reach onViewPicClick.
 */
public class OrderTempActivity extends BaseActivity implements OrderTempRecycleAdapter.IOnItemClickListener {
    /**
     * Holds this screen for the callbacks; destroy sets it to null, so the null checks in the
     * response handlers skip progress-dialog calls after the screen is gone.
     */
    private OrderTempActivity activity;
    /**
     * The cached order: its details become the list rows, and its ordertype and clientname go into
     * every preview and print request.
     */
    private InventoryDate inventoryDate;
    private OrderTempRecycleAdapter adapter;
    private int type = 0;


    /**
     * Opens the screen only when the top activity is not already an OrderTempActivity, so repeated
     * calls do not stack copies; the forward animation mirrors the backward pair used in back().
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OrderTempActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof OrderTempActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_ordertemphd;
    }

    @BindView(R.id.ll_requst_yl)
    TextView llRequstYl;
    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The toggle starts in its "select all" state, which fits the empty list until an order is
        // loaded.
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("标签打印");
        tvSave.setText("全选");
        tvSave.setVisibility(View.VISIBLE);
        activity=this;
        WindowUtils.showRight(activity);
        // Reads the cached order JSON stored under phone + "order"; when the parse yields null the
        // list stays empty and the toggle keeps its "select all" text.
        String read = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
        // The adapter starts with an empty list so the RecyclerView can be set up before it is
        // known whether an order exists.
        ArrayList<InventoryDateDetail> data=new ArrayList<>();
        adapter = new OrderTempRecycleAdapter( R.layout.item_ordertemphd,data,this);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(manager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);

        // Every row starts checked, so the toggle text is switched to its "deselect all" state to
        // match the data.
        if (inventoryDate != null) {
            tvSave.setText("全不选");
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            int size = details.size();
            for (int i = 0; i < size; i++) {
                InventoryDateDetail inventoryDateDetail = details.get(i);
                inventoryDateDetail.setIscheck(true);
            }
            adapter.setNewData(details);

        }
        // A null tguid requests the user's default template; otherwise the template with that id
        // is requested.
        if (tguid == null) {
            teminfo();
        } else {
            teminfotguid();
        }
    }

    /**
     * Fetches the template with the current tguid; on success it refreshes typeid, tguid and url
     * and stores typeid and tguid under phone-prefixed keys, which printtemp reads back.
     */
    private void teminfotguid() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateInfo_tguid2(tguid)
                .map(new HttpResultFuncAll<>()),new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TemplateList>>() {
            @Override
            public void onNext(GlobalResponse<TemplateList> templateListGlobalResponse) {
                // Code 1011 sets netType to 1 and hands the saved login post with callBack to
                // ToolLogin, so when callBack.back runs it re-issues this template request.
                if (templateListGlobalResponse.code == 1011) {
                    netType = 1;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);

                } else if (templateListGlobalResponse.code == 0) {
                    TemplateList userDefaultGetBack = templateListGlobalResponse.data;
                    typeid = userDefaultGetBack.getTypeid();
                    tguid = userDefaultGetBack.getTguid();
                    url = userDefaultGetBack.getImgurl();
                    ToolFile.putInt(phone + "typeid", typeid);
                    ToolFile.putString(phone + "tguid", tguid);
                } else {

                    String url = api2;
                    String message = templateListGlobalResponse.message;
                    int code = templateListGlobalResponse.code;
                    // For any other code the server's code and message are shown in a dialog, and
                    // the template fields keep their previous values.
                    ToolDialog.dialogNetShow(activity,templateListGlobalResponse.code,templateListGlobalResponse.message);
                }
            }
        },null,true,api2+"LBLabel/TemplateInfo_tguid"));


    }

    /**
     * Same handling as teminfotguid, but for the user's default template; netType 0 marks this
     * request as the one callBack retries after re-login.
     */
    private void teminfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserDefaultGet()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TemplateList>>() {
            @Override
            public void onNext(GlobalResponse<TemplateList> templateListGlobalResponse) {
                if (templateListGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);

                } else if (templateListGlobalResponse.code == 0) {
                    TemplateList userDefaultGetBack = templateListGlobalResponse.data;
                    typeid = userDefaultGetBack.getTypeid();
                    tguid = userDefaultGetBack.getTguid();
                    url = userDefaultGetBack.getImgurl();
                    ToolFile.putInt(phone + "typeid", typeid);
                    ToolFile.putString(phone + "tguid", tguid);
                } else {

                    String url = api2;
                    String message = templateListGlobalResponse.message;
                    int code = templateListGlobalResponse.code;
                    ToolDialog.dialogNetShow(activity,templateListGlobalResponse.code,templateListGlobalResponse.message);
                }
            }
        },null,true,api2+"LBLabel/UserDefaultGet"));
    }


    /**
     * Template id sent with batch print requests; stays null until a template response or
     * onActivityResult sets it.
     */
    private String tguid;
    /**
     * Template type sent with print requests; printtemp reloads it from storage, defaulting to 1
     * when none was saved.
     */
    private int typeid;
    @OnClick({R.id.ll_back, R.id.tv_save,R.id.ll_requst_yl,R.id.ll_requst_blue})
    public void onViewClicked(View v) {
        int size;
        switch (v.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.ll_requst_yl:
                // Preview collects the checked rows in list order into a fresh
                // inventoryDateDetailsPrint, replacing any earlier selection.
                List<InventoryDateDetail> ylData = adapter.getData();
                size = ylData.size();
                inventoryDateDetailsPrint = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    InventoryDateDetail inventoryDateDetail = ylData.get(i);
                    if (inventoryDateDetail.isIscheck()) {
                        inventoryDateDetailsPrint.add(inventoryDateDetail);
                    }
                }
                // With nothing checked a toast is shown instead of opening the preview.
                if (inventoryDateDetailsPrint.size() != 0) {
                    lbPrint3(inventoryDateDetailsPrint);
                }else {
                    ToolAlert.showShortToast("暂无数量,无法预览标签");
                }

                break;
            case R.id.tv_save:
                // The button text is the only record of the toggle state: "全选" means this tap
                // checks every row. After an order loads the text is "全不选", so the first tap
                // unchecks all rows.
                String ss = tvSave.getText().toString();
                List<InventoryDateDetail> data = adapter.getData();
                size = data.size();
                if (ss.equals("全选")) {
                    tvSave.setText("全不选");
                    for (int i = 0; i < size; i++) {
                        InventoryDateDetail inventoryDateDetail = data.get(i);
                        inventoryDateDetail.setIscheck(true);

                    }
                } else {
                    tvSave.setText("全选");
                    for (int i = 0; i < size; i++) {
                        InventoryDateDetail inventoryDateDetail = data.get(i);
                        inventoryDateDetail.setIscheck(false);

                    }
                }
                // Passing the same list back through setNewData redraws the rows with their new
                // flags.
                adapter.setNewData(data);
                break;
            case R.id.ll_requst_blue:
                List<InventoryDateDetail> data1 = adapter.getData();
                int size1 = data1.size();
                // Builds the same checked-row selection as the preview, then starts the batch
                // print run.
                inventoryDateDetailsPrint = new ArrayList<>();
                for (int i = 0; i < size1; i++) {
                    InventoryDateDetail inventoryDateDetail = data1.get(i);
                    if (inventoryDateDetail.isIscheck()) {
                        inventoryDateDetailsPrint.add(inventoryDateDetail);
                    }
                }
                if (inventoryDateDetailsPrint.size() != 0) {
                    printtemp();
                } else {
                    ToolAlert.showShortToast("暂无选择商品,无法打印标签");
                }
                break;
        }
    }

    /**
     * Snapshot of the checked rows; batch bounds in startPrint() and the item index in the
     * single-item path both index into this list.
     */
    private ArrayList<InventoryDateDetail> inventoryDateDetailsPrint;

    /**
     * Posts the delayed next-step runnables; destroy removes them and sets this to null so later
     * responses post nothing.
     */
    private Handler handler = new Handler();

    /**
     * Resets positon to 0 and arrayList to null so a new run starts at the first batch and drops
     * merged results from any earlier run.
     */
    private void printtemp() {
        typeid = ToolFile.getInt(phone + "typeid", 1);
        toolPrint = ToolPrint.getInstance();
        // printInteface is registered with ToolPrint before the first batch is sent.
        if (toolPrint != null) toolPrint.startPrint(activity, printInteface);
        activity.initProgressDialog("数据加载中");
        positon = 0;
        arrayList = null;
        startPrint();
    }


    /**
     * 预览标签
     */
    private void lbPrint3(ArrayList<InventoryDateDetail> inventoryDateDetailsPrint) {
        // Passes ordertype and client name so the preview is built from the same order data the
        // print requests send.
        int ordertype = inventoryDate.getOrdertype();
        ToolPrint.getInstance().startPicYl(this,printInteface,inventoryDateDetailsPrint,ordertype,inventoryDate.getClientname());
    }


    /**
     * Zero-based batch index in the batch path, and the index of the current item in the
     * single-item path.
     */
    private int positon = 0;
    private LBPrintMorePost lbPrintMorePost;
    /**
     * Set by startPrint() when the current batch reaches the end of the selection; the
     * LBPrintMulti response reads it to decide whether to show results or continue.
     */
    private boolean isend;

    /**
     * Builds the request for batch positon and sends it through LBPrintMulti; every run ends by
     * showing results, by stopping with the dialog closed, or by an error.
     */
    private void startPrint() {
        int size = inventoryDateDetailsPrint.size();
        lbPrintMorePost = new LBPrintMorePost();
        lbPrintMorePost.printsource = 1;
        lbPrintMorePost.typeid = typeid;
        int ordertype = inventoryDate.getOrdertype();
        lbPrintMorePost.tguid=tguid;
        // Ordertype 1 puts the client name in customername; any other value puts it in
        // suppliername.
        if (ordertype == 1) {
            lbPrintMorePost.customername = inventoryDate.getClientname();
        } else {
            lbPrintMorePost.suppliername = inventoryDate.getClientname();
        }
        lbPrintMorePost.isios = false;
        lbPrintMorePost.islb = true;
        lbPrintMorePost.printsource = 1;
        // An empty printer list from print2Lable stops the run with a toast and closes the
        // progress dialog, so no request is sent.
        lbPrintMorePost.printers =ToolPrint.getInstance().print2Lable(printInteface);
        if (lbPrintMorePost.printers.size() == 0) {
            Toast.makeText(this, "暂无打印标签的打印机", Toast.LENGTH_LONG).show();
            if (activity != null) {
                activity.dismissProgressDialog();
            }
            return;
        }

        // 每批最多发送10个商品
        List<LBPrintMorePost.ProductsBean> products = new ArrayList<>();
        // Batch positon covers indexes x to y-1. With 23 selected: batch 0 is 0..9, batch 1 is
        // 10..19, and batch 2 has x=20, y=30 capped to 23, so isend becomes true.
        int x = positon * 10;
        int y = (positon + 1) * 10;

        if (size <= y) {
            isend = true;
            y = size;
        } else {
            isend = false;
        }
        Log.e("-------", x + "===结束===" + y);
        // x exceeds y only once positon has passed the end, e.g. 20 selected and positon 3 gives
        // x=30, y=20; the run then stops with no request.
        if (x > y) {
            if (activity != null) {
                activity.dismissProgressDialog();
            }
            Log.e("-------", "结束");
            return;
        }

        // Each product copies its colour/size quantities as absolute values, so a quantity of -3
        // is sent as 3.
        for (int i = x; i < y; i++) {
            LBPrintMorePost.ProductsBean products1 = new LBPrintMorePost.ProductsBean();
            InventoryDateDetail inventoryDateDetail = inventoryDateDetailsPrint.get(i);
            ArrayList<ColorSize> colorsizes = new ArrayList<>();
            int size1 = inventoryDateDetail.getColorsizes().size();
            for (int j = 0; j < size1; j++) {
                InventoryItemData inventoryItemData = inventoryDateDetail.getColorsizes().get(j);
                long quantity = inventoryItemData.getQuantity();
                quantity = quantity < 0 ? -quantity : quantity;
                colorsizes.add(new ColorSize(inventoryItemData.getSizename(), inventoryItemData.getColorname(), quantity));
            }
            products1.colorsizes=colorsizes;
            products1.pguid = inventoryDateDetail.getPguid();
            products1.itemno = inventoryDateDetail.getItemno();
            products1.name = inventoryDateDetail.getName();
            products.add(products1);

        }
        lbPrintMorePost.products=products;
        // Products are empty when x equals y, e.g. 20 selected at positon 2; then only the
        // progress dialog is closed.
        if (lbPrintMorePost.products != null && lbPrintMorePost.products.size() != 0) {
            LBPrintMulti();

        } else {
            if (activity != null) {
                activity.dismissProgressDialog();
            }

        }
    }

    /**
     * Only sucess has behaviour: it closes the progress dialog and opens GoodsTempPicActivity with
     * null and 0; every other callback is a no-op.
     */
    private PrintInteface printInteface = new PrintInteface() {
        @Override
        public void share(String json) {

        }

        @Override
        public void printprinters(List<String> printers) {

        }

        @Override
        public void sucess() {
            if (activity != null) {
                activity.dismissProgressDialog();
            }
            GoodsTempPicActivity.start(activity,null,0);
        }

        @Override
        public void faile() {

        }

        @Override
        public void prinyType(boolean labelSet) {

        }

        @Override
        public void back() {

        }
    };
    /**
     * The last single-item request, kept so callBack can resend it after a re-login when netType
     * is 2.
     */
    private LBPrintPost lbPrintPost;
    /**
     * Names the request callBack retries after re-login: 0 default template, 1 template by tguid,
     * 2 single-item print, 12 batch print.
     */
    private int netType = 0;
    /**
     * Any netType other than the four handled values makes back() do nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    teminfo();
                    break;
                case 1:
                    teminfotguid();
                    break;
                case 2:
                    if (lbPrintPost != null)
                        LBPrint1(lbPrintPost);

                    break;
                case 12:
                    LBPrintMulti();
                    break;
            }
        }
    };
    private ToolPrint toolPrint;
    /**
     * Image URL of the current template, set from either template response.
     */
    private String url;


    /**
     * Sends the current batch; the null guard covers retries from callBack when no batch has been
     * built yet.
     */
    public void LBPrintMulti() {
        if (lbPrintMorePost == null || lbPrintMorePost.products == null) {
            if (activity != null) {
                activity.dismissProgressDialog();
            }
            return;
        }
        if (activity != null) {
            activity.initProgressDialog("数据正在打印中");
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).LBPrintMulti(lbPrintMorePost)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> printBackGlobalResponse) {
                // Code 1011 sets netType to 12 for re-login; lbPrintMorePost is unchanged, so the
                // retry resends the same batch.
                if (printBackGlobalResponse.code == 1011) {
                    netType = 12;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);

                } else if (printBackGlobalResponse.code == 0) {
                    ArrayList<PrintBack> printBacks = printBackGlobalResponse.data;
                    if (printBackGlobalResponse.data != null && printBackGlobalResponse.data.size() != 0) {
                        // Every entry is marked islable; printbit becomes true if any entry's
                        // printconnect has connecttype 5, and it only decides whether the next
                        // batch waits 500 ms or is sent at once.
                        boolean printbit = false;
                        int size = printBacks.size();
                        for (int i = 0; i < size; i++) {
                            PrintBack printBack = printBacks.get(i);
                            printBack.islable = true;
                            if (!printbit) {
                                int connecttype = printBack.printconnect.getConnecttype();
                                if (connecttype == 5) {
                                    printbit = true;
                                }
                            }
                        }

                        // The first batch, or any batch after printtemp cleared arrayList, starts
                        // the merged list from this response.
                        if (positon == 0 || arrayList == null) {
                            arrayList=new ArrayList<>();
                            arrayList.addAll(printBacks);
                        } else {
                            // Later batches are merged by index: entry i's printdata, a JSON
                            // string array, is appended to entry i of arrayList, with null, "" and
                            // "[]" read as empty. For example ["a"] merged with ["b","c"] becomes
                            // ["a","b","c"]. This pairing needs the response to list printers in
                            // the same order for every batch.
                            for (int i = 0; i < size; i++) {
                                String printdata = printBacks.get(i).printdata;
                                String printdata1;

                                if (printdata == null || printdata.equals("") || printdata.equals("[]")) {
                                    printdata = "[]";
                                }
                                printdata1 = arrayList.get(i).printdata;
                                if (printdata1 == null || printdata1.equals("") || printdata1.equals("[]")) {
                                    printdata1 = "[]";
                                }
                                ArrayList<String> jsonToList = ToolGson.getInstance().jsonToList(printdata1, String.class);
                                ArrayList<String> jsonToList2 = ToolGson.getInstance().jsonToList(printdata, String.class);
                                jsonToList.addAll(jsonToList2);

                                arrayList.get(i).printdata = ToolGson.getInstance().toJson(jsonToList);
                            }
                        }
                        // After the last batch the merged list goes to showprint; otherwise the
                        // run moves to the next batch.
                        if (isend) {
                            toolPrint.showprint(arrayList);
                        } else {
                            // With a type 5 connection the next batch starts from action2 after
                            // 500 ms; otherwise positon is advanced and the next batch is built
                            // straight away.
                            if (printbit) {
                                if (handler != null)
                                    handler.postDelayed(action2, 500);
                            } else {
                                positon++;
                                startPrint();
                            }
                        }
                    } else {
                        // After the last batch the merged results are shown.
                        if (isend && arrayList != null) {
                            toolPrint.showprint(arrayList);
                        } else if (handler != null) {
                            // Otherwise an empty response still moves to the next batch after 500
                            // ms, so a batch with no output does not halt the run.
                            handler.postDelayed(action2, 500);
                        }

                    }
                } else {

                    // Any other code closes the progress dialog and shows the server's code and
                    // message; the run stops with positon where it was.
                    if (activity != null) {
                        activity.dismissProgressDialog();
                    }
                    String url = MyApplication.getInstance().getAPI2();
                    String message = printBackGlobalResponse.message;
                    int code = printBackGlobalResponse.code;
                    ToolDialog.dialogNetShow(activity,printBackGlobalResponse.code,printBackGlobalResponse.message);
                }

            }
        },null,true,MyApplication.getInstance().getAPI2()+"Print_V5/LBPrintMulti"));

    }

    /**
     * Merged per-printer results for the whole run; printtemp resets it to null and the last step
     * hands it to showprint.
     */
    private ArrayList<PrintBack> arrayList;
    /**
     * Delayed step of the batch path: advances to the next batch and builds it.
     */
    private Runnable action2 = new Runnable() {
        @Override
        public void run() {
            positon++;
            startPrint();

        }
    };
    /**
     * Delayed step of the single-item path: sends the next selected item, or shows the merged
     * results once positon passes the last one.
     */
    private Runnable action = new Runnable() {
        @Override
        public void run() {
            positon++;
            if (positon < inventoryDateDetailsPrint.size()) {
                startPrint(inventoryDateDetailsPrint.get(positon), typeid);
            } else {
                toolPrint.showprint(arrayList);
            }
        }
    };


    /**
     * Builds a one-product request. Customer name is set only for ordertype 1, and printers come
     * from print2 rather than print2Lable. The request is kept in lbPrintPost so a re-login can
     * resend it.
     */
    public void startPrint(InventoryDateDetail inventoryDateDetailsPrint, int typeid) {

            String pguid = inventoryDateDetailsPrint.getPguid();
            lbPrintPost = new LBPrintPost();
            lbPrintPost.setPguid(pguid);
            lbPrintPost.setPrintsource(1);
            lbPrintPost.setTypeid(typeid);
            int ordertype = inventoryDate.getOrdertype();
            if (ordertype == 1) {
                lbPrintPost.customername = inventoryDate.getClientname();
            }
            ArrayList<ColorSize> colorsizes = new ArrayList<>();
            int size = inventoryDateDetailsPrint.getColorsizes().size();
            for (int j = 0; j < size; j++) {
                InventoryItemData inventoryItemData = inventoryDateDetailsPrint.getColorsizes().get(j);
                long quantity = inventoryItemData.getQuantity();
                quantity = quantity < 0 ? -quantity : quantity;
                colorsizes.add(new ColorSize(inventoryItemData.getSizename(), inventoryItemData.getColorname(), quantity));
            }
            lbPrintPost.setColorsizes(colorsizes);
            lbPrintPost.setPrinters(ToolPrint.getInstance().print2(printInteface));
            LBPrint1(lbPrintPost);



    }

    /**
     * Sends one product; phone is refreshed from the stored user name before the request goes out.
     */
    public void LBPrint1(LBPrintPost printPost) {

        phone = ToolFile.getString("sp_user_name");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).LBPrint1(printPost)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> printBackGlobalResponse) {

                // Code 1011 sets netType to 2, so the retry after re-login resends lbPrintPost.
                if (printBackGlobalResponse.code == 1011) {
                    netType = 2;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);

                } else if (printBackGlobalResponse.code == 0) {
                    ArrayList<PrintBack> printBacks = printBackGlobalResponse.data;
                    if (printBackGlobalResponse.data != null && printBackGlobalResponse.data.size() != 0) {
                        boolean printbit = false;
                        int size = printBacks.size();
                        for (int i = 0; i < size; i++) {
                            PrintBack printBack = printBacks.get(i);
                            printBack.islable = true;
                            if (!printbit) {
                                int connecttype = printBack.printconnect.getConnecttype();
                                if (connecttype == 5) {
                                    printbit = true;
                                }
                            }
                        }

                        // Only positon 0 starts a new merged list; later items are merged by index
                        // into arrayList exactly as in the batch path.
                        if (positon == 0) {
                            arrayList=new ArrayList<>();
                            arrayList.addAll(printBacks);
                        } else {
                            for (int i = 0; i < size; i++) {
                                String printdata = printBacks.get(i).printdata;
                                String printdata1;

                                if (printdata == null || printdata.equals("") || printdata.equals("[]")) {
                                    printdata = "[]";
                                }
                                printdata1 = arrayList.get(i).printdata;
                                if (printdata1 == null || printdata1.equals("") || printdata1.equals("[]")) {
                                    printdata1 = "[]";
                                }
                                ArrayList<String> jsonToList = ToolGson.getInstance().jsonToList(printdata1, String.class);
                                ArrayList<String> jsonToList2 = ToolGson.getInstance().jsonToList(printdata, String.class);
                                jsonToList.addAll(jsonToList2);

                                arrayList.get(i).printdata = ToolGson.getInstance().toJson(jsonToList);
                            }
                        }
                        // A type 5 connection delays the next item by 500 ms through action;
                        // otherwise positon advances at once, and after the last item the merged
                        // list is shown.
                        if (printbit) {
                            if (handler != null)
                                handler.postDelayed(action, 500);
                        }  else {
                            positon++;
                            if (positon < inventoryDateDetailsPrint.size()) {
                                startPrint(inventoryDateDetailsPrint.get(positon), typeid);
                            } else {
                                toolPrint.showprint(arrayList);
                            }
                        }
                    } else {
                        // An empty response still advances through action after 500 ms, so one
                        // item without output does not halt the run.
                        if (handler != null) {
                            handler.postDelayed(action, 500);
                        }

                    }
                } else {

                    // Any other code closes the dialog and shows the server's message, ending the
                    // run.
                    if (activity != null) {
                        activity.dismissProgressDialog();
                    }
                    String url = MyApplication.getInstance().getAPI2();
                    String message = printBackGlobalResponse.message;
                    int code = printBackGlobalResponse.code;
                    ToolDialog.dialogNetShow(activity,printBackGlobalResponse.code,printBackGlobalResponse.message);
                }

            }
        },null,true,MyApplication.getInstance().getAPI2()+"Print_V5/LBPrint_V2"));

    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clears the list and drops the screen and order references; with activity null, later
        // responses skip their dialog calls.
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        activity = null;
        inventoryDate = null;
        // Both pending runnables are removed here. Setting handler to null makes the null
        // checks in the response callbacks skip any later posts.
        if (handler != null && action != null) {
            handler.removeCallbacks(action);
            handler.removeCallbacks(action2);
        }
        handler = null;
        action = null;
        // Resetting positon leaves no batch or item index behind for a later run.
        positon = 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @BindView(R.id.rl_show)
    RecyclerView rl_show;

    @Override
    public void doBusiness() {

    }

    /**
     * Back-key presses run back() on ACTION_DOWN only; the method returns true for every key, so
     * each key event is reported as handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return true;
    }

    /**
     * Plays the backward animation pair, the mirror of the one used in start, and closes the
     * screen.
     */
    private void back() {
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
        

    }

    /**
     * Only a RESULT_OK for request code 1 is used: its "tguid" extra replaces the template id and
     * that template is fetched; a null intent or other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        tguid = data.getStringExtra("tguid");
                        teminfotguid();
                        break;
                }
                break;
        }
    }


    /**
     * The row is found by the item's own getPosition value rather than the adapter position, so
     * each item must carry its list index; its check flag is flipped and the list redrawn.
     */
    @Override
    public void onNewsItemClick(View view, InventoryDateDetail newsBean) {
        List<InventoryDateDetail> data = adapter.getData();
        int position = newsBean.getPosition();
        InventoryDateDetail adapterData = data.get(position);
        adapterData.setIscheck(!adapterData.isIscheck());
        adapter.setNewData(data);

    }

    /**
     * Opens the full-size picture only when the item has a non-empty picture URL.
     */
    @Override
    public void onViewPicClick(View view, InventoryDateDetail newsBean) {
        String picurl = newsBean.getPicurl();
        if (picurl == null || picurl.length() == 0) {
            return;
        }
        GoodsPicMaxActivity.start(activity, picurl, null);


    }
}
