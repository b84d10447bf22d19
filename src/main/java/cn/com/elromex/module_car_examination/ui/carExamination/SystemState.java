package cn.com.elromex.module_car_examination.ui.carExamination;

/**
 * State of one examined system. value is also the image level of the row's state icon, and the
 * order matters: every value above LOADING means the check has finished.
 */
public enum SystemState {
    //未体检
    NONE(0),
    //体检中
    LOADING(1),
    //异常
    EXCEPTION(2),
    //正常
    NORMAL(3);

    public final int value;

    SystemState(int value) {
        this.value = value;
    }
}
