/*
 * Serializable holder of an id, a guid and an ArrayList of Bean entries, where each Bean pairs a
 * guid with a name.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ColorSave implements Serializable {
    private int id;
    private String guid;
    private ArrayList<Bean> dictvalues;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public ArrayList<Bean> getDictvalues() {
        return dictvalues;
    }

    public void setDictvalues(ArrayList<Bean> dictvalues) {
        this.dictvalues = dictvalues;
    }

    /**
     * Static nested, so a Bean carries no reference to an enclosing ColorSave and serializes on
     * its own.
     */
    public static class Bean implements Serializable {
        private String guid;
        private String name;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        /**
         * Needed because declaring the two-argument constructor removes Java's implicit
         * no-argument one; this keeps new Bean() available.
         */
        public Bean() {
        }

        public Bean(String guid, String name) {
            this.guid = guid;
            this.name = name;
        }
    }
}
