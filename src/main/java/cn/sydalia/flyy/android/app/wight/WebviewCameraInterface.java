package cn.sydalia.flyy.android.app.wight;

/**
 * The web page's native actions, as JsBridgeHandler hands them over. Each receives the page's raw
 * JSON (or plain value) unparsed; the implementation decides what it means.
 */
public interface WebviewCameraInterface {
    void tbAuth(String jsonParams);

    /**
     * Receives the page's plain value, not JSON; parsing it is left to the implementation.
     */
    void setTitleHeight(String height);

    void pddAuth(String jsonParams);

    void saveImage(String jsonParams);

    /**
     * Takes nothing from the page.
     */
    void reserved();

    void openJd(String jsonParams);

    void openDeeplink(String jsonParams);

    void share(String jsonParams);

    void copyText(String jsonParams);

    void closePage(String jsonParams);

    void setNavBarHidden(String jsonParams);

    void toDetail(String jsonParams);

    void requireLogin(String jsonParams);

    void openWechat(String jsonParams);

    void openWph(String jsonParams);

    void openSetting(String jsonParams);

    void openSchema(String jsonParams);

    void openTaobao(String jsonParams);

    void openWebPage(String jsonParams);

    /**
     * Likewise takes no page data.
     */
    void jsCallback();

    void openTakeAway(String jsonParams);
}
