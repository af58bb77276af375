/*
 * Holds one guidgroup string with an ArrayList of dictguid strings; the setter keeps the list
 * passed in without copying it.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class ProDictOrderSave {

    /**
     * dictguid : ["p06501003","p06501004"]
     * guidgroup : p05501003
     */

    private ArrayList<String> dictguid;
    private String guidgroup;

    public ArrayList<String> getDictguid() {
        return dictguid;
    }

    public String getGuidgroup() {
        return guidgroup;
    }

    public void setDictguid(ArrayList<String> dictguid) {
        this.dictguid = dictguid;
    }

    public void setGuidgroup(String guidgroup) {
        this.guidgroup = guidgroup;
    }
}
