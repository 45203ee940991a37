// Stand-in for youth banner 1.4 (com.youth.banner.listener.OnBannerClickListener). The stand-in Banner reports a
// page click through c(pages, position).
package com.youth.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void a(List list, int position);

    void b(List list, int position, int id);

    void c(List list, int position);
}
