package cn.sydalia.flyy.android.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

/**
 * Same binding as RxLifecycleTransformers.bindToLifecycle, under the name some presenters use.
 */
public class RxUtils {
    /**
     * This is an alias with identical behaviour; make changes in RxLifecycleTransformers.
     */
    public static <T> ObservableTransformer<T, T> bindLifecycle(IView view) {
        return RxLifecycleTransformers.bindToLifecycle(view);
    }
}
