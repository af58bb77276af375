/*
 * Encodes a Bitmap as PNG bytes through an in-memory stream; PNG is lossless, so the quality value
 * 100 has no effect, and a null bitmap yields an empty array, not null.
 */
package cn.dradafen.www.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具
 */
public class ToolPicture {

    private static ToolPicture mInstance;

    private ToolPicture() {
    }

    public static ToolPicture getInstance() {
        if (mInstance == null) {
            mInstance = new ToolPicture();
        }
        return mInstance;
    }

    /**
     * 位图转 PNG 字节（保留透明）
     */
    public byte[] toBtyeArray(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
}
