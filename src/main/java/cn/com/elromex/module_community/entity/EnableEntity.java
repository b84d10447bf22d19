package cn.com.elromex.module_community.entity;

import java.io.Serializable;

/**
 * An enabled section (版块) of the community. iconId "1" to "4" picks its icon.
 */
public class EnableEntity implements Serializable {
    public String id;
    public String name;
    public String iconId;
}
