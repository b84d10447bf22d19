package me.goldze.mvvmhabit.entity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseEntity;

/**
 * A reply whose payload is a plain list. data may be null when the server sends no list.
 *
 * @param <T> the type of the list entries
 */
public class BaseListEntity<T> extends BaseEntity {
    public List<T> data;
}
