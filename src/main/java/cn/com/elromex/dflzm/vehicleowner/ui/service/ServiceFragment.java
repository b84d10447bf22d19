/*
 * Service tab screen that shows a banner of popular events and a visitor notice dialog. It places
 * the title below the status bar and rebuilds the banner whenever the view model's bannerList is
 * set to a non-empty list. It shows the dialog each time showVisitorDialog fires. Tapping a banner
 * item checks the event's link, adds the cached openid and opens it through the web view route.
 * The activity list is requested again on every resume.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FServiceBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ServiceFragment extends BaseFragment<FServiceBinding, ServiceViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_service;
     }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.context = getActivity();
        // The cast requires rlTitle's parent to be a LinearLayout; the top margin equals the
        // status bar height, so the title sits just below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlTitle.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity());
        binding.rlTitle.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bannerList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An empty list leaves the banner as it was instead of clearing it.
                if (EmptyUtils.isNotEmpty(viewModel.bannerList.get())
                        && viewModel.bannerList.get().size() > 0){
                    initBanner();
                }
            }
        });

        viewModel.showVisitorDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                showVisitorDialog();
            }
        });


    }

    private void initBanner() {
        List<String> cover = new ArrayList<>();
        // cover and shown are filled together, so index i of one matches index i of the other; for
        // example, events A (no cover), B and C give covers [B, C], and position 1 opens C.
        final List<PopularEventsEntity.DataDTO.ContentDTO> shown = new ArrayList<>();
        for (PopularEventsEntity.DataDTO.ContentDTO bean: viewModel.bannerList.get() ){
            if (EmptyUtils.isNotEmpty(bean.coverImg)){
                cover.add(bean.coverImg);
                shown.add(bean);
            }
        }
        // Plays automatically with the default transition, moving to the next image every 3000 ms.
        binding.banner.setImages(cover)
                .setImageLoader(new GlideActivityImageLoader())
                .setBannerAnimation(Transformer.Default)
                .isAutoPlay(true)
                .setDelayTime(3000)
                .start();

        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position is used as an index into the events whose cover images are shown.
                PopularEventsEntity.DataDTO.ContentDTO bean = shown.get(position);
                if (EmptyUtils.isEmpty(bean.popularUrl)){
                    ToastUtils.showShort("对不起,访问链接不存在");
                    return;
                }
               else if (!bean.popularUrl.startsWith("http")){
                    ToastUtils.showShort("链接错误");
                    return;
                }

               String url = "";
                // If the link already has a query string, as in ".../page?a=1", openid is added
                // with &; otherwise it is added with ?, giving ".../page?openid=...".
                if (bean.popularUrl.contains("?")){
                    url = bean.popularUrl+"&openid="+CacheUtil.getOpenId();
                }else {
                    url = bean.popularUrl+"?openid="+CacheUtil.getOpenId();
                }
                if (EmptyUtils.isNotEmpty(bean.popularUrl)){
                    // The title and the final URL go to the web view route as string extras.
                    ARouter.getInstance().build("/WebView/main").withString("web_view_title",bean.title)
                            .withString("web_view_url",url).navigation();
                }

            }
        });
    }

    private void showVisitorDialog() {
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_is_visitor);

        // The dialog is centered and cancelable, with a transparent background and 59 dp side
        // margins.
        DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(viewHolder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(59), 0, DensityUtil.dp2px(59), 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();

        TextView tv_determine = (TextView) dialog.getHolderView().findViewById(R.id.tv_determine);
        // The confirm button only dismisses the dialog.
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so returning to this tab reloads the list.
        viewModel.getActivitysList();
    }
}
