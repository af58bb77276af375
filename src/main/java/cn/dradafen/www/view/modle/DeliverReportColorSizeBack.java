package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class DeliverReportColorSizeBack implements Serializable {
    public int totalcount;
    private int orderquantity;
    private int finishquantity;
    public int unfinishquantity;
    public String colorname;
    public String sizename;
    public String colorguid;
    public String sizeguid;
    public int quantity;
    public String oguid;
    public String orderno;
    public String orderdate;
    public String details;
    public boolean check;
    public boolean expand;
    public String productname;
    public String itemno;
    public String pguid;
    public String guid;
    public String clientguid;
    public String picurl;
    public String clientname;
    public boolean checkorder;

    public int getOrderquantity() {
        return orderquantity;
    }

    public void setOrderquantity(int orderquantity) {
        this.orderquantity = orderquantity;
    }

    public int getFinishquantity() {
        return finishquantity;
    }

    public void setFinishquantity(int finishquantity) {
        this.finishquantity = finishquantity;
    }

    public int getUnfinishquantity() {
        return unfinishquantity;
    }

    public void setUnfinishquantity(int unfinishquantity) {
        this.unfinishquantity = unfinishquantity;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getColorguid() {
        return colorguid;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    /** 颜色+尺码的键; 任一为空时返回 null (该行不参与合并). */
    public static String skuKey(String colorguid, String sizeguid) {
        if (colorguid == null || sizeguid == null) {
            return null;
        }
        return colorguid + "_" + sizeguid;
    }

    /** 把 incoming 的订货/已发/未发数量累加到 target. */
    public static void mergeInto(DeliverReportColorSizeBack target, DeliverReportColorSizeBack incoming) {
        if (target == null || incoming == null) {
            return;
        }
        target.setOrderquantity(target.getOrderquantity() + incoming.getOrderquantity());
        target.setFinishquantity(target.getFinishquantity() + incoming.getFinishquantity());
        target.setUnfinishquantity(target.getUnfinishquantity() + incoming.getUnfinishquantity());
    }

    /** 按颜色名、再按尺码名排序 (名称相同保持原顺序). */
    public static ArrayList<DeliverReportColorSizeBack> orderByColorThenSize(LinkedHashMap<String, DeliverReportColorSizeBack> map) {
        ArrayList<DeliverReportColorSizeBack> list = new ArrayList<>();
        if (map == null) {
            return list;
        }
        list.addAll(map.values());
        Collections.sort(list, new Comparator<DeliverReportColorSizeBack>() {
            @Override
            public int compare(DeliverReportColorSizeBack a, DeliverReportColorSizeBack b) {
                int c = compareName(a.colorname, b.colorname);
                return c != 0 ? c : compareName(a.sizename, b.sizename);
            }
        });
        return list;
    }

    private static int compareName(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    /** 同一颜色尺码只保留第一行; 键为空的行原样保留. */
    public static List<DeliverReportColorSizeBack> dedupeBySku(List<DeliverReportColorSizeBack> rows) {
        ArrayList<DeliverReportColorSizeBack> out = new ArrayList<>();
        if (rows == null) {
            return out;
        }
        Set<String> seen = new HashSet<>();
        for (DeliverReportColorSizeBack row : rows) {
            if (row == null) {
                continue;
            }
            String key = skuKey(row.colorguid, row.sizeguid);
            if (key == null || seen.add(key)) {
                out.add(row);
            }
        }
        return out;
    }

}
