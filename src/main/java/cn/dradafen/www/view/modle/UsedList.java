/*
 * Public-field holder with no accessors; unset ints read 0 and strings null.
 */
package cn.dradafen.www.view.modle;

public class UsedList {
   public String cguid;
   public String key;
   public int pageindex;
   public int pagesize;
   public int usedstate;
}
