/*
 * Keeps one lazily built greenDAO master and session for the area-code database. getInstance
 * builds them on its first call, and every later caller shares the same handles.
 */
package cn.dradafen.www.datebase;

import android.database.sqlite.SQLiteDatabase;

import cn.dradafen.www.view.modle.daoarea.DaoMaster;
import cn.dradafen.www.view.modle.daoarea.DaoSession;

/**
 * Opens the shared area-code database (files/areacode.db, not per user) through
 * GreenDaoAreacodeContext. getSession returns null when opening failed.
 */
public class GreenDaoManagerAreaCode {
    public static final String DB_NAME = "areacode.db";
    private static GreenDaoManagerAreaCode mInstance;
    private SQLiteDatabase writableDatabase;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private GreenDaoManagerAreaCode() {
        try {
            // A null CursorFactory means the default cursors are used.
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(new GreenDaoAreacodeContext(), DB_NAME, null);
            writableDatabase = helper.getWritableDatabase();
            mDaoMaster = new DaoMaster(writableDatabase);
            mDaoSession = mDaoMaster.newSession();
        } catch (Exception e) {
            e.printStackTrace();
            writableDatabase = null;
            mDaoMaster = null;
            mDaoSession = null;
        }
    }

    /**
     * synchronized so that two threads calling it first at the same time cannot open the database
     * twice.
     */
    public static synchronized GreenDaoManagerAreaCode getInstance() {
        if (mInstance == null) {
            mInstance = new GreenDaoManagerAreaCode();
        }
        return mInstance;
    }

    public DaoMaster getMaster() {
        return mDaoMaster;
    }

    public DaoSession getSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getWritableDatabase() {
        return writableDatabase;
    }
}
