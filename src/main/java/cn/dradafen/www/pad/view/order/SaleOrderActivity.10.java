package cn.dradafen.www.pad.view.order;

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
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;
import java.util.List;

/**
 * Sale order screen. Each child screen reports back through onActivityResult, keyed by request
 * code, and most of those results either edit the cached order in inventoryDate or edit the goods
 * being added in goodsinfo.
 */
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener,HomeAdapter.IOnItemClickListener  {

    private SaleOrderActivity activity;
    private GoodsSelectGridViewAdapter adapterGoods;
    public HomeAdapter adapter;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    private InventoryDate inventoryDate;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;//扫描添加的根输入框view
    private String pguid = null;
    private int size = 0;//选择了多少商品
    private String guid = null;//选择的商品
    private int orderid = -1;//挂单/出库 返回的id标记号，用于更改订单添加商品
    private boolean issaomiao = false;//当前输入法是否为扫描
    private boolean refresh = false;//退出该页面是否刷新数据
    private Customer customer = null;//选择的客户
    private String sharecustomername = "";//分享的客户名称
    private boolean saomiao = false;
    private String imageFilePath;//拍照地址
    private List<ImagePic> imagePicsold = null;//商品图片集合存储
    private String sguid;
    private Customer newcustomer;
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    private Goodsinfo goodsinfo;
    private int value;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();//关闭textchage
        // A result without an Intent is acted on only for request 44 with RESULT_OK, using the
        // photo path already held in imageFilePath. Every other null-data result stops here, so
        // the switch below always has a non-null data.
        if(data == null){
            if (resultCode == RESULT_OK && requestCode == 44) {
                List<String> mSelectPath = new ArrayList<>();

                mSelectPath.add(imageFilePath);

                savePic(mSelectPath);
            }
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 27:
                    // The order is passed back through the file phone + "order". The file is
                    // emptied straight after reading so a later result cannot load the same order
                    // again.
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    // Only this request sets saomiao; request 70 reloads the order the same way
                    // but leaves it unchanged.
                    saomiao =  true;
                    resume2();
                    break;
                case 70://返回页面，挂单/出库重新读取
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    resume2();
                    break;
                case 10://扫描返回的商品编号
                    String str = data.getStringExtra("no");
                    issaomiao=true;
                    cet_add_goods.setText(str);
                    // Puts the cursor after the scanned code before the search runs on the same
                    // text.
                    cet_add_goods.setSelection(str.length());
                    goSearchGoodsInfoByWords(str,0,false);
                    break;
                case 244://上传图片

                    Log.e("---------","返回数据");

                    List<String> resultUrlList= new ArrayList<>();
                    // Up to 9 images can be picked. A null result is turned into an empty list, so
                    // savePic runs only when at least one path came back.
                    resultUrlList = ImgUtil.getInstance().handleImageOnKitKatList(activity, data,9);
                    if (resultUrlList == null){
                        resultUrlList = new ArrayList<>();
                    }
                    if (resultUrlList.size() != 0) {
                        this.savePic(resultUrlList);
                    }
                    break;
                case 14://修改物流商
                    ExpressInfo expressInfo = (ExpressInfo) data.getSerializableExtra("info");
                    inventoryDate.setExpress(expressInfo);
                    break;
                case 144:// 修改 商品图片

                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat( this.activity,data);//获取图片路径

                    List<String> mSelectPath = new ArrayList<String>();
                    mSelectPath.add(imageFilePath);

                    this.savePic(mSelectPath);
                    break;
                case 15://修改挂单id
                    // A missing "value" extra reads as 0. Only 3 reloads the cached order; any
                    // other value goes to imageUrl with the returned bill number, after the shown
                    // customer name is kept for sharing.
                    value = data.getIntExtra("value",0);
                    String billno = data.getStringExtra("orderid");

                    if (refresh == false) {
                        refresh = true;
                    }
                    if (value == 3) {
                        size = -1;
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        ToolFile.writeFile(phone + "order", "");
                        resume2();
                    } else {
                        sharecustomername = tvCustomerShow.getText().toString();
                        imageUrl(billno);
                    }
                    break;
                case 11://修改商品id
                    pguid = data.getStringExtra("goods");
                    syssql(2);
                    break;
                case 99://选择的销售员
                    if (inventoryDate != null) {
                        UsersBean user = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(user.getName());
                        inventoryDate.setSalemobile(user.getMobile());
                    }
                    break;
                case 20://修改订单id 挂单
                    orderid = data.getIntExtra("orderid", -1);
                    // The order is held only when it has detail lines, an order id came back and a
                    // customer guid is set. Name and mobile are taken from the stored account
                    // values for this phone.
                    if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0 && orderid != -1 && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        //取绑定的手机号和用户名
                        String uname = ToolFile.getString(this.phone + "uname");
                        inventoryDate.setName(uname);
                        inventoryDate.setMobile(this.phone);
                        String editlguid = inventoryDate.getEditlguid();
                        // An order opened for editing carries an editlguid and cannot be held;
                        // only the dialog is shown and nothing is sent.
                        if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ToolDialog.dialogShow(this.activity, "修改单据不能挂单");
                        } else {
                            inventoryDate.paysource = 0;//  赋值销售渠道
                            //挂单请求活动
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {

                                @Override
                                public void onNext(GlobalResponse response) {
                                    if (response.code != 0) {
                                        String net = api2;
                                        String msg = response.message;
                                        int code = response.code;
                                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                                    } else {
                                        if (refresh == false) {
                                            refresh = true;
                                        }
                                        // After a successful save the "XS" draft file is emptied,
                                        // then upInfo runs with the id from the result.
                                        ToolFile.writeFile(phone + "XS", "");// 数据保存位置
                                        if (orderid != -1) {
                                            upInfo(orderid, data);
                                        }
                                    }
                                }
                            }, activity, true, api2 + "OrderUp/save_v1"));
                        }
                    } else {
                        if (inventoryDate != null && inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                            if (orderid != -1) {
                                upInfo(orderid, data);
                            }
                        }
                    }
                    break;
                case 21://订单备注
                    ArrayList<OrderRemark> orderRemarkList = new ArrayList<OrderRemark>();
                    // Replaces any existing remarks with the single remark returned.
                    orderRemarkList.add((OrderRemark) data.getSerializableExtra("orderRemarkSave"));
                    inventoryDate.setRemarks(orderRemarkList);
                    break;
                case 22://商品尺码
                    ArrayList<PicDictSave> type = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setSizes(type);
                    break;
                case 23://商品颜色
                    ArrayList<PicDictSave> color = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setColors(color);
                    break;
                case 100:
                    newcustomer = (Customer) data.getSerializableExtra("customer");
                    met_customer_name.setText(newcustomer.getName());
                    met_customer_mobile.setText(newcustomer.getMobile());
                    String customername = newcustomer.getName();
                    tvCustomerShow.setText("「" + customername + "」");
                    tvCustomer.setText("「" + customername + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    syssql(4);
                    break;
                case 1000:
                    String imagestring = data.getStringExtra("imagestring");
                    if (goodsinfo != null) {
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;
                case 60:

                    // Missing extras become empty lists, so colors and sizes are never null after
                    // this case.
                    colors = (ArrayList<PicDictSave>) data.getSerializableExtra("color");
                    if (colors == null) {
                        colors = new ArrayList<PicDictSave>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setColors(getTypeSource(colors));
                    }
                    sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                    if (sizes == null) {
                        sizes = new ArrayList<PicDictSave>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setSizes(getTypeSource(sizes));
                    }

                    break;
                case 102:

                    // A different goods was chosen. The form and goodsinfo are reset so the
                    // colors, sizes, picture and images of the previous goods do not carry over.
                    // This case expects goodsinfo and adapter to be set already.
                    guid = data.getStringExtra("goods");
                    pguid = guid;

                    metProductNo.setText("");
                    metProductCostprice.setText(ToolString.getInstance().doudefalt());
                    metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                    metProductName.setText("");

                    goodsinfo.setColors(null);
                    goodsinfo.setSizes(null);
                    goodsinfo.setPicurl(null);
                    goodsinfo.setGuid(null);
                    goodsinfo.setId(0);
                    goodsinfo.setProimages(null);//赋值选择的商品
                    ivPicShow.setVisibility(View.GONE);
                    ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                    view_addgoods.setVisibility(View.GONE);
                    ivPicShow.setVisibility(View.GONE);
                    tv_show_pic.setVisibility(View.VISIBLE);

                    colors = null;
                    sizes = null;

                    rl_show.setVisibility(View.GONE);

                    // The current group count is read before syssql(1) runs.
                    size = adapter.getGroupCount();
                    goodskeyboard("");
                    syssql(1);
                    break;
                case 44://拍照
                    List<String> mSelectPath1 = new ArrayList<String>();

                    mSelectPath1.add(imageFilePath);

                    this.savePic(mSelectPath1);
                    break;
                case 2://修改添加客户
                    sguid = data.getStringExtra("guid");
                    String sname = data.getStringExtra("name");
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(sname);

                    // A goods chosen before the customer is added now that a customer guid is set.
                    // With no pending goods, the input keyboard is reopened 100 ms later.
                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        size = adapter.getGroupCount();
                        guid = pguid;
                        this.startAddGoods();
                    } else {
                        if (pguid == null) {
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
                    break;
                default:
                    break;
            }
        } else if (resultCode == 2) {//商品已被商家删除或停止使用
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1 && requestCode == 70) {
            inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
            ToolFile.writeFile(phone + "order", "");
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            if (inventoryDate != null) {
                details = inventoryDate.getDetails();
            }
            if (adapter != null) {
                adapter.updateListView(details);
            }
        }
    }

    /**
     * Uploads the given local paths and appends the returned files to the images of goodsinfo. The
     * whole list is then saved for the goods and its first image is shown. Nothing happens for a
     * null list.
     */
    private void savePic(List<String> mSelectPath1) {

        if (mSelectPath1 != null) {

            ToolUpPic.getInstance().savePic(mSelectPath1,activity,new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(final ArrayList< PicturePostBack > picbacklist) {
                    if(tvCenter != null) {
                        // 等待300毫秒
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 关闭加载动画
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                    // A null list means the upload failed; the goods images stay as they were.
                    if (picbacklist == null){
                        Toast.makeText(activity,"图片上传失败",Toast.LENGTH_SHORT).show();
                    }else{

                        List<ImagePic> imagePicslod  = new ArrayList<>();
                        if (picbacklist != null) {
                            for (PicturePostBack pb : picbacklist) {
                                // Only "image/jpg" and "image/jpeg" count as a picture; every
                                // other MIME type is labelled as video.
                                ImagePic picturePostBack = new ImagePic(pb.getFileurl(),
                                        pb.getMinetype().equals("image/jpg") || pb.getMinetype().equals("image/jpeg") ? "图片" : "视频",
                                        pb.getMinetype(),
                                        "");
                                imagePicslod.add(picturePostBack);

                            }
                        }
                        imagePicsold = goodsinfo.getProimages();

                        if (imagePicsold == null){
                            imagePicsold = new ArrayList<>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        // New files are added after the existing ones. For example, 2 old images
                        // and 3 uploads give a saved list of 5 with the old first image still
                        // shown.
                        imagePicsold.addAll(imagePicslod);
                        goodsinfo.setProimages(imagePicsold);//赋值选择的商品

                        if(tvCenter != null) {
                            // 延迟10毫秒后保存图片列表并显示第一张
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ImageListSave listImage = new ImageListSave();
                                    listImage.setGuid(goodsinfo.getGuid());
                                    listImage.setId(0);
                                    listImage.setImages(imagePicsold);

                                    ImageListSave_V2(listImage);

                                    ivPicShow.setVisibility(View.VISIBLE);
                                    if(imagePicsold != null && imagePicsold.size() != 0) {
                                        // The width=200 query asks for a 200-pixel-wide copy of
                                        // the first image.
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

    /**
     * Saves the full image list of a goods. Only a non-zero response code is reported; success
     * shows nothing.
     */
    private void ImageListSave_V2(ImageListSave listImage) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(listImage).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse response) {
                if (response.code != 0) {
                    String net = MyApplication.getInstance().getApi();
                    String msg = response.message;
                    int code = response.code;
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, "Product/ImageListSave"));
    }

    /**
     * 刷新数据操作
     */
    private void resume2() {
        // Rebuilds the screen from inventoryDate. The goods grid is cleared and the list gets the
        // order details, or an empty list when there is no order or no details. allNum then runs
        // over the new data.
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();

        ArrayList<InventoryDateDetail> details = new ArrayList<>();
        if (inventoryDate != null && inventoryDate.getDetails() != null) {
            details = inventoryDate.getDetails();
            if (details == null){
                details = new ArrayList<>();
            }
        }

        if (adapter != null) {
            adapter.updateListView(details);
        }


        allNum();
        // The soft keyboard is reopened only while the scan input row is visible, 100 ms after the
        // refresh.
        if (rl_show.getVisibility() == View.VISIBLE) {//可见时重新打开软键盘
            if(rl_show != null) {
                rl_show.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        forceOpenSoftKeyboard();
                    }
                }, 100);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_saleorderhd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

}
