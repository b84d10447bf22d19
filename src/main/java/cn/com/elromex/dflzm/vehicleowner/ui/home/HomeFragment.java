/*
 * Builds the home screen: it wires the layout's views to a HomeViewModel, asks that model for
 * vehicle, banner, notice, goods, headline and function data, and redraws views when the model's
 * observable fields or events change. initData sets up views first and then starts the requests.
 * initViewObservable registers the callbacks that take the results back into the views. An
 * event-bus subscription lets other screens force a vehicle reload or a function-grid rebuild; it
 * lives until onDestroyView disposes it. The add button's popup dims the window while open by
 * playing one shared alpha animation forward and then backward.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import android.Manifest;
import android.animation.Animator;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FHomeBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionItem;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.SFUtils;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel;
import cn.com.elromex.dflzm.vehicleowner.ui.service.GlideActivityImageLoader;
import cn.com.elromex.dflzm.vehicleowner.utils.AnimUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.utils.BaseTools;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UIUtils;
import me.goldze.mvvmhabit.utils.decoration.SpacesItemDecoration;

public class HomeFragment extends BaseFragment<FHomeBinding, HomeViewModel>
{

    /**
     * Rebuilt on every notice change, so it only ever holds the list that was current at its last
     * rebuild.
     */
    private SimpleMarqueeAdapter adapter;
    /**
     * Stays subscribed for the whole view lifetime and is disposed in onDestroyView so events stop
     * reaching views that are gone.
     */
    private Disposable mRxBusSubscription;
    /**
     * Created once on first use and reused by every later showPop call, which replaces its content
     * view each time.
     */
    private PopupWindow mPopupWindow;
    private TextView tv_1, tv_2;
    private AnimUtil animUtil;
    /**
     * Last window alpha written by the animation, kept between 0.7 and 1.
     */
    private float bgAlpha = 1f;
    /**
     * False means the next toggleBright dims the window and true means it restores it; the flag
     * flips only when an animation ends.
     */
    private boolean bright = false;
    private static final long DURATION = 500;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return R.layout.f_home;
    }

    @Override
    public int initVariableId()
    {
        return 2;
    }

    @Override
    public void initData()
    {
        super.initData();
        // The model gets this fragment before any request starts, so its callbacks can reach back
        // here.
        viewModel.fragment = this;
        // Views and grids are configured before any data arrives so the result callbacks find them
        // ready.
        initView();
        initRecyclerView();
        getFunctions();
        // A vehicle already in the model is shown at once; otherwise the vehicle list is fetched
        // and the views wait for later updates.
        if (EmptyUtils.isNotEmpty(viewModel.currentVehicle.get()))
        {
            binding.homeVehicleInfoView.setTitle(viewModel.currentVehicle.get());
            binding.homeNoVehicleInfoView.setPlateNo(viewModel.currentVehicle.get());
        }
        else
            {
            //  没有绑定车辆,先去获取下
            viewModel.getMyVehicles();
        }
        // These requests are all started here, and each result comes back through the callbacks
        // set up in initViewObservable.
        viewModel.getBanner();
        viewModel.getNoticeList();
        viewModel.findGoodsEntitiesByRecommendation();
        viewModel.getOwnerHeadlines();
        viewModel.ownerOverview();
        viewModel.getExpireDateByCno();
    }

    @Override
    public void initViewObservable()
    {
        super.initViewObservable();
        // Refreshes both vehicle views with the current plate and overview on every change, so the
        // plate shown there follows any vehicle switch.
        viewModel.ownerOverviewEntity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                binding.homeVehicleInfoView.setData(viewModel.currentVehicle.get(), viewModel.ownerOverviewEntity.get());
                binding.homeNoVehicleInfoView.setPlateNo(viewModel.currentVehicle.get());
            }
        });
        // Any change to the notice flag rebuilds the marquee from scratch, whatever the new flag
        // value is.
        viewModel.uc.isShowNotice.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                initSimpleMarqueeView();
            }
        });
        /**
         * 年审到期时间
         */
        viewModel.uc.expireDateEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Reads the show flag and the date from the model when the event fires, so both
                // must be set before the event is sent.
                binding.homeVehicleInfoView.setIsShowExpireDateAndDate(viewModel.uc.isShowExpireDate.get(),viewModel.uc.expireDate.get());
            }
        });
        viewModel.bannerList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // An empty or null banner list leaves the banner as it was instead of clearing it.
                if (EmptyUtils.isNotEmpty(viewModel.bannerList.get()) && viewModel.bannerList.get().size() > 0)
                {
                    initBanner();
                }
            }
        });

        viewModel.goodsPage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // Shows goods four at a time: page p covers indices (p-1)*4 up to p*4, cut off at
                // the list size. With ten goods, page 2 gives indices 4 to 7 and page 3 gives 8
                // and 9. A page of zero or less leaves the displayed list as it was.
                if (viewModel.goodsPage.get() > 0)
                {
                    if (EmptyUtils.isNotEmpty(viewModel.goodsList.get()) && viewModel.goodsList.get().size() > 0)
                    {
                        // The list is cleared first so each page replaces the one before instead
                        // of adding to it.
                        viewModel.observableGoodsList.clear();
                        // Pages that reach or pass the end of the list go to the else branch,
                        // which stops at the list size so it never reads past the end.
                        if (viewModel.goodsPage.get() * 4 < viewModel.goodsList.get().size())
                        {
                            for (int i = (viewModel.goodsPage.get() - 1) * 4; i < viewModel.goodsPage.get() * 4; i++)
                            {
                                viewModel.observableGoodsList.add(new HomeGoodsItemViewModel(viewModel, viewModel.goodsList.get().get(i)));
                            }
                        } else
                        {
                            for (int i = (viewModel.goodsPage.get() - 1) * 4; i < viewModel.goodsList.get().size(); i++)
                            {
                                viewModel.observableGoodsList.add(new HomeGoodsItemViewModel(viewModel, viewModel.goodsList.get().get(i)));
                            }
                        }
                    }
                }
            }
        });
        viewModel.uc.showBindVehicleDialog.observe(this, new Observer<Void>()
        {
            @Override
            public void onChanged(Void aVoid)
            {
                showBindingVehicleDialog();
            }
        });

        viewModel.uc.showPop.observe(this, new Observer<Void>()
        {
            @Override
            public void onChanged(Void aVoid)
            {
                // The popup is shown before the dim starts; its dismiss listener plays the same
                // animation again to undo the dim.
                showPop();
                toggleBright();
            }
        });

        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // Ends the pull-to-refresh spinner whenever the model toggles this flag.
                binding.smartRefreshLayout.finishRefresh();
            }
        });

        viewModel.ownerHeadlinesEntity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // Only the first headline is shown; a null entity, null content or empty content
                // leaves the view as it was.
                if (EmptyUtils.isNotEmpty(viewModel.ownerHeadlinesEntity.get()) && EmptyUtils.isNotEmpty(viewModel.ownerHeadlinesEntity.get().content) && viewModel.ownerHeadlinesEntity.get().content.size() > 0)
                {
                    binding.homeOwnerHeadlinesView.setData(viewModel.ownerHeadlinesEntity.get().content.get(0));
                }
            }
        });
        viewModel.uc.functionItems.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // Rebuilds the grid with exactly the model's items and adds no trailing more
                // entry, unlike getFunctions.
                viewModel.observableList.clear();
                for (FunctionItem item : viewModel.uc.functionItems.get())
                {
                    viewModel.observableList.add(new FunctionMoreFItemViewModel(viewModel, item, 0));
                }
            }
        });

        // The subscriber runs on the main thread, so it can touch views directly.
        mRxBusSubscription = RxBus.getDefault().toObservable(RxBusMsg.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusMsg>()
                {
                    @Override
                    public void accept(RxBusMsg msg) throws Exception
                    {
                        // Another screen changed the current vehicle: it is reloaded from the
                        // cache, both vehicle views are refreshed, and the overview and expiry
                        // date are fetched again for it.
                        if (msg.key.equals("upload_current_vehicle"))
                        {
                            viewModel.currentVehicle.set(CacheUtil.getCurrentVehicleData());
                            binding.homeVehicleInfoView.setTitle(viewModel.currentVehicle.get());
                            binding.homeNoVehicleInfoView.setPlateNo(viewModel.currentVehicle.get());
                            viewModel.ownerOverview();
                            viewModel.getExpireDateByCno();
                        } else if (msg.key.equals("More") && (int) msg.value == 0)
                        {
                            // Rebuilds the grid from the saved function choice plus a trailing
                            // "更多" entry. That entry is built with the one-argument constructor,
                            // unlike the one in getFunctions.
                            List<FunctionItem> allList = SFUtils.getSelectFunctionItem();
                            allList.add(new FunctionItem("更多"));
                            viewModel.observableList.clear();
                            for (FunctionItem item : allList)
                            {
                                viewModel.observableList.add(new FunctionMoreFItemViewModel(viewModel, item, 0));
                            }
                        }

                    }
                });
    }

    private void initSimpleMarqueeView()
    {
        adapter = new SimpleMarqueeAdapter(getActivity(), viewModel.mNoticeList.get());
        binding.smv.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimpleMarqueeAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {

                // The notice is looked up by position in the model's list when clicked, not when
                // the adapter was built, so the list must still match the adapter.
                ARouter.getInstance().build("/NoticeDetails/main")
                        .withString("id", viewModel.mNoticeList.get().get(position).id)
                        .withString("title", viewModel.mNoticeList.get().get(position).title)
                        .withString("updateTime", viewModel.mNoticeList.get().get(position).updateTime)
                        .withString("createTime", viewModel.mNoticeList.get().get(position).createTime)
                        .withString("content", viewModel.mNoticeList.get().get(position).content)
                        .withString("source", "首页公告")
                        .navigation();
            }
        });
    }


    private void initView()
    {
        // Sizes the spacer view to the status bar height; a height of zero or less keeps the
        // layout's own size.
        int statusBarHeight = BaseTools.getStatusBarHeight(getActivity());
        if (statusBarHeight > 0)
        {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = statusBarHeight;
            binding.vStatusBar.setLayoutParams(params);
        }
    }

    private void initRecyclerView()
    {

        // The function grid uses five columns with no spacing.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(gridLayoutManager1);
        int spaceV = UIUtils.dp2px(0);
        int spaceH = UIUtils.dp2px(0);
        binding.rv.addItemDecoration(new SpacesItemDecoration(spaceV, spaceH));
        // Nested scrolling and focus are turned off on both grids, so they do not scroll on their
        // own or take focus inside the page.
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setFocusable(false);

        // The goods grid uses four columns, the same as the page size of four used by the goods
        // callback, so each page fills one row.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        binding.rvGoods.setLayoutManager(gridLayoutManager2);
        int spaceV2 = UIUtils.dp2px(10);
        int spaceH2 = UIUtils.dp2px(0);
        binding.rvGoods.addItemDecoration(new SpacesItemDecoration(spaceV2, spaceH2));
        binding.rvGoods.setNestedScrollingEnabled(false);
        binding.rvGoods.setFocusable(false);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Messages are fetched on every resume, not just once in initData, so returning to this
        // screen reloads them.
        viewModel.getMyMsg();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroyView()
    {
        if (mRxBusSubscription != null && !mRxBusSubscription.isDisposed())
        {
            mRxBusSubscription.dispose();
        }
        // The subscription is disposed before the base class tears the view down, so no event
        // arrives for a binding that is gone.
        super.onDestroyView();
    }


    private void getFunctions()
    {
        // Starts from the saved function selection and adds a "更多" entry at the end, so the entry
        // always sits in the last cell of the grid.
        List<FunctionItem> allList = SFUtils.getSelectFunctionItem();
        allList.add(new FunctionItem("更多", true));
        viewModel.observableList.clear();
        for (FunctionItem bean : allList)
        {
            viewModel.observableList.add(new FunctionMoreFItemViewModel(viewModel, bean, 0));
        }
    }

    /**
     * 显示绑定车辆的Dialog
     */
    private void showBindingVehicleDialog()
    {
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_home_binding_vehicle);
        // The dialog cannot be cancelled, so the user has to choose visitor mode or adding a
        // vehicle.
        final DialogPlus bindingVehicleDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(viewHolder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(25), 0, DensityUtil.dp2px(25), 0)
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();
        TextView tvVisitor = (TextView) bindingVehicleDialog.getHolderView().findViewById(R.id.tv_tourist_mode);
        TextView tvBindVehicle = (TextView) bindingVehicleDialog.getHolderView().findViewById(R.id.tv_binding_vehicle);
        tvVisitor.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each button closes the dialog before acting, so the dialog does not stay over
                // the next screen or state.
                bindingVehicleDialog.dismiss();
                viewModel.visitorMode();
            }
        });
        tvBindVehicle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                bindingVehicleDialog.dismiss();
                ARouter.getInstance().build("/vehicleManage/addVehicle")
                        .withString("source", "home")
                        .withInt("state", 0)
                        .navigation();
            }
        });
        bindingVehicleDialog.show();
    }


    private void attendanceCard()
    {
        // Asks for fine and coarse location together; RxPermissions emits true only when both are
        // granted, and the card screen opens only then.
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean ->
                {
                    if (aBoolean)
                    {
                        ARouter.getInstance().build("/attendanceCard/main").navigation();
                    }
                    else
                        {
                        ToastUtils.showShort("未开启定位权限,请手动到设置去开启权限！");
                    }
                });
    }

    /**
     * 显示pop
     */
    private void showPop()
    {
        if (mPopupWindow == null)
        {
            mPopupWindow = new PopupWindow(getActivity());
        }
        // A freshly inflated content view is set on every show, so tv_1 and tv_2 must be looked up
        // again below.
        mPopupWindow.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_add, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部位置弹出框消失
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //动画
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        //设置获得焦点,true PopupWindow就可以"拦截"掉返回键
        mPopupWindow.setFocusable(true);
        //设置PopupWindow可接收触摸事件
        mPopupWindow.setTouchable(true);
        //点击外部事件
        mPopupWindow.setOutsideTouchable(true);
        //在指定位置显示
        mPopupWindow.showAsDropDown(binding.ivScan, -100, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // Every dismissal, whether by a tap outside, the back key or a menu item, plays
                // the animation again to bring the window back to full brightness.
                toggleBright();
            }
        });
        tv_1 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_1);
        tv_2 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_2);
        tv_1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each item dismisses first, which starts the brightening through the dismiss
                // listener, and then navigates.
                mPopupWindow.dismiss();
                ARouter.getInstance().build("/sweepCode/myVehicle").withInt("source", 1).navigation();
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mPopupWindow.dismiss();
                attendanceCard();
            }
        });
    }


    /**
     * 切换背景，使其变亮或昏暗
     */
    private void toggleBright()
    {
        //三个参数，分别为：起始值 结束值 时长  ，那么整个动画回调过来的值就是从START_ALPHA到END_ALPHA
        if (animUtil == null)
        {
            animUtil = new AnimUtil();
        }
        // The animator always runs from 0.7 to 1 over 500 ms; the direction comes from the bright
        // flag, not from the start and end values.
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener()
        {
            @Override
            public void progress(float progress)
            {
                //此处系统会根据上述三个值，计算每次回调的值是多少，我们根据这个值来改变透明度
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
                backgroundAlpha(bgAlpha);
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener()
        {
            @Override
            public void endUpdate(Animator animator)
            {
                //在一次动画结束的时候，翻转状态
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void backgroundAlpha(float bgAlpha)
    {
        // Changes the alpha of the whole activity window, so everything behind the popup fades,
        // not just one view.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
        // The dim-behind flag is added on each call and never cleared here.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    private void initBanner()
    {
        // Each image address is built by placing the banner's image field inside a fixed path with
        // a .jpg ending, in the same order as bannerList, so a banner's position matches its model
        // entry.
        List<String> bannerIamges = new ArrayList<>();
        for (HomeFindBannersEntity.DataDTO dataDTO : viewModel.bannerList.get())
        {
            bannerIamges.add("https://images.example/tg-cvcar-api/files/image/banner/" + dataDTO.bannerImage + ".jpg");
        }
        // The banner turns pages every three seconds without user input.
        binding.banner.setImages(bannerIamges)
                .setImageLoader(new GlideActivityImageLoader())
                .setBannerAnimation(Transformer.Default)
                .isAutoPlay(true)
                .setDelayTime(3000)
                .start();

        binding.banner.setOnBannerListener(new OnBannerListener()
        {
            @Override
            public void OnBannerClick(int position)
            {
                // The banner is read from the model by position when it is clicked, so the list
                // must not have changed since the images were set.
                HomeFindBannersEntity.DataDTO banner = viewModel.bannerList.get().get(position);
                if (EmptyUtils.isEmpty(banner.bannerLinks))
                {
                    ToastUtils.showShort("对不起,访问链接不存在");
                } else
                {
                    // Only links starting with "http", which also covers https, open in the web
                    // view; other non-empty links show an error toast.
                    if (banner.bannerLinks.startsWith("http"))
                    {
                        String url;
                        // The openid is appended with & if the link already has a query and with ?
                        // otherwise: a link ending in ?a=1 becomes ?a=1&openid=..., and one with
                        // no query gets ?openid=....
                        if (banner.bannerLinks.contains("?")) {
                            url = banner.bannerLinks + "&openid=" + CacheUtil.getOpenId();
                        } else {
                            url = banner.bannerLinks + "?openid=" + CacheUtil.getOpenId();
                        }
                        ARouter.getInstance().build("/WebView/main")
                                .withString("web_view_title", banner.bannerName)
                                .withString("web_view_url", url)
                                .navigation();
                    } else
                    {
                        ToastUtils.showShort("链接错误");
                    }
                }
            }
        });
    }


}
