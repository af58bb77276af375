/*
 * Lets the user choose a gallery image or take a camera photo, upload it through ToolUpPic, and
 * send the uploaded file URL to the CreateOCR endpoint. A tap on tv_pic goes to pic(), which
 * checks storage and camera permissions before uppic() shows the DialogAddPic chooser. The chooser
 * starts a result activity with request code 144 (gallery) or 44 (camera). onActivityResult turns
 * either result into a one-element path list for savePic, whose upload callback hides the progress
 * dialog and posts CreateOCR with the first returned URL. imageFilePath is shared between the
 * camera branch and onActivityResult, and it survives recreation through the instance-state
 * bundle.
 */
package cn.dradafen.www.view.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.CreateOCRBack;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.widget.dialog.DialogAddPic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProductCreateOCRActivity extends BaseActivity {

    @BindView(R.id.met_product_name)
    EditText met_product_name;
    @BindView(R.id.met_product_no)
    EditText met_product_no;
    @BindView(R.id.met_product_color)
    EditText met_product_color;
    @BindView(R.id.met_product_size)
    EditText met_product_size;
    @BindView(R.id.met_product_price)
    EditText met_product_price;


    /**
     * Opens the screen with a slide transition, and does nothing when an instance of this activity
     * is already the top activity, so repeated taps don't stack copies.
     */
    public static void start(Activity act) {
        Intent intent = new Intent(act, ProductCreateOCRActivity.class);
        if (!(MyApplication.getInstance().activityTop() instanceof ProductCreateOCRActivity)) {
            act.startActivity(intent);
            act.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_ocr;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.tv_pic,R.id.tv_save})
    void clickview(View view){

        // Chooses the action by clicked view id; the picture button leads to the permission check
        // in pic().
        switch (view.getId()){


            case R.id.tv_pic:
                    pic();
                break;

            case R.id.tv_save:
                break;

        }






    }

    /**
     * Absolute path of the image to upload: set to the fixed camera output file before a capture,
     * replaced by the resolved path after a gallery pick, and read back when the camera result
     * arrives.
     */
    private String imageFilePath;
    private void pic(){
        // Both permissions are needed: the camera to take the photo, and write storage for the
        // output file under ConstantManager.pathAbsolutePath.
        boolean isGrantedStorage = PermissionMUtil.checkMPermission(getActivity(),android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isGrantedCamera = PermissionMUtil.checkMPermission(getActivity(),android.Manifest.permission.CAMERA);
        if (isGrantedStorage && isGrantedCamera){
            uppic();
        }else {
            PermissionMUtil.requestMPermission(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA});
        }
    }


    private void uppic(){
        DialogAddPic dialogAddPic = new DialogAddPic(getActivity(),false);
        dialogAddPic.setCanceledOnTouchOutside(true);//点击外部取消对话框
        dialogAddPic
                .setTitleText("选择要上传的照片")
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic sweetAlertDialog) {
                        // 调用系统相册
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI); //图库
                        // Request code 144 marks a gallery pick in onActivityResult.
                        startActivityForResult(intent, 144);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        //创建用来保存照片的文件
                        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                        File file = new File(imageFilePath);
                        Uri imageUri;//缓存图片的地址
                        Intent intent_pic = new Intent("android.media.action.IMAGE_CAPTURE");
                        // From API 23 the file is shared as a FileProvider content URI and the
                        // camera app gets read permission; earlier versions pass a plain file URI.
                        // The authority is the package name plus ".fileprovider" and has to match
                        // the declared provider, or getUriForFile throws.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String authority = getPackageName() + ".fileprovider";
                            imageUri = FileProvider.getUriForFile(getActivity(), authority, file);
                            intent_pic.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            imageUri = Uri.fromFile(file);
                        }
                        intent_pic.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        // Request code 44 marks a camera capture; the photo is written to
                        // imageFilePath and is not carried in the result intent.
                        startActivityForResult(intent_pic, 44);
                    }
                })
                .show();
    }


    /**
     * Returns this activity, so the anonymous listener classes can refer to it without a qualified
     * this.
     */
    private Activity getActivity(){
        return this;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the path matters because the activity can be recreated while the camera app is in
        // front; without it, the request-44 branch would upload a null path.
        outState.putString("imageFilePath", imageFilePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageFilePath = savedInstanceState.getString("imageFilePath");
    }

    /**
     * Uploads the given local paths with ToolUpPic.savePicOSS. In the callback, null data means
     * failure and shows a toast; otherwise only the fileurl of the first item is used.
     * met_product_no serves only as a handle for posting to the UI thread, and the null checks
     * skip that work once the views are unbound.
     */
    private void savePic(List<String>  list){
        Log.e("------picUpBack-",Thread.currentThread().getName());
        ToolUpPic.getInstance().savePicOSS(list, (BaseActivity) getActivity(), new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(ArrayList<PicturePostBack> data) {
                if (met_product_no!=null) {
                    // Hides the progress dialog 200 ms later, posted through a view so that it
                    // runs on the UI thread.
                    met_product_no.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseActivity) getActivity()).dismissProgressDialog();
                        }
                    },200);
                }
                if (data == null){
                    Toast.makeText(getActivity(),"图片上传失败",Toast.LENGTH_SHORT).show();
                }else{
                    String temp = data.get(0).getFileurl();
                    Log.e("-------",temp+"====" +ToolGson.getInstance().toJson(data));
                    if (met_product_no!=null) {
                        // Posts the OCR request to the UI thread 10 ms after the upload callback.
                        met_product_no.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CreateOCR(temp);
                            }
                        },10);
                    }
                }
            }
        });
    }


    /**
     * Converts the URL with ToolString.getUTF8XMLString and sends it to the CreateOCR call of the
     * api2 service. HttpResultFuncAll maps the response, and ProgressSubscriber shows progress
     * under the tag "Product/CreateOCR".
     */
    private void CreateOCR(String fileUrl){
        Log.e("-------",fileUrl);
        String templURL = ToolString.getInstance().getUTF8XMLString(fileUrl);
        Log.e("-----utf8XMLString--",templURL);

        Log.e("-------",fileUrl);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CreateOCR(templURL)
                        .map(new HttpResultFuncAll<CreateOCRBack>())
                , new ProgressSubscriber<GlobalResponse<CreateOCRBack>>(new SubscriberOnNextListener<GlobalResponse<CreateOCRBack>>() {
                    @Override
                    public void onNext(GlobalResponse<CreateOCRBack> globalResponse) {

                        int code = globalResponse.code;
                    }
                }, getActivity(),true,"Product/CreateOCR"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){

            // Gallery result: ImgUtil resolves the returned image to a file path, which also
            // replaces imageFilePath before upload.
            case 144:
                if (resultCode == RESULT_OK){
                    String headpath = ImgUtil.getInstance().handleImageOnKitKat(getActivity(), data);
                    imageFilePath = headpath;
                    List<String>  list = new ArrayList<>();
                    list.add(headpath);
                    savePic(list);
                }
                break;

            // Camera result: the intent holds no image, so the path stored before the capture is
            // uploaded.
            case 44:
                if (resultCode == RESULT_OK){
                    List<String> list = new ArrayList<>();
                    list.add(imageFilePath);
                    savePic(list);
                }
                break;

        }
    }
}
