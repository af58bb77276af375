// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry here):
// an Activity implementing this is adapted to its own design size instead of the global one.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** true: getSizeInDp is the design width, false: the design height. */
    boolean isBaseOnWidth();

    /** The design size in dp (0: the global design size). */
    float getSizeInDp();
}
