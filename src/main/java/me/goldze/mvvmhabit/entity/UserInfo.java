/*
 * Holds a user's profile, organization, role, customer and login-related fields. Every field
 * except isFirstLogin is a String. isFirstLogin is the only primitive, so it reads 0 when no value
 * was set, while every other field stays null in that case.
 */
package me.goldze.mvvmhabit.entity;

public class UserInfo {

    public String address;
    public String cityId;
    public String districtId;
    public String email;
    public String emergencyPerson;
    public String emergencyPhone;
    public String gender;
    public String id;
    public String idCard;
    public int isFirstLogin;
    public String name;
    public String orgId;
    public String orgName;
    public String platformType;
    public String provinceId;
    public String roleId;
    public String roleName;
    public String status;
    public String telephone;
    public String customerId;
    public String customerName;
    public String userName;
    public String salt;
    public String appImg;
    public String birthday;
    public String appGesture;

    public String openId;
    public String customerOrganizationId;
}
