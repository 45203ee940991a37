/*
 * Holds available, total and pending amounts as Strings, plus a nested Point with one
 * availablePoint String. No amount is computed from another.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class MeIncomeOverviewBean {
    /**
     * totalAmount is not checked against availableAmount plus pendingAmount; each is stored as
     * given.
     */
    private String availableAmount;
    private String totalAmount;
    private String pendingAmount;
    private Point point;

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getPendingAmount() {
        return pendingAmount;
    }

    public Point getPoint() {
        return point;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setPendingAmount(String pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Point is an inner, non-static class, so creating one directly needs an enclosing instance,
     * as in overview.new Point().
     */
    public class Point {
        private String availablePoint;

        public String getAvailablePoint() {
            return availablePoint;
        }

        public void setAvailablePoint(String availablePoint) {
            this.availablePoint = availablePoint;
        }
    }
}
