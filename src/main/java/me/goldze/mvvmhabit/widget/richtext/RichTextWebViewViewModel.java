package me.goldze.mvvmhabit.widget.richtext;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

/**
 * View model of the rich text screen: the heading and time shown above the HTML content, and the
 * kind of content as passed by the caller.
 */
public class RichTextWebViewViewModel extends ToolbarViewModel {
    //标题
    public ObservableField<String> title = new ObservableField<>();
    //时间
    public ObservableField<String> time = new ObservableField<>();
    //类型
    public ObservableField<String> type = new ObservableField<>();

    public RichTextWebViewViewModel(@NonNull Application application) {
        super(application);
        setTitleText("详情");
    }
}
