package cn.com.elromex.dflzm.vehicleowner.ui.update;

public interface VersionUpdateCallback {
    /**
     * 下载进度回调方法
     *
     * @param fileProgress 下载进度
     */
    void running(int fileProgress);

    /**
     * 下载失败回调方法
     */
    void taskFail();

    /***
     * 下载成功回调方法
     */
    void taskComplete();
}
