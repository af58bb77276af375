package cn.dradafen.www.pad.view.order;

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
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.flowview.FloatService;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;
import java.util.List;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener,
        HomeAdapter.IOnItemClickListener {


    public HomeAdapter adapter;
    private InInventoryActivity activity;
    private GoodsSelectGridViewAdapter adapterGoods;
    private String pguid = null;
    /**
     * Stays 100 until a customer is chosen in code 5, which replaces it with the customer's
     * rebate.
     */
    private int rebate = 100;

    private List<ImagePic> imagePicsold;

    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    private InventoryDate inventoryDate;
    private Goodsinfo goodsinfo;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    /**
     * Codes 1 to 6, 10, 100, 101 and 103 are handled in handleMessage; 99 and 70 are handled in
     * dispatchMessage. Every case reads fields of the enclosing activity.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            // Messages that arrive while the activity field is still null are dropped without
            // effect.
            if (activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 101:
                    inputorder();
                    break;
                // Code 5 applies newcustomer to the order: clears the typed name and mobile, shows
                // the chosen name in 「」, and copies guid, rebate, balance and lguid into
                // inventoryDate. Nothing changes when newcustomer is null.
                case 5:

                    met_customer_name.setText("");
                    met_customer_mobile.setText("");
                    if (newcustomer != null) {
                        String name2 = newcustomer.getName();
                        tvCustomerShow.setText("「" + name2 + "」");
                        tvCustomer.setText("「" + name2 + "」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        rl_spplier.setVisibility(View.GONE);
                        ll_detail.setVisibility(View.VISIBLE);
                        rl_show.setVisibility(View.GONE);
                        inventoryDate.setClientname(name2);
                        inventoryDate.setClientguid(newcustomer.getGuid());

                        rebate = newcustomer.getRebate();
                        inventoryDate.setClientrebate(rebate);
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());

                        // An order with no detail lines reloads goods from page 1 with an empty
                        // keyword; an order that already has lines calls changesource instead.
                        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                            //重新获取数据源
                            keyword = "";
                            pageNumber = 1;
                            goodskey();
                        } else {
                            changesource();
                        }
                    }
                    break;
                case 103:
                case 10:
                    restartOrder();
                    break;
                case 6:
                    initoff();
                    break;
                // With pguid set and a non-empty sguid, guid takes pguid and size takes the
                // adapter's current group count before startAddGoods; with no sguid, show() runs
                // instead. Without pguid only the soft keyboard is opened. adapter must be
                // non-null on this path.
                case 4: {
                    if (inventoryDate != null) {
                        if (pguid != null) {
                            if (orderType == 3) {
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                    guid = pguid;
                                    size = adapter.getGroupCount();
                                    startAddGoods();
                                } else {
                                    show();
                                }
                            } else {
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                    guid = pguid;
                                    size = adapter.getGroupCount();
                                    startAddGoods();
                                } else {
                                    show();
                                }
                            }

                        } else {
                            forceOpenSoftKeyboard();
                        }
                    }
                }
                break;
                case 3:
                    startAddGoods();
                    break;
                // Code 2 leaves the screen. A non-zero upid takes priority and goes to
                // EditCancel(1, upid); ordereditunlock runs only when upid is 0 and editlguid is
                // non-empty.
                case 2:
                    if (inventoryDate != null) {
                        int upid = inventoryDate.getUpid();
                        String editlguid = inventoryDate.getEditlguid();
                        if (upid != 0) {
                            EditCancel(1, upid);
                        } else if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ordereditunlock();
                        }
                    }
                    if (scan == 1 && floatService != null) {
                        floatService.onDestroy();
                    }
                    // -1 is Activity.RESULT_OK. The cached files for getKey(), phone + "order2"
                    // and phone + "reserinfo" are emptied before finish().
                    activity.setResult(-1);
                    ToolFile.writeFile(getKey(), "");
                    cet_add_goods.setText("");
                    ToolFile.writeFile(phone + "order2", "");
                    ToolFile.writeFile(phone + "reserinfo", "");
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                case 1:
                    activity.dismissProgressDialog();
                    break;

                case 100:
                    showOrder();
                    break;

                default:
                    break;
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // super.dispatchMessage runs first, so codes 99 and 70 still pass through
            // handleMessage, where they fall to default and do nothing, and are then handled by
            // the switch below. A null message returns before either.
            super.dispatchMessage(msg);
            switch (msg.what) {

                case 99:
                    Bundle bunde = msg.getData();
                    String popvalue;
                    if (bunde.getString("popvalue") != null) {
                        popvalue = bunde.getString("popvalue");
                        if (inventoryDate != null) {
                            // A positive getTimeDay result for the chosen value stores today's
                            // date from getdate(); otherwise the chosen value itself becomes the
                            // order date.
                            long timeDay = ToolDateTime.getInstance().getTimeDay(popvalue);
                            if (timeDay > 0) {
                                if (inventoryDate != null) {
                                    String date = ToolDateTime.getInstance().getdate();
                                    inventoryDate.setOrderdate(date);
                                }
                            } else {
                                inventoryDate.setOrderdate(popvalue);
                            }
                        }
                    }
                    break;
                case 70:
                    if (msg.obj != null) {
                        // msg.obj must be a boxed Integer for code 70; any other type throws
                        // ClassCastException on this unboxing cast.
                        int msgwhat = (int) msg.obj;
                        code(msgwhat);
                    }
                    break;

            }
        }
    }


    /**
     * A null list does nothing. The progress dialog is dismissed 300 ms after the upload callback
     * whether or not it succeeded.
     */
    private void savePic(List<String> localMedia) {
        if (localMedia != null) {
            ToolUpPic.getInstance().savePic(localMedia, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> array) {
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                    if (array == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        ArrayList<ImagePic> imagePicsadd = new ArrayList<>();
                        if (array != null) {
                            for (PicturePostBack picturePostBack : array) {
                                // Only "image/jpg" and "image/jpeg" are labelled 图片; every other
                                // type, including other image types, is labelled 视频. getMinetype
                                // must not return null.
                                imagePicsadd.add(new ImagePic(picturePostBack.getFileurl(), picturePostBack.getMinetype().equals("image/jpg") || picturePostBack.getMinetype().equals("image/jpeg") ? "图片" : "视频", picturePostBack.getMinetype(), ""));
                            }
                        }
                        // New uploads are appended to the goods' existing images. The list is
                        // created and attached when absent, so goodsinfo must be non-null here.
                        imagePicsold = goodsinfo.getProimages();
                        if (imagePicsold == null) {
                            imagePicsold = new ArrayList<>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        imagePicsold.addAll(imagePicsadd);
                        goodsinfo.setProimages(imagePicsold);
                        if (tvCenter != null) {

                            // Posted through tvCenter so the save and the ImageView update run on
                            // the main thread. The first image is requested with "?width=200"
                            // appended to its URL.
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ImageListSave imageListSave = new ImageListSave();
                                    imageListSave.setGuid(goodsinfo.getGuid());
                                    // Id 0 is sent with the full merged list, not only the new
                                    // uploads.
                                    imageListSave.setId(0);
                                    imageListSave.setImages(imagePicsold);
                                    ImageListSave_V2(imageListSave);
                                    ivPicShow.setVisibility(View.VISIBLE);
                                    if (imagePicsold != null && imagePicsold.size() != 0) {
                                        ImageShowManager.getInstance().setNormalImage(imagePicsold.get(0).getPicurl() + "?width=200", ivPicShow);
                                    }
                                }
                            }, 10);
                        }

                    }
                }
            });
        }
    }

    private void ImageListSave_V2(ImageListSave imageListSave) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(imageListSave).
                        map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                // Code 0 needs no action; any other code shows its code and message through
                // dialogNetShow.
                if (globalResponse.code == 0) {

                } else {
                    MyApplication.getInstance().getApi();
                    String message = globalResponse.message;
                    int code = globalResponse.code;
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }

            }

        }, activity, true, "Product/ImageListSave"));
    }


    @Override
    public int bindLayout() {
        return R.layout.act_saleorderhd;
    }

    @Override
    public void resume() {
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
     * Code 4 compares this against 3.
     */
    private int orderType = 2;

    private Customer newcustomer;
    private int size = 0;
    private String guid = null;
    private FloatService floatService;


    int scan = 0;
    private int pageNumber = 1;
    private String keyword = "";

    /**
     * Clears the goods grid, rebuilds the order list from inventoryDate's details, using an empty
     * list when there is no order or no details, then recomputes totals with allNum.
     */
    void resume2() {

        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();

        ArrayList<InventoryDateDetail> info = new ArrayList<>();
        if (inventoryDate != null) {
            if (inventoryDate.getDetails() != null) {
                info = inventoryDate.getDetails();
                if (info == null) {
                    info = new ArrayList<>();
                }
            }
        }
        if (adapter != null) {
            adapter.updateListView(info);
        }

        allNum();

        // The goods keyboard reopens with an empty key only while rl_show is visible, delayed 100
        // ms.
        if (rl_show.getVisibility() == View.VISIBLE) {
            if (rl_show != null) {
                rl_show.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goodskeyboard("");
                    }
                }, 100);
            }

        }
    }
}
