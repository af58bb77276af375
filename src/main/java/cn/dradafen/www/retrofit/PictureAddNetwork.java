/*
 * Decodes images from a path into subsampled bitmaps, corrects EXIF rotation and writes JPEG
 * copies to an output path. compressImage(String, String) is the size-bounded path. It caps the
 * longest side at 2048, then repeats a quality search and shrinks the bitmap by 500 pixels until
 * the JPEG fits in 2 MB or the target side drops below 1000. The remaining compressImage variants
 * and compressImageBitmap decode once, with width-based or requested-width sampling, and write a
 * single JPEG at a fixed quality without checking its size. readPictureDegree and rotateBitmap are
 * shared helpers, and rotateBitmap recycles its input whenever it creates a new bitmap.
 */
package cn.dradafen.www.retrofit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩工具类
 * 功能：将图片大小控制在2MB以内，支持渐进式压缩
 */
public class PictureAddNetwork {

    // 严格控制图片大小 (单位：字节)
    private static final long TARGET_FILE_SIZE = 1024 * 1024 * 2; // 2MB
    /**
     * Cap on the longest side after decoding, and also the starting target of the size-reduction
     * loop in compressImage.
     */
    private static final int MAX_DIMENSION = 2048; // 最大尺寸
    private static final int MIN_QUALITY = 80; // 最低压缩质量
    /**
     * Pixels removed from the longest-side target in each reduction round: 2048, 1548, 1048, then
     * 548, which ends the loop.
     */
    private static final int SIZE_STEP = 500;
    private static final int MAX_QUALITY = 100; // 最高压缩质量
    /**
     * Upper bound on quality attempts per search; the descending search ends after four attempts,
     * so this bound is not reached.
     */
    private static final int MAX_ATTEMPTS = 6; // 最大尝试次数

    /**
     * 核心压缩方法 - 严格控制图片大小不超过2MB
     */
    public static String compressImage(String imagePath, String outPath) {

        try {
            // 1. 尺寸采样
            final BitmapFactory.Options oks = new BitmapFactory.Options();
            // The bounds-only decode fills outWidth and outHeight without allocating any pixels.
            oks.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, oks);
            int originalWidth = oks.outWidth;
            int originalHeight = oks.outHeight;
            Log.e("--------ImageCompressor", "原始尺寸: " + originalWidth + "x" + originalHeight);


            // 2. 解码图片
            oks.inJustDecodeBounds = false;
            // Sampling here only shrinks by powers of two; the exact 2048 cap is applied by
            // scaling after rotation.
            oks.inSampleSize = calculateInSampleSize(originalWidth, originalHeight, MAX_DIMENSION);
            // RGB_565 uses two bytes per pixel and drops alpha, which halves memory compared with
            // ARGB_8888.
            oks.inPreferredConfig = Bitmap.Config.RGB_565;

            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, oks);
            if (bitmap == null) {
                Log.e("--------ImageCompressor", "图片解码失败: " + imagePath);
                return null;
            }

            // 3. 旋转矫正
            int degree = readPictureDegree(imagePath);
            Log.e("--------ImageCompressor", "旋转角度: " + degree);
            // Rotation runs before the size cap so that width and height are measured on the
            // upright image; rotateBitmap recycles the unrotated bitmap.
            if (degree != 0) {
                bitmap = rotateBitmap(bitmap, degree);
            }

            // 4. 初始尺寸调整
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int maxSide = Math.max(width, height);
            // Scales proportionally so the longest side becomes exactly 2048: a 4000x3000 bitmap
            // gives a ratio of 0.512 and becomes 2048x1536.
            if (maxSide > MAX_DIMENSION) {
                float ratio = (float) MAX_DIMENSION / maxSide;
                width = Math.round(width * ratio);
                height = Math.round(height * ratio);
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                Log.e("--------ImageCompressor", "缩放后尺寸: " + width + "x" + height);
            }

