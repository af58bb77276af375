/*
 * Captures a handwritten signature, writes it to a PNG in the app cache, uploads it through
 * ToolUpPic and hands the first returned address back to the caller. bindViews fills the protected
 * view fields, and subclasses override it to use another layout. initView then attaches the clear
 * and save handlers to whatever views it produced. Saving does nothing but show a prompt until the
 * drawing view reports it has been touched.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.databinding.ActivityLinepathviewBinding;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.widget.canvas.LinePathView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 签名：在画板上手写签名，保存后把图片上传，结果 Intent 的 "url" 带回图片地址（RESULT_OK）。
 * 清除重写；没有写过就保存时提示。
 */
public class LinePathViewActivity extends BaseActivity {

    protected LinePathView lineview;
    protected TextView tvCenter;
    protected TextView tvClear;
    protected TextView tvSaveline;
    protected ImageView llBack;

    /**
     * Skips the launch when the activity MyApplication reports on top is already a
     * LinePathViewActivity, so a repeated tap does not stack a second signing screen. The
     * landscape subclass also passes this instanceof test, so it blocks this launch too.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, LinePathViewActivity.class);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof LinePathViewActivity)) {
            context.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_linepathview;
    }

    /**
     * 取画板和按钮
     */
    protected void bindViews(View contentView) {
        ActivityLinepathviewBinding binding = ActivityLinepathviewBinding.bind(contentView);
        lineview = binding.lineview;
        tvCenter = binding.tvCenter;
        tvClear = binding.tvClear;
        tvSaveline = binding.tvSaveline;
        llBack = binding.llBack;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        bindViews(contentView);
        // Only the title and back button are null-checked. tvClear, tvSaveline and lineview are
        // used directly, so every layout that bindViews reads must contain them.
        if (tvCenter != null) {
            tvCenter.setText("签名");
        }
        if (llBack != null) {
            llBack.setOnClickListener(v -> {
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
            });
        }
        tvClear.setOnClickListener(v -> lineview.clear());
        tvSaveline.setOnClickListener(v -> save());
    }

    @Override
    public void doBusiness() {

    }

    /**
     * 画板内容存成 png，再上传
     */
    private void save() {
        if (!lineview.getTouched()) {
            Toast.makeText(this, "请先签名", Toast.LENGTH_SHORT).show();
            return;
        }
        // The bitmap takes the drawing view's current size, so saving relies on the view having
        // been laid out. The white fill goes down before the view draws, so any area it leaves
        // unpainted comes out white instead of transparent.
        Bitmap bitmap = Bitmap.createBitmap(lineview.getWidth(), lineview.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        lineview.draw(canvas);
        // The millisecond timestamp in the name gives each save its own file in the cache
        // directory, so an earlier signature file is not overwritten.
        File file = new File(getCacheDir(), "sign" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            // Runs after a successful write and after a failed one alike. Only the file is needed
            // from here on, so the bitmap is released on both paths.
            bitmap.recycle();
        }
        // The callback closes the progress dialog before judging the result. A null or empty list
        // counts as a failed upload and leaves the screen open with its drawing. Otherwise only
        // the first entry's getFileurl() is returned.
        ToolUpPic.getInstance().savePic(file.getAbsolutePath(), this, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(ArrayList<PicturePostBack> picUrls) {
                dismissProgressDialog();
                if (picUrls == null || picUrls.isEmpty()) {
                    Toast.makeText(LinePathViewActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent data = new Intent();
                data.putExtra("url", picUrls.get(0).getFileurl());
                setResult(RESULT_OK, data);
                finish();
            }
        });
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
    public void resume() {
    }
}
