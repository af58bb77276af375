/*
 * greenDAO mapping between ProSizes objects and the four-column ProSizes SQLite table. createTable
 * and dropTable manage the schema. bindValues copies an entity into a prepared statement by
 * 1-based parameter index, and readEntity copies a cursor row back by 0-based column offset, both
 * in the order pguid, dguid, sizeguid, name that Properties fixes. The table has no key column, so
 * the key hooks return null or false. The entity's price field has no column, so it is never
 * written here and stays 0 on an entity built by readEntity.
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
 * DAO for table "ProSizes".
 */
public class ProSizesDao extends AbstractDao<ProSizes, Void> {

    /**
     * Table name used in the generated SQL; it must match the quoted literal in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "ProSizes";

    /**
     * Properties of entity ProSizes.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 fix the column order: column n is bound at parameter n+1 and read at
         * cursor offset+n. Changing an ordinal means changing createTable, both bindValues methods
         * and readEntity together.
         */
        public final static Property pguid = new Property(0, String.class, "pguid", false, "pguid");
        public final static Property dguid = new Property(1, String.class, "dguid", false, "dguid");
        public final static Property sizeguid = new Property(2, String.class, "sizeguid", false, "sizeguid");
        public final static Property name = new Property(3, String.class, "name", false, "name");
    }


    public ProSizesDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also ties this DAO to a DaoSession2, in addition to the table configuration.
     */
    public ProSizesDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "ProSizes" (...),
        // so a repeated call does nothing instead of failing on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All four columns are TEXT with no NOT NULL or PRIMARY KEY constraint, so rows may hold
        // nulls and exact duplicates.
        db.execSQL("CREATE TABLE " + constraint + "\"ProSizes\" (" + //
                "\"pguid\" TEXT," + // 0: pguid
                "\"dguid\" TEXT," + // 1: dguid
                "\"sizeguid\" TEXT," + // 2: sizeguid
                "\"name\" TEXT);"); // 3: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is absent makes SQLite report an error; with it
        // the statement does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ProSizes\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProSizes entity) {
        // The statement is reused across entities. A null field below skips its bind, and only
        // this clear makes that parameter NULL rather than the value left over from the previous
        // entity.
        stmt.clearBindings();

        String pguid = entity.getPguid();
        // A null field is skipped, so parameter 1 stays unbound after the clear and the column is
        // stored as NULL.
        if (pguid != null) {
            stmt.bindString(1, pguid);
        }

        String dguid = entity.getDguid();
        if (dguid != null) {
            stmt.bindString(2, dguid);
        }

        String sizeguid = entity.getSizeguid();
        if (sizeguid != null) {
            stmt.bindString(3, sizeguid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    /**
     * Same binding as the overload above, for the platform SQLiteStatement type; the two must keep
     * the same indices.
     */
    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, ProSizes entity) {
        stmt.clearBindings();

        String pguid = entity.getPguid();
        if (pguid != null) {
            stmt.bindString(1, pguid);
        }

        String dguid = entity.getDguid();
        if (dguid != null) {
            stmt.bindString(2, dguid);
        }

        String sizeguid = entity.getSizeguid();
        if (sizeguid != null) {
            stmt.bindString(3, sizeguid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    @Override
    public ProSizes readEntity(Cursor cursor, int offset) {
        ProSizes entity = new ProSizes();
        // Delegates to the three-argument form so both read paths share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProSizes entity, int offset) {
        // Each column is read at offset plus its ordinal, so a caller can pass a non-zero offset
        // when these columns start later in the row. Checking isNull first maps SQL NULL to a null
        // field.
        entity.setPguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSizeguid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(ProSizes entity, long rowId) {
        // The table has no primary key column, so there is no key to hand back.
        return null;
    }

    @Override
    public Void getKey(ProSizes entity) {
        // Entities carry no key, so this returns null for every entity.
        return null;
    }

    @Override
    public boolean hasKey(ProSizes entity) {
        // Always false, because no row of this table has a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
