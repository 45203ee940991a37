/*
 * Pairs the cd and tittle strings with plain getters and setters, and performs no checks.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class tabBean {
    private String cd;
    private String tittle;

    public String getCd() {
        return cd;
    }

    public String getTittle() {
        return tittle;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }
}
