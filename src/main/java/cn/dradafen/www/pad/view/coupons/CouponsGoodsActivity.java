/*
 * Lets the user choose the gift goods of a coupon and the color/size specs and counts for each
 * one. initView reads the coupon JSON stored under "counpons" in ToolFile, turns each gift goods
 * entry into a list row with no specs, and shows the rows in a RecyclerView. Counts grow when a
 * label is scanned (barcodeAll, then source) or when a row is edited and the result for request
 * code 70 reads that row back from "item". The delete icon empties a row, and allnum refreshes the
 * summary after every change. tv_add writes the rows with a non-zero quantity back into the coupon
 * under "counpons" and returns RESULT_OK, while tv_clear returns RESULT_CANCELED.
 */
package cn.dradafen.www.pad.view.coupons;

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
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.WindowUtils;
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

public class CouponsGoodsActivity extends BaseActivity   {
    /**
     * CouponsGoodsActivity_ViewBinding assigns the three views below; tv_pack shows the
     * kinds/pieces summary that allnum writes.
     */
    @BindView(R.id.tv_pack)
    TextView tv_pack;
    @BindView(R.id.ll_back)
    ImageView ll_back;
    @BindView(R.id.lv_show)
    RecyclerView rl_list;
    /**
     * The transition is set after the launch. Nothing starts when this activity is already on top,
     * so repeated taps don't stack copies. The caller receives the result under request code 25.
     */
    public static void start(Activity c) {
        Intent intent = new Intent(c, CouponsGoodsActivity.class);
        // A null top activity also lets the launch go ahead.
        if (MyApplication.getInstance().activityTop() == null || !((MyApplication.getInstance().activityTop()) instanceof CouponsGoodsActivity)) {
            c.startActivityForResult(intent,25);
            c.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    private Adapter adapter;
    /**
     * Coupon parsed in initView. tv_add replaces its details, and source copies its cguid, sguid
     * and oguid into each new spec.
     */
    private CouponsInvenDate counpons;
    private List<InventoryDateDetail> details;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        // Expects the caller to have stored the coupon JSON under "counpons" before starting; its
        // goodsGiveList is iterated directly.
        counpons= ToolGson.getInstance().jsonToBean(ToolFile.getString("counpons"), CouponsInvenDate.class);
        List<GoodsGiveListBean> goodsGiveList = counpons.goodsGiveList;
        details= new ArrayList<>();
        // Each gift goods entry becomes one row with an empty spec list, so convert shows no spec
        // text until a scan or an edit adds specs.
        for (GoodsGiveListBean dete : goodsGiveList) {
            InventoryDateDetail detail = new InventoryDateDetail();
            detail.setColorsizes(new ArrayList<InventoryItemData>());
            detail.setPicurl(dete.url);
            detail.setItemno(dete.itemno);
            detail.setCguid(counpons.cguid);
            detail.setSguid(counpons.sguid);
            detail.setPguid(dete.pguid);
            detail.setName(dete.pname);
            details.add(detail);
        }
        adapter = new Adapter(R.layout.item_couponsgoods, details);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a click position that lies past the current data.
                if (position < CouponsGoodsActivity.this.adapter.getData().size()) {
                    // pos remembers the row, so the request code 70 result can replace it later;
                    // the row itself travels to the editor as JSON under "item".
                    pos = position;
                    InventoryDateDetail detail = CouponsGoodsActivity.this.adapter.getData().get(position);
                    ToolFile.putString("item", ToolGson.getInstance().toJson(detail));
                    AddCounponsActivity.start(CouponsGoodsActivity.this,detail.getPguid());
                }
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Stays -1 until a row is clicked; after that it holds the index that the request code 70
     * result overwrites.
     */
    private int pos=-1;
    public class Adapter extends BaseQuickAdapter<InventoryDateDetail, BaseViewHolder> {
        public Adapter(int layoutResId, List<InventoryDateDetail> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final InventoryDateDetail item) {
            if (item == null) {
                return;
            }
            String colotsize = "";
            for (InventoryItemData it : item.getColorsizes()) {
                colotsize += it.getColorname() + "/" + it.getSizename() + "  数量：" + it.getQuantity() + "    ";
            }
            helper.setText(R.id.tv_name, item.getItemno()+"/"+item.getName())
                    .setText(R.id.tv_num, "数量：" + item.getQuantity())
                    .setText(R.id.tv_colorsize,colotsize)
                    .setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Empties the specs of this row in place, zeroes its quantity and redraws all rows.
                            item.getColorsizes().clear();
                            item.setQuantity(0);
                            notifyDataSetChanged();
                            // With the quantity now zero, the row drops out of both the kind count
                            // and the piece count in the summary.
                            allnum();
                        }
                    });
            // The image tag is compared with the sized URL. On a mismatch, or when the view has a
            // background, the default image is shown before loading, so a recycled row does not
            // keep its old picture while the new one loads.
            ImageView img = (ImageView) helper.itemView.findViewById(R.id.iv_oval);
            String tag = (String) img.getTag();
            String picurl = item.getPicurl();
            if (picurl==null){
                picurl="";
            }
            if(picurl.equals("")){
                ImageShowManager.getInstance().defalt(img);
            }else {
                // A picurl of "a.jpg" becomes "a.jpg?width=200"; a null or empty picurl never
                // reaches this line and keeps the default image.
                picurl += "?width=200";
                if (tag == null) {
                    if (img.getBackground() != null) {
                        ImageShowManager.getInstance().defalt(img);
                        ImageShowManager.getInstance().setNormalImage(picurl, img);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(picurl, img);
                    }
                } else {
                    if (tag.equals(picurl)) {
                        ImageShowManager.getInstance().setNormalImage(picurl, img);
                    } else {
                        ImageShowManager.getInstance().defalt(img);
                        ImageShowManager.getInstance().setNormalImage(picurl, img);
                    }
                }
            }
        }
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int bindLayout() {
        return R.layout.act_couponsgoods;

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * CouponsGoodsActivity_ViewBinding routes taps on these four ids here.
     */
    @OnClick({R.id.ll_back, R.id.tv_clear, R.id.tv_add, R.id.iv_saomiao})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_saomiao:
                // With camera permission, opens the scanner under request code 10; without it,
                // this tap only asks for the permission and does not open the scanner.
                if (PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA)) {
                    GoodsAddSufaceViewActivity.start(CouponsGoodsActivity.this,0,10);
                } else {
                    PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.CAMERA});
                }
                break;
            case R.id.tv_clear:
                // The caller keeps its coupon unchanged.
                setResult(RESULT_CANCELED,new Intent());
                finish();
                break;
            case R.id.tv_add:
                // Keeps only the chosen rows; for example, rows with quantities 0, 2 and 1 leave a
                // list of two.
                List<InventoryDateDetail> data = adapter.getData();
                List<InventoryDateDetail> list=new ArrayList<>();
                for (InventoryDateDetail detail : data) {
                    if (detail.getQuantity()!=0){
                        list.add(detail);
                    }
                }
                // When nothing is chosen, a dialog appears, the screen stays open and nothing is
                // saved.
                if (list.size()==0) {
                    ToolDialog.dialogShow(this, "庆选择赠送商品，不赠送直接返回");
                    return;
                }
                // Replaces the coupon's details with the chosen rows and saves the whole coupon
                // again under the same key.
                counpons.details=list;
                ToolFile.putString("counpons", ToolGson.getInstance().toJson(counpons));
                // RESULT_OK tells the caller to reload "counpons".
                setResult(RESULT_OK,new Intent());
                finish();
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results that carry an Intent are handled; a cancelled scan or edit
        // changes nothing.
        if (data!=null&&resultCode==RESULT_OK) {
            switch (requestCode) {
                case 10://扫码
                    // The scanner returns the label code in the "no" extra.
                    String extras1 = data.getStringExtra("no");
                    barcodeAll(extras1);
                    break;
                case 70://规格选择
                    // The edited row replaces the one at pos, which was set by the item click that
                    // opened the editor.
                    InventoryDateDetail oldItem = ToolGson.getInstance().jsonToBean(ToolFile.getString("item"), InventoryDateDetail.class);
                    adapter.getData().set(pos,oldItem);
                    adapter.notifyItemChanged(pos);
                    allnum();
                    break;
            }
        }
    }

    /**
     * Latest scan result, set in barcodeAll's callback and read by source and getPosition.
     */
    private ScanCodeOrder scanCodeOrder;
    /**
     * Sends the scanned code and the coupon's sguid to the ScanCodeOrder endpoint on api2. Code 0
     * with data goes to source, code 0 with no data shows a "label not found" dialog, and any
     * other code shows the server's message in a network dialog.
     */
    private void barcodeAll(String code) {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
            @Override
            public void onNext(GlobalResponse<ScanCodeOrder> response) {
                if (response.code == 0) {
                    scanCodeOrder = response.data;
                    if (scanCodeOrder == null) {
                        ToolDialog.dialogShow(CouponsGoodsActivity.this, "系统中没有该标签码");
                        return;
                    }
                    source();
                } else {
                    String api = MyApplication.getInstance().getApi();
                    String errormessage = response.message;
                    int code = response.code;
                    ToolDialog.dialogNetShow(CouponsGoodsActivity.this, response.code, response.message);
                }
            }
        };
        ProgressSubscriber subscriber = new ProgressSubscriber(listener,  null, false, api2 +"LBLabel/ScanCodeOrder ");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(code, "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", "1", counpons.sguid, true)
                .map(new HttpResultFuncAll<GlobalResponse<ScanCodeOrder>>()), subscriber);
    }

    /**
     * Returns the index of the first row whose pguid equals the scanned pguid, or -1 when no row
     * is for that goods.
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
     * Returns the index of the spec whose size guid and color guid both match the scan, or -1; an
     * empty spec list returns at once.
     */
    private int getColorsizeScanCodeOrder(int position, ScanCodeOrder scanCodeOrder) {//获取规格在列表中下标
        ArrayList<InventoryItemData> dates = adapter.getData().get(position).getColorsizes();
        if (dates.size() == 0)
            return -1;
        int size = dates.size();
        for (int i = 0; i < size; i++) {
            InventoryItemData date = dates.get(i);
            if (date.getSizeguid().equals(scanCodeOrder.getSizeguid()) && date.getColorguid().equals(scanCodeOrder.getColorguid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Merges one scan into its row. When no row matches, it shows the scanned item number and name
     * in a dialog. A new color/size adds a spec with quantity 1 and piece count 1. An existing one
     * raises that spec by one. Either way the row quantity rises by one and the summary is
     * refreshed.
     */
    public void source() {
        int position = getPosition();
        if (position == -1) {
            ToolDialog.dialogShow(CouponsGoodsActivity.this, "未找到扫码的商品数据，请核实‘" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "’是否属于本次赠送数据");
        } else {
            int colorsizeScanCodeOrder = getColorsizeScanCodeOrder(position, scanCodeOrder);
            InventoryDateDetail detail = adapter.getData().get(position);
            ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
            if (colorsizeScanCodeOrder == -1) {
                InventoryItemData data=new InventoryItemData();
                data.setCguid(counpons.cguid);
                data.setSguid(counpons.sguid);
                data.setOguid(counpons.oguid);
                data.setPguid(scanCodeOrder.getPguid());
                data.setPackagecount(1);
                data.setSizename(scanCodeOrder.getSizename());
                data.setSizeguid(scanCodeOrder.getSizeguid());
                data.setColorguid(scanCodeOrder.getColorguid());
                data.setColorname(scanCodeOrder.getColorname());
                data.setOriginstore(scanCodeOrder.getQuantity());
                // Cost is the goods cost plus the SKU cost; for example, 10 and 2 give 12.
                data.setCprice(scanCodeOrder.getCprice()+scanCodeOrder.getSkucprice());
                data.setClientprice(0);
                data.setBaseprice(scanCodeOrder.getTprice());
                data.setSkuprice(scanCodeOrder.getSkutprice());
                data.setPrice(0);
                data.setCode(scanCodeOrder.getCode());
                data.setAmount(0);
                data.setQuantity(1);
                data.setGroupcount(0);
                data.setPiececount(1);
                data.setId(0);
                detail.setQuantity(detail.getQuantity() + 1);
                colorsizes.add(data);
                detail.setColorsizes(colorsizes);
                adapter.getData().set(position,detail);
                adapter.notifyItemChanged(position);
                allnum();

            } else {
                // 已有该规格：件数加一
                long quantity = colorsizes.get(colorsizeScanCodeOrder).getPiececount() + 1;
                // The row quantity and the spec each rise by one, so the row stays the sum of its
                // specs whenever both were consistent before. For example, a spec at 2 becomes 3
                // and its row goes from 5 to 6.
                long xsQuantity=detail.getQuantity() +1;
                detail.setQuantity(xsQuantity);
                colorsizes.get(colorsizeScanCodeOrder).setPiececount(quantity);
                // The spec quantity is set equal to its piece count.
                colorsizes.get(colorsizeScanCodeOrder).setQuantity(quantity);
                detail.setColorsizes(colorsizes);
                adapter.getData().set(position,detail);
                adapter.notifyItemChanged(position);
                allnum();
            }
        }
    }

    /**
     * Counts the rows with a non-zero quantity as kinds and sums their quantities as pieces; for
     * example, quantities 0, 2 and 3 give "2 款 5 件".
     */
    private void allnum() {
        List<InventoryDateDetail> data = adapter.getData();
        long num = 0;
        int ty=0;
        for (InventoryDateDetail p : data) {
            if (p.getQuantity() != 0L) {
                ty ++;
                num += p.getQuantity();
            }
        }
        tv_pack.setText(ty + " 款 " + num + " 件");
    }

}
