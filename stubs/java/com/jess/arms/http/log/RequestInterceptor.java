// Stand-in for MVPArms (com.jess.arms): HTTP log level setting. The app only turns logging off
// (Level.NONE), so no logging interceptor is installed.
package com.jess.arms.http.log;

public final class RequestInterceptor {
    private RequestInterceptor() {
    }

    public enum Level {
        /**
         * Only NONE here; MVPArms also has REQUEST, RESPONSE and ALL.
         */
        NONE
    }
}
