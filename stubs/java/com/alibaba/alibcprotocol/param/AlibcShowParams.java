// Stand-in for Alibaba trade SDK (com.alibaba.alibcprotocol.param.AlibcShowParams): how to show a trade page.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    private OpenType openType;
    private String backUrl;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
