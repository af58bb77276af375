/*
 * Maps CompanyConfigs objects to a SQLite table through greenDAO: createTable and dropTable build
 * and remove the table, bindValues writes an entity's five fields into statement parameters, and
 * readEntity copies a cursor row back. The Properties ordinals, the CREATE TABLE column order, the
 * bind indexes and the cursor offsets all share one order, so they must change together. The key
 * type is Void and each key method returns null or false, so the DAO treats entities as keyless.
 */
package cn.dradafen.www.view.modle;

import android.database.Cursor;

import cn.dradafen.www.view.modle.dao.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CompanyConfigs".
 */
public class CompanyConfigsDao extends AbstractDao<CompanyConfigs, Void> {

    public static final String TABLENAME = "CompanyConfigs";

    /**
     * Properties of entity CompanyConfigs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal fixes a column's position: bindValues uses ordinal + 1 as the bind index,
         * and readEntity reads column offset + ordinal.
         */
        public final static Property configid = new Property(0, int.class, "configid", false, "configid");
        public final static Property name = new Property(1, String.class, "name", false, "name");
        public final static Property value = new Property(2, String.class, "value", false, "value");
        public final static Property configvalue = new Property(3, String.class, "configvalue", false, "configvalue");
        public final static Property type = new Property(4, int.class, "type", false, "type");
    }


    public CompanyConfigsDao(DaoConfig config) {
        super(config);
    }

    public CompanyConfigsDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CompanyConfigs"
        // (...), so calling it when the table exists does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CompanyConfigs\" (" + //
                "\"configid\" INTEGER PRIMARY KEY NOT NULL," + // 0: configid
                "\"name\" TEXT," + // 1: name
                "\"value\" TEXT," + // 2: value
                "\"configvalue\" TEXT," + // 3: configvalue
                "\"type\" INTEGER);"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS "CompanyConfigs", so dropping a missing table
        // raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CompanyConfigs\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CompanyConfigs entity) {
        // Clearing first matters because statements are reused: a null string is skipped below and
        // so stays NULL, where it would otherwise keep the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getConfigid());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String configvalue = entity.getConfigvalue();
        if (configvalue != null) {
            stmt.bindString(4, configvalue);
        }
        // configid and type are ints bound as longs and are always bound, so an unset value is
        // written as 0, not NULL.
        stmt.bindLong(5, entity.getType());
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, CompanyConfigs entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getConfigid());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String configvalue = entity.getConfigvalue();
        if (configvalue != null) {
            stmt.bindString(4, configvalue);
        }
        stmt.bindLong(5, entity.getType());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public CompanyConfigs readEntity(Cursor cursor, int offset) {
        CompanyConfigs entity = new CompanyConfigs();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CompanyConfigs entity, int offset) {
        // NULL int columns become 0 and NULL text columns become null; offset shifts all five
        // reads, so with offset 3 configid comes from column 3 and type from column 7.
        entity.setConfigid(cursor.isNull(offset + 0) ? 0 : cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConfigvalue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? 0 : cursor.getInt(offset + 4));
    }

    /**
     * The insert's rowId is discarded and nothing is written back, so configid keeps the value it
     * had before the insert.
     */
    @Override
    protected final Void updateKeyAfterInsert(CompanyConfigs entity, long rowId) {
        // The table has no primary key column, so there is no key to hand back.
        return null;
    }

    @Override
    public Void getKey(CompanyConfigs entity) {
        return null;
    }

    @Override
    public boolean hasKey(CompanyConfigs entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
