/*
 * Models one advert record as a tree of Serializable objects. The root holds display fields, a
 * TargetParamDTO with ids plus optional InfoDataBean and ActivityPageBean data, and a list of
 * OpenPageVoListDTO images with their width and height. Every nested type implements Serializable,
 * which Java serialization requires of each object reachable from a serialized instance. None of
 * these classes declares serialVersionUID, so the runtime derives one from each class's structure,
 * and edits to fields or methods can make stored copies unreadable. The toString methods call one
 * another, so logging the root prints the whole tree.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 *     desc   : 开屏广告类
 */

public class AdvertiseBean implements Serializable {

    private String id;
    private String opName;
    /**
     * An int with no unit fixed in this class; it reads 0 until set.
     */
    private int opTime;
    /**
     * Nothing in this class ties a given targetType value to which parts of targetParam are
     * filled, so readers must null-check targetParam and its nested objects themselves.
     */
    private int targetType;
    private AdvertiseBean.TargetParamDTO targetParam;
    /**
     * An int status that reads 0 when never set, just like an explicit 0.
     */
    private int openPageStatus;
    /**
     * Each entry pairs an image URL with its wide and high values; the list itself is null until
     * set, so iterate only after a null check.
     */
    private List<AdvertiseBean.OpenPageVoListDTO> openPageVoList;

    public String getId() {
        return id;
    }

    public String getOpName() {
        return opName;
    }

    public int getOpTime() {
        return opTime;
    }

    public int getOpenPageStatus() {
        return openPageStatus;
    }

    public List<AdvertiseBean.OpenPageVoListDTO> getOpenPageVoList() {
        return openPageVoList;
    }

