// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle): how the footer moves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The footer slides in at the bottom of the content. */
    Translate
}
