/*
 * Serializable bean pairing a Printconfigstring object with a printer type number, a type name and
 * a size string.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class UserPrintIPGet implements Serializable {
   /**
    * This field is not transient, so Printconfigstring must itself be Serializable for an instance
    * of this class to be written by Java serialization.
    */
   private Printconfigstring printconfigstring;
   private int printertype;
   private String printertypename;
   private String size;

   public Printconfigstring getPrintconfigstring() {
      return this.printconfigstring;
   }

   public int getPrintertype() {
      return this.printertype;
   }

   public String getPrintertypename() {
      return this.printertypename;
   }

   public String getSize() {
      return this.size;
   }

   public void setPrintconfigstring(Printconfigstring printconfigstring) {
      this.printconfigstring = printconfigstring;
   }

   public void setPrintertype(int printertype) {
      this.printertype = printertype;
   }

   public void setPrintertypename(String printertypename) {
      this.printertypename = printertypename;
   }

   public void setSize(String size) {
      this.size = size;
   }
}
