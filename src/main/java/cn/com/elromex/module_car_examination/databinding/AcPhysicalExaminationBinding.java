/*
 * Declares the binding type for ac_physical_examination: twenty-four public final view references
 * plus the bindable view-model field, all filled once by the concrete subclass through the
 * constructor. The static inflate and bind factories pass the layout id to
 * ViewDataBinding.inflateInternal or bind, and the data binding mapper then creates the concrete
 * subclass. Callers reach the views through these fields rather than calling findViewById.
 */
package cn.com.elromex.module_car_examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.ui.physicalExamination.PhysicalExaminationViewModel;

/**
 * Exposes the id-bearing views of ac_physical_examination (the editable vehicle title, the whole
 * check button and the four check rows with their result rows) and the PhysicalExaminationViewModel
 * variable.
 */
public abstract class AcPhysicalExaminationBinding extends ViewDataBinding {
  /**
   * et arrives as slot 8 of the subclass's bindings array; like every field here except tvTitle,
   * it is looked up by id only and is not written by any binding expression.
   */
  @NonNull
  public final EditText et;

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
  public final ImageView ivEditSave;

  @NonNull
  public final ImageView ivSaomiao;

  /**
   * The binding keeps only references to the four result rows; their visibility and contents are
   * not set by any bound expression.
   */
  @NonNull
  public final LinearLayout ll1Result;

  @NonNull
  public final LinearLayout ll2Result;

  @NonNull
  public final LinearLayout ll3Result;

  @NonNull
  public final LinearLayout ll4Result;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAgain1;

  @NonNull
  public final TextView tvAgain2;

  @NonNull
  public final TextView tvAgain3;

  @NonNull
  public final TextView tvAgain4;

  @NonNull
  public final TextView tvPhysical;

  /**
   * tvTitle is the one field here that the subclass also writes, setting its text from
   * viewModel.title on each rebind that touches the title.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected PhysicalExaminationViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields and the subclass passes 6. The views
   * arrive already cast in this parameter order, which differs from their slot order in the
   * subclass, so the two lists must be kept aligned.
   */
  protected AcPhysicalExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, ImageView iv, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView ivEditSave, ImageView ivSaomiao, LinearLayout ll1Result, LinearLayout ll2Result,
      LinearLayout ll3Result, LinearLayout ll4Result, TextView tv, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tvAgain1, TextView tvAgain2, TextView tvAgain3,
      TextView tvAgain4, TextView tvPhysical, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivEditSave = ivEditSave;
    this.ivSaomiao = ivSaomiao;
    this.ll1Result = ll1Result;
    this.ll2Result = ll2Result;
    this.ll3Result = ll3Result;
    this.ll4Result = ll4Result;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAgain1 = tvAgain1;
    this.tvAgain2 = tvAgain2;
    this.tvAgain3 = tvAgain3;
    this.tvAgain4 = tvAgain4;
    this.tvPhysical = tvPhysical;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so views change on the
   * next pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable PhysicalExaminationViewModel viewModel);

  @Nullable
  public PhysicalExaminationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so any component registered through
   * DataBindingUtil.setDefaultComponent is applied.
   */
  @NonNull
  public static AcPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned view is not added to root.
    return ViewDataBinding.<AcPhysicalExaminationBinding>inflateInternal(inflater, R.layout.ac_physical_examination, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component to the two-argument form below.
   */
  @NonNull
  public static AcPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so no container layout params apply.
    return ViewDataBinding.<AcPhysicalExaminationBinding>inflateInternal(inflater, R.layout.ac_physical_examination, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static AcPhysicalExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPhysicalExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    // This goes through DataBinderMapperImpl, so the view must carry the tag
    // "layout/ac_physical_examination_0" or an exception is thrown.
    return (AcPhysicalExaminationBinding)bind(component, view, R.layout.ac_physical_examination);
  }
}
