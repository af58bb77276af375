package cn.dradafen.www.pad.view.order;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import com.project.ls.IScanInterface;

import java.io.File;
import java.util.ArrayList;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private String imageFilePath;


    private Goodsinfo goodsinfo;
    private String cguid;


    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;


    private boolean refresh;
    private InInventoryActivity activity;
    private IScanInterface scanInterface;
    private InventoryDate inventoryDate;
    private String clientguid;
    private String sguid;
    private MyHandler mMyHandler;
    public HomeAdapter adapter;
    private int orderType = 2;
    private String pguid = null;
    private int size = 0;
    private long quantity = 0L;
    private String guid = null;
    private Customer customer = null;


    @Override
    public void onViewChidenClick(final int position, final int cposition) {
        closeKeyboard();
        closedelayRun();
        // Both indexes are checked against the current adapter data, so a stale position from the
        // list is ignored instead of throwing.
        if (adapter != null && adapter.getGroupCount() > position) {
            if (adapter.getT().get(position).getColorsizes() != null && cposition < adapter.getT().get(position).getColorsizes().size()) {

                DialogShowCancle d = new DialogShowCancle(activity);
                d.setCanceledOnTouchOutside(true);

                d.setTitleText("确定删除" + "[" + adapter.getT().get(position).getName()

                        + "/" + adapter.getT().get(position).getItemno()
                        + "/" + adapter.getT().get(position).getColorsizes().get(cposition).getColorname()
                        + "/" + adapter.getT().get(position).getColorsizes().get(cposition).getSizename() +
                        "]?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle cancle) {
                                cancle.dismiss();
                                ArrayList<InventoryDateDetail> lis = adapter.getT();
                                // The color/size entry's amount and quantity are subtracted from
                                // the group before the entry is removed, because after the removal
                                // it can no longer be read. For example, a group quantity of 10
                                // minus an entry quantity of 3 leaves 7.
                                lis.get(position).setAmount(lis.get(position).getAmount() - lis.get(position).getColorsizes().get(cposition).getAmount());
                                lis.get(position).setQuantity(lis.get(position).getQuantity() - lis.get(position).getColorsizes().get(cposition).getQuantity());
                                // When the last color/size entry is removed, the whole group is
                                // dropped.
                                lis.get(position).getColorsizes().remove(cposition);
                                // drop the whole group once its last color/size entry is gone
                                if (lis.get(position).getColorsizes() == null || lis.get(position).getColorsizes().size() == 0)
                                    lis.remove(position);

                                // The trimmed list is written back to the order, so a later save
                                // or JSON comparison sees the deletion and not the old details.
                                inventoryDate.setDetails(lis);

                                allNum();

                                adapter.updateListView(lis);
                            }
                        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle d) {
                        d.dismiss();
                    }
                });
                d.show();
            }
        }
    }


    public void onGroupExpand(int position) {
        closeKeyboard();

        closedelayRun();
        if (adapter != null && position < adapter.getGroupCount()) {
            ArrayList<InventoryDateDetail> list = adapter.getT();
            // Expanding one group collapses all the others, so at most one group is open at a
            // time. Tapping an open group collapses it.
            if (!list.get(position).isExpand) {


                int groupCount = list.size();

                for (int i = 0; i < groupCount; i++) {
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
    public void onViewClick(int i) {
        closeKeyboard();
        closedelayRun();
        if (adapter != null && adapter.getGroupCount() > i) {
            ArrayList<InventoryDateDetail> ls = adapter.getT();
            // The group's pguid, quantity and the current group count are recorded before either
            // branch runs.
            guid = ls.get(i).getPguid();
            adapter.getT().get(i).setFlag(false);
            adapter.setCurrentposition(i);
            quantity = ls.get(i).getQuantity();
            size = adapter.getGroupCount();
            // With a non-empty sguid, the tapped group's pguid is used to go straight to adding
            // goods. Otherwise show() runs.
            if (inventoryDate!=null&&!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                pguid = guid;
                startAddGoods();

            } else {
                show();
            }
        }

    }

    private void supplierclose() {

        // The supplier label shows a fixed prompt when the order has no clientguid. Otherwise it
        // shows the client name, and only then is tvCustomer updated as well.
        clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            tvCustomerShow.setText("「输入供应商」");
        } else {
            tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            tvCustomer.setText("「" + inventoryDate.getClientname() + "」");
        }

        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);

        if (rl_show != null) {
            // The keyboard is opened 100 ms later, after the visibility changes above have been
            // applied.
            rl_show.postDelayed(new Runnable() {
                @Override
                public void run() {
                    forceOpenSoftKeyboard();
                }
            }, 100);
        }
    }

    public void back() {

        // While the supplier panel is visible, back only closes the panel and does not leave the
        // screen.
        if (rl_spplier.getVisibility() == View.VISIBLE) {
            supplierclose();
        } else {

            if (inventoryDate != null) {
                // An order with no details exits at once, with no save prompt.
                if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() > 0) {

                    String sguid = inventoryDate.getSguid();
                    inventoryDate.getClientguid();
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (orderType == 3) {

                        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            if (details == null || details.size() == 0) {
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                final DialogShowCancle d = new DialogShowCancle(activity);
                                d.setCanceledOnTouchOutside(true);
                                d.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");

                                d.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        cancle.dismiss();

                                        // The stored string under the phone plus "order2" is
                                        // compared with the order serialized now. When they are
                                        // equal, nothing changed since that string was written, so
                                        // the screen exits without saving.
                                        if (ToolFile.getString(phone + "order2").equals(ToolGson.getInstance().toJson(inventoryDate))) {
                                            mMyHandler.sendEmptyMessage(2);
                                        } else {
                                            // An order with upid 0 is saved automatically with
                                            // isauto set to true. Any other upid exits without
                                            // saving.
                                            if (inventoryDate.getUpid() == 0) {
                                                inventoryDate.setIsauto(true);
                                                orderUpSave(1);
                                            } else {
                                                mMyHandler.sendEmptyMessage(2);
                                            }
                                        }
                                    }
                                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        cancle.dismiss();
                                        inventoryDate.setIsauto(false);
                                        orderUpSave(1);
                                    }
                                }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        cancle.dismiss();
                                    }
                                }).setshow(true);
                                d.show();
                            }

                        } else {
                            show();
                        }
                    } else {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (details == null || details.size() == 0) {
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                final DialogShowCancle d = new DialogShowCancle(activity);
                                d.setCanceledOnTouchOutside(true);
                                d.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");

                                d.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        cancle.dismiss();

                                        // Order type 4 always exits on this button, without the
                                        // snapshot check or a save.
                                        if(orderType==4){
                                            mMyHandler.sendEmptyMessage(2);
                                        }else {
                                            if (ToolFile.getString(phone + "order2").equals(ToolGson.getInstance().toJson(inventoryDate))) {
                                                mMyHandler.sendEmptyMessage(2);
                                            } else {

                                                String editlguid = inventoryDate.getEditlguid();
                                                // For order type 2, an order that carries an
                                                // editlguid exits without saving. This matches
                                                // orderUpSave, which refuses to save such an order.
                                                if (!ToolString.getInstance().isEmpty(editlguid)&&orderType==2) {

                                                    mMyHandler.sendEmptyMessage(2);

                                                } else {
                                                    if (inventoryDate.getUpid() == 0) {
                                                        inventoryDate.setIsauto(true);
                                                        orderUpSave(1);

                                                    } else {
                                                        mMyHandler.sendEmptyMessage(2);
                                                    }
                                                }

                                            }


                                        }
                                    }
                                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        cancle.dismiss();
                                        inventoryDate.setIsauto(false);
                                        orderUpSave(1);
                                    }
                                }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        cancle.dismiss();
                                    }
                                }).setshow(true);
                                d.show();
                            }

                        } else {
                            show();
                        }
                    }


                } else {
                    mMyHandler.sendEmptyMessage(2);

                }


            } else {
                mMyHandler.sendEmptyMessage(2);

            }

        }


    }


    private void orderUpSave(int type) {
        // This reads the order's own ordertype, not the orderType field, so the two can differ.
        if (inventoryDate.getOrdertype() == 3) {
            inventoryDate.setClientname("盘点");
        }
        String name = ToolFile.getString(phone + "uname");
        inventoryDate.setName(name);
        inventoryDate.setMobile(phone);

        String editlguid = inventoryDate.getEditlguid();
        // When an edited type 2 order reaches this point, only a dialog is shown. No request is
        // sent and the screen stays open.
        if(orderType==2&&!ToolString.getInstance().isEmpty(editlguid)){
            ToolDialog.dialogShow(activity,"修改单据不能挂单");

        }else {
            // paysource is set to 0 before every save request.
            inventoryDate.paysource = 0;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse GlobalResponse) {
                            if (GlobalResponse.code == 0) {


                                // The refresh flag is set on the first successful save and is
                                // never cleared here.
                                if (!refresh) {
                                    refresh = true;
                                }
                                // After a successful save, every type except 2 clears the
                                // consumption values and upid before the exit message. Type 2 does
                                // the same only when type is 1; any other value restarts the order
                                // instead.
                                if (orderType != 2) {
                                    inventoryDate.setConsumptionamount(0);
                                    inventoryDate.setConsumptionintegral(0);
                                    inventoryDate.setUpid(0);

                                    mMyHandler.sendEmptyMessage(2);
                                } else {
                                    if (type == 1) {
                                        inventoryDate.setConsumptionamount(0);
                                        inventoryDate.setConsumptionintegral(0);
                                        inventoryDate.setUpid(0);

                                        mMyHandler.sendEmptyMessage(2);
                                    } else {
                                        restartOrder();
                                    }
                                }

                            } else {
                                ToolDialog.dialogNetShow(activity, GlobalResponse.code, GlobalResponse.message);
                            }
                        }
                    }, activity, true, api2 + "OrderUp/save_v1 "));
        }

    }




    public void gone() {
        tx_requst_blue.setText("图片选款");
        closeKeyboard();
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        if (mMyHandler != null) {
            // Message 200 is sent 50 ms after the panels are switched. It is skipped when no
            // handler exists.
            mMyHandler.sendEmptyMessageDelayed(200, 50);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the scanner trigger key is forwarded to the scan service
        if (event.getKeyCode() == KeyEvent.KEYCODE_X) {
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }
            } catch (Exception e) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            closeKeyboard();
            closedelayRun();
            back();

        }
        // Every key is reported as consumed, including keys not handled above. The default back
        // behaviour therefore never runs, and back is handled only through back().
        return true;
    }


    private void uppic() {
        final PopAddPic d = new PopAddPic(activity, true);
        d.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic cancle) {
                Intent intent1 = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The album, camera and multi-select sources each use a different request code:
                // 144, 44 and 244.
                startActivityForResult(intent1, 144);
                cancle.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic cancle) {
                cancle.dismissWithAnimation();
                // The capture path is fixed, so each photo overwrites the previous file. The path
                // is kept in imageFilePath.
                imageFilePath =
                        ConstantManager.pathAbsolutePath + "/filename.jpg";

                File imageFile = new File(imageFilePath);

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri fileUri;
                // From API 23 on, the camera receives a FileProvider content URI and read
                // permission on it. The authority has to match the provider declared as the
                // package name plus ".fileprovider", or getUriForFile throws.
                if (Build.VERSION.SDK_INT >= 23) {
                    String authority = activity.getPackageName() + ".fileprovider";
                    fileUri = FileProvider.getUriForFile(
                            activity, authority, imageFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    fileUri = Uri.fromFile(imageFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        fileUri);
                startActivityForResult(intent, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic cancle) {
                cancle.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        });
        d.showAsDropDown(ivPicShow, 0,

                0);

    }

    private void addPro() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        // A guid is generated only when none is set, so calling addPro again keeps the same
        // product guid.
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        // Every call resets these fields, overwriting any earlier values on an existing goodsinfo.
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");
        goodsinfo.setId(0);
        goodsinfo.setPackagecount(ToolString.getInstance().getPackcount());
        // The item number is trimmed but the name is stored as typed.
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());

        // A blank cost price, or one that is not a real number, is stored as 0. Otherwise the
        // parsed value goes through doubleToLong.
        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                double cost = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                goodsinfo.setCprice(ToolPhoneEmail.getInstance().doubleToLong(cost));
            } else {
                goodsinfo.setCprice(0);
            }

        } else {
            goodsinfo.setCprice(0);
        }
        // The retail price follows the same rule: a blank or non-numeric value becomes 0.
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {

            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double price = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                goodsinfo.setTprice(ToolPhoneEmail.getInstance().doubleToLong(price));
            } else {
                goodsinfo.setTprice(0);
            }
        } else {
            goodsinfo.setTprice(0);
        }


    }

    private void addCustomer() {
        // Each call replaces any earlier customer with a new instance.
        customer = new Customer();

        // The new customer starts with a rebate of 100 and a balance of 0. Name and mobile are
        // taken from the fields as typed, untrimmed.
        customer.setRebate(100);
        customer.setBalance(0L);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(2);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());

    }


}
