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
import cn.dradafen.www.inteface.PrintInteface;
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
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;
import java.util.List;

public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    int orderid = -1;
    private ToolPrint toolPrint;
    private boolean isprint;
    String OrderidShow=null;
    private MyHandler mMyHandler;
    private InventoryDate inventoryDate;
    private Customer newcustomer;
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    private int orderType=6;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    public HomeAdapter adapter;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_costprice)//成本
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;//售价
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    private ImageListSave imageListSave;
    private String pguid=null;
    private int netType = 0;
    private int size=0;
    private String guid=null;
    private boolean share;
    private String sguid;
    private ReserveOrderActivity activity;
    private boolean isBillOfGoods = false;
    boolean issaomiao=false;
    private Customer customer = null;
    private String imageFilePath;
    Goodsinfo goodsinfo;
    private List<ImagePic> imagePicsold;

    /**
     * Results are sorted by resultCode before requestCode. Without a data Intent only the camera
     * result (44) is handled. Code 2 means the goods were deleted or disabled. Code 1 only reloads
     * the draft for request 70. Every other branch needs RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();
        // The picture path comes from imageFilePath, because there is no Intent to read it from.
        if (data == null) {
            if (resultCode == RESULT_OK && requestCode == 44) {
                ArrayList<String> list = new ArrayList<>();
                list.add(imageFilePath);
                savePic(list);
            }
            return;
        }
        // This is checked before the generic RESULT_OK branch, so a deleted-goods result never
        // reaches the switch.
        if (resultCode == 2) {
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
            return;
        }


        if (resultCode == 1) {
            if (requestCode == 70) {
                // The draft under phone + "order" is cleared right after reading, so it is applied
                // once. If it does not parse, the file is left as it is.
                inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                if (inventoryDate != null) {
                    ToolFile.writeFile(phone + "order", "");
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (adapter != null)
                        adapter.updateListView(details);
                }
            }
            return;
        }


        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 144:
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(imageFilePath);
                    savePic(list);
                    break;
                case 244:
                    Log.e("---------", "返回数据");
                    List<String> li = new ArrayList<>();
                    li = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (li == null) {
                        li = new ArrayList<>();
                    }
                    // At most 9 items are requested, and an empty pick skips the upload.
                    if (li.size() != 0) {
                        savePic(li);
                    }
                    break;
                // This stores sguid and sname on inventoryDate, which must already exist. If a
                // goods guid is pending, adding resumes at the current group count. With no guid,
                // the goods keyboard opens after a 100 ms delay, so it opens only when rl_show is
                // bound.
                case 2:
                    sguid = data.getStringExtra("guid");
                    String sname = data.getStringExtra("name");
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(sname);
                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();
                    } else if (pguid == null) {
                        if (rl_show != null)
                            rl_show.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    goodskeyboard();
                                }
                            }, 100);
                    }
                    break;
                case 10://扫描效果
                    issaomiao=true;
                    String no = data.getStringExtra("no");
                    cet_add_goods.setText(no);
                    // This puts the cursor after the scanned code.
                    cet_add_goods.setSelection(no.length());
                    // The search runs only once sguid is set. Otherwise the scanned code only
                    // fills the field.
                    if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        goSearchGoodsInfoByWords(no, 0, false);
                    }
                    break;
                case 99:
                    if (inventoryDate != null) {
                        UsersBean usersBean = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(usersBean.getName());
                        inventoryDate.setSalemobile(usersBean.getMobile());
                    }
                    break;
                case 100://客户新增
                    newcustomer = (Customer) data.getSerializableExtra("customer");
                    met_customer_name.setText(newcustomer.getName());
                    met_customer_mobile.setText(newcustomer.getMobile());
                    String name4 = newcustomer.getName();
                    tvCustomerShow.setText("「" + name4 + "」");
                    tvCustomer.setText("「" + name4 + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    syssql(4);
                    break;
                case 11:
                    pguid = data.getStringExtra("goods");
                    syssql(2);
                    break;
                // Both guid and pguid take the new goods. The form, pictures and spec lists are
                // then reset before syssql(1), so nothing from the previous item carries over.
                case 102:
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
                    ImageShowManager.getInstance().setNormalImage(0,ivPicShow);
                    view_addgoods.setVisibility(View.GONE);
                    colors = null;
                    sizes = null;
                    rl_show.setVisibility(View.GONE);
                    cet_add_goods.setText("");
                    cet_add_goods.setFocusable(true);
                    size = adapter.getGroupCount();
                    gone();
                    syssql(1);
                    break;
                case 1000://获取商品照片
                    String imagestring = data.getStringExtra("imagestring");
                    if (goodsinfo != null) {
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;
                case 60: {//规格弹窗
                    // A missing list becomes empty, because getTypeSource indexes into it.
                    colors = (ArrayList<PicDictSave>) data.getSerializableExtra("color");
                    if (colors == null) {
                        colors=new ArrayList<>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setColors(getTypeSource(colors));
                    }

                    sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                    if (sizes == null) {
                        sizes=new ArrayList<>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setSizes(getTypeSource(sizes));
                    }
                    break;

                }
                case 22://修改 尺码
                    // These locals shadow the colors and sizes fields, so only goodsinfo changes
                    // here.
                    ArrayList<PicDictSave> sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setSizes(sizes);
                    break;
                case 23://修改颜色
                    ArrayList<PicDictSave> colors = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setColors(colors);
                    break;
                // Two paths depend on the order id. If details exist and clientguid is set, the
                // order is saved first, and upInfo runs only after the save returns code 0. If
                // there are no details, upInfo runs at once. Any other combination, or an id of
                // -1, does nothing.
                case 20:
                    orderid= data.getIntExtra("orderid", -1);
                    if (inventoryDate!=null&&inventoryDate.getDetails()!=null && inventoryDate.getDetails().size() !=0&&orderid!=-1&&!ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                        SaveinventoryDate();
                    } else if(inventoryDate!=null&&(inventoryDate.getDetails() ==null||inventoryDate.getDetails().size() ==0)&&orderid!=-1){
                        upInfo(orderid, data);
                    }

                    break;
                case 21://备注选择
                    // This replaces any earlier remarks with a single-element list.
                    ArrayList<OrderRemark> orderRemarks = new ArrayList<>();
                    OrderRemark remark = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    orderRemarks.add(remark);
                    inventoryDate.setRemarks(orderRemarks);
                    break;
                case 44:
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.add(imageFilePath);
                    savePic(stringList);
                    break;
                case 15:
                    // The returned value is discarded. The choice comes from printReserverOrder: 3
                    // reloads the draft and sets size to -1 before resume2, and any other value
                    // prints and restarts the order.
                    data.getIntExtra("value", 0);
                   int value1=ToolString.getInstance().printReserverOrder();
                    if(value1==3){
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        ToolFile.writeFile(phone + "order", "");
                        size=-1;
                        resume2();
                    }else {
                        start(value1, "");
                        restartOrder();
                    }

                    break;
                case 70:
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    resume2();
                    break;
                default:
                    break;


            }

        }

    }

    /**
     * Response code 1011 logs in again with netType 8. Code 0 clears the saved draft. Code 1000
     * keeps the order as JSON under the same key so it is not lost, and every non-zero code shows
     * the error.
     */
    private void SaveinventoryDate() {//单据保存
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveUpSave(inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    // The draft key suffix follows orderType: 6 gives "XD", any other value gives
                    // "RD".
                    ToolFile.writeFile(phone + ((orderType==6)?"XD":"RD"), "");
                    if(orderid!=-1){
                        upInfo(orderid,null);
                    }
                } else {
                    if(globalResponse.code==1000) {
                        ToolFile.writeFile(phone + ((orderType==6)?"XD":"RD"), ToolGson.getInstance().toJson(inventoryDate));//单据保存失败
                    }
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true,api2+"order/ReserveUpSave"));
    }

    /**
     * A null list is ignored. The progress dialog closes 300 ms after the upload callback,
     * whatever the outcome.
     */
    private void savePic(List<String> stringList) {
        if (stringList != null) {
            ToolUpPic.getInstance().savePic(stringList, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> picturePostBacks) {
                    if (tvCenter != null)
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        }, 300);
                    if (picturePostBacks == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {//图片添加到Picture;
                        final ArrayList<ImagePic> listImage = new ArrayList<>();
                        if (picturePostBacks != null) {
                            for (PicturePostBack pbk : picturePostBacks) {
                                // Only image/jpg and image/jpeg are labelled as pictures, and
                                // every other type is labelled as video.
                                listImage.add(new ImagePic(pbk.getFileurl(), (pbk.getMinetype().equals("image/jpg") || pbk.getMinetype().equals("image/jpeg")) ? "图片" : "视频", pbk.getMinetype(), ""));
                            }
                        }
                        // New pictures are appended to the existing proimages, not substituted.
                        // goodsinfo must be non-null by this point.
                        imagePicsold=goodsinfo.getProimages();
                        if (imagePicsold == null) {
                            imagePicsold = new ArrayList<ImagePic>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        imagePicsold.addAll(listImage);

                        goodsinfo.setProimages(imagePicsold);
                        if (tvCenter != null)
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ImageListSave imageListSave = new ImageListSave();
                                    imageListSave.setGuid(goodsinfo.getGuid());
                                    imageListSave.setId(0);
                                    imageListSave.setImages(imagePicsold);
                                    ImageListSave_V2(imageListSave);
                                    ivPicShow.setVisibility(View.VISIBLE);
                                    if (imagePicsold != null && imagePicsold.size() !=0)
                                        ImageShowManager.getInstance().setNormalImage(imagePicsold.get(0).getPicurl()+"?width=200", ivPicShow);

                                }
                            }, 10);
                    }

                }
            });
        }

    }

    /**
     * The list is kept in a field before the request is sent. Code 1011 logs in again with netType
     * 0, and any other non-zero code shows the error.
     */
    private void ImageListSave_V2(ImageListSave imageListSave) {
        this.imageListSave = imageListSave;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(imageListSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (globalResponse.code != 0) {
                    MyApplication.getInstance().getApi();
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, "Product/ImageListSave"));
    }


    /**
     * Each entry's pguid is overwritten in place, and the same list is returned. A null list
     * throws.
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> colors) {
        for (int i = 0,i2=colors.size(); i <i2 ; i++) {
            colors.get(i).setPguid("00000000-0000-0000-0000-000000000000");
        }
        return colors;
    }

    /**
     * Action 0 posts message 103 after 100 ms, and action 4 posts it at once. Any other action
     * records the guid, restarts the order and prints. isBillOfGoods is reset so that back() posts
     * message 2.
     */
    private void start(int action, String guid) {
        if (action != 0) {
            if (action == 4) {
                if (mMyHandler != null)
                    mMyHandler.sendEmptyMessage(103);
            } else {
                OrderidShow=guid;
                restartOrder();
                isBillOfGoods = false;
                printnet(action, null);
            }
        } else {
            mMyHandler.sendEmptyMessageDelayed(103, 100);
        }
    }

    private void printnet(int action, String guid) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> datalist) {
                    print2(datalist);
                }

                @Override
                public void sucess() {

                }

                // When printing finishes, message 2 is posted only if this is not a bill of goods.
                // It is skipped if the activity reference is already null.
                @Override
                public void back() {
                    if (activity == null) return;
                    dismissProgressDialog();
                    if (!isBillOfGoods && mMyHandler != null) {
                        mMyHandler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void faile() {


                }

                @Override
                public void share(String bitmap) {

                }

                // This records the print type reported by ToolPrint.
                @Override
                public void prinyType(boolean type) {
                    isprint=type;
                }
            }, action, guid);
        }
    }

}
