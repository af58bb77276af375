package cn.dradafen.www.pad.view.order;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.pad.widget.dialog.KeyViewDialog;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.SkuEntity;
import java.util.ArrayList;

public class AddGoodsActivity extends BaseActivity implements
        AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {


    private ProInfo goodsinfo;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private ArrayList<SkuEntity> colors;//颜色列表


    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;//底部数量
    private ArrayList<InventoryItemData> inventoryItemDatas2;//颜色尺码数量 列表
    private ArrayList<InventoryItemData> inventoryItemDatas2all;//颜色尺码数量 全量列表
    private HorizontalListViewAdapter horizontalAdapter;
    //选择的颜色信息
    private ArrayList<String> arrayListSelect = new ArrayList<>();//选择的下标
    private int colorSelector = 0;//默认选择颜色
    /**
     * Compared against "货号级" in inventtotal. Other values skip the first-row number handling
     * there.
     */
    private String configValue = "尺码级";
    private AddGoodsActivity activity;//界面信息
    private InventoryDate inventoryDateReserveInfo;//库存信息
    private InventoryDateDetail inventoryDateDetail;//商品信息

    private boolean selectNoColor = false;
    private int onac = 0;
    private String num = "0";
    /**
     * Multiplier applied to the group count when quantity is computed. A value of 1 means
     * single-piece mode throughout.
     */
    private int packagecount = 1;//包装数量
    private int allpie = 1;//是否打开令数
    int size = 0;
    private boolean erwei = false;
    /**
     * Set to 1 by onClick3 and 2 by onClickNum2, and read by changeItmenum(int, int) to pick which
     * count to overwrite.
     */
    int pack = 1;

    //查找库存信息中对应商品的下标
    private int getPositionres(String pguid) {
        int temp = -1;
        if (inventoryDateReserveInfo != null && inventoryDateReserveInfo.getDetails() != null) {
            int s = inventoryDateReserveInfo.getDetails().size();
            // Returns the index of the first detail whose pguid equals the argument, or -1 when
            // nothing matches or the details are absent. Null pguids are skipped.
            for (int i = 0; i < s; i++) {
                if (inventoryDateReserveInfo.getDetails().get(i).getPguid() != null && inventoryDateReserveInfo.getDetails().get(i).getPguid().equals(pguid)) {
                    temp = i;
                    return temp;
                }
            }
        }
        return temp;
    }

    /**
     * 计算颜色 数量
     */
    private void inventtotal(int position, ArrayList<SkuEntity> skuEntities) {
        inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
        ArrayList<SkuEntity> ss = getColorNum(skuEntities, inventoryItemDatas2all);
        // onac set to 1 resets the selection to the first color, once.
        if (onac == 1) {
            arrayListSelect = new ArrayList<>();
            arrayListSelect.add("0");
            colorSelector = 0;
            onac = 0;
        }
        showPic(ss, colorSelector);
        if (configValue.equals("货号级")) {
            if (inventoryDateDetail != null && inventoryDateDetail.getColorsizes() != null && inventoryDateDetail.getColorsizes().size() != 0) {
                // num comes from the first row, as its piece count when packagecount is 1 and its
                // group count otherwise.
                if (packagecount == 1) {
                    num = "" + inventoryDateDetail.getColorsizes().get(0).getPiececount();
                } else {
                    num = "" + inventoryDateDetail.getColorsizes().get(0).getGroupcount();
                }
            }
            // Runs only for position 0 when contanstwo is false and the first row is still empty.
            // addnumAll then gets 2 when packagecount is 1 and 1 otherwise.
            if (position == 0 && !inventoryDateDetail.isContanstwo()) {
                if (inventoryDateDetail.getColorsizes().get(0).getQuantity() == 0) {
                    addnumAll(packagecount == 1 ? 2 : 1);
                }
            }
        }
        adapternotify();
        if (erwei) {
            showerwei();
        }
    }

    //判断是 一个都设置了0 还是都不是0
    private int getType(ArrayList<InventoryItemData> inventoryItemDatas) {
        // An empty list returns -1. The first row where both piece and group counts are non-zero
        // returns 2 at once.
        int ss = inventoryItemDatas.size();
        int type = -1;
        for (int i = 0; i < ss; i++) {
            if (!(inventoryItemDatas.get(i).getPiececount() == 0) && !(inventoryItemDatas.get(i).getGroupcount() == 0)) {
                return 2;//两个不都是0
            }
            if (inventoryItemDatas.get(i).getPiececount() == 0) {
                if (type <= 1) {
                    //都是0
                    type = 1;
                }
            } else {
                //有一个不是0
                type = 0;
            }
        }
        return type;
    }

    /**
     * 计算颜色数量
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> color, ArrayList<InventoryItemData> inventoryItemData) {
        int s1 = color.size();
        int s2 = inventoryItemData.size();
        for (int i = 0; i < s1; i++) {
            int num = 0;
            for (int j = 0; j < s2; j++) {
                // Sums quantity over every row of the color, across all sizes and both returngoods
                // states. The passed list is changed in place and returned.
                if (color.get(i).getColorguid().equals(inventoryItemData.get(j).getColorguid())) {
                    num += inventoryItemData.get(j).getQuantity();
                }
            }
            color.get(i).setQuantity(num);
        }
        return color;
    }

    @Override
    public void onClickRecede(int position) {
        recede();
        addItmenum(-1, position);
    }

    @Override
    public void onClickAdd(int position) {
        plus();
        addItmenum(1, position);
    }

    @Override
    public void OnRecedeOnClickListener2(int position) {
        recede();
        addItmenumPie(-1, position, 0);
    }

    @Override
    public void onClickAdd2(int position) {
        plus();
        addItmenumPie(1, position, 1);
    }

    /**
     * 点击数量 弹出数字键盘修改数量
     */
    @Override
    public void onClick3(final TextView textView, final int position) {
        pack = 1;
        if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
            if (addGoodsItemAdapter != null) {
                addGoodsItemAdapter.ispackagecount();
            }
            String oldCount = "";
            // The keypad starts from the piece count in single-piece mode and from the group count
            // otherwise.
            if (packagecount == 1) {
                oldCount = "" + inventoryItemDatas2.get(position).getPiececount();
            } else {
                oldCount = "" + inventoryItemDatas2.get(position).getGroupcount();
            }
            KeyViewDialog dialog = new KeyViewDialog(activity, oldCount);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String text) {
                    //确定按钮的操作
                    dialog.dismiss();
                    int num = 0;
                    // An empty or null entry counts as 0, and the entered number replaces the
                    // current count.
                    if (text != null && !text.equals("")) {
                        num = Integer.parseInt(text);
                    }
                    changeItmenum(num, position);
                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String text) {
                    //取消按钮的操作
                    dialog.dismiss();
                }
            }).setIsdecimal(2);
            dialog.show();
        }
    }

    /**
     * 点击件数 弹出数字键盘修改件数
     */
    @Override
    public void onClickNum2(int position) {
        pack = 2;
        if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
            String oldCount = "";
            // This dialog always edits the piece count, regardless of package mode.
            oldCount = "" + inventoryItemDatas2.get(position).getPiececount();
            KeyViewDialog dialog = new KeyViewDialog(activity, oldCount);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String text) {
                    //确定按钮的操作
                    dialog.dismiss();
                    int num = 0;
                    if (text != null && !text.equals("")) {
                        num = Integer.parseInt(text);
                    }
                    changeItmenum(num, position);
                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String text) {
                    //取消按钮的操作
                    dialog.dismiss();
                }
            }).setIsdecimal(2);
            dialog.show();
        }
    }


    /**
     * 每一个都 条用 计算总数
     */
    private void allNum() {
        int num = 0;
        long amount = 0;
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                num += inventoryItemDatas2all.get(i).getQuantity();
                // Each row's amount is recomputed from quantity times price here, so these totals
                // are always derived from the current counts.
                inventoryItemDatas2all.get(i).setAmount(
                        inventoryItemDatas2all.get(i).getQuantity() * inventoryItemDatas2all.get(i).getPrice());
                amount += inventoryItemDatas2all.get(i).getAmount();
            }
        }

        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(num);
        tv_num_all.setText("已选" + num + (goodsinfo != null ? goodsinfo.getSunit() : "件"));
        // The stored amount is divided by 1000 before formatting. For example 37500 is shown as
        // the formatted value of 37.5.
        tv_amout_all.setText("" + ToolString.getInstance().format(((double) amount / 1000)));

    }

    /**
     * 令 操作
     */
    private void addItmenumPie(int num, int position, int type) {
        // A position of -1 ends the call with no change and no refresh.
        if (position == -1) {
            return;
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size() && inventoryItemDatas2all != null) {
                int l = inventoryItemDatas2all.size();
                int l2 = arrayListSelect.size();
                for (int i = 0; i < l; i++) {
                    //循环添加
                    for (int j = 0; j < l2; j++) {
                        int k = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(k);
                        if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {

                            if (inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                changgeqan(i, num, 0);
                            }
                        }
                    }
                }
            }
        } else {
            //无颜色模式
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                // The list is reloaded from the adapter before the change, so the edit lands on
                // the adapter's rows.
                inventoryItemDatas2all = addGoodsItemAdapter.getT();//先从适配器取回数据
                changgeqan(position, num, 0);
            }
        }
        adapternotify();
    }

    private void adapternotify() {
        // Totals are recalculated before the visible list is rebuilt, so the footer reflects the
        // latest edit.
        allNum();
        if (selectNoColor) {
            inventoryItemDatas2 = getdata();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        } else {
            if (erwei) {
                inventoryItemDatas2 = getdata();
                adapter();
            } else {
                // The color list is reloaded and its per-color sums and selection flags are
                // refreshed before getdata2 builds the visible rows.
                colors = goodsinfo.getColors();
                ArrayList<SkuEntity> colorsl = getColorNum(colors, inventoryItemDatas2all);
                update(colorsl);
                inventoryItemDatas2 = getdata2();
                addGoodsItemAdapter.updateListView(inventoryItemDatas2);
            }
        }
    }

    private void update(ArrayList<SkuEntity> colorsl) {
        if (colorsl == null) {

            colorsl = new ArrayList<>();
        }
        // With zero or one selection only colorSelector is flagged, and an empty selection gets
        // that index added. With several, the first selected index becomes colorSelector. Flags
        // are only set here, never cleared.
        if (arrayListSelect.size() == 0 || arrayListSelect.size() == 1) {
            colorsl.get(colorSelector).setFlag(true);
            if (arrayListSelect.size() == 0) {
                arrayListSelect.add("" + colorSelector);
            }
        } else {
            int size = colorsl.size();
            colorSelector = Integer.parseInt(arrayListSelect.get(0));
            for (int i = 0; i < size; i++) {
                for (String index : arrayListSelect
                ) {
                    if (index.equals("" + i)) {
                        colorsl.get(i).setFlag(true);
                    }
                }

            }
        }
        horizontalAdapter.updateListView(colorsl);
    }


    /**
     * 修改数量
     *
     * @param position
     */
    private void changgeqan(int position, int sizecount, int type) {
        long pc = inventoryItemDatas2all.get(position).getPiececount();
        long pl = inventoryItemDatas2all.get(position).getGroupcount();
        pc = pc + (long) sizecount;
        // When type is 1 the value replaces the piece count instead of being added to it. The
        // keypad dialogs use this; the plus and minus buttons pass 0.
        if (type == 1) {
            //直接设置
            pc = sizecount;
        }

        // Total quantity is packages times package size plus loose pieces. For example 2 groups
        // with packagecount 6 plus 3 pieces gives 15. Both count setters rebuild quantity this
        // way, so the three fields stay consistent.
        long allpicecount = pl * packagecount + pc;
        inventoryItemDatas2all.get(position).setPiececount(pc);
        inventoryItemDatas2all.get(position).setQuantity(allpicecount);
    }

    /**
     * 修改数量
     *
     * @param position
     */
    private void changgegrop(int position, int sizecount, int type) {
        // Same as changgeqan, but for the group count. Type 1 sets the group count directly, and
        // quantity is rebuilt from the current piece count.
        int pl = inventoryItemDatas2all.get(position).getGroupcount();
        pl = pl + sizecount;
        if (type == 1) {
            //直接设置
            pl = sizecount;
        }
        long pc = inventoryItemDatas2all.get(position).getPiececount();
        long allpicecount = pl * packagecount + pc;
        inventoryItemDatas2all.get(position).setGroupcount(pl);
        inventoryItemDatas2all.get(position).setQuantity(allpicecount);
    }

    /**
     * 点击颜色设置数量
     */
    private void addItmenum(int num, int position) {
        if (position == -1) {
            return;
        }
        colors = horizontalAdapter.getT();
        int ispackage = 0;//包装方式
        if (addGoodsItemAdapter != null) {
            ispackage = addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size() && inventoryItemDatas2all != null) {
                int l = inventoryItemDatas2all.size();
                int l2 = arrayListSelect.size();
                for (int i = 0; i < l; i++) {
                    //循环添加
                    for (int j = 0; j < l2; j++) {
                        int k = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(k);
                        // A row changes only if its color is selected and flagged, its size
                        // matches the clicked row, and its returngoods flag matches too. Each
                        // index entry in arrayListSelect applies the change once.
                        if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {
                            if (inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                if (packagecount == 1 || ispackage == 0) {
                                    changgeqan(i, num, 0);
                                } else {
                                    changgegrop(i, num, 0);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            //无颜色模式
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                // In no-color mode the full list is reloaded from the adapter first, and position
                // then indexes that full list directly.
                inventoryItemDatas2all = addGoodsItemAdapter.getT();//先从适配器取回数据
                if (packagecount == 1 || ispackage == 0) {
                    changgeqan(position, num, 0);
                } else {
                    changgegrop(position, num, 0);
                }
            }
        }
        adapternotify();
    }

    /**
     * 设置所选颜色下全部尺码的数量
     */
    private void changeItmenum(int num) {
        if (inventoryItemDatas2all != null) {
            colors = horizontalAdapter.getT();
            int l = inventoryItemDatas2all.size();
            if (addGoodsItemAdapter != null) {
                addGoodsItemAdapter.ispackagecount();
            }
            if (!selectNoColor) {
                int l2 = arrayListSelect.size();
                for (int i = 0; i < l; i++) {
                    //循环添加
                    for (int j = 0; j < l2; j++) {
                        int k = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(k);
                        if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                            // This sets every size of each selected color, with no size or
                            // returngoods filter. It uses the group count only when allpie is 1
                            // and packagecount is not 1.
                            if (allpie == 1 && packagecount != 1) {//是  不是一件模式
                                changgegrop(i, num, 1);
                            } else {
                                changgeqan(i, num, 1);
                            }
                        }
                    }
                }
            } else {
                //无颜色模式
                //从适配器取回数据
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                for (int i = 0; i < l; i++) {
                    //循环添加
                    if (allpie == 1 && packagecount != 1) {//是  不是一件模式
                        changgegrop(i, num, 1);
                    } else {
                        changgeqan(i, num, 1);
                    }
                }
            }
            adapternotify();
        }
    }

    /**
     * 点击颜色设置数量
     */
    private void changeItmenum(int num, int position) {
        if (position == -1) {
            return;
        }
        colors = horizontalAdapter.getT();
        int ispackage = 0;//包装方式
        if (addGoodsItemAdapter != null) {
            ispackage = addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size() && inventoryItemDatas2all != null) {
                int l = inventoryItemDatas2all.size();
                int l2 = arrayListSelect.size();
                for (int i = 0; i < l; i++) {
                    //循环添加
                    for (int j = 0; j < l2; j++) {
                        int k = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(k);
                        if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {
                            if (inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                // pack is 2 only after onClickNum2 opened the dialog, so that
                                // entry always overwrites the piece count even in package mode.
                                // onClick3 resets pack to 1.
                                if (packagecount == 1 || ispackage == 0 || pack == 2) {
                                    changgeqan(i, num, 1);
                                } else {
                                    changgegrop(i, num, 1);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            //无颜色模式
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();//先从适配器取回数据
                if (packagecount == 1 || ispackage == 0 || pack == 2) {
                    changgeqan(position, num, 1);
                } else {
                    changgegrop(position, num, 1);
                }
            }
        }
        adapternotify();
    }
}
