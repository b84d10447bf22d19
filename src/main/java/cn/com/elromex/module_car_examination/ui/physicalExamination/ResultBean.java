/*
 * Upload payload that Gson serializes, with one identifier field filled and only attempted items
 * listed.
 */
package cn.com.elromex.module_car_examination.ui.physicalExamination;

import java.util.List;

public class ResultBean {
    public String vin;
    public String chassisNo;
    public String productionCode;
    public int success;// 0:失败, 1:成功
    public List<ItemBean> item;
}
