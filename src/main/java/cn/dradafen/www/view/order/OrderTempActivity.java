/*
 * Drives label printing for the items of one order. On creation it reads the order's items from a
 * file stored under the user's key, shows them all ticked in a list, and loads a label template,
 * either the user's default or one picked on a template screen, whose id, guid and preview image
 * it stores. Preview sends the ticked items to ToolPrint. Batch print sends the ticked items to
 * the print service ten at a time and merges each response's label data per printer before handing
 * the result to ToolPrint. If the server answers code 1011, the app logs in again and the callBack
 * retries the request that failed, chosen by netType.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.inteface.PrintInteface;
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
import cn.dradafen.www.view.good.GoodsTempPicActivity;
import cn.dradafen.www.view.lblabel.TemplateListActivity;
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
import cn.dradafen.www.view.order.adapter.OrderTempRecycleAdapter;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Also listens for item clicks from its adapter. The field positon holds the current page index on
 * the batch path and the current item index on the single path.
 */
public class OrderTempActivity extends BaseActivity implements OrderTempRecycleAdapter.IOnItemClickListener {

    private OrderTempActivity activity;
    private InventoryDate inventoryDate;
    private OrderTempRecycleAdapter adapter;
    /**
     * Snapshot of the items that were ticked when print or preview was tapped. The action runnable
     * and both print paths index into it by positon.
     */
    private ArrayList<InventoryDateDetail> inventoryDateDetailsPrint;

    @BindView(R.id.ll_requst_yl)
    TextView llRequstYl;//批量标签预览
    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;//批量标签打印
    @BindView(R.id.tv_save)
    TextView tvSave;//切换模板
    @BindView(R.id.iv_show)
    ImageView iv_show;//预览图片
    @BindView(R.id.rl_show)
    RecyclerView rl_show;//标签
    @BindView(R.id.iv_check)
    ImageView iv_check;//ALL-按钮
    @BindView(R.id.tv_center)
    TextView tvCenter;//标题
    /**
     * Request for the current batch page. The single-item path also reads printers from it, so a
     * batch request must already exist before that path runs.
     */
    private LBPrintMorePost lbPrintMorePost;
    /**
     * Template guid. It is null on first show, which makes initView load the default template. A
     * template picked on the template screen sets it.
     */
    private String tguid;
    /**
     * Template type id. startPrint and printtemp reread it from the value stored under phone +
     * "typeid", so the stored value is what is printed with.
     */
    private int typeid;
    /**
     * Starts at 0 and is reset to 0 before each batch run. The runnables and the response handlers
     * advance it.
     */
    private int positon = 0;
    private int type = 0;
    private String url;//预览图片
    /**
     * Kept so the callBack can resend the same single-item request after a re-login.
     */
    private LBPrintPost lbPrintPost;
    /**
     * Set by startPrint when the current page reaches the end of the list. It decides whether a
     * response shows the results or moves on to the next page.
     */
    private boolean isend;//是否结束

    //打印机对象
    private ToolPrint toolPrint;
    /**
     * Printer results merged across pages. Entry i holds every label string returned so far for
     * the printer at index i of the first response.
     */
    private ArrayList<PrintBack> arrayList;


    /**
     * Opens this screen from the given activity with a slide transition.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OrderTempActivity.class);
        // The transition is set on the calling activity after it starts this one.
        // Skips the launch when this screen is already on top, so a double tap does not stack two
        // copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof OrderTempActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_ordertemp;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Clears the list and the state the print callbacks use, so nothing queued keeps working on a
     * finished screen.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        activity = null;
        inventoryDate = null;
        // Pending item and page callbacks are removed so they do not run after the screen is gone.
        if (handler != null && action != null) {
            handler.removeCallbacks(action);
            handler.removeCallbacks(action2);
        }
        handler = null;
        action = null;
        positon = 0;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    /**
     * Returns true for every key, so no key event reaches the default handling. Back is routed
     * through back() so the reverse slide animation plays.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return true;
    }

    private void back() {
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    /**
     * Results with request code 1 carry the chosen template guid. That guid is stored and its
     * details are loaded, which updates typeid, the preview url and the stored keys.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == 1) {
            tguid = data.getStringExtra("tguid");
            teminfotguid();
        }
    }

    /**
     * Starts true because initView ticks every item, so the first tap on select-all clears them
     * all.
     */
    boolean check = true;

