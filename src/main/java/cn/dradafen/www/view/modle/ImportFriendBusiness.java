/*
 * Pairs an int friendbusiness value with a name; the int starts at 0 and the name at null until
 * set.
 */
package cn.dradafen.www.view.modle;

public class ImportFriendBusiness {

    private int friendbusiness;
    private String name;

    public int getFriendbusiness() {
        return friendbusiness;
    }

    public void setFriendbusiness(int friendbusiness) {
        this.friendbusiness = friendbusiness;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
