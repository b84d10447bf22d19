/*
 * Connects an inflated layout to a MyMessageViewModel. It holds the views found in that layout and
 * listens to 29 observable fields on the view model. Their strings become text, their Integers
 * become visibility, and ten clickable views are wired to the view model's commands. A change to a
 * field or to the view model only sets a bit in mDirtyFlags, and each writer then asks for a
 * rebind. The views are updated later in executeBindings, which copies and clears the bits and
 * refreshes only the views tied to bits that were set. An included toolbar binding shares the
 * lifecycle owner, invalidation and pending state, and it is executed at the end of every pass.
 */
package cn.com.elromex.module_message.databinding;

import android.view.View;

import cn.com.elromex.module_message.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds one slot per observed field, plus one bit for the view model and one for invalidate-all.
 * mViewModel and tvReadAll are read here but come from AcMyMessageBinding. That base class also
 * receives the four image views and the text view from slot 2 through its constructor.
 */
public class AcMyMessageBindingImpl extends AcMyMessageBinding  {

    /**
     * Describes the one layout included under the root view (index 0): its tag name, the slot 31
     * where its binding object is placed, and its layout resource. The 36 is the total number of
     * slots and matches the array size later passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression but must still be located to their slots in the
     * bindings array. These are the slots 32 to 35 that the private constructor casts to
     * ImageView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The three arrays are parallel, one entry each: the include's tag name, its slot (31) and
        // its layout resource. They must stay the same length and in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {31},
            new int[] {me.goldze.mvvmhabit.R.layout.layout_toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_zan goes to slot 32, iv_pl to 33, iv_sh to 34 and iv_gz to 35. These numbers must
        // agree with the bindings indexes cast in the private constructor, or the wrong view, or a
        // ClassCastException, results.
        sViewsWithIds.put(cn.com.elromex.module_message.R.id.iv_zan, 32);
        sViewsWithIds.put(cn.com.elromex.module_message.R.id.iv_pl, 33);
        sViewsWithIds.put(cn.com.elromex.module_message.R.id.iv_sh, 34);
        sViewsWithIds.put(cn.com.elromex.module_message.R.id.iv_gz, 35);
    }
    // views
    private final me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding mboundView0;
    /**
     * The root LinearLayout from slot 0. No expression is bound to it; the constructor only clears
     * its tag.
     */
    private final android.widget.LinearLayout mboundView01;
    /**
     * Receives viewModel.allMessage as its text whenever bit 26, the model bit or the invalidate
     * bit is set.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Shows newConcernsNum, and its visibility comes from isShowNewConcerns. Taps on the row
     * around it are handled through mboundView9.
     */
    private final android.widget.TextView mboundView10;
    /**
     * A clickable row that runs systemNotificationClick. Its time, content and count go to
     * mboundView12, 13 and 14; the count's visibility follows isShowReadSystemNotification.
     */
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    /**
     * A clickable row that runs ServiceReminderClick. Its time, content and count go to
     * mboundView16, 17 and 18; the count's visibility follows isShowReadServiceReminder.
     */
    private final android.widget.RelativeLayout mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    /**
     * A clickable row that runs noticeClick. Its time, content and count go to mboundView20, 21
     * and 22; the count's visibility follows isShowNotice.
     */
    private final android.widget.RelativeLayout mboundView19;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView22;
    /**
     * A clickable row that runs safetyNoticeClick. Its time, content and count go to mboundView24,
     * 25 and 26; the count's visibility follows isShowReadSafetyNotice.
     */
    private final android.widget.RelativeLayout mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView26;
    /**
     * A clickable row that runs aiDrivingReportClick. Its time, content and count go to
     * mboundView28, 29 and 30; the count's visibility follows isShowReadAI.
     */
    private final android.widget.RelativeLayout mboundView27;
    private final android.widget.TextView mboundView28;
    private final android.widget.TextView mboundView29;
    /**
     * A clickable row for likeAndCollectClick. Its count is shown in mboundView4, gated by
     * isShowLikeAndCollect.
     */
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.TextView mboundView30;
    private final android.widget.TextView mboundView4;
    /**
     * A clickable row for commentAndReplyClick. Its count is shown in mboundView6, gated by
     * isShowCommentAndReply.
     */
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.TextView mboundView6;
    /**
     * A clickable row for bbsExamineClick. Its count is shown in mboundView8, gated by
     * isShowBbsExamine.
     */
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.TextView mboundView8;
    /**
     * A clickable row for newConcernsClick. Its count is shown in mboundView10, gated by
     * isShowNewConcerns.
     */
    private final android.widget.RelativeLayout mboundView9;

