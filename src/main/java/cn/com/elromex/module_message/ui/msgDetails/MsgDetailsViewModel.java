package cn.com.elromex.module_message.ui.msgDetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

/**
 * Detail of one plain message. The activity fills title and time into their views and the body
 * into content.
 */
public class MsgDetailsViewModel extends ToolbarViewModel {

    public ObservableField<String> content = new ObservableField<>("");

    public MsgDetailsViewModel(@NonNull Application application) {
        super(application);
        setTitleText("详情");
    }
}
