package cn.sydalia.flyy.android.app.wight;

/**
 * Confirm callback of DialogManager.showCommonDialog. Callers override either name.
 */
public interface DialogOnClickListener {
    /**
     * Callers invoke onConfirmClick; it forwards to onConfirm, so overriding onConfirmClick
     * bypasses onConfirm.
     */
    default void onConfirm() {
    }

    default void onConfirmClick() {
        onConfirm();
    }
}
