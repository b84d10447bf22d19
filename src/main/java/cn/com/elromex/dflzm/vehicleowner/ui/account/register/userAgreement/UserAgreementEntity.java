/*
 * Holds one agreement record from the server. Only content is read, by UserAgreementViewModel,
 * when a response succeeds with data.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.register.userAgreement;

public class UserAgreementEntity {
    public String content;
    public String createTime;
    public String id;
    public String name;
    public String pageNum;
    public String pageSize;
    public String type;
    public String updateTime;
}
