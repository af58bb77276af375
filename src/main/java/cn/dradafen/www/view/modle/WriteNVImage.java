/*
 * Holds a list of printer strings, a print source value and a guid, with a getter and setter for
 * each.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class WriteNVImage {
    private List<String> printers;
    /**
     * Starts as "1", so getPrintsource returns that until setPrintsource replaces it.
     */
    private String printsource = "1";
    private String sguid;

    public List<String> getPrinters() {
        return this.printers;
    }

    public String getPrintsource() {
        return this.printsource;
    }

    public String getSguid() {
        return this.sguid;
    }

    public void setPrinters(List<String> printers) {
        this.printers = printers;
    }

    public void setPrintsource(String printsource) {
        this.printsource = printsource;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }
}
