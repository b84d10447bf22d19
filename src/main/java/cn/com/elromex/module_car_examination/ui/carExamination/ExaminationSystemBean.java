package cn.com.elromex.module_car_examination.ui.carExamination;

/**
 * One system of the vehicle that the examination checks: its number, display name and the state
 * it starts in.
 */
public class ExaminationSystemBean {
    public int id;
    public String name;
    public SystemState state;

    public ExaminationSystemBean(int id, String name, SystemState state) {
        this.id = id;
        this.name = name;
        this.state = state;
    }
}
