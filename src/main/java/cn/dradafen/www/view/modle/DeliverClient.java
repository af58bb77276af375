/*
 * A serializable client entry with a guid, a name and a check flag, plus a static helper that
 * collapses a list to one entry per guid.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DeliverClient implements Serializable {
    public String guid;
    public String name;

    public boolean check;

    public DeliverClient(String guid, String name) {
        this.guid = guid;
        this.name = name;
    }

    /**
     * Returns a new list that keeps the first entry seen for each guid, in input order. Null
     * entries and null or empty guids are skipped, and null input gives an empty list. A later
     * duplicate only passes on its check flag, so [A(g1,false), B(g1,true)] yields [A] with
     * A.check now true. This flag is set on the kept object itself, which the caller's list also
     * holds.
     */
    public static ArrayList<DeliverClient> dedupeByGuid(List<DeliverClient> input) {
        // LinkedHashMap keeps first-insertion order, which becomes the order of the returned list.
        LinkedHashMap<String, DeliverClient> map = new LinkedHashMap<>();
        if (input != null) {
            for (DeliverClient c : input) {
                if (c == null || c.guid == null || c.guid.isEmpty()) continue;
                DeliverClient exist = map.get(c.guid);
                if (exist == null) {
                    map.put(c.guid, c);
                } else {
                    if (c.check) {
                        exist.check = true;
                    }
                }
            }
        }
        return new ArrayList<>(map.values());
    }
}
