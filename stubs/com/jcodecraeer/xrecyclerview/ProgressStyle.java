// Stand-in for the XRecyclerView library (not served by any registry): the progress-style
// constants the app passes to XRecyclerView. The stand-in only stores the chosen style.
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int BallSpinFadeLoader = 22;
}
