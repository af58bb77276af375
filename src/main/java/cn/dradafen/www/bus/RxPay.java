/*
 * Payment event pairing an int value with an amount kept as text.
 */
package cn.dradafen.www.bus;

 public class RxPay {
   public RxPay() {
       super();
   }
   public int value;
   public String amount;

   public RxPay(int value, String amount) {
        this.value = value;
        this.amount = amount;
    }
}
