/*
 * Serializable holder that pairs warehouse and client guids with their display names.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

/*上传复制商品后的复制信息的*/

public class CopyEntity implements Serializable {
   public String sname = "";//复制选的仓库
   public String toname = "";//粘贴选的仓库
   public String clientguidname0 = "";//清理要buy的客户guid的名字
   public String clientguidname1 = "";//清理要gc的客户guid的名字

   public String sguid;//复制选的仓库
   public String toguid;//粘贴选的仓库
   public String clientguid0;//清理要buy的客户guid
   public String clientguid1;//清理要gc的客户guid

   /**
    * The name fields default to empty strings while the guids default to null, and type starts at
    * 1.
    */
   public int type = 1;

}
