package cn.com.elromex.dflzm.vehicleowner.ui.me.carBook;

/**
 * 用车宝典-详细信息
 */
public class TreasureCarEntity {
    /**
     * One article as returned by the list query. fileId is a string here and goes straight into
     * the image address.
     */
    public String content;// 内容
    public String createDate;// 创建日期
    public String fileId;// 图片
    public String id;// ID
    public String status;// 状态
    public String title;// 标题
    public String treasureTypeId;// 宝典类型ID
    public String updateDate;// 更新日期
}
