// Stand-in for Alibaba trade SDK (com.alibaba.alibcprotocol.param.OpenType): how a trade page opens.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native
}
