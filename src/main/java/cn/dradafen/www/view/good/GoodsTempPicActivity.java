/*
 * Shows Base64 label preview images in a horizontal RecyclerView that a PagerSnapHelper turns into
 * a pager, with a row of dots in main_linear marking the current page. initView loads the images
 * from the "pics" file and, for type 1, two cached print requests; doBusiness fetches the template
 * for tguid, which updates both requests and lets yl rebuild the pages from the server's print
 * data. Tapping a page checks storage permission, then saves the image to the album or shares it
 * to WeChat on a pool thread. A 1011 reply starts a re-login whose callBack retries the step
 * recorded in netType.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.manager.ConstantManager;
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
import cn.dradafen.www.utils.image.NetCacheUtils;
import cn.dradafen.www.view.lblabel.TemplateListActivity;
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

public class GoodsTempPicActivity extends BaseActivity {


    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.main_viewpager)
    RecyclerView main_viewpager;
    @BindView(R.id.main_linear)
    LinearLayout main_linear;

    /**
     * Base64 image strings, one per page; nextyl clears and refills this list in place and then
     * hands it to the adapter again.
     */
    private ArrayList<String> bitmaps = null;
    /**
     * Index of the highlighted dot: adapter() reads it to decide which dot starts enabled, and
     * onPageSelected moves it.
     */
    private int mNum = 0;
    /**
     * Template type id passed to the template list screen; starts at 1 and is replaced from a
     * cached request or a fetched template.
     */
    private int typeid = 1;
    /**
     * Template id whose info doBusiness fetches; it stays empty when type is 0, and doBusiness
     * skips the fetch in that case.
     */
    private String tguid = "";
    private boolean isprint = false;
    /**
     * Preview request replayed by yl; read from and written back to the "lbPrintPostyl" file.
     */
    private LBPrintPost lbPrintPostyl;
    /**
     * Print request sent by printblue; when present, initView takes typeid and tguid from it, and
     * while it is null the print button does nothing.
     */
    private LBPrintPost lbPrintPost;
    private ImageView image;
    private MyAdapter adapter;
    //图片操作选项
    private ArrayList<String> mlist;
    /**
     * Base64 string of the tapped page, set before writepic so that dialogshow and the save
     * actions work on it.
     */
    String picurl;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @Override
    public void destroy() {
        super.destroy();
        lbPrintPostyl= null;
        lbPrintPost = null;
        tguid = null;
        typeid = 0;
        // Overwrites both cached request files with empty text, so initView later reads no
        // requests left over from this screen.
        ToolFile.writeFile("lbPrintPostyl","");
        ToolFile.writeFile("lbPrintPost", "");
        bitmaps = null;
        mNum = 0;
        image = null;
        adapter = null;
        mlist = null;
        if(isprint){
            isprint = false;
        }
        isprint = false;
    }
    private GoodsTempPicActivity activity;

    /**
     * Passes the list and type as extras and opens the screen only when the top activity is not
     * already this class, so repeated calls do not stack copies; initView takes its images from
     * the "pics" file, not from the "bitmaps" extra.
     */
    public static void start(Activity activity, ArrayList<String> bitmaps, int type){
        Intent at = new Intent(activity,GoodsTempPicActivity.class);
        at.putExtra("bitmaps",bitmaps);
        at.putExtra("type",type);
        activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        if(MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof GoodsTempPicActivity)){
            activity.startActivity(at);
        }
    }
    private TemplateList templateDefult = null;

    int type = 0;
    @Override
    public int bindLayout() {
        return R.layout.activity_goods_pic_max2;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        // Type 0 is view-only: the bottom bar stays invisible and doBusiness skips the template
        // fetch.
        type = getIntent().getIntExtra("type",0);
        ll_bottom.setVisibility(type == 0 ? View.INVISIBLE :View.VISIBLE );
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("标签预览");
        tvSave.setVisibility(View.GONE);
        tvSave.setText("模版列表");
        String bitmapsjn  = ToolFile.getRead("pics");
        // An empty read gives an empty list instead of being parsed as JSON.
        if(bitmapsjn.equals("")){
            bitmaps = new ArrayList<>();
        }else{
            bitmaps = ToolGson.getInstance().jsonToList(bitmapsjn,String.class);
        }
        if(type == 1){
            String lbstirng = ToolFile.getRead("lbPrintPostyl");
            lbPrintPostyl = ToolGson.getInstance().jsonToBean(lbstirng,LBPrintPost.class);
            String lbstirng2 = ToolFile.getRead("lbPrintPost");
            lbPrintPost = ToolGson.getInstance().jsonToBean(lbstirng2,LBPrintPost.class);
            // lbPrintPost is the preferred source of typeid and tguid, with lbPrintPostyl as the
            // fallback.
            if(lbPrintPost == null){
                typeid = lbPrintPostyl.getTypeid();
                tguid = lbPrintPostyl.getTguid();
            }else{
                typeid = lbPrintPost.getTypeid();
                tguid = lbPrintPost.getTguid();
            }

        }
        // Dots are built for the initial count while mNum is 0, so the first dot starts
        // highlighted.
        adapter(bitmaps.size());
        // PagerSnapHelper makes each fling settle on one page, which is what lets
        // findFirstVisibleItemPosition stand for the current page in the scroll listener below.
        SnapHelper helper=new PagerSnapHelper();
        helper.attachToRecyclerView(main_viewpager);
        adapter = new MyAdapter(R.layout.item_pic_max2, new ArrayList<String>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that arrives after destroy has nulled the adapter, or one whose
                // position lies past the data.
                if(GoodsTempPicActivity.this.adapter == null || GoodsTempPicActivity.this.adapter.getData() == null
                        || position >= GoodsTempPicActivity.this.adapter.getData().size()){
                    return;
                }
                picurl = GoodsTempPicActivity.this.adapter.getData().get(position);
                writepic();
            }
        });
        final MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity,RecyclerView.HORIZONTAL,false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        main_viewpager.setLayoutManager(linearLayoutManager);
        main_viewpager.setHasFixedSize(true);
        main_viewpager.setNestedScrollingEnabled(false);
        main_viewpager.setAdapter(adapter);
        adapter.setNewData(bitmaps);

        main_viewpager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int pos = linearLayoutManager.findFirstVisibleItemPosition();
                // The first visible item is taken as the selected page only once scrolling stops,
                // so the dots update once per settle and not on every frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    onPageSelected(pos);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }
    /**
     * 适配小圆点
     */
    private void adapter(int count){
        // Rebuilds every dot as a 30x30 view; all dots except the one at mNum get a left margin of
        // 30 and stay disabled, and the enabled state picks the highlighted drawable. For count 3
        // and mNum 0, dot 0 is enabled with no margin, and dots 1 and 2 are disabled with a margin
        // of 30.
        main_linear.removeAllViews();
        for (int i = 0; i < count; i++) {
            //创建导航栏底部圆点
            View point = new View(this);
            point.setBackgroundResource(R.drawable.icon_background);
            point.setEnabled(false);
            //设置圆点的大小
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);

            if (i != mNum) {
                //设置每个圆点之间的间距
                params.leftMargin = 30;
            } else {
                //当前页的圆点高亮显示
                point.setEnabled(true);
            }
            //将圆点布局添加进容器中
            main_linear.addView(point, params);
        }
    }
    private void writepic(){
        // Saving and sharing both write a file to external storage, so the dialog opens only once
        // write permission is held; otherwise onRequestPermissionsResult opens it after a grant.
        if (PermissionMUtil.checkMPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            dialogshow();
        } else { // 申请权限
            PermissionMUtil.requestMPermission(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }
    private void dialogshow(){
        // The option list is built once and reused, and its labels are also the strings matched in
        // onItemClick.
        if(mlist == null){
            mlist =new ArrayList<>();
            mlist.add("保存至相册");
            mlist.add("分享");
            mlist.add("取消");
        }
        if(picurl != null){
            DialogList dialogList = new DialogList(GoodsTempPicActivity.this);
            dialogList.setCanceledOnTouchOutside(true);
            dialogList.setShow(new DialogList.OnDialogListClickListener() {
                @Override
                public void onItemClick(final String t) {
                    if(t.trim().equals("保存至相册")){
                        // The bytes are decoded on the UI thread and written on the shared pool;
                        // if the pool is null, nothing is saved.
                        final byte[] b = Base64.decode(picurl, Base64.DEFAULT);
                        if(MyApplication.getInstance().cachedThreadPool != null){
                            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    save(b,0);
                                }
                            });
                        }
                    }else if(t.trim().equals("取消")){

                    }else if(t.trim().equals("分享")){
                        // Sharing needs the WeChat client; without it, only a toast is shown.
                        if (Constants.wx_api.isWXAppInstalled()) {
                            final byte[] b = Base64.decode(picurl, Base64.DEFAULT);
                            if(MyApplication.getInstance().cachedThreadPool != null){
                                MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        save(b,1);
                                    }
                                });
                            }
                        } else {
                            Toast.makeText(GoodsTempPicActivity.this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
                        }

                    }
                }
            },GoodsTempPicActivity.this,mlist);
            dialogList.show();
        }
    }
    /**
     * Writes the bytes as a PNG named by the current time in milliseconds under DCIM/sykj,
     * creating the folder if needed. Type 0 copies the file into the album and reports back on the
     * UI thread; any other type sends the file's Uri to WeChat's share screen through a chooser.
     * An IOException while writing is only printed.
     */
    public void save(byte[] b ,int type ){
        String path2 = ConstantManager.pathAbsolutePath + "/DCIM/sykj" ;
        String name = System.currentTimeMillis()+"";
        File file = new File(path2, name+".png");
        File parent = file.getParentFile();
        if(!parent.exists()){
            parent.mkdirs();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(b,0,b.length);
            fos.flush();
            fos.close();
            //取出图片地址
            final Uri uri = Uri.fromFile(file);
            if(type  ==0) {
                // A result of 1 means the album copy succeeded; only then is the temporary file
                // deleted, and the toast text follows the same value.
                final int result = NetCacheUtils.getInstance().saveImgToAlbum(GoodsTempPicActivity.this,file.getAbsolutePath());
                // tvCenter serves only as a way to post to the UI thread; once unbinding has set
                // it to null, no toast is shown.
                if(tvCenter!=null){
                    tvCenter.post(new Runnable() {
                        @Override
                        public void run() {
                            if(result == 1){
                                try {
                                    if(file.exists()){
                                        file.delete();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            Toast.makeText(MyApplication.getInstance(), result==1?"图片保存成功。":"图片保存失败，请重试。", Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }else {
                // 分享到微信
                Intent wechatIntent = new Intent();
                wechatIntent.setPackage("com.tencent.mm");
                wechatIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // The explicit component targets WeChat's image share screen, and EXTRA_STREAM
                // carries the file Uri of the PNG just written.
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                wechatIntent.setComponent(comp);
                wechatIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                wechatIntent.setAction(Intent.ACTION_SEND);
                wechatIntent.addCategory(Intent.CATEGORY_DEFAULT);
                wechatIntent.setType("image/*");
                startActivity(Intent.createChooser(wechatIntent, "分享到"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Scans every installed package for an exact name match; a null package list gives false.
     */
    private boolean isInstallApp(Context context,String packname){
        boolean flag = false;
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if(packageInfos != null){
            for (int i = 0; i < packageInfos.size(); i++) {
                if(packname.equals(packageInfos.get(i).packageName)){
                    flag = true;
                }
            }
        }
        return flag;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // jg ends as the index of the first permission not granted, or stays -1 when all were
            // granted; a denial shows a dialog naming that permission, and a full grant goes
            // straight on to the option dialog.
            int jg = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    jg = i;
                    break;
                }
            }
            if (jg != -1) {
                ToolDialog.dialogShow(this, "' " + PermissionMUtil.permisstionName(permissions[jg]) + " ' 权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
            } else {
                dialogshow();
            }
        }
    }

    /*
        * 切换当前页的圆点
        * */
    public void onPageSelected(int position) {
        // getChildAt returns null for an index outside the children, such as -1 from an empty
        // list, so those cases skip setEnabled but still store the position in mNum.
        View current = main_linear.getChildAt(mNum);
        if (current != null) {
            current.setEnabled(false);
        }
        View selected = main_linear.getChildAt(position);
        if (selected != null) {
            selected.setEnabled(true);
        }
        mNum = position;
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // Only the print-capable screen (type not 0) with a known tguid fetches the template; type
        // 0 just shows the stored images.
        if (tguid != null&&type!=0) {
            teminfotguid(tguid);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back finishes the screen directly and consumes the key.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.tv_save, R.id.ll_change, R.id.ll_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                // tv_save is hidden in initView, and its click does nothing.
                break;
            case R.id.ll_change:
                // Opens the template list for the current typeid; onActivityResult handles results
                // that arrive with requestCode 0 and RESULT_OK.
                TemplateListActivity.start(this,typeid,0);
                break;
            case R.id.ll_print:
                // Printing needs the cached print request; without it, the button does nothing.
                if(lbPrintPost!=null){
                    printblue();
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null){
            return;
        }
        // Only a successful result for requestCode 0 loads the returned tguid as the new template.
        if(resultCode == Activity.RESULT_OK&&requestCode == 0){
            data.getIntExtra("typeid",typeid);
            teminfotguid(data.getStringExtra("tguid"));
        }
    }
    /**
     * Last tguid passed to teminfotguid, kept so callBack can repeat the same request after a
     * re-login.
     */
    private  String teminfotguid;
    /*
   * 切换模板
   * */
    private void teminfotguid(final String tguid){
        // On code 0, the template's typeid and tguid go into the fields and both cached requests
        // before yl re-renders the preview. Code 1011 sets netType to 0 and starts a re-login
        // whose callBack repeats this call; any other code shows the server's message.
        teminfotguid = tguid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateInfo_tguid2(tguid)
        .map(new HttpResultFuncAll<GlobalResponse<TemplateList>>()), new ProgressSubscriber<GlobalResponse<TemplateList>>(new SubscriberOnNextListener<GlobalResponse<TemplateList>>() {
            @Override
            public void onNext(GlobalResponse<TemplateList> result) {
                if(result.code == 1011){
                    netType = 0;
                    // The stored loginPost is replayed, and ToolLogin reports back through
                    // callBack, which retries according to netType.
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                    new ToolLogin(null,2,callBack).jump(loginPost,0);
                }else if(result.code == 0){
                    templateDefult=result.data;
                    typeid = templateDefult.getTypeid();
                    GoodsTempPicActivity.this.tguid = templateDefult.getTguid();
                    // The cached requests get the new template before the preview is rendered
                    // again.
                    if (lbPrintPost != null) {
                        lbPrintPost.setTypeid(typeid);
                        lbPrintPost.setTguid(GoodsTempPicActivity.this.tguid);
                    }
                    lbPrintPostyl.setTypeid(typeid);
                    lbPrintPostyl.setTguid(GoodsTempPicActivity.this.tguid);
                    yl();
                }else{
                    ToolDialog.dialogNetShow(activity,result.code,result.message);
                }
            }
        },null,true,api2+"LBLabel/TemplateInfo_tguid"));
    }
    // 重新登录后要重试的请求：0 切换模板，1 预览
    private int netType  = 0;
    /**
     * Runs after a re-login and repeats the request named by netType: 0 re-fetches teminfotguid
     * and 1 reruns yl; any other value does nothing.
     */
    private CallBack callBack = new CallBack(){
        @Override
        public void back() {
            switch (netType){
                case 0:
                    teminfotguid(teminfotguid);
                    break;
                case 1:
                    yl();
                    break;
            }
        }
    };
    private void  yl(){
        // Without a preview request there is nothing to send, so yl returns at once.
        if(lbPrintPostyl == null){
            return;
        }
        // The printer list is refreshed on the print request, not on the preview request being
        // sent.
        if (lbPrintPost != null) lbPrintPost.setPrinters(ToolPrint.getInstance().print2Lable(null));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LBPrint3(lbPrintPostyl)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(final GlobalResponse<ArrayList<PrintBack>> result) {
                if(result.code == 1011){
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                    new ToolLogin(null,2,callBack).jump(loginPost,0);
                }else if(result.code == 0){
                    ArrayList<PrintBack> data = result.data;
                    //缓存预览参数
                    ToolFile.writeFile("lbPrintPostyl",ToolGson.getInstance().toJson(lbPrintPostyl));
                    if( data == null || data.size() == 0){
                        return;
                    }
                    nextyl(data.get(0));
                }else{
                    ToolDialog.dialogNetShow(activity,result.code,result.message);
                }
            }
        },activity,true,api2+"Print_V5/LBPrint"));
    }
    /**
     * Parses printdata as LBPrintBack and replaces every page, in order, with its Base64 images; a
     * null printinfos list yields zero pages. mNum is then reset to 0, the dots are rebuilt and
     * the pager jumps to page 0, so highlight and position agree. For example, three printinfos
     * give three pages and three dots, with dot 0 lit.
     */
    private void nextyl(final PrintBack pringbackbean){
        String printdata = pringbackbean.printdata;
        bitmaps.clear();
        LBPrintBack lbPrintBack= ToolGson.getInstance().jsonToBean(printdata,LBPrintBack.class);
        ArrayList<LBPrintBack.Printinfo> printinfos = lbPrintBack.getPrintinfos();
        if(printinfos == null){
            printinfos = new ArrayList<>();
        }
        int size = printinfos.size();
        for (int i =0 ;i<size;i++){
            LBPrintBack.Printinfo p = printinfos.get(i);
            String imgurl = p.getBmpbase64();
            bitmaps.add(imgurl);
        }
        adapter.setNewData(bitmaps);
        mNum = 0;
        adapter(bitmaps.size());
        main_viewpager.scrollToPosition(0);
    }
    private void  printblue(){
        // Hands lbPrintPost to ToolPrint; only the back callback acts, closing the progress dialog
        // unless activity is null.
        ToolPrint.getInstance().LBPrint1(lbPrintPost,new PrintInteface(){
            @Override
            public void sucess() {

            }

            @Override
            public void faile() {

            }

            @Override
            public void prinyType(boolean isLable) {

            }

            @Override
            public void share(String code) {

            }

            @Override
            public void printprinters(List<String> data) {

            }

            @Override
            public void back() {
                if(activity == null){
                    return;
                }
                dismissProgressDialog();
            }
        },activity);
    }

    /**
     * Each bind decodes the Base64 item into a new Bitmap, and null items or holders are skipped;
     * getItemId returns the position itself.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if(item == null || helper == null){
                return;
            }
            ImageView tv = (ImageView) helper.itemView.findViewById(R.id.iv_show);
            byte[] b = Base64.decode(item , Base64.DEFAULT);
            Bitmap bit = BitmapFactory.decodeByteArray(b,0,b.length);
            tv.setImageBitmap(bit);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
