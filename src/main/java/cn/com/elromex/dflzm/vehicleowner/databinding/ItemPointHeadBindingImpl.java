/*
 * Keeps a header layout's views in step with a PointHeadViewModel: a sign button with text,
 * enabled state and click command, seven day slots each made of an image and a colored text, a
 * sign-days text, a total text and a change click. Each of the model's 25 observable fields has a
 * local id (0–24) and a matching bit in mDirtyFlags. A change to a field sets its bit through
 * onFieldChange, while bit 25 (setViewModel) and bit 26 (invalidateAll) stand for everything.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * fields whose bits are set, then writes those values to their views.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Extends ItemPointHeadBinding, from which tvChange, tvDays, tvTotal and mViewModel are inherited;
 * this class adds the unnamed views and all the dirty-bit logic that drives them.
 */
public class ItemPointHeadBindingImpl extends ItemPointHeadBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id but given no bindings: ll_points lands in slot 19 and tv_tag in slot 20 of
     * the bindings array, after the views in slots 0–18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_points, 19);
        sViewsWithIds.put(R.id.tv_tag, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView10 shows dayText3 in dayTextColor3. Views 5 to 18 alternate image and text for
     * seven day slots: for day k the image is mboundView(2k+3) and the text mboundView(2k+4), so
     * day 3 uses 9 and 10.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Image for day 4, set from dayDrawable4 (bit 0x8).
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Text for day 4: dayText4 (bit 0x100) in dayTextColor4 (bit 0x4000).
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Image for day 5, set from dayDrawable5 (bit 0x20000).
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Text for day 5: dayText5 (bit 0x80000) in dayTextColor5 (bit 0x4).
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Image for day 6, set from dayDrawable6 (bit 0x20).
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Text for day 6: dayText6 (bit 0x200) in dayTextColor6 (bit 0x1000).
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Image for day 7, set from dayDrawable7 (bit 0x40000).
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Text for day 7: dayText7 (bit 0x100000) in dayTextColor7 (bit 0x1000000).
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * The sign button: enabled from canSign (bit 0x1), text from signText (bit 0x80) and click
     * command from signPointsClick, which is re-read only on bits 25 or 26.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Image for day 1, set from dayDrawable1 (bit 0x2000).
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Text for day 1: dayText1 (bit 0x200000) in dayTextColor1 (bit 0x40).
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Image for day 2, set from dayDrawable2 (bit 0x2).
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Text for day 2: dayText2 (bit 0x400) in dayTextColor2 (bit 0x10000).
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Image for day 3, set from dayDrawable3 (bit 0x8000).
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the root's view tree and fills an array of 21 slots (0–20), one per marked
     * or id-listed view; the private constructor then casts each slot into its field.
     */
    public ItemPointHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemPointHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed here is the count of local observable ids (0–24) that updateRegistration
        // and onFieldChange use; the five views after it are kept by the base class.
        super(bindingComponent, root, 25
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            );
        // The root RelativeLayout gets no value bindings; only its tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured from the array, so the marker
        // mapBindings used to find it is no longer left on the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The named views held by the base class get their tags cleared the same way.
        this.tvChange.setTag(null);
        this.tvDays.setTag(null);
        this.tvTotal.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a full first pass; until executeBindings runs, no model value has reached any
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 26 alone is enough, because every mask in executeBindings
        // includes 0x4000000, so 0x4000000 & 0x6000001 is nonzero and each block runs. The
        // assignment also replaces the initial all-ones value.
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Schedules executeBindings for a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and its value must be a PointHeadViewModel or null,
        // otherwise the cast throws ClassCastException. Any other id changes nothing and returns
        // false, so the caller learns the variable isn't used by this layout.
        if (2 == variableId) {
            setViewModel((cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointHeadViewModel ViewModel) {
        // Only stores the model; registering on its observable fields happens in executeBindings,
        // where each local id is moved over to the new model's field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 25 is part of every mask, so the next pass re-reads all 25 fields and both click
            // commands from the new model.
            mDirtyFlags |= 0x2000000L;
        }
        // Tells listeners on this binding that variable 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case n must
        // match the field registered under n, and the object is cast to that field's type. The ids
        // don't follow day order: id 1 is dayDrawable2 while id 13 is dayDrawable1, so check both
        // places before renumbering.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSign((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDayDrawable2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDayTextColor5((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDayDrawable4((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDayTextColor3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDayDrawable6((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDayTextColor1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSignText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDayText4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDayText6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDayText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSignDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDayTextColor6((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelDayDrawable1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelDayTextColor4((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelDayDrawable3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelDayTextColor2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelDayDrawable5((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelDayDrawable7((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelDayText5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelDayText7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelDayText1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelDayText3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelDayTextColor7((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // No field is registered under other ids, so nothing is marked and no rebind follows.
        return false;
    }
    /**
     * ObservableField reports a set value with field id 0; any other id is ignored. Returning true
     * makes the base binding schedule a rebind, and bit 0x1 then drives the sign button's enabled
     * state.
     */
    private boolean onChangeViewModelCanSign(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanSign, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only ORs the bit in; clearing happens in executeBindings under the same
                        // lock, so concurrent changes don't overwrite each other.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 (id 1) refreshes the day 2 image, mboundView7.
     */
    private boolean onChangeViewModelDayDrawable2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayDrawable2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 (id 2) refreshes the text color of mboundView14, day 5.
     */
    private boolean onChangeViewModelDayTextColor5(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayTextColor5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 (id 3) refreshes the day 4 image, mboundView11.
     */
    private boolean onChangeViewModelDayDrawable4(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayDrawable4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 (id 4) refreshes the text color of mboundView10, day 3.
     */
    private boolean onChangeViewModelDayTextColor3(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayTextColor3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 (id 5) refreshes the day 6 image, mboundView15.
     */
    private boolean onChangeViewModelDayDrawable6(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayDrawable6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 (id 6) refreshes the text color of mboundView6, day 1.
     */
    private boolean onChangeViewModelDayTextColor1(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayTextColor1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 (id 7) refreshes the sign button's text on mboundView4.
     */
    private boolean onChangeViewModelSignText(androidx.databinding.ObservableField<java.lang.String> ViewModelSignText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 (id 8) refreshes the day 4 text, mboundView12.
     */
    private boolean onChangeViewModelDayText4(androidx.databinding.ObservableField<java.lang.String> ViewModelDayText4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 (id 9) refreshes the day 6 text, mboundView16.
     */
    private boolean onChangeViewModelDayText6(androidx.databinding.ObservableField<java.lang.String> ViewModelDayText6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 (id 10) refreshes the day 2 text, mboundView8.
     */
    private boolean onChangeViewModelDayText2(androidx.databinding.ObservableField<java.lang.String> ViewModelDayText2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 (id 11) refreshes tvDays.
     */
    private boolean onChangeViewModelSignDays(androidx.databinding.ObservableField<java.lang.String> ViewModelSignDays, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 (id 12) refreshes the text color of mboundView16, day 6.
     */
    private boolean onChangeViewModelDayTextColor6(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayTextColor6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 (id 13) refreshes the day 1 image, mboundView5.
     */
    private boolean onChangeViewModelDayDrawable1(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayDrawable1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000 (id 14) refreshes the text color of mboundView12, day 4.
     */
    private boolean onChangeViewModelDayTextColor4(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayTextColor4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 (id 15) refreshes the day 3 image, mboundView9.
     */
    private boolean onChangeViewModelDayDrawable3(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayDrawable3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10000 (id 16) refreshes the text color of mboundView8, day 2.
     */
    private boolean onChangeViewModelDayTextColor2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayTextColor2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000 (id 17) refreshes the day 5 image, mboundView13.
     */
    private boolean onChangeViewModelDayDrawable5(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayDrawable5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000 (id 18) refreshes the day 7 image, mboundView17.
     */
    private boolean onChangeViewModelDayDrawable7(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayDrawable7, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80000 (id 19) refreshes the day 5 text, mboundView14.
     */
    private boolean onChangeViewModelDayText5(androidx.databinding.ObservableField<java.lang.String> ViewModelDayText5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100000 (id 20) refreshes the day 7 text, mboundView18.
     */
    private boolean onChangeViewModelDayText7(androidx.databinding.ObservableField<java.lang.String> ViewModelDayText7, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200000 (id 21) refreshes the day 1 text, mboundView6.
     */
    private boolean onChangeViewModelDayText1(androidx.databinding.ObservableField<java.lang.String> ViewModelDayText1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400000 (id 22) refreshes tvTotal.
     */
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800000 (id 23) refreshes the day 3 text, mboundView10.
     */
    private boolean onChangeViewModelDayText3(androidx.databinding.ObservableField<java.lang.String> ViewModelDayText3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000000 (id 24) is the highest field bit and refreshes the text color of mboundView18,
     * day 7.
     */
    private boolean onChangeViewModelDayTextColor7(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDayTextColor7, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: first read the dirty fields into locals, then push those locals to
        // the views, with each view write guarded by the same mask as its read.
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being lost with this
        // copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a view receives when the model, a field or a field's value is
        // null: false or 0 for unboxed values, null for strings and commands. A skipped read block
        // leaves its default unused, because its view write is skipped under the same mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanSignGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable1Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable2Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable3Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable4Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable5Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable6Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable7Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor1Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor2Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor3Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor4Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor5Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor6Get = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor7Get = 0;
        java.lang.String viewModelSignTextGet = null;
        java.lang.String viewModelSignDaysGet = null;
        java.lang.String viewModelTotalGet = null;
        java.lang.String viewModelDayText1Get = null;
        java.lang.String viewModelDayText2Get = null;
        java.lang.String viewModelDayText3Get = null;
        java.lang.String viewModelDayText4Get = null;
        java.lang.String viewModelDayText5Get = null;
        java.lang.String viewModelDayText6Get = null;
        java.lang.String viewModelDayText7Get = null;
        BindingCommand viewModelSignPointsClick = null;
        BindingCommand viewModelChangeClick = null;
        // mViewModel is read once, so one pass uses a single model throughout.
        cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointHeadViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCanSign = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayDrawable1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayDrawable2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayDrawable3 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayDrawable4 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayDrawable5 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayDrawable6 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayDrawable7 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayTextColor1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayTextColor2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayTextColor3 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayTextColor4 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayTextColor5 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayTextColor6 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDayTextColor7 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignDays = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayText2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayText3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayText4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayText5 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayText6 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayText7 = null;


        // 0x7ffffff covers bits 0–26. With no bit set the read phase is skipped, and every write
        // mask below lies inside this range, so no view is touched either.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // 0x6000001 is 0x4000000 (invalidateAll) | 0x2000000 (new model) | 0x1 (canSign
            // changed), and any one of the three re-reads canSign. Each field block below follows
            // this pattern with its own bit.
            if ((dirtyFlags & 0x6000001L) != 0) {

                    // With a null model the field stays null, which then drops the registration
                    // and leaves the default value.
                    if (viewModel != null) {
                        // read viewModel.canSign
                        viewModelCanSign = viewModel.canSign;
                    }
                    // Moves local id 0 onto the current canSign field, dropping any earlier one;
                    // with null it only unregisters, so a replaced model's field no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelCanSign);


                    // safeUnbox turns a null Boolean into false, so a missing value disables the
                    // button instead of throwing on unboxing.
                    if (viewModelCanSign != null) {
                        // read viewModel.canSign.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCanSignGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSign.get());
                    }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayDrawable2
                        viewModelDayDrawable2 = viewModel.dayDrawable2;
                    }
                    updateRegistration(1, viewModelDayDrawable2);


                    // A null Integer unboxes to 0, which setSrc then receives as the resource id
                    // for mboundView7.
                    if (viewModelDayDrawable2 != null) {
                        // read viewModel.dayDrawable2.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable2Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayDrawable2.get());
                    }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayTextColor5
                        viewModelDayTextColor5 = viewModel.dayTextColor5;
                    }
                    updateRegistration(2, viewModelDayTextColor5);


                    // Colors unbox the same way; a color int of 0 is fully transparent, so a null
                    // color hides the day 5 text.
                    if (viewModelDayTextColor5 != null) {
                        // read viewModel.dayTextColor5.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor5Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayTextColor5.get());
                    }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayDrawable4
                        viewModelDayDrawable4 = viewModel.dayDrawable4;
                    }
                    updateRegistration(3, viewModelDayDrawable4);


                    if (viewModelDayDrawable4 != null) {
                        // read viewModel.dayDrawable4.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable4Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayDrawable4.get());
                    }
            }
            // Only this block registers id 4, so a dayTextColor3 change reaches mboundView10's
            // color and nothing else.
            if ((dirtyFlags & 0x6000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayTextColor3
                        viewModelDayTextColor3 = viewModel.dayTextColor3;
                    }
                    updateRegistration(4, viewModelDayTextColor3);


                    if (viewModelDayTextColor3 != null) {
                        // read viewModel.dayTextColor3.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor3Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayTextColor3.get());
                    }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayDrawable6
                        viewModelDayDrawable6 = viewModel.dayDrawable6;
                    }
                    updateRegistration(5, viewModelDayDrawable6);


                    if (viewModelDayDrawable6 != null) {
                        // read viewModel.dayDrawable6.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable6Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayDrawable6.get());
                    }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayTextColor1
                        viewModelDayTextColor1 = viewModel.dayTextColor1;
                    }
                    updateRegistration(6, viewModelDayTextColor1);


                    if (viewModelDayTextColor1 != null) {
                        // read viewModel.dayTextColor1.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor1Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayTextColor1.get());
                    }
            }
            // Strings are passed through without unboxing; a null signText reaches setText as
            // null.
            if ((dirtyFlags & 0x6000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signText
                        viewModelSignText = viewModel.signText;
                    }
                    updateRegistration(7, viewModelSignText);


                    if (viewModelSignText != null) {
                        // read viewModel.signText.get()
                        viewModelSignTextGet = viewModelSignText.get();
                    }
            }
            // dayText4 feeds mboundView12 and uses bit 0x100, registered as id 8.
            if ((dirtyFlags & 0x6000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayText4
                        viewModelDayText4 = viewModel.dayText4;
                    }
                    updateRegistration(8, viewModelDayText4);


                    if (viewModelDayText4 != null) {
                        // read viewModel.dayText4.get()
                        viewModelDayText4Get = viewModelDayText4.get();
                    }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayText6
                        viewModelDayText6 = viewModel.dayText6;
                    }
                    updateRegistration(9, viewModelDayText6);


                    if (viewModelDayText6 != null) {
                        // read viewModel.dayText6.get()
                        viewModelDayText6Get = viewModelDayText6.get();
                    }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayText2
                        viewModelDayText2 = viewModel.dayText2;
                    }
                    updateRegistration(10, viewModelDayText2);


                    if (viewModelDayText2 != null) {
                        // read viewModel.dayText2.get()
                        viewModelDayText2Get = viewModelDayText2.get();
                    }
            }
            // signDays feeds tvDays, a view held by the base class.
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signDays
                        viewModelSignDays = viewModel.signDays;
                    }
                    updateRegistration(11, viewModelSignDays);


                    if (viewModelSignDays != null) {
                        // read viewModel.signDays.get()
                        viewModelSignDaysGet = viewModelSignDays.get();
                    }
            }
            // Bit 0x1000 with bits 25 and 26 gives 0x6001000 for dayTextColor6.
            if ((dirtyFlags & 0x6001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayTextColor6
                        viewModelDayTextColor6 = viewModel.dayTextColor6;
                    }
                    updateRegistration(12, viewModelDayTextColor6);


                    if (viewModelDayTextColor6 != null) {
                        // read viewModel.dayTextColor6.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor6Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayTextColor6.get());
                    }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayDrawable1
                        viewModelDayDrawable1 = viewModel.dayDrawable1;
                    }
                    updateRegistration(13, viewModelDayDrawable1);


                    if (viewModelDayDrawable1 != null) {
                        // read viewModel.dayDrawable1.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable1Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayDrawable1.get());
                    }
            }
            // Bit 0x4000 with bits 25 and 26 gives 0x6004000 for dayTextColor4.
            if ((dirtyFlags & 0x6004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayTextColor4
                        viewModelDayTextColor4 = viewModel.dayTextColor4;
                    }
                    updateRegistration(14, viewModelDayTextColor4);


                    if (viewModelDayTextColor4 != null) {
                        // read viewModel.dayTextColor4.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor4Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayTextColor4.get());
                    }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayDrawable3
                        viewModelDayDrawable3 = viewModel.dayDrawable3;
                    }
                    updateRegistration(15, viewModelDayDrawable3);


                    if (viewModelDayDrawable3 != null) {
                        // read viewModel.dayDrawable3.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable3Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayDrawable3.get());
                    }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayTextColor2
                        viewModelDayTextColor2 = viewModel.dayTextColor2;
                    }
                    updateRegistration(16, viewModelDayTextColor2);


                    if (viewModelDayTextColor2 != null) {
                        // read viewModel.dayTextColor2.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor2Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayTextColor2.get());
                    }
            }
            // dayDrawable5 is id 17, bit 0x20000, mask 0x6020000.
            if ((dirtyFlags & 0x6020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayDrawable5
                        viewModelDayDrawable5 = viewModel.dayDrawable5;
                    }
                    updateRegistration(17, viewModelDayDrawable5);


                    if (viewModelDayDrawable5 != null) {
                        // read viewModel.dayDrawable5.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable5Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayDrawable5.get());
                    }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayDrawable7
                        viewModelDayDrawable7 = viewModel.dayDrawable7;
                    }
                    updateRegistration(18, viewModelDayDrawable7);


                    if (viewModelDayDrawable7 != null) {
                        // read viewModel.dayDrawable7.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable7Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayDrawable7.get());
                    }
            }
            // The two click commands are plain fields, not observables: they're read only when the
            // model is replaced or everything is invalidated, and nothing is registered for them.
            // A new command put on a live model is applied only by such a pass.
            if ((dirtyFlags & 0x6000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signPointsClick
                        viewModelSignPointsClick = viewModel.signPointsClick;
                        // read viewModel.changeClick
                        viewModelChangeClick = viewModel.changeClick;
                    }
            }
            // dayText5 is id 19, bit 0x80000, feeding mboundView14.
            if ((dirtyFlags & 0x6080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayText5
                        viewModelDayText5 = viewModel.dayText5;
                    }
                    updateRegistration(19, viewModelDayText5);


                    if (viewModelDayText5 != null) {
                        // read viewModel.dayText5.get()
                        viewModelDayText5Get = viewModelDayText5.get();
                    }
            }
            // dayText7 is id 20, bit 0x100000, feeding mboundView18.
            if ((dirtyFlags & 0x6100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayText7
                        viewModelDayText7 = viewModel.dayText7;
                    }
                    updateRegistration(20, viewModelDayText7);


                    if (viewModelDayText7 != null) {
                        // read viewModel.dayText7.get()
                        viewModelDayText7Get = viewModelDayText7.get();
                    }
            }
            // dayText1 is id 21, bit 0x200000, feeding mboundView6.
            if ((dirtyFlags & 0x6200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayText1
                        viewModelDayText1 = viewModel.dayText1;
                    }
                    updateRegistration(21, viewModelDayText1);


                    if (viewModelDayText1 != null) {
                        // read viewModel.dayText1.get()
                        viewModelDayText1Get = viewModelDayText1.get();
                    }
            }
            // total is id 22, bit 0x400000, feeding tvTotal.
            if ((dirtyFlags & 0x6400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.total;
                    }
                    updateRegistration(22, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.get()
                        viewModelTotalGet = viewModelTotal.get();
                    }
            }
            // dayText3 is id 23, bit 0x800000, feeding mboundView10.
            if ((dirtyFlags & 0x6800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayText3
                        viewModelDayText3 = viewModel.dayText3;
                    }
                    updateRegistration(23, viewModelDayText3);


                    if (viewModelDayText3 != null) {
                        // read viewModel.dayText3.get()
                        viewModelDayText3Get = viewModelDayText3.get();
                    }
            }
            // dayTextColor7 is bit 24, so 0x1000000 | 0x6000000 gives 0x7000000, the only mask
            // here with bit 24 set.
            if ((dirtyFlags & 0x7000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayTextColor7
                        viewModelDayTextColor7 = viewModel.dayTextColor7;
                    }
                    updateRegistration(24, viewModelDayTextColor7);


                    if (viewModelDayTextColor7 != null) {
                        // read viewModel.dayTextColor7.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor7Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayTextColor7.get());
                    }
            }
        }
        // Write phase: each view update repeats its read block's mask, so a view is touched only
        // when the value it shows was re-read in this pass.
        if ((dirtyFlags & 0x6800000L) != 0) {

            // The adapter's setText leaves the view alone when the new text equals what it already
            // shows, so unchanged text doesn't reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDayText3Get);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            // The color is applied directly; a change of text alone (bit 0x800000) doesn't reapply
            // it.
            this.mboundView10.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor3Get);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            // The image adapter receives the unboxed int from dayDrawable4 as the image resource
            // for mboundView11.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable4Get);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDayText4Get);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {

            this.mboundView12.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor4Get);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable5Get);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelDayText5Get);
        }
        // mboundView14's color follows bit 0x4 even though its text follows bit 0x80000.
        if ((dirtyFlags & 0x6000004L) != 0) {

            this.mboundView14.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor5Get);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable6Get);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDayText6Get);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {

            this.mboundView16.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor6Get);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView17, androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable7Get);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelDayText7Get);
        }
        // Uses the same 0x7000000 mask as the read block for dayTextColor7.
        if ((dirtyFlags & 0x7000000L) != 0) {

            this.mboundView18.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor7Get);
        }
        // mboundView4 takes three bindings from three separate bits: enabled from bit 0, text from
        // bit 7, and click from bits 25 and 26 only.
        if ((dirtyFlags & 0x6000001L) != 0) {

            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanSignGet);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSignTextGet);
        }
        if ((dirtyFlags & 0x6000000L) != 0) {

            // Both commands are wired in one block because they share mask 0x6000000; with a null
            // model both views receive a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSignPointsClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvChange, viewModelChangeClick, false);
        }
        // The day 1 image comes from dayDrawable1, bit 0x2000.
        if ((dirtyFlags & 0x6002000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable1Get);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDayText1Get);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {

            this.mboundView6.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor1Get);
        }
        // The day 2 image comes from dayDrawable2, bit 0x2, registered as id 1.
        if ((dirtyFlags & 0x6000002L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable2Get);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDayText2Get);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {

            this.mboundView8.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDayTextColor2Get);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelDayDrawable3Get);
        }
        // tvDays shows signDays and is refreshed by bit 0x800 or a full pass.
        if ((dirtyFlags & 0x6000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, viewModelSignDaysGet);
        }
        // tvTotal shows total and is refreshed by bit 0x400000 or a full pass.
        if ((dirtyFlags & 0x6400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelTotalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSign
        flag 1 (0x2L): viewModel.dayDrawable2
        flag 2 (0x4L): viewModel.dayTextColor5
        flag 3 (0x8L): viewModel.dayDrawable4
        flag 4 (0x10L): viewModel.dayTextColor3
        flag 5 (0x20L): viewModel.dayDrawable6
        flag 6 (0x40L): viewModel.dayTextColor1
        flag 7 (0x80L): viewModel.signText
        flag 8 (0x100L): viewModel.dayText4
        flag 9 (0x200L): viewModel.dayText6
        flag 10 (0x400L): viewModel.dayText2
        flag 11 (0x800L): viewModel.signDays
        flag 12 (0x1000L): viewModel.dayTextColor6
        flag 13 (0x2000L): viewModel.dayDrawable1
        flag 14 (0x4000L): viewModel.dayTextColor4
        flag 15 (0x8000L): viewModel.dayDrawable3
        flag 16 (0x10000L): viewModel.dayTextColor2
        flag 17 (0x20000L): viewModel.dayDrawable5
        flag 18 (0x40000L): viewModel.dayDrawable7
        flag 19 (0x80000L): viewModel.dayText5
        flag 20 (0x100000L): viewModel.dayText7
        flag 21 (0x200000L): viewModel.dayText1
        flag 22 (0x400000L): viewModel.total
        flag 23 (0x800000L): viewModel.dayText3
        flag 24 (0x1000000L): viewModel.dayTextColor7
        flag 25 (0x2000000L): viewModel
        flag 26 (0x4000000L): null
    flag mapping end*/
}
