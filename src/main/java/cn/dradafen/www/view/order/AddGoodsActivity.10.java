package cn.dradafen.www.view.order;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.popmenu.MyToast;
import java.util.ArrayList;

public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tvName;

    private HorizontalListViewAdapter horizontalAdapter;

    //价格输入完成的时候的切换
    private void sourceClickChange(String source, int spPosition) {
        // Applies an edited price to the full row list. Text that is empty or not a real number
        // becomes 0, so clearing the field sets the price to zero instead of being rejected.
        double price = 0;
        // spPosition indexes inventoryItemDatas2. -1 or any index past its end leaves every price
        // unchanged.
        if (spPosition == -1) {
            return;
        } else if (inventoryItemDatas2 != null && spPosition < inventoryItemDatas2.size()) {

        } else return;
        if (source != null && !source.equals("") && ToolPhoneEmail.getInstance().isrealNumber(source)) {
            price = ToolPhoneEmail.getInstance().number(source);
        }
        if (price < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        if (inventoryItemDatas2all == null) {
            return;
        }
        // With no colour selection, spPosition is used directly as an index into the full list.
        if (selectNoColor) {
            inventoryItemDatas2all.get(spPosition).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
            inventoryItemDatas2all.get(spPosition).setPricechange(true);
        } else {
            if (horizontalAdapter == null) {
                return;
            }
            colors = horizontalAdapter.getT();
            int size = inventoryItemDatas2all.size();
            int colorsize = arrayListSelect.size();

            // Every row in the full list is checked against every selected colour. arrayListSelect
            // must hold decimal strings that are valid indexes into colors, or parseInt or get
            // throws.
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < colorsize; j++) {
                    int position = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity skuEntity = colors.get(position);
                    // A row takes the price only if its colour is selected and flagged, its size
                    // matches the edited row, and its return-goods flag matches too. This keeps
                    // sale and return rows priced separately.
                    if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(spPosition).getSizeguid()) && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(spPosition).isReturngoods()) {
                        inventoryItemDatas2all.get(i).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                        inventoryItemDatas2all.get(i).setPricechange(true);
                    }
                }
            }
        }
        adapternotify();
    }

    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    private ArrayList<SkuEntity> colors;
    private String type;
    private InventoryDateDetail inventoryDateDetail;
    private AddGoodsActivity activity;

    private ArrayList<InventoryItemData> inventoryItemDatas2all;//全部的数据列表
    private ArrayList<String> arrayListSelect = new ArrayList<>();

    private int colorSelector = 0;
    private String specialinfo = "";//特殊信息
    private boolean selectNoColor = false;
    private GoodDefaultSave goodDefaultSave = null;
    int size = 0;

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            if (msg.what == 2) {
                colorSelector = 0;
                initDate();
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            // super runs handleMessage first, so what 2 reinitialises before this switch is
            // reached.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    int res01 = (int) msg.obj;
                    showtype(res01);
                    break;
                case 3:
                    String str = (String) msg.obj;
                    boolean iskong = false;
                    String show = "";
                    // The marker "空" is stored as an empty-flag with blank special info, so it is
                    // never shown in the title.
                    if (str.trim().equals("空")) {
                        iskong = true;
                    } else {
                        iskong = false;
                        show = str;
                    }
                    specialinfo = show.trim();
                    inventoryDateDetail.setIskong(iskong);
                    inventoryDateDetail.setSpecialinfo(show);
                    String realName;
                    // The item number is shown alone when the name equals it. Otherwise it is
                    // shown as "itemno/name", prefixed by "(info)" when special info is set.
                    if (inventoryDateDetail.getItemno() != null && inventoryDateDetail.getName() != null && inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
                        realName = inventoryDateDetail.getItemno();
                    } else {
                        realName = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();//货号名称
                    }
                    tvName.setText((!specialinfo.equals("")?"(" + specialinfo + ")":"") + realName);

                    // When the saved default pguid equals type, prices are left as they are.
                    // Otherwise "赠" sets every row price to 0.
                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                    } else {
                        if (specialinfo.equals("赠")) {
                            int size = inventoryItemDatas2all.size();
                            for (int i = 0; i < size; i++) {
                                inventoryItemDatas2all.get(i).setPrice(0);
                            }
                            adapternotify();
                        }
                    }
                    break;
                case 10:

                    int type = msg.arg1;
                    String text = (String) msg.obj;
                    // Only arg1 values 1 and 0 map to themselves. Any other value shows 2.
                    if (type == 1) {
                        show(1);
                    } else if (type == 0) {
                        show(0);
                    } else {
                        show(2);
                    }

                    break;
            }
        }
    }

    @Override
    public void onClickStockChange(final int position, TextView view) {
        if (!permisstionsUtils.getPermissions("report_store")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        if (addGoodsItemAdapter == null) return;
        // Stops an out-of-range position from reading past the adapter's list.
        if (position >= addGoodsItemAdapter.getCount()) return;
        InventoryItemData item = addGoodsItemAdapter.getT().get(position);
        long originStore = item.getOriginstore();
        // The row's own quantity is not counted as occupied. With cash 5, unfinished 3, quantity 2
        // and store 20, the toast reads "20/6".
        long occupy = item.getQuantitycash() + item.getUnfinishquantity();
        long quantity = item.getQuantity();
        occupy = occupy - quantity;
        String realStockResult = originStore + "/" + occupy;
        MyToast.makeTextAnim(activity, realStockResult, 5000, R.style.anim_view).show();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_editor_addgoods;
    }

    public ArrayList<InventoryItemData> getdata() {
        return inventoryItemDatas2all;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public void resume() {

    }

    private void savebackedit() {
    }
}
