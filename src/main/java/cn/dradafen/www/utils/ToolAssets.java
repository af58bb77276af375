/*
 * Loads a text asset into one string through a lazily created shared instance; readJsonTxt opens
 * the named asset through the context, reads it as UTF-8 line by line and joins the lines.
 */
package cn.dradafen.www.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ToolAssets {
    private static ToolAssets mInstance;

    private ToolAssets() {
    }

    public static ToolAssets getInstance(){
        if (mInstance == null) {
            mInstance = new ToolAssets();
        }
        return mInstance;
    }


    /**
     * 读取assets目录文件
     */
    public String readJsonTxt(Context context, String fileName) {
        StringBuffer stringBuffer = new StringBuffer();
        String jsonresulet = "";
        try {
            InputStream is = context.getAssets().open(fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            // readLine strips line terminators and nothing re-adds them, so a two-line file "a\nb"
            // comes back as "ab".
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line);
            }
            bufferedReader.close();
            is.close();
            jsonresulet = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing asset, returns this fixed message instead of
            // throwing, so callers get a string either way and must compare against this text to
            // detect failure.
            return "读取错误，请检查文件名";
        }
        return jsonresulet;
    }

}
