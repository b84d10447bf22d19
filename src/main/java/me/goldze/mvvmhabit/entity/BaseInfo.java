package me.goldze.mvvmhabit.entity;

import me.goldze.mvvmhabit.base.BaseEntity;

/**
 * A reply whose payload is a single string, e.g. the id of an uploaded file.
 */
public class BaseInfo extends BaseEntity {
    public String data;
}
