// Stand-in for Alibaba trade SDK (com.alibaba.alibcprotocol.param.AlibcTaokeParams): affiliate ids of a trade page.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    private final String pid, unionId, subPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}
