/*
 * Holds one fault record from a vehicle diagnosis response, with getters that turn its coded
 * fields into Chinese display labels. It implements Parcelable so a record can be passed to
 * another screen. writeToParcel and the Parcel constructor move the same nineteen fields in the
 * same order, and CREATOR calls that constructor to rebuild the object.
 */
package cn.com.elromex.module_car_examination.ui.faultList;

import android.os.Parcel;
import android.os.Parcelable;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class DiagnosisEntity implements Parcelable {
    public String id;//主键id
    public String faultNb;//故障代码(V)(F)
    public String combineCode;//失效模式(V)(F)
    public String remark;//描述(V)(F)
    public String name;//回调字段名称(T)(T)
    public String spn;//KST(V)(V)
    public String fmi;//FMI(V)(V)
    public String sa;//SA(V)(V)
    public String component;//故障来源(V)(V):6=发动机EMS 7=发动机DCU 8=NOX 9=AMT 10=缓速器 11=ABS/EBS 12 ECAS 13 BCM
    public String engineCompany;//发动机厂商(F)
    public String faultLevel;//故障等级(F)
    public String pushConfig;//上云配置(F)
    public String reason;//原因(F)
    public String solveMethod;//解决方法(F)
    public String createDate;//创建时间(T)(T)
    public String isDeleted;//是否删除(T)(T)
    public String componentName;//故障来源(字典项值)(T)
    public String companyName;//发动机厂商(字典项值)(T)
    /**
     * oc is the only non-String field, so it is the one written with writeInt and read back with
     * readInt.
     */
    public int oc;//oc(T)(T)


    /**
     * The choice depends on id, not on faultNb. With a non-empty id and faultNb "123" the result
     * is "故障码 123"; with an empty id it is the fixed unknown-fault label.
     */
    public String getFaultNb() {
        if (EmptyUtils.isNotEmpty(id)){
            return "故障码 "+faultNb;
        }else {
            return "未知故障";
        }
    }

    /**
     * Only the exact strings "1", "2" and "3" map to level labels. An empty value, or any other
     * value such as "01" or "4", gives "未知".
     */
    public String getFaultLevel() {
        if (EmptyUtils.isEmpty(faultLevel)){
            return "未知";
        }else {
            if (faultLevel.equals("1")){
                return "一级故障";
            }else if (faultLevel.equals("2")){
                return "二级故障";
            }else if (faultLevel.equals("3")){
                return "三级故障";
            }else {
                return "未知";
            }
        }
    }

    /**
     * Codes "6" to "13" map to source names, following the code list on the component field. An
     * empty value or any other code falls back to the same "维修指导" label.
     */
    public String getComponent() {
        if (EmptyUtils.isEmpty(component)){
            return "维修指导";
        }else {
            if (component.equals("6")){
                return "发动机EMS";
            }else if (component.equals("7")){
                return "发动机DCU";
            }else if (component.equals("8")){
                return "NOX";
            }else if (component.equals("9")){
                return "AMT";
            }else if (component.equals("10")){
                return "缓速器";
            }else if (component.equals("11")){
                return "ABS/EBS";
            }else if (component.equals("12")){
                return "ECAS";
            }else if (component.equals("13")){
                return "BCM";
            }else {
                return "维修指导";
            }
        }
    }

    /**
     * Gives the int as text so it can be shown the same way as the String fields; 0 becomes "0".
     */
    public String getOc() {
        return String.valueOf(oc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.faultNb);
        dest.writeString(this.combineCode);
        dest.writeString(this.remark);
        dest.writeString(this.name);
        dest.writeString(this.spn);
        dest.writeString(this.fmi);
        dest.writeString(this.sa);
        dest.writeString(this.component);
        dest.writeString(this.engineCompany);
        dest.writeString(this.faultLevel);
        dest.writeString(this.pushConfig);
        dest.writeString(this.reason);
        dest.writeString(this.solveMethod);
        dest.writeString(this.createDate);
        dest.writeString(this.isDeleted);
        dest.writeString(this.componentName);
        dest.writeString(this.companyName);
        dest.writeInt(this.oc);
    }

    public DiagnosisEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, finishing with the int oc.
     */
    protected DiagnosisEntity(Parcel in) {
        this.id = in.readString();
        this.faultNb = in.readString();
        this.combineCode = in.readString();
        this.remark = in.readString();
        this.name = in.readString();
        this.spn = in.readString();
        this.fmi = in.readString();
        this.sa = in.readString();
        this.component = in.readString();
        this.engineCompany = in.readString();
        this.faultLevel = in.readString();
        this.pushConfig = in.readString();
        this.reason = in.readString();
        this.solveMethod = in.readString();
        this.createDate = in.readString();
        this.isDeleted = in.readString();
        this.componentName = in.readString();
        this.companyName = in.readString();
        this.oc = in.readInt();
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances and arrays
     * of them from a Parcel.
     */
    public static final Parcelable.Creator<DiagnosisEntity> CREATOR = new Parcelable.Creator<DiagnosisEntity>() {
        @Override
        public DiagnosisEntity createFromParcel(Parcel source) {
            return new DiagnosisEntity(source);
        }

        @Override
        public DiagnosisEntity[] newArray(int size) {
            return new DiagnosisEntity[size];
        }
    };
}
