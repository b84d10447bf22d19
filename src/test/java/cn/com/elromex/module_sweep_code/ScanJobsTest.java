package cn.com.elromex.module_sweep_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.module_car_examination.ui.physicalExamination.PhysicalExaminationActivity;
import cn.com.elromex.module_sweep_code.ui.scanOneCode.ScanOneCodeActivity;
import support.AppDriver;

/** The QR-code scanner, fed preview frames through the camera, from the screens that open it. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    private AppDriver app;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        AppDriver.backend();
        app = new AppDriver();
        app.passwordLogin("13800000000", "Owner@2024");
        app.until(() -> app.current instanceof MainActivity).settle();
    }

    /** The physical examination waits for the scanned code, and examines that vehicle. */
    @Test
    public void physicalExaminationScanSetsTheExaminedVehicle() {
        ARouter.getInstance().build("/PhysicalExamination/main").navigation();
        app.until(() -> app.current instanceof PhysicalExaminationActivity).tap("iv_saomiao")
                .until(() -> app.current instanceof ScanOneCodeActivity).scan("LGAX2C356M1000001");
        assertTrue(app.current instanceof PhysicalExaminationActivity);
        app.until(() -> app.texts().contains("LGAX2C356M1000001"));
    }

    /** A frame with no code in it keeps the scanner reading the frames that follow. */
    @Test
    public void frameWithoutCodeKeepsScanning() {
        ARouter.getInstance().build("/PhysicalExamination/main").navigation();
        app.until(() -> app.current instanceof PhysicalExaminationActivity).tap("iv_saomiao")
                .until(() -> app.current instanceof ScanOneCodeActivity).scanNothing().settle();
        assertTrue(app.current instanceof ScanOneCodeActivity);
        assertFalse(app.current.isFinishing());
        app.scan("LGAX2C358N1000002");
        assertTrue(app.current instanceof PhysicalExaminationActivity);
    }
}
