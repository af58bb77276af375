/*
 * greenDAO data-access object that maps PicDictSave to the "ProDicts" table, which has eleven
 * nullable columns (TEXT for guids, names, flags and picurl, INTEGER for dtype, orderno and
 * refcount) and no primary key. bindValues writes entity fields into statement slots 1 to 11, and
 * readEntity reads them back at offset plus 0 to 10. The Properties ordinals, the CREATE TABLE
 * order, the bind indexes and the cursor offsets must therefore stay aligned.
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
 * DAO for table "ProDicts".
 */
public class PicDictSaveDao extends AbstractDao<PicDictSave, Void> {

    public static final String TABLENAME = "ProDicts";

    /**
     * Properties of entity PicDictSave.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the column ordinal, the Java type, the entity field name, false for
         * not being the primary key, and the SQL column name that QueryBuilder uses.
         */
        public final static Property guid = new Property(0, String.class, "guid", false, "guid");
        public final static Property pguid = new Property(1, String.class, "pguid", false, "pguid");
        public final static Property dguid = new Property(2, String.class, "dguid", false, "dguid");
        public final static Property name = new Property(3, String.class, "name", false, "name");
        public final static Property shortspell = new Property(4, String.class, "shortspell", false, "shortspell");
        public final static Property dtype = new Property(5, int.class, "dtype", false, "dtype");
        public final static Property orderno = new Property(6, int.class, "orderno", false, "orderno");
        public final static Property isstop = new Property(7, String.class, "isstop", false, "isstop");
        public final static Property issys = new Property(8, String.class, "issys", false, "issys");
        public final static Property refcount = new Property(9, int.class, "refcount", false, "refcount");
        public final static Property picurl = new Property(10, String.class, "picurl", false, "picurl");
    }


    public PicDictSaveDao(DaoConfig config) {
        super(config);
    }

    public PicDictSaveDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "ProDicts" (...),
        // so it does not fail when the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ProDicts\" (" + //
                "\"guid\" TEXT," + // 0: guid
                "\"pguid\" TEXT," + // 1: pguid
                "\"dguid\" TEXT," + // 2: dguid
                "\"name\" TEXT," + // 3: name
                "\"shortspell\" TEXT," + // 4: shortspell
                "\"dtype\" INTEGER," + // 5: dtype
                "\"orderno\" INTEGER," + // 6: orderno
                "\"isstop\" TEXT," + // 7: isstop
                "\"issys\" TEXT," + // 8: issys
                "\"refcount\" INTEGER," + // 9: refcount
                "\"picurl\" TEXT);"); // 10: picurl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // dropTable(db, true) runs DROP TABLE IF EXISTS "ProDicts", so dropping an absent table
        // does not fail; any existing rows are lost in either case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ProDicts\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PicDictSave entity) {
        // When a prepared statement is reused, clearing first means a null field leaves its slot
        // unbound, and SQLite stores that as NULL instead of the previous entity's value.
        stmt.clearBindings();

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(1, guid);
        }

        String pguid = entity.getPguid();
        if (pguid != null) {
            stmt.bindString(2, pguid);
        }

        String dguid = entity.getDguid();
        if (dguid != null) {
            stmt.bindString(3, dguid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String shortspell = entity.getShortspell();
        if (shortspell != null) {
            stmt.bindString(5, shortspell);
        }
        // The three int fields are always bound, so an entity that never set them stores 0, not
        // NULL.
        stmt.bindLong(6, entity.getDtype());
        stmt.bindLong(7, entity.getOrderno());

        // A new PicDictSave holds "False" here, so isstop and issys are bound unless a caller set
        // them to null.
        String isstop = entity.getIsstop();
        if (isstop != null) {
            stmt.bindString(8, isstop);
        }

        String issys = entity.getIssys();
        if (issys != null) {
            stmt.bindString(9, issys);
        }
        stmt.bindLong(10, entity.getRefcount());

        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(11, picurl);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, PicDictSave entity) {
        // Same mapping as the DatabaseStatement overload, but against Android's SQLiteStatement;
        // any column change has to be made in both.
        stmt.clearBindings();

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(1, guid);
        }

        String pguid = entity.getPguid();
        if (pguid != null) {
            stmt.bindString(2, pguid);
        }

        String dguid = entity.getDguid();
        if (dguid != null) {
            stmt.bindString(3, dguid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String shortspell = entity.getShortspell();
        if (shortspell != null) {
            stmt.bindString(5, shortspell);
        }
        stmt.bindLong(6, entity.getDtype());
        stmt.bindLong(7, entity.getOrderno());

        String isstop = entity.getIsstop();
        if (isstop != null) {
            stmt.bindString(8, isstop);
        }

        String issys = entity.getIssys();
        if (issys != null) {
            stmt.bindString(9, issys);
        }
        stmt.bindLong(10, entity.getRefcount());

        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(11, picurl);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so the Void key read from any row is null.
        return null;
    }

    @Override
    public PicDictSave readEntity(Cursor cursor, int offset) {
        // Fills a fresh instance through the three-argument readEntity, so fields without a
        // column, such as childs and the prices, keep their defaults.
        PicDictSave entity = new PicDictSave();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PicDictSave entity, int offset) {
        // offset is the cursor index of this entity's first column, so the same code reads a plain
        // row at offset 0 or this entity's slice of a wider row.
        entity.setGuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDguid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShortspell(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // A NULL integer column reads as 0, the same value an unset int would have been bound as,
        // so NULL and 0 cannot be told apart after a load.
        entity.setDtype(cursor.isNull(offset + 5) ? 0 : cursor.getInt(offset + 5));
        entity.setOrderno(cursor.isNull(offset + 6) ? 0 : cursor.getInt(offset + 6));
        // A NULL text column here sets the field to null, replacing the "False" the constructor
        // gave it.
        entity.setIsstop(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIssys(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRefcount(cursor.isNull(offset + 9) ? 0 : cursor.getInt(offset + 9));
        entity.setPicurl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Void updateKeyAfterInsert(PicDictSave entity, long rowId) {
        // The table has no primary key column, so there is no key to hand back.
        return null;
    }

    @Override
    public Void getKey(PicDictSave entity) {
        // Like readKey, getKey returns null and hasKey returns false for every entity, so no
        // entity carries a key for the DAO to use.
        return null;
    }

    @Override
    public boolean hasKey(PicDictSave entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