            // 5. 准备输出文件
            File outputFile = new File(outPath);
            File parentDir = outputFile.getParentFile();
            // If outPath has no parent directory, getParentFile returns null, and the resulting
            // exception is caught below, so the method returns null.
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }

            // 6. 智能降级策略
            int currentDimension = MAX_DIMENSION;
            boolean success = false;

            // Each round runs a quality search at the current bitmap size and shrinks the bitmap
            // if the search fails. At most three searches run (2048, 1548, 1048), and after the
            // third failure the bitmap is still rescaled to 548 before the loop ends.
            while (currentDimension >= 1000 && !success) {
                // 尝试当前尺寸下压缩（如果还不行就继续降尺寸）
                success = compressWithBinarySearch(bitmap, outputFile, currentDimension);

                if (!success) {
                    // 当前尺寸无法达到要求，降低尺寸继续尝试
                    currentDimension -= SIZE_STEP;
                    Log.e("--------ImageCompressor", "质量80%仍过大，降低尺寸到: " + currentDimension);

                    // 重新缩放bitmap
                    float ratio = (float) currentDimension / Math.max(bitmap.getWidth(), bitmap.getHeight());
                    int newWidth = Math.round(bitmap.getWidth() * ratio);
                    int newHeight = Math.round(bitmap.getHeight() * ratio);
                    Bitmap oldBitmap = bitmap;
                    bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

                    // 回收旧bitmap
                    if (oldBitmap != bitmap && !oldBitmap.isRecycled()) {
                        oldBitmap.recycle();
                    }
                }
            }

            if (success) {
                Log.e("--------ImageCompressor", "压缩成功: "
                        + outputFile.getPath() + ", 大小: " + outputFile.length() / 1024 + "KB");
                // On success the output file holds the last JPEG that compressWithBinarySearch
                // wrote.
                return outputFile.getPath();
            } else {
                Log.e("--------ImageCompressor", "压缩失败，无法满足要求");
                return null;
            }

        } catch (Exception e) {
            // Exceptions are logged and reported as null, the same signal as a failed decode or an
            // unmet size target.
            Log.e("--------ImageCompressor", "压缩异常: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 在80%到100%之间二分查找压缩质量
     */
    private static boolean compressWithBinarySearch(Bitmap bitmap, File outputFile, int dimension) {
        int minQuality = MIN_QUALITY;
        int maxQuality = MAX_QUALITY;
        int attempt = 0;

        // Only maxQuality moves, so qualities are tried from high to low: 90, 84, 81, 80. After 80
        // fails, maxQuality becomes 79 and the loop ends.
        while (minQuality <= maxQuality && attempt < MAX_ATTEMPTS) {
            attempt++;
            int midQuality = (minQuality + maxQuality) / 2;

            // Each attempt overwrites outputFile, so its length reflects only the current quality.
            try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, midQuality, fos);
            } catch (IOException e) {
                Log.e("--------ImageCompressor", "保存失败: " + e.getMessage());
                return false;
            }

            long fileSize = outputFile.length();
            double sizeMB = fileSize / 1024.0 / 1024.0;

            Log.e("--------ImageCompressor", "尝试 " + attempt + ": 质量="
                    + midQuality + ", 大小=" + String.format("%.2f", sizeMB) + "MB");

            // The first quality that fits is kept, which is the highest of the tried values that
            // meets the 2 MB limit.
            if (fileSize <= TARGET_FILE_SIZE) {
                // 大小已达标
                return true;
            }

            // 质量降低，缩小二分查找范围
            maxQuality = midQuality - 1;
        }

        // 二分查找失败，尝试100%质量作为最后手段
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            long fileSize = outputFile.length();
            double sizeMB = fileSize / 1024.0 / 1024.0;
            Log.e("--------ImageCompressor", "最终质量: 100, 最终大小: " + String.format("%.2f", sizeMB) + "MB");

            if (fileSize <= TARGET_FILE_SIZE) {
                return true;
            } else {
                Log.e("--------ImageCompressor", "质量80%时文件仍过大: " + String.format("%.2f", sizeMB) + "MB");
                return false;
            }
        } catch (IOException e) {
            Log.e("--------ImageCompressor", "最终保存失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 计算采样率
     */
    private static int calculateInSampleSize(int width, int height, int maxSize) {
        // Doubles the sample size while both halved sides, divided by it, stay at or above
        // maxSize. For 8000x6000 with 2048, the halves 4000x3000 pass at 1, so it becomes 2, then
        // 2000 fails, giving 2. For 5000x1500 the short side fails at once and 1 is returned.
        int inSampleSize = 1;
        if (height > maxSize || width > maxSize) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= maxSize
                    && (halfWidth / inSampleSize) >= maxSize) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 读取图片旋转角度
     */
    private static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );
            // Only the three pure rotations map to degrees; flipped or transposed orientations,
            // and an unreadable EXIF block, give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            Log.e("--------ImageCompressor", "读取EXIF失败: " + e.getMessage());
        }
        return degree;
    }

    /**
     * Bitmap旋转方法
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        try {
            Bitmap newBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix, true
            );

            // The original is recycled once a new bitmap exists, so callers must use only the
            // returned bitmap afterwards.
            if (newBitmap != bitmap) {
                bitmap.recycle();
            }

            return newBitmap;
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the original bitmap is returned unrotated and not recycled.
            Log.e("--------ImageCompressor", "旋转失败，内存不足: " + e.getMessage());
            return bitmap;
        }
    }


    /**
     * 按照尺寸压缩图片
     */

    public static String compressImage2(String imagePath, String outPath) {
        // 尺寸参数
        int maxDimension = 2048;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // 关键优化1: 使用RGB_565格式，减少50%内存占用
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // 第一步：获取图片尺寸信息
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // 根据宽度计算采样率
        int width = options.outWidth;

        // 计算合适的inSampleSize
        if (width >= maxDimension * 2) {
            options.inSampleSize = 4;
        } else if (width >= maxDimension) {
            options.inSampleSize = 2;
        } else {
            options.inSampleSize = 1;
        }

        // 第二步：真正解码图片
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);


        // 第三步：保存文件
        File decodeFile = new File(outPath);

        try {
            // Parent directories are created only when the output file does not exist yet.
            if (!decodeFile.exists()) {
                decodeFile.getParentFile().mkdirs();
            }
            try (FileOutputStream fos = new FileOutputStream(decodeFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                Log.e("--------bm3--", (bitmap.getWidth() + "===" + bitmap.getHeight() + "====" + imagePath));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is returned even when decoding or writing failed, because the exception is only
        // printed.
        return decodeFile.getPath();
    }


    /**
     * Decodes with width-based sampling, applies EXIF rotation and writes one JPEG at quality 90
     * without a size check; returns null if decoding or writing fails.
     */
    public static String compressImage22(String imagePath, String outPath, int maxSize) {
        // 按采样率解码图片
        Bitmap bitmap = getSmallBitmap(imagePath);
        if (bitmap == null) {
            return null;
        }
        int degree = readPictureDegree(imagePath);
        Log.e("------degree", degree + "======" + imagePath);
        if (degree != 0) {//旋转图片
            bitmap = rotateBitmap(bitmap, degree);
        }
        Log.e("----------bm", bitmap.getWidth() + "===" + bitmap.getHeight() + "====" + imagePath);
        File decodeFile = new File(outPath);

        try {
            if (!decodeFile.exists()) {
                decodeFile.getParentFile().mkdirs();
            }

            try (FileOutputStream fos = new FileOutputStream(decodeFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                Log.e("--------bm3--", (bitmap.getWidth() + "===" + bitmap.getHeight() + "====" + imagePath));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return decodeFile.getPath();

    }

    /**
     * Same steps as compressImage22: width-based sampling, EXIF rotation, a single quality-90
     * JPEG, and null on failure.
     */
    public static String compressImage(String imagePath, String outPath, int maxSize) {
        // 按采样率解码图片
        Bitmap bitmap = getSmallBitmap(imagePath);
        if (bitmap == null) {
            return null;
        }
        int degree = readPictureDegree(imagePath);
        Log.e("------degree", degree + "======" + imagePath);
        if (degree != 0) {//旋转图片
            bitmap = rotateBitmap(bitmap, degree);
        }
        Log.e("----------bm", bitmap.getWidth() + "===" + bitmap.getHeight() + "====" + imagePath);
        File decodeFile = new File(outPath);

        try {
            if (!decodeFile.exists()) {
                decodeFile.getParentFile().mkdirs();
            }

            try (FileOutputStream fos = new FileOutputStream(decodeFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                Log.e("--------bm3--", (bitmap.getWidth() + "===" + bitmap.getHeight() + "====" + imagePath));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return decodeFile.getPath();

    }

    /**
     * 根据路径 通过压缩的方式获取bitmap,节省内存
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // 第一步：获取图片尺寸信息
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // 根据宽度计算采样率
        int width = options.outWidth;
        int maxDimension = 2048;

        // 计算合适的inSampleSize
        if (width >= maxDimension * 2) {
            options.inSampleSize = 4;
        } else if (width >= maxDimension) {
            options.inSampleSize = 2;
        } else {
            options.inSampleSize = 1;
        }

        // 第二步：真正解码图片
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);

    }

    /**
     * 根据路径和目标尺寸采样解码，得到符合标准的bitmap
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqWidth);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 计算压缩的倍数
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Each side's ratio is rounded and the smaller one is used: 4000x3000 against 1000 gives
        // ratios 4 and 3, so the result is 3.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


    /**
     * 图片压缩，保存到 desPath 并返回压缩后的bitmap
     */
    public static Bitmap compressImageBitmap(String srcPath, String desPath, int percent, int maxSize) {
        Bitmap bitmap = getSmallBitmap(srcPath, maxSize);//压缩
        int degree = readPictureDegree(srcPath);
        if (degree != 0) {//旋转图片
            bitmap = rotateBitmap(bitmap, degree);
        }
        File desFile = new File(desPath);

        try {
            if (!desFile.exists()) {
                desFile.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(desFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            }
        } catch (Exception e) {
            // A failed write is only printed, and the bitmap is still returned for the caller to
            // own. If decoding failed, the exception from compressing null is caught and null is
            // returned.
            e.printStackTrace();
        }
        return bitmap;
    }


}
