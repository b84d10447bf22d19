/*
 * Static accessors over the default SPUtils store for login state, account data, the current
 * vehicle and cached server data. String setters store null as an empty string. Objects are saved
 * as JSON through putJson and read back through fromJson, which return null when nothing is saved
 * or the JSON can't be parsed. A few setters write more than one key: setToken can also set the
 * login flag, and setCurrentVehicleData keeps three derived vehicle keys in step with the stored
 * vehicle.
 */
package me.goldze.mvvmhabit.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.goldze.mvvmhabit.entity.NewsTypeInfo;
import me.goldze.mvvmhabit.entity.SplashEntity;
import me.goldze.mvvmhabit.entity.UserInfo;
import me.goldze.mvvmhabit.entity.VehicleData;

/**
 * 本地缓存：登录状态、账号、用户信息、当前车辆等，保存在默认的 SPUtils 文件中。
 * 对象以 JSON 保存，取出时重新解析；未保存过的对象返回 null。
 */
public class CacheUtil {

    /**
     * These strings are the keys already written on the device, so renaming one makes earlier
     * saved values unreadable.
     */
    private static final String KEY_FIRST = "is_first";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_IS_LOGIN = "is_login";
    private static final String KEY_TELEPHONE = "telephone";
    private static final String KEY_PWD = "pwd";
    private static final String KEY_REMEMBER_PWD = "remember_pwd";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_OPEN_ID = "open_id";
    private static final String KEY_APP_GESTURE = "app_gesture";
    private static final String KEY_APP_IMG = "app_img";
    private static final String KEY_CURRENT_VEHICLE = "current_vehicle";
    private static final String KEY_VEHICLE_NUM = "vehicle_num";
    private static final String KEY_SPLASH_ENTITY = "splash_entity";
    private static final String KEY_NEWS_TYPES = "news_types";
    private static final String KEY_DEVICES_ID = "devices_id";

    /**
     * 当前车辆的 VIN、燃料类型和是否游客模式（模拟车），首页等处直接按这些键读取
     */
    private static final String KEY_CURRENT_VEHICLE_VIN = "currentVehicleVin";
    /**
     * Kept in step with the stored vehicle by setCurrentVehicleData, so other screens can read
     * these values without parsing the vehicle JSON.
     */
    private static final String KEY_CURRENT_VEHICLE_FUEL_TYPE = "currentVehicleFuelType";
    private static final String KEY_TOURIST_MODE = "tourist_mode";

    /**
     * A single Gson instance is shared by every JSON read and write in this class.
     */
    private static final Gson gson = new Gson();

    /**
     * The store is looked up on each call instead of being cached in a field.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    /**
     * 是否首次启动（未同意过用户协议），默认 true
     */
    public static boolean isFirst() {
        // Defaults to true, so a fresh install counts as a first launch until setFirst(false) is
        // called.
        return sp().getBoolean(KEY_FIRST, true);
    }

    public static void setFirst(boolean isFirst) {
        sp().put(KEY_FIRST, isFirst);
    }

    public static String getToken() {
        return sp().getString(KEY_TOKEN);
    }

    /**
     * 保存 token；保存非空 token 即视为已登录，下次启动可自动登录
     */
    public static void setToken(String token) {
        // Storing "" for null means a later getToken returns empty rather than an old token.
        sp().put(KEY_TOKEN, token == null ? "" : token);
        // Only a non-empty token sets the login flag; an empty or null token leaves the flag
        // unchanged, so logging out also needs setIsLogin(false).
        if (EmptyUtils.isNotEmpty(token)) {
            sp().put(KEY_IS_LOGIN, true);
        }
    }

    public static void removeToken() {
        // Removes only the token; the is_login flag keeps its value.
        sp().remove(KEY_TOKEN);
    }

    public static boolean isLogin() {
        return sp().getBoolean(KEY_IS_LOGIN, false);
    }

    public static void setIsLogin(boolean isLogin) {
        sp().put(KEY_IS_LOGIN, isLogin);
    }

    public static String getTelephone() {
        return sp().getString(KEY_TELEPHONE);
    }

    public static void setTelephone(String telephone) {
        sp().put(KEY_TELEPHONE, telephone == null ? "" : telephone);
    }

    /**
     * 记住的登录密码（明文，登录时再与盐值一起摘要）
     */
    public static String getPwd() {
        return sp().getString(KEY_PWD);
    }

    public static void setPwd(String pwd) {
        sp().put(KEY_PWD, pwd == null ? "" : pwd);
    }

    public static boolean isRememberPwd() {
        return sp().getBoolean(KEY_REMEMBER_PWD, false);
    }

    public static void setRememberPwd(boolean rememberPwd) {
        sp().put(KEY_REMEMBER_PWD, rememberPwd);
    }

    public static UserInfo getUserInfo() {
        // Each call parses the stored JSON into a new object, so changes to the returned object
        // are not saved until it is passed to setUserInfo.
        return fromJson(sp().getString(KEY_USER_INFO), UserInfo.class);
    }

