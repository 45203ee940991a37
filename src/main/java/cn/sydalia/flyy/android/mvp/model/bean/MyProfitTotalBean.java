/*
 * Summarizes profit across platforms: three totals held as strings and a list of PlatformListDTO
 * rows. Each row carries its own order count, amounts and int platform type. Both classes only
 * hold fields behind getters and setters. Their toString methods print every field, so the whole
 * summary, nested rows included, can be logged as one line.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class MyProfitTotalBean {
    /**
     * Null until set, in which case toString prints platformList=null. A non-null list is printed
     * through the list's own toString, which calls PlatformListDTO.toString for each row.
     */
    private List<PlatformListDTO> platformList;
    private String preTotalAmount;
    private String totalOrderAmount;
    private String totalOrderNum;

    public List<PlatformListDTO> getPlatformList() {
        return platformList;
    }

    public String getPreTotalAmount() {
        return preTotalAmount;
    }

    public String getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public String getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setPlatformList(List<PlatformListDTO> platformList) {
        this.platformList = platformList;
    }

    public void setPreTotalAmount(String preTotalAmount) {
        this.preTotalAmount = preTotalAmount;
    }

    public void setTotalOrderAmount(String totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public void setTotalOrderNum(String totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    /**
     * Fields print in the order totalOrderNum, totalOrderAmount, preTotalAmount, platformList, not
     * in declaration order. String fields are quoted and the list is not. With totalOrderNum set
     * to "3", the output begins MyProfitTotalBean{totalOrderNum='3'. An unset string prints as
     * 'null', because concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "MyProfitTotalBean{" +
                "totalOrderNum='" + totalOrderNum + '\'' +
                ", totalOrderAmount='" + totalOrderAmount + '\'' +
                ", preTotalAmount='" + preTotalAmount + '\'' +
                ", platformList=" + platformList +
                '}';
    }

    /**
     * One row per platform. platformType is an int code and every amount or count is a string.
     * Nothing in this class sums the rows, so the parent's totals are not checked against them.
     */
    public static class PlatformListDTO {
        private String amount;
        private String jlAmount;
        private String orderAmount;
        private String orderNum;
        private String platformName;
        private int platformType;
        private String preAmount;
        private String tgAmount;

        public String getAmount() {
            return amount;
        }

        public String getJlAmount() {
            return jlAmount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getPlatformName() {
            return platformName;
        }

        public int getPlatformType() {
            return platformType;
        }

        public String getPreAmount() {
            return preAmount;
        }

        public String getTgAmount() {
            return tgAmount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setJlAmount(String jlAmount) {
            this.jlAmount = jlAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public void setPreAmount(String preAmount) {
            this.preAmount = preAmount;
        }

        public void setTgAmount(String tgAmount) {
            this.tgAmount = tgAmount;
        }

        /**
         * platformName prints first and platformType prints unquoted as a number. A row with type
         * 2 and nothing else set gives platformName='null', platformType=2, followed by 'null' for
         * each remaining string.
         */
        @Override
        public String toString() {
            return "PlatformListDTO{" +
                    "platformName='" + platformName + '\'' +
                    ", platformType=" + platformType +
                    ", orderNum='" + orderNum + '\'' +
                    ", orderAmount='" + orderAmount + '\'' +
                    ", preAmount='" + preAmount + '\'' +
                    ", tgAmount='" + tgAmount + '\'' +
                    ", jlAmount='" + jlAmount + '\'' +
                    ", amount='" + amount + '\'' +
                    '}';
        }
    }
}
