/*
 * Shows one banner as a rounded image that opens a web page when tapped. initParam reads a
 * serialized BannerBean from the fragment arguments under the key "bean". initData then loads the
 * picture through Glide by the bean's fileId and routes taps through ARouter with the bean's name
 * and url. initData dereferences bean, so it relies on initParam having found it.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.homeImg;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FHomeImgBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.home.BannerBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class HomeImgFragment extends BaseFragment<FHomeImgBinding, HomeImgViewModel> {
    /**
     * Banner data from the arguments; stays null when the fragment has no arguments.
     */
    BannerBean bean;

    @Override
    public void initParam() {
        super.initParam();
        Bundle b = getArguments();
        if (b != null) {
            bean = (BannerBean) b.getSerializable("bean");
        }
    }

    @Override
    public void initData() {
        super.initData();

        // With an empty fileId no request is made and the image view keeps its layout content.
        if (EmptyUtils.isNotEmpty(bean.fileId)) {
            // Corners are rounded with a radius of 12 pixels, and one default drawable covers both
            // loading and failed loads.
            RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(12));
            myOptions.placeholder(CommonUtils.getDrawable(R.mipmap.img_defaultgraph))
                    .error(CommonUtils.getDrawable(R.mipmap.img_defaultgraph));
            Glide.with(getActivity()).load("http://images.example:7600/lq/file/imgRead?id=" + bean.fileId).apply(myOptions).into(binding.iv);
        }
        binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on a banner with an empty url do nothing.
                if (EmptyUtils.isNotEmpty(bean.url)) {
                    ARouter.getInstance().build("/WebView/main").withString("web_view_title", bean.name).withString("web_view_url", bean.url).navigation();
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.f_home_img;
    }


}
