/*
 * Import request that names a source URL with a friendbusiness value, an import type, a product
 * mode and a flag for importing images.
 */
package cn.dradafen.www.view.modle;

public class ImportGetURL {

    /**
     * All int fields start at 0 and importimg at false, so an unset request carries zeros rather
     * than empty values; friendbusiness starts at 0 here, not at 1 as in ImportGetPic.
     */
    private int friendbusiness;
    private String importurl;
    private int importtype;
    private int productmode;
    private boolean importimg;

    public int getFriendbusiness() {
        return friendbusiness;
    }

    public void setFriendbusiness(int friendbusiness) {
        this.friendbusiness = friendbusiness;
    }

    public String getImporturl() {
        return importurl;
    }

    public void setImporturl(String importurl) {
        this.importurl = importurl;
    }

    public int getImporttype() {
        return importtype;
    }

    public void setImporttype(int importtype) {
        this.importtype = importtype;
    }

    public int getProductmode() {
        return productmode;
    }

    public void setProductmode(int productmode) {
        this.productmode = productmode;
    }

    public boolean isImportimg() {
        return importimg;
    }

    public void setImportimg(boolean importimg) {
        this.importimg = importimg;
    }
}
