/*
 * greenDAO data access object that maps OrderListTable to a SQLite table of three nullable columns
 * with no primary key. createTable and dropTable issue the DDL, the two bindValues overloads copy
 * an entity into statement parameters 1 to 3, and readEntity copies a cursor row back starting at
 * a caller-given offset. Because the key type is Void, every key method returns null or false, so
 * no entity carries a key.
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
 * DAO for table "OrderListTable".
 */
public class OrderListTableDao extends AbstractDao<OrderListTable, Void> {

    /**
     * Must match the quoted table name hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "OrderListTable";

    /**
     * Properties of entity OrderListTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 equal the cursor offsets in readEntity and are one less than the bind
         * indexes; reordering one place without the others misreads columns.
         */
        public final static Property orderid = new Property(0, String.class, "orderid", false, "orderid");
        public final static Property ordertype = new Property(1, int.class, "ordertype", false, "ordertype");
        public final static Property orderjson = new Property(2, String.class, "orderjson", false, "orderjson");
    }


    public OrderListTableDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands the DaoSession2 to the base class along with the config.
     */
    public OrderListTableDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "OrderListTable"
        // (...), so a second call on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"OrderListTable\" (" + //
                "\"orderid\" TEXT," + // 0: orderid
                "\"ordertype\" INTEGER," + // 1: ordertype
                "\"orderjson\" TEXT);"); // 2: orderjson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OrderListTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderListTable entity) {
        // Clearing first matters because null strings are skipped below; without it a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();

        String orderid = entity.getOrderid();
        if (orderid != null) {
            stmt.bindString(1, orderid);
        }
        // ordertype is a primitive int, so it is always bound and an unset value is stored as 0,
        // never NULL.
        stmt.bindLong(2, entity.getOrdertype());

        String orderjson = entity.getOrderjson();
        if (orderjson != null) {
            stmt.bindString(3, orderjson);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, OrderListTable entity) {
        stmt.clearBindings();

        String orderid = entity.getOrderid();
        if (orderid != null) {
            stmt.bindString(1, orderid);
        }
        stmt.bindLong(2, entity.getOrdertype());

        String orderjson = entity.getOrderjson();
        if (orderjson != null) {
            stmt.bindString(3, orderjson);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read.
        return null;
    }

    @Override
    public OrderListTable readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity and fills it through the three-argument readEntity, so the column
        // mapping lives in one place.
        OrderListTable entity = new OrderListTable();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OrderListTable entity, int offset) {
        // offset is the cursor index of this entity's first column; with offset 0, column 0 is
        // orderid and column 2 is orderjson.
        entity.setOrderid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // A NULL ordertype reads back as 0, so NULL and a stored 0 cannot be told apart after
        // loading.
        entity.setOrdertype(cursor.isNull(offset + 1) ? 0 : cursor.getInt(offset + 1));
        entity.setOrderjson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Void updateKeyAfterInsert(OrderListTable entity, long rowId) {
        // The table has no primary key column, so there is no key to hand back.
        return null;
    }

    @Override
    public Void getKey(OrderListTable entity) {
        return null;
    }

    @Override
    public boolean hasKey(OrderListTable entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
