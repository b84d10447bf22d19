/*
 * Gson fills this class from a JSON object whose keys are the six-digit strings "000000" through
 * "000035" and whose values are ints. CarStatusDetailEntity holds it as commandStatus. Any key
 * missing from the JSON leaves its field at 0. Gson ignores keys that have no matching field, so a
 * new code needs both a field and its annotation added here.
 */
package me.goldze.mvvmhabit.entity;

import com.google.gson.annotations.SerializedName;

public class CommandStatusBean {

    /**
     * The SerializedName annotations are required because a Java field name cannot begin with a
     * digit. Each annotated field binds to exactly one key, so the key strings must stay unique
     * across the class.
     */
    @SerializedName("000000")
    public int command000000;
    @SerializedName("000001")
    public int command000001;
    @SerializedName("000002")
    public int command000002;
    @SerializedName("000003")
    public int command000003;
    @SerializedName("000004")
    public int command000004;
    @SerializedName("000005")
    public int command000005;
    @SerializedName("000006")
    public int command000006;
    @SerializedName("000007")
    public int command000007;
    @SerializedName("000008")
    public int command000008;
    @SerializedName("000009")
    public int command000009;
    @SerializedName("000010")
    public int command000010;
    @SerializedName("000011")
    public int command000011;
    @SerializedName("000012")
    public int command000012;
    @SerializedName("000013")
    public int command000013;
    @SerializedName("000014")
    public int command000014;
    @SerializedName("000015")
    public int command000015;
    @SerializedName("000016")
    public int command000016;
    @SerializedName("000017")
    public int command000017;
    @SerializedName("000018")
    public int command000018;
    @SerializedName("000019")
    public int command000019;
    @SerializedName("000020")
    public int command000020;
    @SerializedName("000021")
    public int command000021;
    @SerializedName("000022")
    public int command000022;
    @SerializedName("000023")
    public int command000023;
    @SerializedName("000024")
    public int command000024;
    @SerializedName("000025")
    public int command000025;
    @SerializedName("000026")
    public int command000026;
    @SerializedName("000027")
    public int command000027;
    @SerializedName("000028")
    public int command000028;
    @SerializedName("000029")
    public int command000029;
    @SerializedName("000030")
    public int command000030;
    @SerializedName("000031")
    public int command000031;
    @SerializedName("000032")
    public int command000032;
    @SerializedName("000033")
    public int command000033;
    @SerializedName("000034")
    public int command000034;
    @SerializedName("000035")
    public int command000035;
}
