/*
 * Gson mapping for a goods-list response whose entries carry an id, a price kept as text and a
 * nested goods record with name, classify and image.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeFindGoodsEntity {
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public List<DataDTO> data;
    @SerializedName("token")
    public Object token;

    public static class DataDTO {
        /**
         * Null whenever the goodsEntity key is missing from an entry.
         */
        @SerializedName("goodsEntity")
        public GoodsEntityDTO goodsEntity;
        @SerializedName("id")
        public String id;
        /**
         * Price is kept as a String, so arithmetic needs a parse step first.
         */
        @SerializedName("price")
        public String price;

        public static class GoodsEntityDTO {
            @SerializedName("classify")
            public String classify;
            @SerializedName("contentImage")
            public String contentImage;
            @SerializedName("name")
            public String name;
        }
    }
}
