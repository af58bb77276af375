/*
 * Lets the user set how many of each gift good a coupon gives away. The coupon is read as JSON
 * from ToolFile key "counpons", and each of its gift entries becomes one list row that starts with
 * no colour/size entries. A barcode scan returns under request code 10 and is looked up through
 * the ScanCodeOrder API; source() then adds one piece to the matching row and colour/size. Tapping
 * a row stores it under ToolFile key "item" and opens the edit screen; a result with request code
 * 70 reads "item" back into the row at pos. Confirming writes the rows with a nonzero quantity
 * into the coupon, saves it under "counpons" again and returns RESULT_OK.
 */
package cn.dradafen.www.view.coupons;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.modle.CouponsInvenDate;
import cn.dradafen.www.view.modle.GoodsGiveListBean;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠送商品编辑页
 */
public class CouponsGoodsActivity extends BaseActivity {

    @BindView(R.id.tv_pack)
    TextView tv_pack;
    @BindView(R.id.ll_back)
    ImageView ll_back;
    @BindView(R.id.lv_show)
    RecyclerView rl_list;
    private Adapter adapter;
    /**
     * Coupon loaded in initView; its cguid, sguid and oguid fill new rows and entries, and its
     * details list is replaced when the user confirms.
     */
    private CouponsInvenDate counpons;
    /**
     * Rows backing the adapter, one per gift good in the order of goodsGiveList.
     */
    private List<InventoryDateDetail> details;
    /**
     * Latest successful scan lookup, set in barcodeAll and read by getPosition and source.
     */
    private ScanCodeOrder scanCodeOrder;
    /**
     * Index of the row last opened for editing; stays -1 until a row is tapped, and the
     * request-code-70 result is written back at this index.
     */
    private int pos = -1;

