/*
 * Shows the details of one fuel-error message and keeps trying to resolve an address for its
 * coordinates. Intent extras supply the title and content id, and initData passes them to the view
 * model, which loads the record and fires changeUI on success. The changeUI observer starts a
 * two-second polling subscription. Each tick asks AddressUtils to fill viewModel.address until
 * that field is non-empty, and the subscription is disposed then or in onDestroy.
 */
package cn.com.elromex.module_message.ui.oilError;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.databinding.AcOilErrorBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.AddressUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class OilErrorActivity extends BaseActivity<AcOilErrorBinding, OilErrorViewModel> {

    private String title, contentId;


    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 1;

        // The intent must carry extras; a missing key leaves the field null, and that null is
        // handed on to the view model unchanged.
        title = getIntent().getExtras().getString("title");
        contentId = getIntent().getExtras().getString("contentId");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_oil_error;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.setTitleText(title);

        viewModel.getOilErrorByContentId(contentId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.changeUI.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Polling starts only while the address is still empty, so a changeUI that arrives
                // after the address is known starts nothing.
                if (EmptyUtils.isEmpty(viewModel.address.get())){
                    setAddress();
                }
            }
        });
    }

    private Disposable disposable;

    private void setAddress(){
        // Ticks fire at 0, 2000, 4000 ms and so on, and each tick checks the field first. An
        // address filled after the call at 0 ms is seen at 2000 ms, and the subscription is
        // disposed there.
        disposable = Observable.interval(0, 2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()) //在子线程中操作
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (EmptyUtils.isNotEmpty(viewModel.address.get())){
                            stopDisposable();
                        }else {
                            AddressUtils.getAddress(OilErrorActivity.this,viewModel.latitude,viewModel.longitude,viewModel.address);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopDisposable();
    }

    /**
     * Clearing the reference after dispose turns a second call, such as the one from onDestroy
     * after a tick already stopped polling, into a no-op.
     */
    private void stopDisposable(){
        if(disposable !=null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
    }

}
