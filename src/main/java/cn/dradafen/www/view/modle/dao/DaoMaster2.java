/*
 * Manages a greenDAO schema at version 1 with thirteen entity DAOs. It creates or drops all their
 * tables and hands out sessions. The constructor registers each DAO class into daoConfigMap, which
 * newSession passes to DaoSession2. The nested helpers open the database file: onCreate builds
 * every table, and DevOpenHelper rebuilds them all from scratch whenever the stored version
 * differs. Any schema change made through this class therefore discards existing rows.
 */
package cn.dradafen.www.view.modle.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cn.dradafen.www.view.modle.CompanyConfigsDao;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.ExpressDao;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.OrderListTableDao;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.PicDictSaveDao;
import cn.dradafen.www.view.modle.ProColorsDao;
import cn.dradafen.www.view.modle.ProPropertiesDao;
import cn.dradafen.www.view.modle.ProSizesDao;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.SkuDao;
import cn.dradafen.www.view.modle.UsersBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster2 extends AbstractDaoMaster {
    /**
     * Passed both to the master and to OpenHelper. Raising it makes an existing database run
     * onUpgrade, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true this can run on a database that already holds some tables.
        // onCreate passes false, so each table must be absent there.
        CompanyConfigsDao.createTable(db, ifNotExists);
        GoodsinfoDao.createTable(db, ifNotExists);
        ShopDao.createTable(db, ifNotExists);
        CustomerDao.createTable(db, ifNotExists);
        PayDao.createTable(db, ifNotExists);
        OrderListTableDao.createTable(db, ifNotExists);
        SkuDao.createTable(db, ifNotExists);
        PicDictSaveDao.createTable(db, ifNotExists);
        ProColorsDao.createTable(db, ifNotExists);
        ProSizesDao.createTable(db, ifNotExists);
        ProPropertiesDao.createTable(db, ifNotExists);
        ExpressDao.createTable(db, ifNotExists);
        UsersBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, tables that were never created are skipped instead of failing.
        // DevOpenHelper relies on this.
        CompanyConfigsDao.dropTable(db, ifExists);
        GoodsinfoDao.dropTable(db, ifExists);
        ShopDao.dropTable(db, ifExists);
        CustomerDao.dropTable(db, ifExists);
        PayDao.dropTable(db, ifExists);
        OrderListTableDao.dropTable(db, ifExists);
        SkuDao.dropTable(db, ifExists);
        PicDictSaveDao.dropTable(db, ifExists);
        ProColorsDao.dropTable(db, ifExists);
        ProSizesDao.dropTable(db, ifExists);
        ProPropertiesDao.dropTable(db, ifExists);
        ExpressDao.dropTable(db, ifExists);
        UsersBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * Opens through DevOpenHelper, so a schema version change wipes all data. The helper is not
     * kept, so nothing here closes the database.
     */
    public static DaoSession2 newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster2 daoMaster = new DaoMaster2(db);
        return daoMaster.newSession();
    }
    
    /**
     * Wraps the platform SQLiteDatabase in greenDAO's Database adapter so both constructors share
     * one path.
     */
    public DaoMaster2(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster2(Database db) {
        super(db, SCHEMA_VERSION);
        // A DAO left out of this list gets no entry in daoConfigMap, so sessions built from this
        // master cannot serve it.
        registerDaoClass(CompanyConfigsDao.class);
        registerDaoClass(GoodsinfoDao.class);
        registerDaoClass(ShopDao.class);
        registerDaoClass(CustomerDao.class);
        registerDaoClass(PayDao.class);
        registerDaoClass(OrderListTableDao.class);
        registerDaoClass(SkuDao.class);
        registerDaoClass(PicDictSaveDao.class);
        registerDaoClass(ProColorsDao.class);
        registerDaoClass(ProPropertiesDao.class);
        registerDaoClass(ProSizesDao.class);
        registerDaoClass(ExpressDao.class);
        registerDaoClass(UsersBeanDao.class);
    }
    
    @Override
    public DaoSession2 newSession() {
        // Session scope caches entities, so loading the same key twice in one session returns the
        // same object.
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession2 newSession(IdentityScopeType type) {
        // Lets callers choose the scope, for example IdentityScopeType.None to turn the entity
        // cache off.
        return new DaoSession2(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // The platform open helper calls onCreate only when the database file has no tables
            // yet.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with ifExists true and then recreating through onCreate, which uses
            // ifNotExists false, works because every table is gone by then. For example, moving
            // from version 1 to 2 loses all stored rows.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
