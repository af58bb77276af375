package cn.dradafen.www.view.order;

import android.content.Intent;
import android.util.Log;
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
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;
import java.util.List;

/**
 * Order entry screen. It handles results from pickers, the scanner, the camera and the gallery,
 * uploads product images, and starts printing for the order held in inventoryDate.
 */
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_center)
    TextView tvCenter;


    public HomeAdapter adapter;

    private boolean isprint;
    private int size = 0;
    private String sguid;
    private InventoryDate inventoryDate;
    boolean issaomiao = false;

    private MyHandler mMyHandler;

    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    private Customer newcustomer;

    Goodsinfo goodsinfo;
    private String imageFilePath;
    private ImageListSave imageListSave;
    private List<ImagePic> imagePicsold;
    private ToolPrint toolPrint;
    private ReserveOrderActivity activity;

    private String pguid = null;
    private String guid = null;
    private boolean share;
    private Customer customer = null;
    String OrderidShow = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();
        // A result with no intent is only used for request 44. The path stored in imageFilePath
        // before launching is uploaded as the single image.
        if (data == null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 44) {
                    List<String> paths = new ArrayList<>();
                    paths.add(imageFilePath);
                    savePic(paths);
                }
            }
        } else {
            // The custom result codes 2 and 1 are checked before RESULT_OK. Code 2 only shows a
            // message and code 1 only matters for request 70.
            if (resultCode == 2) {
                ToolDialog.dialogShow(activity, "该商品已被删除/停用");
            } else if (resultCode == 1) {
                if (requestCode == 70) {
                    // The order saved under phone + "order" is read once and the file is then
                    // emptied. If parsing gives null, the file is left as it was.
                    if ((inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class)) != null) {
                        ToolFile.writeFile(phone + "order", "");
                        ArrayList<InventoryDateDetail> data2 = inventoryDate.getDetails();
                        if (adapter != null) {
                            adapter.updateListView(data2);
                        }
                    }
                }
            } else if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 244:
                        Log.e("---------", "返回数据");
                        List<String> paths = new ArrayList<>();
                        // Up to 9 picked paths are read. A null result is treated as empty, and an
                        // empty list starts no upload.
                        paths = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                        if (paths == null) {
                            paths = new ArrayList<>();
                        }
                        if (paths.size() != 0) savePic(paths);
                        break;
                    case 44:
                        List<String> paths2 = new ArrayList<>();
                        paths2.add(imageFilePath);
                        savePic(paths2);
                        break;
                    case 144:
                        // A single picked image replaces imageFilePath, so a later request 44
                        // would reuse this path.
                        imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                        paths = new ArrayList<>();
                        paths.add(imageFilePath);
                        savePic(paths);
                        break;
                    case 2:
                        sguid = data.getStringExtra("guid");
                        String name = data.getStringExtra("name");
                        inventoryDate.setSguid(sguid);
                        inventoryDate.setSname(name);
                        // Goods can only be added once both a pending product (pguid) and a
                        // non-empty sguid exist. size records the group count before the add.
                        if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            size = adapter.getGroupCount();
                            guid = pguid;
                            startAddGoods();
                        } else {
                            // With no pending product, the goods keyboard opens 100 ms later, and
                            // only on non-SUNMI devices.
                            if (pguid == null && !SUNMI) {
                                if (rl_show != null) rl_show.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        goodskeyboard();
                                    }
                                }, 100);
                            }
                        }
                        break;
                    case 15:
                        data.getIntExtra("value", 0);
                        int type = ToolString.getInstance().printReserverOrder();
                        // Type 3 reloads and consumes the saved order, with size set to -1 before
                        // resume2. Any other type prints at once and then restarts the order.
                        if (type == 3) {
                            inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                            ToolFile.writeFile(phone + "order", "");
                            size = -1;
                            resume2();
                        } else {
                            start(type, "");//直接打印
                            restartOrder();
                        }
                        break;
                    case 10:
                        // Scanned text always goes into the field with the cursor at the end. The
                        // search only runs when the order already has a non-empty sguid.
                        issaomiao = true;
                        String no = data.getStringExtra("no");
                        cet_add_goods.setText(no);
                        cet_add_goods.setSelection(no.length());
                        if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            goSearchGoodsInfoByWords(no, 0, false);
                        }
                        break;
                    case 1000:
                        String imagestring = data.getStringExtra("imagestring");
                        if (goodsinfo != null) {
                            goodsinfo.setImagestring(imagestring);
                        }
                        break;
                    case 99://选择销售人
                        if (inventoryDate != null) {
                            UsersBean userBean = (UsersBean) data.getSerializableExtra("user");
                            inventoryDate.setSalesname(userBean.getName());
                            inventoryDate.setSalemobile(userBean.getMobile());
                        }
                        break;
                    case 70://续单
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        ToolFile.writeFile(phone + "order", "");
                        resume2();
                        break;
                    case 100://顾客信息
                        newcustomer = (Customer) data.getSerializableExtra("customer");

                        met_customer_name.setText(newcustomer.getName());
                        met_customer_mobile.setText(newcustomer.getMobile());

                        String str = newcustomer.getName();
                        tvCustomerShow.setText("「" + str + "」");
                        tvCustomer.setText("「" + str + "」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        syssql(4);
                        break;
                    case 23://颜色
                        goodsinfo.setColors((ArrayList<PicDictSave>) data.getSerializableExtra("type"));
                        break;
                    case 22://尺码
                        goodsinfo.setSizes((ArrayList<PicDictSave>) data.getSerializableExtra("type"));
                        break;
                    case 20://更改商品信息
                        orderid = data.getIntExtra("orderid", -1);
                        // The whole order is saved only when it has details, a valid orderid and a
                        // client guid. Otherwise, upInfo runs for an order without details.
                        if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0 && orderid != -1 && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                            SaveinventoryDate();
                        } else {
                            if ((inventoryDate != null && inventoryDate.getDetails() == null) || inventoryDate.getDetails().size() == 0) {
                                if (orderid != -1) upInfo(orderid, data);
                            }
                        }
                        break;
                    case 102:
                        // The chosen product becomes both pguid and guid. The product form, image
                        // and colour/size lists are then reset before syssql(1).
                        pguid = guid = data.getStringExtra("goods");
                        metProductName.setText("");
                        metProductCostprice.setText(ToolString.getInstance().doudefalt());
                        metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                        metProductNo.setText("");
                        goodsinfo.setColors(null);
                        goodsinfo.setSizes(null);
                        goodsinfo.setPicurl(null);
                        goodsinfo.setGuid(null);
                        goodsinfo.setId(0);
                        goodsinfo.setProimages(null);
                        ivPicShow.setVisibility(View.GONE);
                        ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                        view_addgoods.setVisibility(View.GONE);
                        colors = null;
                        sizes = null;
                        rl_show.setVisibility(View.GONE);
                        cet_add_goods.setText("");
                        cet_add_goods.setFocusable(true);
                        // The group count is captured before syssql runs.
                        size = adapter.getGroupCount();
                        gone();
                        syssql(1);
                        break;
                    case 11:
                        pguid = data.getStringExtra("goods");
                        syssql(2);
                        break;
                    case 21:
                        ArrayList<OrderRemark> list = new ArrayList<>();
                        OrderRemark orderRemark = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                        list.add(orderRemark);
                        // Remarks are replaced by a one-element list, not appended to.
                        inventoryDate.setRemarks(list);
                        break;
                    case 60:
                        colors = (ArrayList<PicDictSave>) data.getSerializableExtra("color");
                        // Null colour or size lists become empty lists. getTypeSource changes the
                        // same objects that stay in the colors and sizes fields.
                        if (colors == null) colors = new ArrayList<>();
                        if (goodsinfo != null) goodsinfo.setColors(getTypeSource(colors));

                        sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                        if (sizes == null) sizes = new ArrayList<>();
                        if (goodsinfo != null) goodsinfo.setSizes(getTypeSource(sizes));
                        break;
                }
            }
        }
    }


    /**
     * A null path list does nothing. Uploaded files are appended to the product's existing images,
     * which are then saved as one list.
     */
    private void savePic(List<String> paths2) {
        if (paths2 != null) {
            ToolUpPic.getInstance().savePic(paths2, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> back) {
                    // The progress dialog is closed 300 ms after the callback, whether or not the
                    // upload worked.
                    if (tvCenter != null)
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        }, 300);
                    if (back == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        ArrayList<ImagePic> imagePics = new ArrayList<>();
                        if (back != null) {
                            for (PicturePostBack pic : back) {
                                String type = "图片";
                                // Only image/jpg and image/jpeg are labelled as pictures. Every
                                // other MIME type, other image formats included, is labelled as
                                // video.
                                if (pic.getMinetype().equals("image/jpg") || pic.getMinetype().equals("image/jpeg")) {

                                } else {
                                    type = "视频";
                                }
                                imagePics.add(new ImagePic(pic.getFileurl(), type, pic.getMinetype(), ""));
                            }
                        }

                        // imagePicsold is the product's own image list, so the append shows up in
                        // both goodsinfo and the later save.
                        imagePicsold = goodsinfo.getProimages();
                        if (imagePicsold == null) {
                            imagePicsold = new ArrayList<>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        imagePicsold.addAll(imagePics);
                        goodsinfo.setProimages(imagePicsold);
                        // The save is posted 10 ms later. It sends the full list under the product
                        // guid with id 0.
                        if (tvCenter != null) tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ImageListSave imglist = new ImageListSave();
                                imglist.setGuid(goodsinfo.getGuid());
                                imglist.setId(0);
                                imglist.setImages(imagePicsold);
                                ImageListSave_V2(imglist);
                                ivPicShow.setVisibility(View.VISIBLE);
                            }
                        }, 10);

                    }
                }
            });
        }
    }

    /**
     * The request is kept in imageListSave. Code 1011 starts a login again with the stored
     * loginPost, after resetting netType to 0.
     */
    private void ImageListSave_V2(ImageListSave user) {
        imageListSave = user;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(user)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    // On success, the first image is shown as a thumbnail by adding ?width=200 to
                    // its URL.
                    if (imagePicsold != null && imagePicsold.size() != 0)
                        ImageShowManager.getInstance().setNormalImage(imagePicsold.get(0).getPicurl() + "?width=200", ivPicShow);
                } else {
                    MyApplication.getInstance().getApi();
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, "Product/ImageListSave"));
    }


    /**
     * Every entry gets the same fixed pguid. The list is changed in place and returned as the same
     * object.
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> colors) {
        int si = colors.size();
        for (int i = 0; i < si; i++) {
            colors.get(i).setPguid("00000000-0000-0000-0000-000000000000");
        }
        return colors;
    }


    boolean SUNMI = false;
    private int netType = 0;

    int orderid = -1;
    private boolean isBillOfGoods = false;

    /**
     * Type 0 queues message 103 after 100 ms without a null check on the handler. Type 4 sends it
     * at once, but only if the handler exists.
     */
    private void start(int type, String ordernumber) {
        if (type == 0) {
            mMyHandler.sendEmptyMessageDelayed(103, 100);
        } else
            if (type == 4) {
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessage(103);
                }
        } else {
            // For any other type, the order number is recorded and the order restarted before the
            // network print starts.
            OrderidShow = ordernumber;
                restartOrder();
                // Clearing isBillOfGoods makes back() send message 2 when printing returns.
                isBillOfGoods = false;
                printnet(type, null);
        }
    }

    private void printnet(int type, String getOrderCode) {
            toolPrint = ToolPrint.getInstance();
            toolPrint.setActivity(this);
            if(toolPrint!=null) toolPrint.start(new PrintInteface() {
                @Override
                public void sucess() {
                }

                @Override
                public void faile() {
                }

                @Override
                public void share(String filepath) {

                }

                @Override
                public void back() {
                    // Callbacks that arrive after activity is cleared are ignored.
                    if(activity==null) return;
                    dismissProgressDialog();
                    if (!isBillOfGoods) {
                        if (mMyHandler != null) mMyHandler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void prinyType(boolean b) {
                    // The callback's flag is stored in isprint.
                    isprint = b;
                }

                @Override
                public void printprinters(List<String> printInfo) {
                    // The printer list is handed to print2.
                    print2(printInfo);
                }
            },type,getOrderCode);
    }

}
