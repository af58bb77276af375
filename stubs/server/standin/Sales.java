// Stand-in for the app's backend: the sales jobs' extras (an order's express/tracking numbers, shipping and receiving
// against an order, confirming or cancelling online-mall orders, the photos of 拍照开单, an order's lines at the
// client's current prices).
package standin;

import com.google.gson.JsonObject;

import java.util.List;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.bool;
import static standin.Store.isEmptyGuid;
import static standin.Store.lng;
import static standin.Store.objs;
import static standin.Store.out;
import static standin.Store.str;

final class Sales {
    private final StandInServer s;

    Sales(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::expressInfo, "order/expressInfo");
        s.route(this::expressSave, "order/expresssave");
        s.route(this::deliverSave, "OrderSR/Save_V1");
        s.route(this::cartList, "Cart/List_V2");
        s.route(this::cartInfo, "Cart/Info_V2");
        s.route(this::cartConfirm, "Cart/Confirm_v2");
        s.route(this::cartCancel, "Cart/Cancel_V2");
        s.route(this::mediaSave, "MediaInfo3/Save");
        s.route(this::priceUpdate, "order/OrderPriceUpDate");
    }

    /**
     * order/OrderPriceUpDate (价格更新, the order as it is on screen): each line at the order's client's current price,
     * as its goods would be added now: the client's last price of the colour/size in a sale (purchase) of the same
     * kind, else a sale's level price of the client's level (its price, or the retail price at its rate, or at the
     * level's rate), else the product's retail (purchase) price; amounts and totals follow. Answered, not saved.
     */
    private Reply priceUpdate(Req r) {
        Store.Account a = r.acc();
        JsonObject ord = r.obj().deepCopy();
        int kind = (int) (lng(ord, "ordertype") % 5); // 1 sale (6 reserved), 2 purchase (7 reserved)
        JsonObject client = a.get("client", str(ord, "clientguid"));
        long totalq = 0;
        long total = 0;
        for (JsonObject d : objs(ord, "details")) {
            JsonObject g = a.get("product", str(d, "pguid"));
            if (g == null) {
                continue;
            }
            List<JsonObject> cells = objs(d, "colorsizes");
            if (cells.isEmpty()) {
                cells.add(d);
            }
            long q = 0;
            long amt = 0;
            for (JsonObject c : cells) {
                long price = price(a, ord, client, g, kind, str(c, "colorguid", Store.ZERO),
                        str(c, "sizeguid", Store.ZERO));
                c.addProperty("price", price);
                c.addProperty("amount", lng(c, "quantity") * price);
                q += lng(c, "quantity");
                amt += lng(c, "quantity") * price;
            }
            d.addProperty("price", lng(cells.get(0), "price"));
            d.addProperty("amount", amt);
            totalq += q;
            total += amt;
        }
        if (objs(ord, "details").isEmpty()) {
            return Reply.ok(ord);
        }
        ord.addProperty("totalquantity", totalq);
        ord.addProperty("totalamount", total);
        ord.addProperty("actamount", total - lng(ord, "smallamount"));
        ord.addProperty("owing", total - lng(ord, "smallamount") - lng(ord, "payamount"));
        return Reply.ok(ord);
    }

    private static long price(Store.Account a, JsonObject ord, JsonObject client, JsonObject g, int kind, String color,
            String size) {
        String pguid = str(g, "guid", "");
        long last = 0;
        long lastSeq = -1;
        for (JsonObject o : client == null ? new java.util.ArrayList<JsonObject>() : Orders.liveOrders(a)) {
            if (lng(o, "ordertype") % 5 != kind || lng(o, "_seq") <= lng(g, "pricesince")
                    || !str(client, "guid", "").equalsIgnoreCase(str(o, "clientguid", ""))
                    || str(o, "orderid", "").equalsIgnoreCase(str(ord, "orderid", "")) || lng(o, "_seq") < lastSeq) {
                continue;
            }
            for (JsonObject d : objs(o, "details")) {
                for (JsonObject c : pguid.equalsIgnoreCase(str(d, "pguid", "")) ? Orders.cells(d)
                        : new java.util.ArrayList<JsonObject>()) {
                    long p = lng(c, "price") != 0 ? lng(c, "price") : lng(d, "price");
                    if (p != 0 && color.equalsIgnoreCase(str(c, "colorguid"))
                            && size.equalsIgnoreCase(str(c, "sizeguid"))) {
                        last = p;
                        lastSeq = lng(o, "_seq");
                    }
                }
            }
        }
        if (last != 0) {
            return last;
        }
        if (kind == 2) {
            return lng(g, "cprice");
        }
        if (client != null) {
            try {
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(str(g, "clevel", "[]"))
                        .getAsJsonArray()) {
                    JsonObject l = e.getAsJsonObject();
                    if (str(l, "guid", "").equalsIgnoreCase(str(client, "lguid", ""))) {
                        long p = lng(l, "tprice") != 0 ? lng(l, "tprice") : lng(g, "tprice") * lng(l, "rate") / 100;
                        if (p != 0) {
                            return p;
                        }
                    }
                }
            } catch (RuntimeException e) {
                // no level prices kept
            }
            JsonObject level = a.get("level", str(client, "lguid"));
            if (level != null && lng(level, "rate") != 0) {
                return lng(g, "tprice") * lng(level, "rate") / 100;
            }
        }
        return lng(g, "tprice");
    }

    /**
     * MediaInfo3/Save: a picture sent as a multipart upload (a 拍照开单 photo) is kept with its size; the answer names
     * the address it is kept under on this server.
     */
    private Reply mediaSave(Req r) {
        if (r.raw.length == 0) {
            return Reply.fail(1, "没有上传文件");
        }
        String id = Store.uuid();
        String url = s.baseUrl() + "media/" + id + ".jpg";
        r.acc().upsert("media", id, Store.o("guid", id, "size", r.raw.length, "fileurl", url, "createtime", Store.now()));
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        files.add(Store.o("fileurl", url, "picurl", url, "name", id + ".jpg", "minetype", "image/jpg"));
        return Reply.ok(files);
    }

    // ---- online-mall orders (carts): placed by customers in the mall, state 2 to confirm, 3 confirmed, 4 cancelled ----

    /** The cart with its lines' and its own quantities and amounts summed from the lines' cells (thousandths). */
    private static JsonObject cartOut(JsonObject cart) {
        JsonObject c = out(cart);
        long q = 0;
        long amt = 0;
        for (JsonObject d : objs(c, "details")) {
            long dq = 0;
            long da = 0;
            for (JsonObject cs : Orders.cells(d)) {
                long price = lng(cs, "price") != 0 ? lng(cs, "price") : lng(d, "price");
                dq += lng(cs, "quantity");
                da += lng(cs, "quantity") * price;
                if (!objs(d, "colorsizes").isEmpty()) {
                    cs.addProperty("amount", lng(cs, "quantity") * price);
                }
            }
            d.addProperty("quantity", dq);
            d.addProperty("amount", da);
            q += dq;
            amt += da;
        }
        c.addProperty("totalquantity", q);
        c.addProperty("totalamount", amt);
        return c;
    }

    /** Cart/List_V2: the shop's mall orders of the state asked (0 all) and key (client name), newest first. */
    private Reply cartList(Req r) {
        JsonObject b = r.obj();
        long state = lng(b, "state");
        String key = str(b, "key", "").trim();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject cart : r.acc().all("cart")) {
            if ((state != 0 && lng(cart, "state") != state) || (!key.isEmpty() && !str(cart, "clientname", "").contains(key))) {
                continue;
            }
            JsonObject row = cartOut(cart);
            row.remove("details");
            row.addProperty("id", lng(cart, "_seq"));
            rows.add(row);
        }
        rows.sort((x, y) -> str(y, "createtime", "").compareTo(str(x, "createtime", "")));
        com.google.gson.JsonArray all = new com.google.gson.JsonArray();
        rows.forEach(all::add);
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }

    private Reply cartInfo(Req r) {
        JsonObject cart = r.acc().get("cart", r.q("oguid"));
        return cart == null ? Reply.fail(1, "订单不存在") : Reply.ok(cartOut(cart));
    }

    /**
     * Cart/Confirm_v2 {oguid, expressamount}: a mall order still to confirm becomes a sale of its lines to its client
     * (the sale's id is the cart's), freight added to the amount and what the client paid in the mall as its payment.
     */
    private Reply cartConfirm(Req r) {
        JsonObject b = r.obj();
        JsonObject cart = r.acc().get("cart", str(b, "oguid"));
        if (cart == null) {
            return Reply.fail(1, "订单不存在");
        }
        if (lng(cart, "state") != 2) {
            return Reply.fail(1, lng(cart, "state") == 4 ? "订单已撤销" : "订单已确认");
        }
        JsonObject c = cartOut(cart);
        long freight = lng(b, "expressamount") != 0 ? lng(b, "expressamount") : lng(cart, "expressamount");
        JsonObject sale = Store.o("orderid", str(cart, "oguid"), "ordertype", 1, "clientguid", str(cart, "clientguid"),
                "expressamount", freight, "actamount", lng(c, "totalamount") + freight,
                "payamount", lng(cart, "payamount"), "remark", "商城订单");
        sale.add("details", cart.get("details").deepCopy());
        Reply saved = s.post(r, "order/OrderSave_V2", sale);
        if (saved.code != 0) {
            return saved;
        }
        cart.addProperty("state", 3);
        cart.addProperty("expressamount", freight);
        cart.addProperty("accepttime", Store.now());
        return Reply.ok(null);
    }

    private Reply cartCancel(Req r) {
        JsonObject cart = r.acc().get("cart", r.q("oguid"));
        if (cart == null) {
            return Reply.fail(1, "订单不存在");
        }
        if (lng(cart, "state") != 2) {
            return Reply.fail(1, lng(cart, "state") == 4 ? "订单已撤销" : "已确认的订单不能撤销");
        }
        cart.addProperty("state", 4);
        return Reply.ok(null);
    }

    /** Sales (1) and purchases (2) are shipped (received) by 发货单 (到货单) when the company's 送货单 setting (47) is on. */
    static boolean deliverTracked(Store.Account a, int type) {
        JsonObject c = a.get("companyconfig", "47");
        return (type % 10 == 1 || type % 10 == 2) && c != null && "1".equals(str(c, "value"));
    }

    /**
     * OrderSR/Save_V1: a 发货单 (ordertype 9) or 到货单 (101) against the order named by originguid. Each colour/size
     * quantity must not exceed what the order still has to ship; it moves from the order's unfinished to its finished
     * quantities, and the order's check state follows. Returns the new document's id.
     */
    private Reply deliverSave(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj().deepCopy();
        JsonObject src = a.get("order", str(b, "originguid"));
        if (src == null) {
            return Reply.fail(1, "原单据不存在");
        }
        if (bool(src, "iscancel")) {
            return Reply.fail(1, "该单据已作废");
        }
        String what = lng(b, "ordertype") == 101 ? "到货" : "发货";
        long total = 0;
        for (int pass = 0; pass < 2; pass++) { // check every line first, then apply
            for (JsonObject d : objs(b, "details")) {
                for (JsonObject c : Orders.cells(d)) {
                    long q = lng(c, "quantity");
                    if (q == 0) {
                        continue;
                    }
                    JsonObject[] at = cellOf(src, str(d, "pguid"), str(c, "colorguid"), str(c, "sizeguid"));
                    if (at == null || q < 0 || q > lng(at[1], "unfinishquantity")) {
                        return Reply.fail(1, str(d, "itemno", "") + "本次" + what + "数超出未" + what + "数");
                    }
                    if (pass == 1) {
                        move(at[1], q);
                        move(at[0], q);
                        total += q;
                    }
                }
            }
        }
        if (total == 0) {
            return Reply.fail(1, what + "数量不能小于0");
        }
        move(src, total);
        checkType(src);
        String id = str(b, "orderid");
        if (isEmptyGuid(id)) {
            id = Store.uuid();
        }
        String day = Store.today().replace("-", "");
        String prefix = lng(b, "ordertype") == 101 ? "DH" : "FH";
        b.addProperty("orderid", id);
        b.addProperty("orderno", prefix + day + String.format("%04d", a.next(prefix + day)));
        b.addProperty("totalquantity", total);
        b.addProperty("totalcount", objs(b, "details").size());
        b.addProperty("ordertime", Store.now());
        b.addProperty("orderdate", Store.today());
        a.upsert("deliver", id, b);
        return Reply.ok(id);
    }

    /** The order's line and colour/size cell of this product, colour and size, or null. */
    private static JsonObject[] cellOf(JsonObject ord, String pguid, String color, String size) {
        for (JsonObject d : objs(ord, "details")) {
            if (!String.valueOf(pguid).equalsIgnoreCase(str(d, "pguid", ""))) {
                continue;
            }
            for (JsonObject c : objs(d, "colorsizes")) {
                if (String.valueOf(color).equalsIgnoreCase(str(c, "colorguid", ""))
                        && String.valueOf(size).equalsIgnoreCase(str(c, "sizeguid", ""))) {
                    return new JsonObject[]{d, c};
                }
            }
        }
        return null;
    }

    /** The order's check state as its screens read it: 3 part shipped (received), 4 all; 0 while none is. */
    static void checkType(JsonObject ord) {
        ord.addProperty("checktype", lng(ord, "finishquantity") == 0 ? 0 : lng(ord, "unfinishquantity") > 0 ? 3 : 4);
    }

    private static void move(JsonObject o, long q) {
        o.addProperty("finishquantity", lng(o, "finishquantity") + q);
        o.addProperty("unfinishquantity", lng(o, "unfinishquantity") - q);
    }

    /**
     * The order's express record: the one kept for it by expresssave, else the express saved with the sale itself;
     * no data when it has none (the app then starts an empty one).
     */
    private Reply expressInfo(Req r) {
        JsonObject e = r.acc().get("express", r.q("oguid"));
        if (e == null) {
            JsonObject ord = r.acc().get("order", r.q("oguid"));
            JsonObject withSale = ord == null ? null : Store.obj(ord, "express");
            if (withSale != null) {
                e = withSale.deepCopy();
                e.addProperty("oguid", str(ord, "orderid"));
            }
        }
        return Reply.ok(e == null ? null : out(e));
    }

    /** Keeps the order's package count and tracking numbers, one record per order. */
    private Reply expressSave(Req r) {
        JsonObject e = r.obj().deepCopy();
        String oguid = str(e, "oguid");
        if (isEmptyGuid(oguid) || r.acc().get("order", oguid) == null) {
            return Reply.fail(1, "单据不存在");
        }
        if (lng(e, "packagequantity") < 1) {
            e.addProperty("packagequantity", 1);
        }
        r.acc().upsert("express", oguid, e);
        return Reply.ok(null);
    }
}
