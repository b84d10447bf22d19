/*
 * Drives the bind, view and edit vehicle screen. A picked photo is uploaded by updataImg, and the
 * returned file id is stored for its slot. The OCR methods send the same photo as Base64 so they
 * can fill the VIN and owner fields. submissionClick checks the form, then bindVehicle posts it,
 * adding the vehicle id in state 2 so the server edits instead of binding. Results reach the
 * screen through the ObservableFields and three SingleLiveEvents. clickIndex and
 * localMedia1/localMedia2 are shared state that updataImg and the OCR calls read, so they must
 * already name the current slot and pick.
 */
package cn.com.elromex.module_vehicle_manage.ui.add;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_vehicle_manage.http.ApiService;
import cn.com.elromex.module_vehicle_manage.ui.addSuccess.AddVehicleSuccessActivity;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseEntity;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UriToPathUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定、查看、修改车辆 ViewModel。The two photo slots are 1 (电子发票) and 2 (行驶证); clickIndex
 * names the slot an upload or a recognition result belongs to.
 */
public class AddVehicleViewModel extends ToolbarViewModel {

    //当前页面，提交时收起软键盘
    public Activity activity;
    //来源，原样传给添加成功页面
    public ObservableField<String> source = new ObservableField<>("");
    //0--绑定车辆  1--查看车辆  2--修改车辆
    public ObservableField<Integer> state = new ObservableField<>(0);
    //车辆id，修改车辆时提交
    public ObservableField<String> id_2 = new ObservableField<>("");
    //车架号
    public ObservableField<String> etVin = new ObservableField<>("");
    //车主
    public ObservableField<String> owner = new ObservableField<>("");
    //电子发票图片 fileId
    public ObservableField<String> invoiceFileId = new ObservableField<>("");
    //行驶证图片 fileId
    public ObservableField<String> licenseFileId = new ObservableField<>("");
    //当前操作的图片 1-电子发票 2-行驶证
    public ObservableField<Integer> clickIndex = new ObservableField<>(0);
    /**
     * Current pick for slot 1. imageBody reads its file path, and updataImgSuccess compares it by
     * reference to tell whether the slot changed during an upload.
     */
    public LocalMedia localMedia1;
    /**
     * Current pick for slot 2, used the same way as localMedia1.
     */
    public LocalMedia localMedia2;
    //上传失败，清空本地图片
    public SingleLiveEvent<Void> updataImgError = new SingleLiveEvent<>();
    //识别失败，重新选择该位置的图片
    public SingleLiveEvent<Integer> toTakePictures = new SingleLiveEvent<>();
    //车辆绑定失败弹窗
    public SingleLiveEvent<String> errorMsgShow = new SingleLiveEvent<>();
    //证件照识别出的车架号
    private String ocrVin = "";

    /**
     * The title starts as 绑定车辆 whatever state is set later.
     */
    public AddVehicleViewModel(@NonNull Application application) {
        super(application);
        setTitleText("绑定车辆");
    }

    /**
     * 提交：绑定车辆或保存修改。Needs a 17-character VIN and at least one uploaded photo.
     */
    public BindingCommand submissionClick = new BindingCommand(() -> {
        // When no activity has been set, the keyboard is left as it is and the checks still run.
        if (activity != null) {
            KeyBoardUtils.hideSoftInput(activity);
        }
        if (EmptyUtils.isEmpty(etVin.get())) {
            ToastUtils.showShort("请输入车架号");
            return;
        }
        // Only a lower bound is checked: 16 characters are refused, and 17 or more go on to the
        // next check.
        if (etVin.get().length() < 17) {
            ToastUtils.showShort("车架号格式错误");
            return;
        }
        // Either photo is enough; the submit stops only when both file ids are empty.
        if (EmptyUtils.isEmpty(invoiceFileId.get()) && EmptyUtils.isEmpty(licenseFileId.get())) {
            ToastUtils.showShort("请上传发票或行驶证照片");
            return;
        }
        bindVehicle();
    });

