// Stand-in for AgentWeb (com.just.agentweb.DefaultWebClient): only its option for links to other apps is used.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
