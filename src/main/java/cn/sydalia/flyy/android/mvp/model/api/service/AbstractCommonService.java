/*
 * Declares the common backend's HTTP endpoints as a Retrofit interface. Each method maps to one
 * request and returns an RxJava Observable that emits the parsed BaseResponse, typed to the bean
 * the endpoint returns. Input reaches the server in three ways: @Query or @QueryMap parameters, a
 * caller-built RequestBody (this interface does not build or check its content), or a multipart
 * part. Methods whose result data is not typed use the raw BaseResponse. Every path starts with
 * '/', which Retrofit resolves against the host root, so any path segment in the base URL is
 * dropped; the captcha GET also fixes its own type query in the path.
 */
package cn.sydalia.flyy.android.mvp.model.api.service;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.AccountInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.BindStateBean;
import cn.sydalia.flyy.android.mvp.model.bean.CaptchaBean;
import cn.sydalia.flyy.android.mvp.model.bean.EditModelBean;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.model.bean.JDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.LinkCodeBean;
import cn.sydalia.flyy.android.mvp.model.bean.MeIncomeOverviewBean;
import cn.sydalia.flyy.android.mvp.model.bean.MessageLastTimeBean;
import cn.sydalia.flyy.android.mvp.model.bean.NotificationListBean;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * common Service API配置
 */
public interface AbstractCommonService {
    /**
     * 获取购物车统一商城中的平台集列表
     */
    @GET("/appConfig/myOptionData.json")
    Observable<BaseResponse<List<HomePlatDataBean.ListBean>>> getMyOptionData(@Query("t")String version);

    /**
     * 获取统一商城中的平台集列表
     */
    @GET("/appConfig/mallHomePlatformData.json")
    Observable<BaseResponse<List<HomePlatDataBean.ListBean>>> getMallHomePlatformData(@Query("t")String version);

    /**
     * 获取统一商城平台集下的tab下的瀑布流数据
     */
    @GET("/appConfig/homeWaterfallData.json")
    Observable<BaseResponse<HomePlatDataBean.HomeWaterfallData>> getHomeWaterfallData(@Query("t")String version);

    /**
     * 获取旋转验证码
     */
    @GET("/v1/captcha?type=rotate")
    Observable<BaseResponse<CaptchaBean>> getRotateCaptcha();


    /**
     * 发起短信验证
     */
    @POST("/v1/verification_code")
    Observable<BaseResponse> sendVerificationCode(@Body RequestBody requestBody);

    /**
     * 发送账户变更验证码 (same endpoint as sendVerificationCode, type "account_update")
     */
    @POST("/v1/verification_code")
    Observable<BaseResponse> checkVerifyCode(@Body RequestBody requestBody);

    /**
     * 获取验证码
     */
    @POST("/v1/captcha")
    Observable<BaseResponse<CaptchaBean>> getCaptcha(@Body RequestBody requestBody);

    /**
     * 账户和密码登录
     */
    @POST("/v1/sign_in")
    Observable<BaseResponse<UserLoginBean>> signIn(@Body RequestBody requestBody);

    /**
     * 获取用户token
     */
    @POST("/v1/user/token")
    Observable<BaseResponse<UserLoginBean>> getUserToken(@Body RequestBody requestBody);

    /**
     * 用户注销
     */
    @POST("/v1/sign_out")
    Observable<BaseResponse> logout();

    /**
     * 验证账户信息
     */
    @POST("/v1/user/account/verification")
    Observable<BaseResponse<UserLoginBean>> verifyAccount(@Body RequestBody requestBody);

    /**
     * 用户撤销微信授权
     */
    @POST("/v1/user/account/wechat_authorization/revoke")
    Observable<BaseResponse> revokeWechatAuthorization();

    /**
     * 微信授权
     */
    @POST("/v1/user/account/wechat_authorization")
    Observable<BaseResponse> authorizeWechat(@Body RequestBody requestBody);

    /**
     * 注销账户
     */
    @PUT("/v1/user/account/cancel")
    Observable<BaseResponse> cancelAccount(@Body RequestBody requestBody);

    /**
     * 更新/设置密码
     */
    @PUT("/v1/user/account/password")
    Observable<BaseResponse> updatePassword(@Body RequestBody requestBody);