    /**
     * 电子发票识别：识别出的车架号填入车架号，购车方填入车主
     */
    public void akskOcrServiceByInvoice(AppCompatActivity activity, Bitmap bitmap) {
        // The bitmap is only checked for null; the bytes sent come from localMedia1's file.
        RequestBody body = imageBody(bitmap, localMedia1);
        if (body == null) {
            ocrFailed(1);
            return;
        }
        // The request is tied to the given activity's lifecycle, then run on the schedulers and
        // error mapping from RxUtils.
        RetrofitClient.getInstance().create(ApiService.class).ocrVehicleInvoice(body)
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(entity -> {
                    // A missing result or an empty VIN takes the same path as a network error, so
                    // the user is asked to pick again.
                    if (entity.result != null && EmptyUtils.isNotEmpty(entity.result.vehicleIdentificationNumber)) {
                        ocrSuccess(entity.result.vehicleIdentificationNumber, entity.result.buyerName);
                    } else {
                        ocrFailed(1);
                    }
                }, throwable -> ocrFailed(1));
    }

    /**
     * 行驶证识别：识别出的车架号填入车架号，所有人填入车主
     */
    public void akskOcrServiceByDrivingLicense(AppCompatActivity activity, Bitmap bitmap) {
        // Same as the invoice path, but reads localMedia2 and reports failures for slot 2.
        RequestBody body = imageBody(bitmap, localMedia2);
        if (body == null) {
            ocrFailed(2);
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class).ocrDrivingLicense(body)
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(entity -> {
                    if (entity.result != null && EmptyUtils.isNotEmpty(entity.result.vin)) {
                        ocrSuccess(entity.result.vin, entity.result.name);
                    } else {
                        ocrFailed(2);
                    }
                }, throwable -> ocrFailed(2));
    }

    /**
     * {"image": the picked file as Base64, whole, as the OCR service takes a photo}; null when the
     * picture (a bitmap decoded from it) could not be read. The file's path is chosen as the
     * activity chooses it.
     */
    private RequestBody imageBody(Bitmap bitmap, LocalMedia media) {
        if (bitmap == null || media == null) {
            return null;
        }
        // Picks the most processed file: the compressed path if there is one, else the cropped
        // path, else the original. For example, a photo that was cropped but not compressed sends
        // its cropped path.
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        byte[] image;
        // The path may be a URI, so it is first resolved to a real file path. The source is closed
        // by try-with-resources, and a read error returns null, which the callers report as
        // ocrFailed.
        try (BufferedSource file = Okio.buffer(Okio.source(new File(UriToPathUtil.getRealFilePath(getApplication(), Uri.parse(path)))))) {
            image = file.readByteArray();
        } catch (IOException e) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // NO_WRAP keeps the Base64 text on one line inside the JSON string.
            jsonObject.put("image", Base64.encodeToString(image, Base64.NO_WRAP));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    private void ocrSuccess(String vin, String ownerName) {
        // ocrVin is kept so bindVehicleSuccess can compare it with the VIN finally submitted. The
        // typed VIN is overwritten, while the owner is kept when OCR returns no name.
        ocrVin = vin;
        etVin.set(vin);
        if (EmptyUtils.isNotEmpty(ownerName)) {
            owner.set(ownerName);
        }
    }

    /**
     * The picture is not a readable document: the slot is cleared and the gallery opens again.
     */
    private void ocrFailed(int index) {
        ToastUtils.showShort("未识别到车架号，请重新选择图片");
        // The slot index goes with the event, so the screen reopens the chooser for that slot
        // only.
        toTakePictures.setValue(index);
    }

    /**
     * 上传图片，成功后按 clickIndex 记下文件id，除非该位置的图片在上传期间已被清空或换掉
     */
    public void updataImg(String path) {
        // The pick for the active slot is captured now, so the response can be checked against it
        // later.
        LocalMedia picked = clickIndex.get() == 1 ? localMedia1 : localMedia2;
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitClient.getInstance().create(ApiService.class).uploadImg("3", body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog("正在上传"))
                .subscribe(entity -> updataImgSuccess(entity, picked), throwable -> updataImgFailed((ResponseThrowable) throwable));
    }

    private void updataImgSuccess(UploadImgEntity entity, LocalMedia picked) {
        dismissDialog();
        // The comparison uses clickIndex as it is when the response arrives. For example, an
        // upload starts with pick A in slot 1, and the user then picks B there; A's response finds
        // localMedia1 is B, so it is dropped. The dialog has already been dismissed above.
        if (picked != (clickIndex.get() == 1 ? localMedia1 : localMedia2)) {
            return;
        }
        // A response counts as a success only when isOk holds and it carries a file id; anything
        // else clears the photo and shows the server message or 上传失败.
        if (entity.isOk() && EmptyUtils.isNotEmpty(entity.data)) {
            if (clickIndex.get() == 1) {
                invoiceFileId.set(entity.data);
            } else {
                licenseFileId.set(entity.data);
            }
            // The View enables submit from the etVin callback, which also reads the file ids.
            etVin.notifyChange();
        } else {
            updataImgError.call();
            ToastUtils.showShort(EmptyUtils.isNotEmpty(entity.msg) ? entity.msg : "上传失败");
        }
    }

    /**
     * The error reaches here already cast to ResponseThrowable in the subscribe call. Its message
     * is shown as given, and then the failed photo is cleared.
     */
    private void updataImgFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        updataImgError.call();
    }

