/*
 * Reports whether a call comes within one second of the previous call, using one static timestamp
 * shared by every caller in the process.
 */
package cn.sydalia.flyy.android.app.utils;

public class ClickThrottle {
    private static long lastClickTime;

    private static int minIntervalMillis=1000;

    public static boolean isFastClick() {
        long currentTime=System.currentTimeMillis();
        boolean isFast = currentTime-lastClickTime<=minIntervalMillis;
        // The timestamp is updated even when the click counts as fast, so a run of clicks spaced
        // under one second apart keeps returning true.
        lastClickTime=currentTime;
        return isFast;
    }
}
