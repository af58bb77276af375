/*
 * Serializable print request holding an int id, a printsource string, a printer list and a
 * clienttype; bguid and year are public fields set directly without accessors, yet still
 * serialized.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class ClientFeePrint implements Serializable {
    private int id;
    private String printsource;
    /**
     * Declared as List, so the assigned list must be serializable for the whole request to
     * serialize.
     */
    private List<String> printers;
    private int clienttype;
    public String bguid;
    public int year;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrintsource() {
        return printsource;
    }

    public void setPrintsource(String printsource) {
        this.printsource = printsource;
    }

    public List<String> getPrinters() {
        return printers;
    }

    public void setPrinters(List<String> printers) {
        this.printers = printers;
    }

    public int getClienttype() {
        return clienttype;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }
}
