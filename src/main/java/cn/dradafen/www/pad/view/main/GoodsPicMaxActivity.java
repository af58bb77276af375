/*
 * Shows a product's pictures full screen in a ViewPager, one page and one indicator dot per
 * picture, with buttons to step pages, reload, save and share. initView reads the url, name and
 * pguid extras and sets the title. It then either loads the picture list from the server by pguid
 * or shows the single url. Both paths fill picModes and then call adpter(), which builds the pages
 * and dots and prefetches the images. A 1011 reply from either request triggers a re-login whose
 * callback repeats the request selected by netType.
 */
package cn.dradafen.www.pad.view.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.dradafen.www.view.modle.PicMode;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.widget.img.PhotoView;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片最大图页面
 */
public class GoodsPicMaxActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.main_viewpager)
    ViewPager main_viewpager;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_save)
    ImageView tv_save;
    @BindView(R.id.tv_shareinfo)
    ImageView tv_shareinfo;

    /**
     * Filled by adpter() with one inflated page per picModes entry in the same order, so an index
     * means the same picture in both lists.
     */
    private List<View> mImageList = null;
    private ArrayList<PicMode> picModes;
    private String url;
    private String name;
    /**
     * Index of the dot currently enabled; onPageSelected disables this one before enabling the new
     * page's dot.
     */
    private int mNum = 0;

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_pguid = "pguid";

    @BindView(R.id.main_linear)
    LinearLayout main_linear;

    /**
     * Does nothing when the top activity is already a GoodsPicMaxActivity, so viewers are not
     * stacked on one another.
     */
    public static void start(Activity activity, String url, String pguid, String name) {
        Intent intent = new Intent(activity, GoodsPicMaxActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_pguid, pguid);

        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsPicMaxActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same as the four-argument start but with an empty name, which leaves the title unchanged.
     */
    public static void start(Activity activity, String url, String pguid) {
        Intent intent = new Intent(activity, GoodsPicMaxActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_NAME, "");
        intent.putExtra(EXTRA_pguid, pguid);

        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsPicMaxActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_pic_maxhd;
    }

    /**
     * Read from the intent in initView and reused by the retry callback and the share request.
     */
    String pguid;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        picModes = null;
        mImageList = null;

        mNum = 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mImageList = new ArrayList<>();

        url = getIntent().getStringExtra(EXTRA_URL);
        pguid = getIntent().getStringExtra(EXTRA_pguid);
        picModes = new ArrayList<>();
        name = getIntent().getStringExtra(EXTRA_NAME);
        // A missing name becomes "", and an empty name skips the title update entirely.
        if (name == null) {
            name = "";
        }
        if (!name.equals("")) {
            String[] split = name.split("///", 2);
            if (split.length == 2) {
                // The name is split at the first "///", or else at the first "/", into number and
                // name, then shown as "name\nnumber". For example, "A01/Shirt" becomes "Shirt\nA01".
                tvCenter.setText(formatGoodsTitle(split[1], split[0]));
            } else {
                split = name.split("/", 2);
                if (split.length == 2) {
                    tvCenter.setText(formatGoodsTitle(split[1], split[0]));
                } else {
                    tvCenter.setText(name);
                }
            }
        }

        Log.e("------", url);
        // Only a non-null pguid different from the constant compared here fetches the list;
        // otherwise the passed url becomes the single page.
        if (pguid != null && !pguid.equals("00000000-0000-0000-0000-000000000000")) {
            network(pguid, url);
        } else {
            // The share request sends pguid, so sharing is hidden when no list is fetched.
            tv_shareinfo.setVisibility(View.GONE);
            PicMode picMode = new PicMode();
            picMode.setUrl(url);
            picModes.add(picMode);
            adpter();
        }
    }

    /**
     * Trims both parts, and drops the number when it matches the name: ("Shirt", "A01") gives
     * "Shirt\nA01", (" A01 ", "A01") gives "A01", and ("", " B2 ") gives "B2".
     */
    private static String formatGoodsTitle(String goodsName, String goodsNo) {
        boolean hasGoodsName = goodsName != null && !goodsName.trim().isEmpty();
        boolean hasGoodsNo = goodsNo != null && !goodsNo.trim().isEmpty();
        String safeGoodsName = hasGoodsName ? goodsName.trim() : "";
        String safeGoodsNo = hasGoodsNo ? goodsNo.trim() : "";
        if (hasGoodsName && hasGoodsNo && !safeGoodsName.equals(safeGoodsNo)) {
            return safeGoodsName + "\n" + safeGoodsNo;
        }
        if (hasGoodsName) {
            return safeGoodsName;
        }
        if (hasGoodsNo) {
            return safeGoodsNo;
        }
        return "";
    }

    /**
     * Requests the picture list for pguid; url is used only as the fallback when the server
     * returns no pictures.
     */
    private void network(String pguid, String url) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .ImageListGet_V2(pguid, 1)
                        .map(new HttpResultFuncAll<ArrayList<ImagePic>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ImagePic>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ImagePic>> stringGlobalResponse) {
                        // 1011 starts a re-login; netType 0 makes callBack rerun this request once
                        // login finishes.
                        if (stringGlobalResponse.code == 1011) {
                            netType = 0;

                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (stringGlobalResponse.code == 0) {
                            ArrayList<ImagePic> list = stringGlobalResponse.data;
                            int size = list.size();
                            // An empty server list still yields one page, showing the passed url
                            // under the fixed name.
                            if (size == 0) {
                                PicMode picMode = new PicMode();
                                picMode.setUrl(url);
                                picMode.setName("默认图片");
                                picModes.add(picMode);

                            }
                            for (int i = 0; i < size; i++) {
                                String picurl = list.get(i).getPicurl();
                                // Entries with a null or blank url get no page and no dot.
                                if (picurl == null) continue;
                                if (picurl.trim().equals("")) continue;
                                PicMode picMode = new PicMode();
                                picMode.setUrl(picurl);
                                picMode.setName("");
                                picModes.add(picMode);

                            }
                            adpter();

                        } else {
                            // Any other code shows a dialog with the server's code and message,
                            // and no pages are built.
                            String api = MyApplication.getInstance().getApi();
                            api = stringGlobalResponse.message;
                            int code = stringGlobalResponse.code;
                            ToolDialog.dialogNetShow(GoodsPicMaxActivity.this, stringGlobalResponse.code, stringGlobalResponse.message);
                        }

                    }
                }, this, false, "Product/ImageListGet_V2"));


    }

    // 重新登录后按 netType 重试对应的请求
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Chooses the request to repeat from the netType stored by whichever call received
            // 1011.
            switch (netType) {
                case 0:
                    network(pguid, url);
                    break;
                case 1:
                    shareorder();
                    break;
            }
        }
    };
    private int netType = 0;

    /**
     * Must run only after picModes is complete, since the page count, dots and prefetch list are
     * all taken from it here.
     */
    private void adpter() {
        int size = picModes.size();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < size; i++) {
            PicMode picMode = picModes.get(i);
            // Inflated without a parent; instantiateItem attaches the view to the pager later.
            View view = inflater.inflate(R.layout.item_photoview, null);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.iv_photoview);// PhotoView对象
            photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mImageList.add(view);
            //-------------------------------------导航灯的添加

            View img = new View(this);
            img.setBackgroundResource(R.drawable.icon_background);
            img.setEnabled(false);
            // Dots are 30 by 30 pixels with a 30-pixel gap before each one except the first, so
            // three pictures put dots at left edges 0, 60 and 120.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(30, 30);
            if (i != 0) {
                lp.leftMargin = 30;//设置view的左边距（与相邻view的距离）
            } else {
                // The first dot starts enabled to match page 0 and mNum's initial value of 0.
                img.setEnabled(true);
            }
            main_linear.addView(img, lp);//这里要传入布局参数
        }
        MyAdapter pagerAdapter = new MyAdapter();
        main_viewpager.setAdapter(pagerAdapter);
        main_viewpager.addOnPageChangeListener(this);
        prefetchAllProductImages();
    }

    /**
     * Collects every non-null, non-empty url and hands them to ImageShowManager in page order.
     */
    private void prefetchAllProductImages() {
        if (picModes == null || picModes.isEmpty()) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < picModes.size(); i++) {
            PicMode picMode = picModes.get(i);
            if (picMode == null) {
                continue;
            }
            String url = picMode.getUrl();
            if (url == null || url.isEmpty()) {
                continue;
            }
            urls.add(url);
        }
        ImageShowManager.getInstance().prefetchProductImages(urls);
    }

    /**
     * Pages are the pre-inflated views in mImageList; each view serves as its own key, so
     * isViewFromObject compares identity.
     */
    private class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageList == null ? 0 : mImageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * 当前显示图片 及 预加载前后view锁定图片的方法
         * 这里不同于setPrimaryItem
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            if (mImageList == null) return null;
            View mView = mImageList.get(position);
            ImageView iv_photoview = (ImageView) mView.findViewById(R.id.iv_photoview);
            View pbLoading = mView.findViewById(R.id.pb_loading);
            container.addView(mView);
            // Starts or repeats the load every time the pager creates this page, using the entry's
            // progress view.
            if (position < picModes.size()) {
                String url = picModes.get(position).getUrl();
                ImageShowManager.getInstance().loadProductProgressiveMax(url, iv_photoview, pbLoading);
            }
            return mView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (mImageList != null) {
                // Only detaches the view; it stays in mImageList so the page can be added again
                // later.
                container.removeView(mImageList.get(position));
            }
        }
    }

    @OnClick(R.id.iv_left)
    public void oniv_leftViewClicked() {
        int currentItem = main_viewpager.getCurrentItem();
        // Stops at the first page without wrapping; false switches pages without the scroll
        // animation.
        if (currentItem != 0) {
            main_viewpager.setCurrentItem(currentItem - 1, false);
        }
    }

    @OnClick(R.id.iv_right)
    public void oniv_rightViewClicked() {
        int currentItem = main_viewpager.getCurrentItem();
        // Stops at the last index, size - 1, so with three pictures the button does nothing on
        // page 2.
        if (currentItem < picModes.size() - 1) {
            main_viewpager.setCurrentItem(currentItem + 1, false);
        }
    }

    @OnClick(R.id.tv_save)
    public void ontv_saveViewClicked() {
        ToolAlert.showShortToast("正在保存");
        writepic();
    }

    @OnClick(R.id.tv_shareinfo)
    public void onShareViewClicked() {
        // Sharing requires the "product_edit" permission; without it a dialog is shown and no
        // request is sent.
        if (!permisstionsUtils.getPermissions("product_edit")) {
            ToolDialog.dialogShow(GoodsPicMaxActivity.this, "没有权限");
            return;
        }
        shareorder();

    }

    private void shareorder() {
        // Returns with a toast when the client app checked through Constants.wx_api is not
        // installed.
        boolean wxAppInstalled = Constants.wx_api.isWXAppInstalled();
        if (!wxAppInstalled) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(6);
        ShareSave.ShareSaveEntity entity = new ShareSave.ShareSaveEntity();
        entity.setPguid(pguid);

        shareSave.setShareparam(ToolGson.getInstance().toJson(entity));


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<String>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> stringGlobalResponse) {
                if (stringGlobalResponse.code == 1011) {
                    // netType 1 makes the re-login callback repeat this share request.
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (stringGlobalResponse.code == 0) {
                    String uname = ToolFile.getString(phone + "cname");

                    String uri = "";

                    // The first picture, if any, is used as the share thumbnail.
                    if (picModes != null && picModes.size() != 0) {
                        uri = picModes.get(0).getUrl();

                    }
                    // A non-empty url without ".jpg" gets "?width=200" appended; a ".jpg" url is
                    // used unchanged, and a null one becomes "".
                    if (uri != null && uri.indexOf(".jpg") == -1 && uri.length() != 0) {
                        uri = uri + "?width=200";
                    } else if (uri == null) {
                        uri = "";
                    }
                    // The returned data is put into the shared page path as shareguid, and the
                    // cached company name and the product name make up the title.
                    ToolShare.getInstance().showShareDemoNoPic("/pages/product/product?shareguid=" + stringGlobalResponse.data, "「" + uname + "」" + name + "款的高清图片下载链接", name, uri);
                } else {

                    String api = GoodsPicMaxActivity.this.api2;
                    api = stringGlobalResponse.message;
                    int code = stringGlobalResponse.code;
                    ToolDialog.dialogNetShow(GoodsPicMaxActivity.this, stringGlobalResponse.code, stringGlobalResponse.message);
                    return;
                }

            }
        }, this, true, api2 + "LoginService/sharesave"));
    }

    private void writepic() {
        // With the storage permission already granted the save starts at once; otherwise it
        // continues in onRequestPermissionsResult after the user answers.
        if (PermissionMUtil.checkMPermission(GoodsPicMaxActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            dialogshow();
        } else {
            PermissionMUtil.requestMPermission(GoodsPicMaxActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                int i1;
                // Stops at the first permission not granted, leaving i1 at its index.
                for (i1 = 0; i1 < permissions.length; i1++) {
                    if (grantResults[i1] != PackageManager.PERMISSION_GRANTED) {
                        break;
                    }

                }
                // A loop that finished means every permission was granted; -1 marks that case, for
                // example one granted permission gives i1 == 1 == length and so -1.
                if (i1 == permissions.length) {
                    i1 = -1;
                }
                if (i1 != -1) {
                    ToolDialog.dialogShow(GoodsPicMaxActivity.this, "' " + PermissionMUtil.permisstionName(permissions[i1]) + " ' 权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                } else {
                    dialogshow();
                }
                break;
        }
    }

    private void dialogshow() {
        // Saves only the picture on the current page, and only when that index has an entry.
        final int currentItem = main_viewpager.getCurrentItem();
        if (currentItem < picModes.size()) {
            final String url = picModes.get(currentItem).getUrl();

            // The save runs on the shared thread pool; if the pool is null, nothing is saved.
            if (MyApplication.getInstance().cachedThreadPool != null) {
                MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {

                        // Passes the bitmap returned by LruImageLoader for this url along with
                        // tvCenter to the save call.
                        NetCacheUtils.getInstance().setBitmap2Local(tvCenter, url, LruImageLoader.getInstance().getimagesourceBitmap(url));


                    }

                });

            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Keeps exactly one dot enabled by turning off the previous page's dot before enabling the
        // new one.
        main_linear.getChildAt(mNum).setEnabled(false);// 图标恢复初始化(没有被选中)
        main_linear.getChildAt(position).setEnabled(true);// 与页面index所对应的导航灯的背景图改变（被选中）
        mNum = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key finishes with the reverse transition and is consumed, so the default back
        // handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
            return true;//在这里拦截到返回键 不向下传递 onKeyUp也拦截不到
        }


        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_load)
    public void ontv_loadViewClicked() {
        ToolAlert.showShortToast("正在重新加载");
        int currentItem = main_viewpager.getCurrentItem();
        // Reloads the current page only when both lists have an entry at that index.
        if (currentItem < picModes.size()) {
            PicMode picMode = picModes.get(currentItem);
            // 强制重新加载该图片
            if (mImageList.size() > currentItem) {
                View currentView = mImageList.get(currentItem);
                ImageView imageView = (ImageView) currentView.findViewById(R.id.iv_photoview);
                View pbLoading = currentView.findViewById(R.id.pb_loading);
                ImageShowManager.getInstance().reloadProductProgressiveMax(picMode.getUrl(), imageView, pbLoading);
            }
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Uses the same reverse transition as the back key.
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }
}
