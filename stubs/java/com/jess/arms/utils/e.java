// Stand-in for MVPArms (com.jess.arms): short-named Preconditions; a = checkNotNull.
package com.jess.arms.utils;

public final class e {
    private e() {
    }

    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
