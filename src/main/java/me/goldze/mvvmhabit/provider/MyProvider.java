/*
 * Empty subclass of androidx FileProvider; all behaviour is inherited unchanged.
 */
package me.goldze.mvvmhabit.provider;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
