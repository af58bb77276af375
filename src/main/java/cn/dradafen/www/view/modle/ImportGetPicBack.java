/*
 * Reply that pairs an import guid with order data held as one string; any structure inside that
 * string is left to the caller to parse.
 */
package cn.dradafen.www.view.modle;

public class ImportGetPicBack {

    private String importguid;
    private String orderdata;

    public String getImportguid() {
        return importguid;
    }

    public void setImportguid(String importguid) {
        this.importguid = importguid;
    }

    public String getOrderdata() {
        return orderdata;
    }

    public void setOrderdata(String orderdata) {
        this.orderdata = orderdata;
    }
}
