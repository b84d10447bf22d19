/*
 * Oil grade record whose prices are decimal strings; the two getters turn price gaps into discount
 * labels, and the screen hides a label when its text is empty.
 */
package cn.com.elromex.module_oiling.ui.fillingStation;

import java.math.BigDecimal;

public class OilNoEntity {

    /**
     * 加油站id
     */
    public String gasId;
    /**
     * 国标价格
     */
    public String priceOfficial;
    /**
     * 本站价格
     */
    public String priceGun;

    /**
     * 友方圈价格
     */
    public String priceYfq;

    /**
     * 国标标号
     */
    public String oilNo;

    /**
     * 值为0、1、2、3、4、5、6、7、8、9代表不同的国标油种
     */
    public int oilType;
    /**
     * 油种名称
     */
    public String oilName;

    /**
     * 获取官方降价
     */
    public String getOfficialDiscount() {
        // Both prices must parse as decimals. For example, 7.50 minus 6.95 gives "比国标降低¥0.55",
        // while a gap of zero or less returns "".
        BigDecimal priceGunB = new BigDecimal(priceOfficial);
        BigDecimal priceYfqB = new BigDecimal(priceYfq);
        BigDecimal priceResult = priceGunB.subtract(priceYfqB);
        if (priceResult.compareTo(BigDecimal.ZERO) > 0) {
            return "比国标降低¥" + priceResult.toString();
        }

        return "";
    }

    /**
     * 获取本站降价
     */
    public String getMineDiscount() {
        // Same rule against the station price priceGun: only a positive gap gives a label.
        BigDecimal priceGunB = new BigDecimal(priceGun);
        BigDecimal priceYfqB = new BigDecimal(priceYfq);
        BigDecimal priceResult = priceGunB.subtract(priceYfqB);
        if (priceResult.compareTo(BigDecimal.ZERO) > 0) {
            return "比本站降低¥" + priceResult.toString();
        }

        return "";
    }
}
