/*
 * Plain data holder for a user's profile, role, organisation, region and contact details. Every
 * field is public and the class has no behaviour.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.login;

public class UserInfo {

    public String id;
    public String customerId;
    public String name;
    public String roleId;
    public String roleName;
    public String idCard;
    public String telephone;
    public String userName;
    public String address;
    public String customerOrganizationId;
    public String email;
    public String salt;
    public String orgId;
    public String status;
    public String customerName;
    public String orgName;
    public String provinceId;
    public String cityId;
    public String districtId;
    public String gender;
    public String birthday;
    public String emergencyPerson;
    public String emergencyPhone;
    public String appImg;
    public String appGesture;
    /**
     * isFirstLogin is the only numeric field; every other value, including status and gender, is
     * kept as text.
     */
    public int isFirstLogin;
    public String platformType;
}
