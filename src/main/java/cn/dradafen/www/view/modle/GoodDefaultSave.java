/*
 * Serializable holder for a name, the strings pguid and guidgroup, and a list of dictguid strings;
 * each accessor reads or writes its field directly, with no checks.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodDefaultSave implements Serializable {
    private String name;
    private String pguid;
    private String guidgroup;
    private ArrayList<String> dictguid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public String getGuidgroup() {
        return guidgroup;
    }

    public void setGuidgroup(String guidgroup) {
        this.guidgroup = guidgroup;
    }

    public ArrayList<String> getDictguid() {
        return dictguid;
    }

    /**
     * The list is kept by reference, not copied, so a caller that edits it afterwards changes this
     * object too.
     */
    public void setDictguid(ArrayList<String> dictguid) {
        this.dictguid = dictguid;
    }
}
