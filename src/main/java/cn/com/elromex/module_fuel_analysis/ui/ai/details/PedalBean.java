/*
 * Pairs a pedal chart slice's percentage with its color integer.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.details;

public class PedalBean {

    public float percents;
    public int color;

    public PedalBean(float percents,int color){
        this.percents = percents;
        this.color = color;
    }

}
