/*
 * Empty interface that declares no constants or methods.
 */
package me.goldze.mvvmhabit.utils;

public interface UMConstant {
}
