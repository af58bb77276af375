/*
 * Mutable pair of int settings with getters and setters.
 */
package cn.dradafen.www.view.modle;

public class UserPrintModeSet {
   /**
    * Both fields start at 1 rather than Java's default 0, so an unset instance reports 1 for each.
    */
   private int ordertype = 1;
   private int printmode = 1;

   public int getOrdertype() {
      return this.ordertype;
   }

   public int getPrintmode() {
      return this.printmode;
   }

   public void setOrdertype(int ordertype) {
      this.ordertype = ordertype;
   }

   public void setPrintmode(int printmode) {
      this.printmode = printmode;
   }
}
