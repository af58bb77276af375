package cn.dradafen.www.pad.view.order;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShowList;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.SkuEntity;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen for entering quantities or prices per color and size of one product into an order. It can
 * also add product photos and write the finished detail back into the saved order.
 */
public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

    @BindView(R.id.ll_show_tgb)
    LinearLayout ll_show_tgb;

    @BindView(R.id.ll_show_price)
    LinearLayout ll_show_price;

    @BindView(R.id.include_sizemore)
    View include_sizemore;
    @BindView(R.id.include_size_lever)
    View include_size_lever;
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;
    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;
    @BindView(R.id.tv_er)
    TextView tv_er;
    @BindView(R.id.iv_er)
    ImageView iv_er;
    private void source(String num,int groupIndex,int childIndex) {

        long pricetotal = 0;
        int numnum =0;
        if (shownum) {
            // Empty or blank input counts as a quantity of 0.
            if (num == null||num.trim().equals("")||num.trim().length() == 0) {
                num = "0";
            }
            numnum = Integer.parseInt(num);
        }
        else {
            if (ToolPhoneEmail.getInstance().isrealNumber(num)) {
                double number = ToolPhoneEmail.getInstance().number(num);
                pricetotal = ToolPhoneEmail.getInstance().doubleToLong(number);
            }else{
                pricetotal = 0;
            }
            // A negative price is refused before any cell changes, so the grid stays as it was.
            if(pricetotal < 0){
                ToolDialog.dialogShow(activity,"输入价格不能是负数");
                return;
            }
        }
        // Row 0 and column -1 act as "all" selectors. (0, -1) sets every cell; (0, c) sets size c
        // in every color; (g, -1) sets every size of color g; anything else sets the one matching
        // color and size cell.
        if (groupIndex == 0 && childIndex == -1) {
            //点的全部尺码设置数量和价格
            ArrayList<InventoryItemData> colorSizes = this.colorSizes;
            int small = 0;
            int size = colorSizes.size();
            while (small < size) {
                InventoryItemData item = colorSizes.get(small);

                if (shownum) {
                    item.setPiececount(numnum);
                } else {
                    item.setPrice(pricetotal);
                    // Marks the price as manually changed, in addition to storing it.
                    item.setPricechange(true);
                }

                small++;
            }
        } else if (groupIndex == 0) {
            ArrayList<InventoryItemData> colorSizes = this.colorSizes;
            int size = colorSizes.size();
            String sizeGuid = proSizes.get(childIndex).getDguid();
            int small = 0;
            while (small < size) {
                InventoryItemData item = colorSizes.get(small);
                if (item.getSizeguid().equals(sizeGuid)) {
                    if (shownum) {
                        item.setPiececount(numnum);
                    } else {
                        item.setPrice(pricetotal);
                        item.setPricechange(true);
                    }

                }
                small++;
            }
        } else if (childIndex == -1) {
            //点的全部尺码设置数量和价格
            ArrayList<InventoryItemData> colorSizes = this.colorSizes;
            int size = colorSizes.size();
            String colorGuid = proColorses.get(groupIndex).getDguid();
            int small = 0;
            while (small < size) {
                InventoryItemData item = colorSizes.get(small);
                if (item.getColorguid().equals(colorGuid) ) {

                    if (shownum) {
                        item.setPiececount(numnum);
                    } else {
                        item.setPrice(pricetotal);
                        item.setPricechange(true);
                    }

                }
                small++;
            }
        }else{
            ArrayList<InventoryItemData> colorSizes = this.colorSizes;
            int size = colorSizes.size();
            String colorguid = proColorses.get(groupIndex).getDguid();
            String sizeguid = proSizes.get(childIndex).getDguid();
            int small = 0;
            while (small < size) {
                InventoryItemData item = colorSizes.get(small);
                if (item.getColorguid().equals(colorguid) && item.getSizeguid().equals(sizeguid)) {
                    if (shownum) {
                        item.setPiececount(numnum);
                    } else {
                        item.setPrice(pricetotal);
                        item.setPricechange(true);
                    }
                }

                small++;
            }

        }

        allNumItem();
        if (textView != null) {
            if(typeItem==0){
                // Restores the highlighted cell's background to the colour used for the current
                // item type once input ends.
                textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
            }else{
                textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
            }
        }

        // The "all" list points to the same list object as colorSizes, and the color adapter is
        // rebuilt from scratch so every row shows the new values.
        inventoryItemDatas2all = colorSizes;
        mRightAdapter.clearData(true);
        mRightAdapter.addData(proColorses, true);
    }
    private void allNumItem() {
        long amountallall = 0;
        int allpiececount = 0;
        ArrayList<InventoryItemData> colorSizes = this.colorSizes;
        int size = colorSizes.size();

        int small = 0;
        while (small < size) {
            InventoryItemData item = colorSizes.get(small);
            // Quantity is loose pieces plus whole packages times pieces per package. For example,
            // 2 pieces + 3 packages × 6 gives 20.
            item.setQuantity(item.getPiececount() + item.getPackagecount() * item.getGroupcount());
            allpiececount = (int) (allpiececount + item.getQuantity());
            // Amounts are kept as long values and shown divided by 1000. For example, quantity 20
            // at a stored price of 12500 gives 250000, which shows as 250.
            long itemamount = item.getQuantity() * item.getPrice();
            item.setAmount(itemamount);
            amountallall = amountallall + item.getAmount();

            small++;
        }
        inventoryDateDetail.setAmount(amountallall);
        // The detail's totals are recomputed from every cell, so they always match the grid after
        // any edit.
        inventoryDateDetail.setQuantity(allpiececount);
        tv_num_all.setText("已选" + allpiececount + goodsinfo.getSunit());
        double v = amountallall / 1000.0;
        tv_amout_all.setText("" + ToolString.getInstance().format(v));
    }
    @BindView(R.id.ll_package)
    LinearLayout ll_package;


    private AbsCommonAdapter<ProColors> mRightAdapter;
    private TextView textView;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private boolean isplay = false;
    /**
     * Plays a feedback sound only when sound is enabled. A new MediaPlayer is created for every
     * call.
     */
    private void plus() {
        if (isplay) {
            MediaPlayer mp = MediaPlayer.create(activity, R.raw.plus);
            mp.start();
        }
    }
    private void recede(){
        if (isplay) {
            MediaPlayer mp = MediaPlayer.create(activity, R.raw.recede);
            mp.start();
        }
    }
    /**
     * Flags rows with negative quantity as returns and may rewrite the order note to "退" (all rows
     * returned) or "补" (all rows zero or positive) before saving. The note is only rewritten when
     * it is empty or already one of "空", "补", "退", so a note the user typed is kept.
     */
    private void saveback(ArrayList<InventoryItemData> inventoryItemDatas) {
        inventoryDateDetail.setColorsizes(inventoryItemDatas);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        inventoryDateDetail.isAndroid = true;
        inventoryDateDetail.customerPriceArrayList = null;
        inventoryDateDetail.proStoreInfoV = null;
        position = getPosition(type);
        inventoryDateDetail.setLguid(currentlguid);

        size = inventoryItemDatas.size();
        boolean iskong = inventoryDateDetail.isIskong();

        String allswitch = ToolString.getInstance().getPayType();
        // 数量为负的行计入退货数，其余计入有货数
        int ishavepiece = 0;
        // A zero quantity counts as having goods, so a grid of all zeros yields "补" rather than
        // "退".
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItemData = inventoryItemDatas.get(i);
            if(inventoryItemData.getQuantity()<0){
                recedenum++;
            }else{
                ishavepiece++;
            }
        }
        int showBu = ToolString.getInstance().getBu();
        boolean isBu = (showBu == 1);
        // With the return switch on but a client guid that is null, empty or the zero guid, the
        // save goes ahead with the note untouched.
        if(isBu){
            String clientguid =  inventoryDate==null?"":inventoryDate.getClientguid();
            if(clientguid == null||clientguid.equals("")||clientguid.equals("00000000-0000-0000-0000-000000000000")){
                saveback();
                return;
            }
        }

        if(isBu) {//补退开关打开
            // 备注为空或为“空”“补”“退”时才自动改写备注
            boolean isspecial = true;
            if(specialinfo!=null&&!specialinfo.trim().equals("")&&!specialinfo.trim().equals("空")
                    &&!specialinfo.trim().equals("补")&&!specialinfo.trim().equals("退")){
                isspecial = false;
            }
            // Outside history mode only the all-returned case rewrites the note; any other mix
            // writes back the original note.
            if(!ishistory){
                if(recedenum == size){
                    inventoryDateDetail.setSpecialinfo("退");
                }else {
                    inventoryDateDetail.setSpecialinfo(specialinfo);
                }
                saveback();
                return;
            }
            // Retail pay type never rewrites the note.
            if (allswitch.equals("零售")) {//零售
                saveback();
                return;
            }else{

                String editlguid = inventoryDate.getEditlguid();
                // When editing an existing entry (editlguid set), the note changes only if the
                // detail is not flagged empty and the note is replaceable; the save happens either
                // way.
                if (!ToolString.getInstance().isEmpty(editlguid)) {
                    if(!iskong&&isspecial){
                        if(recedenum == size){
                            inventoryDateDetail.setSpecialinfo("退");
                        }else if(ishavepiece==size){
                            inventoryDateDetail.setSpecialinfo("补");
                        }
                        else{
                            inventoryDateDetail.setSpecialinfo(specialinfo);
                        }
                    }
                    saveback();
                    return;
                }
                if(iskong||!isspecial){//无调整
                    saveback();
                    return;
                }
                if(recedenum == size){
                    inventoryDateDetail.setSpecialinfo("退");
                }else if(ishavepiece==size){
                    inventoryDateDetail.setSpecialinfo("补");
                }
                else{
                    inventoryDateDetail.setSpecialinfo(specialinfo);
                }
                saveback();
                return;
            }
        }
          saveback();

    }
    private void saveback() {

        // position -1 means a new detail. A detail whose pguid matches the default-save product
        // goes to the end of the list; any other goes to the front.
        if (position == -1) {
            if (inventoryDate.getDetails() == null) {
                ArrayList<InventoryDateDetail> list = new ArrayList<InventoryDateDetail>();
                list.add(inventoryDateDetail);
                inventoryDate.setDetails(list);

            } else {
                if (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null && (goodDefaultSave != null) && goodDefaultSave.getPguid() != null && inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {//添加
                    inventoryDate.getDetails().add(inventoryDateDetail);
                } else {//添加
                    inventoryDate.getDetails().add(0, inventoryDateDetail);
                }
            }


        } else {
            // Replacing removes the old entry and re-adds it at the end or front, so an edited
            // detail does not keep its original slot.
            inventoryDate.getDetails().remove(position);
            if (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null && (goodDefaultSave != null) && goodDefaultSave.getPguid() != null && inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {//添加
                inventoryDate.getDetails().add(inventoryDateDetail);
            } else {//添加
                inventoryDate.getDetails().add(0, inventoryDateDetail);
            }


        }

        // The whole order is written as JSON to a file keyed by phone before the result is
        // returned, so the file and the caller's result match.
        String json = ToolGson.getInstance().toJson(inventoryDate);
        ToolFile.writeFile(phone + "order", json);
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void uppic() {

        PopAddPic popAddPic = new PopAddPic(activity, true);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {

                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent,
                        144);
                popAddPic.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic PopAddPic) {
                PopAddPic.dismissWithAnimation();
                //拍照
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File out = new File(imageFilePath);
                Uri uri;
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // From M upward the camera gets a content URI through FileProvider. The
                        // authority must match the provider declared for this package.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String authority  = activity.getPackageName() + ".fileprovider";
                            uri = FileProvider.getUriForFile(activity, authority, out);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri =  Uri.fromFile(out);
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        // Request codes: 144 for a single album pick, 44 for camera capture, 244
                        // for multi-select.
                        startActivityForResult(intent, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                popAddPic.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent,
                        244);
            }
        });

        popAddPic.showAsDropDown(ivOval, 0, 0);


    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 這個加照相
            case 123:
                int flag = -1;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        flag = i;
                        break;
                    }
                }
                if (flag != -1) {
                    String s = permissions[flag];
                } else {
                    pic();
                }
                break;
            default:
                break;

        }

    }
    /**
     * 先判斷有無權限 ，沒有就在這裡進行權限的申請
     */
    private void pic() {
        //先判斷有無權限
        boolean b = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean b1 = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.CAMERA);
        // Both storage write and camera permission are needed before the chooser opens; otherwise
        // they are requested together.
        if (b && b1) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA});
        }
    }

    int size = 0;
    private ProInfo goodsinfo;
    private ArrayList<SkuEntity> colors;
    private AddGoodsActivity activity;
    private String specialinfo ="";
    private int position = -1;
    private GoodDefaultSave goodDefaultSave = null;
    private boolean ishistory = false;
    private boolean ishistoryprice;
    private String currentlguid;

    private int packagecount = 1;
    private ArrayList<ProColors> proColorses;
    private ArrayList<ProSizes> proSizes;
    private ArrayList<InventoryItemData> colorSizes;
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private String type;
    private int typeItem;
    private String imageFilePath;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<String> stringlist = null;
    private ArrayList<String> stringDatelist = null;
    private ArrayList<InventoryItemData> detailsInventoryItemDataback = null;
    private boolean shownum = true;
    private void addnumAll(final int groupIndex, final int childIndex) {
        String hint;
        if (shownum) {
            hint = "请输入数量";
        } else {
            hint = "请输入金额";
        }
        String text;
        // Only item type 1 pre-fills the keypad with the cell's current quantity. Cells whose
        // color or size guid is "-2" start blank.
        if(typeItem==1&&!proColorses.get(groupIndex).getDguid().equals("-2")&&!proSizes.get(childIndex).getDguid().equals("-2")){
            text = getquantity(groupIndex, childIndex) ;
        }else{
            text = "";
        }
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, text, hint);
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog keyboardViewDialog) {
                keyboardViewDialog.dismiss();
                String num = keyboardViewDialog.getText();
                source(num,groupIndex,childIndex);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog customDialog) {
                // Cancelling changes no data; it only clears the cell highlight.
                customDialog.dismiss();
                if (textView != null) {
                    if(typeItem==0){
                        textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
                    }else{
                        textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }
            }
        }).setTop(false, false,  shownum ? 2 : 4, false);
        keyboardViewDialog.show();
    }

    int  recedenum = 0;

    private void saveback2() {
        String clientguid =  inventoryDate.getClientguid();
        String allswitch = ToolString.getInstance().getPayType();


        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
            //原数据的客户为空
        if(ToolString.getInstance().isEmpty(clientguid)&&defaultCustomer!=null){
            clientguid = defaultCustomer.getGuid();
            inventoryDate.setHisbalance(defaultCustomer.getBalance());
            inventoryDate.setLguid(defaultCustomer.getLguid());
            inventoryDate.setClientrebate(defaultCustomer.getRebate());
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(defaultCustomer.getName());
        }
        boolean iscurstomerdere = false;//相同的客户
        if(defaultCustomer!=null&&defaultCustomer.getGuid()!=null&&clientguid!=null&&clientguid.equals(defaultCustomer.getGuid())){//原数据的客户和默认客户相同
            iscurstomerdere = true;
        }



        // Saves directly when the client is the default customer or the pay type is retail.
        // Otherwise an over-return warning asks the user to confirm or to check the client's
        // history.
        if(iscurstomerdere||(!iscurstomerdere && allswitch.equals("零售"))){//原数据的客户为空 和默认客户不同时候并且为零售不用判断
            saveback(detailsInventoryItemDataback);
        } else {
                        DialogShowList dialogShowList = new DialogShowList(activity);
                        dialogShowList.setCanceledOnTouchOutside(false);
                        dialogShowList.setTitleText("超退货预警", "确定", "检查");
                        dialogShowList.setCancerClickListener(new DialogShowList.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowList customDialog) {
                                customDialog.dismiss();
                                String clientguid = inventoryDate.getClientguid();
                                // The history check needs a concrete client, so an empty client
                                // guid only shows a message.
                                if (clientguid == null || clientguid.equals("")) {
                                    ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
                                } else {
                                            DetailHistoryActivity.start(activity, type, clientguid);
                                }

                            }
                        }).setConfirmClickListener(new DialogShowList.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowList customDialog) {
                                customDialog.dismiss();
                                saveback(detailsInventoryItemDataback);
                            }

                        }).setArrayList((stringlist.size() == 0 ? stringDatelist : stringlist)).setshow(false);
                        dialogShowList.show();
        }


    }

    private void showerwei() {
        // erwei false shows the one-dimensional layout; the button text offers the other mode.
        if (!erwei) {
            iv_er.setImageResource(R.drawable.btn_offls);
            tv_er.setText("二维显示");
            ll_show_tgb.setVisibility(View.VISIBLE);
            ll_show_price.setVisibility(View.GONE);
            include_sizemore.setVisibility(View.GONE);
            include_size_lever.setVisibility(View.VISIBLE);
            // The package row and package count are shown only when a package holds more than one
            // piece.
            if (packagecount != 1) {
                ll_package.setVisibility(View.VISIBLE);
            } else {
                ll_package.setVisibility(View.GONE);
            }
            if(packagecount==1){
                tv_packagecount.setVisibility(View.INVISIBLE);
            }else{
                tv_packagecount.setVisibility(View.VISIBLE);
            }
            colors = goodsinfo.getColors();
            // Per-color counts are recomputed from the full cell list, so edits made in the other
            // layout are shown.
            update(getColorNum(colors, inventoryItemDatas2all));
            inventoryItemDatas2 = getdata2();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);

        } else {
            adapter();
            iv_er.setImageResource(R.drawable.btn_onls);
            tv_er.setText("一维显示");
            ll_show_tgb.setVisibility(View.GONE);
            include_sizemore.setVisibility(View.VISIBLE);
            include_size_lever.setVisibility(View.GONE);

            ll_show_price.setVisibility(View.VISIBLE);
            ll_package.setVisibility(View.GONE);
            tv_packagecount.setVisibility(View.INVISIBLE);

        }


    }

    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    private boolean erwei = false;
    private boolean product_costprice;
    private void proceedSaveAfterPriceChecks() {
        // The below-cost warning appears only when cost checking is enabled, the order type calls
        // for it, and at least one row is priced below cost. Otherwise the save proceeds directly.
        if (product_costprice && inventoryDate != null
                && ToolCprice.getInstance().shouldWarnPriceBelowCost(inventoryDate.getOrdertype())
                && ToolCprice.getInstance().hasPriceBelowCost(detailsInventoryItemDataback)) {
            showPriceBelowCostWarning();
        } else {
            doSaveback();
        }
    }

}
