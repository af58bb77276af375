/*
 * Shows label preview images, held as Base64 strings, in a horizontally paging RecyclerView with a
 * row of dot indicators, and lets the user save or share a tapped image. initView loads the image
 * list from the stored "pics" file. For a type 1 launch it also loads the two print requests from
 * the stored "lbPrintPostyl" and "lbPrintPost" files and takes typeid and tguid from them.
 * doBusiness then fetches that template: teminfotguid copies the template's ids into both requests
 * and calls yl, which posts the preview request and hands the first result to nextyl to rebuild
 * the images and dots. netType records which request returned the login code, so callBack can
 * repeat it after ToolLogin.
 */
package cn.dradafen.www.pad.view.good;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.lblabel.TemplateListActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.utils.image.NetCacheUtils;
import cn.dradafen.www.view.modle.LBPrintBack;
import cn.dradafen.www.view.modle.LBPrintPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.TemplateList;
import cn.dradafen.www.widget.dialog.DialogList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 标签页面预览
 */
public class GoodsTempPicActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * RecyclerView that the PagerSnapHelper attached in initView pages one image at a time.
     */
    @BindView(R.id.main_viewpager)
    RecyclerView main_viewpager;
    /**
     * Holds one dot view per image, rebuilt by adapter(int); the single enabled dot marks the
     * current page.
     */
    @BindView(R.id.main_linear)
    LinearLayout main_linear;
    /**
     * INVISIBLE, so it still takes layout space, when type is 0; visible for type 1.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Base64-encoded image strings; this same list object is passed to setNewData, and nextyl
     * clears and refills it in place.
     */
    private ArrayList<String> bitmaps = null;
    private ArrayList<String> mlist;
    /**
     * Index of the current page, kept equal to the enabled dot; reset to 0 whenever the images are
     * replaced.
     */
    private int mNum = 0;

    /**
     * lbPrintPostyl is the request posted for previews and lbPrintPost is the one sent to the
     * printer; either may be null depending on what was stored.
     */
    private LBPrintPost lbPrintPost, lbPrintPostyl;
    private int typeid = 1;
    /**
     * tguid and typeid identify the current template and are refreshed from each fetched template;
     * teminfotguid keeps the last requested tguid so callBack can retry it.
     */
    private String tguid = "", teminfotguid;  //模版id
    private boolean isprint = false;
    private MyAdapter adapter;
    private ImageView image;
    String picurl;

    /**
     * 0 or 1 from the start intent; only 1 loads the stored print requests, shows the bottom bar
     * and lets doBusiness fetch the template.
     */
    int type = 0;
    private TemplateList templateDefult = null;
    private GoodsTempPicActivity activity;
    private int netType = 0;//0获取模板 1预览

    /**
     * Starts the preview unless the top activity is already a GoodsTempPicActivity, so a second
     * copy never stacks on itself. The bitmaps extra is put in the intent, but initView reads the
     * images from the stored "pics" file.
     */
    public static void start(Activity activity, ArrayList<String> bitmaps, int type) {
        Intent intent = new Intent(activity, GoodsTempPicActivity.class);
        intent.putExtra("bitmaps", bitmaps);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsTempPicActivity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_pic_max2hd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Writes empty strings to both stored print request files and drops this activity's
     * references.
     */
    @Override
    public void destroy() {
        super.destroy();
        lbPrintPostyl = null;
        lbPrintPost = null;
        tguid = null;
        typeid = 0;
        ToolFile.writeFile("lbPrintPostyl", "");
        ToolFile.writeFile("lbPrintPost", "");
        bitmaps = null;
        mNum = 0;
        image = null;
        adapter = null;
        mlist = null;
        if (isprint) {
            isprint = false;
        }
        isprint = false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight(this);
        type = getIntent().getIntExtra("type", 0);
        ll_bottom.setVisibility(type == 0 ? View.INVISIBLE : View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("标签预览");
        tvSave.setVisibility(View.GONE);
        tvSave.setText("模版列表");
        // An empty read gives an empty list; otherwise the stored JSON array of strings becomes
        // the image list.
        String pics = ToolFile.getRead("pics");
        if (pics.equals("")) {
            bitmaps = new ArrayList<>();
        } else {
            bitmaps = ToolGson.getInstance().jsonToList(pics, String.class);
        }
        // Ids come from lbPrintPost when one was stored, otherwise from lbPrintPostyl.
        if (type == 1) {
            lbPrintPostyl = ToolGson.getInstance().jsonToBean(ToolFile.getRead("lbPrintPostyl"), LBPrintPost.class);
            lbPrintPost = ToolGson.getInstance().jsonToBean(ToolFile.getRead("lbPrintPost"), LBPrintPost.class);
            if (lbPrintPost == null) {
                typeid = lbPrintPostyl.getTypeid();
                tguid = lbPrintPostyl.getTguid();
            } else {
                typeid = lbPrintPost.getTypeid();
                tguid = lbPrintPost.getTguid();
            }
        }
        // Builds the dots before the adapter exists; mNum is 0 here, so the first dot is the
        // enabled one.
        adapter(bitmaps.size());
        new PagerSnapHelper().attachToRecyclerView(main_viewpager);
        // Starts empty and receives the image list through setNewData once the layout manager is
        // set.
        adapter = new MyAdapter(R.layout.item_pic_max2, new ArrayList<String>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a click landing after the data was replaced; the tapped Base64
                // string becomes picurl for the save/share dialog.
                if (GoodsTempPicActivity.this.adapter != null && GoodsTempPicActivity.this.adapter.getData() != null
                        && position < GoodsTempPicActivity.this.adapter.getData().size()) {
                    picurl = GoodsTempPicActivity.this.adapter.getData().get(position);
                    writepic();

                }
            }
        });
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        main_viewpager.setLayoutManager(linearLayoutManager);
        main_viewpager.setHasFixedSize(true);
        main_viewpager.setNestedScrollingEnabled(false);
        main_viewpager.setAdapter(adapter);
        adapter.setNewData(bitmaps);
        // Updates the dots only once scrolling settles, using the first visible item position.
        main_viewpager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position != RecyclerView.NO_POSITION) {
                    onPageSelected(position);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Rebuilds the dot row with one 15x15 px view per image, enabled only at index mNum. Every dot
     * except the one at mNum gets a 30 px left margin, so for count 3 and mNum 0 the margins are
     * 0, 30, 30.
     */
    private void adapter(int count) {
        main_linear.removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.icon_background);
            view.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            if (i != mNum) {
                params.leftMargin = 30;
            } else {
                view.setEnabled(true);
            }
            main_linear.addView(view, params);
        }
    }

    /**
     * Opens the dialog if write-storage permission is held; otherwise it requests it, and
     * onRequestPermissionsResult opens the dialog once every requested permission is granted.
     */
    private void writepic() {
        if (PermissionMUtil.checkMPermission(GoodsTempPicActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            dialogshow();
        } else {
            PermissionMUtil.requestMPermission(GoodsTempPicActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * 显示弹框
     */
    private void dialogshow() {
        // The entries (save to album, share, cancel) are built once and reused; onItemClick
        // matches on the same strings, so both places must change together.
        if (mlist == null) {
            mlist = new ArrayList<>();
            mlist.add("保存至相册");
            mlist.add("分享");
            mlist.add("取消");
        }
        if (picurl == null) return;
        DialogList mDialogList = new DialogList(this);
        mDialogList.setCanceledOnTouchOutside(true);
        mDialogList.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String name) {
                if (name.trim().equals("保存至相册")) {
                    // Decodes on the UI thread, then writes the file on the application's cached
                    // thread pool; if that pool is null, nothing is saved.
                    final byte[] bytes = Base64.decode(picurl, Base64.DEFAULT);
                    if (MyApplication.getInstance().cachedThreadPool != null) {
                        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                save(bytes, 0);
                            }
                        });
                    }
                } else if (name.trim().equals("取消")) {

                } else if (name.trim().equals("分享")) {
                    // Share proceeds only when Constants.wx_api reports its client as installed;
                    // otherwise a toast asks the user to install it.
                    if (Constants.wx_api.isWXAppInstalled()) {
                        final byte[] bytes = Base64.decode(picurl, Base64.DEFAULT);
                        if (MyApplication.getInstance().cachedThreadPool != null) {
                            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    save(bytes, 1);
                                }
                            });
                        }
                    } else {
                        Toast.makeText(GoodsTempPicActivity.this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }, this, mlist);
        mDialogList.show();
    }

    /**
     * Writes the decoded bytes to a PNG named by the current millisecond time under
     * ConstantManager.pathAbsolutePath/DCIM/sykj. It then saves the file to the album when i is 0
     * and shares it for any other i. It runs on a worker thread, so the save path posts its UI
     * work through tvCenter.
     */
    public void save(byte[] data, final int i) {
        String savePath = ConstantManager.pathAbsolutePath + "/DCIM/sykj";
        String filename = System.currentTimeMillis() + "" + ".png";
        File file = new File(savePath, filename);
        File parentDirectory = file.getParentFile();
        // Creates the sykj folder and any missing parents before the stream is opened.
        if (!parentDirectory.exists()) {
            parentDirectory.mkdirs();
        }
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            os.write(data, 0, data.length);
            os.flush();
            os.close();
            Uri uri = Uri.fromFile(file);
            if (i == 0) {   //保存
                // The temporary PNG is deleted only when saveImgToAlbum returns 1, the same value
                // the toast reports as success, so after a failed save the file stays on disk.
                int result = NetCacheUtils.getInstance().saveImgToAlbum(activity, file.getAbsolutePath());
                // If the view is already unbound, no toast is shown and the file is kept.
                if (tvCenter != null) {
                    tvCenter.post(new Runnable() {
                        @Override
                        public void run() {
                            if (result == 1) {
                                try {
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            Toast.makeText(MyApplication.getInstance(), result == 1 ? "图片保存成功。" : "图片保存失败，请重试。", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } else {    //分享
                Intent intent = new Intent();
                intent.setPackage("com.tencent.mm");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                intent.setComponent(comp);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setAction(Intent.ACTION_SEND);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setType("image/*");

                startActivity(Intent.createChooser(intent, "分享到"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 检测安装app
     */
    private boolean isInstallApp(Context context, String pname) {
        // Linear scan of installed packages for an exact package-name match; returns false when
        // the list is null or empty.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (pname.equals(packageInfos.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Finds the first denied permission and names it in a dialog; if all were granted, it
        // reopens the save/share dialog for the pending picurl.
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS: {
                int result = -1;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {//权限被拒绝
                        result = i;
                        break;
                    }
                }
                if (result != -1) {
                    ToolDialog.dialogShow(this, "' " + PermissionMUtil.permisstionName(permissions[result]) + " ' 权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                } else {
                    dialogshow();
                }
            }
            break;
        }
    }

    //viewpager选择监听
    public void onPageSelected(int position) {
        main_linear.getChildAt(mNum).setEnabled(false);
        main_linear.getChildAt(position).setEnabled(true);
        mNum = position;
    }

    /**
     * 业务逻辑，从服务器获取数据等
     */
    @Override
    public void doBusiness() {
        // Only type 1 launches with a tguid fetch the template; type 0 shows the stored images as
        // they are.
        if (tguid != null && type != 0) {
            teminfotguid(tguid);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ll_change opens the template list for the current typeid; ll_print does nothing unless a
     * print request was stored; tv_save is hidden and has no action.
     */
    @OnClick({R.id.ll_back, R.id.ll_change, R.id.ll_print, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_change:
                TemplateListActivity.start(this, typeid, 0);
                break;
            case R.id.ll_print:
                if (lbPrintPost == null) return;
                printblue();
                break;
            case R.id.tv_save:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for request code 0 replaces the template, and its tguid
        // extra drives teminfotguid.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                data.getIntExtra("typeid", typeid);
                String tguid = data.getStringExtra("tguid");
                teminfotguid(tguid);
            }
        }
    }

    /**
     * 替换模板
     */
    private void teminfotguid(String tguid) {
        // Stores the requested tguid first so callBack can repeat exactly this request after a
        // re-login.
        this.teminfotguid = tguid;
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateInfo_tguid2(tguid)
                                .map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TemplateList>>() {
                            @Override
                            public void onNext(GlobalResponse<TemplateList> responseResponse) {
                                // Code 1011 sets netType to 0 and runs ToolLogin with the stored
                                // login post and callBack, whose back() repeats this fetch when
                                // netType is 0.
                                if (responseResponse.code == 1011) {
                                    netType = 0;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                    toolLogin.jump(loginPost, 0);
                                } else if (responseResponse.code == 0) {
                                    // On code 0 the template's typeid and tguid become current and
                                    // are copied into both print requests before previewing, so a
                                    // later print uses the previewed template.
                                    templateDefult = responseResponse.data;
                                    typeid = templateDefult.getTypeid();
                                    GoodsTempPicActivity.this.tguid = templateDefult.getTguid();
                                    if (lbPrintPost != null) {
                                        lbPrintPost.setTypeid(typeid);
                                        lbPrintPost.setTguid(GoodsTempPicActivity.this.tguid);
                                    }
                                    lbPrintPostyl.setTypeid(typeid);
                                    lbPrintPostyl.setTguid(GoodsTempPicActivity.this.tguid);
                                    yl();//预览
                                } else {
                                    ToolDialog.dialogNetShow(activity, responseResponse.code, responseResponse.message);
                                }
                            }
                        },
                                null, true, api2 + "LBLabel/TemplateInfo_tguid"));

    }

    private void yl() {
        // Needs the preview request; when a print request exists, its printer list is refreshed
        // from ToolPrint first.
        if (lbPrintPostyl == null) return;
        if (lbPrintPost != null) lbPrintPost.setPrinters(ToolPrint.getInstance().print2Lable(null));
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).LBPrint3(lbPrintPostyl)
                                .map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<PrintBack>> responseResponse) {
                                if (responseResponse.code == 1011) {
                                    // Same login handling as the template fetch, with netType 1 so
                                    // callBack repeats the preview instead.
                                    netType = 1;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                    toolLogin.jump(loginPost, 0);
                                } else if (responseResponse.code == 0) {
                                    ArrayList<PrintBack> printBacks = responseResponse.data;
                                    // The updated preview request is saved back to the
                                    // "lbPrintPostyl" file. Only the first PrintBack is rendered,
                                    // and a null or empty result leaves the current images.
                                    ToolFile.writeFile("lbPrintPostyl", ToolGson.getInstance().toJson(lbPrintPostyl));
                                    if (printBacks == null || printBacks.size() == 0) return;
                                    nextyl(printBacks.get(0));
                                } else {
                                    ToolDialog.dialogNetShow(activity, responseResponse.code, responseResponse.message);
                                }
                            }
                        },
                                activity, true, api2 + "Print_V5/LBPrint"));

    }

    /**
     * Parses printdata as an LBPrintBack and refills the image list in place with each printinfo's
     * Base64 bitmap. It then resets to page 0, rebuilds the dots and scrolls to the start; a null
     * info list leaves no images and no dots.
     */
    private void nextyl(PrintBack printBack) {
        String printdata = printBack.printdata;
        bitmaps.clear();
        ArrayList<LBPrintBack.Printinfo> list = ToolGson.getInstance().jsonToBean(printdata, LBPrintBack.class).getPrintinfos();
        if (list == null) list = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LBPrintBack.Printinfo printinfo = list.get(i);
            bitmaps.add(printinfo.getBmpbase64());
        }
        adapter.setNewData(bitmaps);
        // Reset before adapter(int) so the rebuilt row enables the first dot, matching the scroll
        // to position 0.
        mNum = 0;
        adapter(bitmaps.size());
        main_viewpager.scrollToPosition(0);
    }

    /**
     * Repeats whichever request last got the login code, chosen by netType; other values do
     * nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    teminfotguid(teminfotguid);
                    break;
                case 1:
                    yl();
                    break;
            }
        }
    };

    /**
     * 蓝牙打印
     */
    private void printblue() {
        // Hands the print request and this activity to ToolPrint; of the callbacks, only back()
        // acts, hiding the progress dialog while activity is set.
        ToolPrint.getInstance().LBPrint1(lbPrintPost, new PrintInteface() {
            @Override
            public void prinyType(boolean zhiwen) {
            }

            @Override
            public void printprinters(List<String> error) {
            }

            @Override
            public void sucess() {
            }

            @Override
            public void faile() {
            }

            @Override
            public void back() {
                if (activity == null) return;
                dismissProgressDialog();
            }

            @Override
            public void share(String url) {

            }
        }, activity);
    }

    /**
     * Binds each Base64 string to R.id.iv_show by decoding it into a bitmap on the UI thread
     * during binding; null strings leave the view as it was.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            if (s == null || holder == null) return;
            ImageView viewById = holder.itemView.findViewById(R.id.iv_show);
            byte[] bytes = Base64.decode(s, Base64.DEFAULT);
            viewById.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }

        /**
         * Returns the position itself as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
