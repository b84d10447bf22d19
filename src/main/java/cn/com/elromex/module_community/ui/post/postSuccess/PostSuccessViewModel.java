/*
 * Gives the post result page its toolbar title "发布成功" and a completeClick command that simply
 * closes the page; it holds no data and makes no requests.
 */
package cn.com.elromex.module_community.ui.post.postSuccess;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PostSuccessViewModel extends ToolbarViewModel {

    public PostSuccessViewModel(@NonNull Application application) {
        super(application);
        setTitleText("发布成功");
    }

    /**
     * 完成：关闭结果页
     */
    public BindingCommand completeClick = new BindingCommand(() -> finish());
}
