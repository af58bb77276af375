/*
 * Shows and edits one import order identified by the guid extra: the order is fetched from the
 * server, its details are shown as expandable groups, and each change goes through setsource or
 * allNum to refresh the totals. Detail edits happen in ImportProActivity and payment in
 * PayActivity; the order travels between screens as JSON written to a file keyed by phone plus
 * "orderimport", read back in onActivityResult and emptied in onDestroy. Saving sends the
 * adapter's current details with supplier, store and user data filled in. When a server call
 * answers code 1011, a login is replayed and callBack reruns the call chosen by netType.
 */
package cn.dradafen.www.view.importorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.importorder.adapter.ImportAdapter;
import cn.dradafen.www.view.importorder.entity.ImportBody;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class ImportDetailActivity extends BaseActivity implements ImportAdapter.IOnItemClickListener {
    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.tv_pack)
    TextView tv_pack;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    private String productUnit;//货品单位
    private String packageUnit;//包装单位
    private ImportAdapter adapter;
    /**
     * The detail list last taken from importBody by setsource; allNum computes its totals from
     * this list, not from the adapter.
     */
    ArrayList<ImportBody.DetailsBean> details;

    /**
     * Fetched lazily on the first save, where it is used to look up the default supplier.
     */
    private DaoSession2 daoSession2;
    private String guid;//单据guid
    /**
     * The order being edited; it stays null until the first load answers or the file is read back,
     * and addView and saving do nothing while it is null.
     */
    private ImportBody importBody;

    /**
     * Nothing is started when the top activity is an InputOrderActivity. The transition is applied
     * to the caller after the start.
     */
    public static void start(Activity context, int requestCode, String guid) {
        Intent intent = new Intent(context, ImportDetailActivity.class);
        intent.putExtra("guid", guid);
        if (MyApplication.getInstance().activityTop() == null || (!(MyApplication.getInstance().activityTop() instanceof InputOrderActivity))) {
            context.startActivityForResult(intent, requestCode);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The guid identifies the order for both the load request and the save request.
        guid = getIntent().getStringExtra("guid");
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // Fallback unit strings for when ToolString returns null; productUnit is appended to the
        // count in the totals line.
        if (productUnit == null)
            productUnit = "件";
        if (packageUnit == null)
            packageUnit = "手";
        // The adapter starts with an empty list; rows appear only after the order is loaded and
        // setsource pushes the details in.
        adapter();
        ToolSql.getInstance().sql(null);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_importdwtail;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared order file so that a later screen does not pick up this order's JSON.
        ToolFile.writeFile(phone + "orderimport", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK, request 70 reads the edited order back from the file and rebuilds the
        // list and totals, and request 1 closes this screen. On any other result the file is read
        // into importBody as well, but setsource is not called there.
        if (resultCode == RESULT_OK) {
            if (requestCode == 70) {
                String json = ToolFile.getRead(phone + "orderimport");
                importBody = ToolGson.getInstance().jsonToBean(json, ImportBody.class);
                setsource();
            } else if (requestCode == 1) {
                finish();
            }
        } else {
            String json = ToolFile.getRead(phone + "orderimport");
            importBody = ToolGson.getInstance().jsonToBean(json, ImportBody.class);
        }
    }


    @OnClick(R.id.tv_right_btn)
    void addView() {
        // Nothing can be added before an order is loaded.
        if (importBody == null) return;
        ImportBody.DetailsBean bean = new ImportBody.DetailsBean();
        // The new row uses the all-zero GUID for every id, item number 888, a fixed name and one
        // colour/size entry with the ToolString colour and size names and zero quantity, amount
        // and price.
        bean.setGoodsId("00000000-0000-0000-0000-000000000000");
        bean.setProid("00000000-0000-0000-0000-000000000000");
        bean.setLSpguid("00000000-0000-0000-0000-000000000000");
        bean.setAmount("0");
        bean.setQuantity("0");
        bean.setMappguid("00000000-0000-0000-0000-000000000000");
        bean.setMapitemno("888");
        bean.setMapname("新产品");
        bean.setPicurl("");
        List<ImportBody.DetailsBean.ColorSizesBean> colorSizes = new ArrayList<>();
        ImportBody.DetailsBean.ColorSizesBean colorSizesBean = new ImportBody.DetailsBean.ColorSizesBean();
        colorSizesBean.setMapcolorname(ToolString.getInstance().getColorNameShow());
        colorSizesBean.setMapsizename(ToolString.getInstance().getSizeNameShow());
        colorSizesBean.setMapamount(0L);
        colorSizesBean.setMapquantity(0);
        colorSizesBean.setLSPrice(0);
        colorSizes.add(colorSizesBean);
        bean.setColorSizes(colorSizes);
        // Inserted at index 0 so the new product is listed first; setsource then refreshes the
        // adapter and the totals.
        importBody.getDetails().add(0, bean);
        setsource();
    }

    @OnClick(R.id.ll_back)
    void backViewClick(View view) {
        this.finish();
    }

    @OnClick(R.id.tv_save_pay2)
    void saveClick() {
        UpdateImportInfo_V6(0);
    }

    @OnClick(R.id.tv_save_pay)
    void savePayViewClick() {
        UpdateImportInfo_V6(1);
    }

    /**
     * forward 0 (tv_save_pay2) closes the screen after a successful save; forward 1 (tv_save_pay)
     * writes the saved order to the shared file and opens PayActivity with request code 1, whose
     * RESULT_OK then finishes this screen too.
     */
    private void UpdateImportInfo_V6(int forward) {
        if (importBody == null) return;
        // The adapter's list is the one changed by deletes and additions, so it replaces
        // importBody's details before sending.
        ArrayList<ImportBody.DetailsBean> detailList = adapter.getT();
        importBody.setDetails(detailList);
        final String url = "Import2/UpdateImportInfo_V6?importguid=" + guid;

        if (daoSession2 == null)
            daoSession2 = MyApplication.getInstance().getDaoSession2();
        // When the supplier guid equals the all-zero GUID, the default supplier's guid from
        // ToolString is looked up in the local Customer table and, if a row exists, its guid,
        // name, address and mobile are copied; with no row the supplier fields are sent unchanged.
        if (importBody.getSupplierguid().equals("00000000-0000-0000-0000-000000000000")) {
            Customer customer = ToolString.getInstance().getDefaultSupplier();
            List<Customer> suppliers = daoSession2.getCustomerDao().queryBuilder().where(CustomerDao.Properties.guid.eq(customer.getGuid())).list();
            if (suppliers != null && suppliers.size() != 0) {
                customer = suppliers.get(0);
                importBody.setSupplierguid(customer.getGuid());
                importBody.setSupplierName(customer.getName());
                importBody.setSupplierAddress(customer.getAddress());
                importBody.setSupplierMobile(customer.getMobile());
            }
        }
        // Store and user values come from ToolFile entries keyed by the phone; the same phone and
        // user name fill both the operator and the salesperson fields.
        String sguid = ToolFile.getString(phone + "sguid");
        String sname = ToolFile.getString(phone + "sname");
        importBody.setSname(sname);
        importBody.setSguid(sguid);
        String uname = ToolFile.getString(phone + "uname");
        importBody.setOptmobile(phone);
        importBody.setOptname(uname);
        importBody.setSalemobile(phone);
        importBody.setSalename(uname);
        importBody.setOrderId(guid);
        // Payments are sent empty and owing is set to the whole amount, which allNum last stored
        // as a string.
        importBody.setPays(new ArrayList<>());
        importBody.setOwing(importBody.getAmount());
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UpdateImportInfo_V6(url, importBody).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse baseBody) {
                        // netType 2 makes callBack rerun the save after the login; that rerun goes
                        // through savePayViewClick, so it uses forward 1.
                        if (baseBody.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (baseBody.code == 0) {
                            if (forward == 1) {
                                ToolFile.writeFile(phone + "orderimport", ToolGson.getInstance().toJson(importBody));
                                PayActivity.start(ImportDetailActivity.this, 1);
                            } else
                                finish();
                        } else {
                            ToolDialog.dialogNetShow(ImportDetailActivity.this, baseBody.code, baseBody.message);
                        }
                    }
                }, this, true, api2 + "Import2/UpdateImportInfo_V6"));
    }

    /**
     * Selects what callBack reruns after a login started by code 1011; each server method sets it
     * just before starting that login.
     */
    private int netType = 0;//0:查询单据 2:保存并收款
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ImportInfo_V6();
                    break;
                case 2:
                    savePayViewClick();
                    break;
            }
        }
    };

    private void adapter() {
        ArrayList<ImportBody.DetailsBean> list = new ArrayList<>();
        lvShow.setLayoutManager(new MyLinearLayoutManager(ImportDetailActivity.this));
        adapter = new ImportAdapter(this, list, this);
        lvShow.setAdapter(adapter);
        stickyLayout.setSticky(true);
        // Header taps are routed to onGroupExpand, which keeps at most one group open.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });
    }

    /**
     * 展开某组
     */
    public void onGroupExpand(int mGroupPosition) {
        // Positions at or past the group count are ignored. Example: with three groups and group 1
        // open, tapping group 2 collapses groups 0 and 1 and expands 2; tapping group 2 again
        // collapses it.
        int position = mGroupPosition;
        if (adapter == null) return;
        if (position < adapter.getGroupCount()) {
            ArrayList<ImportBody.DetailsBean> list =adapter.getT();
            ImportBody.DetailsBean group = list.get(position);
            // 只能展开一个，展开其他时将其他的收起
            if (!group.isExpand) {
                int len = list.size();
                for (int i = 0; i < len; i++) {
                    if (i != position) {
                        adapter.collapseGroup(i);
                    }
                }
                adapter.expandGroup(position);
            } else {
                adapter.collapseGroup(position);
            }
        }
    }

    @Override
    public void doBusiness() {
        ImportInfo_V6();
    }

    /**
     * Loads the order by guid; on code 0 it replaces importBody and rebuilds the list and totals,
     * on 1011 it logs in again with netType 0 so callBack repeats this load, and any other code
     * shows the server message in a dialog.
     */
    private void ImportInfo_V6() {
        RetrofitManager.getInstance().
                toSubscribe(
                        RetrofitManager.getInstance()
                                .getApiService(api2).
                                ImportInfo_V6(guid)
                                .map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ImportBody>>() {
                            @Override
                            public void onNext(GlobalResponse<ImportBody> body) {
                                if (body.code == 1011) {
                                    netType = 0;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (body.code == 0) {
                                    importBody = body.data;
                                    setsource();
                                } else {
                                    ToolDialog.dialogNetShow(ImportDetailActivity.this, body.code, body.message);
                                }
                            }
                        }, this, true, api2 + "Import2/ImportInfo_V6")
                );
    }

    private void setsource() {
        // The cast requires the details to be an ArrayList, otherwise it throws
        // ClassCastException; importBody must be non-null here.
        details = (ArrayList<ImportBody.DetailsBean>) importBody.getDetails();
        if (adapter != null) {
            // The null check lets setsource run even before adapter() has built the adapter; the
            // totals are still computed.
            adapter.updateListView(details);
        }
        allNum();
    }

    /**
     * 合计数量金额
     */
    private void allNum() {
        // Each colour/size line takes the product's mapcprice as its price and quantity times that
        // price as its amount; the sums go into the product and then into importBody as strings.
        // Example: mapcprice 2500 with lines of 2 and 3 gives amounts 5000 and 7500, product
        // quantity 5 and amount 12500.
        int allCount = 0;
        long allPrice = 0;
        // With null details nothing is recomputed and the totals line keeps its previous text.
        if (details != null) {
            int numLen =  details.size();
            for (int a = 0; a < numLen; a++) {
                ImportBody.DetailsBean product = details.get(a);
                List<ImportBody.DetailsBean.ColorSizesBean> chiMaDuiYingliang = product.getColorSizes();
                int goodsCount = 0;
                long goodsMoney = 0;
                int sLlen = chiMaDuiYingliang.size();
                for (int b = 0; b < sLlen; b++) {
                    ImportBody.DetailsBean.ColorSizesBean chiMaDuiYingliangInfo = chiMaDuiYingliang.get(b);
                    int keguanKcount = chiMaDuiYingliangInfo.getMapquantity();
                    chiMaDuiYingliangInfo.setMapprice(product.getMapcprice());
                    chiMaDuiYingliangInfo.setMapamount(keguanKcount * product.getMapcprice());
                    allCount += keguanKcount;
                    chiMaDuiYingliangInfo.amountlong = (chiMaDuiYingliangInfo.getMapamount());
                    allPrice += chiMaDuiYingliangInfo.getMapamount();
                    goodsMoney += chiMaDuiYingliangInfo.getMapamount();
                    goodsCount += keguanKcount;
                }
                product.setAmount(goodsMoney + "");
                product.setQuantity(goodsCount + "");
            }
            importBody.setQuantity(allCount + "");
            importBody.setAmount(allPrice + "");
            // The displayed money is allPrice divided by 1000, so 12500 shows as 12.5, while the
            // stored amounts keep the undivided value.
            if (tv_pack != null) {//合计
                tv_pack.setText(details.size() + " 款 "
                        + allCount + productUnit + " " + "金额：" + allPrice/1000.0000);
            }
        }
    }

    @Override
    public void onDelClick(int groupPotion) {
        // The index check ignores taps whose position is no longer inside the adapter's groups.
        if (adapter != null && adapter.getGroupCount() > groupPotion) {
            DialogShowCancle dialog = new DialogShowCancle(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("确定删除[" + adapter.getT().get(groupPotion).getMapname() + "/" + adapter.getT().get(groupPotion).getMapitemno() +"]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    // The row is removed from the adapter's list, which then becomes importBody's
                    // details before the totals and rows are refreshed.
                    ArrayList<ImportBody.DetailsBean> new_list= adapter.getT();
                    new_list.remove(groupPotion);
                    importBody.setDetails(new_list);
                    allNum();
                    adapter.updateListView(new_list);
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onViewClick(int groupPotion) {
        // Marks the product and the adapter's current position, then saves the whole order to the
        // shared file before ImportProActivity opens with the group position; onActivityResult
        // reads that file back on request 70.
        if (adapter != null && adapter.getGroupCount() > groupPotion) {
            ImportBody.DetailsBean product = adapter.getT().get(groupPotion);
            product.flag = true;
            adapter.setCurrentposition(groupPotion);
            ToolFile.writeFile(phone + "orderimport", ToolGson.getInstance().toJson(importBody));
            ImportProActivity.start(this, groupPotion);
        }
    }

    @Override
    public void onViewChidenClick(int groupPotion, int childPotion) {
        // Both the group index and the colour/size index must be in range, and the group must have
        // a colour/size list; otherwise the tap is ignored.
        if (adapter != null && adapter.getGroupCount() > groupPotion &&
                adapter.getT().get(groupPotion).getColorSizes() != null && childPotion < adapter.getT().get(groupPotion).getColorSizes().size()) {
            DialogShowCancle dialog = new DialogShowCancle(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("确定删除[" + adapter.getT().get(groupPotion).getMapname() + "/" +
                            adapter.getT().get(groupPotion).getMapitemno() + "/" + adapter.getT().get(groupPotion).getColorSizes().get(childPotion).getMapcolorname() + "/" + adapter.getT().get(groupPotion).getColorSizes().get(childPotion).getMapsizename() +"]?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    ArrayList<ImportBody.DetailsBean> list = adapter.getT();
                    ImportBody.DetailsBean.ColorSizesBean csi=list.get(groupPotion).getColorSizes().get(childPotion);
                    // The product's amount and quantity are reduced by the removed line before it
                    // is dropped. Example: mapcprice 2000, quantity "5" and a line of 2 pieces
                    // worth 4000 give amount 2000*5-4000 = 6000 and quantity 3, stored as "6000.0"
                    // and "3.0".
                    double amount=list.get(groupPotion)
                            .getMapcprice()*Double.parseDouble(list.get(groupPotion)
                            .getQuantity())-csi
                            .getMapamount();
                    double quantity=Double.parseDouble(list.get(groupPotion).getQuantity())-csi.getMapquantity();
                    list.get(groupPotion).setAmount(amount+"");
                    list.get(groupPotion).setQuantity(quantity+"");
                    list.get(groupPotion).getColorSizes().remove(childPotion);
                    // A product left without any colour/size line is removed as a whole.
                    if(list.get(groupPotion).getColorSizes()==null||list.get(groupPotion).getColorSizes().size()==0){
                        list.remove(groupPotion);
                    }
                    importBody.setDetails(list);
                    allNum();
                    adapter.updateListView(list);
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
