/*
 * Robolectric tests that log in through AppDriver, route by ARouter path to a map screen and check
 * what the map draws against the backend's JSON state. loggedInOpen is the shared entry: it logs
 * in, closes the update offer and navigates from the main activity. Each test then polls with
 * app.until until the screen and its overlays are present, and compares Marker and Polyline
 * positions with the positions and tracks read from backend.state(). The location test feeds the
 * phone's position through system properties, which tearDown clears. Track playback advances the
 * main looper in 250 ms steps and uses segmentOf to check that the car stays on the drawn line.
 */
package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.update.UpdateAppDialogActivity;
import cn.com.elromex.module_track_playback.R;
import cn.com.elromex.module_track_playback.ui.trackPlayback.TrackPlaybackActivity;
import cn.com.elromex.module_track_playback.ui.trackQueryType.TrackQueryTypeActivity;
import cn.com.elromex.module_vehicle_location.ui.map.VehicleLocationActivity;
import cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehiclesActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import support.AppDriver;

/** The map screens, logged in as the seeded owner: where the vehicle is, and where it went. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    private BackendStandIn backend;
    private AppDriver app;

    @Before
    public void setUp() {
        // Called before the backend and the driver are taken, so both refer to the state this
        // reset leaves.
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // System properties live for the whole JVM, so without this a fixed phone position would
        // carry into later tests.
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
    }

    /**
     * Logs in, closes the offer of the seed's newer version that comes over the home page once it
     * has picked the current vehicle, and routes from there as the app does.
     */
    private void loggedInOpen(String path) {
        app.passwordLogin("13800000000", "Owner@2024");
        // A one-element array, because the lambda below can only capture effectively final locals;
        // it keeps the MainActivity seen while waiting, since app.current moves on to the update
        // dialog activity.
        Activity[] main = new Activity[1];
        app.until(() -> {
            main[0] = app.current instanceof MainActivity ? app.current : main[0];
            // The wait ends only when the dialog is up and a current vehicle is cached, so the
            // route below runs with that vehicle set, and the location test can read it at once.
            return app.current instanceof UpdateAppDialogActivity && CacheUtil.getCurrentVehicleData() != null;
        });
        app.tap("iv_close").until(() -> app.current.isFinishing());
        // Points the driver back at the main activity, so later lookups and navigation start from
        // it rather than from the finishing dialog.
        app.current = main[0];
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * Gson returns null for a missing member, so a record without latitude or longitude fails here
     * with a NullPointerException.
     */
    private static LatLng at(JsonObject o) {
        return new LatLng(o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
    }

    @Test
    public void vehicleLocationMarksTheVehicleWhereTheBackendHasIt() {
        // These are set before the screen opens; the phone marker below is expected at exactly
        // these coordinates.
        System.setProperty("amap.location.lat", "32.6201");
        System.setProperty("amap.location.lng", "110.7702");
        loggedInOpen("/VehicleLocation/main");
        String vin = CacheUtil.getCurrentVehicleData().vin;
        // The cached vehicle's vin is the key into the backend's positions object.
        LatLng vehicle = at(backend.state().getAsJsonObject("positions").getAsJsonObject(vin));
        LatLng phone = new LatLng(32.6201, 110.7702);
        // LatLng equality is exact, so each marker must sit on the backend's coordinates, not
        // merely near them.
        app.until(() -> app.current instanceof VehicleLocationActivity
                && app.onMap(Marker.class).stream().anyMatch(m -> vehicle.equals(m.getPosition()))
                && app.onMap(Marker.class).stream().anyMatch(m -> phone.equals(m.getPosition())));
        // Exactly two markers, the vehicle and the phone, and nothing else.
        assertEquals(2, app.onMap(Marker.class).size());
    }

    @Test
    public void switchingVehiclesFromTheMapShowsNoVehiclesWhenAllAreSimulated() {
        loggedInOpen("/VehicleLocation/main");
        // The plate text signals that the map screen has loaded its vehicle before the records are
        // changed.
        app.until(() -> app.current instanceof VehicleLocationActivity && app.find("鄂C12345") != null);
        // Both seeded vehicles are flagged only after the map has loaded, so only the switch
        // screen's list request sees them as simulated.
        for (String id : new String[]{"v-0001", "v-0002"}) {
            AppDriver.record("vehicles", "id", id).addProperty("isSimulation", "1");
        }
        // The map's last dialog is kept so that the wait below can tell the switch screen's own
        // dialog apart from it.
        Dialog mapLoading = ShadowDialog.getLatestDialog();
        // the switch icon beside the plate
        ((ViewGroup) app.find("鄂C12345").getParent()).getChildAt(2).performClick();
        // till the list is in: the switch screen's own loading dialog has closed
        app.until(() -> app.current instanceof SwitchingVehiclesActivity
                && ShadowDialog.getLatestDialog() != mapLoading && !ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(app.texts(), app.find("暂无车辆"));
    }

    @Test
    public void trackPlaybackDrawsTheTripAndPlaysItPointByPoint() {
        loggedInOpen("/TrackPlayback/main");
        // the latest trip of the seed, yesterday from 08:00, is listed first
        String start = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM-dd")) + " 08:00";
        // For example, a run on 06-10 looks for the text "06-09 08:00".
        app.until(() -> app.current instanceof TrackQueryTypeActivity && app.find(start) != null);
        app.click(start);
        app.until(() -> app.current instanceof TrackPlaybackActivity && !app.onMap(Polyline.class).isEmpty());

        List<LatLng> track = new ArrayList<>();
        // The second element of tracks supplies the expected line; its points are read in order.
        for (JsonElement e : backend.state().getAsJsonArray("tracks").get(1).getAsJsonObject().getAsJsonArray("points")) {
            track.add(at(e.getAsJsonObject()));
        }
        // The drawn line must hold the same points in the same order.
        assertEquals(track, app.onMap(Polyline.class).get(0).getPoints());
        List<Marker> markers = app.onMap(Marker.class);
        // The car is taken to be the last marker in the list onMap returns, and it must start on
        // the first point.
        Marker car = markers.get(markers.size() - 1);
        assertEquals(track.get(0), car.getPosition());

        // while playing, the car is always on the track, going segment by segment to its end, where
        // the screen stops it (under a metre to go counts as there)
        app.tap("iv_play");
        LatLng end = track.get(track.size() - 1);
        List<Integer> segments = new ArrayList<>();
        // At most 1000 ticks of 250 ms, which is 250 s of looper time; the loop stops as soon as
        // the car is less than 1 m from the end.
        for (int tick = 0; tick < 1000 && AMapUtils.calculateLineDistance(car.getPosition(), end) >= 1; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // The search starts at the last segment recorded, so a car that moves back to an
            // earlier segment gets -1 and fails the check below.
            int on = segmentOf(track, car.getPosition(), segments.isEmpty() ? 0 : segments.get(segments.size() - 1));
            assertTrue("off the track at " + car.getPosition(), on >= 0);
            // A segment is recorded only when it changes, so the list holds each segment visited,
            // in order, once.
            if (segments.isEmpty() || segments.get(segments.size() - 1) != on) {
                segments.add(on);
            }
        }
        // One more tick after arrival, for the screen to stop playback and set the seek bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(AMapUtils.calculateLineDistance(car.getPosition(), end) < 1);
        assertEquals(100, ((SeekBar) app.current.findViewById(R.id.seek_bar)).getProgress());
        List<Integer> all = new ArrayList<>();
        // Every segment index, 0 through size-2; five points give [0, 1, 2, 3]. The comparison
        // then fails if playback skipped or revisited a segment.
        for (int i = 0; i + 1 < track.size(); i++) {
            all.add(i);
        }
        assertEquals(all, segments);
    }

    /** The first segment from the given one on that holds the point, or -1. */
    private static int segmentOf(List<LatLng> track, LatLng p, int from) {
        // A track of fewer than two points has no segment, and the method returns -1.
        for (int i = from; i + 1 < track.size(); i++) {
            LatLng a = track.get(i);
            LatLng b = track.get(i + 1);
            // The cross product of a→b and a→p in degrees is zero when p lies on the line through
            // a and b; for example, a=(0,0), b=(1,1), p=(0.5,0.5) gives 1·0.5 − 1·0.5 = 0.
            double cross = (b.latitude - a.latitude) * (p.longitude - a.longitude)
                    - (b.longitude - a.longitude) * (p.latitude - a.latitude);
            // The bounding box rejects collinear points beyond either end; the 1e-9 slack absorbs
            // rounding when p sits on a vertex.
            boolean within = Math.min(a.latitude, b.latitude) - 1e-9 <= p.latitude
                    && p.latitude <= Math.max(a.latitude, b.latitude) + 1e-9
                    && Math.min(a.longitude, b.longitude) - 1e-9 <= p.longitude
                    && p.longitude <= Math.max(a.longitude, b.longitude) + 1e-9;
            // A point on a shared vertex matches the earlier segment, because the first match
            // returns.
            if (Math.abs(cross) < 1e-9 && within) {
                return i;
            }
        }
        return -1;
    }
}
