/*
 * Holds five values, cguid, id, index, mobile and uijson, as a plain mutable bean with one getter
 * and setter per field and no validation.
 */
package cn.dradafen.www.view.modle;

public class UiSetGet {
   private String cguid;
   private int id;
   private int index;
   private String mobile;
   /**
    * uijson is kept as an opaque string; this class never parses it, so malformed content passes
    * through unchanged.
    */
   private String uijson;

   public String getCguid() {
      return this.cguid;
   }

   public int getId() {
      return this.id;
   }

   public int getIndex() {
      return this.index;
   }

   public String getMobile() {
      return this.mobile;
   }

   public String getUijson() {
      return this.uijson;
   }

   public void setCguid(String cguid) {
      this.cguid = cguid;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   public void setMobile(String mobile) {
      this.mobile = mobile;
   }

   public void setUijson(String uijson) {
      this.uijson = uijson;
   }
}
