package cn.dradafen.www.view.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.flowview.FloatService;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;
import java.util.List;

/**
 * Order entry screen. Most flow runs through MyHandler message codes, and unsent order state is
 * cached in files keyed by the phone field.
 */
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {


    public HomeAdapter adapter;
    private String uname;
    private String pguid = null;
    /**
     * Rebate defaults to 100. Case 5 falls back to 100 again whenever a customer's rebate is 0.
     */
    private int rebate = 100;
    private GoodsSelectGridViewAdapter adapterGoods;
    private int size = 0;
    private String guid = null;
    private int pageNumber = 1;
    private boolean refresh = false;
    boolean SUNMI = false;
    /**
     * Picks what message 103 does: 0 closes the screen through message 2, and any other value
     * calls restartOrder().
     */
    private int typeback = 0;
    private String keyword = "";

    /**
     * Codes 70 and 99 are handled in dispatchMessage and every other code in handleMessage.
     * super.dispatchMessage runs handleMessage first, and only handleMessage checks whether
     * activity is null.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        int obj = (int) msg.obj;
                        SaleOrderActivity.this.code(obj);
                    }
                    break;
                case 99:
                    Bundle data = msg.getData();
                    if (data.getString("popvalue") != null) {
                        String popvalue = data.getString("popvalue");
                        if (inventoryDate != null) {
                            // When getTimeDay reports a positive value for the picked date,
                            // today's date from getdate() is stored instead of the picked one.
                            if (ToolDateTime.getInstance().getTimeDay(popvalue) > 0) {
                                if (inventoryDate != null) {
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                }
                            } else {
                                if (inventoryDate != null) {
                                    inventoryDate.setOrderdate(popvalue);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void handleMessage(final Message msg) {
            if (SaleOrderActivity.this.activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    showOrder();
                    break;
                case 2:
                    // Unlocking reads inventoryDate, so it has to happen before inventoryDate is
                    // cleared below. A nonzero upid goes through EditCancel, and an editlguid
                    // without an upid goes through ordereditunlock.
                    if (inventoryDate != null) {
                        int orderid = inventoryDate.getUpid();
                        //未查看订单数据,退出就解锁
                        String editlguid = inventoryDate.getEditlguid();
                        if (orderid != 0) {
                            EditCancel(1, orderid);
                        } else if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ordereditunlock();
                        }
                    }
                    // Saves refresh, which a successful save sets to true, so it outlives this
                    // screen.
                    ToolFile.putBoolean("refresh", refresh);
                    if (scan == 1) {
                        if (floatService != null) {
                            floatService.onDestroy();
                        }
                    }
                    Intent intent = new Intent();
                    inventoryDate = null;
                    // Clears the four per-phone order caches, so the next visit starts with no
                    // leftover order.
                    ToolFile.writeFile(phone + "order", "");
                    ToolFile.writeFile(phone + "XS", "");
                    ToolFile.writeFile(phone + "order2", "");
                    ToolFile.writeFile(phone + "reserinfo", "");
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                case 103:
                    if (typeback==0) {
                        mMyHandler.sendEmptyMessage(2);
                    }else {
                        restartOrder();
                    }
                    break;
                case 3:
                    startAddGoods();
                    break;
                case 4:
                    // inventoryDate is dereferenced here without a null check, so it must already
                    // exist when message 4 is sent.
                    if ((pguid != null) && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        // size and guid are set before startAddGoods so it starts from the current
                        // group count and the chosen pguid.
                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();
                    }
                    break;
                case 5:
                    met_customer_name.setText("");
                    met_customer_mobile.setText("");
                    // Creates an empty order only if none exists. Its details are the adapter's
                    // own list from getT(), not a separate copy made here.
                    if (inventoryDate == null) {
                        inventoryDate = new InventoryDate();
                        inventoryDate.setOrderid(null);
                        rebate = 100;
                        inventoryDate.setOrderid(null);
                        inventoryDate.setSalesname(uname);
                        inventoryDate.setSalemobile(phone);
                        inventoryDate.setRebate(rebate);
                        inventoryDate.setCguid(cguid);
                        inventoryDate.setOrdertype(1);
                        inventoryDate.setDetails(adapter.getT());
                        inventoryDate.setChecktype(0);
                    }
                    if ((newcustomer != null) && (inventoryDate != null)) {
                        String name = newcustomer.getName();
                        tvCustomerShow.setText("「" + name + "」");
                        tvCustomer.setText("「" + name + "」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        rl_spplier.setVisibility(View.GONE);
                        ll_detail.setVisibility(View.VISIBLE);
                        rl_show.setVisibility(View.GONE);
                        inventoryDate.setClientname(name);
                        inventoryDate.setClientguid(newcustomer.getGuid());
                        rebate = newcustomer.getRebate();
                        // A customer rebate of 0 is treated as 100, the same default a new order
                        // gets.
                        if (rebate == 0) {
                            rebate = 100;
                        }
                        inventoryDate.setClientrebate(rebate);
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());
                        // With no lines yet, paging restarts at page 1 with an empty keyword.
                        // Otherwise the existing lines go through changesource().
                        if ((inventoryDate.getDetails() == null) || inventoryDate.getDetails().size() == 0) {
                            pageNumber = 1;
                            keyword = "";
                            goodskey();
                        } else {
                            changesource();
                        }
                    }
                    break;
                case 6:
                    initoff();
                    break;
                default:
                    break;
            }
        }
    }

    private void SaveinventoryDate() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate).map(
                        new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        // 1011 starts a login with the stored loginPost. netType is set to 8
                        // beforehand, while the image save sets 0.
                        if (result.code == 1011) {
                            netType = 8;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            if (!refresh) {
                                refresh = true;
                            }
                            ToolFile.writeFile(phone + "XS", "");
                            // orderid stays at its initial -1 unless it is assigned elsewhere, and
                            // upInfo is called only for other values.
                            if (orderid != -1) {
                                upInfo(orderid, null);
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }

                }, activity, true, api2 + "OrderUp/save_v1"));
    }

    private void savePic(final List<String> pathlist) {
        // A null path list does nothing and shows no message.
        if (pathlist != null) {
            ToolUpPic.getInstance().savePic(pathlist, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> list) {
                    if (tvCenter != null) {
                        // The progress dialog is dismissed 300 ms later whether the upload
                        // succeeded or not.
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                    if (list == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        ArrayList<ImagePic> pics = new ArrayList<>();
                        if (list != null) {
                            for (PicturePostBack back : list) {
                                // Only image/jpg and image/jpeg get the 图片 label. Every other mime
                                // type, including other image types, gets 视频.
                                pics.add(new ImagePic(back.getFileurl(),
                                        (!back.getMinetype().equals("image/jpg") && !back.getMinetype().equals("image/jpeg")) ? "视频" : "图片"
                                        , back.getMinetype(),
                                        ""));
                            }
                        }
                        // New uploads are appended to the product's existing images, and a list is
                        // created if there is none. The whole list is then saved, not just the new
                        // files.
                        imagePicsold = goodsinfo.getProimages();
                        if (imagePicsold == null) {
                            imagePicsold = new ArrayList<>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        imagePicsold.addAll(pics);
                        goodsinfo.setProimages(imagePicsold);
                        if (tvCenter != null) {
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ImageListSave save = new ImageListSave();
                                    save.setGuid(goodsinfo.getGuid());
                                    // Id 0 is sent with the product guid, and the request carries
                                    // the full merged image list.
                                    save.setId(0);
                                    save.setImages(imagePicsold);
                                    ImageListSave_V2(save);
                                    ivPicShow.setVisibility(View.VISIBLE);
                                    if (imagePicsold == null || imagePicsold.size() == 0)
                                        return;
                                    // The thumbnail always shows the first image in the list,
                                    // fetched at width 200, which is not necessarily the newest
                                    // upload.
                                    ImageShowManager.getInstance().setNormalImage(imagePicsold.get(0).getPicurl() + "?width=200", ivPicShow);
                                }
                            }, 10);
                        }
                    }
                }
            });
        }
    }

    private ImageListSave imageListSave;
    private List<ImagePic> imagePicsold;


    private void ImageListSave_V2(ImageListSave save) {
        // Keeps the last request body in imageListSave before the call is made.
        this.imageListSave = save;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(save).map(
                        new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else {
                            // Any code other than 0 and 1011 shows the server message in a dialog.
                            if (result.code != 0) {
                                MyApplication.getInstance().getApi();
                                ToolDialog.dialogNetShow(activity, result.code, result.message);
                            }
                        }
                    }

                }, activity, true, "Product/ImageListSave"));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void onViewCmClick(int MsgCode) {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /*
        刷新订单明细列表
     */
    private void resume2() {
        // The goods grid is cleared first, then the detail list is rebuilt from inventoryDate. If
        // there is no order or it has no details, an empty list is used.
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();
        ArrayList<InventoryDateDetail> dateDetails = new ArrayList<>();
        if ((inventoryDate != null) && (inventoryDate.getDetails() != null)) {
            dateDetails = inventoryDate.getDetails();
            if (dateDetails == null) {
                dateDetails = new ArrayList<>();
            }
        }
        if (adapter != null) {
            adapter.updateListView(dateDetails);
        }
        allNum();
        if (!SUNMI) {
            // When the quick-add row is visible, the soft keyboard is opened 100 ms later. When
            // SUNMI is set, the scan field is emptied and unfocused instead.
            if (rl_show.getVisibility() == View.VISIBLE) {
                if (rl_show != null) {
                    rl_show.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            forceOpenSoftKeyboard();
                        }
                    }, 100);
                }
            }
        } else {
            cet_add_goods.setText("");
            cet_add_goods.clearFocus();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_saleorder;
    }

    private Goodsinfo goodsinfo;
    private FloatService floatService;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    /**
     * -1 means no order id, and SaveinventoryDate skips upInfo in that case.
     */
    private int orderid = -1;
    private String cguid;
    private InventoryDate inventoryDate;
    /**
     * When this is 1, leaving the screen through message 2 also calls onDestroy on floatService.
     */
    int scan = 0;
    private Customer newcustomer = null;
    private int netType = 0;

    private SaleOrderActivity activity;
    private MyHandler mMyHandler;
}
