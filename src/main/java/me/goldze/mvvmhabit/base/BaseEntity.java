/*
 * Holds a response status: isOk is true only when code is 1, so the default 0 counts as failure.
 */
package me.goldze.mvvmhabit.base;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    public int code = 0;
    public String msg = "";

    public boolean isOk() {
        return code == 1;
    }
}
