// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.impl.b_2): the boundary decider under its short name.
package com.scwang.smartrefresh.layout.impl;

public class b_2 extends ScrollBoundaryDeciderAdapter {
}