    /**
     * Opens the screen with request code 25, so the caller gets the confirm or cancel result;
     * nothing happens when this screen is already the top activity.
     */
    public static void start(Activity act) {
        Intent intent = new Intent(act, CouponsGoodsActivity.class);
        //当前页面已在栈顶时不重复跳转
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof CouponsGoodsActivity)) {
            act.startActivityForResult(intent, 25);
            act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Relies on the caller having stored the coupon JSON under "counpons" before starting this
        // screen.
        counpons = ToolGson.getInstance().jsonToBean(ToolFile.getString("counpons"), CouponsInvenDate.class);
        List<GoodsGiveListBean> goodsGiveList = counpons.goodsGiveList;
        details = new ArrayList<>();
        // Each row copies the picture, item number, product guid and name, but its quantity is
        // left as set by InventoryDateDetail, so it is 0 unless that class sets otherwise.
        for (GoodsGiveListBean bean : goodsGiveList) {
            InventoryDateDetail detail = new InventoryDateDetail();
            detail.setColorsizes(new ArrayList<>());
            detail.setPicurl(bean.url);
            detail.setItemno(bean.itemno);
            detail.setCguid(counpons.cguid);
            detail.setSguid(counpons.sguid);
            detail.setPguid(bean.pguid);
            detail.setName(bean.pname);
            details.add(detail);
        }

        adapter = new Adapter(R.layout.item_couponsgoods, details);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks on positions outside the current data.
                if (position < CouponsGoodsActivity.this.adapter.getData().size()) {
                    pos = position;
                    InventoryDateDetail inventoryDateDetail = CouponsGoodsActivity.this.adapter.getData().get(position);
                    // Passes the row to the edit screen through ToolFile; the edited copy comes
                    // back under the same key in onActivityResult case 70.
                    ToolFile.putString("item", ToolGson.getInstance().toJson(inventoryDateDetail));
                    AddCounponsActivity.start(CouponsGoodsActivity.this, inventoryDateDetail.getPguid());
                }
            }
        });
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    @OnClick({R.id.ll_back, R.id.iv_saomiao, R.id.tv_clear, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                CouponsGoodsActivity.this.finish();
                break;
            case R.id.iv_saomiao:
                // Without camera permission the tap only requests it, so the user must tap again
                // after granting it to open the scanner.
                if (!PermissionMUtil.checkMPermission(CouponsGoodsActivity.this, Manifest.permission.CAMERA)) {
                    //没有权限，先去申请权限
                    //申请动态权限
                    PermissionMUtil.requestMPermission(CouponsGoodsActivity.this, new String[]{Manifest.permission.CAMERA});
                } else {
                    // Request code 10 routes the scanned code to barcodeAll in onActivityResult.
                    GoodsAddSufaceViewActivity.start(CouponsGoodsActivity.this,0,10);
                }
                break;
            case R.id.tv_add:
                List<InventoryDateDetail> data = adapter.getData();
                List<InventoryDateDetail> arr=new ArrayList<>();
                // Only rows with a nonzero quantity are kept; for example, rows with quantities 2,
                // 0 and 1 save two rows.
                for (InventoryDateDetail datum : data) {
                    if (datum.getQuantity()!=0)
                        arr.add(datum);
                }
                if (arr.size()==0) {
                    ToolDialog.dialogShow(this, "庆选择赠送商品，不赠送直接返回");
                    return;
                }
                // Persisting under the same key lets the caller read the updated coupon after
                // RESULT_OK.
                counpons.details=arr;
                ToolFile.putString("counpons", ToolGson.getInstance().toJson(counpons));
                setResult(Activity.RESULT_OK, new Intent());
                finish();

                break;
            case R.id.tv_clear:
                // Cancelling leaves the stored coupon unchanged.
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
                break;
        }
    }

    //扫码数据处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A missing intent or any other result is ignored.
        if (intent != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10://扫条码/查询
                    barcodeAll(intent.getStringExtra("no"));
                    break;
                case 70:
                    InventoryDateDetail inventoryDateDetail = ToolGson.getInstance().jsonToBean(ToolFile.getString("item"), InventoryDateDetail.class);
                    // Replaces the row with the edited copy, then refreshes that row and the
                    // footer total.
                    adapter.getData().set(pos, inventoryDateDetail);
                    adapter.notifyItemChanged(pos);
                    allnum();
                    break;

            }
        }
    }

    /**
     * Looks up the scanned code for the coupon's sguid; a response code of 0 with data stores
     * scanCodeOrder and calls source(), code 0 without data shows a not-found dialog, and any
     * other code shows the server's code and message.
     */
    private void barcodeAll(String no) {
        ProgressSubscriber<GlobalResponse<ScanCodeOrder>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
            @Override
            public void onNext(GlobalResponse<ScanCodeOrder> response) {
                if (response.code == 0) {
                    scanCodeOrder = response.data;
                    if (scanCodeOrder == null) {
                        ToolDialog.dialogShow(CouponsGoodsActivity.this, "系统中没有该标签码");
                    } else {
                        source();
                    }
                } else {//错误信息提示
                    MyApplication.getInstance().getApi();
                    String message = response.message;
                    int code = response.code;
                    ToolDialog.dialogNetShow(CouponsGoodsActivity.this, response.code, response.message);
                }
            }
        }, null, false, api2 + "LBLabel/ScanCodeOrder ");
        // The response passes through HttpResultFuncAll before it reaches the progress subscriber
        // defined above.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(//
                no, "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", "1", counpons.sguid, true)//
                .map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * Linear search for the first row whose pguid equals the scanned pguid; returns -1 when no row
     * matches. Needs scanCodeOrder to be set first.
     */
    private int getPosition() {
        List<InventoryDateDetail> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).getPguid().equals(scanCodeOrder.getPguid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the entry in that row whose size guid and colour guid both match the
     * scan, or -1 when the row has no entries or none match.
     */
    private int getColorsizeScanCodeOrder(int position, ScanCodeOrder scanCodeOrder) {
        ArrayList<InventoryItemData> colorsizes = adapter.getData().get(position).getColorsizes();
        if (colorsizes.size() == 0) {
            return -1;
        }

        int size = colorsizes.size();
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItemData = colorsizes.get(i);
            if (inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())
                    && inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid())) {
                return i;
            }
        }
        return -1;
    }

    //将扫码结果计入对应商品
    public void source() {
        // A scan for a good outside this coupon's gift list only shows a dialog and changes
        // nothing.
        int position = getPosition();
        if (position == -1) {
            ToolDialog.dialogShow(this, "未找到扫码的商品数据，请核实‘" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "’是否属于本次赠送数据");
        } else {
            //存在该条扫码项
            int colorsizeScanCodeOrder = getColorsizeScanCodeOrder(position, scanCodeOrder);
            InventoryDateDetail inventoryDateDetail = adapter.getData().get(position);
            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
            // First scan of this colour/size creates a new entry with a quantity and piece count
            // of 1.
            if (colorsizeScanCodeOrder == -1) {
                InventoryItemData invenData = new InventoryItemData();
                invenData.setCguid(counpons.cguid);
                invenData.setSguid(counpons.sguid);
                invenData.setOguid(counpons.oguid);
                invenData.setPguid(scanCodeOrder.getPguid());
                invenData.setPackagecount(1);
                invenData.setSizename(scanCodeOrder.getSizename());
                invenData.setSizeguid(scanCodeOrder.getSizeguid());
                invenData.setColorguid(scanCodeOrder.getColorguid());
                invenData.setColorname(scanCodeOrder.getColorname());
                invenData.setOriginstore(scanCodeOrder.getQuantity());
                // Cost is the base cost plus the SKU extra; for example, 50 + 5 stores 55.
                invenData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());
                invenData.setClientprice(0L);
                invenData.setBaseprice(scanCodeOrder.getTprice());
                invenData.setSkuprice(scanCodeOrder.getSkutprice());
                invenData.setPrice(0L);
                invenData.setCode(scanCodeOrder.getCode());
                invenData.setAmount(0L);
                invenData.setQuantity(1L);
                invenData.setGroupcount(0);
                invenData.setPiececount(1L);
                invenData.setId(0);
                // The row quantity rises by one for each scan, whichever colour/size was scanned.
                inventoryDateDetail.setQuantity(inventoryDateDetail.getQuantity() + 1);

                colorsizes.add(invenData);
                inventoryDateDetail.setColorsizes(colorsizes);
                adapter.getData().set(position, inventoryDateDetail);
                adapter.notifyItemChanged(position);
                allnum();
            } else {
                // Repeat scan of a known colour/size: the piece count and quantity are both set to
                // the old piece count plus one, e.g. 2 becomes 3, and the row quantity also rises
                // by one.
                long piececount = colorsizes.get(colorsizeScanCodeOrder).getPiececount() + 1;
                inventoryDateDetail.setQuantity(inventoryDateDetail.getQuantity() + 1);
                //详情里面的数据
                colorsizes.get(colorsizeScanCodeOrder).setPiececount(piececount);
                colorsizes.get(colorsizeScanCodeOrder).setQuantity(piececount);
                inventoryDateDetail.setColorsizes(colorsizes);
                //结果
                adapter.getData().set(position, inventoryDateDetail);
                adapter.notifyItemChanged(position);
                allnum();
            }
        }
    }

    /**
     * 统计数量
     */
    private void allnum() {
        // Counts the rows with a nonzero quantity and sums their quantities; for example, rows
        // with 2, 0 and 3 show "2 款 5 件".
        int types = 0;
        long allnum = 0;
        List<InventoryDateDetail> data = adapter.getData();
        for (InventoryDateDetail datum : data) {
            if (datum.getQuantity()!=0){
                allnum = allnum + datum.getQuantity();
                types++;
            }
        }
        //底部合计
        tv_pack.setText(types + " 款 " + allnum + " 件");
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_couponsgoods;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Draws each row with its item number and name, its total quantity, one text line per
     * colour/size entry and the product picture.
     */
    public class Adapter extends BaseQuickAdapter<InventoryDateDetail, BaseViewHolder> {


        public Adapter(int layoutResId, List<InventoryDateDetail> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InventoryDateDetail item) {
            if (item == null)
                return;

            String str = "";
            List<InventoryItemData> data = item.getColorsizes();
            for (InventoryItemData datum : data) {
                str = str + datum.getColorname() + "/" + datum.getSizename() + "  数量：" + datum.getQuantity() + "\n";
            }
            helper.setText(R.id.tv_name, item.getItemno() + "/" + item.getName())//编号
                    .setText(R.id.tv_num, "数量：" + item.getQuantity())//数量
                    .setText(R.id.tv_colorsize, str)
                    .setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Delete empties the row instead of removing it, so the row stays
                            // listed but is dropped when the user confirms; then the whole list
                            // and the footer total are redrawn.
                            item.getColorsizes().clear();
                            item.setQuantity(0L);
                            notifyDataSetChanged();
                            allnum();
                        }
                    })
            ;
            //商品图片
            ImageView imageView = helper.itemView.findViewById(R.id.iv_oval);
            // The tag is compared with the sized URL built below to decide whether the placeholder
            // is shown before the image is requested.
            String tag = (String) imageView.getTag();
            String url = item.getPicurl();//原始地址
            // The picture URL must not be null; an empty URL shows only the default image.
            if (url.equals("")) {
                ImageShowManager.getInstance().defalt(imageView);
            } else {
                url = url + "?width=200";
                // With no tag, the placeholder is set first only when the view already has a
                // background; a tag that differs from the new URL also gets the placeholder first,
                // so a recycled view does not keep showing another row's picture.
                if (tag == null) {
                    if (imageView.getBackground() != null) {
                        ImageShowManager.getInstance().defalt(imageView);
                        ImageShowManager.getInstance().setNormalImage(url, imageView);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(url, imageView);
                    }
                } else {
                    if (tag.equals(url)) {
                        ImageShowManager.getInstance().setNormalImage(url, imageView);
                    } else {
                        ImageShowManager.getInstance().defalt(imageView);
                        ImageShowManager.getInstance().setNormalImage(url, imageView);
                    }
                }
            }
        }
    }
}
