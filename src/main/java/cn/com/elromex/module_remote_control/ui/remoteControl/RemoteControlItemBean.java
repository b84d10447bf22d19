/*
 * Holds one controllable vehicle item, a Chinese title and a state code, and maps the title to an
 * icon, a status label and a pair of command codes. Every lookup compares the title as an exact
 * string, so an unknown title gets the offline icon and an empty command.
 */
package cn.com.elromex.module_remote_control.ui.remoteControl;

import cn.com.elromex.module_remote_control.R;

public class RemoteControlItemBean {

    //0：关闭，1：开启，-1：不支持
    public String title;
    /**
     * Compared against 0, 1 and -1 by unboxing, so a null state throws in getVehicleState and
     * isKai.
     */
    public Short state;
    public RemoteControlItemBean(String title, Short state) {
        this.title = title;
        this.state = state;
    }

    public int getIcon(){
        if(title.equals("左转向灯"))
            return R.mipmap.icon_zzx;
        if(title.equals("右转向灯"))
            return R.mipmap.icon_yzx;
        if(title.equals("制动灯"))
            return R.mipmap.icon_zdd;
        if(title.equals("昼行灯"))
            return R.mipmap.icon_zhouxingd;
        if(title.equals("喇叭"))
            return R.mipmap.icon_laba;
        if(title.equals("后雾灯"))
            return R.mipmap.icon_hwd;
        if(title.equals("倒车灯"))
            return R.mipmap.icon_dcd;
        if(title.equals("近光灯"))
            return R.mipmap.icon_jgd;
        if(title.equals("远光灯"))
            return R.mipmap.icon_ygd;
        if(title.equals("前雾灯"))
            return R.mipmap.icon_qianwud;
        if(title.equals("雨刮低速"))
            return R.mipmap.icon_ygq_l;
        if(title.equals("雨刮高速"))
            return R.mipmap.icon_ygq_h;
        if(title.equals("车门锁"))
            return R.mipmap.icon_cms;
        if(title.equals("车窗"))
            return R.mipmap.icon_cc;

        return R.mipmap.icon_offline;
    }

    /**
     * For example, title "喇叭" with state 1 gives "喇叭已开启"; any state outside 0, 1 and -1 gives an
     * empty string.
     */
    public String getVehicleState(){
        if(state == 0)
            return title+"已关闭";
        if(state == 1)
            return title+"已开启";
        if(state == -1)
            return title+"不支持";
        return "";
    }

    public boolean isKai(){
        return state == 1;
    }

    /**
     * Returns the on code when isKai is true and the off code otherwise, e.g. "左转向灯" gives
     * "000019" or "000020". For 车门锁 and 车窗 the on code is the higher one of the pair.
     */
    public String getCommand(boolean isKai){
        if(title.equals("左转向灯"))
            return isKai ? "000019" : "000020";
        if(title.equals("右转向灯"))
            return isKai ? "000021" : "000022";
        if(title.equals("制动灯"))
            return isKai ? "000023" : "000024";
        if(title.equals("昼行灯"))
            return isKai ? "000015" : "000016";
        if(title.equals("喇叭"))
            return isKai ? "000013" : "000014";
        if(title.equals("后雾灯"))
            return isKai ? "000017" : "000018";
        if(title.equals("倒车灯"))
            return isKai ? "000025" : "000026";
        if(title.equals("近光灯"))
            return isKai ? "000008" : "000009";
        if(title.equals("远光灯"))
            return isKai ? "000006" : "000007";
        if(title.equals("前雾灯"))
            return isKai ? "000011" : "000012";
        if(title.equals("雨刮低速"))
            return isKai ? "000029" : "000030";
        if(title.equals("雨刮高速"))
            return isKai ? "000031" : "000032";
        if(title.equals("车门锁"))
            return isKai ? "000002" : "000001";
        if(title.equals("车窗"))
            return isKai ? "000005" : "000004";
        return "";
    }
}
