/*
 * Gson model of the popular-events response: a status code, a token, and data holding one page of
 * events plus the paging details around it. Each field is filled from its @SerializedName key, so
 * a Java field can be renamed freely as long as the key string stays the same. ServiceFragment
 * reads coverImg, popularUrl and title from each ContentDTO to build its banner.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopularEventsEntity {

    /**
     * All fields are boxed types, so a key missing from the JSON leaves the field null rather than
     * 0 or false.
     */
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public DataDTO data;
    /**
     * Typed Object, so Gson stores whatever the JSON holds here, such as a string, a map or null.
     */
    @SerializedName("token")
    public Object token;

    /**
     * Page wrapper: content holds the events, and the other fields describe the page's position,
     * size and sorting.
     */
    public static class DataDTO {

        @SerializedName("empty")
        public Boolean empty;
        @SerializedName("first")
        public Boolean first;
        @SerializedName("last")
        public Boolean last;
        @SerializedName("number")
        public Integer number;
        @SerializedName("numberOfElements")
        public Integer numberOfElements;
        @SerializedName("pageable")
        public PageableDTO pageable;
        @SerializedName("size")
        public Integer size;
        /**
         * This sort field uses DataDTO.SortDTO, the class declared directly in DataDTO.
         */
        @SerializedName("sort")
        public SortDTO sort;
        @SerializedName("totalElements")
        public Integer totalElements;
        @SerializedName("totalPages")
        public Integer totalPages;
        /**
         * Each element is one event; the list is null if the key is absent from the JSON.
         */
        @SerializedName("content")
        public List<ContentDTO> content;

        /**
         * Paging position, holding offset, page number and size, the paged and unpaged flags, and
         * its own sort.
         */
        public static class PageableDTO {

            @SerializedName("offset")
            public Integer offset;
            @SerializedName("pageNumber")
            public Integer pageNumber;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("paged")
            public Boolean paged;
            /**
             * Inside PageableDTO this type name resolves to PageableDTO.SortDTO, the nearer nested
             * class, not to DataDTO.SortDTO, even though both have the same three fields.
             */
            @SerializedName("sort")
            public SortDTO sort;
            @SerializedName("unpaged")
            public Boolean unpaged;

            /**
             * Has the same three flags as DataDTO.SortDTO, but the two are distinct Java types and
             * cannot be assigned to each other.
             */
            public static class SortDTO {

                @SerializedName("empty")
                public Boolean empty;
                @SerializedName("sorted")
                public Boolean sorted;
                @SerializedName("unsorted")
                public Boolean unsorted;
            }
        }

        public static class SortDTO {

            @SerializedName("empty")
            public Boolean empty;
            @SerializedName("sorted")
            public Boolean sorted;
            @SerializedName("unsorted")
            public Boolean unsorted;
        }

        /**
         * One event. Many nested entity and collection fields are typed Object, so Gson fills them
         * with its generic maps, lists, numbers or null rather than typed objects, and code
         * reading them must cast.
         */
        public static class ContentDTO {

            /**
             * A JSON array here arrives as a List of maps because the field is typed Object.
             */
            @SerializedName("appEventsMemberEntityList")
            public Object appEventsMemberEntityList;
            @SerializedName("appCarMasterVipView")
            public Object appCarMasterVipView;
            @SerializedName("awardType")
            public String awardType;
            /**
             * Events whose coverImg is empty are left out of the service banner.
             */
            @SerializedName("coverImg")
            public String coverImg;
            @SerializedName("appAccountEntity")
            public Object appAccountEntity;
            @SerializedName("author")
            public String author;
            @SerializedName("commentNumber")
            public Integer commentNumber;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("createTimeBegin")
            public Object createTimeBegin;
            @SerializedName("createTimeEnd")
            public Object createTimeEnd;
            @SerializedName("createUserNo")
            public String createUserNo;
            @SerializedName("eventDateBegin")
            public String eventDateBegin;
            @SerializedName("eventDateEnd")
            public String eventDateEnd;
            @SerializedName("enabled")
            public Boolean enabled;
            @SerializedName("eventTarget")
            public Integer eventTarget;
            @SerializedName("id")
            public String id;
            @SerializedName("collection")
            public Integer collection;
            @SerializedName("isPopular")
            public Boolean isPopular;
            /**
             * isPopular and isTOP are Boolean, so JSON true or false maps directly, and an absent
             * key gives null.
             */
            @SerializedName("isTOP")
            public Boolean isTOP;
            @SerializedName("openId")
            public Object openId;
            @SerializedName("popularTest")
            public Object popularTest;
            /**
             * Used as the banner link: it must start with "http", and an openid query parameter is
             * appended before it is opened.
             */
            @SerializedName("popularUrl")
            public String popularUrl;
            @SerializedName("showTag")
            public String showTag;
            @SerializedName("status")
            public Integer status;
            /**
             * Passed as the web view title when a banner item is opened.
             */
            @SerializedName("title")
            public String title;
            @SerializedName("topTest")
            public Object topTest;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("updateUserNo")
            public Object updateUserNo;
            @SerializedName("version")
            public Integer version;
            @SerializedName("viewNum")
            public Integer viewNum;
            @SerializedName("couponEntity")
            public Object couponEntity;
            @SerializedName("headImg")
            public String headImg;
            @SerializedName("eventContent")
            public String eventContent;
            @SerializedName("shareTarget")
            public Integer shareTarget;
            @SerializedName("appCarMasterVipEntity")
            public Object appCarMasterVipEntity;
            /**
             * numOfParticipants is typed Object, so a JSON number here becomes a Double rather
             * than an Integer.
             */
            @SerializedName("numOfParticipants")
            public Object numOfParticipants;
            @SerializedName("signOpenid")
            public Object signOpenid;
            @SerializedName("eventTargetName")
            public Object eventTargetName;
            @SerializedName("shareRules")
            public Object shareRules;
            @SerializedName("imageType")
            public Object imageType;
            @SerializedName("eventType")
            public String eventType;
            @SerializedName("vipTypeName")
            public Object vipTypeName;
            @SerializedName("imageTypeBg")
            public Object imageTypeBg;
            @SerializedName("likeBest")
            public Integer likeBest;
            @SerializedName("eventsPrizeConfigEntities")
            public Object eventsPrizeConfigEntities;
            @SerializedName("eventsGiftEntity")
            public Object eventsGiftEntity;
            @SerializedName("isRecommend")
            public Object isRecommend;
            @SerializedName("netCode")
            public Object netCode;
            @SerializedName("imageTest")
            public Object imageTest;
            @SerializedName("eventsQuesConfigEntities")
            public Object eventsQuesConfigEntities;
            @SerializedName("drawType")
            public Object drawType;
            @SerializedName("eventsAwardConfigEntity")
            public Object eventsAwardConfigEntity;
            @SerializedName("imageTestBg")
            public Object imageTestBg;
            @SerializedName("eventName")
            public Object eventName;
            @SerializedName("orgSequence")
            public String orgSequence;
            @SerializedName("shareImg")
            public String shareImg;
            @SerializedName("eventLinks")
            public Object eventLinks;
            @SerializedName("imageContentBg")
            public Object imageContentBg;
            @SerializedName("numOfShare")
            public Object numOfShare;
            @SerializedName("eventsDetailFormNum")
            public Object eventsDetailFormNum;
            @SerializedName("eventsDetailFormEntity")
            public Object eventsDetailFormEntity;
            @SerializedName("recommendTest")
            public Object recommendTest;
            /**
             * publishTime is a Long, so it holds a JSON number, unlike the time fields above,
             * which are strings.
             */
            @SerializedName("publishTime")
            public Long publishTime;
            @SerializedName("eventsIntegralEntity")
            public Object eventsIntegralEntity;
            @SerializedName("scanCodeConfigEntity")
            public Object scanCodeConfigEntity;
            @SerializedName("serviceStationNetEntityList")
            public Object serviceStationNetEntityList;
            @SerializedName("imageContent")
            public Object imageContent;
            @SerializedName("eventsFormConfigEntities")
            public Object eventsFormConfigEntities;
            @SerializedName("ranking")
            public Object ranking;
            @SerializedName("eventsFranchiserEntities")
            public Object eventsFranchiserEntities;
            @SerializedName("eventsDetailFormEntities")
            public Object eventsDetailFormEntities;
            @SerializedName("dealerCode")
            public Object dealerCode;
            @SerializedName("eventsDetailQuestnEntities")
            public Object eventsDetailQuestnEntities;
            @SerializedName("vipType")
            public Object vipType;
            /**
             * dealerVoList, like the other Object fields, keeps its raw Gson form and is not
             * converted further here.
             */
            @SerializedName("dealerVoList")
            public Object dealerVoList;
        }
    }
}
