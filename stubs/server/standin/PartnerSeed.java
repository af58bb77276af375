// Stand-in for the app's backend: a test's setup puts records (customers, suppliers, levels, orders) into the
// account of a mobile number, as the data of another job would have been stored.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class PartnerSeed {
    private PartnerSeed() {
    }

    /** Stores one JSON record under its guid (or orderid) in the entity's table of the account; returns the key. */
    public static String put(StandInServer s, String mobile, String entity, String json) {
        synchronized (s) {
            Store.Account a = s.store.byMobile.get(mobile);
            if (a == null) {
                throw new IllegalStateException("no account for " + mobile);
            }
            JsonObject rec = JsonParser.parseString(json).getAsJsonObject();
            String key = Store.str(rec, "guid", Store.str(rec, "orderid", Store.uuid()));
            rec.addProperty("cguid", a.cguid);
            a.upsert(entity, key, rec);
            return key;
        }
    }

    /** A customer (type 1) or supplier (type 2) as ClientSave stores it. */
    public static String client(StandInServer s, String mobile, int type, String name, String mobileNo, long initamount) {
        String guid = Store.uuid();
        return put(s, mobile, "client", Store.o("guid", guid, "name", name, "clienttype", type, "mobile", mobileNo,
                "initamount", initamount, "isstop", false, "stop", false, "itemno", "", "createtime", Store.now())
                .toString());
    }
}
