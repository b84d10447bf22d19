/*
 * Shows repair guidance for one diagnosis fault passed in through the injected entity field.
 * initData fills the view model's code, title and oc texts and colours the header by faultLevel.
 * It renders the reason through an HTML format string and loads solveMethod into an HtmlView,
 * where tapping an image opens a popup and tapping a link opens the web view route. The lifecycle
 * overrides pass resume, pause and destroy on to that HtmlView, tying its content to the screen's
 * lifecycle.
 */
package cn.com.elromex.module_car_examination.ui.details;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import cn.com.elromex.module_car_examination.BR;
import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.databinding.AcFaultRepairBinding;
import cn.com.elromex.module_car_examination.ui.faultList.DiagnosisEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.MyXPopupUtils;
import me.goldze.mvvmhabit.widget.HtmlView;

public class FaultRepairActivity extends BaseActivity<AcFaultRepairBinding, FaultRepairViewModel> {

    /**
     * FaultRepairActivity$$ARouter$$Autowired fills this field before initData reads it without a
     * null check.
     */
    DiagnosisEntity entity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_fault_repair;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A non-empty id selects the fault number display; otherwise the code is shown as its spn
        // and fmi values.
        if (EmptyUtils.isNotEmpty(entity.id)) {
            viewModel.code.set("故障码 " + entity.faultNb);
        }else{
            viewModel.code.set("spn " +  entity.spn + "          fmi " + entity.fmi );
        }
        viewModel.setTitleText(entity.getComponent());
        viewModel.oc.set(String.valueOf(entity.oc));
        // An empty level uses the fourth background and levels "1" to "3" use their own; any other
        // value keeps the layout's default background.
        if (EmptyUtils.isEmpty(entity.faultLevel)) {
            binding.llTop.setBackgroundResource(R.drawable.bg_fault_title_4);
        }
        else if (entity.faultLevel.equals("1")) {
            binding.llTop.setBackgroundResource(R.drawable.bg_fault_title_1);
        }
        else if (entity.faultLevel.equals("2")) {
            binding.llTop.setBackgroundResource(R.drawable.bg_fault_title_2);
        }
        else if (entity.faultLevel.equals("3")) {
            binding.llTop.setBackgroundResource(R.drawable.bg_fault_title_3);
        }
        if (EmptyUtils.isNotEmpty(entity.reason)) {
            Spanned spanned;
            // The overload of Html.fromHtml that takes flags exists only from API 24, so older
            // devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // R.string.reason is a format pattern, and its placeholder receives the reason
                // text before HTML parsing.
                spanned = (Html.fromHtml(String.format(getApplication().getResources().getString(R.string.reason),
                        entity.reason), Html.FROM_HTML_MODE_LEGACY));
            } else {
                spanned = Html.fromHtml(String.format(getApplication().getResources().getString(R.string.reason),
                        entity.reason));
            }
            binding.tvReason.setText(spanned);
        }
        // Without solveMethod, the HtmlView gets no content and no click handlers.
        if (EmptyUtils.isNotEmpty(entity.solveMethod)) {
            binding.tvContent.setHtml(entity.solveMethod);
            binding.tvContent.imageClick(new HtmlView.OnImageClickListener() {
                @Override
                public void imageClicked(List<String> imagesUrl, int position) {
                    // A new ImageView is made as the popup's source view, and position selects the
                    // tapped image's URL from the list that HtmlView supplies.
                    ImageView iview = new ImageView(FaultRepairActivity.this);
                    MyXPopupUtils.showImg(FaultRepairActivity.this, iview, imagesUrl.get(position));
                }
            });
            binding.tvContent.urlClick(new HtmlView.OnUrlClickListener() {
                @Override
                public boolean urlClicked(String url) {
                    // Every tapped link, whatever its scheme, is routed to the web view screen
                    // with an empty title.
                    ARouter.getInstance()
                            .build("/WebView/main")
                            .withString("web_view_title", "")
                            .withString("web_view_url", url)
                            .navigation();
                    return true;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are mirrored here, so the content's timers run only while the screen is
        // in front.
        binding.tvContent.resumeTimers();
        binding.tvContent.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.tvContent.onPause();
        binding.tvContent.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The content view is destroyed along with the activity.
        binding.tvContent.destroy();
    }
}
