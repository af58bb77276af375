/*
 * Serializable tree for a role group. The top level holds the group's name, id, mobile and issys
 * flag plus a list of GroupsBean entries, and each GroupsBean holds its own list of RightsBean
 * entries. Both levels carry a name, a value string, an int position and a boolean flag (select on
 * groups, right on rights); groups also keep an int check. Lists start null.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class RoleGroupInfoSave implements Serializable {
    private String name;
    private int id;
    private ArrayList<GroupsBean> groups;
    /**
     * issys is public with no accessor, so it is set and read directly; it defaults to false.
     */
    public boolean issys;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<GroupsBean> groups) {
        this.groups = groups;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Middle level of the tree: one group with its own name, value, position, selection flag,
     * check value and rights list.
     */
    public static class GroupsBean implements Serializable {
        /**
         * Exposed through isSelect and setSelect, the usual accessor names for a boolean.
         */
        private boolean select;
        private int position;
        /**
         * An int rather than a boolean, so it can hold more than two states; this class imposes no
         * range on it.
         */
        private int check;
        private String value;
        /**
         * Null until setRights runs; the getter returns the held list itself.
         */
        private ArrayList<GroupsBean.RightsBean> rights;
        private String name;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public ArrayList<GroupsBean.RightsBean> getRights() {
            return rights;
        }

        public void setRights(ArrayList<GroupsBean.RightsBean> rights) {
            this.rights = rights;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Leaf entry under a group. It holds no reference to its parent, so the link exists only
         * through the enclosing rights list.
         */
        public static class RightsBean implements Serializable {
            /**
             * Read through isRight, the boolean accessor form.
             */
            private boolean right;
            private String value;
            private int position;
            private String name;

            public boolean isRight() {
                return right;
            }

            public void setRight(boolean right) {
                this.right = right;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
