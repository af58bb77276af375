/*
 * One row of an imported product list: product identifiers, names and codes, the supplier and
 * import keys, and a selection flag, all held as plain fields behind accessors with no logic.
 */
package cn.dradafen.www.view.modle;

public class ImportProListBack {

    /**
     * pguid : C2835CE0B92B958D
     * id : 26506
     * productid : dddddd
     * shortspell : hghhhh
     * itemno : hhhhhttt
     * supplierguid : 940DB9401B2D3068
     * productname : ssp
     * cguid : ABCB9CAF0F905408
     * importguid : 6F84ED1C8F4705B2
     */
    private boolean ischeck;
    private String pguid;
    /**
     * id is an int, so it holds values up to 2,147,483,647; the sample value 26506 fits well
     * inside that range.
     */
    private int id;
    private String productid;
    private String shortspell;
    private String itemno;
    private String supplierguid;
    private String productname;
    private String cguid;
    private String importguid;
    /**
     * suppliername is also absent from the sample above and stays null until setSuppliername is
     * called.
     */
    private String suppliername;

    public String getCguid() {
        return cguid;
    }

    public int getId() {
        return id;
    }

    public String getImportguid() {
        return importguid;
    }

    public String getItemno() {
        return itemno;
    }

    public String getPguid() {
        return pguid;
    }

    public String getProductid() {
        return productid;
    }

    public String getProductname() {
        return productname;
    }

    public String getShortspell() {
        return shortspell;
    }

    public String getSupplierguid() {
        return supplierguid;
    }

    public String getSuppliername() {
        return suppliername;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImportguid(String importguid) {
        this.importguid = importguid;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setShortspell(String shortspell) {
        this.shortspell = shortspell;
    }

    public void setSupplierguid(String supplierguid) {
        this.supplierguid = supplierguid;
    }

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
    }
}
