/*
 * A serializable record for one feedback type; this screen reads only name and id from it.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.feedback;

import java.io.Serializable;

public class FeedbackTypeBean implements Serializable {

    public String createDate;
    public String del;
    public String feedbackDes;
    public String id;
    public String name;
}
