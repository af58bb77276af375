/*
 * Plain data holder for a set of condition and field names, an isorderlist flag and a nested list
 * of GroupsBean entries, each a name with an int type; it has no logic, so each value is whatever
 * a caller last set.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class NextBean {

    private String conditiondisplayname;
    private String conditionname;
    private String displayfieldname;
    private String fieldname;
    /**
     * The getter is named isIsorderlist, so JavaBeans introspection reports this as a property
     * called isorderlist; renaming the getter changes that property name.
     */
    private boolean isorderlist;
    /**
     * Starts null; getGroups hands back this same list object, so a caller that edits it changes
     * this bean's contents.
     */
    private List<GroupsBean> groups;

    public String getConditiondisplayname() {
        return conditiondisplayname;
    }

    public String getConditionname() {
        return conditionname;
    }

    public String getDisplayfieldname() {
        return displayfieldname;
    }

    public String getFieldname() {
        return fieldname;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public boolean isIsorderlist() {
        return isorderlist;
    }

    public void setConditiondisplayname(String conditiondisplayname) {
        this.conditiondisplayname = conditiondisplayname;
    }

    public void setConditionname(String conditionname) {
        this.conditionname = conditionname;
    }

    public void setDisplayfieldname(String displayfieldname) {
        this.displayfieldname = displayfieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public void setIsorderlist(boolean isorderlist) {
        this.isorderlist = isorderlist;
    }

    /**
     * Static nested, so instances exist without a NextBean; grouptype is 0 until it is set.
     */
    public static class GroupsBean {

        private String groupname;
        private int grouptype;

        public String getGroupname() {
            return groupname;
        }

        public int getGrouptype() {
            return grouptype;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public void setGrouptype(int grouptype) {
            this.grouptype = grouptype;
        }
    }
}
