/*
 * Menu entry pairing a title with a selection flag; the one-argument constructor leaves isSelect
 * false.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction;

public class FunctionItem {
    /**
     * The title also serves as the lookup key for getIconByTitle, so it must match a switch case
     * exactly.
     */
    public String name;
    public boolean isSelect = false;

    public FunctionItem(String name) {
        this.name = name;
    }

    public FunctionItem(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }
}
