/*
 * Opens a per-user greenDAO database and exposes its DaoMaster2, DaoSession2 and writable
 * SQLiteDatabase. The constructor reads the stored user name. When that name is empty, every field
 * stays null; otherwise it opens "ls/<name>sykj2.db" through GreenDaoContext and
 * MyDaoMasterOpenHelper. Any exception during opening makes it call the application's deldatebase
 * and leaves the fields null. Callers must therefore null-check the getters' results.
 */
package cn.dradafen.www.datebase;

import android.database.sqlite.SQLiteDatabase;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.modle.dao.DaoMaster2;
import cn.dradafen.www.view.modle.dao.DaoSession2;

public class GreenDaoManager {
    private SQLiteDatabase writableDatabase = null;
    private DaoMaster2 mDaoMaster;
    private DaoSession2 mDaoSession;
    /**
     * Public and set only by getInstance. Both constructor branches leave it null.
     */
    public GreenDaoManager mInstance;
    public GreenDaoManager() {
        String sp_username = ToolFile.getString("sp_user_name");
        if(sp_username.equals("")){
            mInstance = null;
            writableDatabase = null;
            mDaoMaster = null;
            mDaoSession = null;
        }else{
            try {
                GreenDaoContext greenDaoContext = new GreenDaoContext();
                // For example, a stored name "u1" gives "ls/u1sykj2.db", which GreenDaoContext
                // resolves to <filesDir>/ls/u1sykj2.db after creating the ls folder.
                MyDaoMasterOpenHelper devOpenHelper = new MyDaoMasterOpenHelper(greenDaoContext, "ls/"+sp_username+"sykj2.db", null);
                // Opening the writable database lets the helper create or upgrade the schema. A
                // failure here or in the next two steps goes to the catch block.
                writableDatabase = devOpenHelper.getWritableDatabase();
                mDaoMaster = new DaoMaster2(writableDatabase);
                mDaoSession = mDaoMaster.newSession();
            }catch (Exception e){
                // After deldatebase runs, the fields are cleared, so callers see the same all-null
                // state as for an empty user name.
                MyApplication.getInstance().deldatebase();
                mDaoMaster = null;
                mDaoSession = null;
                writableDatabase = null;
            }

        }
    }
    /**
     * Instance method that locks on this object. On its first call it keeps this manager in its
     * mInstance field when it opened a database, otherwise it builds a second manager there.
     */
    public synchronized GreenDaoManager getInstance() {
        if (mInstance == null) {
            // Once mInstance is non-null, it is returned on every later call, even when the
            // manager it refers to holds a null session.
            mInstance = mDaoSession != null ? this : new GreenDaoManager();
        }
        return mInstance;
    }

    /**
     * Each of these getters returns null when the constructor did not open a database.
     */
    public DaoMaster2  getMaster() {
        return mDaoMaster;
    }
    public DaoSession2 getSession() {
        return mDaoSession;
    }
    public SQLiteDatabase getWritableDatabase() {
        return writableDatabase;
    }
}
