/*
 * Renders print-element models onto a CanvasView and can snapshot the view into a bitmap.
 * drawCancle sizes the view at eight times the given dimensions and passes each model to dra,
 * which picks text, code or picture drawing by type; shot must be given the same dimensions to
 * capture the result. Every builder treats angle as half-turns, multiplied by 180 to get degrees.
 * The code and picture builders then overwrite the model's width and height with the drawn size
 * and reset its scale to 1. Pictures missing from the image cache are downloaded on a thread pool
 * and drawn when they arrive.
 */
package cn.dradafen.www.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Base64;
import android.widget.RelativeLayout;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.imgloader.LruImageLoaderUtils;
import cn.dradafen.www.view.modle.PrintModelModel;
import cn.dradafen.www.widget.canvas.CanvasView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class CanvasBitmap {
    /**
     * Lazily created shared instance; destory clears it so the next getInstance call builds a new
     * one.
     */
    private static CanvasBitmap mInstance;

    private CanvasBitmap() {
    }

    public static CanvasBitmap getInstance() {
        if (mInstance == null)
            mInstance = new CanvasBitmap();
        return mInstance;
    }

    /**
     * Sizes the view and its backing source to eight times mResultWidth by mResultHeight and fills
     * it white. It then draws the models in list order, so later elements paint over earlier ones.
     * A null list yields just the empty white view.
     */
    public CanvasView drawCancle(CanvasView mCanvasView, ArrayList<PrintModelModel> arraylist, int mResultWidth, int mResultHeight) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mResultWidth * 8, mResultHeight * 8);
        mCanvasView.setLayoutParams(layoutParams);
        mCanvasView.setBackgroundColor(Color.WHITE);
        mCanvasView.setSource(mResultWidth * 8, mResultHeight * 8);
        int size = arraylist == null ? 0 : arraylist.size();
        for (int i = 0; i < size; i++) {
            PrintModelModel model = arraylist.get(i);
            // Tags are rewritten on every call, so they always match each model's current position
            // in the list.
            model.setTag(i);
            dra(model, mCanvasView);
        }
        return mCanvasView;
    }

    public void dra(PrintModelModel mPrintModelModel, CanvasView mCanvasView) {
        // Angle is kept in half-turns modulo 2, so 2.5 becomes 0.5 and is drawn at 90 degrees,
        // while 1.5 stays 1.5 and becomes 270 degrees.
        mPrintModelModel.setAngle(mPrintModelModel.getAngle() % 2);
        // Type 1 is text and type 2 is a code, where codetype 2 selects a QR code and any other
        // value a linear barcode. Type 3 is a picture, and any other type draws nothing.
        if (mPrintModelModel.getType() == 1) {
            drawtext(mPrintModelModel, mCanvasView);
        } else if (mPrintModelModel.getType() == 2) {
            Bitmap scaleBitmap = null;
            if (mPrintModelModel.getCodetype() == 2)
                scaleBitmap = drawImageQrcode(mPrintModelModel, 0);
            else
                scaleBitmap = drawImage(mPrintModelModel, 0);
            Paint mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(Color.BLACK);
            if (scaleBitmap != null)
                mCanvasView.drawImage(mPrintModelModel.getLeft(), mPrintModelModel.getTop(), scaleBitmap, mPrintModelModel, mPaint);
        } else if (mPrintModelModel.getType() == 3) {
            drawpic(mPrintModelModel, 0, mCanvasView);
        }
    }

    /**
     * Captures the view at the same eight-times size drawCancle used. RGB_565 has no alpha, so
     * only what the view paints, including the white background set by drawCancle, shows up.
     */
    public Bitmap shot(CanvasView mCanvasView, int mResultWidth, int mResultHeight) {
        Bitmap mBitmap = Bitmap.createBitmap(mResultWidth * 8, mResultHeight * 8, Bitmap.Config.RGB_565);
        Canvas mCanvas = new Canvas(mBitmap);
        mCanvasView.draw(mCanvas);
        return mBitmap;
    }

    /**
     * Renders the text into its own bitmap, rotates it, and hands it to the view at (left, top).
     */
    public void drawtext(PrintModelModel model, CanvasView mCanvasView) {
        int x = model.getLeft();
        int y = model.getTop();
        Paint p = new Paint();
        if (model.getFontstyle() == 2)
            p.setFakeBoldText(true);// 粗体
        else
            p.setFakeBoldText(false);// 普通字体
        p.setTextSize(model.getFontsize());
        Rect bounds = new Rect();
        p.getTextBounds(model.getContentvalue(), 0, model.getContentvalue().length(), bounds);

        String contentvalue = model.getContentvalue();
        Rect rect = new Rect();
        p.setAntiAlias(true);
        p.getTextBounds(contentvalue, 0, contentvalue.length(), rect);
        int textWidth = rect.width();
        // The default width runs from x to 10 pixels short of the canvas's right edge. If x lies
        // within 10 pixels of that edge, the width is zero or negative and Bitmap.createBitmap
        // throws.
        int width = mCanvasView.width - x - 10;
        // The height is the measured text height plus a 4-pixel margin, e.g. bounds 20 pixels high
        // give 24.
        int titleHeight = bounds.height() + 4;

        int height = (titleHeight == 0 ? 100 : titleHeight);
        // A stored size wins: the defaults are used only while the width or height is still 0, so
        // a resized element keeps its box.
        if (model.getWidth() == 0 || model.getHeight() == 0) {
            model.setWidth(width);
            model.setHeight(height);
        }
        // ARGB_4444 leaves the area around the glyphs transparent unless inverse mode fills it
        // black.
        Bitmap dstbmp = Bitmap.createBitmap(model.getWidth(), model.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(dstbmp);
        if (model.isInverse()) {
            canvas.drawColor(Color.BLACK);
            p.setColor(Color.WHITE);
        } else {
            p.setColor(Color.BLACK);
        }
        p.setAntiAlias(true);
        // The baseline sits 4 pixels above the bottom, matching the margin added to the height;
        // text wider than the bitmap is clipped.
        canvas.drawText(model.getContentvalue(), 0, model.getHeight() - 4, p);

        // convert recycles dstbmp and returns the rotated bitmap, which is what gets drawn.
        Bitmap rotateBitmap = convert(dstbmp, (int) (model.getAngle() * 180));
        mCanvasView.drawBitmap(rotateBitmap, x, y, p, model);

    }

    /**
     * Builds a linear barcode bitmap sized to the model, applies its scale, and rotates it by its
     * angle.
     */
    public Bitmap drawImage(PrintModelModel model, int offsetTop) {
        Bitmap thimg = null;
        // This all-zero value is encoded when the content fails ToolString.isItemNo. It is also
        // used when barcodetype is non-zero and the trimmed content is not exactly 12 digits.
        String vStrEBNNumber = "0000000000000";
        String s = model.getContentvalue().trim();
        boolean isIn = ToolString.getInstance().isItemNo(s);
        if (isIn) {
            if (model.getBarcodetype() == 0) {
                // Barcode type 0 encodes the content exactly as given, untrimmed.
                vStrEBNNumber =
                        model.getContentvalue();
            } else if (s.length() == 12 && ToolString.getInstance().isNumber(s)) {
                // 12 位数字补上 EAN-13 校验位
                vStrEBNNumber = model.getContentvalue();
                // EAN-13 check digit: digits at even indices weigh 1 and odd indices weigh 3. For
                // 400638133393 the sum is 20 + 3×23 = 89, so the check digit is (10 − 9) % 10 = 1
                // and 4006381333931 is encoded.
                int leng = model.getContentvalue().trim().length();
                int[] a = new int[leng];
                for (int i = 0; i < leng; i++) {
                    if (i % 2 == 0) {
                        a[i] = Integer.parseInt(s.substring(i, i + 1));
                    } else {
                        a[i] = Integer.parseInt(s.substring(i, i + 1)) * 3;
                    }
                }
                int vi = 0;
                for (int i = 0; i < leng; i++) {
                    vi += a[i];
                }
                // The outer % 10 turns a sum that already ends in 0 into check digit 0 rather than
                // 10.
                vStrEBNNumber += (10 - vi % 10) % 10;
            }
        }

        thimg = QRCodeEncoder.syncEncodeBarcode(vStrEBNNumber, model.getWidth(), model.getHeight(), model.getFontsize());
        Matrix matrix = new Matrix();
        // Stretches only vertically, so the encoder output exactly fills the model height while
        // its width stays as produced.
        matrix.postScale(1f, (float) (model.getHeight() * 1.00 / thimg.getHeight()));
        Bitmap scaleBitmap = Bitmap.createBitmap(thimg, 0, 0, thimg.getWidth(), thimg.getHeight(), matrix, false);
        /// 整单元素放大缩小
        if (model.getScale() != 1) {
            Matrix scalematrix = new Matrix();
            scalematrix.postScale((float) model.getScale(), (float) model.getScale());
            scaleBitmap = Bitmap.createBitmap(scaleBitmap, 0, 0, scaleBitmap.getWidth(),
                    scaleBitmap.getHeight(), scalematrix, false);
        }
        /// 保证放大后，其他作用，比如拖动，包括旋转，根据图片的宽高属性，自动等比例缩放
        model.setScale(1);
        // The stored size includes the scale but not the rotation, which is applied afterwards.
        model.setWidth(scaleBitmap.getWidth());
        model.setHeight(scaleBitmap.getHeight());

        int angle = (int) (model.getAngle() * 180);
        if (angle != 0)
            return convert(scaleBitmap, angle);
        else
            return scaleBitmap;
    }

    public void drawpic(PrintModelModel model, int offsetTop, CanvasView mCanvasView) {
        // Embedded base64 data takes priority over the URL in contentvalue; when both are blank
        // nothing is drawn.
        String base64 = model.getImgDataBase();
        String imgUrl = model.getContentvalue();
        if (base64 != null && base64.trim().length() != 0) {
            byte[] b;
            b = base64.getBytes();
            b = Base64.decode(b, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not a decodable image, and the
            // four-argument addbitmap then draws nothing.
            Bitmap thimg = (BitmapFactory.decodeByteArray(b, 0, b.length));
            addbitmap(model, offsetTop, mCanvasView, thimg);
        } else if (imgUrl != null && imgUrl.trim().length() != 0) {
            // A cache hit draws at once. A miss starts the asynchronous download, so the picture
            // appears after drawCancle has returned.
            Bitmap thimg = LruImageLoader.getInstance().getimagesourceBitmap(imgUrl);
            if (thimg  ==  null)
            {
                addbitmap(model, offsetTop, mCanvasView);
            }else
            {
                addbitmap(model, offsetTop, mCanvasView, thimg);

            }

        }
    }

    /**
     * Downloads the picture on the application's cached thread pool with the stored authorization
     * value for the current user, then decodes and draws it.
     */
    private void addbitmap(final PrintModelModel model, final int offsetTop, final CanvasView mCanvasView) {
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String trim = model.getContentvalue();
                InputStream inputStream = null;
                HttpURLConnection con = null;
                try {
                    URL url = new URL(trim);
                    con = (HttpURLConnection) url.openConnection();
                    String sp_user_name = ToolFile.getString("sp_user_name");
                    // The token is read under the saved user name followed by "authorization".
                    String authorization = ToolFile.getString(sp_user_name + "authorization");
                    con.setRequestProperty("authorization", authorization);
                    con.setConnectTimeout(5 * 1000);
                    con.setReadTimeout(5 * 1000);
                    con.connect();
                    // Only status 200 is used. Any other status, a timeout after 5 seconds, or any
                    // exception leaves the element undrawn, and the exception is only printed.
                    if (con.getResponseCode() == 200) {
                        inputStream = con.getInputStream();

                        // The bytes are also written to the external cache directory under the
                        // name derived from the URL, always with a .png extension.
                        String imgfilePath = MyApplication.getInstance().getExternalCacheDir() + File.separator
                                + LruImageLoaderUtils.getImageName(trim) + ".png";
                        byte[] bytesInputStream1;
                        bytesInputStream1 = LruImageLoaderUtils.getBytesInputStream(inputStream);
                        LruImageLoaderUtils.writeToFile(bytesInputStream1, imgfilePath);
                        Bitmap b = LruImageLoaderUtils.loadImage(bytesInputStream1, 0);
                        inputStream.close();

                        addbitmap(model, offsetTop, mCanvasView, b);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Scales a loaded picture to the model's box and rotation, then draws it; a null bitmap is
     * ignored.
     */
    private void addbitmap(PrintModelModel model, int offsetTop, CanvasView mCanvasView, Bitmap thimg) {

        if (thimg != null) {
            double scale = model.getScale();
            double angle = model.getAngle();
            // A width of 0 means the element has no size yet, so it takes the picture's natural
            // width and height.
            if (model.getWidth() == 0) {
                model.setWidth(thimg.getWidth());
                model.setHeight(thimg.getHeight());
            }
            // Scale multiplies the stored box, e.g. 200×100 at scale 1.5 becomes 300×150 with
            // fractions truncated, and the picture is resampled with filtering to that size.
            if (scale != 1) {///缩放过后图片永远是缩放后的，直到改变缩放倍数
                model.setWidth((int) (model.getWidth() * scale));
                model.setHeight((int) (model.getHeight() * scale));
            }
            int degrees = (int) (angle * 180);
            Bitmap dstbmp = Bitmap.createScaledBitmap(thimg, model.getWidth(), model.getHeight(), true);

            // Resetting scale to 1 after storing the scaled size keeps the next draw from scaling
            // again.
            model.setScale(1);
            model.setWidth(dstbmp.getWidth());
            model.setHeight(dstbmp.getHeight());

            if (degrees != 0) {
                dstbmp = convert(dstbmp, degrees);
            }

            //rotated bitmap
            Paint mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(Color.BLACK);
            if (dstbmp != null)
                mCanvasView.drawImage(model.getLeft(), model.getTop(), dstbmp, model, mPaint);
        }
    }


    /**
     * Returns the bytes allocated for the bitmap's pixels, which can exceed what its current
     * dimensions need.
     */
    public int getBitmapSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /**
     * Resizes to exactly w×h with independent factors, so the aspect ratio is not kept: 100×50
     * resized to 200×200 scales by 2 and 4. A null bitmap returns null.
     */
    private Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        if (bitmap == null) {
            return null;
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            float scaleWidht = (float) w / (float) width;
            float scaleHeight = (float) h / (float) height;
            matrix.postScale(scaleWidht, scaleHeight);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
    }

    /**
     * Encodes the trimmed content as a QR code whose side comes from the model width, then applies
     * scale and rotation.
     */
    public Bitmap drawImageQrcode(PrintModelModel model, int offsetTop) {
        Bitmap thimg = null;
        thimg = QRCodeEncoder.syncEncodeQRCode(model.getContentvalue().trim(), model.getWidth());

        float scale = (float) (model.getScale());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap scaleBitmap = Bitmap.createBitmap(thimg, 0, 0, thimg.getWidth(), thimg.getHeight(), matrix, false);
        // As with barcodes, the scaled size is stored and the scale reset to 1.
        model.setScale(1);
        model.setWidth(scaleBitmap.getWidth());
        model.setHeight(scaleBitmap.getHeight());

        int degress = (int) (model.getAngle() * 180);
        if (degress != 0)
            return convert(scaleBitmap, degress);
        else
            return scaleBitmap;
    }

    /**
     * Rotates by a degrees about the origin. Bitmap.createBitmap fits the result to the rotated
     * bounds starting at (0,0), so at 90 or 270 degrees width and height swap. A null bitmap
     * returns null.
     */
    public Bitmap convert(Bitmap bitmap, int a) {
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(a, 0, 0);
            try {
                Bitmap bm = null;
                bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (bitmap != null) {
                    // The source is recycled, so callers must use the returned bitmap and never
                    // the one they passed in.
                    bitmap.recycle();
                    bitmap = bm;
                }
            } catch (Exception e) {
                // If the rotated copy cannot be created, the original is returned unrotated.
                System.out.print("创建图片失败！" + e);
            }
        }
        return bitmap;
    }

    /**
     * Only drops the shared instance; bitmaps and views already produced are unaffected.
     */
    public void destory() {
        mInstance = null;
    }
}
