package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.dialog.KeyboardLevelDialog;
import java.util.ArrayList;

/**
 * Screen for entering quantities and prices of one product's color and size rows; it receives
 * clicks from the row adapter and from the horizontal color list.
 */
public class AddGoodsActivity extends BaseActivity
        implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {
    private AddGoodsActivity activity;
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private InventoryDate inventoryDate;
    private String currentlguid;
    private String type;
    private String productUnit;
    private String packageUnit;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private ArrayList<String> arrayListSelect = new ArrayList<>();
    private ProInfo goodsinfo;
    private long price = 0;
    private int position = -1;
    private boolean selectNoColor = false;
    private int packagecount = 1;
    /**
     * JSON list of saved level prices; the literal "[]" means none are saved, and LevelList then
     * skips parsing it.
     */
    private String clevel = "[]";
    private InventoryDateDetail inventoryDateDetail;
    private int netType = 0;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    private HorizontalListViewAdapter horizontalAdapter;
    private ArrayList<SkuEntity> colors;

    private void LevelList() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList("1")
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Level>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<Level>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Level>> o) {
                        // Code 1011 starts a new login with the stored login data instead of
                        // showing levels; netType is set to 3 before that call.
                        if (o.code == 1011) {
                            netType = 3;
                            String loginPostStr = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);

                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (o.code == 0) {
                            ArrayList<Level> lv = o.data;

                            // One entry per server level, with position equal to its index in the
                            // server list.
                            ArrayList<CustomerPrice> obj = new ArrayList<CustomerPrice>();
                            int size = lv.size();
                            //设置后台客户等级的ID
                            for (int i = 0; i < size; i++) {
                                CustomerPrice customerPrice = new CustomerPrice();
                                customerPrice.setName(lv.get(i).getName());
                                customerPrice.setGuid(lv.get(i).getGuid());
                                customerPrice.setPosition(i);
                                obj.add(customerPrice);
                            }
                            //设置已保存的数据
                            if (!(clevel.equals("[]"))) {
                                ArrayList<CustomerPrice> tempArrayList = ToolGson.getInstance().jsonToList(clevel, CustomerPrice.class);
                                int tempsize = tempArrayList.size();
                                for (int i = 0; i < tempsize; i++) {
                                    for (int j = 0; j < size; j++) {
                                        if (obj.get(j).getGuid().equals(tempArrayList.get(i).getGuid())) {
                                            obj.get(j).setRate(tempArrayList.get(i).getRate());
                                            obj.get(j).setTprice(tempArrayList.get(i).getTprice());
                                            break;
                                        }
                                    }
                                }
                            }
                            // The merged list must be stored before showcusPrice, because the
                            // dialog is built from this field.
                            inventoryDateDetail.customerPriceArrayList = obj;
                            showcusPrice();
                        } else

                            ToolDialog.dialogNetShow(AddGoodsActivity.this, o.code, o.message);


                    }
                }, this, true,
                api2 + "level/LevelList"));
    }

    private void showcusPrice() {
        //弹出键盘dialog
        final KeyboardLevelDialog keyBoardDialog = new KeyboardLevelDialog(activity, inventoryDateDetail.customerPriceArrayList, currentlguid, goodsinfo.getTprice());
        keyBoardDialog.setCanceledOnTouchOutside(true);
        // Both OK buttons read the same text; the first passes 1 and the second passes 0 to
        // sourceChangeColorPrice.
        keyBoardDialog.setOkClickListener(new KeyboardLevelDialog.OnCustomDialogClickListener() {

            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();

                String price = dialog.getText();
                sourceChangeColorPrice(price, 1);
            }
        }).setOkClickListener2(new KeyboardLevelDialog.OnCustomDialogClickListener() {

            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();
                String price = dialog.getText();
                sourceChangeColorPrice(price, 0);
            }
        }).setCancerClickListener(new KeyboardLevelDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(true, true, 4, false);
        keyBoardDialog.show();
    }

    /**
     * Returns the index of the first detail whose pguid equals pGuid, or -1. It also returns -1
     * whenever the current inventoryDateDetail or its pguid is null, whatever the list holds.
     */
    private int getPosition(String pGuid) {
        // A null details list is replaced by an empty one, so the loop sees size 0 instead of
        // null.
        if (inventoryDate != null && inventoryDate.getDetails() == null) {
            inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        }
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null && inventoryDateDetail != null && inventoryDateDetail.getPguid() != null && inventoryDate.getDetails().get(i).getPguid().equals(pGuid)) {
                return i;
            }
        }
        return -1;
    }

    private void addnum(int type, int ispackage) {

        if (inventoryItemDatas2all == null) {
            inventoryItemDatas2all = new ArrayList<>();
        }
        // Stays 0 when there is no row adapter, which sends every row down the changgeqan path.
        int ispackagecount = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        // Without the color list nothing is changed, even though the row list was created above.
        if (horizontalAdapter == null) {
            return;
        }
        colors = horizontalAdapter.getT();
        // With selectNoColor every row is changed; otherwise only rows whose color is selected and
        // flagged.
        if (selectNoColor) {
            if (addGoodsItemAdapter == null) {
                return;
            }
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            int inventoryItemDatassize = inventoryItemDatas2all.size();
            for (int t = 0; t < inventoryItemDatassize; t++) {
                // changgegrop runs only when ispackage is 1, the adapter mode is nonzero and
                // packagecount is not 1; every other case uses changgeqan.
                if (ispackage == 1) {
                    if (ispackagecount != 0) {//判断先根据尺码组分的时候入库量的输入方式
                        if (packagecount != 1) {
                            changgegrop(t, type, 0);
                        } else {
                            changgeqan(t, type, 0);
                        }
                    } else {
                        changgeqan(t, type, 0);
                    }
                } else {
                    changgeqan(t, type, 0);
                }
            }
        } else {
            int inventoryItemDatassize = inventoryItemDatas2all.size();
            if (horizontalAdapter == null) {
                return;
            }
            if (arrayListSelect == null) {
                arrayListSelect = new ArrayList<>();
            }
            int stringsize = arrayListSelect.size();
            for (int t = 0; t < inventoryItemDatassize; t++) {
                for (int j = 0; j < stringsize; j++) {
                    // arrayListSelect holds color indexes as strings. A row is changed once for
                    // each matching entry, so a repeated index applies the change twice.
                    int j1 = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity skuEntity = colors.get(j1);
                    if (skuEntity.isFlag()) {
                        if (inventoryItemDatas2all.get(t).getColorguid().equals(skuEntity.getColorguid())) {
                            if (ispackage == 1) {
                                if (ispackagecount != 0) {
                                    if (packagecount != 1) {
                                        changgegrop(t, type, 0);
                                    } else {
                                        changgeqan(t, type, 0);
                                    }
                                } else {
                                    changgeqan(t, type, 0);
                                }
                            } else {
                                changgeqan(t, type, 0);
                            }
                        }
                    }
                }
            }
        }
        // After the update, colors points back to the product's own color list, or to an empty
        // list when there is no product.
        if (goodsinfo != null) {
            colors = goodsinfo.getColors();
        } else {
            colors = new ArrayList<>();
        }
        adapternotify();
    }

    /**
     * Keeps only rows that are not return goods; null input gives an empty list.
     */
    private ArrayList<InventoryItemData> nozero2(ArrayList<InventoryItemData> data) {
        ArrayList<InventoryItemData> inventoryItemData = new ArrayList<>();
        if (data != null) {
            for (InventoryItemData i : data) {
                if (!i.isReturngoods()) {
                    inventoryItemData.add(i);
                }
            }
        }

        return inventoryItemData;

    }

    /**
     * Keeps only return-goods rows; null input gives an empty list.
     */
    private ArrayList<InventoryItemData> nozeroReturn(ArrayList<InventoryItemData> data) {
        ArrayList<InventoryItemData> inventoryItemData = new ArrayList<>();
        if (data != null) {
            for (InventoryItemData i : data) {
                if (i.isReturngoods()) {
                    inventoryItemData.add(i);
                }
            }
        }

        return inventoryItemData;

    }

    /**
     * Drops rows where both piececount and groupcount are 0. A row with either count nonzero is
     * kept, and the kept rows are the same objects as the input.
     */
    public ArrayList<InventoryItemData> nozero(ArrayList<InventoryItemData> data) {
        ArrayList<InventoryItemData> inventoryItemData = new ArrayList<>();
        if (data != null) {
            for (InventoryItemData i : data) {
                if (i.getPiececount() == 0 && i.getGroupcount() == 0) {
                } else {
                    inventoryItemData.add(i);
                }
            }
        }

        return inventoryItemData;

    }

    int size = 0;

    private void showPic(ArrayList<SkuEntity> s, int select) {
        // A null, empty or whitespace-only url shows the placeholder image.
        if (inventoryDateDetail.getPicurl() == null || inventoryDateDetail.getPicurl().trim().equals("")) {
            ivOval.setImageResource(R.drawable.wutupian);
        } else {
            // Requests a 200-pixel-wide version of the picture, shown cropped to a circle.
            ImageShowManager.getInstance().setNormalImageCircle(inventoryDateDetail.getPicurl() + "?width=200", ivOval);
        }
    }

    /**
     * Modes 0 and -1 show only the product unit. Mode 1 heads with the package unit and hides the
     * second row. Mode 2 shows both rows. Any other value changes nothing.
     */
    private void show(int choose) {
        switch (choose) {
            case 0:
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 0) {
                    addGoodsItemAdapter.setIspackagecount(0);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;

            case 1:
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 1) {
                    addGoodsItemAdapter.setIspackagecount(1);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(packageUnit);
                break;

            case 2:
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 2) {
                    addGoodsItemAdapter.setIspackagecount(2);
                }
                ll_size2.setVisibility(View.VISIBLE);
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                // The two units are joined with no separator; "box" and "pc" give "boxpc".
                tv_jian.setText(packageUnit + productUnit);
                break;
            case -1:
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != -1) {
                    addGoodsItemAdapter.setIspackagecount(-1);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
            default:
                break;

        }
    }

    /**
     * Runs only while contanstwo is false, and looks up the saved detail using type as the pguid.
     */
    private void isreturn() {

            if (!(inventoryDateDetail.isContanstwo())) {
                int pos = getPosition(type);
                if (pos == -1) {
                    inventoryDateDetail.setContanstwo(false);
                } else {
                    ArrayList<InventoryItemData> colorsizes = inventoryDate.getDetails().get(pos).getColorsizes();
                    if (colorsizes == null || colorsizes.size() == 0) {
                        inventoryDateDetail.setContanstwo(false);
                    } else {
                        ArrayList<InventoryItemData> pData = new ArrayList<InventoryItemData>();
                        ArrayList<InventoryItemData> nData = new ArrayList<InventoryItemData>();
                        int size = colorsizes.size();
                        for (int i = 0; i < size; i++) {
                            InventoryItemData inventoryItemData = colorsizes.get(i);
                            // A quantity of 0 counts as non-positive and goes to nData.
                            if (inventoryItemData.getQuantity() > 0) {
                                pData.add(inventoryItemData);
                            } else
                                nData.add(inventoryItemData);
                        }
                        int pDataSize = pData.size();
                        int nDataSize = nData.size();
                        if (pDataSize == 0) {
                            inventoryDateDetail.setContanstwo(false);
                        } else if (nDataSize == 0) {
                            inventoryDateDetail.setContanstwo(false);
                        } else {
                            // contanstwo becomes true only when one color and size pair has both a
                            // positive and a non-positive quantity. For example, A/M with 3 and
                            // A/M with -1 gives true, and the loops stop at the first such pair.
                            inventoryDateDetail.setContanstwo(false);
                            for (int i = 0; i < pDataSize; i++) {
                                for (int j = 0; j < nDataSize; j++) {
                                    InventoryItemData inventoryItemData1 = pData.get(i);
                                    InventoryItemData inventoryItemData2 = nData.get(j);
                                    if (inventoryItemData1.getColorguid().equals(inventoryItemData2.getColorguid()) && inventoryItemData1.getSizeguid().equals(inventoryItemData2.getSizeguid())) {
                                        inventoryDateDetail.setContanstwo(true);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }

    }
}
