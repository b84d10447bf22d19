/*
 * Toolbar view model whose one bound click command routes through ARouter to the
 * "/FinancialCalculators/main" path, passing no extras and no result handler.
 */
package cn.com.elromex.module_web_view;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class WebViewViewModel extends ToolbarViewModel {
    public WebViewViewModel(Application application) {
        super(application);
    }

    //金融计算器模块
    public BindingCommand toFinancialCalculatorsProClick = new BindingCommand(() -> {
        ARouter.getInstance().build("/FinancialCalculators/main")
                .navigation();
    });
}
