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
 * Screen for building an order whose draft lives in inventoryDate. The draft is also saved as JSON
 * in the file named phone + "order", and several results reload it from there. Most results only
 * change the draft or the goods being edited (goodsinfo). Adding goods or saving waits until the
 * required store and client guids are set.
 */
public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;

    private InventoryDate inventoryDate;
    private Goodsinfo goodsinfo;
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    private List<ImagePic> imagePicsold;
    private MyHandler mMyHandler;
    private Customer newcustomer;
    private String sguid;
    private String toguid;

    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    public HomeAdapter adapter;
    private int getId = 2;
    private int orderType = 2;
    private int orderId = -1;
    private String pguid = null;
    private int size = 0;
    private String guid = null;
    private boolean issaomiao = false;
    private boolean refresh;
    boolean SUNMI = false;
    private int netType = 0;
    private Customer customer = null;
    private int orderinputid = -1;

    private String imageFilePath;
    private InInventoryActivity activity;
    private int cmapos=0;
    private String clientguid;

    /**
     * closedelayRun() runs before any branch, so it still runs when the result carries no data or
     * is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();
        // With no Intent, only the camera result (44) is handled. Its image path comes from
        // imageFilePath, not from the Intent. Every other request with null data is dropped here.
        if (data == null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 44:    //拍照获取图片
                        List<String> urlList = new ArrayList<String>();
                        urlList.add(imageFilePath);
                        savePic(urlList);
                        break;
                }
            }
            return;
        }
        // Codes 1 and 2 are custom result codes. RESULT_OK is -1, so they never collide with it
        // and must be checked before it.
        if (resultCode == 2) {
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1) {
            if (requestCode == 70) {
                // If the saved draft cannot be read, inventoryDate becomes null and the list keeps
                // its old rows.
                InventoryDate date = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                inventoryDate = date;
                if (date != null) {
                    ArrayList<InventoryDateDetail> details = date.getDetails();
                    if (adapter != null) {
                        adapter.updateListView(details);
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    String shopGuid = data.getStringExtra("guid");
                    String shopName = data.getStringExtra("name");
                    // For getId 10 and 11, the picked shop is the incoming store and goes to
                    // toguid and the draft's sguid. The outgoing store is kept in clientguid (see
                    // case 18), so the two must differ.
                    if (getId != 10 && getId != 11) {
                        sguid = shopGuid;
                        inventoryDate.setSguid(shopGuid);
                        inventoryDate.setSname(shopName);
                        // pguid is goods waiting for a store or client to be chosen. Once the
                        // required guids are present, adding resumes with that goods. Otherwise
                        // show() runs.
                        if (pguid != null) {
                            // Order type 3 needs only sguid. Every other type needs both
                            // clientguid and sguid.
                            if (orderType == 3) {
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                    guid = pguid;
                                    // Records the group count before adding, so later code can
                                    // tell which rows are new.
                                    size = adapter.getGroupCount();
                                    startAddGoods();
                                } else {
                                    show();
                                }
                            } else if (!ToolString.getInstance().isEmpty(inventoryDate.getClientguid())
                                    && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                guid = pguid;
                                size = adapter.getGroupCount();
                                startAddGoods();
                            } else {
                                show();
                            }
                        }
                    } else {
                        toguid = shopGuid;
                        if (inventoryDate.getClientguid() != null && toguid != null
                                && inventoryDate.getClientguid().equals(toguid)) {
                            // Outgoing and incoming store cannot be the same. The choice is
                            // cleared rather than kept.
                            ToolDialog.dialogShow(activity, "调出门店调入门店不能相同");
                            toguid = null;
                            inventoryDate.setSguid(null);
                            inventoryDate.setSname(null);
                        } else {
                            inventoryDate.setSguid(toguid);
                            inventoryDate.setSname(shopName);
                        }
                    }
                    break;
                case 18://店铺
                    sguid = data.getStringExtra("guid");
                    if (sguid == null) {
                        return;
                    }
                    String shipDepotName = data.getStringExtra("name");
                    // Mirror of the check in case 2. An outgoing store equal to toguid clears the
                    // client fields.
                    if (sguid.equals(toguid)) {
                        sguid = null;
                        inventoryDate.setClientguid(null);
                        inventoryDate.setClientname(null);
                        ToolDialog.dialogShow(activity, "调入门店调出门店不能相同");
                    } else {
                        tvCustomerShow.setText("「" + shipDepotName + "」");
                        tvCustomer.setText("「" + shipDepotName + "」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        inventoryDate.setClientguid(sguid);
                        inventoryDate.setClientname(shipDepotName);
                        // Pending goods are added only when both guids are set. With no pending
                        // goods, the goods keyboard opens 100 ms later instead, except when SUNMI
                        // is set or rl_show is not bound.
                        if ((pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) &&
                                !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            guid = pguid;
                            startAddGoods();
                        } else {
                            if (pguid == null) {
                                if (!SUNMI) {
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
                    }
                    break;
                case 19:
                    // A missing "value" counts as 1. Only 3 reloads the draft from file and resets
                    // size to -1. Any other value sends message 2 to the handler.
                    int isfresh2 = data.getIntExtra("value", 1);
                    if (!refresh) {
                        refresh = true;
                    }
                    if (isfresh2 == 3) {
                        size = -1;
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        resume2();
                    } else {
                        mMyHandler.sendEmptyMessage(2);
                    }
                    break;
                case 11:
                    pguid = data.getStringExtra("goods");
                    syssql(2);
                    break;
                case 20:
                    orderId = data.getIntExtra("orderid", -1);
                    if (inventoryDate != null) {
                        ArrayList<InventoryDateDetail> sku = inventoryDate.getDetails();
                        String client = inventoryDate.getClientguid();
                        if (orderType == 2 && !ToolString.getInstance().isEmpty(client)) {
                            Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
                            if (data != null) {
                                client = defaultSupplier.getGuid();
                                inventoryDate.setHisbalance(defaultSupplier.getBalance());
                                inventoryDate.setLguid(defaultSupplier.getLguid());
                                inventoryDate.setClientrebate(defaultSupplier.getRebate());
                                inventoryDate.setClientguid(client);
                                inventoryDate.setClientname(defaultSupplier.getName());
                            }
                        }
                        sguid = inventoryDate.getSguid();
                        // A draft with rows is saved only when the same guid rules as case 2 hold,
                        // else show() runs. A draft with no rows only triggers upInfo, and only
                        // when an order id came back (not -1).
                        if (sku != null && sku.size() > 0) {
                            if (orderType == 3) {
                                if (!ToolString.getInstance().isEmpty(sguid)) {
                                    ordersave();
                                } else {
                                    show();
                                }
                            } else {
                                if (!ToolString.getInstance().isEmpty(client) && !ToolString.getInstance().isEmpty(sguid)) {
                                    ordersave();
                                } else {
                                    show();
                                }
                            }
                        } else {
                            if (orderId != -1) {
                                upInfo(data);
                            }
                        }
                    }

                    break;
                case 21:
                    ArrayList<OrderRemark> orderRemarkSaves = new ArrayList<>();
                    OrderRemark orderRemarkSave = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    orderRemarkSaves.add(orderRemarkSave);
                    inventoryDate.setRemarks(orderRemarkSaves);
                    break;
                case 22:
                    // Requests 22 and 23 store the returned lists as they are. Request 60 below
                    // keeps the raw lists in colors and sizes and gives goodsinfo the
                    // getTypeSource result.
                    ArrayList<PicDictSave> sizeList = (ArrayList) data.getSerializableExtra("type");
                    goodsinfo.setSizes(sizeList);
                    break;
                case 23:
                    ArrayList<PicDictSave> colorList = (ArrayList) data.getSerializableExtra("type");
                    goodsinfo.setColors(colorList);
                    break;
                case 60:
                    ArrayList<PicDictSave> colors1 = (ArrayList) data.getSerializableExtra("color");
                    this.colors=colors1;
                    if (goodsinfo != null) {
                        ArrayList<PicDictSave> colorSource = getTypeSource(colors1);
                        goodsinfo.setColors(colorSource);
                    }
                    ArrayList<PicDictSave> sizes1 = (ArrayList) data.getSerializableExtra("size");
                    this.sizes=sizes1;
                    if (goodsinfo != null) {
                        ArrayList<PicDictSave> sizeSource = getTypeSource(sizes1);
                        goodsinfo.setSizes(sizeSource);
                    }
                    break;
                case 44:    //拍照获取图片
                    List<String> urlList = new ArrayList<String>();
                    urlList.add(imageFilePath);
                    savePic(urlList);
                    break;

                case 70:
                    String orderJson = ToolFile.getRead(phone + "order");
                    inventoryDate = ToolGson.getInstance().jsonToBean(orderJson, InventoryDate.class);
                    Log.e("----REQUESTCODE70--", "" + orderJson);
                    resume2();
                    break;

                case 144:
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> images = new ArrayList<String>();
                    images.add(imageFilePath);
                    savePic(images);
                    break;

                case 244:
                    Log.e("---------", "返回数据");
                    List<String> paths = new ArrayList<String>();
                    paths = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (paths == null) {
                        paths = new ArrayList<String>();
                    }
                    // An empty or null selection ends here without starting an upload.
                    if (paths.size() == 0)
                        return;
                    savePic(paths);
                    break;

                case 1000:
                    String imagestring = data.getStringExtra("imagestring");
                    if (goodsinfo != null) {
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;

                case 25:
                    // -1 means no input order was chosen, so nothing is synced.
                    orderinputid = data.getIntExtra("orderinputid", -1);
                    if (orderinputid != -1) {
                        syssql(10);
                    }
                    break;
                case 3:
                    // The edited row comes back through the file "cm". cmapos must be a valid
                    // index into both the draft's details and the adapter list, or set() throws.
                    // The row is collapsed before display. allNum() runs even when nothing was
                    // replaced.
                    String cm = ToolFile.getRead("cm");
                    InventoryDateDetail inventoryDateDetail = ToolGson.getInstance().jsonToBean(cm, InventoryDateDetail.class);
                    if (cmapos != -1) {
                        if (inventoryDateDetail != null) {
                            if (inventoryDate != null) {
                                inventoryDate.getDetails().set(cmapos, inventoryDateDetail);
                            }
                            inventoryDateDetail.isExpand = false;
                            adapter.getT().set(cmapos, inventoryDateDetail);
                            adapter.notifyDataChanged();
                        }
                    }
                    allNum();
                    break;
                case 10://扫码详情
                    // Marks that the goods text came from a scan. The search runs only once a
                    // store is set on the draft. Otherwise the code only fills the field.
                    issaomiao = true;
                    String codeQR = data.getStringExtra("no");
                    cet_add_goods.setText(codeQR);
                    // Puts the cursor after the scanned code, e.g. a 13-character code gives
                    // selection 13.
                    cet_add_goods.setSelection(codeQR.length());
                    if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        goSearchGoodsInfoByWords(codeQR, 0, false);
                    }
                    break;
                case 10000:
                    Customer supplier = (Customer) data.getSerializableExtra("customer");
                    if (supplier != null && inventoryDate != null && tvCustomerShow != null) {
                        // Updates ledger, rebate and name of the client, but not clientguid.
                        inventoryDate.setLguid(supplier.getLguid());
                        inventoryDate.setClientrebate(supplier.getRebate());
                        inventoryDate.setClientname(supplier.getName());
                        tvCustomerShow.setText("「"+inventoryDate.getClientname()+"」");
                        tvCustomer.setText("「"+inventoryDate.getClientname()+"」");
                    }
                    break;
                case 99://操作员
                    if (inventoryDate != null) {
                        UsersBean users = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(users.getName());
                        inventoryDate.setSalemobile(users.getMobile());
                    }
                    break;
                case 100:
                    // Shows the new customer's name and mobile and swaps the editable field for
                    // the read-only label before syncing.
                    newcustomer = (Customer) data.getSerializableExtra("customer");
                    met_customer_name.setText(newcustomer.getName());
                    met_customer_mobile.setText(newcustomer.getMobile());
                    String name = newcustomer.getName();

                    tvCustomerShow.setText("「" + name + "」");
                    tvCustomer.setText("「" + name + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);

                    syssql(4);
                    break;
                case 102:
                    // The new goods becomes both the pending and the current goods. The whole
                    // add-goods form, picture and colour/size choices are cleared first, so
                    // nothing from the previous goods is carried into syssql(1).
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
                    size = adapter.getGroupCount();
                    syssql(1);
                    break;
            }
        }
    }

    /**
     * Uploads local files and appends the results to goodsinfo's existing images rather than
     * replacing them. The progress dialog is closed 300 ms after the callback on both success and
     * failure.
     */
    private void savePic(List<String> paths) {
        if (paths != null) {
            ToolUpPic.getInstance().savePic(paths, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> posts) {
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                    // A null list means the upload failed. The image list is then left unchanged.
                    if (posts == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        List<ImagePic> imagePics = new ArrayList<>();
                        if (posts != null) {
                            for (PicturePostBack posts1 : posts) {
                                String minetype = posts1.getMinetype();
                                ImagePic imagePic = new ImagePic(posts1.getFileurl(),
                                        (minetype.equals("image/jpg") || minetype.equals("image/jpeg")) ? "图片" : "视频",
                                        minetype, "");
                                imagePics.add(imagePic);
                            }
                        }
                        imagePicsold = goodsinfo.getProimages();
                        // Creates and attaches an empty list when the goods has no images yet, so
                        // addAll has a target.
                        if (imagePicsold == null) {
                            imagePicsold = new ArrayList<>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        imagePicsold.addAll(imagePics);
                        goodsinfo.setProimages(imagePicsold);
                        if (tvCenter != null) {
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The full list, old plus new, is posted with id 0 under the
                                    // goods guid. The first image is shown at width 200 as the
                                    // thumbnail.
                                    ImageListSave imageListSave1 = new ImageListSave();
                                    imageListSave1.setGuid(goodsinfo.getGuid());
                                    imageListSave1.setId(0);
                                    imageListSave1.setImages(imagePicsold);
                                    ImageListSave_V2(imageListSave1);
                                    ivPicShow.setVisibility(View.VISIBLE);
                                    if (imagePicsold != null) {
                                        if (imagePicsold.size() != 0) {
                                            ImageShowManager.getInstance().setNormalImage(imagePicsold.get(0).getPicurl()+"?width=200", ivPicShow);
                                        }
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
     * Holds the last image list sent by ImageListSave_V2.
     */
    private ImageListSave imageListSave;

    /**
     * Saves the goods image list. Code 0 is silent. Code 1011 logs in again with the stored
     * "loginPost" and resets netType to 0. Any other code is shown in an error dialog.
     */
    private void ImageListSave_V2(ImageListSave imageListSave1) { //  Product/ImageListSave
        imageListSave = imageListSave1;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(imageListSave1)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            LoginPost user = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(user, 0);
                        } else {
                            if (globalResponse.code != 0) {
                                String api = MyApplication.getInstance().getApi();
                                String msg = globalResponse.message;
                                int code = globalResponse.code;
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }
                        }
                    }
                }, activity, true, "Product/ImageListSave"));
    }


}
