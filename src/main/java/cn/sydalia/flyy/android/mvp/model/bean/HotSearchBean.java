/*
 * Serializable record of one hot-search entry. Theme, words, label, picture, description, hot
 * value, rank and web address are strings, and jumpToPage is an int. Accessors pass values through
 * untouched, and toString prints all nine fields in declaration order.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class HotSearchBean implements Serializable {

    /**
     * Pinned stream version; keep it when adding fields so stored entries still deserialize.
     */
    private static final long serialVersionUID = -7462444215919693169L;

    private String theme;
    private String words;
    private String label;
    private String pic;
    private String wordDesc;
    /**
     * hotValue and rankNum are strings, so any numeric sort or comparison must parse them first; a
     * plain string compare puts "10" before "9".
     */
    private String hotValue;
    private String rankNum;
    private String weburl;
    /**
     * The only int field; it reads 0 when never set, with no range check here.
     */
    private int jumpToPage;

    public String getHotValue() {
        return hotValue;
    }

    public int getJumpToPage() {
        return jumpToPage;
    }

    public String getLabel() {
        return label;
    }

    public String getPic() {
        return pic;
    }

    public String getRankNum() {
        return rankNum;
    }

    public String getTheme() {
        return theme;
    }

    public String getWeburl() {
        return weburl;
    }

    public String getWordDesc() {
        return wordDesc;
    }

    public String getWords() {
        return words;
    }


    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
    }

    public void setJumpToPage(int jumpToPage) {
        this.jumpToPage = jumpToPage;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRankNum(String rankNum) {
        this.rankNum = rankNum;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public void setWordDesc(String wordDesc) {
        this.wordDesc = wordDesc;
    }

    public void setWords(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return "HotSearchBean{" +
                "theme='" + theme + '\'' +
                ", words='" + words + '\'' +
                ", label='" + label + '\'' +
                ", pic='" + pic + '\'' +
                ", wordDesc='" + wordDesc + '\'' +
                ", hotValue='" + hotValue + '\'' +
                ", rankNum='" + rankNum + '\'' +
                ", weburl='" + weburl + '\'' +
                ", jumpToPage=" + jumpToPage +
                '}';
    }
}
