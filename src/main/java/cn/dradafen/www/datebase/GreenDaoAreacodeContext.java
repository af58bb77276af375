/*
 * Context wrapper around the application instance that puts databases opened through it directly
 * inside the app's internal files directory rather than the platform's default database location.
 * getDatabasePath makes sure the directory exists and creates an empty file for the name if there
 * is none. Both openOrCreateDatabase overrides open that file through SQLiteDatabase, passing on
 * only the cursor factory.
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

public class GreenDaoAreacodeContext extends ContextWrapper {
    /**
     * The application context, the same object that is passed to super, used here to locate the
     * files directory.
     */
    private Context mContext;
    private String currentUserId = "greendaoAreacode";
    public GreenDaoAreacodeContext() {
        super(MyApplication.getInstance());
        this.mContext = MyApplication.getInstance();
    }
    @Override
    public File getDatabasePath(String name) {
        // The app's private files directory. Databases are stored there instead of under the
        // default databases directory.
        String dbDir = mContext.getFilesDir().getAbsolutePath();
        if (TextUtils.isEmpty(dbDir)) {
            return null;
        }
        File baseFile = new File(dbDir);
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }
        // The name is appended after a slash, so "a.db" maps to <filesDir>/a.db. Unlike in
        // GreenDaoContext, no subdirectories in the name are created here.
        File dbFile = new File(mContext.getFilesDir().getAbsolutePath() + "/" + name);
        if (dbFile.exists()) {
            return dbFile;
        } else {
            try {
                // An empty file is opened by SQLite as a new database. If the name points into a
                // subdirectory that does not exist, this throws IOException; the trace is printed
                // and the File is returned anyway.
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
        // mode is not used; the static SQLiteDatabase call opens the file and creates it if it is
        // absent.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name,
                                               int mode, SQLiteDatabase.CursorFactory factory,
                                               DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
}
