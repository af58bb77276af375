/*
 * Runs the product search panel of the sale-order screen. A keyword is either debounced or applied
 * at once. Matching rows are read 40 at a time from the local SQLite products table on a
 * computation thread, each row's num is filled from a cached inventory JSON, and the results
 * appear in a two-column grid. When page one finds nothing for a non-empty keyword, an inline
 * add-product form appears; addPro packs its fields into the shared goodsinfo, which is then saved
 * with Save_V2 or handed to GoodsAddActivity, and pictures uploaded for it are appended and saved
 * with ImageListSave_V2. Picked or newly saved products go back to the host when it is a
 * SaleOrderNewActivity, and both network calls answer code 1011 by logging in again and replaying
 * through callBack.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 订单搜索商品
 */
public class GoodListOrderFrament extends BaseFragmentV4{
    /**
     * Grid of search results; hidden whenever the inline add-product form is shown instead.
     */
    @BindView(R.id.rl_goods)
    RecyclerView rl_goods;
    @BindView(R.id.tv_color)
    TextView tv_color;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    /**
     * Container of the inline add-product form, made visible by sourceProduct only when page one
     * of a non-empty search returns no rows.
     */
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.tv_addgoods_more)
    TextView tvAddgoodsMore;
    @BindView(R.id.ll_addgoods)
    TextView llAddgoods;
    /**
     * Shown by every search that actually runs, and hidden together with the panel when an empty
     * first-page query meets isshowall.
     */
    @BindView(R.id.v_top_shape)
    View v_top_shape;
    /**
     * Root of the whole panel; clicking it calls closefragment, and setKeywordcustomer and
     * initData make it visible again.
     */
    @BindView(R.id.ll_fragment_root)
    View ll_fragment_root;
    /**
     * One-based page index; page n reads rows from offset (n-1)*40, so page 3 starts at row 80.
     * Each new search and each product pick reset it to 1.
     */
    private int pageNumber = 1;
    /**
     * Last search text, reused by loadData for later pages and by the add-product paths to prefill
     * the name and item number.
     */
    private String keyword;
    private GoodsSelectGridViewAdapter adapterGoods;
    private String imageFilePath1 = "";
    /**
     * Receives goodsinfo's guid after a successful Save_V2 and is then handed to addpro.
     */
    String guid;
    /**
     * Read from the arguments in initView; 1 makes the price match use tprice, any other value
     * uses cprice, and it also selects the inventory cache key and is passed to the adapter.
     */
    private int ordertype;
    /**
     * Chooses what callBack replays after a re-login: 0 resends the image list, 1 resends the
     * product. Each onNext sets it just before ToolLogin.jump, so the replay matches the request
     * that got code 1011.
     */
    private int netType=0;
    private CallBack callBack=new CallBack() {
        @Override
        public void back() {
            if (netType==0){
                //保存图片列表
                ImageListSave_V2(imageListSave);
            }else if (netType==1){
                //保存
                Save_V2();
            }
        }
    };
    /**
     * Read from ToolFile under phone+"cguid" in initView and copied into every draft product by
     * addPro.
     */
    private String cguid;
    private int isshare = 0;

    /**
     * ordertype travels in the arguments bundle so it is still there when the fragment is
     * recreated; initView reads it back with a default of 1.
     */
    public static GoodListOrderFrament newInstance(int ordertype) {
        GoodListOrderFrament fragment = new GoodListOrderFrament();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype",ordertype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_goodsorderhd;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void initView(View view) {
        // ordertype and cguid are read before the base initView and before adapter(), because the
        // adapter is handed ordertype when it is built.
        ordertype = getArguments().getInt("ordertype",1);
        cguid = ToolFile.getString(phone+"cguid");
        super.initView(view);
        // Only the first close icon is hidden; the iv_close2 control stays available.
        iv_close.setVisibility(View.GONE);
        // The grid adapter is built once here; setKeywordcustomer builds it again only if it is
        // null.
        adapter();
    }
    /**
     * Holds the camera target path set in uppic or the path resolved from a single gallery pick.
     * It must live in a field because a camera result can arrive with no Intent.
     */
    private String imageFilePath;

    @OnClick(R.id.iv_close)
    void iv_close(){
        addpro(null);
    }

    /**
     * With results in the grid this hides the panel; with an empty grid it resets the add form the
     * same way iv_close does.
     */
    @OnClick(R.id.iv_close2)
    void iv_close2(){
        if (adapterGoods!=null&&adapterGoods.getCount()!=0){
            closefragment();
        }else {
            addpro(null);
        }
    }

    /**
     * Hides only when the grid has items, so a panel that is showing the add form for an empty
     * search stays open; after hiding it calls alph() on the host.
     */
    @OnClick(R.id.ll_fragment_root)
    void closefragment(){
        if (adapterGoods!=null&&adapterGoods.getCount()!=0){
            if (ll_fragment_root!=null){
                ll_fragment_root.setVisibility(View.GONE);
                if (getActivity() instanceof SaleOrderNewActivity) {
                    ((SaleOrderNewActivity) getActivity()).alph();
                }
            }
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Goodsinfo goodsinfo;
        // A capture started with EXTRA_OUTPUT may return a null Intent, so request 44 is handled
        // here using the path kept in imageFilePath; any other result without data is ignored.
        if (data ==null){
            if (resultCode == activity.RESULT_OK) {
                switch(requestCode) {
                    case 44://拍照
                        List<String> akk = new ArrayList<>();
                        akk.add(imageFilePath);
                        savePic(akk);
                        break;
                }
            }

        return;
        }
        // Only RESULT_OK results are acted on, so a cancelled picker or editor leaves goodsinfo
        // unchanged.
        if (resultCode== activity.RESULT_OK  ) {
            ArrayList<SearchItemBean> searchItemBeanList = null;
            ArrayList<PicDictSave> types;
            String imagestring;
            switch (requestCode) {
                // Result 1000 carries an imagestring extra, which is stored on the current draft
                // when one exists.
                case 1000:
                    imagestring = data.getStringExtra("imagestring");
                    goodsinfo = this.goodsinfo;
                    if (goodsinfo!=null){
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;
                // Multi-pick from uppic; ImgUtil resolves at most 9 paths, and a null or empty
                // result returns before any upload starts.
                case 244:
                    Log.e("---------","返回数据");
                    List<String> list = new ArrayList<>();
                    list = ImgUtil.getInstance().handleImageOnKitKatList(activity,data, 9);
                    if (list==null){
                        list = new ArrayList<>();
                    }
                    if (list.size()==0) {
                        return;
                    }
                    savePic(list);
                    break;
                // A single gallery pick is resolved to a file path, kept in imageFilePath and
                // uploaded as a one-element list.
                case 144://图库
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> akk = new ArrayList<>();
                    akk.add(imageFilePath);
                    savePic(akk);
                    break;
                case 44://拍照
                    List<String> aa = new ArrayList<>();
                    aa.add(imageFilePath);
                    savePic(aa);
                    break;
                // Sizes chosen in GoodsTypeActivity replace the draft's sizes and are mirrored as
                // SearchItemBean entries (name, guid, pguid) for tv_size. goodsinfo is non-null
                // here because fl_show_size creates it before launching.
                case 22:
                    //规格
                    types = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    this.goodsinfo.setSizes(types);
                    searchItemBeanList = new ArrayList<SearchItemBean>();
                    for (int i = 0; i < types.size(); i++) {
                        PicDictSave picDictSave = types.get(i);
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(picDictSave.getName());
                        searchItemBean.setGuid(picDictSave.getGuid());
                        searchItemBean.setPguid(picDictSave.getPguid());
                        searchItemBeanList.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tv_size,searchItemBeanList);
                    break;
                // Same handling as sizes, but for colors from fl_show, written to the draft's
                // colors and shown in tv_color.
                case 23:
                    //颜色
                     types = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    this.goodsinfo.setColors(types);
                     searchItemBeanList = new ArrayList<SearchItemBean>();
                    for (int i = 0; i < types.size(); i++) {
                        PicDictSave picDictSave = types.get(i);
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(picDictSave.getName());
                        searchItemBean.setGuid(picDictSave.getGuid());
                        searchItemBean.setPguid(picDictSave.getPguid());
                        searchItemBeanList.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tv_color,searchItemBeanList);
                    break;
                // GoodsAddActivity returned the saved goods id; addpro resets the form and passes
                // that id to the host.
                case 102:
                    String id = data.getStringExtra("goods");
                    addpro(id);
                    break;
            }
        }


    }
    /**
     * Resets the add form and the draft for a fresh entry, then reports idgoods to the host
     * through upGuid: null from the close buttons, the saved guid after Save_V2. The same
     * Goodsinfo object is kept, but its id, guid, colors, sizes, picurl and images are cleared.
     */
    private void addpro(String idgoods) {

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
        goodsinfo.setGuid(null);
        goodsinfo.setColors(null);
        goodsinfo.setSizes(null);
        // Set to -1 so that the increment in ll_addgoods before the first save gives version 0.
        goodsinfo.version = -1;
        goodsinfo.setPicurl(null);
        goodsinfo.setProimages(null);
        ivPicShow.setVisibility(View.GONE);
        ImageShowManager.getInstance().setNormalImage(0,ivPicShow);
        view_addgoods.setVisibility(View.GONE);
        ivPicShow.setVisibility(View.GONE);
        tv_show_pic.setVisibility(View.VISIBLE);
        if (getActivity() instanceof SaleOrderNewActivity) {
            ((SaleOrderNewActivity) getActivity()).upGuid(idgoods);
        }
    }

    /**
     * Uploads local paths with ToolUpPic and turns each returned file into an ImagePic. These are
     * appended to the draft's image list, and the full list is then saved to the server under the
     * draft's guid, with the first image shown in the preview.
     */
    private void savePic(List<String> list) {
        if (list!=null){
            ToolUpPic.getInstance().savePic(list, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> picturePostBack) {
                    // The progress dialog is dismissed 300 ms later through the view's queue, and
                    // only while the view is still bound.
                    if (ivPicShow!=null){
                        ivPicShow.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        },300);
                    }
                    // A null upload result counts as failure: a toast is shown and the draft's
                    // images stay as they were.
                    if (picturePostBack==null) {
                        Toast.makeText(activity,"图片上传失败",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int pictype;
                    List<ImagePic> list = new ArrayList();
                    if (picturePostBack!=null){
                        for (PicturePostBack picturePostBack1: picturePostBack) {
                            // Only image/jpg and image/jpeg are labelled 图片; every other mime
                            // type, for example image/png, gets pictype 2 and the 视频 label.
                            if (picturePostBack1.getMinetype().equals("image/jpg")||picturePostBack1.getMinetype().equals("image/jpeg")){
                                pictype = 1;
                            }else {
                                pictype = 2;
                            }
                            ImagePic imagePic = new ImagePic(picturePostBack1.getFileurl(),pictype==1?"图片":"视频",picturePostBack1.getMinetype(),"");
                            list.add(imagePic);
                        }
                    }
                    // imagePicsold is shared with the runnable below. Uploads accumulate until
                    // addpro clears proimages, so 2 earlier images plus 3 new ones send a list of
                    // 5.
                    imagePicsold=goodsinfo.getProimages();
                    if (imagePicsold==null){
                        imagePicsold=new ArrayList<>();
                        goodsinfo.setProimages(imagePicsold);
                    }
                    imagePicsold.addAll(list);
                    goodsinfo.setProimages(imagePicsold);
                if (ll_fragment_root!=null){
                    // Ten milliseconds later an ImageListSave with id 0 and the whole accumulated
                    // list is built under the draft's guid; goodsinfo must still be non-null when
                    // this runs.
                    ll_fragment_root.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //保存图片列表
                            final ImageListSave imageListSave = new ImageListSave();
                            imageListSave.setGuid(goodsinfo.getGuid());
                            imageListSave.setId(0);
                            imageListSave.setImages(imagePicsold);
                            ImageListSave_V2(imageListSave);
                            ivPicShow.setVisibility(View.VISIBLE);
                            if (imagePicsold != null && imagePicsold.size() != 0) {
                                // The preview shows the first image of the list, with "?width=200"
                                // appended to its URL.
                                ImageShowManager.getInstance().setNormalImage(imagePicsold.get(0).getPicurl()+"?width=200", ivPicShow);
                            }
                            }
                    },10);
                }

                }
            });

        }
    }
    /**
     * Last image-list request body, kept so callBack can send it again after a re-login.
     */
    private ImageListSave imageListSave;
    private List<ImagePic> imagePicsold;

    /**
     * 保存图片列表
     */
    private void ImageListSave_V2(final ImageListSave imageListSave) {
        // Stored before sending, so that a replay after re-login uses exactly this body.
        this.imageListSave=imageListSave;
        RetrofitManager.getInstance().toSubscribe
                (RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(imageListSave).map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse responseObj) {
                        if (responseObj.code == 1011){
                            netType=0;
                            String loginPost = ToolFile.getString("loginPost");
                            LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost,LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);
                            toolLogin.jump(loginPost1,0);
                        }else if (responseObj.code != 0) {
                            String sessionid = MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, responseObj.code, responseObj.message);
                        }
                    }
                }, activity, true, "Product/ImageListSave"));
    }
    /**
     * Makes sure a draft and a guid exist before any upload, because the image list is saved under
     * that guid; the picker then opens only with the "product_image" permission.
     */
    @OnClick(R.id.fl_pic)
    void fl_pic(){
        if (goodsinfo==null){
            goodsinfo=new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        if (permisstionsUtils.getPermissions("product_image")) {
            add();
        }else {
            ToolDialog.dialogShow(activity,"没有权限");
        }


    }
    /**
     * Remaining days of the service whose pstype is 103, or -1 when none is found. Being a field,
     * it keeps the value found by an earlier call.
     */
    long ispic=-1;
    /**
     * Which action onRequestPermissionsResult resumes once all permissions are granted; only 1
     * (pic) does anything.
     */
    private  int permissiontype = 0;//申请权限的回调位置

    /**
     * When ispic exceeds 7 the picker opens no matter how many images there are. Otherwise it
     * opens only while fewer than 9 are attached: 8 images opens the picker, while 9 or more shows
     * PayUtils.pstypeinfo("103",1).
     */
    private void add() {
        if (goodsinfo==null){
            goodsinfo=new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        // The services JSON is stored under phone+"services"; when several entries have pstype
        // 103, the last one sets ispic.
        String services = ToolFile.getString(phone+"services");
        List<LoginResponse.ServiceBean> serviceBeans = ToolGson.getInstance().jsonToList(services, LoginResponse.ServiceBean.class);
        if (serviceBeans!=null){
            for (LoginResponse.ServiceBean serviceBean:serviceBeans) {
                if (serviceBean.getPstype()==103){
                    ispic = serviceBean.getRemaindays();
                }
            }

        }
        if (ispic>7){
            pic();
        }else {
            List<ImagePic> imagePics = goodsinfo.getProimages();
            if (imagePics==null){
                imagePics = new ArrayList<>();
                goodsinfo.setProimages(imagePics);
            }
            int picsize = imagePics.size();
            if (picsize>9){
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo(103+"",1);
            }else {
                if (9-picsize>0){
                    pic();
                }else {
                    PayUtils.getInstance().setActivty(activity);
                    PayUtils.getInstance().pstypeinfo(103+"",1);
                }

            }
        }
    }
    /**
     * Both WRITE_EXTERNAL_STORAGE and CAMERA are needed. If either is missing, both are requested,
     * and permissiontype 1 lets the permission result call pic() again.
     */
    private void pic() {
        permissiontype = 1;
        boolean writecheck = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean carmercheck = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (writecheck&&carmercheck){
            uppic();
        }else {
            String[] split = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
            PermissionMUtil.requestMPermission(activity,
                    split
            );
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Stops at the first permission that was not granted and returns without acting; only when
        // all are granted does it resume the action in permissiontype.
        if(requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS){
            int index = -1;
            for (int i=0;i<permissions.length;i++){
                if (grantResults[i]!= PackageManager.PERMISSION_GRANTED){
                    index = i;
                    break;
                }
            }
            if(index != -1){
                String permission = permissions[index];
                return;
            }
            switch (permissiontype) {
                case 0:
                    break;
                case 1://pic
                    pic();
                    break;
                case 2:
                    break;
            }
        }
    }
    /**
     * Shows a popup under the preview with three choices, each started with a request code that
     * onActivityResult matches: 144 for one album image, 44 for the camera, 244 for multi-pick.
     */
    private void uppic() {
        //显示弹框
        final PopAddPic popAddPic = new PopAddPic(activity,true);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(openAlbumIntent, 144);
                popAddPic.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                popAddPic.dismissWithAnimation();
                // 拍照
                imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename.jpg";
                File imgFile = new File(imageFilePath);
                Intent takeCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri fileUri;
                // From M onward the camera gets a FileProvider content URI under
                // packageName+".fileprovider" with read permission granted; older versions get a
                // plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String authority = activity.getPackageName() + ".fileprovider";
                    fileUri = FileProvider.getUriForFile(activity, authority, imgFile);
                    takeCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    fileUri = Uri.fromFile(imgFile);
                }
                takeCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(takeCameraIntent, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                popAddPic.dismissWithAnimation();
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // EXTRA_ALLOW_MULTIPLE lets the picker return several images, which request 244
                // resolves.
                openAlbumIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(openAlbumIntent, 244);
            }
        });
        popAddPic.showAsDropDown(ivPicShow,0,0);
    }

    /**
     * Ensures a draft and a guid, then opens GoodsTypeActivity in mode 1 with request 23, whose
     * result fills the colors.
     */
    @OnClick(R.id.fl_show)
    void fl_show(){
        if (goodsinfo==null){
            goodsinfo=new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 23,0);
    }
    /**
     * Same as fl_show but mode 2 with request 22, whose result fills the sizes.
     */
    @OnClick(R.id.fl_show_size)
    void fl_show_size(){
        if (goodsinfo==null){
            goodsinfo=new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22,0);
    }


    /**
     * Debounced search: the page resets, a null keyword becomes "", any pending run is removed and
     * a new one is posted 100 ms later. Typing "a" then "ab" within 100 ms runs only the "ab"
     * search, and nothing is scheduled while rl_goods is null.
     */
    public void newInstancegoSearchGoodsInfoByWordsCustomer(String keyword) {
        this.keyword=keyword;
        pageNumber=1;
        if (keyword==null){
            this.keyword="";
        }
        if (delayRunCustomer != null&&rl_goods!=null){
            //每次进来先移除上一次的 delayRunCustomer
            rl_goods.removeCallbacks(delayRunCustomer);
        }
        //延迟100毫秒
        if (rl_goods!=null){
            rl_goods.postDelayed(delayRunCustomer, 100);
        }
    }
    /**
     * When true, an empty first-page query hides the panel instead of listing all products; any
     * search that runs sets it back to false.
     */
    public boolean isshowall;
    public void setKeywordcustomer(String keyword) {
        this.keyword = keyword;
        // Unlike the debounced entry point, this searches at once.
        pageNumber=1;
        if (rl_goods!=null){
            if (adapterGoods==null){
                adapter();
            }
            // The panel is made visible before the query so results land in a shown panel; a
            // destroyed view (rl_goods null) skips the search.
            ll_fragment_root.setVisibility(View.VISIBLE);
            initData(this.keyword);
        }

    }

    /**
     * Turns a null or blank keyword into "". It either hides the panel (empty first page with
     * isshowall) or shows it and runs source() plus the inventory merge on a computation thread,
     * handing the list to sourceProduct on the main thread.
     */
    private void initData(String keyword) {
        if (keyword==null){
            keyword="";
        }
        if (keyword==null||keyword.trim().equals("")){
            keyword="";
        }
        // The early return applies only to page one; a later page with an empty keyword still
        // queries.
        if (pageNumber==1&&keyword.equals("")&&isshowall){
            adapterGoods.clear();
            ll_fragment_root.setVisibility(View.GONE);
            adapterGoods.notifyDataSetChanged();
            rl_goods.setVisibility(View.GONE);
            adapterGoods.loadMoreEnd();
            v_top_shape.setVisibility(View.GONE);
            return;
        }else {
            isshowall=false;
        }
        ll_fragment_root.setVisibility(View.VISIBLE);
        v_top_shape.setVisibility(View.VISIBLE);
            // Captured by the lambdas so the query and sourceProduct both see this search's
            // normalised keyword.
            final String finalKeywork = keyword;
            rx.Observable
            .create((Observable.OnSubscribe<ArrayList<Goodsinfo>>) subscriber -> {
                ArrayList<Goodsinfo> source = source(finalKeywork);
                // The inventory cache is chosen by ordertype through ToolOrder and read once per
                // search.
                String key = ToolOrder.getInstance().getKey(ordertype);
                String read = ToolFile.getRead(key);
                //设置库存
                int size = source.size();
                for (int is = 0; is < size; is++) {
                    Goodsinfo goodsinfo1 = source.get(is);
                    String guid = goodsinfo1.getGuid();
                    InventoryDateDetail inventoryDate = null;
                    // A product's num comes from the first detail whose pguid equals its guid,
                    // cast to int; with no cache, no details or no match it is 0.
                    if (!read.trim().equals("")){
                        InventoryDate inventoryDate1 = ToolGson.getInstance().jsonToBean(read,InventoryDate.class);
                        if (inventoryDate1!=null) {
                            ArrayList<InventoryDateDetail> details = inventoryDate1.getDetails();
                            if (details==null||details.size()==0){

                            }else {
                                for (InventoryDateDetail detail:details) {
                                    if (detail.getPguid().equals(guid)){
                                        inventoryDate = detail;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (inventoryDate!=null){
                        goodsinfo1.num = (int) inventoryDate.getQuantity();
                    }else {
                        goodsinfo1.num = 0;
                    }
                    source.set(is, goodsinfo1);
                }

                // Emits a single list per search; the subscriber moves it to the main thread.
                subscriber.onNext(source);
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<ArrayList<Goodsinfo>>() {
                @Override
                public void call(ArrayList<Goodsinfo> goodsinfos) {
                    if (rl_goods!=null){
                        // The UI update is posted to rl_goods, so it runs only while the grid is
                        // still bound.
                        rl_goods.post(new Runnable() {
                            @Override
                            public void run() {
                                sourceProduct(goodsinfos,finalKeywork);
                            }
                        });
                    }

                }
            });

    }

    /**
     * Builds the LIKE pattern "%keyword%" for item number, name and short spelling, and binds the
     * raw keyword for the price match. For "ab", the first three placeholders get "%ab%" and the
     * fourth gets "ab".
     */
    private ArrayList<Goodsinfo> source(String keyword) {
        if (keyword==null){
            keyword="";
        }
        String keywork = "%"+keyword+"%";
        // A blank keyword becomes the pattern "%", which matches every row in the three LIKE
        // branches.
        if (keyword==null||keyword.trim().equals("")){
            keywork="%";
            keyword="";
        }
        try {
            String sql;
            // The union tags item-number matches 1, name or short-spell matches 2 and price
            // matches 3, and orders by that tag inside the subquery; ordertype 1 compares
            // tprice/1000, other types compare cprice/1000.
            if (ordertype==1){
                sql="select distinct itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel " +
                        " from " +
                        "(select 1 as id , itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where itemno like ? union" +
                        " select 2 as id , itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where name like ? or shortspell like ? union" +
                        " select 3 as id, itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where cast(tprice/1000 as varchar) = ?" +
                        " order by id,itemno desc ,name desc ,tprice desc ) a" +
                        " limit ";
            }else {
                sql="select distinct itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel " +
                        " from " +
                        "(select 1 as id , itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where itemno like ? union" +
                        " select 2 as id , itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where name like ? or shortspell like ? union" +
                        " select 3 as id, itemno ,name ,tprice,guid,picurl,cprice,packagecount,sunit,bunit,clevel,slevel from products where cast(cprice/1000 as varchar) = ?" +
                        " order by id,itemno desc ,name desc ,tprice desc ) a" +
                        " limit ";
            }
            // 搜索词作为绑定参数传入
            String[] args = new String[]{keywork, keywork, keywork, keyword};
            // Page one counts matches by running the same query limited to 1000 rows, so 1500
            // matches give totalcount 1000.
            if (pageNumber==1){
                //查询总条数
                String s11 = sql + " 1000 offset 0 ";
                SQLiteDatabase db2 = MyApplication.getInstance().getDb2();
                if (db2!=null){
                    Cursor cursor = db2.rawQuery(s11,args);
                    cursor.moveToFirst();
                    totalcount = cursor.getCount();
                    cursor.close();
                }
            }
            // Appends the page window: page 2 becomes "40 offset 40".
            sql += "40 offset "+(pageNumber-1)*40;
            Log.e("------",sql);
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            ArrayList<Goodsinfo> goodsinfos = new ArrayList<>();
            if (db!=null){
                Cursor cursor = db.rawQuery(sql,args);
                if (cursor!=null){
                    // Columns are looked up by name, and only six of the eleven selected columns
                    // are copied into each Goodsinfo.
                    cursor.moveToFirst();
                    int i = cursor.getColumnIndex("itemno");
                    int n = cursor.getColumnIndex("name");
                    int j = cursor.getColumnIndex("tprice");
                    int g = cursor.getColumnIndex("guid");
                    int p = cursor.getColumnIndex("picurl");
                    int c = cursor.getColumnIndex("cprice");
                    while (!cursor.isAfterLast()) {
                        Goodsinfo goodsinfo = new Goodsinfo();
                        String itemno = cursor.getString(i);
                        String name = cursor.getString(n);
                        long tprice = cursor.getLong(j);
                        String guid = cursor.getString(g);
                        String picurl = cursor.getString(p);
                        long cprice = cursor.getLong(c);
                        goodsinfo.setCprice(cprice);
                        goodsinfo.setPicurl(picurl);
                        goodsinfo.setGuid(guid);
                        goodsinfo.setName(name);
                        goodsinfo.setTprice(tprice);
                        goodsinfo.setItemno(itemno);
                        goodsinfos.add(goodsinfo);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            }
            return goodsinfos;
        }catch (SQLiteException e){
            return (ArrayList<Goodsinfo>) MyApplication.getInstance().getDaoSession2().getGoodsinfoDao().queryBuilder().whereOr(GoodsinfoDao.Properties.name.like(keywork), GoodsinfoDao.Properties.itemno.like(keywork),
                    GoodsinfoDao.Properties.shortspell.like(keywork)).orderAsc(GoodsinfoDao.Properties.itemno).offset((pageNumber-1)*40).limit(40).list();
        }catch (Exception e){
            return new ArrayList<Goodsinfo>();
        }
    }

    /**
     * Takes one of two paths. An empty first page for a real keyword shows the add form. Anything
     * else fills or extends the grid and, on page one, inserts a placeholder entry for adding a
     * product.
     */
    private void sourceProduct(ArrayList<Goodsinfo> source, String keyword) {
        if (source==null){
            source = new ArrayList<>();
        }
        // The form is prefilled with the keyword as the name, and as the item number only when
        // ToolPhoneEmail.isItemNo accepts it; a fresh Goodsinfo becomes the draft.
        if (pageNumber == 1 && source.size() == 0&&!keyword.equals("")) {
            //显示添加商品信息
            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();
            if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                metProductNo.setText(keyword);
            } else {
                metProductNo.setText("");
            }
            metProductName.setText(keyword);
            ivPicShow.setVisibility(View.GONE);
            tv_show_pic.setVisibility(View.VISIBLE);
            metProductCostprice.setText(ToolString.getInstance().doudefalt());
            metProductRetailprice.setText(ToolString.getInstance().doudefalt());
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            adapterGoods.loadMoreEnd();
            rl_goods.setVisibility(View.GONE);
        } else {
            rl_goods.setVisibility(View.VISIBLE);
            view_addgoods.setVisibility(View.GONE);
            // The placeholder is a Goodsinfo flagged isnosource. With 3 results it goes at index
            // 3; with 40 it goes at index 5, making 41 entries, and only then is totalcount raised
            // by one.
            if (pageNumber == 1&&!keyword.equals("")) {
                   Goodsinfo goodsinfo = new Goodsinfo();
                goodsinfo.setIsnosource(true);
                if (source.size()<5){
                    //添加新增
                    source.add(goodsinfo);
                }else {
                    //添加新增
                    totalcount=totalcount+1;
                    source.add(5,goodsinfo);
                }

            }
            // Page one replaces the grid contents; later pages append.
            if (pageNumber==1){
                adapterGoods.updateListView(source,keyword);
            }else {
                adapterGoods.addData(source);
            }
            adapterGoods.loadMoreComplete();
        }
        // Once the grid holds totalcount entries, load-more is ended so no further page is
        // requested.
        if (adapterGoods.getCount()==totalcount){
            adapterGoods.loadMoreEnd();
        }
    }

    /**
     * The page is incremented before initData, so the query offset moves forward and reuses the
     * stored keyword.
     */
    private void loadData() {
        pageNumber++;
        //加载下拉列表 更多
        initData(keyword);

    }
    /**
     * 设置选择的商品
     */
    private void adapter() {
        ArrayList<Goodsinfo> list = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridviewhd, list);
        adapterGoods.setOrdertype(ordertype);
        androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rl_goods.setLayoutManager(gridLayoutManager);
        rl_goods.setHasFixedSize(true);
        rl_goods.setNestedScrollingEnabled(false);
        rl_goods.setAdapter(adapterGoods);
        adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickView(position);
            }
        });
        adapterGoods.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapterGoods!=null&&adapterGoods.getData()!=null){
                    if (totalcount>adapterGoods.getData().size()) {
                        loadData();
                    }else {
                        adapterGoods.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_goods);
    }
    /**
     * Ignores positions outside the data. The placeholder entry prefills the form, builds the
     * draft and opens GoodsAddActivity with request 102. A real product clears the grid, resets
     * the page and is passed to the host through upGoods.
     */
    public void onClickView(int position) {
        if (adapterGoods != null &&adapterGoods.getData().size() != 0 && adapterGoods.getData().size() > position) {
            final Goodsinfo goodsinfo1 = adapterGoods.getData().get(position);
            if (goodsinfo1.isIsnosource()){
                //用户选择添加
                if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                    metProductNo.setText(keyword);
                } else {
                    metProductNo.setText("");
                }
                metProductName.setText(keyword);
                addPro();
                GoodsAddActivity.start(this, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102,1);

            }else {
                //用户选择商品
                adapterGoods.clear();
                pageNumber=1;
                if (getActivity() instanceof SaleOrderNewActivity) {
                    ((SaleOrderNewActivity) getActivity()).upGoods(goodsinfo1);
                }
            }
        }
    }

    /**
     * Shared draft product. Several handlers create it lazily, addPro fills it from the form,
     * addpro clears it, and Save_V2 sends it; it also collects colors, sizes and uploaded images.
     */
    private Goodsinfo goodsinfo;
    /**
     * Needs the "product_edit" permission. The draft is built first, and the full editor opens
     * with request 102 only when the trimmed name is not blank.
     */
    @OnClick(R.id.tv_addgoods_more)
    void tv_addgoods_more(){
        if (permisstionsUtils.getPermissions("product_edit")){
            addPro();
            if (!TextUtils.isEmpty(metProductName.getText().toString().trim())) {
                //跳转新增商品
                GoodsAddActivity.start(this, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102,1);
            }else {
                ToolDialog.dialogShow(activity,"你输入名称不能为空");
            }
        }else {
            ToolDialog.dialogShow(activity,"没有权限");
        }

    }
    /**
     * Inline save: needs "product_edit" and a trimmed name of 1 to 100 characters (101 is
     * rejected). The version is incremented once before Save_V2.
     */
    @OnClick(R.id.ll_addgoods)
    void ll_addgoods(){
                //用户选择添加
        if (permisstionsUtils.getPermissions("product_edit")) {
            addPro();
            String name = metProductName.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                if (name.length()>100){
                    ToolDialog.dialogShow(activity,"商品名称最大长度100");
                }else {
                    //保存商品
                    goodsinfo.version++;
                    Save_V2();
                }
            } else {
                ToolDialog.dialogShow(activity, "你输入名称不能为空");
            }
        }else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * Sends the draft. Code 1011 sets netType 1 and re-logs in, and callBack then calls Save_V2
     * again with the same draft and version. Code 0 keeps the guid and runs addpro(guid), which
     * resets the form and notifies the host; other codes show a dialog.
     */
    private void Save_V2() {
        RetrofitManager.getInstance().toSubscribe
                (RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<GlobalResponse<String>>())
                        , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> responseObj) {
                        if (responseObj.code == 1011){
                            netType=1;
                            String loginPost = ToolFile.getString("loginPost");
                            LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost,LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);
                            toolLogin.jump(loginPost1,0);
                        }else if (responseObj.code == 0) {
                            guid = goodsinfo.getGuid();
                                //刷新数据
                                addpro(guid);
                        }else {
                            ToolDialog.dialogNetShow(activity, responseObj.code, responseObj.message);

                        }
                    }

                }, activity, true,   api2 + "Product/productsave_v2"));
    }

    /**
     * Copies the form into the draft, creating the draft and a guid when missing, and sets fixed
     * values for id, refcount, cguid, stop flag, levels and package count. Colors, sizes and
     * images already attached are kept.
     */
    private void addPro() {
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
        // The item number is trimmed, but the name is stored as typed.
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());
        // A price is parsed only when isrealNumber accepts the text; it then goes through number
        // and doubleToLong. Empty or rejected text stores 0.
        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                double value = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                long dvalue = ToolPhoneEmail.getInstance().doubleToLong(value);
                goodsinfo.setCprice(dvalue);
            } else {
                goodsinfo.setCprice(0);
            }
        } else {
            goodsinfo.setCprice(0);
        }
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double value = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                long dvalue = ToolPhoneEmail.getInstance().doubleToLong(value);
                goodsinfo.setTprice(dvalue);
            } else {
                goodsinfo.setTprice(0);
            }
        } else {
            goodsinfo.setTprice(0);
        }
    }
    @Override
    public void destroy() {
        if (delayRunCustomer!=null&&rl_goods!=null){
            rl_goods.removeCallbacks(delayRunCustomer);
        }
        delayRunCustomer = null;
        if (adapterGoods!=null){
            adapterGoods.updateListView(null,"");
        }
        cguid=null;
        ordertype = 0;
        keyword = null;
        goodsinfo = null;
    }

    /**
     * Reads keyword when it runs, not when it was posted, so the latest text from
     * newInstancegoSearchGoodsInfoByWordsCustomer is the one searched.
     */
    private Runnable delayRunCustomer = new Runnable() {

        @Override
        public void run() {
            initData(keyword);
        }

    };
}
