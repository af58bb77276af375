/*
 * Maps Sku objects to rows of the ProSKUs table through greenDAO's AbstractDao, with Void as the
 * key type. Properties, createTable, both bindValues overloads and readEntity share one column
 * order. A property of ordinal n is column n in the CREATE statement, statement parameter n+1 when
 * binding, and cursor column offset+n when reading. Changing that order in one place without the
 * others puts values into the wrong columns.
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
 * DAO for table "ProSKUs".
 */
public class SkuDao extends AbstractDao<Sku, Void> {

    public static final String TABLENAME = "ProSKUs";

    /**
     * Properties of entity Sku.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 must match the column order in createTable. For example, price has
         * ordinal 4, is bound as parameter 5 and is read from offset+4.
         */
        public final static Property pguid = new Property(0, String.class, "pguid", false, "pguid");
        public final static Property colorguid = new Property(1, String.class, "colorguid", false, "colorguid");
        public final static Property sizeguid = new Property(2, String.class, "sizeguid", false, "sizeguid");
        public final static Property name = new Property(3, String.class, "name", false, "name");
        public final static Property price = new Property(4, long.class, "price", false, "price");
        public final static Property cprice = new Property(5, long.class, "cprice", false, "cprice");
        public final static Property tprice = new Property(6, long.class, "tprice", false, "tprice");
        public final static Property sysprice = new Property(7, long.class, "sysprice", false, "sysprice");
        public final static Property quantity = new Property(8, int.class, "quantity", false, "quantity");
    }


    public SkuDao(DaoConfig config) {
        super(config);
    }

    public SkuDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS "ProSKUs", so
        // running it on a database that already has the table does not raise an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ProSKUs\" (" + //
                "\"pguid\" TEXT," + // 0: pguid
                "\"colorguid\" TEXT," + // 1: colorguid
                "\"sizeguid\" TEXT," + // 2: sizeguid
                "\"name\" TEXT," + // 3: name
                "\"price\" INTEGER," + // 4: price
                "\"cprice\" INTEGER," + // 5: cprice
                "\"tprice\" INTEGER," + // 6: tprice
                "\"sysprice\" INTEGER," + // 7: sysprice
                "\"quantity\" INTEGER);"); // 8: quantity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ProSKUs\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Sku entity) {
        // The clear matters because a null string field is skipped below. Without it, that
        // parameter would keep the value bound for the previous entity; with it, a null guid or
        // name is stored as NULL.
        stmt.clearBindings();

        String pguid = entity.getPguid();
        if (pguid != null) {
            stmt.bindString(1, pguid);
        }

        String colorguid = entity.getColorguid();
        if (colorguid != null) {
            stmt.bindString(2, colorguid);
        }

        String sizeguid = entity.getSizeguid();
        if (sizeguid != null) {
            stmt.bindString(3, sizeguid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        // The numeric fields are primitives and are always bound. An unset price is therefore
        // stored as -1 and other unset numbers as 0, and quantity is widened from int to long.
        stmt.bindLong(5, entity.getPrice());
        stmt.bindLong(6, entity.getCprice());
        stmt.bindLong(7, entity.getTprice());
        stmt.bindLong(8, entity.getSysprice());
        stmt.bindLong(9, entity.getQuantity());
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, Sku entity) {
        stmt.clearBindings();

        String pguid = entity.getPguid();
        if (pguid != null) {
            stmt.bindString(1, pguid);
        }

        String colorguid = entity.getColorguid();
        if (colorguid != null) {
            stmt.bindString(2, colorguid);
        }

        String sizeguid = entity.getSizeguid();
        if (sizeguid != null) {
            stmt.bindString(3, sizeguid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getPrice());
        stmt.bindLong(6, entity.getCprice());
        stmt.bindLong(7, entity.getTprice());
        stmt.bindLong(8, entity.getSysprice());
        stmt.bindLong(9, entity.getQuantity());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public Sku readEntity(Cursor cursor, int offset) {
        // Builds an empty Sku and fills it through the three-argument readEntity, so both read
        // paths share one column mapping.
        Sku entity = new Sku();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Sku entity, int offset) {
        entity.setPguid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setColorguid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSizeguid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // NULL numeric columns come back as 0, not -1: a price written as -1 reads back as -1, but
        // a NULL price reads back as 0.
        entity.setPrice(cursor.isNull(offset + 4) ? 0L : cursor.getLong(offset + 4));
        entity.setCprice(cursor.isNull(offset + 5) ? 0L : cursor.getLong(offset + 5));
        entity.setTprice(cursor.isNull(offset + 6) ? 0L : cursor.getLong(offset + 6));
        entity.setSysprice(cursor.isNull(offset + 7) ? 0L : cursor.getLong(offset + 7));
        entity.setQuantity(cursor.isNull(offset + 8) ? 0 : cursor.getInt(offset + 8));
    }

    @Override
    protected final Void updateKeyAfterInsert(Sku entity, long rowId) {
        // The table has no primary key column, so there is no key to hand back.
        return null;
    }

    @Override
    public Void getKey(Sku entity) {
        return null;
    }

    @Override
    public boolean hasKey(Sku entity) {
        // Every Sku reports no key, consistent with getKey and readKey returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
