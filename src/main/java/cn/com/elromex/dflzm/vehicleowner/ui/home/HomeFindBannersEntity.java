/*
 * Gson mapping for a banner-list response: a top-level code, a token and a list of banner records,
 * with each field bound to the JSON key named in its SerializedName annotation.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeFindBannersEntity {
    @SerializedName("code")
    public Integer code;
    /**
     * Gson leaves this null when the key is absent, so check it before iterating.
     */
    @SerializedName("data")
    public List<DataDTO> data;
    @SerializedName("token")
    public Object token;

    /**
     * Static nested so Gson can build it without an outer instance.
     */
    public static class DataDTO {
        @SerializedName("bannerImage")
        public String bannerImage;
        @SerializedName("bannerLinks")
        public String bannerLinks;
        @SerializedName("bannerName")
        public String bannerName;
        /**
         * Boxed Integer and Boolean types let a missing or null value stay null instead of
         * becoming zero or false.
         */
        @SerializedName("bannerOrder")
        public Integer bannerOrder;
        /**
         * Object fields take whatever JSON arrives, so Gson may fill them with maps, lists,
         * strings, numbers or booleans.
         */
        @SerializedName("clickCount")
        public Object clickCount;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("createUserNo")
        public String createUserNo;
        @SerializedName("enabled")
        public Boolean enabled;
        @SerializedName("id")
        public String id;
        @SerializedName("imageContent")
        public Object imageContent;
        @SerializedName("imageType")
        public Object imageType;
        @SerializedName("orgSequence")
        public String orgSequence;
        @SerializedName("positionType")
        public String positionType;
        @SerializedName("status")
        public Integer status;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("updateUserNo")
        public Object updateUserNo;
        @SerializedName("version")
        public Integer version;
    }
}
