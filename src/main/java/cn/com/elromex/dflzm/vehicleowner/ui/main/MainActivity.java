/*
 * Hosts the five bottom tabs and runs the start-up work: it creates the tab fragments, registers
 * the push alias and tags, asks the view model for the device id, splash info and open id, checks
 * for an app update and listens on the RxBus for bottom-bar visibility changes. Tab switching is
 * driven by the view model's currentPosition and oldPosition, which the activity observes to show
 * the new fragment and hide the old one. Splash results are compared with the cached entry to
 * decide whether to download the image again. The back key goes first to the community and mall
 * fragments; otherwise the app quits only after two presses within two seconds.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcMainBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.community.CommunityFragment;
import cn.com.elromex.dflzm.vehicleowner.ui.home.HomeFragment;
import cn.com.elromex.dflzm.vehicleowner.ui.mall.MallFragment;
import cn.com.elromex.dflzm.vehicleowner.ui.me.MeFragment;
import cn.com.elromex.dflzm.vehicleowner.ui.service.ServiceFragment;
import cn.com.elromex.dflzm.vehicleowner.ui.update.CheckApkUtils;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.entity.SplashEntity;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.AndroidBug5497Workaround;
import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.FileUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainActivity extends BaseActivity<AcMainBinding, MainViewModel> {

    /**
     * Indexed by tab position 0 to 4, and this order must match the positions that the view
     * model's click commands set.
     */
    private List<Fragment> mFragments;
    /**
     * Holds the time of the last back press that showed the exit hint. The starting value of 0
     * makes the first press always show the hint.
     */
    private long firstTime = 0;
    /**
     * Counts setTagAndAlias calls so that the push callback can limit its retries.
     */
    private int set_time = 0;
    private Disposable busDisposable;

    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_main;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        StatusBarUtils.StatusBarLightMode(this);
        AndroidBug5497Workaround.assistActivity(this, true);

        viewModel.addLog("首页");
        initFragment();
        setTagAndAlias();
        viewModel.getDeviceId();
        // The splash response comes back through viewModel.imageUrl, which initViewObservable
        // handles.
        viewModel.addSplashInfo();
        viewModel.getOpenId();
        CheckApkUtils.checkApk(this, false);
        // Handled on the main thread, and the subscription is kept so that onDestroy can dispose
        // it.
        busDisposable = RxBus.getDefault().toObservable(RxBusMsg.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxBusMsg>() {
            @Override
            public void accept(RxBusMsg rxBusMsg) {
                if (rxBusMsg.key.equals("upload_home_bottom")) {
                    // The bus value is cast to Boolean, so any sender of this key must post a
                    // Boolean.
                    viewModel.isShowBottom.set((Boolean) rxBusMsg.value);
                } else if (rxBusMsg.key.equals("upload_openid")) {
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //引导页同步
        viewModel.imageUrl.observe(this, new Observer<SplashEntity>() {
            @Override
            public void onChanged(SplashEntity s) {
                if (EmptyUtils.isNotEmpty(s.imageUrl)) {
                    KLog.e("devlog", "imageUrl = " + s.imageUrl);
                    // A new URL that differs from the cached one replaces the cache and clears the
                    // stored local path before downloading. The same URL downloads again only if
                    // no local path is stored or the file at that path is gone. With no cached
                    // URL, the entity is stored and downloaded. An empty URL clears both cached
                    // values.
                    if (EmptyUtils.isNotEmpty(CacheUtil.getSplashEntity()) && EmptyUtils.isNotEmpty(CacheUtil.getSplashEntity().imageUrl)) {
                        if (!s.imageUrl.equals(CacheUtil.getSplashEntity().imageUrl)) {
                            CacheUtil.setSplashEntity(s);
                            CacheUtil.setValue("local_splash", "");
                            downImg(s.imageUrl);
                        } else {
                            if (EmptyUtils.isEmpty(CacheUtil.getValue("local_splash"))) {
                                downImg(s.imageUrl);
                            } else if (!FileUtils.isFileExists(CacheUtil.getValue("local_splash"))) {
                                downImg(s.imageUrl);
                            }
                        }
                    } else {
                        CacheUtil.setSplashEntity(s);
                        downImg(s.imageUrl);
                    }
                } else {
                    CacheUtil.setSplashEntity(null);
                    CacheUtil.setValue("local_splash", "");
                }
            }
        });

        viewModel.currentPosition.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Tags are "fragment_" plus the position, e.g. "fragment_3" for the mall tab, so a
                // fragment that was already added is only shown, not added twice.
                Fragment fragment = fm.
                        findFragmentByTag("fragment_" + String.valueOf(viewModel.currentPosition.get()));
                if (fragment == null) {
                    ft.add(R.id.frameLayout, mFragments.get(viewModel.currentPosition.get()), "fragment_" + String.valueOf(viewModel.currentPosition.get()));
                }
                ft.show(mFragments.get(viewModel.currentPosition.get()));
                // oldPosition was set by the click command before currentPosition changed, so it
                // names the tab to hide.
                ft.hide(mFragments.get(viewModel.oldPosition.get()));
                ft.commitAllowingStateLoss();
            }
        });
    }


    /**
     * Always writes FILE_IMAGE_DIR/splash.png, replacing the previous image. local_splash is set
     * only on success, so after a failed download the empty-path or missing-file check on a later
     * sync retries it.
     */
    private void downImg(String url) {
        // Creates the image directory first so that the download has somewhere to write.
        FileUtils.mkDir(AppConstant.FILE_IMAGE_DIR);
        DownLoadManager.getInstance().load(url, new ProgressCallBack(AppConstant.FILE_IMAGE_DIR, "splash.png") {
            @Override
            public void onSuccess(Object o) {
                CacheUtil.setValue("local_splash", AppConstant.FILE_IMAGE_DIR + "splash.png");

            }

            @Override
            public void progress(long progress, long total) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new CommunityFragment());
        mFragments.add(new ServiceFragment());
        mFragments.add(new HomeFragment());
        mFragments.add(new MallFragment());
        mFragments.add(new MeFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the starting tab is added here: position 2, the home fragment, taken from the view
        // model's initial values. The other tabs are added the first time they are selected.
        transaction.add(R.id.frameLayout, mFragments.get(viewModel.oldPosition.get()), "fragment_" + String.valueOf(viewModel.oldPosition.get()));
        transaction.commitAllowingStateLoss();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Positions 0 and 3 are the community and mall fragments. They get the back press
                // first and return true when they handle it; every other tab goes straight to
                // exit().
                if (viewModel.currentPosition.get() != 0 && viewModel.currentPosition.get() != 3) {
                    return exit();
                } else {
                    if (viewModel.currentPosition.get() == 0) {
                        if (!((CommunityFragment) mFragments.get(viewModel.currentPosition.get())).onFragmentKeyDown(keyCode, event)) {
                            return exit();
                        } else {
                            return true;
                        }
                    } else {
                        if (!((MallFragment) mFragments.get(viewModel.currentPosition.get())).onFragmentKeyDown(keyCode, event)) {
                            return exit();
                        } else {
                            return true;
                        }
                    }
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private boolean exit() {
        long secondTime = System.currentTimeMillis();
        // A press more than 2000 ms after the recorded one only shows the hint and restarts the
        // window. For example, presses at t and t+1500 quit, while presses at t and t+2500 show
        // the hint again.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再次点击退出");
            firstTime = secondTime;
            return true;
        } else {
            // Quitting also deletes the FILE_BBS directory and clears Glide's memory cache before
            // it ends the process.
            finish();
            FileUtils.deleteDir(AppConstant.FILE_BBS);
            Glide.get(this).clearMemory();
            System.gc();
            System.exit(0);
        }
        return false;
    }

    /***
     * 设置机构id和用户标签、别名到推送服务器
     */
    private void setTagAndAlias() {
        set_time++;
        Set set = new HashSet<>();
        // With an organization id, the tag set holds that id plus "user_tag" followed by the user
        // id; without one, it holds only "org_default".
        if (EmptyUtils.isNotEmpty(CacheUtil.getUserInfo().customerOrganizationId)) {
            set.add(CacheUtil.getUserInfo().customerOrganizationId);
            //增加用户标签
            set.add("user_tag" + CacheUtil.getUserInfo().id);
        } else {
            set.add("org_default");
        }
        JPushInterface.setAliasAndTags(this, newUserId(), set, mAliasCallback);
    }

    /**
     * The push alias is the cached user id with every hyphen removed, e.g. "a-b-c" becomes "abc".
     */
    private String newUserId() {
        return CacheUtil.getUserInfo().id.replace("-", "");
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    break;
                // Code 6002 calls setTagAndAlias again while set_time is below 3. Each call
                // increments set_time first, so this allows at most three attempts (set_time 1, 2,
                // 3). Other codes are ignored.
                case 6002:
                    if (set_time < 3) {
                        setTagAndAlias();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        KLog.e("devlog", "mainonResume");
        // Hides the soft keyboard whenever the screen resumes or pauses.
        KeyBoardUtils.hideSoftInput(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        KLog.e("devlog", "mainonPause");
        KeyBoardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bus subscription so that its handler no longer writes to the view model after
        // destroy.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
    }


}
