/*
 * Declares the typed view fields and the factory methods for the ac_examination layout, holding
 * its ExaminationViewModel in mViewModel. Callers get an instance through inflate, which inflates
 * R.layout.ac_examination and lets the data binding runtime pick the concrete subclass. They can
 * also use bind on an existing view. setViewModel is left to that subclass, which marks the model
 * dirty and schedules a rebind. The constructor only stores the views it receives.
 */
package cn.com.elromex.module_car_examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.ui.oneKeyPhysicalExamination.ExaminationViewModel;

public abstract class AcExaminationBinding extends ViewDataBinding {
  /**
   * Each public view field is the view with the matching id in ac_examination, for example
   * tv1Result for tv_1_result. Each is assigned once in the constructor.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Result;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Result;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Result;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4Result;

  @NonNull
  public final TextView tvPhysical;

  /**
   * The setter in the subclass calls notifyPropertyChanged(BR.viewModel) so listeners see a new
   * model. The field stays null until a model is set.
   */
  @Bindable
  protected ExaminationViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field slots; AcExaminationBindingImpl passes
   * 1 for viewModel.time.
   */
  protected AcExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      RelativeLayout rl, TextView tv, TextView tv1, TextView tv1Result, TextView tv2,
      TextView tv2Result, TextView tv3, TextView tv3Result, TextView tv4, TextView tv4Result,
      TextView tvPhysical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.rl = rl;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv1Result = tv1Result;
    this.tv2 = tv2;
    this.tv2Result = tv2Result;
    this.tv3 = tv3;
    this.tv3Result = tv3Result;
    this.tv4 = tv4;
    this.tv4Result = tv4Result;
    this.tvPhysical = tvPhysical;
  }

  /**
   * Views do not change at once: the implementation sets a dirty bit and requests a rebind, and
   * the next executeBindings applies it.
   */
  public abstract void setViewModel(@Nullable ExaminationViewModel viewModel);

  @Nullable
  public ExaminationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil. attachToRoot true adds the
    // inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the layout through the registered mappers, which check the root tag
    // and create AcExaminationBindingImpl.
    return ViewDataBinding.<AcExaminationBinding>inflateInternal(inflater, R.layout.ac_examination, root, attachToRoot, component);
  }

  @NonNull
  public static AcExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<AcExaminationBinding>inflateInternal(inflater, R.layout.ac_examination, null, false, component);
  }

  public static AcExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag belongs to another layout makes DataBinderMapperImpl throw
    // IllegalArgumentException before this cast runs.
    return (AcExaminationBinding)bind(component, view, R.layout.ac_examination);
  }
}
