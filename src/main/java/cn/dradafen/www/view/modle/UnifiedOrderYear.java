/*
 * Holds two strings, cguid and loginhost, with a getter and setter each; both start null, and
 * nothing checks their content.
 */
package cn.dradafen.www.view.modle;

public class UnifiedOrderYear {
   private String cguid;
   private String loginhost;

   public String getCguid() {
      return this.cguid;
   }

   public String getLoginhost() {
      return this.loginhost;
   }

   public void setCguid(String cguid) {
      this.cguid = cguid;
   }

   public void setLoginhost(String loginhost) {
      this.loginhost = loginhost;
   }
}
