/*
 * Holds one pguid and a List of group guid strings. The getter returns the same list object, so
 * callers who modify it change this bean.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ProGroupSave {
    /**
     * groupguids : ["s454134","a5456"]
     * pguid : e7304fc994704cbb97f7
     */

    private List<String> groupguids;
    private String pguid;

    public List<String> getGroupguids() {
        return groupguids;
    }

    public String getPguid() {
        return pguid;
    }

    public void setGroupguids(List<String> groupguids) {
        this.groupguids = groupguids;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }
}
