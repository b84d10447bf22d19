/*
 * Holds a news category's display title and id as public fields.
 */
package cn.com.elromex.dflzm.vehicleowner.entity;

public class NewsTypeInfo {
    public String title;
    public String id;

    public NewsTypeInfo(String t, String id) {
        this.title = t;
        this.id = id;
    }
}
