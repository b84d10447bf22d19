package me.goldze.mvvmhabit.bus;

/**
 * The message posted on RxBus: subscribers match on key and read value, whose type depends on
 * the key (e.g. a Boolean for "upload_home_bottom").
 */
public class RxBusMsg {
    public String key;
    public Object value;

    public RxBusMsg(String key) {
        this.key = key;
    }

    public RxBusMsg(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
