/*
 * A simple title-and-id pair for a news category, created only through its two-argument
 * constructor.
 */
package me.goldze.mvvmhabit.entity;

/**
 * @explain: 资讯类型实体
 */
public class NewsTypeInfo {

    /**
     * 类型名称
     */
    public String title;
    /**
     * 类型id
     */
    public String id;

    public NewsTypeInfo(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
