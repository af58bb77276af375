/*
 * Public pguids list with cguid, dguid and an isadd flag that starts false.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class SetProductCate {

    public ArrayList<String> pguids;
    public String cguid;
    public String dguid;
    public boolean isadd;
}
