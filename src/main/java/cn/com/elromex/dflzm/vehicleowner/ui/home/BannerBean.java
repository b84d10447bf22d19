/*
 * Serializable holder of banner details; every field is a public String with no checks.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import java.io.Serializable;

public class BannerBean implements Serializable {
    public String fileId;
    public String id;
    public String name;
    public String location;
    public String type;
    public String status;
    public String url;
}
