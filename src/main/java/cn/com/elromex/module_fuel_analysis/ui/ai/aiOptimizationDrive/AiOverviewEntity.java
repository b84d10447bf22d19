/*
 * Holds overview figures for a vehicle's driving and fuel analysis as public fields, and offers
 * getters that turn missing values into display strings. Each string getter returns its field when
 * EmptyUtils reports it non-empty and "0" otherwise, so bound views never show a blank.
 * getKmFuelDifference compares the current and previous per-distance fuel figures.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class AiOverviewEntity {
    public String totalMile;//行程总里程
    public String totalFuel;//总油耗
    public String totalHour;//总小时
    public float kmFuel;
    public float lastKmFuel;
    public float historyKmFuel;// 历史平均煤耗

    public String avgTripNums;//日均行程
    public String avgSpeed;//平均车速
    public String totalIdleTime;//怠速时间
    public int totalTripNum;//行程总数

    public String totalThreeLevelFaultNum;
    public String kmBadnessBehaviorNum;
    public String avgFaultNum;
    public int badnessBehaviorNum;

    public String relieveRate;
    public String threeLevelFaultNum;
    public String avgRelieveTime;

    public String getBadnessBehaviorNum(){
        if(EmptyUtils.isNotEmpty(badnessBehaviorNum)){
            return badnessBehaviorNum+"";
        }
        return "0";
    }

    /**
     * Returns the absolute gap with one decimal place, so the direction is lost. For example,
     * kmFuel 32.46 and lastKmFuel 30.1 give about 2.36, which is formatted as "2.4", and swapping
     * the two values gives the same text.
     */
    public String getKmFuelDifference(){
        return String.valueOf(new DecimalFormat("0.0").format(Math.abs(kmFuel-lastKmFuel)));
    }

    public String getTotalMile(){
        if(EmptyUtils.isNotEmpty(totalMile)){
            return totalMile;
        }
        return "0";
    }

    public String getTotalFuel(){
        if(EmptyUtils.isNotEmpty(totalFuel)){
            return totalFuel;
        }
        return "0";
    }

    public String getTotalHour(){
        if(EmptyUtils.isNotEmpty(totalHour)){
            return totalHour;
        }
        return "0";
    }

    public String getAvgSpeed(){
        if(EmptyUtils.isNotEmpty(avgSpeed)){
            return avgSpeed;
        }
        return "0";
    }

    public String getTotalIdleTime(){
        if(EmptyUtils.isNotEmpty(totalIdleTime)){
            return totalIdleTime;
        }
        return "0";
    }
}
