/*
 * Carries the about text from the server to AboutUsViewModel.success.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.aboutUs;

public class AboutusEntity {
    public String content;

}
