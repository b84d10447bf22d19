/*
 * Runs a simulated vehicle inspection. getData wraps a fixed list of seven systems in item view
 * models. When no run is active, startClick spins the start image and calls startLoading, which
 * marks every item as loading; a Timer thread then gives one item a result each second and finally
 * sets timeNow and clears the busy flag. The adapter keeps each row's icon in step with its item's
 * imageLevel through a property callback posted to the UI thread. It starts or stops the row's
 * rotation by comparing that level with SystemState.LOADING.
 */
package cn.com.elromex.module_car_examination.ui.carExamination;

import android.app.Application;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.BR;
import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.databinding.ItemExaminationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CarExaminationViewModel extends ToolbarViewModel {
    /**
     * This list is static, so the static block fills it once per class load and every instance
     * shares it; each getData call wraps these same bean objects again.
     */
    private static List<ExaminationSystemBean> beans = new ArrayList<>();

    public ObservableField<String> timeNow = new ObservableField<>();
    public ItemBinding<ItemExaminationViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_examination);
    public ObservableList<ItemExaminationViewModel> observableList = new ObservableArrayList<>();
    /**
     * CarExaminationActivity.initData sets this field, and the level callbacks use it to post view
     * updates to the UI thread.
     */
    CarExaminationActivity activity;
    ImageView iv;
    Animation animation;
    public final BindingRecyclerViewAdapter<ItemExaminationViewModel> adapter = new BindingRecyclerViewAdapter<ItemExaminationViewModel>() {
        // Both maps are keyed by the row's ImageView because RecyclerView reuses views. On each
        // rebind they show which item and callback that view last served, so the old callback can
        // be removed.
        private final Map<ImageView, ItemExaminationViewModel> boundItems = new HashMap<>();
        private final Map<ImageView, Observable.OnPropertyChangedCallback> boundCallbacks = new HashMap<>();

        @Override
        public void onBindBinding(final ViewDataBinding binding,
                                  final int variableId, final int layoutRes, final int position, final ItemExaminationViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            final Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.anim_rotate);
            final ItemExaminationBinding _binding = (ItemExaminationBinding) binding;
            // The previously attached listener is kept in the view's tag so it can be removed on rebind
            if (_binding.iv.getTag() != null) {
                _binding.iv.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) _binding.iv.getTag());
            }
            View.OnAttachStateChangeListener o = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // When the row is attached to a window, this applies the rotation state for
                    // the item's level at that moment.
                    if (item.imageLevel.get() == SystemState.LOADING.value) {
                        if (_binding.iv.getAnimation() == null)
                            _binding.iv.startAnimation(anim);
                    } else if (item.imageLevel.get() > SystemState.LOADING.value && _binding.iv.getAnimation() != null) {
                        _binding.iv.clearAnimation();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {

                }
            };
            _binding.iv.addOnAttachStateChangeListener(o);
            _binding.iv.setTag(o);
            // The level is applied at once, so a reused view shows this item's state before any
            // change arrives.
            _binding.iv.setImageLevel(item.imageLevel.get());
            if (item.imageLevel.get() == SystemState.LOADING.value) {
                if (_binding.iv.getAnimation() == null)
                    _binding.iv.startAnimation(anim);
            } else if (item.imageLevel.get() > SystemState.LOADING.value && _binding.iv.getAnimation() != null) {
                _binding.iv.clearAnimation();
            }
            // This removes the callback registered on the item this view showed before. Otherwise,
            // that item's later level changes would still repaint this view with the wrong state.
            Observable.OnPropertyChangedCallback oldCallback = boundCallbacks.get(_binding.iv);
            if (oldCallback != null) {
                boundItems.get(_binding.iv).imageLevel.removeOnPropertyChangedCallback(oldCallback);
            }
            Observable.OnPropertyChangedCallback levelCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // startLoading calls setLevel from the Timer thread, so the view changes are
                    // posted to the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            _binding.iv.setImageLevel(item.imageLevel.get());
                            if (item.imageLevel.get() == SystemState.LOADING.value) {
                                if (_binding.iv.getAnimation() == null)
                                    _binding.iv.startAnimation(anim);
                            } else if (item.imageLevel.get() > SystemState.LOADING.value && _binding.iv.getAnimation() != null) {
                                _binding.iv.clearAnimation();
                            }
                        }
                    });
                }
            };
            item.imageLevel.addOnPropertyChangedCallback(levelCallback);
            boundItems.put(_binding.iv, item);
            boundCallbacks.put(_binding.iv, levelCallback);
        }
    };
    public BindingCommand startClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // isFinish stays false while the timer is still giving out results, so a second tap
            // cannot start an overlapping run.
            if (isFinish) {
                if(iv.getAnimation() == null)
                    iv.startAnimation(animation);
                startLoading();
            }
        }
    });

    static {
        // The number of entries here sets how many one-second ticks a run takes.
        beans.add(new ExaminationSystemBean(1, "EMS发动机控制系统", SystemState.NONE));
        beans.add(new ExaminationSystemBean(2, "RETARDER缓速器控制系统", SystemState.NONE));
        beans.add(new ExaminationSystemBean(3, "ABS制动控制系统", SystemState.NONE));
        beans.add(new ExaminationSystemBean(4, "LDM主动偏航警示系统", SystemState.NONE));
        beans.add(new ExaminationSystemBean(5, "VCU整车控制器系统", SystemState.NONE));
        beans.add(new ExaminationSystemBean(6, "BCM车身控制系统", SystemState.NONE));
        beans.add(new ExaminationSystemBean(7, "VCU整车控制器", SystemState.NONE));
    }

    /**
     * These hold the timer's next item position and whether a run is idle; the Timer thread
     * changes both.
     */
    int index = 0;
    boolean isFinish = true;

    public CarExaminationViewModel(Application application) {
        super(application);
        setTitleText("汽车体检");
    }

    /**
     * The list is rebuilt from beans, so earlier results and loading states are dropped.
     */
    public void  getData(){
        observableList.clear();
        for (int i = 0; i < beans.size(); i++) {
            observableList.add(new ItemExaminationViewModel(this, beans.get(i)));
        }
    }


    private void startLoading() {
        // With seven items, the ticks at 1 s to 7 s set items 0 to 6 (items 0, 2, 4 and 6 get
        // exception; 1, 3 and 5 get normal), and the tick at 8 s, with index 7, ends the run.
        index = 0;
        isFinish = false;
        // Every row shows the loading state first, which starts each bound row's rotation through
        // its level callback.
        for (int i = 0; i < observableList.size(); i++) {
            observableList.get(i).setLevel(SystemState.LOADING.value);
        }
        // Every second one item gets its result: even positions exception, odd positions normal
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Reached once index equals the list size. timer.cancel() stops this task and its thread, and the
                // timestamp is set only when every item has a result.
                if (index > observableList.size() - 1) {
                    timer.cancel();
                    timeNow.set(TimeUtil.format(System.currentTimeMillis(), TimeUtil.PATTERN_YMDHM));
                    isFinish = true;
                } else {
                    setItemState(index, index%2==0?SystemState.EXCEPTION.value:SystemState.NORMAL.value);
                }
                index++;
            }
        }, 1000, 1000);
    }

    /**
     * level is expected to be a SystemState value, and index must be within observableList.
     */
    private void setItemState(int index, int level) {
        observableList.get(index).setLevel(level);
    }
}
