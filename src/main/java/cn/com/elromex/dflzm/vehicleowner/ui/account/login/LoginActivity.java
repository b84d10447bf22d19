/*
 * Hosts the login screen as a pager with two tabs: verification-code login first and
 * account-password login second. initData sets everything up in one pass: it clears the stored
 * token, builds the two parallel title and fragment lists, attaches the adapter and tabs, and
 * requests runtime permissions. It also subscribes to the bus for the "upload_login_phone"
 * message, which switches the pager back to the first tab. That subscription lives until onDestroy
 * disposes it.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.login;

import android.Manifest;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcLoginBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.account.login.accountLogin.AccountLoginFragment;
import cn.com.elromex.dflzm.vehicleowner.ui.account.login.verificationCodeLogin.VerificationCodeLoginFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MyFragmentPagerAdapter;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.RxPermissionsTool;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<AcLoginBinding, LoginViewModel> {

    /**
     * Tab titles, kept in the same order as mFragments so each title sits at its page's index.
     */
    private ArrayList<String> mTitleList = new ArrayList<>(2);
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);
    /**
     * Bus subscription created in initData and kept here so onDestroy can dispose it.
     */
    private Disposable mBusDisposable;

    @Override
    public void initParam() {
        super.initParam();
        this.statusBarStatus = 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Drops any stored token every time the login screen starts.
        CacheUtil.removeToken();
        // The lists must be filled before the adapter is built from them.
        initFragmentList();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        binding.vp.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments' views alive while switching
        // tabs.
        binding.vp.setOffscreenPageLimit(2);
        adapter.notifyDataSetChanged();
        //设置TabLayout模式
        binding.tab.setTabMode(1);
        //将TabLayout与ViewPager绑定在一起
        binding.tab.setupWithViewPager(binding.vp);
        initPermission();
        mBusDisposable = RxBus.getDefault().toObservable(RxBusMsg.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusMsg>() {
                    @Override
                    public void accept(RxBusMsg message) {
                        // Index 0 is the verification-code tab, per the order in initFragmentList;
                        // AccountLoginFragment reacts to the same message by filling its phone
                        // field.
                        if (message.key.equals("upload_login_phone")){
                            binding.vp.setCurrentItem(0);
                        }
                    }
                });
    }

    /**
     * The order here fixes the tab indices: 0 is code login and 1 is account login. Titles are
     * cleared first but fragments are only appended, so this runs once per instance, from
     * initData.
     */
    private void initFragmentList() {
        this.mTitleList.clear();
        this.mTitleList.add("验证码登录");
        this.mTitleList.add("账户登录");

        this.mFragments.add(VerificationCodeLoginFragment.newInstance());
        this.mFragments.add(AccountLoginFragment.newInstance());
    }

    /**
     * 设置权限
     */
    private void initPermission() {
        // Asks for location, phone-state, storage and camera permissions together as the screen
        // opens.
        RxPermissionsTool.with(this).addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .addPermission(Manifest.permission.READ_PHONE_STATE)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.CAMERA).initPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int grantResult : grantResults) {

        }
    }

    @Override
    protected void onDestroy() {
        // Disposes only when a live subscription exists, then lets the base class finish teardown.
        if (mBusDisposable != null && !mBusDisposable.isDisposed()) {
            mBusDisposable.dispose();
        }
        super.onDestroy();
    }
}
