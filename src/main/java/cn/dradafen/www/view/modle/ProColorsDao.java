/*
 * greenDAO data-access object that maps ProColors to the "ProColors" table, which has five
 * nullable TEXT columns and no primary key. bindValues fills statement slots 1 to 5 from the
 * entity, and readEntity reads cursor columns at offset plus 0 to 4. The Properties ordinals, the
 * CREATE TABLE order, the bind indexes and the offsets must all stay in step. Every key method
 * returns null or false, so rows carry no key that the DAO can return or use for lookups.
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
 * DAO for table "ProColors".
 */
public class ProColorsDao extends AbstractDao<ProColors, Void> {

    public static final String TABLENAME = "ProColors";

    /**
     * Properties of entity ProColors.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the column ordinal, the Java type, the entity field name, false for
         * not being the primary key, and the SQL column name that QueryBuilder uses.
         */
        public final static Property pguid = new Property(0, String.class, "pguid", false, "pguid");
        public final static Property dguid = new Property(1, String.class, "dguid", false, "dguid");
        public final static Property colorguid = new Property(2, String.class, "colorguid", false, "colorguid");
        public final static Property name = new Property(3, String.class, "name", false, "name");
        public final static Property picurl = new Property(4, String.class, "picurl", false, "picurl");
    }


    public ProColorsDao(DaoConfig config) {
        super(config);
    }

    public ProColorsDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "ProColors"
        // (...), so it does not fail on a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ProColors\" (" + //
                "\"pguid\" TEXT," + // 0: pguid
                "\"dguid\" TEXT," + // 1: dguid
                "\"colorguid\" TEXT," + // 2: colorguid
                "\"name\" TEXT," + // 3: name
                "\"picurl\" TEXT);"); // 4: picurl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // dropTable(db, true) runs DROP TABLE IF EXISTS "ProColors", so dropping an absent table
        // does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ProColors\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProColors entity) {
        // When a prepared statement is reused, clearing first means a null field leaves its slot
        // unbound, and SQLite stores that as NULL instead of the previous entity's value.
        stmt.clearBindings();

        String pguid = entity.getPguid();
        if (pguid != null) {
            stmt.bindString(1, pguid);
        }

        String dguid = entity.getDguid();
        if (dguid != null) {
            stmt.bindString(2, dguid);
        }

        String colorguid = entity.getColorguid();
        if (colorguid != null) {
            stmt.bindString(3, colorguid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(5, picurl);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, ProColors entity) {
        // Same mapping as the DatabaseStatement overload, but against Android's SQLiteStatement;
        // any column change has to be made in both.
        stmt.clearBindings();

        String pguid = entity.getPguid();
        if (pguid != null) {
            stmt.bindString(1, pguid);
        }

        String dguid = entity.getDguid();
        if (dguid != null) {
            stmt.bindString(2, dguid);
        }

        String colorguid = entity.getColorguid();
        if (colorguid != null) {
            stmt.bindString(3, colorguid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(5, picurl);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public ProColors readEntity(Cursor cursor, int offset) {
        // Fills an empty ProColors through the three-argument readEntity, so fields without a
        // column (sizes, sizeguid, prices and the rest) keep their defaults.
        ProColors entity = new ProColors();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProColors entity, int offset) {
        // offset is the cursor index of this entity's first column, so the same code reads a plain
        // row at offset 0 or this entity's slice of a wider row.
        entity.setPguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColorguid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPicurl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Void updateKeyAfterInsert(ProColors entity, long rowId) {
        // The table has no primary key column, so there is no key to hand back.
        return null;
    }

    @Override
    public Void getKey(ProColors entity) {
        return null;
    }

    @Override
    public boolean hasKey(ProColors entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
