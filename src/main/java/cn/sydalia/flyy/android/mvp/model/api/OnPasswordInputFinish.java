/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package cn.sydalia.flyy.android.mvp.model.api;

public interface OnPasswordInputFinish {
}
