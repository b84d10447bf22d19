/*
 * Holds one region row, linked to its parent region's id through pid.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.updateAddress;

public class ProvinceCityAreaEntity {


    /**
     * id
     */
    public String id;
    /**
     * 上级 id，省级为空
     */
    public String pid;
    public String name;
    public int count;
    public boolean flag;
}
