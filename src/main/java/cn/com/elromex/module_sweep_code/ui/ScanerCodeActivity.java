/*
 * Runs the camera preview on the layout's SurfaceView and feeds preview frames, one at a time, to
 * ScanerCodeViewModel.decode until it reports a code. The camera opens in surfaceCreated, or in
 * onResume when the surface already exists, and closes in onPause and surfaceDestroyed. hasSurface
 * records whether the surface exists, and camera is null whenever the camera is closed. Once
 * decode succeeds, no further frame is requested, and the view model decides where the text goes.
 */
package cn.com.elromex.module_sweep_code.ui;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import cn.com.elromex.module_sweep_code.BR;
import cn.com.elromex.module_sweep_code.R;
import cn.com.elromex.module_sweep_code.databinding.AcScanerCodeBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 扫一扫: shows the camera's preview and reads each preview frame for a QR code until one is read.
 * The camera opens once the preview surface exists, and is released when the screen pauses.
 */
public class ScanerCodeActivity extends BaseActivity<AcScanerCodeBinding, ScanerCodeViewModel>
        implements SurfaceHolder.Callback, Camera.PreviewCallback {

    //来源：1--首页扫码绑定
    int source;
    /**
     * Non-null only between a successful open and closeCamera; openCamera checks it so the camera
     * is never opened twice.
     */
    private Camera camera;
    /**
     * True from surfaceCreated until surfaceDestroyed. It lets onResume reopen the camera when the
     * surface outlived the pause.
     */
    private boolean hasSurface;

    @Override
    public void initParam() {
        super.initParam();
        // Defaults to 0 when the caller passes no extra.
        source = getIntent().getIntExtra("source", 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_scaner_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.source.set(source);
        // Nothing is opened here; the camera waits for surfaceCreated.
        binding.svPreview.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            openCamera(binding.svPreview.getHolder());
        }
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause, and onResume reopens it if the surface still
        // exists.
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                // Camera.open returns null on a device with no back-facing camera. Throwing here
                // sends that case to the same catch as any other failure.
                throw new RuntimeException("no back camera");
            }
            // Rotates only what is drawn on the surface; the frame bytes that reach onPreviewFrame
            // keep the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Asks for exactly one frame; onPreviewFrame asks again after each frame with no
            // readable code.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a camera that opened before the failure, then shows a toast and leaves the
            // screen.
            closeCamera();
            ToastUtils.showShort("无法打开相机");
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Nulling the field lets a later openCamera open the camera again.
            camera = null;
        }
    }

    /**
     * One frame at a time: a frame with no readable code asks for the next one.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Uses the camera passed to the callback and reads the frame size from its current preview
        // size on every frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (!viewModel.decode(data, size.width, size.height)) {
            camera.setOneShotPreviewCallback(this);
        }
    }
}
