package me.goldze.mvvmhabit.utils;

import java.math.BigDecimal;

/**
 * 数值格式化
 */
public class DoubleFormatTool {

    /**
     * 四舍五入保留两位小数，如 12.345 得 12.35
     */
    public static double getRoundHalfUpDouble(double value) {
        // 经字符串构造，避免二进制表示带来的误差（12.345 的 double 实际略小于 12.345）
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
