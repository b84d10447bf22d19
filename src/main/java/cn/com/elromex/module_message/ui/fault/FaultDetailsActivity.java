/*
 * Shows one pushed fault message. initData asks the view model to load it by contentId, and the
 * view model's changeUI event triggers the updates that bindings don't cover. When the loaded
 * fault has coordinates but no address, a background timer asks AddressUtils for the address every
 * two seconds. The timer stops once the view model's address field is filled or the activity is
 * destroyed. The solution text is rendered as HTML from a formatted string resource.
 */
package cn.com.elromex.module_message.ui.fault;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.databinding.AcFaultDetailsBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.AddressUtils;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class FaultDetailsActivity extends BaseActivity<AcFaultDetailsBinding, FaultDetailsViewModel> {
    private String contentId;
    /**
     * Timer subscription created by setAddress. It is null when no timer runs and is disposed in
     * onDestroy.
     */
    private Disposable disposable;

    @Override
    public void initParam() {
        super.initParam();
        contentId = getIntent().getExtras().getString("contentId");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_fault_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getFaultByContentId(contentId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.changeUI.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Starts the lookup only when the server gave no address but the view model holds
                // both coordinates.
                if (EmptyUtils.isEmpty(viewModel.address.get()) &&
                        EmptyUtils.isNotEmpty(viewModel.startLatitude.get()) &&
                        EmptyUtils.isNotEmpty(viewModel.startLongitude.get())) {
                    setAddress();
                }

                // From API 24 the two-argument fromHtml is used with legacy mode; older versions
                // fall back to the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvSolveMethod.setText(Html.fromHtml(String.format(CommonUtils.getString(R.string.solution), viewModel.solveMethods), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvSolveMethod.setText(Html.fromHtml(String.format(CommonUtils.getString(R.string.solution), viewModel.solveMethods)));
                }
            }
        });
    }

    private void setAddress() {
        // The first tick fires at once and then every 2000 ms on an io thread. The address field
        // itself is passed along, and the first tick that finds it non-empty stops the timer.
        disposable = Observable.interval(0, 2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (EmptyUtils.isNotEmpty(viewModel.address.get())) {
                            stopDisposable();
                        } else {
                            AddressUtils.getAddress(FaultDetailsActivity.this,
                                    viewModel.startLatitude.get(), viewModel.startLongitude.get(), viewModel.address);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    //注销计时器
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopDisposable();
    }

    /**
     * Nulls the reference after disposing, so repeated calls (for example from a tick and then
     * from onDestroy) do nothing.
     */
    private void stopDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
