/*
 * Serializable version record, returned by the version check and carried in the "data" Intent
 * extra to the update dialog.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.update;

import java.io.Serializable;

public class VersionEntity implements Serializable {


        public String id;
        public String remark;
        public String forceUpdate;
        public String version;
        public String fileId;
        public String fileSize;
    public  int isLatest;
    }
