/*
 * Serializable set of public fields: five boolean flags, two ints, three strings and a list of
 * strings.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigInfo implements Serializable{

   public boolean closephoto, showprice, payonline, openmall, cateshow;
   public int sorttype, id;
   public String malladdress, mallhotline, cguid;
   public ArrayList<String> pushusers;

}
