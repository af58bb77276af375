/*
 * Edits one product detail record. initView reads a JSON DetailsBean from the file keyed by phone
 * plus "detailsBean" and fills the name, item number, price, color, size and picture views.
 * savepro writes the edited bean back to that same file and finishes with RESULT_OK. Color and
 * size lists are picked in GoodsTypeActivity and come back through onActivityResult, which
 * replaces the lists on the shared detailsBean field. A picture is taken from the album or camera,
 * uploaded through ToolUpPic, and its returned URL is stored as picurl and appended to images.
 */
package cn.dradafen.www.view.importorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.importorder.entity.ImportBody;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.widget.dialog.DialogAddPic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProActivity extends BaseActivity {

    @BindView(R.id.met_name)
    TextView met_name;
    @BindView(R.id.met_no)
    TextView met_no;
    @BindView(R.id.met_costprice)
    TextView met_costprice;
    @BindView(R.id.met_retailprice)
    TextView met_retailprice;
    @BindView(R.id.tv_select_icon)
    TextView tvSelectIcon;
    @BindView(R.id.iv_pic)
    ImageView ivSelectIcon;
    @BindView(R.id.tv_colors)
    TextView tv_colors;
    @BindView(R.id.tv_sizes)
    TextView tv_sizes;

    /**
     * Shared by every handler. It is loaded once in initView, changed by the picker, upload and
     * delete handlers, and serialized back in savepro. Each handler assumes initView has already
     * set it.
     */
    private ImportBody.DetailsBean detailsBean;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public int bindLayout() {
        return R.layout.act_pro;
    }

    /**
     * Opens the editor for result with request code 60. When MyApplication tracks no top activity
     * it always starts. When the top activity is already a ProActivity it does nothing, so
     * repeated taps do not stack a second copy.
     */
    public static void start(Activity activity) {
        Log.e("--------开始-start--", ToolDateTime.getInstance().getdateTimeShow());
        Intent intent = new Intent(activity, ProActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);// 跳转动画
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivityForResult(intent, 60);
        } else if (!(MyApplication.getInstance().activityTop() instanceof ProActivity)) {
            activity.startActivityForResult(intent, 60);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The bean must already be stored under this key, because the editor has no other input.
        // savepro writes under the same key.
        detailsBean = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "detailsBean"), ImportBody.DetailsBean.class);

        getBack(detailsBean.getSizes(),tv_sizes);
        getBack(detailsBean.getColors(),tv_colors);
        Log.e("------", ToolGson.getInstance().toJson(detailsBean));
        met_name.setText(detailsBean.getMapname());
        met_no.setText(detailsBean.getMapitemno());
        // Prices are stored as longs scaled by 1000, so a stored 12500 shows as "12.5".
        met_costprice.setText(detailsBean.getMapcprice() / 1000.0 + "");
        met_retailprice.setText(detailsBean.getMaptprice() / 1000.0 + "");
        String picurl = detailsBean.getPicurl();
        // A null or empty picurl shows the "select picture" text. Any other value goes to the
        // image branch.
        if (picurl == null || picurl.length() == 0) {
            tvSelectIcon.setVisibility(View.VISIBLE);
            ivSelectIcon.setVisibility(View.GONE);
        } else {
            tvSelectIcon.setVisibility(View.GONE);
            ivSelectIcon.setVisibility(View.VISIBLE);

            ImageShowManager.getInstance().loadProductImage(picurl, ivSelectIcon);
        }


    }


    @Override
    public void doBusiness() {

    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    //颜色
    @OnClick(R.id.fl_color)
    public void colorClick() {
        List<String> colors = detailsBean.getColors();
        ArrayList<PicDictSave> list = new ArrayList<>();
        if (colors != null && colors.size() != 0) {
            for (String color:colors) {
                // Each current color is wrapped in a PicDictSave with the same fixed id strings,
                // so the picker receives the present selection by name.
                list.add(new PicDictSave(color, "00000000-0000-0000-0000-000000000000",
                        "00000000-0000-0000-0000-000000000000"));
            }
        }
        // The 1 and 7 arguments differ from sizeClick's 2 and 6. The 7 matches the color case in
        // onActivityResult, which tells the two results apart only by these codes.
        GoodsTypeActivity.start(this, 1, list, "00000000-0000-0000-0000-000000000000",
                -1, 7, true);
    }
    //尺码
    @OnClick(R.id.fl_size)
    public void sizeClick() {
        List<String> sizes = detailsBean.getSizes();
        ArrayList<PicDictSave> list = new ArrayList<>();
        if (sizes != null && sizes.size() != 0) {
            for (String size:sizes) {
                list.add(new PicDictSave(size, "00000000-0000-0000-0000-000000000000",
                        "00000000-0000-0000-0000-000000000000"));
            }
        }

        GoodsTypeActivity.start(this, 2, list, "00000000-0000-0000-0000-000000000000",
                -1, 6, true);
    }
    @OnClick(R.id.ll_save)
    public void savepro() {
        // Null lists count as empty, so the grid loop adds nothing when either list is missing.
        // With 2 colors and 3 sizes it builds 6 cells.
        List<String> sizes1 = detailsBean.getSizes() != null ? detailsBean.getSizes() : new ArrayList<String>();
        List<String> colors = detailsBean.getColors() != null ? detailsBean.getColors() : new ArrayList<String>();
        // Stays 0 when the cost field is blank or fails isrealNumber, so an invalid entry saves a
        // zero cost price.
        long priceLong = 0;
        if (!TextUtils.isEmpty(met_costprice.getText().toString().trim()) &&
                ToolPhoneEmail.getInstance().isrealNumber(met_costprice.getText().toString())) {
            double number = ToolPhoneEmail.getInstance().number(met_costprice.getText().toString());
            priceLong = ToolPhoneEmail.getInstance().doubleToLong(number);

        }
        List<ImportBody.DetailsBean.ColorSizesBean> items = new ArrayList<>();
        detailsBean.setMapcprice(priceLong);
        //添加足够的库存量
        for (String color : colors) {
            for (String s : sizes1) {
                ImportBody.DetailsBean.ColorSizesBean backColorSize = getBackColorSize(color, s);
                int mapquantity = backColorSize.getMapquantity();
                // Cells with zero quantity keep their old price and amount. This check also keeps
                // the division below from dividing by zero.
                if (mapquantity != 0) {
                    // Reprices only when the per-unit amount differs, using integer division. With
                    // priceLong 12500 and quantity 3, an amountlong of 30000 gives 10000 and
                    // becomes 37500. An amountlong of 37501 gives 12500 and is left as it is.
                    if (backColorSize.amountlong / mapquantity != priceLong) {
                        backColorSize.amountlong = priceLong * mapquantity;
                        backColorSize.setMapamount(backColorSize.amountlong);
                        backColorSize.setMapprice(priceLong);
                    }
                }
                items.add(backColorSize);
            }
        }
        // Replaces the whole grid, so cells whose color or size was removed from the lists are
        // dropped.
        detailsBean.setColorSizes(items);
        detailsBean.setName(met_name.getText().toString());
        detailsBean.setItemNo(met_no.getText().toString().toString());
        detailsBean.setMapname(met_name.getText().toString());
        detailsBean.setMapitemno(met_no.getText().toString().toString());
        detailsBean.setMapcprice(priceLong);

        // Blank or non-numeric retail text saves a retail price of 0.
        if (!TextUtils.isEmpty(met_retailprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(met_retailprice.getText().toString())) {
                double number = ToolPhoneEmail.getInstance().number(met_retailprice.getText().toString());
                detailsBean.setMaptprice(ToolPhoneEmail.getInstance().doubleToLong(number));
            } else {
                detailsBean.setMaptprice(0);
            }

        } else {
            detailsBean.setMaptprice(0);
        }
        // Written under the key initView reads, so reopening the editor shows the saved values.
        ToolFile.writeFile(phone + "detailsBean", ToolGson.getInstance().toJson(detailsBean));
        // RESULT_OK tells the caller to reread the file written just above.
        setResult(RESULT_OK,new Intent());
        finish();
    }

    /**
     * Returns the first existing cell whose color name and size name both equal the arguments. If
     * none matches, it returns a new cell with zero quantity and zero amount for that pair.
     */
    private ImportBody.DetailsBean.ColorSizesBean getBackColorSize(String color, String s) {
        List<ImportBody.DetailsBean.ColorSizesBean> colorSizes = detailsBean.getColorSizes();
        for (ImportBody.DetailsBean.ColorSizesBean sizesBean : colorSizes) {
            if (sizesBean.getMapcolorname().equals(color) && sizesBean.getMapsizename().equals(s)) {
                return sizesBean;
            }
        }

        ImportBody.DetailsBean.ColorSizesBean colorSizesBean = new ImportBody.DetailsBean.ColorSizesBean();
        colorSizesBean.setMapquantity(0);
        colorSizesBean.setMapamount(0);
        // Takes the cost price that savepro stores before building the grid.
        colorSizesBean.setMapprice(detailsBean.getMapcprice());
        colorSizesBean.setMapcolorname(color);
        colorSizesBean.setMapsizename(s);
        return colorSizesBean;
    }

    @OnClick(R.id.tv_select_icon)
    public void selectPic() {
        String picurl = detailsBean.getPicurl();
        // Acts only while no picture is set. Once an image is shown, delPic must clear picurl
        // before a new one can be chosen.
        if (picurl == null || picurl.length() == 0) {
            // This is an app-level check under the "product_image" key, separate from the Android
            // runtime permissions that pic checks.
            boolean permissions = permisstionsUtils.getPermissions("product_image");
            if (permissions) {
                pic();
            } else {
                ToolDialog.dialogShow(this, "没有权限");
            }
        }
    }

    private void pic() {
        // Both storage and camera are needed. If either is missing, both are requested, and
        // onRequestPermissionsResult calls pic again once all are granted.
        boolean isPermission = PermissionMUtil.checkMPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isCamera = PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA);

        if (!isPermission || !isCamera) {

            PermissionMUtil.requestMPermission(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA});

        } else {
            uppic();
        }
    }

    private void uppic() {
        DialogAddPic dialogAddPic = new DialogAddPic(this, false);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic.setTitleText("选择要上传的照片")
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        // The album pick returns under request code 144, whose branch resolves the
                        // picked Uri to a file path.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 144);
                        dialog.dismissWithAnimation();
                    }
                }).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                dialog.dismissWithAnimation();
                // The camera writes to this fixed path, so each capture overwrites the same file.
                // The field keeps the path so the code 44 branch of onActivityResult knows which
                // file to upload.
                imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename.jpg";
                File file = new File(imageFilePath);
                Uri imageUri;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // From M on, a FileProvider content Uri with read permission is passed to the
                // camera. Earlier versions get a plain file Uri.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String authority = getPackageName() + ".fileprovider";
                    imageUri = FileProvider.getUriForFile(ProActivity.this, authority, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    imageUri = Uri.fromFile(file);
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, 44);
            }
        }).show();
    }


    /**
     * Path of the file to upload. It is set before the camera starts or after an album pick.
     */
    private String imageFilePath;
    /**
     * Latest uploaded URL, kept in a field so the delayed Runnable in savePic can read it.
     */
    private String url;


    /**
     * Uploads the given paths and shows the first returned URL in the image view. Null paths
     * return at once without starting an upload.
     */
    private void savePic(List<String> paths) {

        if (paths == null) {
            return;
        }

        ToolUpPic.getInstance().savePic(paths, this, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(ArrayList<PicturePostBack> list) {
                // The view fields are set to null when the bindings are cleared. These checks skip
                // UI work when the upload finishes after the screen is gone.
                if (null != tvSelectIcon) {
                    tvSelectIcon.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    }, 20);
                }
                // A null list marks a failed upload, and the bean is left unchanged.
                if (list == null) {
                    Toast.makeText(ProActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();

                    return;
                }


                // Only the first result is used, even when several paths were sent.
                url = list.get(0).getFileurl();
                detailsBean.setPicurl(url);
                // Appends rather than replaces, so images grows with each upload while picurl
                // holds the latest URL.
                List<String> images = detailsBean.getImages();
                if (images==null){
                    images = new ArrayList<>();
                }
                images.add(url);
                detailsBean.setImages(images);

                if (null != tvSelectIcon) {
                    tvSelectIcon.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (url != null && url.length() == 0) {
                                ImageShowManager.getInstance().defalt(ivSelectIcon);
                            } else {
                                ImageShowManager.getInstance().loadProductImage(url, ivSelectIcon);
                            }
                            tvSelectIcon.setVisibility(View.GONE);
                            ivSelectIcon.setVisibility(View.VISIBLE);
                        }
                    }, 10);

                }
            }
        });
    }

    /**
     * Joins the names with commas, so [S, M, L] gives "S,M,L". A null or empty list gives an empty
     * string.
     */
    public void getBack(List<String> sizesBeans,TextView textView) {
        String name = "";
        if (sizesBeans == null || sizesBeans.size() == 0) {
            textView.setText("");
        } else {
            int listSize = sizesBeans.size();
            name = sizesBeans.get(0);
            for (int i = 1; i < listSize; i++) {
                name = name + "," + sizesBeans.get(i);
            }
        }


        textView.setText(name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled picker or camera leaves the bean unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //颜色
                case 7:
                    // Rebuilds the color names from the "type" extra and drops the fixed ids they
                    // were sent with.
                    ArrayList<PicDictSave> colorlist = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<String> colors = new ArrayList<>();

                    for (PicDictSave color:colorlist) {
                        colors.add(color.getName());
                    }
                    detailsBean.setColors(colors);
                    getBack(colors,tv_colors);
                    break;

                //尺码
                case 6:
                    ArrayList<PicDictSave> sizeslist = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<String> sizes = new ArrayList<>();

                    for (PicDictSave color:sizeslist) {
                        sizes.add(color.getName());
                    }
                    detailsBean.setSizes(sizes);
                    getBack(sizes,tv_sizes);
                    break;


                case 144:
                    // Resolves the picked content Uri to a file path and stores it in
                    // imageFilePath before uploading.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(this, data);
                    ArrayList<String> imagePaths = new ArrayList<>();
                    imagePaths.add(imageFilePath);
                    savePic(imagePaths);
                    break;

                case 44:
                    // The camera result carries no path, so the file that uppic pointed the camera
                    // at is uploaded.
                    ArrayList<String> imagePaths1 = new ArrayList<>();
                    imagePaths1.add(imageFilePath);
                    savePic(imagePaths1);
                    break;


            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // Any denied permission ends the method without a message. Only when every permission
            // is granted does pic run again, and it then opens the picture dialog.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    //权限请求失败
                    return;
                }
            }
            pic();
        }
    }

    @OnClick(R.id.iv_btn_del)
    public void delPic() {
        // Clears only picurl. URLs already appended to images stay in the bean and are saved with
        // it.
        tvSelectIcon.setVisibility(View.VISIBLE);
        ivSelectIcon.setVisibility(View.GONE);
        detailsBean.setPicurl("");
    }
}
