/*
 * Converts between a fling velocity and the distance it travels, using a logarithmic spline
 * deceleration model scaled by the system scroll friction and the screen density. getFlingDistance
 * maps a velocity to a distance, and getVelocityFromDistance runs the same formula backwards
 * through getSplineVelocity. Each call reads the display metrics again, so results follow the
 * density of the context passed in.
 */
package cn.sydalia.flyy.android.app.utils;

import android.content.Context;
import android.view.ViewConfiguration;

public class FlingPhysics {
    private static float sScrollFriction = ViewConfiguration.getScrollFriction();
    private static float sDecelerationRate = (float) (Math.log(0.78) / Math.log(0.9));

    public static double getFlingDistance(Context context, int velocity) {
        double splineDeceleration = getSplineDeceleration(context, velocity);
        double decelMinusOne = sDecelerationRate - 1.0;
        // With l the log term from getSplineDeceleration, distance = friction * coefficient *
        // exp(rate / (rate - 1) * l). The sign of the velocity is dropped earlier by Math.abs.
        return sScrollFriction * getPhysicalCoefficient(context) * Math.exp(sDecelerationRate / decelMinusOne * splineDeceleration);
    }

    private static double getPhysicalCoefficient(Context context) {
        return context.getResources().getDisplayMetrics().density * 160.0f * 386.0878f * 0.84f;
    }

    private static double getSplineDeceleration(Context context, int velocity) {
        return Math.log((Math.abs(velocity) * 0.35f) / (sScrollFriction * getPhysicalCoefficient(context)));
    }

    // 由滑动距离反推速度的对数项
    private static double getSplineVelocity(Context context, double distance) {
        double decelMinusOne = sDecelerationRate - 1.0;
        // Solves the distance formula for the log term: l = (rate - 1) / rate * log(distance /
        // (friction * coefficient)).
        return decelMinusOne * Math.log(distance / (sScrollFriction * getPhysicalCoefficient(context))) / sDecelerationRate;
    }

    // 根据滑动距离计算所需的初速度
    public static int getVelocityFromDistance(Context context, double xDistance) {
        // exp(l) equals velocity * 0.35 / (friction * coefficient), so multiplying back and
        // dividing by 0.35 recovers the velocity. A distance from getFlingDistance therefore maps
        // back to roughly the same speed, truncated to an int and made positive.
        double xVelocityDouble = Math.exp(getSplineVelocity(context, xDistance)) * sScrollFriction * getPhysicalCoefficient(context) / 0.35f;
        return Math.abs((int) xVelocityDouble);
    }

}
