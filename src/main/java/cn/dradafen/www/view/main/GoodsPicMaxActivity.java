/*
 * Full-screen product image viewer. One of three start overloads packs a URL, an optional GUID, a
 * name and an item number into the intent. initView either shows that single URL or, when a GUID
 * is present, fetches the image list from the server. adpter then builds one prebuilt page view
 * and one indicator dot per ImagePic, so picModes, mImageList and the children of main_linear
 * share indices, and the pager adapter only attaches and detaches those views. onPageSelected
 * moves the enabled dot, the reload, save and share buttons act on the pager's current item, and
 * server replies with code 1011 start a login after which callBack retries the request named by
 * netType.
 */
package cn.dradafen.www.view.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.image.NetCacheUtils;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.widget.img.PhotoView;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;
import java.util.List;

public class GoodsPicMaxActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    /**
     * Intent extra keys. All three start overloads write EXTRA_URL, EXTRA_NAME and EXTRA_pguid;
     * only the overload taking no writes EXTRA_NO.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_NO = "no";
    public static final String EXTRA_pguid = "pguid";

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.main_viewpager)
    ViewPager main_viewpager;
    @BindView(R.id.main_linear)
    LinearLayout main_linear;
    @BindView(R.id.tv_shareinfo)
    ImageView tv_shareinfo;
    @BindView(R.id.tv_save)
    ImageView tv_save;


    /**
     * Intent values read in initView. name and itemno are turned from null into "" there, while
     * url and pguid may stay null.
     */
    String url,name,pguid,itemno;
    /**
     * One inflated page per picModes entry, in the same order. It is set to null in onDestroy,
     * which MyAdapter treats as zero pages.
     */
    private List<View> mImageList=null;
    /**
     * Index of the dot currently enabled in main_linear. onPageSelected disables this one before
     * enabling the new one.
     */
    private int mNum = 0;

    /**
     * Images or videos behind the pages; entry i here is page i and dot i.
     */
    private ArrayList<ImagePic> picModes;

    /**
     * Starts the viewer with no name and no item number. The launch happens only when the app's
     * top activity is absent or is not already a GoodsPicMaxActivity, so these methods never stack
     * a second viewer on top of one. Otherwise the call does nothing.
     */
    public static void start(Activity activity, String url, String pguid) {
        Intent intent = new Intent(activity, GoodsPicMaxActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_NAME, "");
        intent.putExtra(EXTRA_pguid,pguid);
        if(MyApplication.getInstance().activityTop()!=null&&!(MyApplication.getInstance().activityTop() instanceof GoodsPicMaxActivity)){
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }else if (MyApplication.getInstance().activityTop()==null){
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }
    }

    /**
     * Same launch rule as the other overloads. This is the only one that also passes the item
     * number, which becomes the first title line.
     */
    public static void start(Activity activity, String url,String pguid,String name, String no) {
        Intent intent = new Intent(activity, GoodsPicMaxActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_NO, no);
        intent.putExtra(EXTRA_pguid,pguid);
        if(MyApplication.getInstance().activityTop()!=null&&!(MyApplication.getInstance().activityTop() instanceof GoodsPicMaxActivity)){
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }else if (MyApplication.getInstance().activityTop()==null){
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }
    }

    /**
     * Same launch rule. It passes a name but no item number, so the title is the name alone unless
     * the name is empty.
     */
    public static void start(Activity activity, String url, String pguid, String name) {
        Intent intent = new Intent(activity, GoodsPicMaxActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_pguid,pguid);
        if(MyApplication.getInstance().activityTop()!=null&&!(MyApplication.getInstance().activityTop() instanceof GoodsPicMaxActivity)){
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }else if (MyApplication.getInstance().activityTop()==null){
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }
    }


    /**
     * Drops the list references after the base teardown. MyAdapter checks mImageList for null, so
     * late adapter calls see zero pages.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        picModes = null;
        mImageList = null;
        mNum = 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_pic_max;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        mImageList=new ArrayList<>();
        url = getIntent().getStringExtra(EXTRA_URL);
        pguid = getIntent().getStringExtra(EXTRA_pguid);

        picModes = new ArrayList<>();
        name = getIntent().getStringExtra(EXTRA_NAME);
        itemno = getIntent().getStringExtra(EXTRA_NO);
        if(name==null){
            name="";
        }
        if(itemno==null){
            itemno="";
        }

        tvCenter.setText(formatGoodsTitle(itemno, name));

        // A null pguid, or one equal to this literal, means no list is requested from the server.
        if (pguid==null||pguid.equals("00000000-0000-0000-0000-000000000000")){
            tv_shareinfo.setVisibility(View.GONE);
            ImagePic imagePic = new ImagePic();
            imagePic.setPicurl(url);
            picModes.add(imagePic);
            adpter();
        }else{
            network(pguid,url);
        }
    }

    /**
     * Selects which request callBack repeats after a login: 0 reloads the image list and 1 repeats
     * the share save. Each onNext sets it just before starting the login.
     */
    private int netType=0;
    /**
     * Passed to ToolLogin when a reply carries code 1011; back() re-issues the request chosen by
     * netType.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    network(pguid,url);
                    break;
                case 1:
                    shareorder();
                    break;
            }
        }
    };


    /**
     * Fetches the image list for pguid (second argument 1) through the api2 service with a
     * progress subscriber. Code 1011 starts a login and a later retry, code 0 fills picModes and
     * builds the pages, and any other code shows the server message in a dialog.
     */
    private void network(final String pguid,final String url){
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ImageListGet_V2(pguid,1)
                        .map(new HttpResultFuncAll<ArrayList<ImagePic>>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ImagePic>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ImagePic>> data) {
                        if (data.code ==1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (data.code ==0) {
                            ArrayList<ImagePic> arrayList = data.data;
                            if (arrayList == null) {
                                arrayList = new ArrayList<>();
                            }
                            // An empty or null list still yields one page: the URL from the
                            // intent, typed as image/jpg so instantiateItem loads it as a picture.
                            if (arrayList.size()==0){
                                ImagePic imagePic = new ImagePic();
                                imagePic.setPictype("image/jpg");
                                imagePic.setPicurl(url);
                                picModes.add(imagePic);
                            }
                            // For a non-empty list the fallback is skipped and only the server's
                            // items become pages.
                            picModes.addAll(arrayList);
                            adpter();
                        } else {
                            MyApplication.getInstance().getApi();

                            ToolDialog.dialogNetShow(GoodsPicMaxActivity.this, data.code, data.message);
                        }

                    }
                }, this, false, "Product/ImageListGet_V2")
        );
    }

    /**
     * Builds the title. Item number and name go on two lines when both are non-empty and differ;
     * otherwise it uses whichever one is non-empty. Example: ("A12", "Coat") gives "A12\nCoat",
     * ("A12", "A12") gives "A12" and ("", "Coat") gives "Coat".
     */
    private static String formatGoodsTitle(String itemno, String name) {
        boolean hasItemNo = itemno != null && !itemno.isEmpty();
        boolean hasName = name != null && !name.isEmpty();

        if (hasItemNo && hasName && !itemno.equals(name)) {
            return itemno + "\n" + name;
        }

        if (hasItemNo) {
            return itemno;
        }

        if (hasName) {
            return name;
        }

        return "";
    }

    @Override
    public void doBusiness() {
    }


    /**
     * Builds every page up front: one PhotoView page and one 30 by 30 dot per picModes entry. It
     * then installs the adapter and the page listener. Each call appends to mImageList and
     * main_linear, so it expects to run once, after picModes is filled.
     */
    private void adpter(){
       int length = picModes.size();
        LayoutInflater mInflater = LayoutInflater.from(GoodsPicMaxActivity.this);
        View mView = null;
        for (int i = 0; i < length; i++) {
            // Inflated without a parent so the pager adapter can attach it later.
            mView=mInflater.inflate(R.layout.item_photoview, null);
            PhotoView iv_photoview=mView.findViewById(R.id.iv_photoview);
            iv_photoview.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mImageList.add(mView);
            View view1=new View(GoodsPicMaxActivity.this);
            view1.setBackgroundResource(R.drawable.icon_background);
            view1.setEnabled(false);//默认未选中
            LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(30,30);
            // Only dots after the first get a 30-pixel left gap, and dot 0 starts enabled to match
            // page 0 being shown first. Example with three images: dot 0 is enabled with no gap,
            // while dots 1 and 2 are disabled with a 30 gap each.
            if (i!=0){
                layoutParams.leftMargin=30;//左外边距
            }else {
                view1.setEnabled(true);
            }
            main_linear.addView(view1,layoutParams);//载入父容器
        }
        MyAdapter myAdapter = new MyAdapter();
        main_viewpager.setAdapter(myAdapter);
        main_viewpager.addOnPageChangeListener(this);
        // Prefetch runs after the adapter is set, with the same picModes order the pages use.
        prefetchAllProductImages();
    }

    /**
     * Collects picture URLs in page order, skipping null entries, video/mp4 entries and empty
     * URLs, and hands them to ImageShowManager.prefetchProductImages. Entries with a null type are
     * kept, matching instantiateItem treating null as image/jpg.
     */
    private void prefetchAllProductImages() {
        if (picModes == null || picModes.isEmpty()) return;
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < picModes.size(); i++) {
            ImagePic pic = picModes.get(i);
            if (pic == null) continue;
            String type = pic.getPictype();
            if (type != null && type.equals("video/mp4")) continue;
            String imageUrl = pic.getPicurl();
            if (imageUrl == null || imageUrl.isEmpty()) continue;
            urls.add(imageUrl);
        }
        ImageShowManager.getInstance().prefetchProductImages(urls);
    }

    /**
     * Serves the prebuilt views in mImageList instead of inflating one per position. Content is
     * loaded each time a view is attached.
     */
    private class MyAdapter extends PagerAdapter {
        public int getCount() {
            return mImageList==null?0:mImageList.size();
        }
        /**
         * Pages are identified by the view itself, since instantiateItem returns the view it adds.
         */
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0==arg1;
        }

        /**
         * Attaches the prebuilt view for position and fills it by type. A null type counts as
         * image/jpg, and jpg or jpeg load progressively with the loading view. video/mp4 shows a
         * play icon whose click opens WebVideoActivity with the media URL kept in the tag. Other
         * types are attached with no content set.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            if (mImageList==null) return null;
            View item = mImageList.get(position);

            @SuppressLint("WrongViewCast") ImageView iv_photoview = item.findViewById(R.id.iv_photoview);
            @SuppressLint("WrongViewCast") View loadingView = item.findViewById(R.id.pb_loading);
            container.addView(item);
            // Guards against a page index beyond picModes.
            if (position < picModes.size()) {
                ImagePic imagePic = picModes.get(position);
                String imageUrl = imagePic.getPicurl();
                String type = imagePic.getPictype();
                if (type == null) type = "image/jpg";
                if (type != null && (type.equals("image/jpg") || type.equals("image/jpeg"))) {
                    ImageShowManager.getInstance().loadProductProgressiveMax(imageUrl, iv_photoview, loadingView);
                    // Clears any click handler set earlier on this view, so a picture page does
                    // not open a video.
                    iv_photoview.setOnClickListener(null);
                } else if (type != null && type.equals("video/mp4")) {
                    String mediaUrl = imagePic.getMediaurl();
                    if (loadingView != null) loadingView.setVisibility(View.GONE);
                    iv_photoview.setImageResource(R.drawable.icon_playvideo);
                    // The tag carries the URL to the click handler, which reads it back and
                    // ignores null or empty values.
                    iv_photoview.setTag(mediaUrl);
                    iv_photoview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String videoUrl = (String) v.getTag();
                            if (videoUrl != null && !videoUrl.equals("")) {
                                WebVideoActivity.start(GoodsPicMaxActivity.this, videoUrl);
                            }
                        }
                    });
                }
            }
            return item;
        }

        /**
         * Detaches the page's view. The view stays in mImageList and is attached again when the
         * page returns.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (mImageList!=null){
                container.removeView(mImageList.get(position));
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Moves the enabled state from the previous dot (mNum) to the new page's dot. This relies on
     * main_linear holding one child per page.
     */
    @Override
    public void onPageSelected(int position) {
        main_linear.getChildAt(mNum).setEnabled(false);
        main_linear.getChildAt(position).setEnabled(true);
        mNum = position;
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void resume() {

    }

    /**
     * Reload button. It re-runs the load for the current page with reloadProductProgressiveMax for
     * pictures, or resets the play icon and click handler for videos, using the same type rules as
     * instantiateItem. Nothing is reloaded when the current index is past picModes or mImageList.
     */
    @OnClick(R.id.tv_load)
    public void ontv_loadViewClicked() {
        ToolAlert.showShortToast("正在重新加载");
        int currentItem = main_viewpager.getCurrentItem();
        if (currentItem < picModes.size()) {
            ImagePic imagePic = picModes.get(currentItem);
            final String url = imagePic.getPicurl();
            String type = imagePic.getPictype();
            if (type == null) type = "image/jpg";
            if (type != null && (type.equals("image/jpg") || type.equals("image/jpeg"))) {
                if (mImageList.size() > currentItem) {
                    View item = mImageList.get(currentItem);
                    ImageView iv_photoview = item.findViewById(R.id.iv_photoview);
                    View loadingView = item.findViewById(R.id.pb_loading);
                    ImageShowManager.getInstance().reloadProductProgressiveMax(url, iv_photoview, loadingView);
                    iv_photoview.setOnClickListener(null);
                }
            } else if (type != null && type.equals("video/mp4")) {
                if (mImageList.size() > currentItem) {
                    String mediaUrl = imagePic.getMediaurl();
                    View item = mImageList.get(currentItem);
                    ImageView iv_photoview = item.findViewById(R.id.iv_photoview);
                    View loadingView = item.findViewById(R.id.pb_loading);
                    if (loadingView != null) loadingView.setVisibility(View.GONE);

                    iv_photoview.setImageResource(R.drawable.icon_playvideo);
                    iv_photoview.setTag(mediaUrl);
                    iv_photoview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String videoUrl = (String) v.getTag();
                            if (videoUrl != null && !videoUrl.equals("")) {
                                WebVideoActivity.start(GoodsPicMaxActivity.this, videoUrl);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Save button: shows a toast, then goes through the storage permission check in writepic.
     */
    @OnClick(R.id.tv_save)
    public void ontv_saveViewClicked() {
        ToolAlert.showShortToast("正在保存");
        writepic();
    }

    /**
     * Share is allowed only when permisstionsUtils grants product_edit; otherwise a dialog reports
     * the missing right.
     */
    @OnClick(R.id.tv_shareinfo)
    public void onShareViewClicked() {
        if (permisstionsUtils.getPermissions("product_edit")) {
            shareorder();
        } else {
            ToolDialog.dialogShow(this, "没有权限");
        }
    }

    /**
     * Back button. It plays the reverse transition and finishes, as the back key does in
     * onKeyDown.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        overridePendingTransition(R.anim.layout_pre_in,R.anim.layout_pre_out);
        finish();
    }

    /**
     * Returns early with a toast when Constants.wx_api reports its app is not installed. It then
     * saves a share record with sharetype 6, whose shareparam is the JSON of an entity holding
     * pguid. On code 0 the returned data becomes the shareguid in the shared page path, with the
     * stored company name and product name as text. Code 1011 logs in and retries through callBack
     * with netType 1.
     */
    private void shareorder() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        ToolFile.getString(phone + "uname");

        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(6);
        ShareSave.ShareSaveEntity shareSaveEntity = new ShareSave.ShareSaveEntity();
        shareSaveEntity.setPguid(pguid);
        shareSave.setShareparam(ToolGson.getInstance().toJson(shareSaveEntity));
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .save(shareSave)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> data) {
                        if (data.code ==1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (data.code ==0) {
                            String cname = ToolFile.getString(phone + "cname");
                            String content = "「" + cname + "」" + name + "款的高清图片下载链接";
                            String url = "";
                            String picurl = "";
                            // The thumbnail comes from the first picModes entry.
                            if (picModes != null && picModes.size() != 0) {
                                picurl = picModes.get(0).getPicurl();
                            }
                            // URLs without ".jpg" get a width query added; others are used as they
                            // are. Example: "img/a.png" becomes "img/a.png?width=200", while
                            // "img/a.jpg" stays "img/a.jpg".
                            if (picurl != null && picurl.indexOf(".jpg") == -1 && picurl.length() != 0) {
                                url = picurl + "?width=200";
                            } else if (picurl != null) {
                                url = picurl;
                            }

                            ToolShare.getInstance().showShareDemoNoPic("/pages/product/product?shareguid=" + data.data, content, name, url);

                        } else {
                            ToolDialog.dialogNetShow(GoodsPicMaxActivity.this, data.code, data.message);
                        }
                    }
                }, this, true, api2 + "LoginService/sharesave")
        );
    }

    /*
     * 保存图片
     */
    private void writepic() {
        // Saves at once when write storage access is already held. Otherwise it asks for access,
        // and the save continues in onRequestPermissionsResult.
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            dialogshow();
        }else {
            PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Only the request code used by PermissionMUtil is handled; other codes are ignored.
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                //非0代表没有权限
                int a=-1;
                // Looks for the first permission whose result is not PERMISSION_GRANTED. If
                // every permission was granted, a stays -1 and the save goes ahead.
                for (int i=0;i<permissions.length;i++){
                    if (grantResults[i]!=PackageManager.PERMISSION_GRANTED){
                        a=i;
                        break;
                    }
                }
                // Example: permissions [WRITE_EXTERNAL_STORAGE] with result DENIED sets a to 0, so
                // the dialog names that permission instead of saving.
                if (a==-1){
                    dialogshow();
                }else {
                    ToolDialog.dialogShow(this, "' " + PermissionMUtil.permisstionName(permissions[a])+ " ' 权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                }
        }
    }

    /**
     * Saves the current page's picture on a thread from the app's cachedThreadPool. It loads the
     * bitmap through LruImageLoader and writes it locally with NetCacheUtils. If the pool is null
     * or the index is past picModes, nothing more happens after the toast.
     */
    private void dialogshow(){
        int currentItem = main_viewpager.getCurrentItem();
        if (currentItem < picModes.size()) {
            ImagePic imagePic = picModes.get(currentItem);
            final String url = imagePic.getPicurl();
            if (MyApplication.getInstance().cachedThreadPool != null) {
                MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = LruImageLoader.getInstance().getimagesourceBitmap(url);
                        NetCacheUtils.getInstance().setBitmap2Local(tvCenter, url, bitmap);
                    }
                });
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the key-down of Back, with the same reverse transition as ll_back; other
        // keys go to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            overridePendingTransition(R.anim.layout_pre_in,R.anim.layout_pre_out);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
