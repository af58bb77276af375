/*
 * greenDAO data access object mapping ProProperties to the ProProperties SQLite table. createTable
 * and dropTable manage the table, bindValues writes the three strings into statement slots 1 to 3,
 * and readEntity and readKey read them back from a cursor at a column offset. pguid serves as the
 * entity key for getKey, hasKey and updateKeyAfterInsert, so the SQLite row id is not used.
 */
package cn.dradafen.www.view.modle;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.dradafen.www.view.modle.dao.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ProProperties".
 */
public class ProPropertiesDao extends AbstractDao<ProProperties, String> {

    public static final String TABLENAME = "ProProperties";

    /**
     * Properties of entity ProProperties.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must line up with the column order in createTable, bind slots 1 to 3 and
         * cursor offsets +0 to +2; a new column means changing all four in step. The false
         * argument marks none as primary key.
         */
        public final static Property pguid = new Property(0, String.class, "pguid", false, "pguid");
        public final static Property dguid = new Property(1, String.class, "dguid", false, "dguid");
        public final static Property name = new Property(2, String.class, "name", false, "name");
    }


    public ProPropertiesDao(DaoConfig config) {
        super(config);
    }
    
    public ProPropertiesDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing. No primary key or constraint
        // is declared, so SQLite itself accepts rows with the same pguid.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ProProperties\" (" + //
                "\"pguid\" TEXT  ," + // 0: pguid
                "\"dguid\" TEXT," + // 1: dguid
                "\"name\" TEXT );"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ProProperties\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProProperties entity) {
        // A null field is skipped rather than bound, so clearing first is what makes it NULL;
        // without it a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        String pguid = entity.getPguid();
        if (pguid != null) {
            stmt.bindString(1, pguid);
        }
 
        String dguid = entity.getDguid();
        if (dguid != null) {
            stmt.bindString(2, dguid);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProProperties entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();
 
        String pguid = entity.getPguid();
        if (pguid != null) {
            stmt.bindString(1, pguid);
        }
 
        String dguid = entity.getDguid();
        if (dguid != null) {
            stmt.bindString(2, dguid);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null for an SQL NULL; with offset 3 the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProProperties readEntity(Cursor cursor, int offset) {
        // Reads three consecutive columns, so with offset 2 it uses columns 2, 3 and 4.
        ProProperties entity = new ProProperties();
        entity.setPguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProProperties entity, int offset) {
        // Refills an existing entity in place, overwriting all three fields, and sets a field to
        // null where its column is NULL.
        entity.setPguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ProProperties entity, long rowId) {
        // rowId is ignored, so the key stays the entity's own pguid.
        return entity.getPguid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ProProperties entity) {
        if(entity != null) {
            return entity.getPguid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProProperties entity) {
        // An entity whose pguid is null counts as having no key.
        return entity.getPguid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on these entities.
        return true;
    }
    
}
