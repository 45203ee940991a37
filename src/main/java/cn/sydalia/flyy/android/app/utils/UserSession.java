/*
 * Keeps the logged-in user's tokens and profile in three places: string keys in CacheManager, the
 * whole user bean in SharedPrefsHelper, and fields on the GlobalUserInfoBean singleton. Login
 * state is read from the Authorization key alone: isLoggedIn treats an empty value as logged out,
 * which is why the clear methods write empty strings instead of removing keys. The save and clear
 * methods use the same key names, so a key added to one must be added to the other.
 */
package cn.sydalia.flyy.android.app.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.mvp.model.bean.GlobalUserInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.ui.activity.UserLoginActivity;

public class UserSession {

    public static void clearRefreshToken() {
        CacheManager.getInstance().put("RefreshToken", "");

    }

    public static void clearAuthorization() {
        CacheManager.getInstance().put("Authorization", "");

    }

    public static void clearUserInfo() {
        SharedPrefsHelper.remove("userInfo");
        CacheManager.getInstance().put("avatar", "");
        CacheManager.getInstance().put("invCode", "");
        CacheManager.getInstance().put("phone", "");
        CacheManager.getInstance().put("real_name", "");
        CacheManager.getInstance().put("user_id", "");
        // Within this class only clearUserInfo calls commit; the token clears and all the save
        // methods just call put.
        CacheManager.getInstance().commit();
    }

    public static void gotoLogin(Context context) {

        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, UserLoginActivity.class));
    }

    public static boolean isLoggedIn() {
        // Only the Authorization key counts; a stored refresh token or profile without it still
        // reads as logged out.
        return !TextUtils.isEmpty(CacheManager.getInstance().get("Authorization"));
    }

    /**
     * 跳转到登录页面
     */
    public static void requireLogin(Context context, BaseCommonPresenter presenter) {
        // The presenter is not used; this only guards against a null context and opens the login
        // screen.
        if (context == null) {
            return;
        }
        gotoLogin(context);
    }

    public static void saveRefreshToken(String refreshToken) {
        CacheManager.getInstance().put("RefreshToken", refreshToken);
        // The refresh token and the authorization token both go into the same token field on
        // GlobalUserInfoBean, so whichever is saved last is the one it holds.
        GlobalUserInfoBean.getInstance().setToken(refreshToken);

    }

    public static void saveAuthorization(String authorization) {
        CacheManager.getInstance().put("Authorization", authorization);
        GlobalUserInfoBean.getInstance().setToken(authorization);
    }

    public static void saveUserInfo(UserDataBean userEntity) {
        // The whole bean is stored under userInfo and each field again under its own cache key;
        // clearUserInfo removes both by these same keys.
        SharedPrefsHelper.put("userInfo", userEntity);

        CacheManager.getInstance().put("avatar", userEntity.getAvatar());
        CacheManager.getInstance().put("invCode", userEntity.getInviteCode());
        CacheManager.getInstance().put("phone", userEntity.getMobile());
        CacheManager.getInstance().put("real_name", userEntity.getName());
        CacheManager.getInstance().put("user_id", userEntity.getId());

        // The in-memory singleton is updated too, so code reading GlobalUserInfoBean sees the new
        // profile without going back to the cache.
        GlobalUserInfoBean.getInstance().setAvatar(userEntity.getAvatar());
        GlobalUserInfoBean.getInstance().setInvCode(userEntity.getInviteCode());
        GlobalUserInfoBean.getInstance().setRealName(userEntity.getName());
        GlobalUserInfoBean.getInstance().setPhone(userEntity.getMobile());
        GlobalUserInfoBean.getInstance().setUserId(userEntity.getId());

    }
}
