/*
 * Shows a searchable, paged grid of locally stored products for a sale or inventory order screen,
 * with a side list of properties that narrows the search and a quick-add form that appears when a
 * search finds nothing. A search goes through initData, which runs source against SQLite on a
 * computation thread and merges in quantities from the saved order draft and per-product color and
 * size counts; sourceProduct then fills the grid on the main thread. pageNumber, keyword,
 * parentGuid and totalcount are fields shared by these steps, so each call reads whatever the last
 * caller left there. Quantity edits, product picks and saved product guids are passed to the
 * hosting SaleOrderPicActivity or InventOrderPicActivity. Picture capture, upload and product
 * saves run through activity results and network calls; a 1011 response records netType and logs
 * in again, after which callBack repeats the matching request.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
import cn.dradafen.www.pad.view.order.adapter.GoodProAdapter;
import cn.dradafen.www.pad.view.order.adapter.GoodsSelectGridViewPicAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicDictSaveDao;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProColorsDao;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProSizesDao;
import cn.dradafen.www.view.modle.SearchItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//商品列表选择界面
public class GoodListPicOrderFrament extends BaseFragmentV4 {
    /**
     * 1-based page of 40 rows. New searches reset it to 1 and loadData raises it; source turns it
     * into the SQL offset, so page 3 reads rows 80 to 119.
     */
    private int pageNumber = 1;
    /**
     * Last search text. Filter changes and paging reuse it, so a property tap repeats the current
     * search rather than clearing it.
     */
    private String keyword;
    /**
     * Read in initView from the file keyed by phone + "cguid" and copied onto every product built
     * by addPro.
     */
    private String cguid;
    /**
     * Grid image that was tapped for a product with no picture. It anchors the picker popup when
     * permissiontype is 1, and PicUpLoad shows the uploaded image in it.
     */
    private ImageView imageViewPic;
    /**
     * Guid of the product most recently saved by Save_V2, copied just before the form is reset.
     */
    String guid;
    /**
     * The quick-add form fields below are filled by sourceProduct, onClickView and addpro, and
     * read back by addPro.
     */
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.ll_addgoods)
    TextView llAddgoods;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    /**
     * Shown in place of ivPicShow while the form product has no picture; addpro and sourceProduct
     * switch back to it.
     */
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.tv_color)
    TextView tv_color;
    @BindView(R.id.tv_size)
    TextView tv_size;
    /**
     * Container of the grid and form; initData and setKeywordcustomer make it visible before every
     * search.
     */
    @BindView(R.id.ll_fragment_root)
    LinearLayout ll_fragment_root;
    /**
     * The "all properties" row of the side list. The v_select marker, its background and tv_name's
     * color show whether the search is unfiltered.
     */
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.v_select)
    View v_select;
    /**
     * Side list of properties fed by GoodProAdapter; a tap on an entry sets parentGuid and reruns
     * the search.
     */
    @BindView(R.id.rl_pro)
    RecyclerView rl_pro;
    /**
     * Three-column product grid. It also carries the debounce runnable and the post that hands
     * search results to the main thread.
     */
    @BindView(R.id.rl_goods)
    RecyclerView rl_goods;
    @BindView(R.id.tv_addgoods_more)
    TextView tvAddgoodsMore;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    /**
     * Adapter of the side property list; setChirdPosition marks the selected entry, with -1
     * marking none and 0 the first entry.
     */
    private GoodProAdapter adapterListView;
    /**
     * Grid adapter. getT and getData expose its product list, and the quantity methods write num
     * straight into those items.
     */
    private GoodsSelectGridViewPicAdapter adapterGoods;
    /**
     * From the arguments, defaulting to 1. Value 1 shows the side list and makes price search
     * compare tprice; any other value compares cprice.
     */
    private int ordertype;
    /**
     * Product being edited in the quick-add form. Several click handlers create it lazily and give
     * it a random guid before using it.
     */
    private Goodsinfo goodsinfo;
    /**
     * Path of the photo to upload: the fixed camera output file set in uppic, or the gallery path
     * resolved for result 144.
     */
    private String imageFilePath;
    private String imageFilePath1 = "";
    /**
     * Last list handed to PicUpLoad, kept so callBack can resend the same images after logging in
     * again.
     */
    private ArrayList<ImagePic> imagePics;
    private List<ImagePic> imagePicsold;
    /**
     * Last request handed to ImageListSave_V2, kept for the same retry.
     */
    private ImageListSave imageListSave;
    /**
     * Which request callBack repeats after a new login: 0 repeats the image list save, 1 the
     * product save, 2 the picture upload. Each request sets it just before starting the login.
     */
    private int netType = 0;
    // Repeats the request that failed with an expired login once the login is renewed
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ImageListSave_V2(imageListSave);
                    break;
                case 1:
                    Save_V2();
                    break;
                case 2:
                    PicUpLoad(imagePics);
                    break;
            }
        }
    };
    /**
     * Remaining days of the service whose pstype is 103, filled in by add(); -1 until such a
     * service is found. A value above 7 lifts the per-product image count check.
     */
    long ispic = -1;
    /**
     * Target of the picture flow: 0 when it comes from the form's picture (fl_pic), 1 when it
     * comes from a grid product without a picture (onPicClick). savePic, uppic and
     * onRequestPermissionsResult branch on it.
     */
    private int permissiontype = 0;
    private int isshare = 0;

    /**
     * Stores the order type in the arguments, where initView reads it back; use this factory so
     * that initView finds the value.
     */
    public static GoodListPicOrderFrament newInstance(int orderType) {
        GoodListPicOrderFrament f = new GoodListPicOrderFrament();
        Bundle bdl = new Bundle();
        bdl.putInt("ordertype", orderType);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_goodsorderpichd;
    }

    /**
     * Results are ignored unless RESULT_OK. Without an intent, only the camera request 44 is
     * handled, because the photo is read from the file named in EXTRA_OUTPUT rather than from the
     * intent. With an intent, the request code selects which picker or editor returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            if (resultCode != activity.RESULT_OK)
                return;
            switch (requestCode) {
                // The camera wrote the photo to imageFilePath, which uppic set before starting the
                // capture.
                case 44:
                    List<String> list = new ArrayList<>();
                    list.add(imageFilePath);
                    savePic(list);
                    break;
            }
        } else {
            if (resultCode != activity.RESULT_OK)
                return;
            switch (requestCode) {
                // Property list chosen in GoodsTypeActivity, which zdyPro and the "-1" side entry
                // start. It is saved as JSON under phone + "pro" so that initdate restores it next
                // time. An empty or missing list falls back to initdate's own loading, and the
                // first entry is selected.
                case 6:
                    ss = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    String str = ToolGson.getInstance().toJson(ss);
                    ToolFile.writeFile(phone + "pro", str);
                    Log.e("=======", str + "=====");
                    if (ss == null || ss.size() == 0) {
                        initdate();
                        adapterListView.setChirdPosition(0);
                    } else {
                        // Puts the "-1" picker entry at the top only when it is not already there,
                        // so repeated returns never duplicate it.
                        if (ss.get(0) != null && !ss.get(0).getGuid().equals("-1")) {
                            ss.add(0, pzdy);
                        }
                        adapterListView.setNewData(ss);
                        adapterListView.setChirdPosition(0);
                    }
                    // A property filter that was active is cleared and the search reruns with the
                    // current keyword, because the side list was just replaced.
                    if (!parentGuid.equals("00000000-0000-0000-0000-000000000000") && !parentGuid.equals("")) {
                        parentGuid = "00000000-0000-0000-0000-000000000000";
                        initData(keyword);
                    }
                    break;
                // Sizes chosen through fl_show_size. They are stored on the form product and
                // copied into SearchItemBean entries so that ToolString can render them into
                // tv_size.
                case 22: {
                    ArrayList<PicDictSave> colors = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setSizes(colors);
                    ArrayList<SearchItemBean> list = new ArrayList<>();
                    for (PicDictSave colorsBean : colors) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(colorsBean.getName());
                        searchItemBean.setGuid(colorsBean.getGuid());
                        searchItemBean.setPguid(colorsBean.getPguid());
                        list.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tv_size, list);
                }
                break;
                // Colors chosen through fl_show, stored and rendered into tv_color the same way as
                // the sizes for request 22.
                case 23: {
                    ArrayList<PicDictSave> colors = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setColors(colors);
                    ArrayList<SearchItemBean> list = new ArrayList<>();
                    for (PicDictSave colorsBean : colors) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(colorsBean.getName());
                        searchItemBean.setGuid(colorsBean.getGuid());
                        searchItemBean.setPguid(colorsBean.getPguid());
                        list.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tv_color, list);
                }
                break;
                // Camera result that arrived with an intent; the photo is still read from
                // imageFilePath.
                case 44:
                    List<String> list = new ArrayList<>();
                    list.add(imageFilePath);
                    savePic(list);
                    break;
                // GoodsAddActivity returned the guid of the product it saved. addpro resets the
                // form and passes that guid to the host activity.
                case 102:
                    addpro(data.getStringExtra("goods"));
                    break;
                // Single gallery pick. ImgUtil resolves the returned content into a file path,
                // which becomes the new imageFilePath before upload.
                case 144:
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> pathList = new ArrayList<>();
                    pathList.add(imageFilePath);
                    savePic(pathList);
                    break;
                // Multi-image pick resolved by ImgUtil. A null result becomes an empty list, and
                // savePic only runs when at least one path came back.
                case 244:
                    Log.e("---------", "返回数据");
                    List<String> pathlist1 = new ArrayList<>();
                    pathlist1 = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (pathlist1 == null) {
                        pathlist1 = new ArrayList<>();
                    }
                    if (pathlist1.size() != 0) {
                        savePic(pathlist1);
                    }
                    break;
                // Stores the returned image string on the form product, if one exists.
                case 1000:
                    String imagestring = data.getStringExtra("imagestring");
                    if (goodsinfo != null) {
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;
            }
        }
    }

    /**
     * Properties loaded from the database by initdate when no list has been saved to file.
     */
    ArrayList<PicDictSave> allpic;
    /**
     * The "-1" side entry that opens the property picker. initdate creates it and keeps it first
     * in the list.
     */
    PicDictSave pzdy;
    /**
     * Side list currently shown. It is written to file in result 6 and passed to the picker by
     * zdyPro and the "-1" entry.
     */
    ArrayList<PicDictSave> ss;

    /**
     * Shows the side list only while not open. It also drops any active property filter, marks the
     * "all" row and reruns the search. Nothing happens before views are bound, while rl_all is
     * still null.
     */
    public void setOpen(boolean open) {
        if (rl_all != null) {
            ll_left.setVisibility(open ? View.GONE : View.VISIBLE);
            if (parentGuid != null && !parentGuid.equals("") && !parentGuid.equals("00000000-0000-0000-0000-000000000000")) {
                parentGuid = "00000000-0000-0000-0000-000000000000";
                if (adapterListView != null) {
                    adapterListView.setChirdPosition(-1);
                }
                v_select.setVisibility(View.VISIBLE);
                rl_all.setBackgroundColor(Color.WHITE);
                tv_name.setTextColor(getResources().getColor(R.color.textf88c5a));
                initData(keyword);
            }
        }
    }

    /**
     * Resets the quick-add form and the form product to a new blank state, then reports guid to
     * the host. Version becomes -1, so the version++ in ll_addgoods sends 0 on the first save.
     * Both the image and the add panel are hidden again. iv_close passes null, and saves pass the
     * saved guid.
     */
    private void addpro(String guid) {
        tv_color.setText("");
        tv_size.setText("");
        metProductName.setText("");
        metProductCostprice.setText(ToolString.getInstance().doudefalt());
        metProductRetailprice.setText(ToolString.getInstance().doudefalt());
        metProductNo.setText("");
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        goodsinfo.setId(0);
        goodsinfo.version = -1;
        goodsinfo.setGuid(null);
        goodsinfo.setColors(null);
        goodsinfo.setSizes(null);
        goodsinfo.setPicurl(null);
        goodsinfo.setProimages(null);
        ivPicShow.setVisibility(View.GONE);
        ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
        view_addgoods.setVisibility(View.GONE);
        ivPicShow.setVisibility(View.GONE);
        tv_show_pic.setVisibility(View.VISIBLE);
        if (getActivity() instanceof SaleOrderPicActivity) {
            ((SaleOrderPicActivity) getActivity()).upGuid(guid);
        } else if (getActivity() instanceof InventOrderPicActivity) {
            ((InventOrderPicActivity) getActivity()).upGuid(guid);
        }
    }

    /**
     * Uploads local files through ToolUpPic, which calls back with server file entries, or with
     * null on failure. With permissiontype 1 the images go to the tapped grid product through
     * PicUpLoad. Otherwise they are appended to the form product's images, saved through
     * ImageListSave_V2, and the first image is shown.
     */
    private void savePic(List<String> pathList) {
        if (pathList == null) {
            return;
        }
        ToolUpPic.getInstance().savePic(pathList, activity, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(ArrayList<PicturePostBack> backs) {
                // The progress dialog is closed 300 ms later. Because this is posted on ivPicShow,
                // it only happens while that view exists.
                if (ivPicShow != null) {
                    ivPicShow.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.dismissProgressDialog();
                        }
                    }, 300);
                }
                if (backs == null) {
                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each returned file becomes an ImagePic. The mime types image/jpg and image/jpeg
                // get the picture label, and every other type gets the video label.
                ArrayList<ImagePic> pics = new ArrayList<>();
                for (PicturePostBack back : backs) {
                    String minetype = back.getMinetype();
                    pics.add(new ImagePic(back.getFileurl(),
                            minetype.equals("image/jpg") || minetype.equals("image/jpeg") ? "图片" : "视频",
                            minetype, ""));
                }
                if (permissiontype == 1) {
                    PicUpLoad(pics);
                } else {
                    // Creates and attaches the image list when the product has none yet, so the
                    // addAll below always lands on the product's own list.
                    imagePicsold = goodsinfo.getProimages();
                    if (imagePicsold == null) {
                        imagePicsold = new ArrayList<>();
                        goodsinfo.setProimages(imagePicsold);
                    }
                    imagePicsold.addAll(pics);
                    goodsinfo.setProimages(imagePicsold);
                    if (ll_fragment_root != null) {
                        // Deferred by 10 ms through ll_fragment_root. The request carries the form
                        // product's guid, which fl_pic guaranteed, together with the whole
                        // accumulated list, not only the new images.
                        ll_fragment_root.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ImageListSave save = new ImageListSave();
                                save.setGuid(goodsinfo.getGuid());
                                save.setId(0);
                                save.setImages(imagePicsold);
                                ImageListSave_V2(save);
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

    /**
     * Attaches pictures to the grid product stored in customer by onPicClick. On code 0 it shows
     * the first image at width 200 in imageViewPic and writes customer back at currentPosition, so
     * it needs at least one image and both fields set. On 1011 it logs in again with netType 2.
     */
    private void PicUpLoad(ArrayList<ImagePic> imagePics) {
        this.imagePics = imagePics;
        PicUpLoad picUpLoad = new PicUpLoad();
        picUpLoad.setProimages(imagePics);
        picUpLoad.setGuid(customer.getGuid());
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PicUpLoad(picUpLoad).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            ImageShowManager.getInstance().setNormalImage(imagePics.get(0).getPicurl() + "?width=200", imageViewPic);
                            adapterGoods.getData().set(currentPosition, customer);
                            adapterGoods.notifyItemChanged(currentPosition);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "product/picUpLoad"));
    }

    /**
     * Saves the form product's image list. Success is silent and only error codes open a dialog;
     * 1011 logs in again and callBack repeats this call with the stored imageListSave.
     */
    private void ImageListSave_V2(ImageListSave imageListSave) {
        this.imageListSave = imageListSave;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(imageListSave).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code != 0) {
                            MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, "Product/ImageListSave"));
    }

    /**
     * Decides whether another picture may be added. ispic takes the remaining days of the last
     * service with pstype 103; when no such service exists it keeps its earlier value. Above 7
     * days there is no limit. Otherwise a product may hold up to 9 images: with 8 images, 9 - 8 =
     * 1 > 0 and the picker opens, while with 9 images PayUtils starts the flow for service 103.
     */
    private void add() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        String services = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> serviceBeans = ToolGson.getInstance().jsonToList(services, LoginResponse.ServiceBean.class);
        if (serviceBeans != null) {
            for (LoginResponse.ServiceBean serviceBean : serviceBeans) {
                if (serviceBean.getPstype() == 103) {
                    ispic = serviceBean.getRemaindays();
                }
            }
        }
        if (ispic > 7) {
            pic();
        } else {
            List<ImagePic> proimages = goodsinfo.getProimages();
            if (proimages == null) {
                proimages = new ArrayList<>();
                goodsinfo.setProimages(proimages);
            }
            int size = proimages.size();
            if (size <= 9 && 9 - size > 0) {
                pic();
            } else {
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo("103", 1);
            }
        }
    }

    /**
     * Opens the picker only when both storage and camera permissions are held. Otherwise it asks
     * for both, and onRequestPermissionsResult below comes back here once every permission is
     * granted.
     */
    private void pic() {
        boolean storage = PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean camera = PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA");
        if (storage && camera) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // Any refused permission stops here without
            // opening the picker.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // permissiontype is only ever set to 0 or 1, so any grant retries the picture flow for
            // the current target.
            if (permissiontype == 0 || permissiontype == 1) {
                pic();
            }
        }
    }

    /**
     * Offers the album, which uses ACTION_PICK and returns as request 144, or the camera, which
     * uses ACTION_IMAGE_CAPTURE and returns as request 44.
     */
    private void uppic() {
        PopAddPic popAddPic = new PopAddPic(activity, false);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 144);
                dialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                dialog.dismissWithAnimation();
                // The camera always writes to the same file name under
                // ConstantManager.pathAbsolutePath, so each capture replaces the previous one. The
                // path is stored first so that onActivityResult can find the photo.
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File file = new File(imageFilePath);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri;
                // From Android M on, the file is shared through FileProvider with the authority
                // packageName + ".fileprovider" and a read grant. Earlier versions pass a plain
                // file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 44);
            }
        });
        // Anchored under the form image with a 180 dp x offset for the form, or under the tapped
        // grid image with an offset of -1 for a grid product.
        popAddPic.showAsDropDown(permissiontype == 0 ? ivPicShow : imageViewPic,
                permissiontype == 0 ? DisplayUtil.dip2px(getActivity(), 180.0f) : -1, y);
    }

    /**
     * Copies the form into the form product, giving it a random guid when it has none and setting
     * fixed defaults: id 0, refcount -1, not stopped, empty clevel and slevel arrays. A price that
     * is blank or fails isrealNumber becomes 0; a valid price goes through ToolString.number and
     * then ToolPhoneEmail.doubleToLong.
     */
    private Goodsinfo addPro() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        goodsinfo.setId(0);
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");
        goodsinfo.setPackagecount(ToolString.getInstance().getPackcount());
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());
        String costprice = metProductCostprice.getText().toString();
        if (!TextUtils.isEmpty(costprice.trim()) && ToolString.getInstance().isrealNumber(costprice)) {
            goodsinfo.setCprice(ToolPhoneEmail.getInstance().doubleToLong(ToolString.getInstance().number(costprice)));
        } else {
            goodsinfo.setCprice(0L);
        }
        String retailprice = metProductRetailprice.getText().toString();
        if (!TextUtils.isEmpty(retailprice.trim()) && ToolString.getInstance().isrealNumber(retailprice)) {
            goodsinfo.setTprice(ToolPhoneEmail.getInstance().doubleToLong(ToolString.getInstance().number(retailprice)));
        } else {
            goodsinfo.setTprice(0L);
        }
        return goodsinfo;
    }

    /**
     * Picture button of the form. A guid is assigned first because savePic later saves the image
     * list under goodsinfo.getGuid(). It needs the product_image permission, and permissiontype 0
     * sends uploads to the form.
     */
    @OnClick(R.id.fl_pic)
    void fl_pic() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        if (permisstionsUtils.getPermissions("product_image")) {
            permissiontype = 0;
            add();
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * Opens the full add screen with the form's current values once product_edit is allowed and
     * the name is not blank. The screen returns through request 102.
     */
    @OnClick(R.id.tv_addgoods_more)
    void tv_addgoods_more() {
        if (!permisstionsUtils.getPermissions("product_edit")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        addPro();
        if (TextUtils.isEmpty(metProductName.getText().toString().trim())) {
            ToolDialog.dialogShow(activity, "你输入名称不能为空");
        } else {
            GoodsAddActivity.start(this, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
        }
    }

    /**
     * Saves the form product directly. The trimmed name must be non-empty and at most 100
     * characters. The version is raised before Save_V2, so a product fresh from addpro (-1) goes
     * out as version 0.
     */
    @OnClick(R.id.ll_addgoods)
    void ll_addgoods() {
        if (!permisstionsUtils.getPermissions("product_edit")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        addPro();
        String name = metProductName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToolDialog.dialogShow(activity, "你输入名称不能为空");
        } else if (name.length() > 100) {
            ToolDialog.dialogShow(activity, "商品名称最大长度100");
        } else {
            goodsinfo.version++;
            Save_V2();
        }
    }

    /**
     * Sends goodsinfo as it currently is. On code 0 the guid is kept and addpro clears the form
     * and reports that guid to the host. On 1011 it logs in again with netType 1, and callBack
     * resends the same product object.
     */
    private void Save_V2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            guid = goodsinfo.getGuid();
                            addpro(guid);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "Product/productsave_v2"));
    }

    /**
     * Size picker (type 2, request 22). It receives the form product's guid, so a random guid is
     * assigned first when the product has none.
     */
    @OnClick(R.id.fl_show_size)
    void fl_show_size() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);
    }

    /**
     * Discards the form and tells the host with a null guid.
     */
    @OnClick(R.id.iv_close)
    void iv_close() {
        addpro(null);
    }

    /**
     * Color picker (type 1, request 23), with the same guid rule as fl_show_size.
     */
    @OnClick(R.id.fl_show)
    void fl_show() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 23, 0);
    }

    /**
     * Reads the order type and the cguid before adapter(), because adapter builds the grid adapter
     * with ordertype and loads the side list at its end.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        ordertype = getArguments().getInt("ordertype", 1);
        cguid = ToolFile.getString(phone + "cguid");
        if (ordertype == 1) {
            ll_left.setVisibility(View.VISIBLE);
        }
        adapter();
    }

    /**
     * Sets the quantity of the first grid product with this guid to 0 and refreshes only that
     * cell. An unknown guid or an empty grid changes nothing.
     */
    public void clearNum(String guid) {
        if (adapterGoods == null || adapterGoods.getT() == null) {
            return;
        }
        List<ProInfo> goodsinfo1 = adapterGoods.getT();
        int size = goodsinfo1.size();
        int pos = -1;
        for (int i = 0; i < size; i++) {
            if (goodsinfo1.get(i) != null && goodsinfo1.get(i).getGuid() != null && goodsinfo1.get(i).getGuid().equals(guid)) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            adapterGoods.getT().get(pos).num = 0;
            adapterGoods.notifyItemChanged(pos);
        }
    }

    /**
     * Sets every loaded product's quantity to 0, refreshes the grid only when it holds items, and
     * then allpic marks the "all" row, reloading if a filter was active.
     */
    public void clear() {
        int ss = 0;
        if (adapterGoods != null) {
            List<ProInfo> goodsinfo1 = adapterGoods.getT();
            int size = goodsinfo1.size();
            for (int i = 0; i < size; i++) {
                goodsinfo1.get(i).num = 0;
            }
            ss = size;
            if (ss != 0) {
                adapterGoods.notifyDataSetChanged();
            }
        }
        allpic();
    }

    /**
     * Writes the host's quantity into the matching grid product, but only when the current
     * quantity is 0 or less, the new one is 0 or less, or the product is isonly. For example, a
     * product that is not isonly and already shows 3 keeps 3 when 5 arrives, while a product at 0
     * becomes 5. The long value is cast to int.
     */
    public void addNum(String guid, long num) {
        if (adapterGoods == null) {
            return;
        }
        boolean isonly = false;
        List<ProInfo> goodsinfo1 = adapterGoods.getT();
        int size = goodsinfo1.size();
        int pos = -1;
        for (int i = 0; i < size; i++) {
            if (goodsinfo1.get(i) != null && goodsinfo1.get(i).getGuid() != null && goodsinfo1.get(i).getGuid().equals(guid)) {
                pos = i;
                isonly = goodsinfo1.get(i).isonly;
                break;
            }
        }
        Log.e("--------", guid + "======" + num);
        if (pos != -1 && (adapterGoods.getT().get(pos).num <= 0 || num <= 0 || isonly)) {
            adapterGoods.getT().get(pos).num = (int) num;
            adapterGoods.notifyItemChanged(pos);
        }
    }

    /**
     * Waits 100 ms and drops a pending reload, so fast typing causes one search, from page 1.
     */
    public void newInstancegoSearchGoodsInfoByWordsCustomer(String keyword) {
        this.keyword = keyword;
        pageNumber = 1;
        // A null keyword is stored as "", so later string comparisons in sourceProduct have a
        // value to work on.
        if (keyword == null) {
            this.keyword = "";
        }
        if (delayRunCustomer != null && rl_goods != null) {
            rl_goods.removeCallbacks(delayRunCustomer);
        }
        if (rl_goods != null) {
            rl_goods.postDelayed(delayRunCustomer, 100);
        }
    }

    /**
     * Immediate search with no debounce. It rebuilds the adapters when destroy cleared them and
     * does nothing until the grid view is bound.
     */
    public void setKeywordcustomer(String keyword) {
        this.keyword = keyword;
        pageNumber = 1;
        if (rl_goods != null) {
            if (adapterGoods == null) {
                adapter();
            }
            ll_fragment_root.setVisibility(View.VISIBLE);
            initData(keyword);
        }
    }

    /**
     * Reads the keyword field when it runs, not when it was posted, so the last text typed within
     * the 100 ms wins.
     */
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initData(keyword);
        }
    };

    /**
     * source runs on a computation thread; the result is delivered on the main thread and then
     * posted again through rl_goods, and only while rl_goods is still set. Before that, each
     * product gets isonly, meaning exactly one color and one size, and a quantity from the saved
     * order draft stored under ToolOrder.getKey(ordertype).
     */
    private void initData(String keywork) {
        ll_fragment_root.setVisibility(View.VISIBLE);
        Observable.create(new Observable.OnSubscribe<ArrayList<ProInfo>>() {
            @Override
            public void call(Subscriber<? super ArrayList<ProInfo>> subscriber) {
                ArrayList<ProInfo> goodsByKeyword = source(keywork);
                if (adapterGoods != null) {
                    // A first page shorter than 40 rows is the whole result, so its size becomes
                    // the total. An empty later page sets the total to what is already loaded, so
                    // sourceProduct ends loading.
                    if (goodsByKeyword.size() < 40 && pageNumber == 1) {
                        totalcount = goodsByKeyword.size();
                    } else if (goodsByKeyword.size() == 0 && pageNumber != 1) {
                        totalcount = adapterGoods.getCount();
                    }
                }
                String r = ToolFile.getRead(ToolOrder.getInstance().getKey(ordertype));
                InventoryDate inventoryDate = ToolGson.getInstance().jsonToBean(r, InventoryDate.class);
                if (inventoryDate == null) {
                    inventoryDate = new InventoryDate();
                    inventoryDate.setOrderid(null);
                }
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                int size = goodsByKeyword.size();
                for (int x = 0; x < size; x++) {
                    ProInfo proInfo = goodsByKeyword.get(x);
                    String guid = proInfo.getGuid();
                    // LIKE with a bare guid and no wildcards matches only that guid, ignoring
                    // ASCII case as SQLite's LIKE does.
                    List<ProColors> lightsourceTypes = MyApplication.getInstance().getDaoSession2().getProColorsDao().queryBuilder().where(ProColorsDao.Properties.pguid.like(guid)).list();
                    List<ProSizes> faceShapeTypes = MyApplication.getInstance().getDaoSession2().getProSizesDao().queryBuilder().where(ProSizesDao.Properties.pguid.like(guid)).list();
                    boolean isOnly = false;
                    if (lightsourceTypes.size() == 1 && faceShapeTypes.size() == 1) {
                        isOnly = true;
                    }
                    proInfo.isonly = isOnly;
                    InventoryDateDetail inventoryDateDetail = null;
                    // The draft is searched only when the saved text is not blank and holds
                    // details; the first detail whose pguid equals the product guid is used.
                    if (!r.trim().equals("") && details != null && details.size() != 0) {
                        for (InventoryDateDetail detail : details) {
                            if (detail.getPguid().equals(guid)) {
                                inventoryDateDetail = detail;
                                break;
                            }
                        }
                    }
                    // For example, a product with one color and one size whose draft detail has a
                    // single colorsize entry with piececount 4 gets num 4 and stays isonly. If
                    // that detail has two entries it stops being isonly. A product with several
                    // colors takes the detail's quantity instead.
                    if (isOnly) {
                        if (inventoryDateDetail != null) {
                            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
                            if (colorsizes != null && colorsizes.size() == 1) {
                                long pieceCount = colorsizes.get(0).getPiececount();
                                proInfo.proColors = (ArrayList<ProColors>) lightsourceTypes;
                                proInfo.proSizes = (ArrayList<ProSizes>) faceShapeTypes;
                                proInfo.num = (int) pieceCount;
                                proInfo.isonly = true;
                            } else {
                                proInfo.isonly = false;
                            }
                        } else {
                            proInfo.proColors = (ArrayList<ProColors>) lightsourceTypes;
                            proInfo.proSizes = (ArrayList<ProSizes>) faceShapeTypes;
                            proInfo.num = 0;
                        }
                    } else {
                        if (inventoryDateDetail != null) {
                            proInfo.num = (int) inventoryDateDetail.getQuantity();
                            proInfo.isonly = false;
                        }
                    }
                    goodsByKeyword.set(x, proInfo);
                }
                subscriber.onNext(goodsByKeyword);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<ProInfo>>() {
                    @Override
                    public void call(final ArrayList<ProInfo> goodsinfos) {
                        if (rl_goods != null) {
                            rl_goods.post(new Runnable() {
                                @Override
                                public void run() {
                                    sourceProduct(goodsinfos, keywork);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Searches the local products by item number, name, short spelling or price,
     * optionally limited to the selected property, one page at a time.
     *
     * @param keyword The search text
     * @return The products of the current page
     */
    private ArrayList<ProInfo> source(String keyword) {
        // A null keyword is treated as empty. A blank keyword matches every row through "%", and
        // the price comparison then compares against "".
        if (keyword == null) {
            keyword = "";
        }
        String searchString = "%" + keyword + "%";
        if (keyword == null || keyword.trim().equals("")) {
            keyword = "";
            searchString = "%";
        }
        try {
            String parentGuidString = "";
            // Only a parentGuid that is neither "" nor the all-zero guid adds the property
            // subquery. Its placeholder comes last, so parentGuid is appended as the fifth
            // argument after the three LIKE patterns and the price text.
            boolean byParent = !parentGuid.equals("") && !parentGuid.equals("00000000-0000-0000-0000-000000000000");
            if (byParent) {
                parentGuidString = " where a.guid in (select pguid from ProProperties where dguid = ?) ";
            }
            Log.e("-------属性数据", parentGuidString);
            String[] args = byParent
                    ? new String[]{searchString, searchString, searchString, keyword, parentGuid}
                    : new String[]{searchString, searchString, searchString, keyword};
            String sqlfirst = "";
            // Three selects are joined by union and tagged id 1 for item number matches, 2 for
            // name or shortspell matches, and 3 for an exact price match. distinct over the
            // columns without id merges a product that several selects matched. For the price
            // match, a tprice of 25000 gives 25000/1000 = 25 and matches the keyword "25" when the
            // column holds an integer. Order type 1 compares tprice; other types compare cprice.
            if (ordertype == 1) {
                sqlfirst = "select distinct itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel " +
                        " from (select 1 as id , itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where itemno like ?"
                        + " union select 2 as id , itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where name like ?" +
                        " or shortspell like ?" +
                        " union select 3 as id, itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where cast(tprice/1000 as varchar) = ?" + " order by id,itemno desc ,name desc ,tprice desc ) a  " + parentGuidString + " limit ";
            } else {
                sqlfirst = "select distinct itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel " +
                        " from (select 1 as id , itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where itemno like ?"
                        + " union select 2 as id , itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where name like ?" +
                        " or shortspell like ?" +
                        " union select 3 as id, itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where cast(cprice/1000 as varchar) = ?" + " order by id,itemno desc ,name desc ,tprice desc ) a " + parentGuidString + " limit ";
            }
            // Only the first page counts matches, reading up to 1000 rows, so totalcount is at
            // most 1000 for later load-more checks.
            if (pageNumber == 1) {
                String sql = sqlfirst + " 1000 offset 0 ";
                SQLiteDatabase db = MyApplication.getInstance().getDb2();
                if (db != null) {
                    Cursor cursor = db.rawQuery(sql, args);
                    cursor.moveToFirst();
                    totalcount = cursor.getCount();
                    cursor.close();
                }
            }
            // Page query: 40 rows at offset (pageNumber - 1) * 40. Both queries receive the same
            // argument array.
            sqlfirst += ("40 offset " + (pageNumber - 1) * 40);
            Log.e("------", sqlfirst);
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            if (db != null) {
                Cursor cursor = db.rawQuery(sqlfirst, args);
                ArrayList<ProInfo> goodsinfos = new ArrayList<>();
                if (cursor == null) {
                    return goodsinfos;
                }
                // Every column is read by name into a new ProInfo. A missing database or a null
                // cursor gives an empty list.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ProInfo goodsinfo = new ProInfo();
                    String itemno = cursor.getString(cursor.getColumnIndex("itemno"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    long tprice = cursor.getLong(cursor.getColumnIndex("tprice"));
                    String guid = cursor.getString(cursor.getColumnIndex("guid"));
                    String picurl = cursor.getString(cursor.getColumnIndex("picurl"));
                    long cprice = cursor.getLong(cursor.getColumnIndex("cprice"));
                    int packagecount = cursor.getInt(cursor.getColumnIndex("packagecount"));
                    String sunit = cursor.getString(cursor.getColumnIndex("sunit"));
                    String bunit = cursor.getString(cursor.getColumnIndex("bunit"));
                    String clevel = cursor.getString(cursor.getColumnIndex("clevel"));
                    String slevel = cursor.getString(cursor.getColumnIndex("slevel"));
                    goodsinfo.setCprice(cprice);
                    goodsinfo.setPackagecount(packagecount);
                    goodsinfo.setSunit(sunit);
                    goodsinfo.setBunit(bunit);
                    goodsinfo.clevel = clevel;
                    goodsinfo.slevel = slevel;
                    goodsinfo.setPicurl(picurl);
                    goodsinfo.setGuid(guid);
                    goodsinfo.setName(name);
                    goodsinfo.setTprice(tprice);
                    goodsinfo.setItemno(itemno);
                    goodsinfos.add(goodsinfo);
                    cursor.moveToNext();
                }
                cursor.close();
                return goodsinfos;
            }
        } catch (SQLiteException ee) {
            // If the SQL fails, greenDAO runs a simpler search on name, item number or shortspell
            // with the same 40-row paging. This path has no price match and no property filter,
            // and does not touch totalcount. Any other exception gives an empty list.
            List<Goodsinfo> goodsinfos1 = MyApplication.getInstance().getDaoSession2().getGoodsinfoDao().queryBuilder().whereOr(GoodsinfoDao.Properties.name.like(searchString),
                    GoodsinfoDao.Properties.itemno.like(searchString),
                    GoodsinfoDao.Properties.shortspell.like(searchString)).orderAsc(GoodsinfoDao.Properties.itemno).offset((pageNumber - 1) * 40).limit(40).list();
            ArrayList<ProInfo> goodsinfos = new ArrayList<>();
            for (Goodsinfo goodInfo : goodsinfos1) {
                ProInfo goodsinfo = new ProInfo();
                goodsinfo.setCprice(goodInfo.getCprice());
                goodsinfo.setPackagecount(goodInfo.getPackagecount());
                goodsinfo.setSunit(goodInfo.getSunit());
                goodsinfo.setBunit(goodInfo.getBunit());
                goodsinfo.clevel = goodInfo.getClevel();
                goodsinfo.slevel = goodInfo.getSlevel();
                goodsinfo.setPicurl(goodInfo.getPicurl());
                goodsinfo.setGuid(goodInfo.getGuid());
                goodsinfo.setName(goodInfo.getName());
                goodsinfo.setTprice(goodInfo.getTprice());
                goodsinfo.setItemno(goodInfo.getItemno());
                goodsinfos.add(goodsinfo);
            }
            return goodsinfos;
        } catch (Exception e) {

        }
        return new ArrayList<>();
    }

    /**
     * Selected side-list property. "" and the all-zero guid both mean no property filter in
     * source, and several handlers switch between them and a real guid.
     */
    private String parentGuid = "";

    /**
     * Runs on the main thread with the page source returned. A first page with no results for a
     * non-empty keyword switches to the quick-add form, prefilled with the keyword as the name and
     * also as the item number when isItemNo accepts it. Otherwise the grid is shown: page 1
     * replaces the data, later pages append.
     */
    private void sourceProduct(List<ProInfo> result, String keyowrd) {
        if (result == null) {
            result = new ArrayList<>();
        }
        if (pageNumber == 1 && result.size() == 0 && !keyowrd.equals("")) {//没有搜素到数据
            view_addgoods.setVisibility(View.VISIBLE);
            rl_goods.setVisibility(View.GONE);
            goodsinfo = new Goodsinfo();
            if (ToolString.getInstance().isItemNo(keyowrd)) {
                metProductNo.setText(keyowrd);
            } else {
                metProductNo.setText("");
            }
            metProductName.setText(keyowrd);
            ivPicShow.setVisibility(View.GONE);
            tv_show_pic.setVisibility(View.VISIBLE);
            metProductCostprice.setText(ToolString.getInstance().doudefalt());
            metProductRetailprice.setText(ToolString.getInstance().doudefalt());
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            adapterGoods.loadMoreEnd();
        } else {
            rl_goods.setVisibility(View.VISIBLE);
            view_addgoods.setVisibility(View.GONE);
            // For a first page with a keyword, an isIsnosource placeholder that leads to the add
            // screen is added. It is appended after fewer than 5 results; otherwise it goes at
            // index 5 and totalcount grows by one, so 12 results give 13 cells with the
            // placeholder as the sixth.
            if (pageNumber == 1 && !keyowrd.equals("")) {
                ProInfo updatecustomer = new ProInfo();
                updatecustomer.isIsnosource = true;
                if (result.size() < 5) {
                    result.add(updatecustomer);
                } else {
                    totalcount = totalcount + 1;
                    result.add(5, updatecustomer);
                }
            }
            if (pageNumber == 1) {
                adapterGoods.updateListView(result, keyowrd);
            } else {
                adapterGoods.addData(result);
            }
            adapterGoods.loadMoreComplete();
        }
        // Loading ends once the grid holds exactly totalcount items.
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
        }
        Log.e("--------totalcount", totalcount + "=======" + pageNumber + "====" + keyowrd);
    }

    /**
     * 加载更多时获取数据
     */
    private void loadData() {
        pageNumber++;
        initData(keyword);
    }

    @OnClick(R.id.rl_all)
    void allpic() {
        adapterListView.setChirdPosition(-1);
        v_select.setVisibility(View.VISIBLE);
        rl_all.setBackgroundColor(Color.WHITE);
        tv_name.setTextColor(getResources().getColor(R.color.textf88c5a));
        if (!parentGuid.equals("00000000-0000-0000-0000-000000000000")) {
            parentGuid = "00000000-0000-0000-0000-000000000000";
            initData(keyword);
        }
    }

    @OnClick(R.id.tv_name)
    void zdyPro() {
        GoodsTypeActivity.start(this, 3, ss, 6, 1);
    }

    /**
     * Builds both lists and ends with initdate, which needs adapterListView to exist.
     */
    private void adapter() {
        ArrayList<PicDictSave> goodsinfos = new ArrayList<>();

        adapterListView = new GoodProAdapter(R.layout.item_proall, goodsinfos, new GoodProAdapter.IOnItemClickListener() {
            @Override
            public void onViewClick(View view, PicDictSave object) {
                // The "-1" entry resets the filter to none and opens the property picker. A real
                // entry becomes the filter and reruns the search. Either way, the "all" row is
                // dimmed only when no filter was active before.
                if (object.getGuid().equals("-1")) {
                    if (parentGuid != null && (parentGuid.equals("00000000-0000-0000-0000-000000000000") || parentGuid.equals(""))) {
                        v_select.setVisibility(View.INVISIBLE);
                        rl_all.setBackgroundColor(Color.TRANSPARENT);
                        tv_name.setTextColor(getResources().getColor(R.color.text49));
                    }
                    parentGuid = "00000000-0000-0000-0000-000000000000";
                    adapterListView.setChirdPosition(0);
                    GoodsTypeActivity.start(GoodListPicOrderFrament.this, 3, ss, 6, 1);
                } else {
                    if (parentGuid != null && (parentGuid.equals("00000000-0000-0000-0000-000000000000") || parentGuid.equals(""))) {
                        v_select.setVisibility(View.INVISIBLE);
                        rl_all.setBackgroundColor(Color.TRANSPARENT);
                        tv_name.setTextColor(getResources().getColor(R.color.text49));
                        parentGuid = object.getGuid();
                        adapterListView.setChirdPosition(object.getPos());
                        initData(keyword);
                    } else {
                        parentGuid = object.getGuid();
                        adapterListView.setChirdPosition(object.getPos());
                        initData(keyword);
                    }
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_pro.setLayoutManager(manager);
        rl_pro.setHasFixedSize(true);
        rl_pro.setNestedScrollingEnabled(false);
        rl_pro.setAdapter(adapterListView);
        ArrayList<ProInfo> goodsinfolist = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewPicAdapter(ordertype, R.layout.item_goodselect_gridviewpichd, goodsinfolist, new GoodsSelectGridViewPicAdapter.IOnItemClickListener() {
            @Override
            public void onViewClick(View view, View viewTop, ProInfo object) {
                onClickView(view, viewTop, object);
            }

            // A product without a picture starts the upload flow for that cell: the target is
            // stored before the permission check and permissiontype is set to 1. A product with a
            // picture opens the full-size viewer.
            @Override
            public void onPicClick(View view, ProInfo object) {
                String imagestring = object.getPicurl();
                if (imagestring == null || imagestring.length() == 0) {
                    currentPosition = object.getPosition();
                    customer = object;
                    imageViewPic = (ImageView) view;
                    permissiontype = 1;
                    if (!permisstionsUtils.getPermissions("product_image")) {
                        ToolDialog.dialogShow(activity, "没有权限");
                        return;
                    }
                    pic();
                } else {
                    GoodsPicMaxActivity.start(activity, imagestring, object.getGuid(), object.getName() + "/" + object.getItemno());
                }
            }

            // Only for the two known hosts. Position 0 opens the keypad dialog; any other value is
            // added to the quantity as a step, so 2 with step -1 becomes 1. The label color and
            // background then follow the sign: black for 0, red for negative, blue for positive.
            // Finally the host receives the new total.
            @Override
            public void onViewNumClick(View view, View viewTop, ProInfo goodsinfo, int position) {
                if (GoodListPicOrderFrament.this.getActivity() instanceof SaleOrderPicActivity || GoodListPicOrderFrament.this.getActivity() instanceof InventOrderPicActivity) {
                    if (position == 0) {
                        num(view, viewTop, goodsinfo);
                    } else {
                        goodsinfo.num = goodsinfo.num + position;
                        adapterGoods.getT().set(goodsinfo.getPosition(), goodsinfo);
                        TextView textView = viewTop.findViewById(R.id.tv_num);
                        int num = goodsinfo.num;
                        textView.setText("数量：" + num);
                        if (num == 0) {
                            textView.setTextColor(Color.BLACK);
                            view.setBackgroundResource(R.drawable.bg_white_e7_3dp);
                        } else if (num < 0) {
                            textView.setTextColor(Color.RED);
                            view.setBackgroundResource(R.drawable.bg_recede_e7_3dp);
                        } else {
                            textView.setTextColor(Color.parseColor("#58b6f4"));
                            view.setBackgroundResource(R.drawable.bg_add_e7_3dp);
                        }
                        if (GoodListPicOrderFrament.this.getActivity() instanceof SaleOrderPicActivity) {
                            ((SaleOrderPicActivity) GoodListPicOrderFrament.this.getActivity())
                                    .addGoods(goodsinfo, goodsinfo.num);
                        } else if (GoodListPicOrderFrament.this.getActivity() instanceof InventOrderPicActivity) {
                            ((InventOrderPicActivity) GoodListPicOrderFrament.this.getActivity())
                                    .addGoods(goodsinfo, goodsinfo.num);
                        }
                    }
                }
            }
        });

        GridLayoutManager manager1 = new GridLayoutManager(activity, 3);
        manager1.setSmoothScrollbarEnabled(true);
        manager1.setAutoMeasureEnabled(true);
        rl_goods.setLayoutManager(manager1);
        rl_goods.setHasFixedSize(true);
        rl_goods.setNestedScrollingEnabled(false);
        rl_goods.setAdapter(adapterGoods);
        rl_goods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag on the grid tells the host to close its keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (GoodListPicOrderFrament.this.getActivity() instanceof SaleOrderPicActivity) {
                        ((SaleOrderPicActivity) GoodListPicOrderFrament.this.getActivity())
                                .closeKeyboard();
                    } else if (GoodListPicOrderFrament.this.getActivity() instanceof InventOrderPicActivity) {
                        ((InventOrderPicActivity) GoodListPicOrderFrament.this.getActivity())
                                .closeKeyboard();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Loads the next page while totalcount exceeds the loaded items, and otherwise switches
        // load-more off.
        adapterGoods.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapterGoods == null || adapterGoods.getData() == null) {
                    return;
                }
                if (totalcount > adapterGoods.getData().size()) {
                    loadData();
                } else {
                    adapterGoods.setEnableLoadMore(false);
                }
            }
        }, rl_goods);
        initdate();
    }

    /**
     * Prefers the side list saved under phone + "pro". If there is none, it loads dtype 3
     * properties that are not stopped and whose pguid is not the all-zero guid, ordered by isstop
     * and then orderno. Either way the "-1" entry is put first, once.
     */
    private void initdate() {
        ss = ToolGson.getInstance().jsonToList(ToolFile.getRead(phone + "pro"), PicDictSave.class);
        pzdy = new PicDictSave("自定义属性", "-1", "-1");
        if (ss != null && ss.size() != 0) {
            if (!ss.get(0).getGuid().equals("-1")) {
                ss.add(0, pzdy);
            }
            adapterListView.setNewData(ss);
        } else {
            try {
                allpic = (ArrayList<PicDictSave>) instance.getDaoSession2().getPicDictSaveDao().queryBuilder().where(
                        PicDictSaveDao.Properties.dtype.eq(3),
                        PicDictSaveDao.Properties.pguid.notEq("00000000-0000-0000-0000-000000000000"),
                        PicDictSaveDao.Properties.isstop.eq("False")).orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
                // An empty query result makes get(0) throw, which lands in the catch below: the
                // filter is reset and the error goes to ToolSql.down with the host activity.
                if (!allpic.get(0).getGuid().equals("-1")) {
                    allpic.add(0, pzdy);
                }
                adapterListView.setNewData(allpic);
            } catch (Exception e) {
                parentGuid = "00000000-0000-0000-0000-000000000000";
                ToolSql.getInstance().down((BaseActivity) getActivity(), e);
            }
        }
    }

    /**
     * Keypad dialog prefilled with the current quantity. OK parses the text as an int, with empty
     * text meaning 0, stores it in the grid list and updates the cell. A zero value uses a
     * different background here than in onViewNumClick. The host then receives the quantity.
     */
    private void num(View ll_item, View v, ProInfo goodsinfo) {
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, goodsinfo.num + "", "请输入" + goodsinfo.getName() + "/" + goodsinfo.getItemno() + "数量");
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setTitleText("请输入" + goodsinfo.getName() + "/" + goodsinfo.getItemno() + "数量");
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String num = dialog.getText();
                int nums = 0;
                if (num != null && !num.equals("")) {
                    nums = Integer.parseInt(num);
                }
                goodsinfo.num = nums;
                adapterGoods.getT().set(goodsinfo.getPosition(), goodsinfo);
                TextView textView = v.findViewById(R.id.tv_num);
                textView.setText("" + goodsinfo.num);
                int num1 = goodsinfo.num;
                textView.setText("数量：" + num1);
                if (num1 == 0) {
                    textView.setTextColor(Color.BLACK);
                    ll_item.setBackgroundResource(R.drawable.bg_cfcfcf_2);
                } else if (num1 < 0) {
                    textView.setTextColor(Color.RED);
                    ll_item.setBackgroundResource(R.drawable.bg_recede_e7_3dp);
                } else {
                    textView.setTextColor(Color.parseColor("#58b6f4"));
                    ll_item.setBackgroundResource(R.drawable.bg_add_e7_3dp);
                }
                if (GoodListPicOrderFrament.this.getActivity() instanceof SaleOrderPicActivity) {
                    ((SaleOrderPicActivity) GoodListPicOrderFrament.this.getActivity())
                            .addGoods(goodsinfo, goodsinfo.num);
                } else if (GoodListPicOrderFrament.this.getActivity() instanceof InventOrderPicActivity) {
                    ((InventOrderPicActivity) GoodListPicOrderFrament.this.getActivity())
                            .addGoods(goodsinfo, goodsinfo.num);
                }
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(false, false, 2, false);
        keyboardViewDialog.show();
    }

    /**
     * The placeholder cell fills the form with the keyword and opens the full add screen for the
     * product built by addPro (request 102). A product that is not isonly goes to the host's
     * upGoods. An isonly product does nothing here; its quantity changes through onViewNumClick.
     */
    public void onClickView(final View view, View v, final ProInfo object) {
        Log.e("-----", ToolGson.getInstance().toJson(object));
        if (object.isIsnosource) {
            if (ToolString.getInstance().isItemNo(keyword)) {
                metProductNo.setText(keyword);
            } else {
                metProductNo.setText("");
            }
            metProductName.setText(keyword);
            GoodsAddActivity.start(GoodListPicOrderFrament.this, "00000000-0000-0000-0000-000000000000", addPro(), 1, 102, 1);
        } else if (!object.isonly) {
            if (GoodListPicOrderFrament.this.getActivity() instanceof SaleOrderPicActivity) {
                ((SaleOrderPicActivity) GoodListPicOrderFrament.this.getActivity()).upGoods(object);
            } else if (GoodListPicOrderFrament.this.getActivity() instanceof InventOrderPicActivity) {
                ((InventOrderPicActivity) GoodListPicOrderFrament.this.getActivity()).upGoods(object);
            }
        }
    }

    /**
     * Grid product awaiting a picture upload, and its position. onPicClick sets both and PicUpLoad
     * writes the product back there.
     */
    private ProInfo customer;
    private int currentPosition = -1;

    /**
     * Empties the grid, drops the adapter so that setKeywordcustomer rebuilds it, and clears the
     * search state. pageNumber becomes 0, so the next search must reset it to 1.
     */
    @Override
    public void destroy() {
        if (adapterGoods != null) {
            adapterGoods.updateListView(null, null);
        }
        adapterGoods = null;
        cguid = null;
        ordertype = 0;
        keyword = null;
        pageNumber = 0;
    }
}
