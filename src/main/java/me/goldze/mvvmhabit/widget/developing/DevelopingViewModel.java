package me.goldze.mvvmhabit.widget.developing;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

/**
 * View model of the "coming soon" screen: only the red toolbar, whose title the screen sets.
 */
public class DevelopingViewModel extends ToolbarViewModel {

    public DevelopingViewModel(@NonNull Application application) {
        super(application);
    }
}
