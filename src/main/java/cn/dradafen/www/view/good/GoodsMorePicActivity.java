/*
 * Shows one product's images and videos in two linked horizontal lists: a large snapping viewer
 * and a thumbnail strip. Both lists share the selected index pos. doBusiness loads the list from
 * ImageListGet_V2. The click handlers then step through, delete or reorder items, or add new ones.
 * New files come from the album picker or the camera, are uploaded through ToolUpPic, and the
 * whole list is saved with ImageListSave_V2. Any request answered with code 1011 first sets
 * netType, then logs in again, and callBack re-runs that same request. The back key returns the
 * current list as JSON together with groupinfos.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.PhotoPickerLauncher;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.good.adapter.PicShowAdapter;
import cn.dradafen.www.view.good.adapter.PicShowBlueAdapter;
import cn.dradafen.www.view.main.WebVideoActivity;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.ProGroupSave;
import cn.dradafen.www.view.photo.PhotoGroupListSelectActivity;
import cn.dradafen.www.widget.dialog.DialogAddPic;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
* 图片管理
* */
public class GoodsMorePicActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_moreset)
    TextView tv_more;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Thumbnail strip, driven by PicShowBlueAdapter; tapping an item here moves the large viewer.
     */
    @BindView(R.id.gv_show)
    RecyclerView gvShow;//图片
    /**
     * Large viewer, driven by PicShowAdapter and snapped to single items by a LinearSnapHelper.
     */
    @BindView(R.id.gv_show_max)
    RecyclerView gvShowMax;//图片
    /**
     * Output path for the camera, or the resolved path of a single album pick; launchProductCamera
     * sets it and onActivityResult reads it for request code 44.
     */
    private String imageFilePath;
    private String guid;
    private boolean isvideo;
    /**
     * Product id from the launching intent, sent with both the load and the save request.
     */
    private int id = 0;
    /**
     * Selected index shared by both lists, the arrow buttons, delete and set-first. It becomes -1
     * after the last remaining image is deleted, and the handlers check for that.
     */
    private int pos = 0;
    private ArrayList<ImagePic> list;
    private PicShowAdapter picShowAdapterMax;
    private PicShowBlueAdapter picShowAdapter;
    /**
     * Starts at -1 and is replaced in add() by the remaining days of service type 103. A value
     * above 7 raises the image cap from 9 to 99. The value is not reset between add() calls.
     */
    private long ispic = -1;
    /**
     * How many more images may be added, computed in add(). It caps the multi-select picker and
     * the multi-image result in onActivityResult.
     */
    private int pic2 = 0;
    /**
     * Body of the last save request, kept in a field so ImageListSave_V2 can resend it unchanged
     * after a re-login.
     */
    private ImageListSave goodStoreSave;
    /**
     * Set by SetProImage: 1 means a successful save should end the screen through back(); 0 (the
     * auto-save after an upload) stays on the screen.
     */
    private int back;
    private int perimissiontype = 0;
    /**
     * User name read from ToolFile; it prefixes the key under which that user's services are
     * stored.
     */
    private String phone;
    /**
     * Group ids passed in by the caller, replaced by the result for request code 5, and handed
     * back in back().
     */
    private ArrayList<String> groupinfos;
    /**
     * Built in initView with savePic as its callback, so paths from the picker go straight to
     * upload.
     */
    private PhotoPickerLauncher photoPickerLauncher;

    /**
     * Puts pos, guid, id and groupinfos into the intent. The activity is started only when the top
     * activity is not already a GoodsMorePicActivity, so a second instance is never stacked on
     * top. The transition animation is applied either way.
     */
    public static void start(Activity activity, String guid, int id, ArrayList<String> groupinfos, int pos, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, GoodsMorePicActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("guid", guid);
        intent.putExtra("id", id);
        intent.putExtra("groupinfos", groupinfos);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof GoodsMorePicActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Empties both adapters and clears the cached fields. ispic is set to 0 here, not back to its
     * initial -1.
     */
    @Override
    public void destroy() {
        super.destroy();
        list = null;
        if (picShowAdapterMax != null) {
            picShowAdapterMax.setNewData(null);
        }
        picShowAdapterMax = null;
        if (picShowAdapter != null) {
            picShowAdapter.setNewData(null);
        }
        picShowAdapter = null;
        guid = null;
        id = 0;
        groupinfos = null;
        pos = 0;
        ispic = 0;
        phone = null;
        pic2 = 0;
        perimissiontype = 0;
        isvideo = false;

    }

    @Override
    public void doBusiness() {
        // Asks for the image list of guid/id. Code 1011 sets netType to 0 and logs in again, so
        // callBack runs doBusiness once more. Code 0 feeds the data to both adapters. Any other
        // code shows the server message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListGet_V2(guid, id).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ImagePic>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ImagePic>> response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    list = response.data;
                    // A missing data field becomes an empty list, so the adapters and later size
                    // checks never see null.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    picShowAdapter.setNewData(list);
                    picShowAdapterMax.setNewData(list);
                } else {
                    String api = MyApplication.getInstance().getApi();
                    ToolDialog.dialogNetShow(GoodsMorePicActivity.this, response.code, response.message);
                }
            }
        }, this, false, "Product/ImageListGet_V2"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is routed through back() so the caller always receives the current
        // list, even if nothing was saved.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//拦截返回键
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {

        Intent intent = new Intent();
        // The result is taken from the thumbnail adapter, so it reflects reorders and deletes made
        // on this screen.
        intent.putExtra("imagestring", ToolGson.getInstance().toJson(picShowAdapter.getData()));
        intent.putExtra("groupinfos", groupinfos);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goodsmore;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Single and multiple album picks arrive here as path lists and are uploaded by savePic.
        photoPickerLauncher = new PhotoPickerLauncher(
                    this,
                    this::savePic
        );
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("商品相册");
        // The save-groups button starts hidden; the tv_save click case opens the group picker.
        tvSave.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Missing extras fall back to 0; guid has no fallback and is dereferenced below, so the
        // caller must always supply it.
        id = intent.getIntExtra("id", 0);
        pos = intent.getIntExtra("pos", 0);
        guid = intent.getStringExtra("guid");
        groupinfos = intent.getStringArrayListExtra("groupinfos");
        // Both adapters start on this one empty local list; doBusiness replaces their data later.
        ArrayList<ImagePic> list = new ArrayList<>();
        picShowAdapterMax = new PicShowAdapter(R.layout.item_pic_max, list);
        picShowAdapterMax.setMax(1);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        gvShowMax.setLayoutManager(mLayoutManager);
        gvShowMax.setHasFixedSize(true);
        gvShowMax.setNestedScrollingEnabled(false);
        gvShowMax.setAdapter(picShowAdapterMax);
        picShowAdapterMax.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps outside the current data, since the data may have been replaced
                // between layout and click.
                if (picShowAdapterMax.getData() == null || position >= picShowAdapterMax.getData().size()) return;
                ImagePic imagePic = picShowAdapterMax.getData().get(position);
                // Only items of type "video/mp4" that have a non-empty mediaurl react to a tap, by
                // opening WebVideoActivity; taps on images do nothing.
                if (imagePic.getPictype() != null && imagePic.getPictype().equals("video/mp4")) {
                    String mediaurl = imagePic.getMediaurl();
                    if (mediaurl == null || mediaurl.equals("")) {
                        return;
                    }
                    WebVideoActivity.start(GoodsMorePicActivity.this, mediaurl);

                }
            }
        });
        // For the all-zero guid string the set-first button is hidden. SetProImage and the group
        // save also skip the server for this value.
        if (guid.equals("00000000-0000-0000-0000-000000000000")) {
            tv_more.setVisibility(View.GONE);
        } else {
            tv_more.setVisibility(View.VISIBLE);
        }
        //大图滑动后吸附到单张
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(gvShowMax);
        // The thumbnail adapter receives the starting index from the intent.
        picShowAdapter = new PicShowBlueAdapter(R.layout.item_gv_show, list, pos);
        gvShow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gvShow.setHasFixedSize(true);
        gvShow.setNestedScrollingEnabled(false);
        gvShow.setAdapter(picShowAdapter);
        picShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap keeps three things in step: the thumbnail selection, the large viewer's
                // position and pos.
                picShowAdapter.setPos(position);
                gvShowMax.scrollToPosition(position);
                pos = position;
            }
        });
        gvShowMax.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Whenever the large viewer's scroll state changes, including when a snap settles,
                // its first visible item becomes the selection. This keeps swiping and the
                // thumbnails in step.
                int findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (findFirstVisibleItemPosition == RecyclerView.NO_POSITION || picShowAdapter == null) return;
                picShowAdapter.setPos(findFirstVisibleItemPosition);
                pos = findFirstVisibleItemPosition;
            }
        });
        // Posted so the scroll runs after the viewer has been laid out; the layout manager cannot
        // position items before that.
        gvShowMax.post(new Runnable() {
            @Override
            public void run() {
                mLayoutManager.scrollToPositionWithOffset(pos, 0);
            }
        });

    }

    @OnClick({R.id.iv_left, R.id.tv_save_pic, R.id.iv_right, R.id.ll_back, R.id.tv_save, R.id.tv_del, R.id.tv_addpic, R.id.tv_moreset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Example for the left arrow: at pos 0 only the toast is shown; at pos 3, pos
                // becomes 2 and both lists move to 2.
                if (pos == 0) {
                    Toast.makeText(this, "已经是第一张图片了", Toast.LENGTH_LONG).show();
                } else {
                    pos = pos - 1;
                    gvShowMax.scrollToPosition(pos);
                    picShowAdapter.setPos(pos);
                    gvShow.scrollToPosition(pos);
                }
                break;
            case R.id.iv_right:
                // With an empty list, size - 1 is -1, so any pos passes this check and the toast
                // is shown instead of moving.
                if (pos >= picShowAdapter.getData().size() - 1) {
                    Toast.makeText(this, "已经是最后一张图片了", Toast.LENGTH_LONG).show();
                } else {
                    pos = pos + 1;
                    gvShowMax.scrollToPosition(pos);
                    picShowAdapter.setPos(pos);
                    gvShow.scrollToPosition(pos);
                }
                break;
            case R.id.tv_moreset://设为主图

                // Moves the selected item to the front and keeps the others in their order. For
                // [A,B,C,D] with pos 2 the result is [C,A,B,D]. pos is not changed, so it now
                // points at A.
                if (pos == -1) {
                    return;
                }
                List<ImagePic> data = picShowAdapter.getData();
                int size = data.size();
                if (pos >= size) {
                    return;
                }
                ImagePic o = data.get(pos);
                List<ImagePic> strings = new ArrayList<>();
                strings.add(o);
                for (int i = 0; i < size; i++) {
                    if (i == pos) continue;
                    strings.add(data.get(i));
                }
                picShowAdapter.setNewData(strings);
                picShowAdapterMax.setNewData(strings);
                break;
            case R.id.ll_back:
                // Finishes without setting a result, unlike the hardware back key, which goes
                // through back().
                finish();
                break;
            case R.id.tv_save_pic:
                // Saves the list with back = 1, so a successful save finishes the screen with the
                // result. For the all-zero guid SetProImage sends nothing, and the screen stays
                // open.
                SetProImage(picShowAdapter.getData(), 1);
                break;
            case R.id.tv_save://保存menu
                PhotoGroupListSelectActivity.start(this, groupinfos, guid);
                break;
            case R.id.tv_addpic://添加图片
                // Adding needs the "product_image" permission; add() then applies the image quota.
                if (permisstionsUtils.getPermissions("product_image")) {
                    add();

                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }
                break;
            case R.id.tv_del://删除

                if (permisstionsUtils.getPermissions("product_image")) {
                    // Removes the item at pos from the large viewer's data and evicts its picture
                    // from LruImageLoader. If the removed item was last, pos is pulled back by
                    // one. For example, with 3 items and pos 2 the list drops to 2 items and pos
                    // becomes 1. Deleting the only item leaves pos at -1, which the other handlers
                    // check for.
                    List<ImagePic> data2 = picShowAdapterMax.getData();
                    if (pos == -1) {
                        return;
                    }
                    if (data2.size() > 0) {
                        String picurl = data2.get(pos).getPicurl();
                        data2.remove(pos);
                        LruImageLoader.getInstance().removeImage(picurl);
                        if (pos >= data2.size()) {
                            pos = data2.size() - 1;
                        }
                        picShowAdapter.setNewData(data2);
                        picShowAdapterMax.setNewData(data2);
                        gvShowMax.post(new Runnable() {
                            @Override
                            public void run() {
                                // Scrolling is skipped for index 0 and for -1; with -1 there is
                                // nothing left to show.
                                if (pos > 0) {
                                    gvShowMax.scrollToPosition(pos);
                                }
                            }
                        });
                    }
                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }
            default:
                break;
        }
    }

    private void add() {
        // Reads the user's stored services. If more than one entry has type 103, the last one sets
        // ispic.
        phone = ToolFile.getString("sp_user_name");
        String spservice = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> serviceBeans = ToolGson.getInstance().jsonToList(spservice, LoginResponse.ServiceBean.class);
        if (serviceBeans != null) {
            for (LoginResponse.ServiceBean bean : serviceBeans) {//商品
                if (bean.getPstype() == 103) {
                    ispic = bean.getRemaindays();
                }
            }
        }
        int size = picShowAdapter.getData().size();
        // With more than 7 remaining days the cap is 99 images, with at most 9 added per pick. For
        // example, 95 images give 99 - 95 = 4 picks. At 99 or more, nothing happens at all.
        if (ispic > 7) {
            int i = 99 - size;
            pic2 = i > 9 ? 9 : i;
            if (pic2 > 0) {
                pic();
            }
        } else {
            // Otherwise the cap is 9. For example, 6 images allow 3 more picks. At exactly 9, or
            // above, the flow goes to PayUtils with service type 103 instead of opening the
            // picker.
            if (size <= 9) {
                pic2 = 9 - size;
                if (pic2 > 0) {
                    pic();
                } else {
                    PayUtils.getInstance().setActivty(GoodsMorePicActivity.this);
                    PayUtils.getInstance().pstypeinfo("103", 1);
                }
            } else {
                PayUtils.getInstance().setActivty(GoodsMorePicActivity.this);
                PayUtils.getInstance().pstypeinfo("103", 1);
            }

        }
    }

    private void pic() {//打开相册
        uppic();
    }

    private void launchProductCamera() {
        // The output file name is fixed, so each capture overwrites the last one; imageFilePath is
        // read back for request code 44.
        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
        File out = new File(imageFilePath);
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri imageUri;
        // From API 23 the file is shared through the app's FileProvider with a read grant; older
        // versions pass a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", out);
            getImageByCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(out);
        }
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(getImageByCamera, 44);
    }

    private void uppic() {
        // Offers three sources. A single album pick goes through photoPickerLauncher. The camera
        // is launched only once camera permission is held. A multi-pick is limited to pic2 images.
        DialogAddPic myDialog = new DialogAddPic(this, true);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.setTitleText("选择要上传的照片或视频").setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                photoPickerLauncher.launchSingle();
                dialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                dialog.dismissWithAnimation();
                PhotoPickerLauncher.runTakePhotoWithCameraPermission(GoodsMorePicActivity.this, () -> launchProductCamera());
            }
        }).setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() { //添加多图
            @Override
            public void onClick(DialogAddPic dialog) {
                dialog.dismissWithAnimation();
                photoPickerLauncher.launchMultiple(pic2);
            }
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Camera permission results are handled by PermissionMUtil first, and this method returns
        // early for them.
        if (PermissionMUtil.dispatchCameraPermissionResult(this, requestCode, permissions, grantResults)) {
            return;
        }

        // Request 123 opens the source dialog only if no permission was denied.
        if (requestCode == 123) {
            int deniedPermissionIndex = -1;
            for (int i = 0; i < permissions.length; i++) {
                // Any value other than PERMISSION_GRANTED counts as a denial. An empty
                // permissions array also opens the album.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionIndex = i;
                    break;
                }
            }
            //全部授权后才打开相册
            if (deniedPermissionIndex == -1) {
                pic();
            }
        }
    }


    /**
     * Set only just before a re-login, so callBack can tell which request got code 1011.
     */
    private int netType = 0;//0初始化 1 上传 2 保存商品分组
    private CallBack callBack = new CallBack() {//重新登录后重试对应请求
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    doBusiness();
                    break;
                case 1:
                    ImageListSave_V2();
                    break;
                case 2:
                    savegroupsinfos();
                    break;
            }
        }
    };

    //保存商品分组
    private void savegroupsinfos() {
        // Sends the product guid and the chosen group ids. On code 1011, netType 2 makes callBack
        // call this again after the login. Success shows nothing.
        ProGroupSave proGroupSave = new ProGroupSave();
        proGroupSave.setPguid(guid);
        proGroupSave.setGroupguids(groupinfos);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProGroupSave(proGroupSave).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code != 0) {
                    ToolDialog.dialogNetShow(GoodsMorePicActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "photo/ProGroupSave"));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled pickers and camera runs are ignored.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 144: {

                    // A single album pick: ImgUtil resolves the returned data into a file path,
                    // which is then uploaded on its own.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(this, data);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(imageFilePath);
                    savePic(list);
                }
                break;
                case 44: {
                    // With EXTRA_OUTPUT set, the camera writes to imageFilePath, so that stored
                    // path is used instead of the returned intent.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(imageFilePath);
                    savePic(list);
                }
                break;
                case 244://获取相册图片
                    Log.e("---------", "返回数据");
                    List<String> imagePathList = new ArrayList<>();
                    // Resolves up to pic2 picked paths; an empty or missing result uploads
                    // nothing.
                    imagePathList = ImgUtil.getInstance().handleImageOnKitKatList(this, data, pic2);
                    if (imagePathList == null) {
                        imagePathList = new ArrayList<>();
                    }
                    if (imagePathList.size() != 0) {
                        savePic(imagePathList);
                    }

                    break;
                case 5:
                    // New group ids from the group picker. They are saved to the server right
                    // away, except for the all-zero guid.
                    this.groupinfos = data.getStringArrayListExtra("groupinfos");
                    if (!guid.equals("00000000-0000-0000-0000-000000000000")) {
                        savegroupsinfos();
                    }
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * 保存图片后的处理
     */
    private void savePic(final List<String> imagePath) {
        // Uploads the files with ToolUpPic. The progress dialog is closed 300 ms later. A null
        // result means the upload failed and only a toast is shown. Otherwise each upload result
        // becomes an ImagePic and is appended to the thumbnail data. Both adapters are then
        // refreshed, and SetProImage saves the list with back = 0. Both delayed tasks are skipped
        // when tvCenter is null.
        ToolUpPic.getInstance().savePic(imagePath, this, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(final ArrayList<PicturePostBack> results) {
                if (tvCenter!=null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    }, 300);
                }
                if (results == null) {
                    Toast.makeText(GoodsMorePicActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                final List<ImagePic> proimages = new ArrayList<>();
                for (PicturePostBack bac : results) {
                    proimages.add(ImgUtil.toImagePic(bac));
                }
                if (tvCenter!=null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            List<ImagePic> data = picShowAdapter.getData();
                            data.addAll(proimages);
                            picShowAdapter.setNewData(data);
                            picShowAdapterMax.setNewData(data);
                            SetProImage(data, 0);
                        }
                    }, 10);
                }

            }
        });
    }

    /**
     * 保存图片到网络端
     */
    private void SetProImage(final List<ImagePic> list, int back) {

        // For the all-zero guid nothing is sent, so no save response arrives and back() is not
        // reached from here.
        if (!guid.equals("00000000-0000-0000-0000-000000000000")) {
            goodStoreSave = new ImageListSave();
            goodStoreSave.setGuid(guid);
            goodStoreSave.setId(id);
            // The list must actually be an ArrayList; any other List type makes this cast throw
            // ClassCastException.
            goodStoreSave.setImages((ArrayList<ImagePic>) list);
            // Stored in a field because the response handler runs later and decides from it
            // whether to finish.
            this.back = back;
            ImageListSave_V2();
        }
    }

    private void ImageListSave_V2() {
        // Sends goodStoreSave. On code 1011, netType 1 makes callBack resend the same body after
        // the login. On code 0, the screen finishes with the result only when back is 1. Other
        // codes show the server message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(goodStoreSave).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    if (back == 1) {
                        back();
                    }
                } else {
                    ToolDialog.dialogNetShow(GoodsMorePicActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "product/SetProImage"));
    }
}
