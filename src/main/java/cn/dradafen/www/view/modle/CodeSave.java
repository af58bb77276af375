/*
 * Serializable holder of a guid, an int id and an ArrayList of CodeinfoList rows, so serializing
 * it also writes every row in codes; codes stays null until set.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class CodeSave implements Serializable {
    private String guid;
    private int id;
    private ArrayList<CodeinfoList> codes;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<CodeinfoList> getCodes() {
        return codes;
    }

    public void setCodes(ArrayList<CodeinfoList> codes) {
        this.codes = codes;
    }
}
