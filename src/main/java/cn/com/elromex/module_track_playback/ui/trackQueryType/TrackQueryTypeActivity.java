/*
 * Hosts the track query screen, with two tabs that swap a trip-based and a time-based query
 * fragment in one container by hiding the old one rather than removing it. initData loads the
 * cached current vehicle into the view model, reuses fragments the framework restored, and opens
 * the trip tab. Choosing another vehicle, launched by the view model with request code 273, comes
 * back through onActivityResult and overwrites the same fields. The public getters read those
 * fields back from the view model.
 */
package cn.com.elromex.module_track_playback.ui.trackQueryType;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elromex.module_track_playback.BR;
import cn.com.elromex.module_track_playback.R;
import cn.com.elromex.module_track_playback.databinding.AcTrackQueryTypeBinding;
import cn.com.elromex.module_track_playback.ui.trackQueryType.timeQuery.TimeFragment;
import cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripFragment;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;

public class TrackQueryTypeActivity extends BaseActivity<AcTrackQueryTypeBinding, TrackQueryTypeViewModel> {
    /**
     * 缓存当前的fragment
     */
    private Fragment currentFragment = new Fragment();
    private TripFragment first = new TripFragment();
    private TimeFragment second = new TimeFragment();

    @Override
    public void setStatusBar() {
        // Set before the base call so that the base method sees this value.
        statusBarStatus = 4;
        super.setStatusBar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_track_query_type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        VehicleData currentVehicleData = CacheUtil.getCurrentVehicleData();
        viewModel.plateNo.set(currentVehicleData.getPlateNo());
        viewModel.vin.set(currentVehicleData.vin);
        viewModel.fuelType.set(currentVehicleData.getFuelType());
        viewModel.isExperienceCar.set(currentVehicleData.getIsSimulation());
        FragmentManager fm = getSupportFragmentManager();
        // Fragments are added with their class name as tag. After recreation, the instances the
        // FragmentManager restored are looked up here and reused instead of adding second copies
        // to the container.
        Fragment restored = fm.findFragmentByTag(TripFragment.class.getName());
        if (restored instanceof TripFragment) {
            first = (TripFragment) restored;
        }
        restored = fm.findFragmentByTag(TimeFragment.class.getName());
        if (restored instanceof TimeFragment) {
            second = (TimeFragment) restored;
            // A restored time fragment may still be visible, so it becomes the current one and is
            // hidden when the trip tab is shown next.
            currentFragment = second;
        }
        // The screen opens on the trip tab every time, even after restoration.
        setQueryType(1);
        initListener();
    }

    private void initListener() {
        binding.tvTripQuery.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                setQueryType(1);
            }
        });
        binding.tvTimeQuery.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                setQueryType(2);
            }
        });
    }

    /**
     * Type 1 selects the trip tab; any other value selects the time tab. The selected label gets
     * the tag background, orange_red text and full alpha. The other label gets a transparent
     * background, white text and 0.75 alpha.
     */
    private void setQueryType(int type) {
        if (type == 1) {
            binding.tvTripQuery.setBackground(CommonUtils.getDrawable(R.drawable.bg_analysis_tag));
            binding.tvTripQuery.setTextColor(CommonUtils.getColor(R.color.orange_red));
            binding.tvTripQuery.setAlpha(1);
            binding.tvTimeQuery.setBackgroundColor(CommonUtils.getColor(R.color.transparent));
            binding.tvTimeQuery.setTextColor(CommonUtils.getColor(R.color.white));
            binding.tvTimeQuery.setAlpha(0.75f);
            switchFragment(first).commit();
        } else {
            binding.tvTripQuery.setBackgroundColor(CommonUtils.getColor(R.color.transparent));
            binding.tvTripQuery.setTextColor(CommonUtils.getColor(R.color.white));
            binding.tvTripQuery.setAlpha(0.75f);
            binding.tvTimeQuery.setBackground(CommonUtils.getDrawable(R.drawable.bg_analysis_tag));
            binding.tvTimeQuery.setTextColor(CommonUtils.getColor(R.color.orange_red));
            binding.tvTimeQuery.setAlpha(1);
            switchFragment(second).commit();
        }
    }

    /**
     * Builds the transaction but does not commit it, so the caller must commit. A target not yet
     * added is added under its class-name tag, which initData relies on; an already added one is
     * only shown. In both cases the previous fragment is hidden.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    public String getVin() {
        return viewModel.vin.get();
    }

    public String getPlateNo() {
        return viewModel.plateNo.get();
    }

    public int getFuelType() {
        return viewModel.fuelType.get();
    }

    public boolean getIsExperienceCar() {
        return viewModel.isExperienceCar.get();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 273 is the request code the view model's changeClick uses to open the vehicle chooser.
        // The chosen VehicleData comes back under the "data" extra.
        if (requestCode == 273 && resultCode == RESULT_OK) {
            VehicleData vehicleData = (VehicleData) data.getSerializableExtra("data");
            viewModel.plateNo.set(vehicleData.getPlateNo());
            viewModel.vin.set(vehicleData.vin);
            viewModel.fuelType.set(vehicleData.getFuelType());
            viewModel.isExperienceCar.set(vehicleData.getIsSimulation());
        }
    }
}
