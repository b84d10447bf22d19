package cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.details;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

/**
 * description:百宝箱详情. Holds the title, type and time shown above the article; the activity
 * fills them from its extras and renders the content itself.
 */
public class CarBookDetailsViewModel extends ToolbarViewModel {

    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<String> type = new ObservableField<>("");

    public ObservableField<String> time = new ObservableField<>("");

    public CarBookDetailsViewModel(Application application) {
        super(application);
        setTitleText("用车宝典");
    }
}
