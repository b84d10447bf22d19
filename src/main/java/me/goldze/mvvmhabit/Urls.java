/*
 * Holds base addresses as interface constants. BASE_URL and ReadImg are built by appending paths
 * to URL, so changing URL moves both; the other entries are fixed full addresses, several ending
 * ready for a query value.
 */
package me.goldze.mvvmhabit;

public interface Urls {

    String URL = "https://app.vehicle-portal.example:7601";

    String BASE_URL = URL + "/lq/";

    String ReadImg = URL +"/lq/file/imgRead?id=";

    String WX_IMG_URL =                         "https://wx.vehicle-portal.example/tg-cvcar-api/";

    String WX_URL_ =                         "https://wx-test.vehicle-portal.example/tg-cvcar-api/";

    String OIL_URL = "http://open.czb365.com/redirection/todo/?";

    String HUO_LALA ="https://dappweb.huolala.cn/driver-join/?banner_id=47&is_show_button=1&biz=bigcar#/";

    String SHARE_URL = "http://share.vehicle-portal.example/customer/share/?id=";

    String PARTS_IDENTIFY = "https://www.truck-brand.example/parts/identify";

}
