/*
 * Holds the inspect screen's state: two ObservableFields that carry View visibility constants for
 * the content and web containers, both starting at View.GONE, and a back command whose action
 * calls finish().
 */
package cn.com.elromex.module_web_view.inspect;

import android.app.Application;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InspectViewModel extends BaseViewModel {
    /**是否显示内容*/
    public ObservableField<Integer> isShowContent = new ObservableField<>(View.GONE);
    /**是否显示webView*/
    public ObservableField<Integer> isShowWeb = new ObservableField<>(View.GONE);

    public InspectViewModel(@NonNull Application application) {
        super(application);
    }

    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
