/*
 * Turns a photo file into a JPEG at the output path, aiming for a size of 2MB to 4MB and a longer
 * side of at most 4000 pixels. compressImage copies files of 2MB or less byte for byte. Larger
 * files go through a bounds-only decode, a subsampled decode, EXIF rotation and scaling to the
 * side limit. compressWithBinarySearch then writes the file and retries with other qualities or a
 * smaller size. Only the compressed path hands the result to the album-saving helper, and any
 * failure returns null.
 */
package cn.dradafen.www;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.utils.image.NetCacheUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class ToolPic {

    /**
     * Size band for the output: files at or below the lower bound skip compression, and compressed
     * output is judged against both bounds.
     */
    private static final long MIN_FILE_SIZE = 2L * 1024 * 1024;   // 2MB
    private static final long MAX_FILE_SIZE = 4L * 1024 * 1024;   // 4MB
    /**
     * Used twice: as the limit for the power-of-two decode subsampling and as the exact cap for
     * the longer side after scaling.
     */
    private static final int MAX_DIMENSION = 4000;        // 最大边 4000
    private static final int TARGET_QUALITY = 95;         // 目标质量 95%
    private static final int SIZE_STEP = 200;           // 尺寸递减步长
    private static final int MAX_ATTEMPTS = 6;         // 最大尝试次数

    /**
     * Returns outPath on success or null on failure, since every exception is caught below.
     * outPath must include a parent directory, because getParentFile() is dereferenced before
     * writing.
     */
    public static String compressImage(String imagePath, String outPath) {
        try {
            // 1. 检查原始文件大小
            File originalFile = new File(imagePath);
            // A missing file reports length 0, so it takes the copy branch, where copyFile throws
            // FileNotFoundException and the method returns null.
            long originalSize = originalFile.length();
            Log.e("------ImageCompressor1", "原始文件大小: " + String.format("%.2f", originalSize / (1024.0 * 1024)) + "MB");

            // 2. 如果原文件小于等于 2MB，直接复制返回
            if (originalSize <= MIN_FILE_SIZE) {
                Log.e("------ImageCompressor1", "文件大小<=2MB，无需压缩");
                // The copy path keeps the original bytes, so there is no EXIF rotation, no
                // re-encoding and no album save.
                copyFile(originalFile, new File(outPath));
                return outPath;
            }

            // 3. 读取图片尺寸
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight from the header without allocating
            // pixels, which keeps the large original out of memory.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);

            int width = options.outWidth;
            int height = options.outHeight;
            Log.e("------ImageCompressor1", "原始尺寸: " + width + "x" + height);

            // 4. 计算压缩比例（初始按原始尺寸）
            int inSampleSize = calculateInSampleSize(width, height, MAX_DIMENSION);
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            if (bitmap == null) {
                Log.e("------ImageCompressor1", "图片解码失败: " + imagePath);
                return null;
            }

            // 5. 处理旋转
            int degree = readPictureDegree(imagePath);
            Log.e("------ImageCompressor1", "旋转角度: " + degree);
            if (degree != 0) {
                bitmap = rotateBitmap(bitmap, degree);
            }

            // 6. 先缩放到4000以内（如果需要）
            int currentWidth = bitmap.getWidth();
            int currentHeight = bitmap.getHeight();
            Log.e("------ImageCompressor1", "初始尺寸: " + currentWidth + "x" + currentHeight);

            float scale = 1.0f;
            int maxSide = Math.max(currentWidth, currentHeight);
            if (maxSide > MAX_DIMENSION) {
                // Example: a 6000x4500 bitmap gives 4000/6000 = 0.667, which scales it to
                // 4000x3000.
                scale = MAX_DIMENSION / (float) maxSide;
            }

            if (scale < 1.0f) {
                int newWidth = Math.round(currentWidth * scale);
                int newHeight = Math.round(currentHeight * scale);

                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                Log.e("------ImageCompressor1", "缩放后尺寸: " + newWidth + "x" + newHeight + " (缩放系数: " + scale + ")");
            }

            // 7. 根据文件大小要求，计算需要的尺寸和质量
            File targetFile = new File(outPath);

            // 确保目录存在
            if (!targetFile.getParentFile().exists()) {
                targetFile.getParentFile().mkdirs();
            }

            // 8. 使用智能压缩策略
            boolean success = compressWithBinarySearch(bitmap, targetFile);

            if (!success) {
                Log.e("------ImageCompressor1", "压缩失败，无法满足要求");
                return null;
            }

            Log.e("------ImageCompressor1", "压缩成功: " + targetFile.getPath());
            NetCacheUtils.getInstance().saveImgToAlbum(MyApplication.getInstance(),targetFile.getAbsolutePath());
            return targetFile.getPath();

        } catch (Exception e) {
            Log.e("------ImageCompressor1", "压缩异常: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 使用智能策略压缩：先尝试质量压缩，不够再缩小尺寸
     */
    private static boolean compressWithBinarySearch(Bitmap sourceBitmap, File targetFile) {
        int currentWidth = sourceBitmap.getWidth();
        int currentHeight = sourceBitmap.getHeight();

        // 第一步：尝试95%质量压缩
        try (FileOutputStream fos = new FileOutputStream(targetFile)) {
            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, TARGET_QUALITY, fos);
        } catch (IOException e) {
            Log.e("------ImageCompressor1", "保存失败: " + e.getMessage());
            return false;
        }

        long size = targetFile.length();
        Log.e("------ImageCompressor1", "质量90%压缩后大小: " + String.format("%.2f", size / (1024.0 * 1024)) + "MB");

        // If the first encode at quality 95 already lands in the band, that file is kept as it is.
        if (size >= MIN_FILE_SIZE && size <= MAX_FILE_SIZE) {
            Log.e("------ImageCompressor1", "文件大小在2MB-4MB之间，满足要求");
            return true;
        }

        if (size < MIN_FILE_SIZE) {
            // 文件太小，尝试提高质量
            for (int q = 95; q <= 100; q++) {
                try (FileOutputStream fos = new FileOutputStream(targetFile)) {
                    sourceBitmap.compress(Bitmap.CompressFormat.JPEG, q, fos);
                } catch (IOException e) {
                    Log.e("------ImageCompressor1", "保存失败: " + e.getMessage());
                    return false;
                }
                size = targetFile.length();
                Log.e("------ImageCompressor1", "尝试质量" + q + "%: " + String.format("%.2f", size / (1024.0 * 1024)) + "MB");
                if (size >= MIN_FILE_SIZE) {
                    return true;
                }
            }
            // 如果最高质量还小，就用最高质量（即使小于2MB）
            Log.e("------ImageCompressor1", "文件小于2MB，但已使用最高质量");
            return true;
        } else {
            // size > MAX_FILE_SIZE，需要降低尺寸
            Log.e("------ImageCompressor1", "文件大于4MB，需要降低尺寸");

            // 计算需要缩小的比例
            double ratio = Math.sqrt(size / (double) MIN_FILE_SIZE);  // 目标2MB
            // 确保不小于最小尺寸（等比例）
            ratio = Math.min(ratio, Math.max(1.0, Math.min(currentWidth, currentHeight) / 500.0));
            // The int cast truncates, so each side rounds down.
            int newWidth = (int) (currentWidth * (1 / ratio));
            int newHeight = (int) (currentHeight * (1 / ratio));

            Log.e("------ImageCompressor1", "一次性缩放到目标尺寸: " + newWidth + "x" + newHeight +
                    " (缩放系数: " + String.format("%.3f", 1 / ratio) + ")");

            // There is a single scale-and-encode pass: an oversize result is only logged, and true
            // is still returned.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, newWidth, newHeight, true);
            try (FileOutputStream fos = new FileOutputStream(targetFile)) {
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, TARGET_QUALITY, fos);
            } catch (IOException e) {
                Log.e("------ImageCompressor1", "保存失败: " + e.getMessage());
                scaledBitmap.recycle();
                return false;
            }

            scaledBitmap.recycle();

            size = targetFile.length();
            Log.e("------ImageCompressor1", "最终文件大小: " + String.format("%.2f", size / (1024.0 * 1024)) + "MB");

            if (size > MAX_FILE_SIZE) {
                Log.e("------ImageCompressor1", "警告：最终文件大小仍超过4MB: " + String.format("%.2f", size / (1024.0 * 1024)) + "MB");
            }
            return true;
        }
    }

    /**
     * 复制文件
     */
    private static void copyFile(File source, File dest) throws IOException {
        // Overwrites dest and copies in 1KB chunks until read reports end of stream.
        try (FileInputStream fis = new FileInputStream(source);
             FileOutputStream fos = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
        }
    }

    /**
     * 计算合适的inSampleSize
     */
    private static int calculateInSampleSize(int width, int height, int maxDimension) {
        // Returns 1, 2 or 4: it doubles only while both halved sides stay at or above the limit,
        // and the `< 4` guard stops it at 4. Any leftover excess is removed by the float scaling
        // step in compressImage.
        int inSampleSize = 1;

        if (height > maxDimension || width > maxDimension) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= maxDimension &&
                    (halfWidth / inSampleSize) >= maxDimension &&
                    inSampleSize < 4) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 读取图片旋转角度
     */
    private static int readPictureDegree(String path) {
        // Returns 0 for normal, flipped or transposed orientations, a missing tag, or an EXIF read
        // failure. Only the three pure rotations map to nonzero degrees.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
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
            Log.e("------ImageCompressor1", "读取EXIF失败: " + e.getMessage());
        }
        return degree;
    }

    /**
     * 旋转Bitmap
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // Returns the rotated bitmap and recycles the input when a new one was created. On
        // OutOfMemoryError it returns the input unrotated, so callers still get a usable bitmap.
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can hand back the same instance, and recycling it then would invalidate
            // the returned bitmap.
            if (rotatedBitmap != bitmap) {
                bitmap.recycle();
            }
            return rotatedBitmap;
        } catch (OutOfMemoryError e) {
            Log.e("------ImageCompressor1", "旋转失败，内存不足: " + e.getMessage());
            return bitmap;
        }
    }
}
