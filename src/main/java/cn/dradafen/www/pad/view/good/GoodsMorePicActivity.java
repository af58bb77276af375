/*
 * Shows one product's pictures as a large snapping strip and a thumbnail strip that follow the
 * same current index, and returns the final picture list to the caller. doBusiness loads the list
 * from the server, and both adapters are then given the same list instance, so navigating, moving
 * a picture to the front, deleting and uploading all change one shared collection. New pictures
 * come from the album, multi-pick or camera; each route ends in savePic, which uploads the files,
 * appends them to the list and saves the list. A request answered with code 1011 records its kind
 * in netType, logs in again, and callBack then reruns that same request.
 */
package cn.dradafen.www.pad.view.good;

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
import cn.dradafen.www.view.good.adapter.PicShowAdapter;
import cn.dradafen.www.pad.view.good.adapter.PicShowBlueAdapter;
import cn.dradafen.www.pad.view.photo.PhotoGroupListSelectActivity;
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
import cn.dradafen.www.utils.PhotoPickerLauncher;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.ProGroupSave;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the BaseActivity hooks bindLayout, initView, doBusiness and destroy; the views are
 * bound by ButterKnife from activity_goodsmorehd.
 */
public class GoodsMorePicActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.gv_show)
    RecyclerView gvShow;
    @BindView(R.id.gv_show_max)
    RecyclerView gvShowMax;
    @BindView(R.id.tv_moreset)
    TextView tv_more;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.ll_root)
    View ll_root;


    private String guid;//当前商品
    /**
     * Product id; it is sent with guid in every load and save request.
     */
    private int id = 0;
    /**
     * Payload of the last picture save, kept in a field so a retry after a new login sends the
     * same data again.
     */
    private ImageListSave goodStoreSave;
    private ArrayList<ImagePic> list;
    /**
     * Index of the picture now shown; taps, swipes, the arrow buttons, move-to-front and delete
     * all read or change it.
     */
    private int pos = 0;
    private PicShowAdapter picShowAdapterMax;

    private PicShowBlueAdapter picShowAdapter;
    /**
     * Remaining days of the stored service whose pstype is 103; it stays -1 until add() finds such
     * an entry.
     */
    private long ispic = -1;
    private String phone;
    /**
     * How many more pictures may be picked in one go, worked out in add() and passed to
     * multi-pick.
     */
    private int pic2 = 0;
    private ArrayList<String> groupinfos;
    /**
     * Set by SetProImage; when it is 1, a successful save closes the screen through back().
     */
    private int back;
    private int perimissiontype = 0;
    private boolean isvideo;
    /**
     * Path of the picture from the camera or the single pick, read again when the result arrives.
     */
    private String imageFilePath;

    /**
     * Starts the screen only when the top activity is unknown or is not already this class, so
     * repeated taps do not stack copies; the transition is applied in both cases.
     */
    public static void start(Activity activity, String guid, int id, ArrayList<String> groupinfos, int pos, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, GoodsMorePicActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("guid", guid);//商品guid
        intent.putExtra("id", id);//商品id
        intent.putExtra("groupinfos", groupinfos);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (!(MyApplication.getInstance().activityTop() instanceof GoodsMorePicActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
        // The transition is set after startActivityForResult.
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * Created in initView with savePic as its callback, so single and multiple album picks are
     * uploaded the same way as camera shots.
     */
    private PhotoPickerLauncher photoPickerLauncher;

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
    public int bindLayout() {
        return R.layout.activity_goodsmorehd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must be created here, before the first click can reach uppic(), which uses it.
        photoPickerLauncher = new PhotoPickerLauncher(this, this::savePic);
        WindowUtils.showRight(this);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("商品相册");
        tvSave.setVisibility(View.GONE);
        Intent it = getIntent();
        //商品id
        id = it.getIntExtra("id", 0);
        pos = it.getIntExtra("pos", 0);
        guid = it.getStringExtra("guid");//商品guid
        groupinfos = it.getStringArrayListExtra("groupinfos");

        // This local list shadows the field; both adapters start on this one empty instance and
        // are filled later by doBusiness.
        ArrayList<ImagePic> list = new ArrayList<>();
        picShowAdapterMax = new PicShowAdapter(R.layout.item_pic_maxhd, list);
        picShowAdapterMax.setMax(1);
        gvShowMax.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gvShowMax.setAdapter(picShowAdapterMax);
        // For the all-zero guid the move-to-front button is hidden; SetProImage and the group
        // result branch check the same value and skip their server saves.
        if (guid.equals("00000000-0000-0000-0000-000000000000")) {
            tv_more.setVisibility(View.GONE);
        } else {
            tv_more.setVisibility(View.VISIBLE);
        }
        // The snap helper makes the large strip settle on one item, so its first visible position
        // is the picture shown, which the scroll listener relies on.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(gvShowMax);

        // 创建适配器并设置给RecyclerView
        picShowAdapter = new PicShowBlueAdapter(R.layout.item_gv_showhd, list, pos);
        gvShow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gvShow.setHasFixedSize(true); // 提升RecyclerView的滑动性能
        gvShow.setNestedScrollingEnabled(false);
        gvShow.setAdapter(picShowAdapter);
        // Tapping a thumbnail highlights it, jumps the large strip to the same index and makes it
        // the current pos.
        picShowAdapter.setOnItemClickListener((adapter, view12, position) -> {
            picShowAdapter.setPos(position);
            gvShowMax.scrollToPosition(position);
            pos = position;
        });

        gvShowMax.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After any scroll state change, the first visible item of the large strip becomes
                // pos and the highlighted thumbnail, which keeps both strips in step after a
                // swipe.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    picShowAdapter.setPos(firstVisibleItemPosition);
                    pos = firstVisibleItemPosition;
                }
            }
        });


    }

    @Override
    public void resume() {
    }

    @Override
    public void doBusiness() {
        // Loads the pictures for guid and id; code 1011 sets netType 0 so that callBack calls this
        // method again after the new login.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        ImageListGet_V2(guid, id)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ImagePic>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<ImagePic>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ImagePic>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ImagePic>> advertisingGlobalResponse) {
                        if (advertisingGlobalResponse.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (advertisingGlobalResponse.code == 0) {
                            // A null data list becomes an empty list, so later size checks and
                            // getData() calls always have a list to work on.
                            list = advertisingGlobalResponse.data;
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            picShowAdapter.setNewData(list);
                            picShowAdapterMax.setNewData(list);
                        } else {
                            String error = MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(GoodsMorePicActivity.this, advertisingGlobalResponse.code, advertisingGlobalResponse.message);
                        }
                    }
                }, this, false, "Product/ImageListGet_V2"));
    }

    /**
     * The hardware back key goes through back() so the caller receives the pictures, whereas the
     * ll_back button calls finish() without setting a result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        Intent it = new Intent();
        // The result carries the pictures in their current adapter order as JSON, plus the
        // possibly changed group list.
        it.putExtra("imagestring", ToolGson.getInstance().toJson(picShowAdapter.getData()));
        it.putExtra("groupinfos", groupinfos);
        setResult(RESULT_OK, it);
        finish();
    }

    /**
     * The add and delete actions first check the "product_image" permission and show a dialog when
     * it is missing.
     */
    @OnClick({R.id.ll_back, R.id.tv_save, R.id.tv_moreset, R.id.tv_del, R.id.tv_save_pic, R.id.iv_left, R.id.iv_right, R.id.tv_addpic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addpic:
                if (permisstionsUtils.getPermissions("product_image")) {
                    add();
                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_left:
                // With pos 0 only a toast appears; otherwise both strips move one step left and
                // the thumbnail highlight follows.
                if (pos == 0) {
                    Toast.makeText(this, "已经是第一张图片了", Toast.LENGTH_LONG).show();
                } else {
                    pos--;
                    gvShowMax.scrollToPosition(pos); // 滚动到上一个位置
                    picShowAdapter.setPos(pos);
                    gvShow.scrollToPosition(pos); // 滚动到上一个位置
                }
                break;
            case R.id.iv_right:
                // With 5 pictures the last index is 4, so pos 4 shows the toast and pos 3 moves to
                // 4.
                if (pos >= picShowAdapter.getData().size() - 1) {
                    Toast.makeText(this, "已经是最后一张图片了", Toast.LENGTH_LONG).show();
                } else {
                    pos++;
                    gvShowMax.scrollToPosition(pos); // 滚动到下一个位置
                    picShowAdapter.setPos(pos);
                    gvShow.scrollToPosition(pos); // 滚动到下一个位置
                }
                break;
            case R.id.tv_save:
                PhotoGroupListSelectActivity.start(this, groupinfos, guid);
                break;
            case R.id.tv_save_pic:
                // Saves the list in its current order with back set to 1, so a successful save
                // also closes the screen with the result.
                SetProImage(picShowAdapter.getData(), 1);
                break;
            case R.id.tv_moreset:
                // Example: for [A,B,C,D] and pos 2 the new list is [C,A,B,D]; the others keep
                // their order, and nothing is saved until an upload or the save button calls
                // SetProImage.
                if (pos == -1 || pos >= picShowAdapter.getData().size()) {
                    return;
                }
                //把这个图设为主图
                List<ImagePic> data = picShowAdapter.getData();
                int size = data.size();
                ImagePic imagePic = data.get(pos);
                List<ImagePic> newData = new ArrayList<>();
                newData.add(imagePic);
                for (int i = 0; i < size; i++) {
                    if (i == pos) {
                        continue;
                    }
                    newData.add(data.get(i));
                }
                picShowAdapter.setNewData(newData);
                picShowAdapterMax.setNewData(newData);
                break;
            case R.id.tv_del:
                if (permisstionsUtils.getPermissions("product_image")) {
                    // Removes the current picture from the shared list, drops its cached image by
                    // URL, and clamps pos to the new last index, so with 3 pictures and pos 2 it
                    // becomes 1; this change is not sent to the server here.
                    List<ImagePic> data1 = picShowAdapterMax.getData();
                    if (pos == -1) {
                        return;
                    }
                    if (data1.size() > 0) {
                        String picurl = data1.get(pos).getPicurl();
                        data1.remove(pos);
                        LruImageLoader.getInstance().removeImage(picurl);
                        if (pos >= data1.size()) {
                            pos = data1.size() - 1;
                        }
                        picShowAdapter.setNewData(data1);
                        picShowAdapterMax.setNewData(data1);
                        // The scroll is posted so that it runs after the new data has been laid
                        // out; when pos is 0 it is skipped.
                        gvShowMax.post(new Runnable() {
                            @Override
                            public void run() {
                                if (pos > 0) {
                                    gvShowMax.scrollToPosition(pos);
                                }
                            }
                        });
                    }

                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }

                break;
        }
    }


    /**
     * Works out pic2, the number of pictures that may still be added, then opens the picker or
     * starts a payment for service type 103 when no room is left.
     */
    private void add() {
        phone = ToolFile.getString("sp_user_name");
        String userinfos = phone + "services";
        String string = ToolFile.getString(userinfos);
        // The service list is stored as JSON under the user name followed by "services"; if
        // several entries have pstype 103, the last one wins.
        List<LoginResponse.ServiceBean> list = ToolGson.getInstance().jsonToList(string, LoginResponse.ServiceBean.class);
        if (list != null) {
            for (LoginResponse.ServiceBean info : list) {
                long remaindays = info.getRemaindays();
                if (info.getPstype() == 103) {
                    //图片
                    ispic = remaindays;
                }
            }
        }

        int size = picShowAdapter.getData().size();
        // When ispic is above 7 the total is capped at 99 and one pick at 9: size 95 gives pic2 4,
        // size 50 gives 9, and size 99 gives 0, which opens nothing.
        if (ispic > 7) {//不限制
            pic2 = 99 - size;
            if (pic2 > 9) {
                pic2 = 9;
            }
            if (pic2 > 0) {
                pic();
            }
        } else {//10张
            // Otherwise the total is capped at 9: size 4 gives pic2 5, and size 9 or more leads to
            // the payment call.
            if (size > 9) {
                PayUtils.getInstance().setActivty(this);
                PayUtils.getInstance().pstypeinfo(103 + "", 1);
            } else {
                pic2 = 9 - size;
                if (pic2 > 0) {
                    pic();
                } else {
                    PayUtils.getInstance().setActivty(this);
                    PayUtils.getInstance().pstypeinfo("103", 1);
                }
            }
        }

    }


    /**
     * Used by add() and by the result of permission request 123.
     */
    private void pic() {
        uppic();
    }

    private void launchProductCamera() {
        // The file name is fixed, so each photo overwrites the last one at this path before it is
        // uploaded.
        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
        File outputImage = new File(imageFilePath);
        // 跳转到相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;
        // From Android M on, the output is a FileProvider content Uri with read permission granted
        // to the camera app; the authority must match the provider declared for the package name
        // plus ".fileprovider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", outputImage);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The photo comes back under request code 44, where imageFilePath is uploaded.
        startActivityForResult(intent, 44);
    }

    /**
     * After a new login, runs the request stored in netType again: 0 reloads the list, 1 resends
     * the picture save, 2 resends the group save.
     */
    private CallBack callBack = new CallBack() {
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

    /**
     * Set just before each login retry; its default 0 reruns doBusiness.
     */
    private int netType = 0;


    /**
     * Offers three choices in a popup anchored to ll_root: a single album pick, the camera (only
     * once camera permission is granted), and a multi-pick limited to pic2.
     */
    private void uppic() {
        PopAddPic popAddPic = new PopAddPic(this, true);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                photoPickerLauncher.launchSingle();
                dialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                dialog.dismissWithAnimation();
                PhotoPickerLauncher.runTakePhotoWithCameraPermission(GoodsMorePicActivity.this,
                        () -> GoodsMorePicActivity.this.launchProductCamera());
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                dialog.dismissWithAnimation();
                photoPickerLauncher.launchMultiple(pic2);
            }
        });
        popAddPic.showAsDropDown(ll_root, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Camera permission results are handed to PermissionMUtil first; only other request codes
        // go on to the checks below.
        if (PermissionMUtil.dispatchCameraPermissionResult(this, requestCode, permissions, grantResults)) {
            return;
        }
        if (requestCode == 123) {
            // Looks for the first denied permission; when every one is granted, the picker opens
            // again.
            int index = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                String permission = permissions[index];
            } else {
                pic();
            }
        }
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5 brings back the group choice, 44 the camera file, 144 a single pick and 244 a
        // multi-pick; every picture route ends in savePic.
        switch (requestCode) {
            case 5://返回分类
                if (resultCode == RESULT_OK) {
                    // The new groups replace the old ones locally for the result intent even when
                    // the all-zero guid skips the server save.
                    groupinfos = data.getStringArrayListExtra("groupinfos");
                    if (!guid.equals("00000000-0000-0000-0000-000000000000")) {
                        savegroupsinfos();
                    }
                }
                break;
            case 44:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> imagelist = new ArrayList<>();
                    imagelist.add(imageFilePath);
                    savePic(imagelist);
                }
                break;
            case 144:
                if (resultCode == RESULT_OK) {
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(this, data);
                    ArrayList<String> imagelist = new ArrayList<>();
                    imagelist.add(imageFilePath);
                    savePic(imagelist);
                }

                break;
            case 244:
                if (resultCode == RESULT_OK) {
                    Log.e("---------", "返回数据");
                    List<String> strings = new ArrayList<>();
                    // The multi-pick result is read with pic2 as the limit; a null or empty result
                    // uploads nothing.
                    strings = ImgUtil.getInstance().handleImageOnKitKatList(this, data, pic2);
                    if (strings == null) {
                        strings = new ArrayList<>();
                    }
                    if (strings.size() != 0) {
                        savePic(strings);
                    }
                }
                break;
        }
    }

    private void savePic(List<String> imagelist) {
        // Uploads the files, then adds the returned pictures to the shared list and saves the
        // whole list with back 0, so the screen stays open.
        ToolUpPic.getInstance().savePic(imagelist, GoodsMorePicActivity.this, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(ArrayList<PicturePostBack> picturepostbacks) {
                if (tvCenter != null) {
                    // The progress dialog is closed 300 ms later on the main thread whether the
                    // upload worked or not; both posts are skipped when tvCenter is null.
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    }, 300);
                }
                // A null result means the upload failed, and the list is left unchanged.
                if (picturepostbacks == null) {
                    Toast.makeText(GoodsMorePicActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each upload result becomes an ImagePic and is added at the end,
                            // after the pictures that are already there.
                            List<ImagePic> piclist = new ArrayList<>();
                            for (PicturePostBack picturepostback : picturepostbacks) {
                                piclist.add(ImgUtil.toImagePic(picturepostback));
                            }
                            List<ImagePic> data = picShowAdapter.getData();
                            data.addAll(piclist);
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
     * Does nothing for the all-zero guid; otherwise the list must really be an ArrayList, or the
     * cast throws ClassCastException.
     */
    private void SetProImage(List<ImagePic> piclist, int back) {
        if (!guid.equals("00000000-0000-0000-0000-000000000000")) {
            goodStoreSave = new ImageListSave();
            goodStoreSave.setGuid(guid);
            goodStoreSave.setId(id);
            goodStoreSave.setImages((ArrayList<ImagePic>) piclist);
            this.back = back;
            ImageListSave_V2();
        }
    }


    /**
     * Sends goodStoreSave, so SetProImage must fill it first; code 1011 sets netType 1 for a
     * retry, and on success the screen closes only when back is 1.
     */
    private void ImageListSave_V2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        ImageListSave_V2(goodStoreSave)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse advertisingGlobalResponse) {
                        if (advertisingGlobalResponse.code == 1011) {
                            netType = 1;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (advertisingGlobalResponse.code == 0) {
                            if (back == 1) {
                                back();
                            }
                        } else {
                            ToolDialog.dialogNetShow(GoodsMorePicActivity.this, advertisingGlobalResponse.code, advertisingGlobalResponse.message);

                        }
                    }
                }, this, true, api2 + "product/SetProImage"));
    }


    /**
     * 保存商品所属分组（文件夹）
     */
    private void savegroupsinfos() {
        // Sends the product guid with the chosen group guids; on success nothing is shown, and
        // code 1011 sets netType 2 so the save is sent again after the new login.
        ProGroupSave proGroupSave = new ProGroupSave();
        proGroupSave.setPguid(guid);
        proGroupSave.setGroupguids(groupinfos);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        ProGroupSave(proGroupSave)
                        .map(new HttpResultFuncAll<GlobalResponse>()),

                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse advertisingGlobalResponse) {
                        if (advertisingGlobalResponse.code == 1011) {
                            netType = 2;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (advertisingGlobalResponse.code != 0) {
                            ToolDialog.dialogNetShow(GoodsMorePicActivity.this, advertisingGlobalResponse.code, advertisingGlobalResponse.message);

                        }
                    }
                }, this, true, api2 + "photo/ProGroupSave"));
    }

}
