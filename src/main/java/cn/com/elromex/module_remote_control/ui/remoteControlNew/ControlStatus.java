/*
 * Holds status values parsed from a payload whose keys are the four-digit codes "0209" to "0229",
 * and turns them into ints for callers. getStatus takes one of the FarSpcCarType constants, picks
 * the matching field, and hands it to getState, which parses the text. Gson fills the fields
 * through SerializedName, so the key on each annotation, not the Java field name, decides which
 * field gets a value.
 */
package cn.com.elromex.module_remote_control.ui.remoteControlNew;

import com.google.gson.annotations.SerializedName;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class ControlStatus {
    /**
     * Each field keeps the raw string found under its annotated key; a key absent from the payload
     * leaves the field null, which getState later reads as 0.
     */
    @SerializedName("0209")
    public String status0209;
    @SerializedName("0210")
    public String status0210;
    @SerializedName("0211")
    public String status0211;
    @SerializedName("0212")
    public String status0212;
    @SerializedName("0213")
    public String status0213;
    @SerializedName("0214")
    public String status0214;
    @SerializedName("0215")
    public String status0215;
    @SerializedName("0216")
    public String status0216;
    @SerializedName("0217")
    public String status0217;
    @SerializedName("0218")
    public String _$0218;
    @SerializedName("0219")
    public String _$0219;
    @SerializedName("0220")
    public String status0220;
    @SerializedName("0221")
    public String status0221;
    @SerializedName("0222")
    public String status0222;
    @SerializedName("0223")
    public String _$0223;
    @SerializedName("0224")
    public String _$0224;
    @SerializedName("0225")
    public String _$0225;
    @SerializedName("0226")
    public String status0226;
    @SerializedName("0227")
    public String status0227;
    @SerializedName("0228")
    public String status0228;
    @SerializedName("0229")
    public String status0229;

    /**
     * Checks the argument against each constant in turn and returns the parsed value of the first
     * match; for example getStatus(215) with status0215 holding "1" returns 1. Any number outside
     * 209 to 229 falls through to 0, the same result an empty field gives, so a caller cannot tell
     * the two apart.
     */
    public int getStatus(int fiagment_type){
        if(fiagment_type== FarSpcCarType.ZL0209){
            return getState(status0209);
        }
        if(fiagment_type== FarSpcCarType.ZL0210){
            return getState(status0210);
        }
        if(fiagment_type== FarSpcCarType.ZL0211){
            return getState(status0211);
        }
        if(fiagment_type== FarSpcCarType.ZL0212){
            return getState(status0212);
        }
        if(fiagment_type== FarSpcCarType.ZL0213){
            return getState(status0213);
        }
        if(fiagment_type== FarSpcCarType.ZL0214){
            return getState(status0214);
        }
        if(fiagment_type== FarSpcCarType.ZL0215){
            return getState(status0215);
        }
        if(fiagment_type== FarSpcCarType.ZL0216){
            return getState(status0216);
        }
        if(fiagment_type== FarSpcCarType.ZL0217){
            return getState(status0217);
        }
        if(fiagment_type== FarSpcCarType.ZL0218){
            return getState(_$0218);
        }
        if(fiagment_type== FarSpcCarType.ZL0219){
            return getState(_$0219);
        }
        if(fiagment_type== FarSpcCarType.ZL0220){
            return getState(status0220);
        }
        if(fiagment_type== FarSpcCarType.ZL0221){
            return getState(status0221);
        }
        if(fiagment_type== FarSpcCarType.ZL0222){
            return getState(status0222);
        }
        if(fiagment_type== FarSpcCarType.ZL0223){
            return getState(_$0223);
        }
        if(fiagment_type== FarSpcCarType.ZL0224){
            return getState(_$0224);
        }
        if(fiagment_type== FarSpcCarType.ZL0225){
            return getState(_$0225);
        }
        if(fiagment_type== FarSpcCarType.ZL0226){
            return getState(status0226);
        }
        if(fiagment_type== FarSpcCarType.ZL0227){
            return getState(status0227);
        }
        if(fiagment_type== FarSpcCarType.ZL0228){
            return getState(status0228);
        }
        if(fiagment_type== FarSpcCarType.ZL0229){
            return getState(status0229);
        }
        // Reached only when no constant matched the argument.
        return 0;
    }

    /**
     * Returns 0 when EmptyUtils reports the text as empty; otherwise parses it as a base-10 int,
     * so "2" gives 2, while text such as "on" or "1.5" throws NumberFormatException, which nothing
     * here catches.
     */
    public int getState(String state){
        if(EmptyUtils.isNotEmpty(state)){
            return Integer.parseInt(state);
        }
        return 0;
    }

}
