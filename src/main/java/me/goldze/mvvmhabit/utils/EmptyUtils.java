/*
 * Decides emptiness for several container types. isNotEmpty simply negates isEmpty.
 */
package me.goldze.mvvmhabit.utils;

import android.util.SparseArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具：null、空字符串、空集合、空 Map、长度为 0 的数组与空 SparseArray 都算空
 */
public final class EmptyUtils {

    /**
     * Throwing here stops instantiation, even when the constructor is reached through reflection.
     */
    private EmptyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Checks run in order, and any object that is not null and not an empty instance of a listed
     * type counts as non-empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Only the length is checked, so a string of spaces counts as non-empty.
        if (obj instanceof CharSequence && ((CharSequence) obj).length() == 0) {
            return true;
        }
        if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        }
        // Array.getLength covers arrays of primitives as well as object arrays, which a single
        // instanceof check could not.
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        }
        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
