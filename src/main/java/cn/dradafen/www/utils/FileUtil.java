/*
 * Loads rows from a language-named .xls spreadsheet into ContentBean objects. readExcel opens the
 * workbook with jxl and reads only the first sheet. Columns 0 through 8 of every row, the first
 * row included, become one bean per row. A missing or unreadable file is logged and returns null,
 * while a sheet with no rows gives an empty list. getLanguageName maps checked ids to language
 * codes.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.util.Log;

import cn.dradafen.www.view.modle.ContentBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

public class FileUtil {

/**
 * The language string is used directly as the file name, e.g. "en" opens en.xls inside mSrcDirStr.
 */
public static List<ContentBean> readExcel(Context context, String mSrcDirStr, String language) {
        String fileName = language;
        File file = new File(mSrcDirStr, fileName + ".xls"); // xls 原始
        Log.e("FileUtil", "file=" + file.getAbsolutePath());
        InputStream is = null;
        Workbook workbook = null;
        List<ContentBean> contentBeanList = new ArrayList<>();
        try {
            is = new FileInputStream(file);
            workbook = Workbook.getWorkbook(is);
            int numberOfSheets = workbook.getNumberOfSheets();
            Sheet sheet = workbook.getSheet(0);
            int rows = sheet.getRows();
            for (int row = 0; row < rows; row++) {
                String currentOrId = sheet.getCell(0, row).getContents();
                String orSingleProduct = sheet.getCell(1, row).getContents();
                String orSingleRemarks = sheet.getCell(2, row).getContents();
                String gtSingleProduct = sheet.getCell(3, row).getContents();
                String flSingleProduct = sheet.getCell(4, row).getContents();
                String flSingleRemarks = sheet.getCell(5, row).getContents();
                String cpProductName = sheet.getCell(6, row).getContents();
                String cpFormat = sheet.getCell(7, row).getContents();
                String other = sheet.getCell(8, row).getContents();
                contentBeanList.add(new ContentBean(currentOrId, orSingleProduct, orSingleRemarks, gtSingleProduct, flSingleProduct, flSingleRemarks, cpProductName, cpFormat, other));
            }
            // The workbook is closed here on success and in the catch on failure, while the
            // finally closes the stream in both cases.
            workbook.close();
            return contentBeanList;
        } catch (Exception e) {
            Log.e("FileUtil", "e" + e);
            if (workbook != null) {
                workbook.close();
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Log.e("FileUtil", "e" + e);
                }
            }
        }
        return null;
    }

    /**
     * Ids 0–4 map to en, ru, de, fr and pl; any other id returns an empty string.
     */
    private static String getLanguageName(int mCheckedId) {
        switch (mCheckedId) {
            case 0:
                return "en";
            case 1:
                return "ru";
            case 2:
                return "de";
            case 3:
                return "fr";
            case 4:
                return "pl";
        }
        return "";
    }
}
