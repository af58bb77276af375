/*
 * Holds what a print request for one statement needs: the statement GUID, a print source string,
 * an int client type and a list of printer names, each behind a plain getter and setter.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class StatementDetailPrint {

    private String statementguid;
    private String printsource;
    private int clienttype;
    /**
     * The list is stored and returned by reference, so changes a caller makes after setPrinters
     * show through getPrinters; it is null until set.
     */
    private List<String> printers;

    public String getStatementguid() {
        return statementguid;
    }

    public int getClienttype() {
        return clienttype;
    }

    public List<String> getPrinters() {
        return printers;
    }

    public String getPrintsource() {
        return printsource;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public void setPrinters(List<String> printers) {
        this.printers = printers;
    }

    public void setPrintsource(String printsource) {
        this.printsource = printsource;
    }

    public void setStatementguid(String statementguid) {
        this.statementguid = statementguid;
    }
}
