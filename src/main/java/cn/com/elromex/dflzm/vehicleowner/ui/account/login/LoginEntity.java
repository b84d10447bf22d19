/*
 * Carries the token field read from both session and login responses.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.login;

public class LoginEntity {

    public String token;         //保存登录成功后token

}
