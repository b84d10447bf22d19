package cn.com.elromex.module_sweep_code.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

/**
 * 扫一扫 ViewModel: reads a QR code in the camera's preview frames and hands on its text.
 */
public class ScanerCodeViewModel extends ToolbarViewModel {

    //来源：1--首页扫码绑定，打开扫码绑定结果页面；其他--把扫码结果返回给打开本页面的页面
    public ObservableField<Integer> source = new ObservableField<>(0);

    private final QRCodeReader reader = new QRCodeReader();

    public ScanerCodeViewModel(@NonNull Application application) {
        super(application);
        setTitleText("扫一扫");
    }

    /**
     * Reads a preview frame of width x height in a YUV format whose first width*height bytes are
     * the luminance (the camera's NV21 / yuv420sp preview). False when it holds no readable code,
     * so the next frame is read.
     */
    public boolean decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource luminance = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(luminance)));
        } catch (ReaderException e) {
            return false;
        } finally {
            reader.reset();
        }
        onScanned(result.getText());
        return true;
    }

    private void onScanned(String text) {
        if (source.get() == 1) {//扫码绑定结果页面
            ARouter.getInstance().build("/sweepCode/result").withString("result", text).navigation();
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("result", text);
            finishWithResult(bundle);
        }
    }
}