    public static void setUserInfo(UserInfo userInfo) {
        putJson(KEY_USER_INFO, userInfo);
    }

    public static String getOpenId() {
        return sp().getString(KEY_OPEN_ID);
    }

    public static void setOpenId(String openId) {
        sp().put(KEY_OPEN_ID, openId == null ? "" : openId);
    }

    /**
     * 手势密码，按绘制顺序保存的点序号数字串
     */
    public static String getAppGesture() {
        return sp().getString(KEY_APP_GESTURE);
    }

    public static void setAppGesture(String appGesture) {
        sp().put(KEY_APP_GESTURE, appGesture == null ? "" : appGesture);
    }

    /**
     * 头像地址
     */
    public static String getAppImg() {
        return sp().getString(KEY_APP_IMG);
    }

    public static void setAppImg(String appImg) {
        sp().put(KEY_APP_IMG, appImg == null ? "" : appImg);
    }

    /**
     * 当前选中的车辆，没有时为 null
     */
    public static VehicleData getCurrentVehicleData() {
        return fromJson(sp().getString(KEY_CURRENT_VEHICLE), VehicleData.class);
    }

    /**
     * 保存当前车辆，同时更新其 VIN、燃料类型和游客模式标记；传 null 即清除
     */
    public static void setCurrentVehicleData(VehicleData vehicleData) {
        // Passing null removes the vehicle JSON, and the branch below also removes the three
        // derived keys.
        putJson(KEY_CURRENT_VEHICLE, vehicleData);
        if (vehicleData == null) {
            sp().remove(KEY_CURRENT_VEHICLE_VIN);
            sp().remove(KEY_CURRENT_VEHICLE_FUEL_TYPE);
            sp().remove(KEY_TOURIST_MODE);
        } else {
            // A vehicle with no VIN stores an empty string, so a reader cannot tell it apart from
            // an empty VIN.
            sp().put(KEY_CURRENT_VEHICLE_VIN, vehicleData.vin == null ? "" : vehicleData.vin);
            sp().put(KEY_CURRENT_VEHICLE_FUEL_TYPE, vehicleData.getFuelType());
            // Tourist mode follows the simulation flag of the vehicle being saved.
            sp().put(KEY_TOURIST_MODE, vehicleData.getIsSimulation());
        }
    }

    public static int getVehicleNum() {
        return sp().getInt(KEY_VEHICLE_NUM, 0);
    }

    public static void setVehicleNum(int vehicleNum) {
        sp().put(KEY_VEHICLE_NUM, vehicleNum);
    }

    /**
     * 启动页广告，没有时为 null
     */
    public static SplashEntity getSplashEntity() {
        return fromJson(sp().getString(KEY_SPLASH_ENTITY), SplashEntity.class);
    }

    public static void setSplashEntity(SplashEntity splashEntity) {
        putJson(KEY_SPLASH_ENTITY, splashEntity);
    }

    /**
     * 资讯分类，没有时为 null
     */
    public static List<NewsTypeInfo> getNewsTypes() {
        String json = sp().getString(KEY_NEWS_TYPES);
        // A generic list type can't be passed as a Class, so this read does not use fromJson; the
        // TypeToken carries the element type instead.
        if (EmptyUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, new TypeToken<List<NewsTypeInfo>>() {
            }.getType());
        } catch (Exception e) {
            // Unparseable JSON is logged and treated as if nothing were saved.
            e.printStackTrace();
            return null;
        }
    }

    public static void setNewsTypes(List<NewsTypeInfo> newsTypes) {
        // null removes the key, so the next read returns null instead of an empty list.
        if (newsTypes == null) {
            sp().remove(KEY_NEWS_TYPES);
        } else {
            sp().put(KEY_NEWS_TYPES, gson.toJson(newsTypes));
        }
    }

    /**
     * 设备 id，未保存过时返回 defaultValue
     */
    public static String getDevicesId(String defaultValue) {
        return sp().getString(KEY_DEVICES_ID, defaultValue);
    }

    public static void setDevicesId(String devicesId) {
        sp().put(KEY_DEVICES_ID, devicesId == null ? "" : devicesId);
    }

    /**
     * 按任意键保存的字符串，未保存过时返回空字符串
     */
    public static String getValue(String key) {
        return sp().getString(key);
    }

    public static void setValue(String key, String value) {
        sp().put(key, value == null ? "" : value);
    }

    private static void putJson(String key, Object value) {
        // Removing the key for null keeps the stored value missing, so fromJson later returns null
        // for it.
        if (value == null) {
            sp().remove(key);
        } else {
            sp().put(key, gson.toJson(value));
        }
    }

    private static <T> T fromJson(String json, Class<T> clazz) {
        // A missing or empty value returns null without calling Gson.
        if (EmptyUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            // Corrupt JSON is logged and read as null, the same result as no saved object.
            e.printStackTrace();
            return null;
        }
    }
}