    /**
     * Toggles select-all. It flips check, sets the matching icon and writes the new state onto
     * every item. With an empty list only the icon changes.
     */
    private void chagecheck() {
        List<InventoryDateDetail> data = adapter.getData();
        int size = data.size();
        if (!check) {
            check = true;
            iv_check.setImageResource(R.drawable.iconxuanzhongdagou);
            for (int i = 0; i < size; i++) {
                data.get(i).setIscheck(true);
            }
        } else {
            check = false;
            iv_check.setImageResource(R.drawable.iconyuanweixuanzhong);
            for (int i = 0; i < size; i++) {
                data.get(i).setIscheck(false);
            }
        }
        // Reassigns the same list so the adapter redraws every row with the new state.
        adapter.setNewData(data);
    }


    @OnClick({R.id.ll_back, R.id.ll_check, R.id.iv_show, R.id.ll_requst_yl, R.id.ll_requst_blue, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.ll_check:
                chagecheck();
                break;
            case R.id.iv_show:
                // The preview image opens full size only once a template has supplied a non-empty
                // url.
                if (url != null && url.length() != 0) {
                    GoodsPicMaxActivity.start(activity, url, null);
                }
                break;
            case R.id.tv_save:
                // Opens the template list with the current type id. The chosen guid comes back
                // through onActivityResult with request code 1.
                TemplateListActivity.start(this, typeid, 1);
                break;
            case R.id.ll_requst_yl:
                // Collects the ticked items in list order. Previewing requires at least one.
                List<InventoryDateDetail> data = adapter.getData();
                int size = data.size();
                inventoryDateDetailsPrint = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    if (data.get(i).isIscheck()) {
                        inventoryDateDetailsPrint.add(data.get(i));
                    }
                }
                if (inventoryDateDetailsPrint.size() != 0) {
                    lbPrint3(inventoryDateDetailsPrint);
                } else {
                    ToolAlert.showShortToast("暂无数量,无法预览标签");
                }
                break;
            case R.id.ll_requst_blue:
                // Collects the ticked items, the same way preview does, for a new batch run.
                List<InventoryDateDetail> data2 = adapter.getData();
                int size2 = data2.size();
                inventoryDateDetailsPrint = new ArrayList<>();
                for (int i = 0; i < size2; i++) {
                    if (data2.get(i).isIscheck()) {
                        inventoryDateDetailsPrint.add(data2.get(i));
                    }
                }
                if (inventoryDateDetailsPrint.size() != 0) {
                    // Resets the page index and the merged results so this run does not append to
                    // an earlier run's labels.
                    positon = 0;
                    arrayList = null;
                    printtemp();
                } else {
                    ToolAlert.showShortToast("暂无选择商品,无法打印标签");
                }
                break;
        }
    }

    /**
     * Starts a batch run. It reads the stored type id, starts ToolPrint with printInteface, shows
     * a loading dialog and requests the first page.
     */
    private void printtemp() {
        typeid = ToolFile.getInt(phone + "typeid", 1);
        toolPrint = ToolPrint.getInstance();
        if (toolPrint != null) {
            toolPrint.startPrint(activity, printInteface);
        }
        activity.initProgressDialog("数据加载中");
        startPrint();
    }

    /**
     * Advances to the next batch page. It is posted with a 500 ms delay when a page returned
     * nothing or when a printer reported connect type 5.
     */
    private Runnable action2 = new Runnable() {
        @Override
        public void run() {
            positon++;
            startPrint();
        }
    };

    /**
     * Single-item path step. It moves to the next item, or shows the merged results after the last
     * one.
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

    //批量打印标签，每次最多10个商品
    private void startPrint() {
        // Builds and sends one page of the batch request. Page p covers items p*10 up to p*10+10,
        // capped at the list size. The order type picks the field that carries the client name: 1
        // fills customername, anything else fills suppliername.
        typeid = ToolFile.getInt(phone + "typeid", 1);
        int size = inventoryDateDetailsPrint.size();
        lbPrintMorePost = new LBPrintMorePost();
        lbPrintMorePost.printsource = 1;

        lbPrintMorePost.typeid = typeid;
        int ordertype = inventoryDate.getOrdertype();
        lbPrintMorePost.tguid = tguid;
        if (ordertype == 1) {
            lbPrintMorePost.customername = inventoryDate.getClientname();
        } else {
            lbPrintMorePost.suppliername = inventoryDate.getClientname();
        }
        lbPrintMorePost.isios = false;
        lbPrintMorePost.islb = true;
        lbPrintMorePost.printsource = 1;
        // Printers come from ToolPrint for this callback. With none, the run stops here and closes
        // the dialog.
        lbPrintMorePost.printers = ToolPrint.getInstance().print2Lable(printInteface);
        if (lbPrintMorePost.printers.size() == 0) {
            Toast.makeText(this, "暂无打印标签的打印机", Toast.LENGTH_LONG).show();
            if (activity != null) activity.dismissProgressDialog();
            return;
        }
        //判断大小
        List<LBPrintMorePost.ProductsBean> list = new ArrayList<>();
        // Worked example with 23 items. Page 0 covers 0 to 10, page 1 covers 10 to 20, and page 2
        // covers 20 to 30, which is capped to 23 and marked as the end.
        int maxpage4 = positon * 10 + 10;//最大项
        int minpage4 = positon * 10;
        // With exactly 20 items, page 1 already has max 20 equal to size, so it is the end and no
        // empty page 2 is requested.
        if (size <= maxpage4) {
            isend = true;
            maxpage4 = size;
        } else {
            isend = false;
        }
        Log.e("-------", minpage4 + "===结束===" + maxpage4);
        // Guards against a page index past the end. Example: 5 items and an empty end page make
        // action2 advance to page 1. That gives min 10 and max 20 capped to 5, so min > max and
        // the run stops.
        if (minpage4 > maxpage4) {
            if (activity != null) activity.dismissProgressDialog();
            Log.e("-------", "结束");
            return;
        }
        // Each item becomes one product with its size/colour quantities. Negative quantities are
        // sent as their absolute value, so -3 becomes 3.
        for (int i = minpage4; i < maxpage4; i++) {
            LBPrintMorePost.ProductsBean bean = new LBPrintMorePost.ProductsBean();
            InventoryDateDetail inventoryDateDetail = inventoryDateDetailsPrint.get(i);
            ArrayList<ColorSize> list2 = new ArrayList<>();
            int size1 = inventoryDateDetail.getColorsizes().size();
            for (int j = 0; j < size1; j++) {
                InventoryItemData inventoryItemData = inventoryDateDetail.getColorsizes().get(j);
                long quantity = inventoryItemData.getQuantity();
                list2.add(new ColorSize(inventoryItemData.getSizename(), inventoryItemData.getColorname(), quantity < 0 ? -quantity : quantity));
            }
            bean.colorsizes = list2;
            bean.pguid = inventoryDateDetail.getPguid();
            bean.itemno = inventoryDateDetail.getItemno();
            bean.name = inventoryDateDetail.getName();
            list.add(bean);
        }
        lbPrintMorePost.products = list;
        // An empty page, where min equals max, sends nothing and only closes the dialog.
        if (lbPrintMorePost.products != null && lbPrintMorePost.products.size() != 0) {
            LBPrintMulti();
        } else {
            if (activity != null) activity.dismissProgressDialog();
        }
    }

    private int netType = 0;//0 加载模板  1临时模板 2 请求打印标签 12 批量打印标签
    //批量打印标签
    public void LBPrintMulti() {
        // Sends the current page. It needs a request built by startPrint. On a re-login retry it
        // resends the same request for the same page.
        if (lbPrintMorePost == null || lbPrintMorePost.products == null) {
            if (activity != null) activity.dismissProgressDialog();
            return;
        }
        // Changes the dialog text for the upload. Closing the dialog is left to the error and
        // empty branches shown here, or to ToolPrint.
        if (activity != null)
            activity.initProgressDialog("数据正在打印中");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).LBPrintMulti(lbPrintMorePost)
                        .map(new HttpResultFuncAll<ArrayList<PrintBack>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> bean) {
                        // Hands the stored login data and callBack to ToolLogin. Setting netType
                        // to 12 makes callBack.back() call LBPrintMulti again with the same
                        // lbPrintMorePost and positon.
                        if (bean.code == 1011) {
                            netType = 12;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (bean.code == 0) {
                            ArrayList<PrintBack> data = bean.data;
                            // An empty result for this page is not an error. After 500 ms, action2
                            // moves to the next page; after the last page the merged results are shown.
                            if (data == null || data.size() == 0) {
                                if (isend && arrayList != null) {
                                    toolPrint.showprint(arrayList);
                                } else if (handler != null)
                                    handler.postDelayed(action2, 500);
                            } else {
                                int size = data.size();
                                // Becomes true when any returned printer has connect type 5. The
                                // next page is then posted after a 500 ms delay instead of being
                                // requested at once.
                                boolean locak = false;
                                for (int j = 0; j < size; j++) {
                                    PrintBack printBack = data.get(j);
                                    // Marks every returned entry as a label result before it is
                                    // stored or merged.
                                    printBack.islable = true;
                                    if (!locak) {
                                        if (printBack.printconnect.getConnecttype() == 5) {
                                            locak = true;
                                        }
                                    }
                                }
                                // Page 0 of a run, or the first page that has data, starts a fresh
                                // result list. Each later page appends its
                                // label strings onto the entry at the same index. This assumes
                                // every response lists the same printers in the same order as the
                                // first page.
                                int start = 0;
                                // The null check also covers a run whose first pages came back
                                // empty, so the first page with data starts a fresh list.
                                if (positon == 0 || arrayList == null) {
                                    arrayList = new ArrayList<>();
                                    arrayList.addAll(data);
                                } else {
                                    for (int i = start; i < size; i++) {
                                        PrintBack printBack = data.get(i);
                                        String printdata = printBack.printdata;
                                        // Null, empty or "[]" print data is treated as an empty
                                        // JSON array on both sides, so the parse always gets a
                                        // valid array.
                                        if (printdata == null || printdata.equals("") || printdata.equals("[]")) {
                                            printdata = "[]";
                                        }
                                        String printdata2 = arrayList.get(i).printdata;
                                        if (printdata2 == null || printdata2.equals("") || printdata2.equals("[]")) {
                                            printdata2 = "[]";
                                        }
                                        // Appends this page's labels to the stored ones. For
                                        // example, stored ["a"] plus new ["b"] is written back as
                                        // ["a","b"].
                                        ArrayList<String> jsonToList = ToolGson.getInstance().jsonToList(printdata2, String.class);
                                        ArrayList<String> jsonToList2 = ToolGson.getInstance().jsonToList(printdata, String.class);
                                        jsonToList.addAll(jsonToList2);
                                        arrayList.get(i).printdata = ToolGson.getInstance().toJson(jsonToList);
                                    }
                                }
                                // On the last page the merged results for all pages go to
                                // ToolPrint. Otherwise the next page is requested, after a delay
                                // or at once.
                                if (isend) {
                                    toolPrint.showprint(arrayList);
                                } else {
                                    if (locak) {
                                        if (handler != null)
                                            handler.postDelayed(action2, 500);
                                    } else {
                                        positon++;
                                        startPrint();
                                    }
                                }
                            }
                        } else {
                            // Any other code closes the dialog and shows the server's code and
                            // message. The run stops at this page.
                            if (activity != null) activity.dismissProgressDialog();
                            String api = MyApplication.getInstance().getAPI2();
                            ToolDialog.dialogNetShow(activity, bean.code, bean.message);
                        }
                    }

                }, null, true, MyApplication.getInstance().getAPI2() + "Print_V5/LBPrintMulti")
        );
    }


    //单个打印
    public void startPrint(InventoryDateDetail inventoryDateDetail, int typeid) {
        // Sends one item on its own. The customer name is set only for order type 1, and
        // quantities are made positive as in the batch path. It reuses the printers check of the
        // batch request before calling LBPrint1.
        String pguid = inventoryDateDetail.getPguid();
        lbPrintPost = new LBPrintPost();
        lbPrintPost.setPguid(pguid);
        lbPrintPost.setPrintsource(1);
        lbPrintPost.setTypeid(typeid);
        int ordertype = inventoryDate.getOrdertype();
        if (ordertype == 1) {
            lbPrintPost.customername = inventoryDate.getClientname();
        }
        ArrayList<ColorSize> list = new ArrayList<>();
        int size1 = inventoryDateDetail.getColorsizes().size();
        for (int j = 0; j < size1; j++) {
            InventoryItemData inventoryItemData = inventoryDateDetail.getColorsizes().get(j);
            long quantity = inventoryItemData.getQuantity();
            list.add(new ColorSize(inventoryItemData.getSizename(), inventoryItemData.getColorname(), quantity < 0 ? -quantity : quantity));
        }
        lbPrintPost.setColorsizes(list);

        lbPrintMorePost.printers = ToolPrint.getInstance().print2Lable(printInteface);
        if (lbPrintMorePost.printers.size() == 0) {
            Toast.makeText(this, "暂无打印标签的打印机", Toast.LENGTH_LONG).show();
            if (activity != null) activity.dismissProgressDialog();
            return;
        }
        LBPrint1(lbPrintPost);
    }

    //单个打印标签
    public void LBPrint1(LBPrintPost lbPrintPost) {
        // Sends one item's label request and merges its response into arrayList. It then moves to
        // the next item at once, or after 500 ms when a printer has connect type 5. After the last
        // item it shows the merged results.
        Log.e("-------", "" + positon);
        phone = ToolFile.getString("sp_user_name");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).LBPrint1(lbPrintPost)
                        .map(new HttpResultFuncAll<ArrayList<PrintBack>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> bean) {
                        if (bean.code == 1011) {
                            // netType 2 makes callBack resend lbPrintPost after re-login.
                            netType = 2;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (bean.code == 0) {
                            ArrayList<PrintBack> data = bean.data;
                            // An empty response skips this item: action advances positon after 500
                            // ms.
                            if (data == null || data.size() == 0) {
                                if (handler != null)
                                    handler.postDelayed(action, 500);
                            } else {
                                int size = data.size();
                                boolean locak = false;
                                for (int j = 0; j < size; j++) {
                                    PrintBack printBack = data.get(j);
                                    printBack.islable = true;
                                    if (!locak) {
                                        if (printBack.printconnect.getConnecttype() == 5) {
                                            locak = true;
                                        }
                                    }
                                }
                                int start = 0;
                                // Only the first item starts a fresh list. Later items merge by
                                // printer index into arrayList, so the first item must have
                                // returned data.
                                if (positon == 0) {
                                    arrayList = new ArrayList<>();
                                    arrayList.addAll(data);
                                } else {
                                    for (int i = start; i < size; i++) {
                                        PrintBack printBack = data.get(i);
                                        String printdata = printBack.printdata;
                                        if (printdata == null || printdata.equals("") || printdata.equals("[]")) {
                                            printdata = "[]";
                                        }
                                        String printdata2 = arrayList.get(i).printdata;
                                        if (printdata2 == null || printdata2.equals("") || printdata2.equals("[]")) {
                                            printdata2 = "[]";
                                        }
                                        ArrayList<String> jsonToList = ToolGson.getInstance().jsonToList(printdata2, String.class);
                                        ArrayList<String> jsonToList2 = ToolGson.getInstance().jsonToList(printdata, String.class);
                                        jsonToList.addAll(jsonToList2);
                                        arrayList.get(i).printdata = ToolGson.getInstance().toJson(jsonToList);
                                        // Unlike the batch path, this path also keeps the parsed
                                        // label list next to the JSON string.
                                        arrayList.get(i).printdataList = jsonToList;
                                    }
                                }
                                // Without a connect type 5 printer it continues right away. It
                                // either sends the next item or shows all results once positon
                                // reaches the list size.
                                if (locak) {
                                    if (handler != null)
                                        handler.postDelayed(action, 500);
                                } else {
                                    positon++;
                                    if (positon < inventoryDateDetailsPrint.size()) {
                                        startPrint(inventoryDateDetailsPrint.get(positon), typeid);
                                    } else {
                                        toolPrint.showprint(arrayList);
                                    }
                                }
                            }
                        } else {
                            if (activity != null) activity.dismissProgressDialog();
                            String api = MyApplication.getInstance().getAPI2();
                            ToolDialog.dialogNetShow(activity, bean.code, bean.message);
                        }
                    }

                }, null, true, MyApplication.getInstance().getAPI2() + "Print_V5/LBPrint_V2")
        );
    }

    /**
     * Runs the delayed runnables on the thread that creates this activity. destroy sets it to
     * null, and the null checks before posting stop later page steps.
     */
    private Handler handler = new Handler();
    /**
     * Callback for ToolPrint. Only sucess() acts: it opens GoodsTempPicActivity. The other
     * callbacks do nothing here.
     */
    private PrintInteface printInteface = new PrintInteface() {

        @Override
        public void share(String shareurl) {

        }

        @Override
        public void sucess() {
            GoodsTempPicActivity.start(activity, null, 0);
        }

        @Override
        public void faile() {

        }

        @Override
        public void back() {

        }

        @Override
        public void printprinters(List<String> printersList) {

        }

        @Override
        public void prinyType(boolean huanchong) {

        }
    };

    /**
     * Retries a request after re-login. netType records which request last got code 1011, and each
     * case calls that request again.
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
                case 12:
                    LBPrintMulti();
                    break;
                case 2:
                    if (lbPrintPost != null)
                        LBPrint1(lbPrintPost);
                    break;
            }
        }
    };

    /**
     * Passes the ticked items, the order type and the client name to ToolPrint to render a
     * preview.
     */
    private void lbPrint3(ArrayList<InventoryDateDetail> data) {
        int ordertype = inventoryDate.getOrdertype();
        ToolPrint.getInstance().startPicYl(this, printInteface, data, ordertype, inventoryDate.getClientname());
    }

    /**
     * Loads the order stored under phone + "order", then writes an empty string over it so it is
     * read only once. It ticks all items and fills the list, then loads the template. If the
     * stored order cannot be parsed, inventoryDate stays null and the list stays empty.
     */
    @Override
    public void initView(View viewRoot, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("标签打印");
        tvSave.setText("切换模版");
        tvSave.setVisibility(View.VISIBLE);
        activity = this;
        String string = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(string, InventoryDate.class);
        ToolFile.writeFile(phone + "order", "");
        ArrayList<InventoryDateDetail> list = new ArrayList<>();
        adapter = new OrderTempRecycleAdapter(R.layout.item_ordertemp, list, this);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(
                activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(linearLayoutManager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);

        if (inventoryDate != null) {
            ArrayList<InventoryDateDetail> data2 = inventoryDate.getDetails();
            int size2 = data2.size();
            for (int i = 0; i < size2; i++) {
                data2.get(i).setIscheck(true);
            }
            adapter.setNewData(data2);
        }
        // tguid is null on a fresh start, so the user's default template is loaded. A set tguid
        // reloads that template instead.
        if (tguid == null) {
            teminfo();
        } else {
            teminfotguid();
        }
    }

    /**
     * Loads the template for tguid. On success it copies its type id, guid and preview url into
     * fields and stores the id and guid under the user's key. On 1011 it re-logs in with netType
     * 1.
     */
    private void teminfotguid() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).TemplateInfo_tguid2(tguid)
                        .map(new HttpResultFuncAll<TemplateList>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<TemplateList>>() {
                    @Override
                    public void onNext(GlobalResponse<TemplateList> bean) {
                        if (bean.code == 1011) {
                            netType = 1;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (bean.code == 0) {
                            TemplateList data = bean.data;
                            typeid = data.getTypeid();
                            tguid = data.getTguid();
                            url = data.getImgurl();
                            // Stored so printtemp and startPrint pick up this template's type id.
                            ToolFile.putInt(phone + "typeid", typeid);
                            ToolFile.putString(phone + "tguid", tguid);
                            if (url != null) {
                                // Loads a 200-pixel-wide version of the template preview.
                                ImageShowManager.getInstance().setNormalImage(url + "?width=200", iv_show);
                            }
                        } else {
                            String api = api2;
                            ToolDialog.dialogNetShow(activity, bean.code, bean.message);
                        }
                    }

                }, null, true, api2 + "LBLabel/TemplateInfo_tguid")
        );
    }

    /**
     * Same handling as teminfotguid, but for the user's default template. netType 0 makes callBack
     * call teminfo again after re-login.
     */
    private void teminfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).UserDefaultGet()
                        .map(new HttpResultFuncAll<TemplateList>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<TemplateList>>() {
                    @Override
                    public void onNext(GlobalResponse<TemplateList> bean) {
                        if (bean.code == 1011) {
                            netType = 0;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (bean.code == 0) {
                            TemplateList data = bean.data;
                            typeid = data.getTypeid();
                            tguid = data.getTguid();
                            url = data.getImgurl();
                            ToolFile.putInt(phone + "typeid", typeid);
                            ToolFile.putString(phone + "tguid", tguid);
                            if (url != null) {
                                ImageShowManager.getInstance().setNormalImage(url + "?width=200", iv_show);
                            }
                        } else {
                            String api = api2;
                            ToolDialog.dialogNetShow(activity, bean.code, bean.message);
                        }
                    }
                }, null, true, api2 + "LBLabel/UserDefaultGet")
        );
    }

    /**
     * Toggles the tapped item's tick. It finds the item in the adapter list by the position stored
     * on the model, then redraws the list.
     */
    @Override
    public void onNewsItemClick(View view, InventoryDateDetail model) {
        final List<InventoryDateDetail> inventoryDateDetails = adapter.getData();
        InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(model.getPosition());
        boolean ischeck = inventoryDateDetail.isIscheck();
        inventoryDateDetail.setIscheck(!ischeck);
        adapter.setNewData(inventoryDateDetails);
    }


    /**
     * Opens the item's picture full size. It does nothing when the item has no picture url.
     */
    @Override
    public void onViewPicClick(View view, InventoryDateDetail mode) {
        String picurl = mode.getPicurl();
        if (picurl == null || picurl.length() == 0) {
            return;
        }
        GoodsPicMaxActivity.start(activity, picurl, null);
    }
}
