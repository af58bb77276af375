package cn.dradafen.www.datebase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.dradafen.www.view.modle.dao.DaoMaster2;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper of the per-user database. Unlike DaoMaster2.DevOpenHelper it keeps the synced rows on a
 * schema upgrade: tables missing in the old file are created, existing ones are left alone.
 */
public class MyDaoMasterOpenHelper extends DaoMaster2.OpenHelper {

    public MyDaoMasterOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster2.createAllTables(db, true);
    }
}