    public AdvertiseBean.TargetParamDTO getTargetParam() {
        return targetParam;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public void setOpTime(int opTime) {
        this.opTime = opTime;
    }

    public void setOpenPageStatus(int openPageStatus) {
        this.openPageStatus = openPageStatus;
    }

    public void setOpenPageVoList(List<AdvertiseBean.OpenPageVoListDTO> openPageVoList) {
        this.openPageVoList = openPageVoList;
    }

    public void setTargetParam(AdvertiseBean.TargetParamDTO targetParam) {
        this.targetParam = targetParam;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    /**
     * String concatenation turns null fields into the text null; targetParam and openPageVoList
     * expand through their own toString methods, which nest further into InfoDataBean and
     * ActivityPageBean.
     */
    @Override
    public String toString() {
        return "AdvertiseBean{" +
                "id='" + id + '\'' +
                ", opName='" + opName + '\'' +
                ", opTime=" + opTime +
                ", targetType=" + targetType +
                ", targetParam=" + targetParam +
                ", openPageStatus=" + openPageStatus +
                ", openPageVoList=" + openPageVoList +
                '}';
    }

    /**
     * Holds what the advert points at: a product id and type, an id, and optional embedded
     * InfoDataBean and ActivityPageBean objects. Any of these may be null, since no constructor or
     * setter enforces them.
     */
    public static class TargetParamDTO implements Serializable {

        private String productId;
        /**
         * An int here, matching ActivityPageBean.productType but not ActionInfoBean, where
         * productType is a String.
         */
        private int productType;
        private String id;
        private InfoDataBean infoData;
        /**
         * Reuses ActivityPageBean, whose explicit serialVersionUID keeps that part of the stream
         * stable even though this class's own id is computed by the runtime.
         */
        private ActivityPageBean activityPage;

        public ActivityPageBean getActivityPage() {
            return activityPage;
        }

        public String getId() {
            return id;
        }

        public InfoDataBean getInfoData() {
            return infoData;
        }

        public String getProductId() {
            return productId;
        }

        public int getProductType() {
            return productType;
        }

        public void setActivityPage(ActivityPageBean activityPage) {
            this.activityPage = activityPage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfoData(InfoDataBean infoData) {
            this.infoData = infoData;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        @Override
        public String toString() {
            // Delegates to the toString methods of infoData and activityPage, so a populated
            // activity page with many products makes this string long.
            return "TargetParamDTO{" +
                    "productId='" + productId + '\'' +
                    ", productType=" + productType +
                    ", id='" + id + '\'' +
                    ", infoData=" + infoData +
                    ", activityPage=" + activityPage +
                    '}';
        }

        /**
         * Shares most field names with ActionInfoBean, but lacks beginTimeStr and endTimeStr and
         * adds createBy, createTime, updateBy, updateTime and isDeleted. Here actionType,
         * isDeleted, actionId, productType and status are ints, so values taken from
         * ActionInfoBean's String fields must be parsed first.
         */
        public static class InfoDataBean implements Serializable {

            private String otherActionDescribe;
            private String actionUrl;
            private String description;
            private String updateTime;
            private String otherActionIntroduction;
            /**
             * Like the other int fields here, actionType reads 0 until set, so 0 cannot mark
             * "absent" unless the data never uses it.
             */
            private int actionType;
            private String createBy;
            private int isDeleted;
            private String createTime;
            private String updateBy;
            private String name;
            /**
             * Stored as an int, so it cannot hold a non-numeric id or a value above
             * Integer.MAX_VALUE (2147483647), unlike the String actionId in ActionInfoBean.
             */
            private int actionId;
            private String jdApiId;
            private String uiImage;
            /**
             * beginTime and endTime are Strings here, while ActivityPageBean keeps its times as
             * Long, so comparing the two needs a conversion.
             */
            private String beginTime;
            private String endTime;
            private String id;
            private String otherActionImage;
            private int productType;
            private int status;

            public int getActionId() {
                return actionId;
            }

            public int getActionType() {
                return actionType;
            }

            public String getActionUrl() {
                return actionUrl;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDescription() {
                return description;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getId() {
                return id;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public String getJdApiId() {
                return jdApiId;
            }

            public String getName() {
                return name;
            }

            public String getOtherActionDescribe() {
                return otherActionDescribe;
            }

            public String getOtherActionImage() {
                return otherActionImage;
            }

            public String getOtherActionIntroduction() {
                return otherActionIntroduction;
            }

            public int getProductType() {
                return productType;
            }

            public int getStatus() {
                return status;
            }

            public String getUiImage() {
                return uiImage;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setActionId(int actionId) {
                this.actionId = actionId;
            }

            public void setActionType(int actionType) {
                this.actionType = actionType;
            }

            public void setActionUrl(String actionUrl) {
                this.actionUrl = actionUrl;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setJdApiId(String jdApiId) {
                this.jdApiId = jdApiId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOtherActionDescribe(String otherActionDescribe) {
                this.otherActionDescribe = otherActionDescribe;
            }

            public void setOtherActionImage(String otherActionImage) {
                this.otherActionImage = otherActionImage;
            }

            public void setOtherActionIntroduction(String otherActionIntroduction) {
                this.otherActionIntroduction = otherActionIntroduction;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUiImage(String uiImage) {
                this.uiImage = uiImage;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            @Override
            public String toString() {
                // Prints all twenty fields in declaration order, with string values in quotes and
                // ints bare; null strings appear as 'null' inside the quotes.
                return "InfoDataBean{" +
                        "otherActionDescribe='" + otherActionDescribe + '\'' +
                        ", actionUrl='" + actionUrl + '\'' +
                        ", description='" + description + '\'' +
                        ", updateTime='" + updateTime + '\'' +
                        ", otherActionIntroduction='" + otherActionIntroduction + '\'' +
                        ", actionType=" + actionType +
                        ", createBy='" + createBy + '\'' +
                        ", isDeleted=" + isDeleted +
                        ", createTime='" + createTime + '\'' +
                        ", updateBy='" + updateBy + '\'' +
                        ", name='" + name + '\'' +
                        ", actionId=" + actionId +
                        ", jdApiId='" + jdApiId + '\'' +
                        ", uiImage='" + uiImage + '\'' +
                        ", beginTime='" + beginTime + '\'' +
                        ", endTime='" + endTime + '\'' +
                        ", id='" + id + '\'' +
                        ", otherActionImage='" + otherActionImage + '\'' +
                        ", productType=" + productType +
                        ", status=" + status +
                        '}';
            }
        }
    }

    /**
     * One image entry: a URL plus int wide and high values that read 0 until set. A caller
     * computing wide / high must guard against zero, because for example wide 1080 with high 0
     * throws ArithmeticException in integer division.
     */
    public static class OpenPageVoListDTO implements Serializable {

        private int wide;
        private int high;
        private String imgUrl;

        public int getHigh() {
            return high;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getWide() {
            return wide;
        }

        public void setHigh(int high) {
            this.high = high;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setWide(int wide) {
            this.wide = wide;
        }

        @Override
        public String toString() {
            // Prints both dimensions and the URL; a null imgUrl appears as 'null' inside the
            // quotes.
            return "OpenPageVoListDTO{" +
                    "wide=" + wide +
                    ", high=" + high +
                    ", imgUrl='" + imgUrl + '\'' +
                    '}';
        }
    }
}
