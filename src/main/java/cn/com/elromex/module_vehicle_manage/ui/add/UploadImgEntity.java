/*
 * Holds an image upload reply; isOk counts only code 1 as success.
 */
package cn.com.elromex.module_vehicle_manage.ui.add;

/**
 * 图片上传
 */
public class UploadImgEntity {
    public String data;
    public int code = 0;
    public String msg = "";

    public boolean isOk() {
        return code == 1;

    }
}
