/*
 * Extends ProductList, so it carries every field of that class plus a group guid and a selection
 * flag that starts as false.
 */
package cn.dradafen.www.view.modle;

public class GroupProListSearch extends ProductList {

    private String groupguid;
    private boolean isselect;

    public String getGroupguid() {
        return groupguid;
    }

    public void setGroupguid(String groupguid) {
        this.groupguid = groupguid;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
