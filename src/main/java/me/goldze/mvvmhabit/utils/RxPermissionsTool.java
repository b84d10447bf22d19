/*
 * Collects runtime permission names through a fluent builder bound to one FragmentActivity, then
 * requests all of them in a single RxPermissions call. The call order is with, any number of
 * addPermission calls, then initPermission. Duplicates are dropped and insertion order is kept.
 */
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 链式申请一组运行时权限：with(activity).addPermission(..)...initPermission()
 */
public class RxPermissionsTool {

    private final FragmentActivity mActivity;
    private final List<String> permissionList = new ArrayList<>();

    private RxPermissionsTool(FragmentActivity activity) {
        mActivity = activity;
    }

    public static RxPermissionsTool with(FragmentActivity activity) {
        return new RxPermissionsTool(activity);
    }

    public RxPermissionsTool addPermission(String permission) {
        if (!permissionList.contains(permission)) {
            permissionList.add(permission);
        }
        return this;
    }

    /**
     * 一次申请已添加的全部权限；结果不影响后续流程，用到权限的功能各自再检查
     */
    @SuppressLint("CheckResult")
    public void initPermission() {
        // With nothing added, no RxPermissions is created and no system dialog appears.
        if (permissionList.isEmpty()) {
            return;
        }
        String[] permissions = permissionList.toArray(new String[0]);
        // request emits one combined Boolean that is true only if every permission was granted.
        // The empty consumer discards it, and CheckResult is suppressed because the Disposable is
        // not kept.
        new RxPermissions(mActivity)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                    }
                });
    }
}
