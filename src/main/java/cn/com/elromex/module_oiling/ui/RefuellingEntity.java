package cn.com.elromex.module_oiling.ui;

import java.io.Serializable;
import java.util.List;

/**
 * Filling stations near a point. Each DataBean is handed whole to the station detail screen
 * under the "data" extra, so it is Serializable.
 */
public class RefuellingEntity implements Serializable {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        //加油站id
        public String gasId;
        //加油站名称
        public String gasName;
        //加油站小图标
        public String gasLogoSmall;
        //加油站地址
        public String gasAddress;
        //加油站纬度
        public double gasAddressLatitude;
        //加油站经度
        public double gasAddressLongitude;
        //距离，单位米
        public double distance;

        /**
         * 距离文字：不足一公里按米，例如 850 得 "850m"，否则按公里保留一位，例如 2360 得 "2.4km"
         */
        public String getDist() {
            if (distance < 1000) {
                return (int) distance + "m";
            }
            return String.format("%.1fkm", distance / 1000);
        }
    }
}
