/*
 * Carries a vehicle licence recognition result as Gson reads it: the result key becomes a
 * ResultDTO whose String fields are matched to the snake_case keys in their SerializedName
 * annotations. Dates stay unparsed text, and keys missing from the response leave fields null.
 */
package cn.com.elromex.module_vehicle_manage.ui.add;

import com.google.gson.annotations.SerializedName;

/**
 * 行驶证识别
 */
public class VehicleLicenseEntity {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO {

        @SerializedName("address")
        public String address;
        @SerializedName("engine_no")
        public String engineNo;
        @SerializedName("issue_date")
        public String issueDate;
        @SerializedName("model")
        public String model;
        @SerializedName("name")
        public String name;
        @SerializedName("number")
        public String number;
        @SerializedName("register_date")
        public String registerDate;
        @SerializedName("use_character")
        public String useCharacter;
        @SerializedName("vehicle_type")
        public String vehicleType;
        @SerializedName("vin")
        public String vin;
    }
}
