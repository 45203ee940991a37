package cn.sydalia.flyy.android.app.utils;

import java.util.Random;

/**
 * Random strings for file names.
 */
public class RandomUtils {
    private static final Random RANDOM = new Random();

    /** type 1: digits only; otherwise letters and digits. */
    public static String randomString(int length, int type) {
        // Letters are lowercase only. A length of 0 gives "", and a negative length throws from
        // StringBuilder. For example, randomString(6, 1) could give "402913".
        String chars = type == 1 ? "0123456789" : "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
