package cn.com.elromex.module_sweep_code;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.module_car_examination.ui.physicalExamination.PhysicalExaminationActivity;
import cn.com.elromex.module_sweep_code.ui.ScanerCodeActivity;
import cn.com.elromex.module_sweep_code.ui.result.ResultActivity;
import cn.com.elromex.module_sweep_code.ui.scanOneCode.ScanOneCodeActivity;
import support.AppDriver;

/** The QR-code scanner, fed preview frames through the camera, from the screens that open it. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    private AppDriver app;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        // the backend's latest version is the app's, so no update dialog
        AppDriver.backend().state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", "1.0.0");
        app = new AppDriver();
        app.passwordLogin("13800000000", "Owner@2024");
        app.until(() -> app.current instanceof MainActivity).settle();
    }

    /** The home's scan reads a vehicle's code, and the result page binds that vehicle to the user. */
    @Test
    public void homeScanBindsTheScannedVehicle() {
        app.tap("iv_scan").until(() -> app.current instanceof ScanerCodeActivity).scan("LGAX2C351P1000003");
        app.until(() -> app.current instanceof ResultActivity && app.texts().contains("绑定成功"));
        assertTrue(app.texts().contains("LGAX2C351P1000003"));
        boolean bound = false;
        for (JsonElement vehicle : AppDriver.backend().state().getAsJsonArray("vehicles")) {
            JsonObject v = vehicle.getAsJsonObject();
            bound |= "LGAX2C351P1000003".equals(v.get("vin").getAsString()) && "u-0001".equals(v.get("userId").getAsString());
        }
        assertTrue(bound);
    }

    /** A vehicle the backend refuses to bind (already the user's): the result page shows why. */
    @Test
    public void homeScanOfABoundVehicleShowsTheRefusal() {
        app.tap("iv_scan").until(() -> app.current instanceof ScanerCodeActivity).scan("LGAX2C356M1000001");
        app.until(() -> app.current instanceof ResultActivity && app.texts().contains("该车辆已绑定，请勿重复提交"));
    }

    /**
     * A frame with no code in it keeps the scanner reading the frames that follow; the code read
     * then goes back to the screen waiting for it, which examines that vehicle.
     */
    @Test
    public void frameWithoutCodeKeepsScanning() {
        ARouter.getInstance().build("/PhysicalExamination/main").navigation();
        app.until(() -> app.current instanceof PhysicalExaminationActivity).tap("iv_saomiao")
                .until(() -> app.current instanceof ScanOneCodeActivity).scanNothing().settle();
        assertTrue(app.current instanceof ScanOneCodeActivity);
        assertFalse(app.current.isFinishing());
        app.scan("LGAX2C358N1000002");
        assertTrue(app.current instanceof PhysicalExaminationActivity);
        app.until(() -> app.texts().contains("LGAX2C358N1000002"));
    }
}
