/*
 * Maps AreaCode objects to the four TEXT columns of the AreaCode table and back. Properties fixes
 * each column's ordinal. That ordinal is the cursor offset in readEntity and one less than the
 * bind index in bindValues, so all three must change together. The table has no primary key, so
 * the key type is Void and every key method returns null or false.
 */
package cn.dradafen.www.view.modle.daoarea;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AreaCode".
 */
public class AreaCodeDao extends AbstractDao<AreaCode, Void> {

    public static final String TABLENAME = "AreaCode";

    /**
     * Properties of entity AreaCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 equal the column positions in createTable. The false flag marks no
         * column as a primary key.
         */
        public final static Property AreaCode = new Property(0, String.class, "AreaCode", false, "AreaCode");
        public final static Property AreaName = new Property(1, String.class, "AreaName", false, "AreaName");
        public final static Property ZoneCode = new Property(2, String.class, "ZoneCode", false, "ZoneCode");
        public final static Property areanamefull = new Property(3, String.class, "areanamefull", false, "areanamefull");
    }


    public AreaCodeDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession here is the area-code session class of this package, not DaoSession2.
     */
    public AreaCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS "AreaCode", so
        // running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AreaCode\" (" + //
                "\"AreaCode\" TEXT," + // 0: AreaCode
                "\"AreaName\" TEXT," + // 1: AreaName
                "\"ZoneCode\" TEXT," + // 2: ZoneCode
                "\"areanamefull\" TEXT);"); // 3: areanamefull
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AreaCode\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AreaCode entity) {
        // The statement is reused and a null field skips its bind, so this clear is what leaves
        // that slot as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();

        String AreaCode = entity.getAreaCode();
        if (AreaCode != null) {
            // Bind indexes start at 1, so AreaCode at ordinal 0 binds to slot 1 and areanamefull
            // at ordinal 3 binds to slot 4.
            stmt.bindString(1, AreaCode);
        }

        String AreaName = entity.getAreaName();
        if (AreaName != null) {
            stmt.bindString(2, AreaName);
        }

        String ZoneCode = entity.getZoneCode();
        if (ZoneCode != null) {
            stmt.bindString(3, ZoneCode);
        }

        String areanamefull = entity.getareanamefull();
        if (areanamefull != null) {
            stmt.bindString(4, areanamefull);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, AreaCode entity) {
        // This overload repeats the one above for Android's SQLiteStatement. Keep both in the same
        // column order.
        stmt.clearBindings();

        String AreaCode = entity.getAreaCode();
        if (AreaCode != null) {
            stmt.bindString(1, AreaCode);
        }

        String AreaName = entity.getAreaName();
        if (AreaName != null) {
            stmt.bindString(2, AreaName);
        }

        String ZoneCode = entity.getZoneCode();
        if (ZoneCode != null) {
            stmt.bindString(3, ZoneCode);
        }

        String areanamefull = entity.getareanamefull();
        if (areanamefull != null) {
            stmt.bindString(4, areanamefull);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read from the cursor.
        return null;
    }

    @Override
    public AreaCode readEntity(Cursor cursor, int offset) {
        AreaCode entity = new AreaCode();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AreaCode entity, int offset) {
        // offset is where this entity's columns begin in the cursor row, for example 0 for a plain
        // query. Columns offset+0 to offset+3 feed the four setters, and a NULL column becomes a
        // null field.
        entity.setAreaCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAreaName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setZoneCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setareanamefull(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(AreaCode entity, long rowId) {
        // The table has no primary key column, so there is no key to hand back.
        return null;
    }

    @Override
    public Void getKey(AreaCode entity) {
        return null;
    }

    @Override
    public boolean hasKey(AreaCode entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
