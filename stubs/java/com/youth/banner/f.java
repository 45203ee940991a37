// Stand-in for youth banner 1.4 (com.youth.banner.f): page transition kinds; a = the plain sliding transition.
package com.youth.banner;

public enum f {
    a
}
