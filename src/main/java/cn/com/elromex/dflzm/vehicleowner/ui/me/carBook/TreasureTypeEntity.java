package cn.com.elromex.dflzm.vehicleowner.ui.me.carBook;

/**
 * 用车宝典-类型
 */
public class TreasureTypeEntity {

    public String createDate;// 创建日期
    /**
     * Used as an icon index. Only 1 to 16 select an icon; anything else shows icon1.
     */
    public int fileId;// 图片
    public String id;// ID
    public String name;// 标题
    public String remark;// 备注
}