    /**
     * 绑定车辆（state 2 带 id 修改车辆）
     */
    private void bindVehicle() {
        // Empty optional fields are left out of the body entirely instead of being sent as empty
        // strings.
        JSONObject jsonObject = new JSONObject();
        try {
            // Only state 2 sends id, which makes the bindVehicle endpoint edit that vehicle;
            // states 0 and 1 bind a new one.
            if (state.get() == 2) {
                jsonObject.put("id", id_2.get());
            }
            jsonObject.put("vin", etVin.get());
            if (EmptyUtils.isNotEmpty(owner.get())) {
                jsonObject.put("ownerName", owner.get());
            }
            if (EmptyUtils.isNotEmpty(invoiceFileId.get())) {
                jsonObject.put("invoiceFileId", invoiceFileId.get());
            }
            if (EmptyUtils.isNotEmpty(licenseFileId.get())) {
                jsonObject.put("licenseFileId", licenseFileId.get());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class).bindVehicle(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(this::bindVehicleSuccess, throwable -> bindVehicleFailed((ResponseThrowable) throwable));
    }

    /**
     * Success opens the result page (type 0 added, 1 modified); isSameVin tells it that the VIN
     * submitted is the one read from the photo.
     */
    private void bindVehicleSuccess(BaseEntity entity) {
        // The dialog is closed on both the accepted and the refused path.
        dismissDialog();
        if (entity.isOk()) {
            Bundle bundle = new Bundle();
            bundle.putString("source", source.get());
            // state 2 maps to type 1, and states 0 and 1 map to type 0.
            bundle.putInt("type", state.get() == 2 ? 1 : 0);
            // This is true only when OCR read a VIN and the submitted one equals it ignoring case.
            // For example, a VIN read by OCR and then edited by one character gives false, a
            // change of letter case only gives true, and no OCR at all gives false.
            bundle.putBoolean("isSameVin", EmptyUtils.isNotEmpty(ocrVin) && ocrVin.equalsIgnoreCase(etVin.get()));
            startActivity(AddVehicleSuccessActivity.class, bundle);
            // This screen closes after opening the result page, so back navigation does not return
            // to the form.
            finish();
        } else {
            // A refusal from the server keeps the form open and shows its message in a dialog.
            errorMsgShow.setValue(entity.msg);
        }
    }

    /**
     * On a network or mapped error there is only a toast; the form stays as filled in.
     */
    private void bindVehicleFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
