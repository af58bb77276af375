/*
 * Lazily creates and returns one shared PrintManager instance; the class holds no other state.
 */
package cn.dradafen.www.socketprint;

public class PrintManager {


    private static PrintManager mInstance = null;


  private PrintManager(){
    }

    public static PrintManager getInstance() {

        if (mInstance == null) {
            mInstance = new PrintManager();
        }
        return mInstance;
    }
}
