/*
 * Holds one row of a ranking list as returned by the server and derives the display text and
 * visibility flags the row layout binds to.
 */
package com.elromex.module_ranking_list;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class RankListBean {

    public Integer rowNum;
    public String vin;
    public String plateNo;
    public float mile;
    public float KMfuel;
    public String teamName;
    public String ownerName;
    public String chassisNo;

    public String getOwnerName() {
        // Commas between several owners are shown as slashes, e.g. "A,B" becomes "A/B".
        if (EmptyUtils.isNotEmpty(ownerName) && ownerName.contains(",")) {
            return ownerName.replace(",", "/");
        }
        return ownerName;
    }

    public String getChassisNo() {
        // Falls back in order: chassis number, then the last 8 characters of a VIN longer than 8
        // (a 17-character VIN gives characters 10 to 17), then plate number, then a short VIN, and
        // finally "-".
        if (EmptyUtils.isNotEmpty(chassisNo)) {
            return chassisNo;
        } else if (EmptyUtils.isNotEmpty(vin) && vin.length() > 8) {
            return vin.substring(vin.length() - 8);
        } else if (EmptyUtils.isNotEmpty(plateNo)) {
            return plateNo;
        } else if (EmptyUtils.isNotEmpty(vin)) {
            return vin;
        }
        return "-";
    }

    /**
     * 是否前3名
     */
    public boolean isRankNo3() {
        return rowNum <= 3;
    }

    public boolean showTeamName() {
        if (EmptyUtils.isNotEmpty(teamName)) {
            return true;
        }
        return false;
    }

    public boolean showName() {
        if (EmptyUtils.isNotEmpty(ownerName)) {
            return true;
        }
        return false;
    }

    public boolean showTeamNameOrName() {
        return showTeamName() || showName();
    }

    public boolean showTeamNameAndName() {
        return showTeamName() && showName();
    }
}
