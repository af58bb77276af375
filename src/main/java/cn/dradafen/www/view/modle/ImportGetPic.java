/*
 * Request holding an import guid, an order string and a friendbusiness value, each with a plain
 * getter and setter.
 */
package cn.dradafen.www.view.modle;

public class ImportGetPic {

    private String importguid;
    private String orderstring;
    /**
     * Starts at 1 here, while ImportFriendBusiness and ImportGetURL start theirs at 0, so an unset
     * value differs between these requests.
     */
    private int friendbusiness = 1;

    public int getFriendbusiness() {
        return friendbusiness;
    }

    public void setFriendbusiness(int friendbusiness) {
        this.friendbusiness = friendbusiness;
    }

    public String getImportguid() {
        return importguid;
    }

    public void setImportguid(String importguid) {
        this.importguid = importguid;
    }

    public String getOrderstring() {
        return orderstring;
    }

    public void setOrderstring(String orderstring) {
        this.orderstring = orderstring;
    }
}
