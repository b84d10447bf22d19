/*
 * Toolbar view model for the AI driving report. It holds the report id and month as observable
 * strings, shows a share icon on the right of the toolbar, and turns a tap on that icon into a
 * showShareDialog event for the activity to observe.
 */
package cn.com.elromex.module_message.ui.aiDrivingReport.aiDrivingReport;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_message.R;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

//AI 驾驶报告
public class AIDrivingReportViewModel extends ToolbarViewModel {

    /**
     * Both start as empty strings, so reads made before the activity sets them return "" rather
     * than null.
     */
    public ObservableField<String> id = new ObservableField<>("");;
    public ObservableField<String> month = new ObservableField<>("");;


    public AIDrivingReportViewModel(@NonNull Application application) {
        super(application);
        setRightDrawable(R.drawable.icon_share);
        setRightIconVisible(View.VISIBLE);
    }

    @Override
    public BindingCommand rightIconOnClick() {
        return new BindingCommand(() -> {
            showShareDialog.call();
        });
    }

    //分享
    public SingleLiveEvent<Void> showShareDialog = new SingleLiveEvent<>();
}
