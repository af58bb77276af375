/*
 * Context wrapper around the application instance that stores databases opened through it under
 * the app's internal files directory, with subdirectory paths in the name allowed. getDatabasePath
 * creates the files directory, any parent folders in the name, and an empty file if none exists.
 * Both openOrCreateDatabase overrides then open that file through SQLiteDatabase with only the
 * cursor factory. GreenDaoManager uses this wrapper to keep each user's database under the ls
 * subfolder.
 */
package cn.dradafen.www.datebase;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.dradafen.www.app.MyApplication;

import java.io.File;
import java.io.IOException;

public class GreenDaoContext extends ContextWrapper {
    /**
     * The application context, the same object as the wrapped base, used to find the files
     * directory.
     */
    private Context mContext;
    private String currentUserId = "greendao";
    public GreenDaoContext() {
        super(MyApplication.getInstance());
        this.mContext = MyApplication.getInstance();
    }
    @Override
    public File getDatabasePath(String name) {
        String dbDir = mContext.getFilesDir().getAbsolutePath();
        if (TextUtils.isEmpty(dbDir)) {
            return null;
        }
        File baseFile = new File(dbDir);
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }
        // The name may contain slashes. For example, "ls/u1sykj2.db" becomes
        // <filesDir>/ls/u1sykj2.db.
        File dbFile = new File(mContext.getFilesDir().getAbsolutePath() + "/" + name);
        if (dbFile.exists()) {
            return dbFile;
        } else {
            try {
                // For that example, the parent is <filesDir>/ls. It is created here so that
                // createNewFile below does not fail for a missing folder.
                File parentDir = dbFile.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
                // Creates a zero-length file, which SQLite opens as a new, empty database. If this
                // fails, the IOException is printed and the File is still returned.
                dbFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return dbFile;
        }
    }
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name,
                                               int mode, SQLiteDatabase.CursorFactory factory) {
        // mode is not passed on; the file from getDatabasePath is opened, and created if it does
        // not exist.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name,
                                               int mode, SQLiteDatabase.CursorFactory factory,
                                               DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
}
