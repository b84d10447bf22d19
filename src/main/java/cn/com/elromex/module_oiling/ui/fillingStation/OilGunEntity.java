/*
 * Gun record from the gun-list request; only gunNo is read here.
 */
package cn.com.elromex.module_oiling.ui.fillingStation;

public class OilGunEntity {
    public int id;
    public String status;
    public String oilNo;
    public String gasId;
    public int gunNo;//油枪号
    public String createDt;
    public String updateDt;
}
