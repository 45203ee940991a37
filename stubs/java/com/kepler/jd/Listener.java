// Stand-in for JD Kepler (com.kepler.jd.Listener): result callbacks.
package com.kepler.jd;

public interface Listener {
    interface OpenAppAction {
        void onStatus(int status, String msg);
    }
}
