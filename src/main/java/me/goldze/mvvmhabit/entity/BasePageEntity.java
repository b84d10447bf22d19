package me.goldze.mvvmhabit.entity;

import java.io.Serializable;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseEntity;

/**
 * A reply whose payload is one page of a paged query: the page's rows are in data.records.
 *
 * @param <T> the type of the rows
 */
public class BasePageEntity<T> extends BaseEntity {
    public PageData<T> data;

    public static class PageData<T> implements Serializable {
        /**
         * 当前页的数据
         */
        public List<T> records;
        /**
         * 未读数量(消息列表)
         */
        public int unReadCount;
    }
}
