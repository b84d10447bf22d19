/*
 * Serializable holder of three public ints, no, count and success, all set by its single
 * constructor.
 */
package cn.com.elromex.module_car_examination.ui.physicalExamination;

import java.io.Serializable;

public
class ItemBean implements Serializable {
    public int no;
    public int count;
    public int success;

    public ItemBean(int no, int count, int success) {
        this.no = no;
        this.count = count;
        this.success = success;
    }
}
