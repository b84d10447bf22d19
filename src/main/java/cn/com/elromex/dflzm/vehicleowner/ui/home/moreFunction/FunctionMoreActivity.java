/*
 * Hosts one container that swaps between a browse fragment (index 0) and an edit fragment (any
 * other index), reshaping the title bar to match. Switches come from local taps and from "More"
 * bus messages carrying the target index; the edit fragment posts ("More", 0) after it saves. The
 * visibility of the right-hand save text doubles as the edit-mode flag, which the save click and
 * the back key both read. The bus subscription lives from initData until onDestroy.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcFunctionMoreBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.edit.FunctionEditFragment;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;

/**
 *
 * @desc :  更多界面
 */
public class FunctionMoreActivity extends BaseActivity<AcFunctionMoreBinding,FunctionMoreViewModel> {


    /**
     * Set from the intent extra by FunctionMoreActivity$$ARouter$$Autowired.inject and read back
     * through getVehicleIdStatus.
     */
    @Autowired
    int vehicleIdStatus;

    /**
     * Opened in initData and disposed in onDestroy, so bus messages stop reaching setFragment once
     * the activity is destroyed.
     */
    private Disposable moreSubscription;

    public FunctionMoreActivity() {
    }


    public int getVehicleIdStatus() {
        return vehicleIdStatus;
    }

    @Override
    public void initData() {
        super.initData();
        this.setFragment(0);
        addListener();


        // Every RxBusMsg arrives here, but only the key "More" switches fragments. The value is
        // cast to int, so the sender must box an Integer, as in RxBusMsg("More", 0). Observing on
        // the main thread keeps the binding and fragment updates on the UI thread.
        moreSubscription = RxBus.getDefault().toObservable(RxBusMsg.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusMsg>() {
                    @Override
                    public void accept(RxBusMsg msg) {
                        if (msg.key.equals("More")) {
                            int int1 = (int)msg.value;
                            setFragment(int1);
                        }
                    }
                });
    }

    /**
     * Index 0 shows FunctionMoreFragment with the back arrow, and any other value shows
     * FunctionEditFragment with cancel and save. Each call builds a new fragment, so unsaved edits
     * are dropped when leaving edit mode. commitAllowingStateLoss lets bus-driven switches commit
     * even after the state is saved.
     */
    private void setFragment(int index){
        BaseFragment baseFragment = null;
        if(index ==0){
            baseFragment = new FunctionMoreFragment();
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvTitle.setText("更多");
            binding.tvRightText.setVisibility(View.INVISIBLE);

        }else{
            baseFragment = new FunctionEditFragment();
            binding.ivBack.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("管理应用");
            binding.tvRightText.setText("保存");
            // A visible right text marks edit mode for the save click and for onKeyDown.
            binding.tvRightText.setVisibility(View.VISIBLE);
        }
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.replace(R.id.fl,baseFragment);
        fm.commitAllowingStateLoss();
    }


    private void addListener(){
        binding.ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        binding.tvCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                setFragment(0);
            }
        });

        binding.tvRightText.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The message goes out before setFragment(0) starts replacing the edit fragment,
                // whose handler persists the selection; that fragment's subscription ends when its
                // view is destroyed.
                if(binding.tvRightText.getVisibility()==View.VISIBLE ){
                    RxBus.getDefault().post(new RxBusMsg("More_Save"));
                    setFragment(0);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // In edit mode, back returns to browse and consumes the key. Otherwise it calls finish and
        // still forwards the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 编辑状态下返回到更多界面
            if(binding.tvRightText.getVisibility()==View.VISIBLE){
                setFragment(0);
                return true;
            }
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (moreSubscription != null && !moreSubscription.isDisposed()) {
            moreSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_function_more;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
