/*
 * Carries query parameters as a mutable bean: two date strings, a client guid and type, and a list
 * of guids, each set and read independently.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class UnCloseQuery {
   /**
    * bdate and edate are plain strings with no parsing or ordering check, so an end before the
    * start is accepted.
    */
   private String bdate;
   private String clientguid;
   private int clienttype;
   private String edate;
   private List<String> sguids;

   public String getBdate() {
      return this.bdate;
   }

   public String getClientguid() {
      return this.clientguid;
   }

   public int getClienttype() {
      return this.clienttype;
   }

   public String getEdate() {
      return this.edate;
   }

   public List<String> getSguids() {
      return this.sguids;
   }

   public void setBdate(String bdate) {
      this.bdate = bdate;
   }

   public void setClientguid(String clientguid) {
      this.clientguid = clientguid;
   }

   public void setClienttype(int clienttype) {
      this.clienttype = clienttype;
   }

   public void setEdate(String edate) {
      this.edate = edate;
   }

   /**
    * Stores the caller's list reference rather than a copy, so later changes to that list show
    * through getSguids.
    */
   public void setSguids(List<String> sguids) {
      this.sguids = sguids;
   }
}
