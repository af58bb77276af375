/*
 * Carries the identifiers that locate one product variant: product, colour and size guids, a size
 * string and a client guid, all nullable strings set and read without checks.
 */
package cn.dradafen.www.view.modle;

public class ProHisPQ {

    //总部产品guid
    private String pguid;
    //总部颜色guid
    private String colorguid;
    //总部尺码guid
    private String sguid;
    //总部尺码字符串
    private String sizeguid;
    /**
     * Kept alongside the headquarters ids; nothing here links or checks it against them.
     */
    private String clientguid;

    public String getClientguid() {
        return clientguid;
    }

    public String getColorguid() {
        return colorguid;
    }

    public String getPguid() {
        return pguid;
    }

    public String getSguid() {
        return sguid;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }
}
