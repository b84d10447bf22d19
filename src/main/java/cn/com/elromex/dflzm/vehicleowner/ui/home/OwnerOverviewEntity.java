/*
 * Plain holder for mileage and fuel figures; each float defaults to 0 when unset.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

public class OwnerOverviewEntity {

    public float totalMile;
    public float monthMile;
    public float kmFuel;
    public float monthFuel;
    public float totalFuel;
}
