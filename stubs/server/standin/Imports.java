// Stand-in for the app's backend: import tasks of orders from a scanned receipt code (Import2/*_V6).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.inRange;
import static standin.Store.lng;
import static standin.Store.now;
import static standin.Store.o;
import static standin.Store.str;

/**
 * A task is stored with the scanned code (importurl) and the import settings and waits there: reading the receipt
 * behind the code is the outside service of the other vendor's system, which the stand-in has not, so a task stays
 * "导入中" (importresult false).
 */
final class Imports {
    private final StandInServer s;

    Imports(StandInServer s) {
        this.s = s;
    }

    void register() {
        // the order controller's paths (the pad's scan import and its list) take the same bodies
        s.route(this::create, "import2/CreateImportTask_V6", "order/ImportCreate_V5");
        s.route(this::list, "Import2/ImportList_V6", "Order/ImportList_V2");
        s.route(this::delete, "Import2/ImportDelete_V6", "order/ImportDelete_V4");
        s.route(r -> {
            JsonObject last = r.acc().get("importset", "last");
            return Reply.ok(last == null ? new JsonObject() : Store.out(last)); // none yet: the app's own defaults
        }, "order/LastImportSet_V2");
    }

    /** import2/CreateImportTask_V6 (ImportOrderSet): a task for the scanned code. */
    private Reply create(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String url = str(b, "url", "").trim();
        if (url.isEmpty()) {
            return Reply.fail(1, "请输入或扫码小票二维码");
        }
        String guid = Store.uuid();
        JsonObject task = o("importguid", guid, "username", str(r.session.user(), "name", ""), "importurl", url,
                "importcontent", "导入中", "importresult", false, "resulttype", 0, "importtype", 1,
                "importimg", Store.bool(b, "importimg"), "productmode", lng(b, "productmode"),
                "pricejson", Store.toJson(Store.obj(b, "priceset")).toString(), "totalquantity", 0,
                "begintime", now(), "endtime", null, "cguid", a.cguid, "friendbusiness", 0, "modifycount", 0);
        JsonObject kept = a.upsert("importtask", guid, task);
        a.upsert("importset", "last", b.deepCopy()); // the settings the next import starts from (LastImportSet_V2)
        kept.addProperty("id", lng(kept, "_seq"));
        return Reply.ok(null);
    }

    /** Import2/ImportList_V6 (ImportListPost): the tasks begun inside bdate..edate, newest first. */
    private Reply list(Req r) {
        JsonObject b = r.obj();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : r.acc().all("importtask")) {
            if (inRange(str(t, "begintime", ""), str(b, "bdate", ""), str(b, "edate", ""))) {
                rows.add(t);
            }
        }
        Store.sort(rows, "id", "desc");
        return Reply.ok(StandInServer.page(Store.outAll(rows), r), rows.size());
    }

    /** Import2/ImportDelete_V6?importguid: removes the task; the answer is how many went. */
    private Reply delete(Req r) {
        return Reply.ok(r.acc().remove("importtask", r.q("importguid")) == null ? 0 : 1);
    }
}
