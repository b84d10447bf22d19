/*
 * Carries one remote-control command record, with its code, value, target vin, timestamps and
 * outcome, and turns the outcome codes into Chinese labels for display. getResult maps the result
 * string and getResultDescription maps the resultDescription object; both compare against fixed
 * uppercase codes with equals, so matching is exact and case-sensitive.
 */
package cn.com.elromex.module_remote_control.ui.remoteControlNew;

import me.goldze.mvvmhabit.utils.EmptyUtils;

public class NewCarControlBean {

    public Integer id;
    public Integer uuid;
    public String code;
    public String value;
    public String result;
    public Object operatorId;
    /**
     * Declared as Object, so the codes in getResultDescription are tested with the runtime value's
     * own equals against String literals.
     */
    public Object resultDescription;
    public String vin;
    public String cmdType;
    public Object cmdValue;
    public String createTime;
    public String updateTime;
    public Object chassisNumber;
    public Object productionCode;
    public Object controllerWorkMode;
    public Object controllerAuthStatus;
    public Object uploadTime;

    /**
     * Returns a Chinese label for the codes TIME_OUT, FAILED, SUCCESS, NOT_SUPPORT and UNKNOWN;
     * for example "SUCCESS" gives "成功".
     */
    public String getResult(){
        if(EmptyUtils.isNotEmpty(result)){
            if(result.equals("TIME_OUT")){
                return "超时";
            }else if(result.equals("FAILED")){
                return "失败";
            }else if(result.equals("SUCCESS")){
                return "成功";
            }else if(result.equals("NOT_SUPPORT")){
                return "不⽀持";
            }else if(result.equals("UNKNOWN")){
                return "未知";
            }else {
                return "未知";
            }
        }
        return "未知";
    }

    /**
     * Walks a chain of exact equals checks over the known failure codes and returns the matching
     * Chinese text; for example CAN_COMMUNICATION_FAILED gives "CAN通讯失败".
     */
    public String getResultDescription(){
        if(EmptyUtils.isNotEmpty(resultDescription)){
            if(resultDescription.equals("NO_ABNORMALITY")){
                return "⽆异常";
            }else if(resultDescription.equals("INVALID_CONTROL_COMMAND")){
                return "⽆控制命令⽆效";
            }else if(resultDescription.equals("VEHICLE_RUNNING")){
                return "⻋辆⾏驶中";
            }else if(resultDescription.equals("POWER_NOT_IN_OFF_GEAR")){
                return "电源未处于 off 档";
            }else if(resultDescription.equals("CAN_COMMUNICATION_FAILED")){
                return "CAN通讯失败";
            }else if(resultDescription.equals("CONTROL_COMMAND_RECEIVED_BUT_NOT_OUTGOING")){
                return "终端已接收控制命令但未外发";
            }else if(resultDescription.equals("CONTROLLER_NOT_RESPONDING")){
                return "控制器⽆应答";
            }else if(resultDescription.equals("CONTROL_COMMAND_RECEPTION_TIMEOUT")){
                return "控制命令接收超时";
            }else if(resultDescription.equals("TERMINAL_DOES_NOT_RECEIVE")){
                return "终端未收到控制命令";
            }else if(resultDescription.equals("REPEAT_CONTROL_COMMAND")){
                return "重复控制命令";
            }else if(resultDescription.equals("VEHICLE_BATTERY_LOW")){
                return "整⻋电瓶电量不⾜";
            }else if(resultDescription.equals("NOT_IN_REMOTE_MODE")){
                return "控制器未处于Remote Mode模式";
            }else if(resultDescription.equals("TERMINAL_NETWORK_EXCEPTION")){
                return "⻋载终端⽆线⽹络异常";
            }else if(resultDescription.equals("CAN_COMMUNICATION_ABNORMAL")){
                return "⻋载终端的CAN通讯异常";
            }else if(resultDescription.equals("HANDSHAKE_RESPONSE_TIMEOUT")){
                return "与控制器握⼿认证请求应答超时";
            }else if(resultDescription.equals("HANDSHAKE_STATUS_FEEDBACK_TIMEOUT")){
                return "与控制器握⼿认证状态反馈超时";
            }else if(resultDescription.equals("HANDSHAKE_KEY_CHECK_INCONSISTENT")){
                return "与控制器握⼿认证KEY校验不⼀致";
            }else if(resultDescription.equals("HANDSHAKE_FAILED_FOR_UNKNOWN_REASON")){
                return "与控制器握⼿认证未知原因失败";
            }else if(resultDescription.equals("CURRENT_STATE_OF_THE_VEHICLE_SAME")){
                return "⻋辆当前状态与预期控制命令⼀样";
            }else if(resultDescription.equals("CONTROL_COMMAND_DECRYPTION_FAILED")){
                return "控制命令解密失败";
            }else {
                return "";
            }
        }
        return "";
    }
}
