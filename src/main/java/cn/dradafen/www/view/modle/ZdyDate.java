/*
 * Serializable name and type pair with public fields; the no-argument constructor leaves name null
 * and type 0.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ZdyDate implements Serializable {
   public String name;
   public int type;

   public ZdyDate() {
   }

   public ZdyDate(String name, int type) {
      this.name = name;
      this.type = type;
   }
}