    /**
     * Walks root's view tree with the include table and the id table and fills a 36-slot array.
     * The filled array is handed to the private constructor, and bindingComponent is passed along
     * unchanged.
     */
    public AcMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private AcMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 29 tells the base class how many observable-field slots to reserve. It must equal
        // the number of localFieldId cases in onFieldChange (0 to 28) and the slot numbers used
        // with updateRegistration. The views that follow come from slots 35, 33, 34, 32 and 2, in
        // the order the base constructor takes them.
        super(bindingComponent, root, 29
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 31 holds the included toolbar's binding object rather than a View, as arranged by
        // sIncludes. setContainedBinding registers it as a child of this binding.
        this.mboundView0 = (me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding) bindings[31];
        setContainedBinding(this.mboundView0);
        // Each bound view's tag is cleared once the view is held in a field, because mapBindings
        // located the views through those tags and they are not needed afterwards.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // tvReadAll is held by the base class. Its tag is cleared like the others, and
        // executeBindings attaches readAllClick to it.
        this.tvReadAll.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // Sets the invalidate bit so that the first executeBindings pass fills every view. If no
        // view model has been set yet, that pass applies the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elromex.module_message.ui.myMessage.MyMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cn.com.elromex.module_message.ui.myMessage.MyMessageViewModel ViewModel) {
        // Setting bit 29 reruns every block in executeBindings, since each guard mask contains
        // 0x20000000. As a result every field is read again from the new model and its listener
        // slot is re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        // Lets anything observing this binding's viewModel property hear that the model was
        // replaced. requestRebind then schedules the pass that applies the new bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentAndReplyNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoticeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSafetyNoticeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSystemNotificationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowReadServiceReminder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSystemNotificationNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAITime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowBbsExamine((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelSafetyNoticeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNewConcernsNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAINum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNoticeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSafetyNoticeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSystemNotificationContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelServiceReminderNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowReadSafetyNotice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelIsShowLikeAndCollect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelNoticeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelAIContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelBbsExamineNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelIsShowReadAI((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelIsShowReadSystemNotification((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelIsShowCommentAndReply((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelLikeAndCollectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelServiceReminderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelIsShowNewConcerns((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewModelAllMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelServiceReminderContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelIsShowNotice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all, which ObservableField sends when its value is set)
     * marks this field dirty; other ids return false. The bit reruns the commentAndReplyNum read
     * and the setText on mboundView6.
     */
    private boolean onChangeViewModelCommentAndReplyNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentAndReplyNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change of NoticeTime sets bit 1, so the next pass re-reads it and refreshes
     * only mboundView20's text.
     */
    private boolean onChangeViewModelNoticeTime(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 makes the next pass re-read SafetyNoticeNum and set mboundView26's text. That view's
     * visibility is handled separately by bit 15.
     */
    private boolean onChangeViewModelSafetyNoticeNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSafetyNoticeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 re-reads SystemNotificationTime into mboundView12. Any other fieldId is ignored and
     * reported as no change.
     */
    private boolean onChangeViewModelSystemNotificationTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSystemNotificationTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 refreshes only the visibility of mboundView18. Its text stays tied to
     * ServiceReminderNum through bit 14.
     */
    private boolean onChangeViewModelIsShowReadServiceReminder(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowReadServiceReminder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 re-reads SystemNotificationNum and sets it as mboundView14's text. The visibility of
     * that view depends on bit 21.
     */
    private boolean onChangeViewModelSystemNotificationNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSystemNotificationNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 re-reads AITime into mboundView28.
     */
    private boolean onChangeViewModelAITime(androidx.databinding.ObservableField<java.lang.String> ViewModelAITime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 re-reads isShowBbsExamine and applies it as mboundView8's visibility, leaving its text
     * untouched.
     */
    private boolean onChangeViewModelIsShowBbsExamine(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowBbsExamine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 re-reads SafetyNoticeTime into mboundView24.
     */
    private boolean onChangeViewModelSafetyNoticeTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSafetyNoticeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 refreshes mboundView10's text. Example: flags 0x200 pass only the guards whose mask
     * holds 0x200, i.e. the read block for this field and the matching setText.
     */
    private boolean onChangeViewModelNewConcernsNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNewConcernsNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 re-reads AINum as mboundView30's text. Visibility of that view is driven by bit 20.
     */
    private boolean onChangeViewModelAINum(androidx.databinding.ObservableField<java.lang.String> ViewModelAINum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 re-reads NoticeContent into mboundView21.
     */
    private boolean onChangeViewModelNoticeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 re-reads SafetyNoticeContent into mboundView25.
     */
    private boolean onChangeViewModelSafetyNoticeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSafetyNoticeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 re-reads SystemNotificationContent into mboundView13.
     */
    private boolean onChangeViewModelSystemNotificationContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSystemNotificationContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 re-reads ServiceReminderNum as mboundView18's text, independently of the visibility
     * bit 4.
     */
    private boolean onChangeViewModelServiceReminderNum(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceReminderNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 applies isShowReadSafetyNotice to mboundView26's visibility.
     */
    private boolean onChangeViewModelIsShowReadSafetyNotice(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowReadSafetyNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 applies isShowLikeAndCollect to mboundView4's visibility.
     */
    private boolean onChangeViewModelIsShowLikeAndCollect(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowLikeAndCollect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 re-reads NoticeNum as mboundView22's text.
     */
    private boolean onChangeViewModelNoticeNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 re-reads AIContent into mboundView29.
     */
    private boolean onChangeViewModelAIContent(androidx.databinding.ObservableField<java.lang.String> ViewModelAIContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 re-reads bbsExamineNum as mboundView8's text.
     */
    private boolean onChangeViewModelBbsExamineNum(androidx.databinding.ObservableField<java.lang.String> ViewModelBbsExamineNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 applies isShowReadAI to mboundView30's visibility.
     */
    private boolean onChangeViewModelIsShowReadAI(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowReadAI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 applies isShowReadSystemNotification to mboundView14's visibility.
     */
    private boolean onChangeViewModelIsShowReadSystemNotification(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowReadSystemNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 applies isShowCommentAndReply to mboundView6's visibility.
     */
    private boolean onChangeViewModelIsShowCommentAndReply(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowCommentAndReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 re-reads likeAndCollectNum as mboundView4's text.
     */
    private boolean onChangeViewModelLikeAndCollectNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeAndCollectNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 re-reads ServiceReminderTime into mboundView16.
     */
    private boolean onChangeViewModelServiceReminderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceReminderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 applies isShowNewConcerns to mboundView10's visibility.
     */
    private boolean onChangeViewModelIsShowNewConcerns(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowNewConcerns, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 re-reads allMessage into mboundView1, the only text outside the rows.
     */
    private boolean onChangeViewModelAllMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelAllMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 re-reads ServiceReminderContent into mboundView17.
     */
    private boolean onChangeViewModelServiceReminderContent(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceReminderContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 applies isShowNotice to mboundView22's visibility. This is the highest field bit;
     * bits 29 and 30 are set only by setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelIsShowNotice(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentAndReplyNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowReadServiceReminder = null;
        java.lang.String viewModelNoticeTimeGet = null;
        java.lang.String viewModelSystemNotificationNumGet = null;
        java.lang.String viewModelAITimeGet = null;
        java.lang.String viewModelSafetyNoticeTimeGet = null;
        java.lang.String viewModelNewConcernsNumGet = null;
        java.lang.String viewModelAINumGet = null;
        java.lang.String viewModelNoticeContentGet = null;
        java.lang.String viewModelSafetyNoticeContentGet = null;
        java.lang.String viewModelSystemNotificationContentGet = null;
        java.lang.String viewModelServiceReminderNumGet = null;
        java.lang.String viewModelSafetyNoticeNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowReadSafetyNotice = null;
        // The model is read once into a local, so every block in this pass works against the same
        // instance even if setViewModel is called meanwhile.
        cn.com.elromex.module_message.ui.myMessage.MyMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowLikeAndCollect = null;
        java.lang.String viewModelNoticeNumGet = null;
        java.lang.String viewModelSystemNotificationTimeGet = null;
        java.lang.String viewModelAIContentGet = null;
        BindingCommand noticeClick = null;
        BindingCommand systemNotificationClick = null;
        java.lang.String viewModelBbsExamineNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowReadAI = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowReadSystemNotification = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowCommentAndReply = null;
        java.lang.String viewModelLikeAndCollectNumGet = null;
        BindingCommand safetyNoticeClick = null;
        BindingCommand aiDrivingReportClick = null;
        java.lang.String viewModelServiceReminderTimeGet = null;
        BindingCommand ServiceReminderClick = null;
        BindingCommand likeAndCollectClick = null;
        java.lang.Integer viewModelIsShowBbsExamineGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowNewConcerns = null;
        BindingCommand bbsExamineClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentAndReplyNum = null;
        java.lang.Integer viewModelIsShowReadSystemNotificationGet = null;
        BindingCommand commentAndReplyClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoticeContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoticeTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSafetyNoticeNum = null;
        java.lang.Integer viewModelIsShowReadAIGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSystemNotificationTime = null;
        java.lang.Integer viewModelIsShowReadServiceReminderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSystemNotificationNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAITime = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowBbsExamine = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSafetyNoticeTime = null;
        BindingCommand newConcernsClick = null;
        java.lang.Integer viewModelIsShowReadSafetyNoticeGet = null;
        java.lang.Integer viewModelIsShowLikeAndCollectGet = null;
        java.lang.Integer viewModelIsShowCommentAndReplyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewConcernsNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAINum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSafetyNoticeContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSystemNotificationContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceReminderNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoticeNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAIContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBbsExamineNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeAndCollectNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceReminderTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceReminderContent = null;
        java.lang.String viewModelServiceReminderContentGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowNotice = null;
        java.lang.Integer viewModelIsShowNewConcernsGet = null;
        java.lang.Integer viewModelIsShowNoticeGet = null;
        BindingCommand readAllClick = null;
        java.lang.String viewModelAllMessageGet = null;

        // 0x7fffffff covers bits 0 to 30, so the read phase is skipped only when no bit is set.
        // With flags 0, no block here or below runs, and only the toolbar binding is executed.
        if ((dirtyFlags & 0x7fffffffL) != 0) {


            // Commands are re-read only when the model changed (bit 29) or everything was
            // invalidated (bit 30); a field change alone never reassigns click handlers. With a
            // null model every command stays null.
            if ((dirtyFlags & 0x60000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.NoticeClick
                        noticeClick = viewModel.NoticeClick;
                        // read viewModel.systemNotificationClick
                        systemNotificationClick = viewModel.systemNotificationClick;
                        // read viewModel.commentAndReplyClick
                        commentAndReplyClick = viewModel.commentAndReplyClick;
                        // read viewModel.readAllClick
                        readAllClick = viewModel.readAllClick;
                        // read viewModel.newConcernsClick
                        newConcernsClick = viewModel.newConcernsClick;
                        // read viewModel.SafetyNoticeClick
                        safetyNoticeClick = viewModel.SafetyNoticeClick;
                        // read viewModel.aiDrivingReportClick
                        aiDrivingReportClick = viewModel.aiDrivingReportClick;
                        // read viewModel.ServiceReminderClick
                        ServiceReminderClick = viewModel.ServiceReminderClick;
                        // read viewModel.likeAndCollectClick
                        likeAndCollectClick = viewModel.likeAndCollectClick;
                        // read viewModel.bbsExamineClick
                        bbsExamineClick = viewModel.bbsExamineClick;
                    }
            }


            // Mask 0x60000001 combines the model bit, the invalidate bit and field bit 0. Example:
            // flags 0x1 pass here (0x1 & 0x60000001 = 0x1) but fail the command guard above (0x1 &
            // 0x60000000 = 0).
            if ((dirtyFlags & 0x60000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentAndReplyNum
                        viewModelCommentAndReplyNum = viewModel.commentAndReplyNum;
                    }
                    // Moves the slot-0 listener to whatever field the current model holds. When
                    // the model is null, the call receives null and the previous field stops being
                    // observed.
                    updateRegistration(0, viewModelCommentAndReplyNum);


                    // A missing field leaves the string null, and that null is then given to
                    // setText on mboundView6.
                    if (viewModelCommentAndReplyNum != null) {
                        // read viewModel.commentAndReplyNum.get()
                        viewModelCommentAndReplyNumGet = viewModelCommentAndReplyNum.get();
                    }
            }
            if ((dirtyFlags & 0x60000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.NoticeTime
                        viewModelNoticeTime = viewModel.NoticeTime;
                    }
                    // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2 for
                    // NoticeTime.
                    updateRegistration(1, viewModelNoticeTime);


                    if (viewModelNoticeTime != null) {
                        // read viewModel.NoticeTime.get()
                        viewModelNoticeTimeGet = viewModelNoticeTime.get();
                    }
            }
            if ((dirtyFlags & 0x60000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SafetyNoticeNum
                        viewModelSafetyNoticeNum = viewModel.SafetyNoticeNum;
                    }
                    // Slot 2 pairs with onChangeViewModelSafetyNoticeNum; the registration happens
                    // even when the field is null, so an old listener never outlives a model swap.
                    updateRegistration(2, viewModelSafetyNoticeNum);


                    if (viewModelSafetyNoticeNum != null) {
                        // read viewModel.SafetyNoticeNum.get()
                        viewModelSafetyNoticeNumGet = viewModelSafetyNoticeNum.get();
                    }
            }
            if ((dirtyFlags & 0x60000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SystemNotificationTime
                        viewModelSystemNotificationTime = viewModel.SystemNotificationTime;
                    }
                    // Slot 3 pairs with case 3, so a set on this field sets 0x8 and reruns only
                    // this block and mboundView12's text.
                    updateRegistration(3, viewModelSystemNotificationTime);


                    if (viewModelSystemNotificationTime != null) {
                        // read viewModel.SystemNotificationTime.get()
                        viewModelSystemNotificationTimeGet = viewModelSystemNotificationTime.get();
                    }
            }
            if ((dirtyFlags & 0x60000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowReadServiceReminder
                        viewModelIsShowReadServiceReminder = viewModel.isShowReadServiceReminder;
                    }
                    // Slot 4 observes an Integer field. Its value stays boxed until setVisibility,
                    // where null becomes 0.
                    updateRegistration(4, viewModelIsShowReadServiceReminder);


                    if (viewModelIsShowReadServiceReminder != null) {
                        // read viewModel.isShowReadServiceReminder.get()
                        viewModelIsShowReadServiceReminderGet = viewModelIsShowReadServiceReminder.get();
                    }
            }
            if ((dirtyFlags & 0x60000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SystemNotificationNum
                        viewModelSystemNotificationNum = viewModel.SystemNotificationNum;
                    }
                    // Slot 5 registers SystemNotificationNum; this block and the one guarded by
                    // 0x60200000 both feed mboundView14.
                    updateRegistration(5, viewModelSystemNotificationNum);


                    if (viewModelSystemNotificationNum != null) {
                        // read viewModel.SystemNotificationNum.get()
                        viewModelSystemNotificationNumGet = viewModelSystemNotificationNum.get();
                    }
            }
            if ((dirtyFlags & 0x60000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AITime
                        viewModelAITime = viewModel.AITime;
                    }
                    // Slot 6 registers AITime for mboundView28.
                    updateRegistration(6, viewModelAITime);


                    if (viewModelAITime != null) {
                        // read viewModel.AITime.get()
                        viewModelAITimeGet = viewModelAITime.get();
                    }
            }
            if ((dirtyFlags & 0x60000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBbsExamine
                        viewModelIsShowBbsExamine = viewModel.isShowBbsExamine;
                    }
                    // Slot 7 registers isShowBbsExamine; its boxed value reaches mboundView8's
                    // setVisibility.
                    updateRegistration(7, viewModelIsShowBbsExamine);


                    if (viewModelIsShowBbsExamine != null) {
                        // read viewModel.isShowBbsExamine.get()
                        viewModelIsShowBbsExamineGet = viewModelIsShowBbsExamine.get();
                    }
            }
            if ((dirtyFlags & 0x60000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SafetyNoticeTime
                        viewModelSafetyNoticeTime = viewModel.SafetyNoticeTime;
                    }
                    // Slot 8 registers SafetyNoticeTime for mboundView24.
                    updateRegistration(8, viewModelSafetyNoticeTime);


                    if (viewModelSafetyNoticeTime != null) {
                        // read viewModel.SafetyNoticeTime.get()
                        viewModelSafetyNoticeTimeGet = viewModelSafetyNoticeTime.get();
                    }
            }
            if ((dirtyFlags & 0x60000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newConcernsNum
                        viewModelNewConcernsNum = viewModel.newConcernsNum;
                    }
                    // Slot 9 registers newConcernsNum for mboundView10's text.
                    updateRegistration(9, viewModelNewConcernsNum);


                    if (viewModelNewConcernsNum != null) {
                        // read viewModel.newConcernsNum.get()
                        viewModelNewConcernsNumGet = viewModelNewConcernsNum.get();
                    }
            }
            if ((dirtyFlags & 0x60000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AINum
                        viewModelAINum = viewModel.AINum;
                    }
                    // Slot 10 registers AINum for mboundView30's text.
                    updateRegistration(10, viewModelAINum);


                    if (viewModelAINum != null) {
                        // read viewModel.AINum.get()
                        viewModelAINumGet = viewModelAINum.get();
                    }
            }
            if ((dirtyFlags & 0x60000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.NoticeContent
                        viewModelNoticeContent = viewModel.NoticeContent;
                    }
                    // Slot 11 registers NoticeContent for mboundView21.
                    updateRegistration(11, viewModelNoticeContent);


                    if (viewModelNoticeContent != null) {
                        // read viewModel.NoticeContent.get()
                        viewModelNoticeContentGet = viewModelNoticeContent.get();
                    }
            }
            if ((dirtyFlags & 0x60001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SafetyNoticeContent
                        viewModelSafetyNoticeContent = viewModel.SafetyNoticeContent;
                    }
                    // Slot 12 registers SafetyNoticeContent for mboundView25.
                    updateRegistration(12, viewModelSafetyNoticeContent);


                    if (viewModelSafetyNoticeContent != null) {
                        // read viewModel.SafetyNoticeContent.get()
                        viewModelSafetyNoticeContentGet = viewModelSafetyNoticeContent.get();
                    }
            }
            if ((dirtyFlags & 0x60002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SystemNotificationContent
                        viewModelSystemNotificationContent = viewModel.SystemNotificationContent;
                    }
                    // Slot 13 registers SystemNotificationContent for mboundView13.
                    updateRegistration(13, viewModelSystemNotificationContent);


                    if (viewModelSystemNotificationContent != null) {
                        // read viewModel.SystemNotificationContent.get()
                        viewModelSystemNotificationContentGet = viewModelSystemNotificationContent.get();
                    }
            }
            if ((dirtyFlags & 0x60004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ServiceReminderNum
                        viewModelServiceReminderNum = viewModel.ServiceReminderNum;
                    }
                    // Slot 14 registers ServiceReminderNum for mboundView18's text.
                    updateRegistration(14, viewModelServiceReminderNum);


                    if (viewModelServiceReminderNum != null) {
                        // read viewModel.ServiceReminderNum.get()
                        viewModelServiceReminderNumGet = viewModelServiceReminderNum.get();
                    }
            }
            if ((dirtyFlags & 0x60008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowReadSafetyNotice
                        viewModelIsShowReadSafetyNotice = viewModel.isShowReadSafetyNotice;
                    }
                    // Slot 15 registers isShowReadSafetyNotice for mboundView26's visibility.
                    updateRegistration(15, viewModelIsShowReadSafetyNotice);


                    if (viewModelIsShowReadSafetyNotice != null) {
                        // read viewModel.isShowReadSafetyNotice.get()
                        viewModelIsShowReadSafetyNoticeGet = viewModelIsShowReadSafetyNotice.get();
                    }
            }
            if ((dirtyFlags & 0x60010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLikeAndCollect
                        viewModelIsShowLikeAndCollect = viewModel.isShowLikeAndCollect;
                    }
                    // Slot 16 registers isShowLikeAndCollect for mboundView4's visibility.
                    updateRegistration(16, viewModelIsShowLikeAndCollect);


                    if (viewModelIsShowLikeAndCollect != null) {
                        // read viewModel.isShowLikeAndCollect.get()
                        viewModelIsShowLikeAndCollectGet = viewModelIsShowLikeAndCollect.get();
                    }
            }
            if ((dirtyFlags & 0x60020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.NoticeNum
                        viewModelNoticeNum = viewModel.NoticeNum;
                    }
                    // Slot 17 registers NoticeNum for mboundView22's text.
                    updateRegistration(17, viewModelNoticeNum);


                    if (viewModelNoticeNum != null) {
                        // read viewModel.NoticeNum.get()
                        viewModelNoticeNumGet = viewModelNoticeNum.get();
                    }
            }
            if ((dirtyFlags & 0x60040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AIContent
                        viewModelAIContent = viewModel.AIContent;
                    }
                    // Slot 18 registers AIContent for mboundView29.
                    updateRegistration(18, viewModelAIContent);


                    if (viewModelAIContent != null) {
                        // read viewModel.AIContent.get()
                        viewModelAIContentGet = viewModelAIContent.get();
                    }
            }
            if ((dirtyFlags & 0x60080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bbsExamineNum
                        viewModelBbsExamineNum = viewModel.bbsExamineNum;
                    }
                    // Slot 19 registers bbsExamineNum for mboundView8's text.
                    updateRegistration(19, viewModelBbsExamineNum);


                    if (viewModelBbsExamineNum != null) {
                        // read viewModel.bbsExamineNum.get()
                        viewModelBbsExamineNumGet = viewModelBbsExamineNum.get();
                    }
            }
            if ((dirtyFlags & 0x60100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowReadAI
                        viewModelIsShowReadAI = viewModel.isShowReadAI;
                    }
                    // Slot 20 registers isShowReadAI for mboundView30's visibility.
                    updateRegistration(20, viewModelIsShowReadAI);


                    if (viewModelIsShowReadAI != null) {
                        // read viewModel.isShowReadAI.get()
                        viewModelIsShowReadAIGet = viewModelIsShowReadAI.get();
                    }
            }
            if ((dirtyFlags & 0x60200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowReadSystemNotification
                        viewModelIsShowReadSystemNotification = viewModel.isShowReadSystemNotification;
                    }
                    // Slot 21 registers isShowReadSystemNotification for mboundView14's
                    // visibility.
                    updateRegistration(21, viewModelIsShowReadSystemNotification);


                    if (viewModelIsShowReadSystemNotification != null) {
                        // read viewModel.isShowReadSystemNotification.get()
                        viewModelIsShowReadSystemNotificationGet = viewModelIsShowReadSystemNotification.get();
                    }
            }
            if ((dirtyFlags & 0x60400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCommentAndReply
                        viewModelIsShowCommentAndReply = viewModel.isShowCommentAndReply;
                    }
                    // Slot 22 registers isShowCommentAndReply for mboundView6's visibility.
                    updateRegistration(22, viewModelIsShowCommentAndReply);


                    if (viewModelIsShowCommentAndReply != null) {
                        // read viewModel.isShowCommentAndReply.get()
                        viewModelIsShowCommentAndReplyGet = viewModelIsShowCommentAndReply.get();
                    }
            }
            if ((dirtyFlags & 0x60800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeAndCollectNum
                        viewModelLikeAndCollectNum = viewModel.likeAndCollectNum;
                    }
                    // Slot 23 registers likeAndCollectNum for mboundView4's text.
                    updateRegistration(23, viewModelLikeAndCollectNum);


                    if (viewModelLikeAndCollectNum != null) {
                        // read viewModel.likeAndCollectNum.get()
                        viewModelLikeAndCollectNumGet = viewModelLikeAndCollectNum.get();
                    }
            }
            // From here the field bit sits above bit 23, so the masks read 0x61…, 0x62…, 0x64…,
            // 0x68… and 0x70…, still each including bits 29 and 30.
            if ((dirtyFlags & 0x61000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ServiceReminderTime
                        viewModelServiceReminderTime = viewModel.ServiceReminderTime;
                    }
                    // Slot 24 registers ServiceReminderTime for mboundView16.
                    updateRegistration(24, viewModelServiceReminderTime);


                    if (viewModelServiceReminderTime != null) {
                        // read viewModel.ServiceReminderTime.get()
                        viewModelServiceReminderTimeGet = viewModelServiceReminderTime.get();
                    }
            }
            if ((dirtyFlags & 0x62000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowNewConcerns
                        viewModelIsShowNewConcerns = viewModel.isShowNewConcerns;
                    }
                    // Slot 25 registers isShowNewConcerns for mboundView10's visibility.
                    updateRegistration(25, viewModelIsShowNewConcerns);


                    if (viewModelIsShowNewConcerns != null) {
                        // read viewModel.isShowNewConcerns.get()
                        viewModelIsShowNewConcernsGet = viewModelIsShowNewConcerns.get();
                    }
            }
            if ((dirtyFlags & 0x64000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allMessage
                        viewModelAllMessage = viewModel.allMessage;
                    }
                    // Slot 26 registers allMessage for mboundView1.
                    updateRegistration(26, viewModelAllMessage);


                    if (viewModelAllMessage != null) {
                        // read viewModel.allMessage.get()
                        viewModelAllMessageGet = viewModelAllMessage.get();
                    }
            }
            if ((dirtyFlags & 0x68000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ServiceReminderContent
                        viewModelServiceReminderContent = viewModel.ServiceReminderContent;
                    }
                    // Slot 27 registers ServiceReminderContent for mboundView17.
                    updateRegistration(27, viewModelServiceReminderContent);


                    if (viewModelServiceReminderContent != null) {
                        // read viewModel.ServiceReminderContent.get()
                        viewModelServiceReminderContentGet = viewModelServiceReminderContent.get();
                    }
            }
            if ((dirtyFlags & 0x70000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowNotice
                        viewModelIsShowNotice = viewModel.isShowNotice;
                    }
                    // Slot 28 is the last of the 29 slots reserved in the constructor. A higher
                    // slot would need a larger count there and a new case in onFieldChange.
                    updateRegistration(28, viewModelIsShowNotice);


                    if (viewModelIsShowNotice != null) {
                        // read viewModel.isShowNotice.get()
                        viewModelIsShowNoticeGet = viewModelIsShowNotice.get();
                    }
            }
        }
        // Runs only on a model swap or on invalidate-all. It hands the same model to the toolbar
        // binding and attaches each row's command; with a null model, null commands are attached.
        // Every call passes false as the third argument of onClickCommand.
        if ((dirtyFlags & 0x60000000L) != 0) {

            // The whole MyMessageViewModel is given to the included toolbar as its toolbar view
            // model, so the toolbar reads its own bindings from this same object.
            this.mboundView0.setToolbarViewModel(viewModel);
            ViewAdapter.onClickCommand(this.mboundView11, systemNotificationClick, false);
            ViewAdapter.onClickCommand(this.mboundView15, ServiceReminderClick, false);
            ViewAdapter.onClickCommand(this.mboundView19, noticeClick, false);
            ViewAdapter.onClickCommand(this.mboundView23, safetyNoticeClick, false);
            ViewAdapter.onClickCommand(this.mboundView27, aiDrivingReportClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, likeAndCollectClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, commentAndReplyClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, bbsExamineClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, newConcernsClick, false);
            ViewAdapter.onClickCommand(this.tvReadAll, readAllClick, false);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {

            // allMessage is the only text set outside the ten rows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAllMessageGet);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {

            // The text and the visibility of mboundView10 have separate guards, so a count change
            // does not re-apply visibility, and the reverse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNewConcernsNumGet);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {

            // safeUnbox turns a null Integer into 0, which setVisibility treats as View.VISIBLE.
            // So with no model, or no value, the count is shown. Non-null values go straight
            // through as a View visibility code.
            this.mboundView10.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowNewConcernsGet));
        }
        if ((dirtyFlags & 0x60000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSystemNotificationTimeGet);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelSystemNotificationContentGet);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelSystemNotificationNumGet);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {

            // Gated by bit 21 (isShowReadSystemNotification), not by the bit 5 that sets this
            // view's text.
            this.mboundView14.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowReadSystemNotificationGet));
        }
        if ((dirtyFlags & 0x61000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelServiceReminderTimeGet);
        }
        if ((dirtyFlags & 0x68000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelServiceReminderContentGet);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelServiceReminderNumGet);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {

            // Null again unboxes to 0, so the service reminder count stays visible until the field
            // holds another visibility code.
            this.mboundView18.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowReadServiceReminderGet));
        }
        if ((dirtyFlags & 0x60000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelNoticeTimeGet);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelNoticeContentGet);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelNoticeNumGet);
        }
        if ((dirtyFlags & 0x70000000L) != 0) {

            // This count's visibility follows isShowNotice, the field registered in slot 28.
            this.mboundView22.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowNoticeGet));
        }
        if ((dirtyFlags & 0x60000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelSafetyNoticeTimeGet);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelSafetyNoticeContentGet);
        }
        if ((dirtyFlags & 0x60000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelSafetyNoticeNumGet);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {

            // Visibility for the safety notice count, driven by slot 15.
            this.mboundView26.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowReadSafetyNoticeGet));
        }
        if ((dirtyFlags & 0x60000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelAITimeGet);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelAIContentGet);
        }
        if ((dirtyFlags & 0x60000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelAINumGet);
        }
        if ((dirtyFlags & 0x60100000L) != 0) {

            // Visibility for the AI count, driven by slot 20.
            this.mboundView30.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowReadAIGet));
        }
        if ((dirtyFlags & 0x60800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLikeAndCollectNumGet);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {

            // Visibility for the like-and-collect count, driven by slot 16.
            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLikeAndCollectGet));
        }
        if ((dirtyFlags & 0x60000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCommentAndReplyNumGet);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {

            // Visibility for the comment-and-reply count, driven by slot 22.
            this.mboundView6.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCommentAndReplyGet));
        }
        if ((dirtyFlags & 0x60080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBbsExamineNumGet);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {

            // Visibility for the bbsExamine count, driven by slot 7.
            this.mboundView8.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBbsExamineGet));
        }
        // Runs the toolbar binding's own pending updates after this binding's, on every pass,
        // including passes in which no bit here was set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentAndReplyNum
        flag 1 (0x2L): viewModel.NoticeTime
        flag 2 (0x4L): viewModel.SafetyNoticeNum
        flag 3 (0x8L): viewModel.SystemNotificationTime
        flag 4 (0x10L): viewModel.isShowReadServiceReminder
        flag 5 (0x20L): viewModel.SystemNotificationNum
        flag 6 (0x40L): viewModel.AITime
        flag 7 (0x80L): viewModel.isShowBbsExamine
        flag 8 (0x100L): viewModel.SafetyNoticeTime
        flag 9 (0x200L): viewModel.newConcernsNum
        flag 10 (0x400L): viewModel.AINum
        flag 11 (0x800L): viewModel.NoticeContent
        flag 12 (0x1000L): viewModel.SafetyNoticeContent
        flag 13 (0x2000L): viewModel.SystemNotificationContent
        flag 14 (0x4000L): viewModel.ServiceReminderNum
        flag 15 (0x8000L): viewModel.isShowReadSafetyNotice
        flag 16 (0x10000L): viewModel.isShowLikeAndCollect
        flag 17 (0x20000L): viewModel.NoticeNum
        flag 18 (0x40000L): viewModel.AIContent
        flag 19 (0x80000L): viewModel.bbsExamineNum
        flag 20 (0x100000L): viewModel.isShowReadAI
        flag 21 (0x200000L): viewModel.isShowReadSystemNotification
        flag 22 (0x400000L): viewModel.isShowCommentAndReply
        flag 23 (0x800000L): viewModel.likeAndCollectNum
        flag 24 (0x1000000L): viewModel.ServiceReminderTime
        flag 25 (0x2000000L): viewModel.isShowNewConcerns
        flag 26 (0x4000000L): viewModel.allMessage
        flag 27 (0x8000000L): viewModel.ServiceReminderContent
        flag 28 (0x10000000L): viewModel.isShowNotice
        flag 29 (0x20000000L): viewModel
        flag 30 (0x40000000L): null
    flag mapping end*/
}
