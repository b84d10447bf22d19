/*
 * Gson model for a paged list of headline articles: the top level carries a status code, a token
 * and a data page, and the page's content list holds the articles, each with nested message blocks
 * and like records. Each field is public and bound to its JSON key through @SerializedName, so
 * renaming a Java field is harmless but changing an annotation string changes what is read.
 * Numbers and flags are boxed types, so a key missing from the JSON leaves null, and auto-unboxing
 * that null throws NullPointerException. Fields typed Object or List<?> receive whatever Gson
 * builds for untyped JSON: maps for objects, lists for arrays, Double for numbers.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OwnerHeadlinesEntity {

    /**
     * Response status code exactly as sent; it is null when the key is absent.
     */
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public DataDTO data;
    /**
     * Typed Object, so a JSON string arrives as String, a JSON object as a map, and JSON null as
     * null.
     */
    @SerializedName("token")
    public Object token;

    /**
     * One page of results: content holds the page's items, and the remaining fields describe where
     * the page sits in the full result.
     */
    public static class DataDTO {

        /**
         * empty, first and last are reported flags, so a caller can stop paging without computing
         * from the counters.
         */
        @SerializedName("empty")
        public Boolean empty;
        @SerializedName("first")
        public Boolean first;
        @SerializedName("last")
        public Boolean last;
        /**
         * Page index as reported; read it with totalPages to tell whether more pages remain.
         */
        @SerializedName("number")
        public Integer number;
        /**
         * Item count as reported by the server; content.size() is the count of what was actually
         * parsed.
         */
        @SerializedName("numberOfElements")
        public Integer numberOfElements;
        /**
         * Echo of the paging request, typed with the nested PageableDTO.
         */
        @SerializedName("pageable")
        public PageableDTO pageable;
        @SerializedName("size")
        public Integer size;
        @SerializedName("sort")
        public SortDTO sort;
        /**
         * totalElements and totalPages cover the whole result, not just this page.
         */
        @SerializedName("totalElements")
        public Integer totalElements;
        @SerializedName("totalPages")
        public Integer totalPages;
        /**
         * Declared element type ContentDTO makes Gson build one ContentDTO per JSON object in the
         * array; a missing key leaves the list null rather than empty.
         */
        @SerializedName("content")
        public List<ContentDTO> content;

        /**
         * Paging request parameters as the server echoes them: offset, page number and page size.
         */
        public static class PageableDTO {

            @SerializedName("offset")
            public Integer offset;
            @SerializedName("pageNumber")
            public Integer pageNumber;
            @SerializedName("pageSize")
            public Integer pageSize;
            /**
             * paged and unpaged arrive as two separate keys, so each is read on its own and
             * neither is derived from the other.
             */
            @SerializedName("paged")
            public Boolean paged;
            @SerializedName("sort")
            public SortDTO sort;
            @SerializedName("unpaged")
            public Boolean unpaged;

            /**
             * A distinct class from DataDTO.SortDTO with the same three keys; Gson picks the class
             * from each field's declared type, so pageable.sort becomes this one and data.sort
             * becomes the other.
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

        /**
         * Sort flags for the page itself, filled from data.sort.
         */
        public static class SortDTO {

            @SerializedName("empty")
            public Boolean empty;
            @SerializedName("sorted")
            public Boolean sorted;
            @SerializedName("unsorted")
            public Boolean unsorted;
        }

        /**
         * One headline article with its author, counters, flags and nested lists.
         */
        public static class ContentDTO {

            /**
             * Kept as Object, so any JSON value here is accepted without binding to a type.
             */
            @SerializedName("appCarMasterVipEntity")
            public Object appCarMasterVipEntity;
            /**
             * List<?> gives an ArrayList of untyped values, so an element that is a JSON object
             * becomes a map rather than a model class.
             */
            @SerializedName("appNewCommentEntityList")
            public List<?> appNewCommentEntityList;
            /**
             * A separate JSON key from appNewMessagesEntities below; only that one is bound to
             * AppNewMessagesEntitiesDTO.
             */
            @SerializedName("appNewMessagesEntityList")
            public Object appNewMessagesEntityList;
            @SerializedName("appNewsCommentEntities")
            public Object appNewsCommentEntities;
            @SerializedName("auditVideoStatus")
            public Boolean auditVideoStatus;
            @SerializedName("author")
            public String author;
            @SerializedName("classifyId")
            public String classifyId;
            @SerializedName("classifyName")
            public String classifyName;
            @SerializedName("collection")
            public Integer collection;
            @SerializedName("commentNumber")
            public Integer commentNumber;
            @SerializedName("commentShowRow")
            public Integer commentShowRow;
            /**
             * Times stay as raw strings; nothing here parses them into dates.
             */
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("createTimeBegin")
            public Object createTimeBegin;
            @SerializedName("createTimeEnd")
            public Object createTimeEnd;
            @SerializedName("createUserId")
            public Object createUserId;
            @SerializedName("createUserNo")
            public String createUserNo;
            @SerializedName("enabled")
            public Boolean enabled;
            /**
             * Also a plain string, taken from its own key and not computed from createTime.
             */
            @SerializedName("formatTime")
            public String formatTime;
            @SerializedName("headImg")
            public String headImg;
            @SerializedName("id")
            public String id;
            /**
             * The Java name matches the JSON key isLike, so Gson binds it directly.
             */
            @SerializedName("isLike")
            public Boolean isLike;
            @SerializedName("likeBest")
            public Integer likeBest;
            @SerializedName("loginUserOpenid")
            public Object loginUserOpenid;
            @SerializedName("officialTag")
            public Integer officialTag;
            @SerializedName("openid")
            public Object openid;
            @SerializedName("orgSequence")
            public String orgSequence;
            @SerializedName("ownerLabel")
            public String ownerLabel;
            @SerializedName("priority")
            public Integer priority;
            @SerializedName("recommend")
            public Boolean recommend;
            @SerializedName("recommendTest")
            public Object recommendTest;
            @SerializedName("showTag")
            public String showTag;
            @SerializedName("title")
            public String title;
            @SerializedName("top")
            public Boolean top;
            @SerializedName("topTest")
            public Object topTest;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("updateUserNo")
            public Object updateUserNo;
            @SerializedName("version")
            public Integer version;
            @SerializedName("video")
            public Boolean video;
            @SerializedName("viewNum")
            public Integer viewNum;
            /**
             * Typed list, so each JSON object in the array becomes an AppNewMessagesEntitiesDTO.
             */
            @SerializedName("appNewMessagesEntities")
            public List<AppNewMessagesEntitiesDTO> appNewMessagesEntities;
            @SerializedName("appNewsLikeEntities")
            public List<AppNewsLikeEntitiesDTO> appNewsLikeEntities;

            /**
             * One like record for the article; several keys are typed Object and so accept null or
             * any JSON type.
             */
            public static class AppNewsLikeEntitiesDTO {

                @SerializedName("appNewsEntity")
                public Object appNewsEntity;
                @SerializedName("author")
                public String author;
                @SerializedName("createTime")
                public String createTime;
                @SerializedName("createUserNo")
                public Object createUserNo;
                @SerializedName("enabled")
                public Boolean enabled;
                @SerializedName("eventId")
                public Object eventId;
                @SerializedName("headImg")
                public Object headImg;
                @SerializedName("id")
                public String id;
                @SerializedName("img")
                public String img;
                @SerializedName("newsId")
                public String newsId;
                @SerializedName("nickName")
                public Object nickName;
                @SerializedName("openId")
                public String openId;
                @SerializedName("orgSequence")
                public Object orgSequence;
                @SerializedName("reopenId")
                public Object reopenId;
                @SerializedName("title")
                public String title;
                @SerializedName("updateTime")
                public String updateTime;
                @SerializedName("updateUserNo")
                public Object updateUserNo;
                @SerializedName("version")
                public Integer version;
            }

            /**
             * One message block of the article; sortOrder is carried as sent, and nothing here
             * reorders the list, so it keeps the JSON array order.
             */
            public static class AppNewMessagesEntitiesDTO {

                @SerializedName("content")
                public String content;
                @SerializedName("createTime")
                public String createTime;
                @SerializedName("createUserNo")
                public Object createUserNo;
                @SerializedName("enabled")
                public Boolean enabled;
                @SerializedName("id")
                public String id;
                @SerializedName("imageContent")
                public Object imageContent;
                @SerializedName("imageType")
                public Object imageType;
                @SerializedName("img")
                public String img;
                @SerializedName("newsId")
                public String newsId;
                @SerializedName("orgSequence")
                public Object orgSequence;
                @SerializedName("sortOrder")
                public Integer sortOrder;
                @SerializedName("type")
                public String type;
                @SerializedName("updateTime")
                public String updateTime;
                @SerializedName("updateUserNo")
                public Object updateUserNo;
                @SerializedName("version")
                public Integer version;
                @SerializedName("video")
                public Object video;
            }
        }
    }
}
