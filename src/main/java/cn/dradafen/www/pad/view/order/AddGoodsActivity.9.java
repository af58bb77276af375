package cn.dradafen.www.pad.view.order;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.SkuEntity;
import java.util.ArrayList;

public class AddGoodsActivity extends BaseActivity implements
        AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {


    private AddGoodsActivity activity;


    @BindView(R.id.tv_name)
    TextView tvName;
    private HorizontalListViewAdapter horizontalAdapter;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;

    //传递过这来的数据 需要处理的数据
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;

    //传递的数据  此商品所对应的 商品库存信息
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    //排列好的数据
    private ArrayList<InventoryItemData> inventoryItemDatas2all;

    private String type;

    /**
     * 应该是经过处理后的颜色 颜色列表
     **/
    private ArrayList<SkuEntity> colors;

    //被选择变色的颜色
    private ArrayList<String> arrayListSelect = new ArrayList<>();

    //第一个颜色选择器
    private int colorSelector = 0;
    private String specialinfo = "";


    //多选关闭
    private boolean selectNoColor = false;


    /**
     * Message 2 is handled in handleMessage, which the super call in dispatchMessage reaches
     * first; messages 1, 3 and 10 are then handled by the switch in dispatchMessage.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            // Messages can arrive while activity is still null, so they are dropped here.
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
            super.dispatchMessage(msg);

            switch (msg.what) {
                case 1:
                    int position = (int) msg.obj;
                    showtype(position);
                    break;
                case 3:
                    String s = (String) msg.obj;
                    // The text "空" clears the special info and marks the row empty; any other text
                    // becomes the special info, trimmed for the title but stored untrimmed.
                    if (s.trim().equals("空")) {
                        specialinfo = "";
                        inventoryDateDetail.setSpecialinfo("");
                        inventoryDateDetail.setIskong(true);

                    } else {
                        specialinfo = s.trim();
                        inventoryDateDetail.setIskong(false);
                        inventoryDateDetail.setSpecialinfo(s);

                    }

                    String s1;
                    // The item number is shown alone when the name equals it, otherwise as
                    // "itemno/name", with "(info)" in front when special info is set.
                    if (inventoryDateDetail.getItemno()!=null&&inventoryDateDetail.getName()!=null&&inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())){
                        s1=inventoryDateDetail.getItemno();
                    }else {
                        s1=inventoryDateDetail.getItemno()+"/"+inventoryDateDetail.getName();
                    }

                    tvName.setText((specialinfo.equals("") ? "" : "(" + specialinfo + ")") + s1);


                    // When the default save's pguid matches type, the title still updates but
                    // prices are left alone; the same check blocks price editing in onClickChange.
                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }

                    //赠
                    if (specialinfo.equals("赠")) {
                        int size = inventoryItemDatas2all.size();
                        for (int i = 0; i < size; i++) {
                            inventoryItemDatas2all.get(i).setPrice(0);
                        }
                        adapternotify();
                    }
                    break;
                case 10:
                    int i20 = msg.arg1;
                    String s10= (String) msg.obj;

                    // arg1 picks the mode: 1 shows 1, 0 shows 0, any other value shows 2.
                    if (i20==1) {
                        show(1);
                    }else {
                        if (i20==0){
                            show(0);
                        }else {
                            show(2);
                        }

                    }


                    break;
            }
        }
    }


    private GoodDefaultSave goodDefaultSave = null;
    int size = 0;



    @Override
    public void onClickChange(final int groupPosition) {
        if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
            return;
        }

        if (inventoryDate == null) {
            return;
        }

        // This permission being granted means price editing is forbidden.
        if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }

        // groupPosition must be inside the adapter's rows, or dates.get would throw.
        if (addGoodsItemAdapter != null && groupPosition < addGoodsItemAdapter.getCount()) {


            final ArrayList<InventoryItemData> dates = addGoodsItemAdapter.getT();

            // Prices are held in thousandths; 12500 shows as 12.5. The original price is base +
            // client + sku price, e.g. 10000 + 2000 + 500 shows as 12.5.
            final KeyboardViewDialog dialog = new KeyboardViewDialog(activity, ToolString.getInstance().format(dates.get(groupPosition).getPrice() / 1000.0) + "",
                    "原价: " + ToolString.getInstance().format((dates.get(groupPosition).getBaseprice() + dates.get(groupPosition).getClientprice() + dates.get(groupPosition).getSkuprice()) / 1000.0));
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("原价: " + ToolString.getInstance().format((dates.get(groupPosition).getBaseprice() + dates.get(groupPosition).getClientprice() + dates.get(groupPosition).getSkuprice()) / 1000.0));
            dialog.setShow("恢复原价");

            dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog keyboardDialog) {
                    keyboardDialog.dismiss();
                    String s = keyboardDialog.getText();

                    sourceClickChange(s, groupPosition);


                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                }
            })
                    .setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog keyboardDialog) {
                            keyboardDialog.dismiss();
                            if (inventoryItemDatas2all != null) {

                                // With selectNoColor only the tapped row is reset; otherwise the
                                // reset spreads to every row of a selected color.
                                if (selectNoColor) {

                                    inventoryItemDatas2all.get(groupPosition).setPrice(inventoryItemDatas2all.get(groupPosition).getBaseprice() + inventoryItemDatas2all.get(groupPosition).getSkuprice() + inventoryItemDatas2all.get(groupPosition).getClientprice());
                                    inventoryItemDatas2all.get(groupPosition).setPricechange(false);
                                } else {
                                    ArrayList<SkuEntity> t = horizontalAdapter.getT();


                                    int size = inventoryItemDatas2all.size();

                                    int size1 = arrayListSelect.size();
                                    //遍历
                                    for (int i = 0; i < size; i++) {


                                        // arrayListSelect holds indices into the color list as
                                        // strings; only colors whose flag is set take part. A row
                                        // matches when its color is one of these and its size and
                                        // return flag equal those of row groupPosition in
                                        // inventoryItemDatas2.
                                        for (int j = 0; j < size1; j++) {
                                            int i1 = Integer.parseInt(arrayListSelect.get(j));
                                            SkuEntity skuEntity = t.get(i1);
                                            if (skuEntity.isFlag()) {
                                                if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())&&inventoryItemDatas2all.get(i).isReturngoods()==inventoryItemDatas2.get(groupPosition).isReturngoods()) {

                                                    // Resetting restores base + sku + client price and
                                                    // clears the changed mark.
                                                    inventoryItemDatas2all.get(i).setPrice(inventoryItemDatas2all.get(i).getBaseprice() + inventoryItemDatas2all.get(i).getSkuprice() + inventoryItemDatas2all.get(i).getClientprice());
                                                    inventoryItemDatas2all.get(i).setPricechange(false);

                                                }
                                            }
                                        }
                                    }

                                }
                                adapternotify();
                            }
                        }
                    }).setTop(true, true, 4, false);
            dialog.show();

        }
    }
    private void sourceClickChange(String s, int groupPosition) {

        // Returns before the dialog value is used when the position is -1 or past the end of
        // inventoryItemDatas2.
        if (groupPosition == -1) {
            return;
        }
        if (inventoryItemDatas2 == null || groupPosition >= inventoryItemDatas2.size()) {
            return;
        }


        // An empty or non-numeric entry leaves m at 0, so the price becomes 0 rather than being
        // rejected.
        double m = 0;
        if (s != null && !s.equals("") && ToolPhoneEmail.getInstance().isrealNumber(s)) {
            m = ToolPhoneEmail.getInstance().number(s);

        }
        // Negative prices are refused before any row changes.
        if (m < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }



        colors = horizontalAdapter.getT();

        if (inventoryItemDatas2all != null) {

            // Same spread rule as the reset: one row with selectNoColor, otherwise every selected
            // color with matching size and return flag.
            if (selectNoColor) {
                inventoryItemDatas2all.get(groupPosition).setPrice((ToolPhoneEmail.getInstance().doubleToInt(m)));
                inventoryItemDatas2all.get(groupPosition).setPricechange(true);
            } else {

                //遍历
                int size = inventoryItemDatas2all.size();

                int size1 = arrayListSelect.size();
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < size1; j++) {
                        int i1 = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(i1);

                        if (skuEntity.isFlag()) {
                            if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())&&inventoryItemDatas2all.get(i).isReturngoods()==inventoryItemDatas2.get(groupPosition).isReturngoods()) {

                                // The entered value goes through doubleToInt before storing, and
                                // the row is marked as price-changed.
                                inventoryItemDatas2all.get(i).setPrice((ToolPhoneEmail.getInstance().doubleToInt(m)));
                                inventoryItemDatas2all.get(i).setPricechange(true);

                            }
                        }
                    }
                }

            }
            adapternotify();
        }


    }

    @Override
    public void onClickStockChange(int position, TextView textview) {


        // Stock figures need the report_store permission.
        if (!permisstionsUtils.getPermissions("report_store")){
            ToolDialog.dialogShow(activity,"没有权限");

         return;
        }
        if (addGoodsItemAdapter == null || position >= addGoodsItemAdapter.getCount()) {
            return;
        }
        final InventoryItemData data = addGoodsItemAdapter.getT().get(position);

        long originstore = data.getOriginstore();
        long quantity = data.getQuantity();


        // Shows original stock, then unfinished plus cash quantity minus the current quantity; 10,
        // 5, 2 and 3 show "10/4".
        String s1 = originstore + "/" + (data.getUnfinishquantity() + data.getQuantitycash() - quantity);
        // The toast stays for 5000 ms.
        MyToast.makeTextAnim(activity, s1, 5000, R.style.anim_view).show();

    }

    @Override
    public int setMenuResId() {return 0;}

    @Override
    public int bindLayout() {return R.layout.activity_editor_addgoodshd;}

    @Override
    public boolean isNeedRefreshBroadcast() {return false;}

    @Override
    public void resume() {
    }

    private void savebackedit() {
    }

    public ArrayList<InventoryItemData> getdata() {
        return inventoryItemDatas2all;
    }

    @Override
    public void onKeyClick(View view, int position, int tag) {

    }


    @Override
    public void onKeyDelClick(View view, int position, int tag) {

    }
}
