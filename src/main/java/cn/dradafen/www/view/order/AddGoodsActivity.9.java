package cn.dradafen.www.view.order;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.dialog.KeyViewDialog;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import java.util.ArrayList;

public class AddGoodsActivity extends BaseActivity implements
        AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

    private AddGoodsActivity activity;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private HorizontalListViewAdapter horizontalAdapter;
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private ArrayList<SkuEntity> colors;
    private ArrayList<String> arrayListSelect = new ArrayList<>();
    private int colorSelector = 0;
    private ProInfo goodsinfo;
    private InventoryDateDetail inventoryDateDetail;
    private String type;
    private boolean selectNoColor = false;
    private GoodDefaultSave goodDefaultSave = null;

    private int packagecount = 1;
    private int allpie = 1;
    int size = 0;
    private boolean erwei = false;
    TextView currentText = null;

    @BindView(R.id.tv_num_all)
    TextView tv_num_all;
    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;

    @Override
    public void onClickNum2(int groupPosition, TextView textView) {
        // Setting pack to 2 makes changeItmenum(num, groupPosition) change the piece count even
        // when the row is in package mode.
        pack = 2;
        if (inventoryItemDatas2 != null && groupPosition < inventoryItemDatas2.size()) {
            // The field is kept so both dialog callbacks can restore its normal background after
            // the highlight.
            currentText = textView;
            textView.setBackgroundResource(R.drawable.bg_orgle_e5_2);
            String num = inventoryItemDatas2.get(groupPosition).getPiececount() + "";
            KeyViewDialog keyboardViewDialog = new KeyViewDialog(activity, num);
            keyboardViewDialog.setCanceledOnTouchOutside(true);
            keyboardViewDialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog clickDialog, String text) {
                    clickDialog.dismiss();
                    int num = 0;
                    // An empty entry counts as 0, so clearing the field sets the piece count to
                    // zero.
                    if (text != null && !text.equals("")) {
                        num = Integer.parseInt(text);
                    }
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);

                    changeItmenum(num, groupPosition);
                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog clickDialog, String text) {
                    clickDialog.dismiss();
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);

                }
            });
            keyboardViewDialog.setIsdecimal(2);
            keyboardViewDialog.show();
        }

    }

    private void allNum() {
        long amount = 0;
        int num = 0;
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                num += inventoryItemDatas2all.get(i).getQuantity();
                // Each line's amount is recomputed from quantity and price before it is summed, so
                // the totals never rely on a stale amount. Prices are in thousandths: a price of
                // 12500 with a quantity of 2 gives 25000, which shows as 25.
                inventoryItemDatas2all.get(i).setAmount(inventoryItemDatas2all.get(i).getQuantity() * inventoryItemDatas2all.get(i).getPrice());
                amount += inventoryItemDatas2all.get(i).getAmount();
            }
        }
        // The order detail's totals are overwritten with these sums on every refresh.
        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(num);
        // Falls back to the unit "件" when no product info is loaded.
        tv_num_all.setText("已选" + num + (goodsinfo != null ? goodsinfo.getSunit() : "件"));
        // The stored amount is in thousandths, so it is divided by 1000 for display.
        tv_amout_all.setText("" + ToolString.getInstance().format(amount / 1000.0));
    }

    int pack = 1;

    private void addItmenumPie(int num, int groupPosition, int isgroup) {
        // -1 means no row, so nothing is changed and the lists are not refreshed.
        if (groupPosition == -1) {
            return;
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && groupPosition < inventoryItemDatas2.size())
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int mapSize = arrayListSelect.size();
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < mapSize; j++) {
                            // arrayListSelect holds the selected color positions as strings, each
                            // an index into colors.
                            int curposition = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(curposition);
                            // The change applies to every flagged selected color whose line has
                            // the same size and the same return flag as the clicked row. So one
                            // edit updates that size across all selected colors.
                            if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                    && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())
                                    && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(groupPosition).isReturngoods()) {

                                // Adds num to the piece count whatever the package mode;
                                // addItmenum is the variant that may change groups instead.
                                changgeqan(i, num, 0);
                            }
                        }
                    }
                }
        } else {
            // Without colors, the adapter's list becomes the full list, and groupPosition indexes
            // it directly. The bounds check runs on the list held before the swap.
            if (inventoryItemDatas2all != null && groupPosition < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                changgeqan(groupPosition, num, 0);
            }
        }
        adapternotify();
    }

    /**
     * Totals are refreshed first, then the visible list is rebuilt from the full list. Which
     * rebuild runs depends on whether there are no colors, on erwei, or on the plain color view.
     */
    private void adapternotify() {
        allNum();
        if (selectNoColor) {
            inventoryItemDatas2 = getdata();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        } else {
            if (erwei) {
                inventoryItemDatas2 = getdata();
                adapter();
            } else {
                // Colors are reloaded from goodsinfo and their counts recomputed from the full
                // list before the color strip is redrawn.
                colors = goodsinfo.getColors();
                update(getColorNum(colors, inventoryItemDatas2all));
                inventoryItemDatas2 = getdata2();
                addGoodsItemAdapter.updateListView(inventoryItemDatas2);
            }
        }

    }

    private void update(ArrayList<SkuEntity> colors) {
        int Size = 0;
        if (colors == null) {
            colors = new ArrayList<>();
        }
        // With one or no selection, the color at colorSelector is flagged and, if nothing was
        // selected, recorded as the selection. With several, colorSelector follows the first
        // selected entry and every selected index is flagged.
        if (arrayListSelect.size() == 0 || arrayListSelect.size() == 1) {
            colors.get(colorSelector).setFlag(true);
            if (arrayListSelect.size() == 0) {
                arrayListSelect.add("" + colorSelector);
            }

        } else {
            Size = colors.size();
            colorSelector = Integer.parseInt(arrayListSelect.get(0));
            for (int i = 0; i < Size; i++) {
                for (String keyset : arrayListSelect) {
                    if (keyset.equals("" + i)) {
                        colors.get(i).setFlag(true);
                    }
                }
            }
        }
        horizontalAdapter.updateListView(colors);
    }

    // jia == 1 sets the piece count to num, otherwise num is added to it
    private void changgeqan(int groupPosition, int num, int jia) {
        long piececount = inventoryItemDatas2all.get(groupPosition).getPiececount() + num;
        if (jia == 1) {
            piececount = num;
        }
        // Total quantity is loose pieces plus whole packages times the package size. For example,
        // 2 pieces, 3 groups and a packagecount of 6 give 2 + 3 * 6 = 20.
        long qan = piececount + inventoryItemDatas2all.get(groupPosition).getGroupcount() * packagecount;
        inventoryItemDatas2all.get(groupPosition).setPiececount(piececount);
        inventoryItemDatas2all.get(groupPosition).setQuantity(qan);
    }

    // jia == 1 sets the group count to num, otherwise num is added to it
    private void changgegrop(int groupPosition, int num, int jia) {
        int groupNum = inventoryItemDatas2all.get(groupPosition).getGroupcount() + num;

        if (jia == 1) {
            groupNum = num;
        }
        // Same formula as in changgeqan, with the group count changed instead. For example, 4
        // groups, a packagecount of 6 and 1 piece give 25.
        long qan = groupNum * packagecount + inventoryItemDatas2all.get(groupPosition).getPiececount();

        inventoryItemDatas2all.get(groupPosition).setGroupcount(groupNum);
        inventoryItemDatas2all.get(groupPosition).setQuantity(qan);
    }

    /**
     * Adds num to the matching lines. It changes groups only when packages are larger than 1 and
     * the adapter reports package mode; otherwise it changes pieces.
     */
    private void addItmenum(int num, int groupPosition) {
        // -1 means no row, so nothing is changed and the lists are not refreshed.
        if (groupPosition == -1) {
            return;
        }
        if (horizontalAdapter == null)
            return;
        colors = horizontalAdapter.getT();
        boolean ispack = false;
        // A nonzero value from ispackagecount means the list is being edited in packages.
        int iscount = 0;
        if (addGoodsItemAdapter != null) {
            iscount = addGoodsItemAdapter.ispackagecount();
            ispack = (iscount == 0 ? false : true);
        }
        if (!selectNoColor) {

            if (inventoryItemDatas2 != null && groupPosition < inventoryItemDatas2.size())
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int mapSize = arrayListSelect.size();

                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < mapSize; j++) {
                            int curposition = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(curposition);
                            if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                    && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())
                                    && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(groupPosition).isReturngoods()) {
                                if (packagecount == 1 || !ispack) {
                                    changgeqan(i, num, 0);
                                } else {
                                    changgegrop(i, num, 0);
                                }
                            }
                        }
                    }
                }
        } else {
            if (inventoryItemDatas2all != null && groupPosition < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                if (packagecount == 1 || !ispack) {
                    changgeqan(groupPosition, num, 0);
                } else {
                    changgegrop(groupPosition, num, 0);
                }
            }
        }
        adapternotify();
    }

    /**
     * Sets num on every line of each flagged selected color, ignoring size and return flag, or on
     * every line when there are no colors. Groups are set when allpie is 1 and packages hold more
     * than one piece; otherwise pieces are set.
     */
    private void changeItmenum(int num) {
        if (inventoryItemDatas2all == null)
            return;
        if (horizontalAdapter == null)
            return;
        colors = horizontalAdapter.getT();
        int size2 = inventoryItemDatas2all.size();
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor) {
            int mapSize = arrayListSelect.size();

            for (int i = 0; i < size2; i++) {
                for (int j = 0; j < mapSize; j++) {
                    int curposition = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity skuEntity = colors.get(curposition);
                    if (skuEntity.isFlag()) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                            if (allpie == 1 && packagecount != 1) {
                                changgegrop(i, num, 1);
                            } else {
                                changgeqan(i, num, 1);
                            }
                        }
                    }
                }
            }
        } else {
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            for (int i = 0; i < size2; i++) {
                if (allpie == 1 && packagecount != 1) {
                    changgegrop(i, num, 1);
                } else {
                    changgeqan(i, num, 1);
                }
            }
        }
        adapternotify();
    }


    /**
     * Sets, rather than adds, the count on the lines matching the clicked row. Pieces are set when
     * packages hold one piece, the list is not in package mode, or pack is 2.
     */
    private void changeItmenum(int num, int groupPosition) {
        // -1 means no row, so nothing is changed and the lists are not refreshed.
        if (groupPosition == -1) {
            return;
        }
        if (horizontalAdapter == null)
            return;
        colors = horizontalAdapter.getT();
        boolean ispack = false;
        if (addGoodsItemAdapter != null) {
            int iscount = addGoodsItemAdapter.ispackagecount();
            ispack = iscount == 0 ? false : true;
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && groupPosition < inventoryItemDatas2.size())
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int mapSize = arrayListSelect.size();
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < mapSize; j++) {
                            int curposition = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(curposition);
                            if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                    && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())
                                    && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(groupPosition).isReturngoods()) {
                                if (packagecount == 1 || !ispack || pack == 2) {
                                    changgeqan(i, num, 1);
                                } else {
                                    changgegrop(i, num, 1);
                                }
                            }

                        }
                    }
                }
        } else {
            if (inventoryItemDatas2all != null && groupPosition < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                if (packagecount == 1 || !ispack || pack == 2) {
                    changgeqan(groupPosition, num, 1);
                } else {
                    changgegrop(groupPosition, num, 1);
                }

            }
        }
        adapternotify();
    }


    @Override
    public void onClickChange(int groupPosition) {
        // Price editing is silently skipped when the saved default's pguid equals type.
        if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
            return;
        }
        // This permission, when granted, forbids editing the price, so the user is told and
        // nothing opens.
        if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        if (addGoodsItemAdapter == null || groupPosition >= addGoodsItemAdapter.getCount()) {
            return;
        }
        ArrayList<InventoryItemData> inventoryItemDatas = addGoodsItemAdapter.getT();
        // The standard price is the sum of the base, client and sku prices, in thousandths. For
        // example, 10000 + 500 + 2000 is 12500 and shows as 12.5.
        long normalprice = inventoryItemDatas.get(groupPosition).getBaseprice() + inventoryItemDatas.get(groupPosition).getClientprice() + inventoryItemDatas.get(groupPosition).getSkuprice();
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, "" + ToolString.getInstance().format(inventoryItemDatas.get(groupPosition).getPrice() / 1000.0), "原价: " + ToolString.getInstance().format(normalprice / 1000.0));
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setTitleText("标准销售价: " + ToolString.getInstance().format((inventoryItemDatas.get(groupPosition).getBaseprice() + inventoryItemDatas.get(groupPosition).getClientprice() + inventoryItemDatas.get(groupPosition).getSkuprice()) / 1000.0));
        // The second button restores the standard price instead of taking the typed value.
        keyboardViewDialog.setShow("恢复原价");
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog clickDialog) {
                clickDialog.dismiss();
                String text = clickDialog.getText();
                sourceClickChange(text, groupPosition);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog clickDialog) {
                clickDialog.dismiss();
            }
        }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog clickDialog) {
                clickDialog.dismiss();

                if (inventoryItemDatas2all == null) {
                    return;
                }
                if (selectNoColor) {
                    // Restoring sets the price back to the base, sku and client sum and clears the
                    // changed-price mark, for the clicked line only.
                    inventoryItemDatas2all.get(groupPosition).setPrice(inventoryItemDatas2all.get(groupPosition).getBaseprice() + inventoryItemDatas2all.get(groupPosition).getSkuprice() + inventoryItemDatas2all.get(groupPosition).getClientprice());
                    inventoryItemDatas2all.get(groupPosition).setPricechange(false);
                } else {
                    if (horizontalAdapter == null)
                        return;
                    ArrayList<SkuEntity> colors = horizontalAdapter.getT();
                    int size2 = inventoryItemDatas2all.size();
                    int mapSize = arrayListSelect.size();
                    for (int i = 0; i < size2; i++) {
                        for (int j = 0; j < mapSize; j++) {
                            int curposition = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(curposition);
                            // With colors, the restore reaches every flagged selected color's line
                            // with the clicked row's size and return flag, as the quantity edits
                            // do.
                            if (skuEntity.isFlag()) {
                                if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                        && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())
                                        && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(groupPosition).isReturngoods()) {
                                    inventoryItemDatas2all.get(i).setPrice(inventoryItemDatas2all.get(i).getBaseprice() + inventoryItemDatas2all.get(i).getSkuprice() + inventoryItemDatas2all.get(i).getClientprice());
                                    inventoryItemDatas2all.get(i).setPricechange(false);
                                }
                            }
                        }
                    }
                }

                // Amounts depend on price, so totals and lists are refreshed after a restore.
                adapternotify();


            }
        }).setTop(true, true, 4, false);
        keyboardViewDialog.show();
    }

}