    /**
     * 获取已登录用户的账户信息
     */
    @GET("/v1/user/account/profile")
    Observable<BaseResponse<UserDataBean>> getProfile();

    /**
     * 更新个人资料
     */
    @PUT("/v1/user/account/profile")
    Observable<BaseResponse> updateProfile(@Body RequestBody requestBody);

    /**
     * 获取已登录用户的通知列表
     */
    @GET("/v1/orders/notification")
    Observable<BaseResponse<NotificationListBean>> getOrderNotifications();

    /**
     * 按别名删除设备推送信息
     */
    @POST("/third/jPush/deleteByAlias")
    Observable<BaseResponse> deleteJPushAlias(@Body RequestBody requestBody);

    /**
     * 绑定设备推送信息
     */
    @POST("/third/jPush/bindJpush")
    Observable<BaseResponse> bindJPush(@Body RequestBody requestBody);


    /**
     * 查询授权状态
     */
    @GET("/v1/user/account/authorization")
    Observable<BaseResponse<BindStateBean>> getAuthorizationState();

    /**
     * 更新手机号
     */
    @POST("/v1/user/account/mobile")
    Observable<BaseResponse> bindMobile(@Body RequestBody requestBody);

    /**
     * 获取已登录用户的收益总览
     */
    @GET("/v1/user/assets/revenue/summary")
    Observable<BaseResponse<MeIncomeOverviewBean>> getRevenueSummary();

    /**
     * 获取已登录用户的积分账户总览
     */
    @GET("/v1/user/assets/point/summary")
    Observable<BaseResponse<MeIncomeOverviewBean>> getPointSummary();

    @Multipart
    @PUT("/v1/user/account/avatar")
    Observable<BaseResponse> uploadAvatar(@Part MultipartBody.Part file);

    /**
     * 解析分享文案
     */
    @POST("/v1/promotion_parse")
    Observable<BaseResponse<HomeTrunBean>> parsePromotion(@Body RequestBody requestBody);

    /**
     * 京东授权
     */
    @POST("/v1/user/User/authorizationJd")
    Observable<BaseResponse<JDLinkBean>> authorizeJd();

    /**
     * 授权拼多多
     */
    @POST("/v1/promotion_authorization")
    Observable<BaseResponse<PDDLinkBean>> authorizePromotion(@Body RequestBody requestBody);

    /**
     * 商品搜索
     */
    @GET("/v1/products/search")
    Observable<BaseResponse<ProductListBean>> searchProducts(@QueryMap Map<String, String> map);

    /**
     * 获取公告消息时间
     */
    @POST("/v1/message/getLastMessageTime")
    Observable<BaseResponse<MessageLastTimeBean>> getLastMessageTime(@Body RequestBody requestBody);

    /**
     * 分享页面二维码链接
     */
    @GET("/v1/home/linkQRcode")
    Observable<BaseResponse<String>> getLinkQrCode(@Query("link") String link);

    /**
     * POST counterpart of getLinkQrCode at a separate path: the link goes in the request body
     * instead of a query parameter, and the reply is parsed into LinkCodeBean rather than a bare
     * String.
     */
    @POST("/v1/home/getLinkQRcode")
    Observable<BaseResponse<LinkCodeBean>> createLinkQrCode(@Body RequestBody requestBody);

    /**
     * Takes its input in the request body like createLinkQrCode, but like getLinkQrCode it returns
     * its data as a plain String.
     */
    @POST("/v1/home/linkTbQRcode")
    Observable<BaseResponse<String>> createTbLinkQrCode(@Body RequestBody requestBody);

    /**
     * 商品分享
     */
    @POST("/v1/goods/goods/share")
    Observable<BaseResponse<EditModelBean>> shareGoods(@Body RequestBody requestBody);

    /**
     * 为你推荐商品列表
     */
    @GET("/v1/products/recommend")
    Observable<BaseResponse<ProductListBean>> getRecommendedProducts(@QueryMap Map<String, String> params);

    /**
     * 获取已登录用户的账户总览
     */
    @GET("/v1/user/account/summary")
    Observable<BaseResponse<AccountInfoBean>> getAccountSummary();
}
