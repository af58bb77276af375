/*
 * Holds order request fields as a bean, with getter and setter pairs for five private fields.
 */
package cn.dradafen.www.view.modle;

public class UnifiedOrder {
   /**
    * quantity is a public field with no getter or setter, so code reads and writes it directly; it
    * starts at 0.
    */
   public int quantity;
   private String appid;
   private String cguid;
   private String loginhost;
   private int paysource;
   private String pstype;

   public String getAppid() {
      return this.appid;
   }

   public String getCguid() {
      return this.cguid;
   }

   public String getLoginhost() {
      return this.loginhost;
   }

   public int getPaysource() {
      return this.paysource;
   }

   public String getPstype() {
      return this.pstype;
   }

   public void setAppid(String appid) {
      this.appid = appid;
   }

   public void setCguid(String cguid) {
      this.cguid = cguid;
   }

   public void setLoginhost(String loginhost) {
      this.loginhost = loginhost;
   }

   public void setPaysource(int paysource) {
      this.paysource = paysource;
   }

   public void setPstype(String pstype) {
      this.pstype = pstype;
   }
}
