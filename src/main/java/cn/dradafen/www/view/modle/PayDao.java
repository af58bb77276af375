/*
 * greenDAO data access object that maps Pay to a SQLite table of ten nullable columns with no
 * primary key. createTable and dropTable issue the DDL; the two bindValues overloads copy an
 * entity's fields into statement parameters 1 to 10 in column order, and readEntity copies a
 * cursor row back into a Pay starting at a caller-supplied offset. Property ordinals, DDL column
 * order, bind indexes and cursor offsets are each hard-coded separately, so all four must stay
 * lined up. With Void as the key type, the key methods return null or false.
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
 * DAO for table "Pay".
 */
public class PayDao extends AbstractDao<Pay, Void> {

    /**
     * Same name as the quoted table hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "Pay";

    /**
     * Properties of entity Pay.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's cursor offset in readEntity and is one less than its
         * bind index; for example aguid is ordinal 3, read at offset + 3 and bound at parameter 4.
         */
        public final static Property guid = new Property(0, String.class, "guid", false, "guid");
        public final static Property name = new Property(1, String.class, "name", false, "name");
        public final static Property accountname = new Property(2, String.class, "accountname", false, "accountname");
        public final static Property aguid = new Property(3, String.class, "aguid", false, "aguid");
        public final static Property accounttype = new Property(4, int.class, "accounttype", false, "accounttype");
        public final static Property amount = new Property(5, long.class, "amount", false, "amount");
        public final static Property hisbalance = new Property(6, long.class, "hisbalance", false, "hisbalance");
        public final static Property clientguid = new Property(7, String.class, "clientguid", false, "clientguid");
        public final static Property sguid = new Property(8, String.class, "sguid", false, "sguid");
        /**
         * orderno is the last column, ordinal 9, bound at parameter 10.
         */
        public final static Property orderno = new Property(9, int.class, "orderno", false, "orderno");
    }


    public PayDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands the DaoSession2 to the base class along with the config.
     */
    public PayDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a second create on an existing table into a no-op instead of an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"Pay\" (" + //
                "\"guid\" TEXT," + // 0: guid
                "\"name\" TEXT," + // 1: name
                "\"accountname\" TEXT," + // 2: accountname
                "\"aguid\" TEXT," + // 3: aguid
                "\"accounttype\" INTEGER," + // 4: accounttype
                "\"amount\" INTEGER," + // 5: amount
                "\"hisbalance\" INTEGER," + // 6: hisbalance
                "\"clientguid\" TEXT," + // 7: clientguid
                "\"sguid\" TEXT," + // 8: sguid
                "\"orderno\" INTEGER);"); // 9: orderno
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes this statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Pay\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Pay entity) {
        // Bindings are cleared first because null strings are skipped and leave their slot
        // unbound; a reused statement would otherwise carry the previous Pay's value into that
        // column.
        stmt.clearBindings();

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(1, guid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String accountname = entity.getAccountname();
        if (accountname != null) {
            stmt.bindString(3, accountname);
        }

        String aguid = entity.getAguid();
        if (aguid != null) {
            stmt.bindString(4, aguid);
        }
        // Primitive fields are always bound, so accounttype, amount, hisbalance and orderno store
        // 0 rather than NULL when never set.
        stmt.bindLong(5, entity.getAccounttype());
        stmt.bindLong(6, entity.getAmount());
        stmt.bindLong(7, entity.getHisbalance());

        String clientguid = entity.getClientguid();
        if (clientguid != null) {
            stmt.bindString(8, clientguid);
        }

        String sguid = entity.getSguid();
        if (sguid != null) {
            stmt.bindString(9, sguid);
        }
        stmt.bindLong(10, entity.getOrderno());
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, Pay entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type; any column
        // change must be made in both.
        stmt.clearBindings();

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(1, guid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String accountname = entity.getAccountname();
        if (accountname != null) {
            stmt.bindString(3, accountname);
        }

        String aguid = entity.getAguid();
        if (aguid != null) {
            stmt.bindString(4, aguid);
        }
        stmt.bindLong(5, entity.getAccounttype());
        stmt.bindLong(6, entity.getAmount());
        stmt.bindLong(7, entity.getHisbalance());

        String clientguid = entity.getClientguid();
        if (clientguid != null) {
            stmt.bindString(8, clientguid);
        }

        String sguid = entity.getSguid();
        if (sguid != null) {
            stmt.bindString(9, sguid);
        }
        stmt.bindLong(10, entity.getOrderno());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read.
        return null;
    }

    @Override
    public Pay readEntity(Cursor cursor, int offset) {
        // Builds a fresh Pay and fills it through the three-argument readEntity, so the column
        // mapping lives in one place.
        Pay entity = new Pay();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Pay entity, int offset) {
        // offset is the cursor index of this entity's first column; with offset 0, column 5 is
        // amount and column 9 is orderno.
        entity.setGuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAguid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // NULL numeric columns read back as 0 or 0L, the same values primitive fields bind when
        // unset, so NULL and a stored zero look alike after loading.
        entity.setAccounttype(cursor.isNull(offset + 4) ? 0 : cursor.getInt(offset + 4));
        entity.setAmount(cursor.isNull(offset + 5) ? 0L : cursor.getLong(offset + 5));
        entity.setHisbalance(cursor.isNull(offset + 6) ? 0L : cursor.getLong(offset + 6));
        entity.setClientguid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // NULL text columns come back as null strings.
        entity.setSguid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrderno(cursor.isNull(offset + 9) ? 0 : cursor.getInt(offset + 9));
    }

    @Override
    protected final Void updateKeyAfterInsert(Pay entity, long rowId) {
        // The table has no primary key column, so there is no key to hand back.
        return null;
    }

    @Override
    public Void getKey(Pay entity) {
        return null;
    }

    @Override
    public boolean hasKey(Pay entity) {
        // Always false, so the base class treats every Pay as having no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
