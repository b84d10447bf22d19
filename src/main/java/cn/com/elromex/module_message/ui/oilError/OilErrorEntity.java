/*
 * One fuel-error record; OilErrorViewModel parses the string coordinates into doubles.
 */
package cn.com.elromex.module_message.ui.oilError;

public class OilErrorEntity {

    public String createTime, id, fuelInfo, vin,longitude,latitude;

}
