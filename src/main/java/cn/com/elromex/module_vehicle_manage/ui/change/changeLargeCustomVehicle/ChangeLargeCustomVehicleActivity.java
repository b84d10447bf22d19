/*
 * Lets the user change a vehicle's chassis and engine numbers. The id and both numbers arrive as
 * intent extras and are copied into the view model's observable fields for the bound layout. Input
 * filters limit what each field accepts. Leaving the chassis field starts a server check in the
 * view model, which may clear the field.
 */
package cn.com.elromex.module_vehicle_manage.ui.change.changeLargeCustomVehicle;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcChangeLargeCustomVehicleBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Edits a vehicle's chassis and engine numbers, which are passed in through the intent with its id.
 */
public class ChangeLargeCustomVehicleActivity extends BaseActivity<AcChangeLargeCustomVehicleBinding, ChangeLargeCustomVehicleViewModel> {
    private String id;
    private String chassisNo;
    private String engineNo;

    @Override
    public void initParam() {
        super.initParam();
        // Kept only until initData hands the value to the view model; a missing key leaves the
        // field null.
        id = getIntent().getExtras().getString("id");
        chassisNo = getIntent().getExtras().getString("chassisNo");
        engineNo = getIntent().getExtras().getString("engineNo");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_change_large_custom_vehicle;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model, and anything bound to its fields, starts from the values passed in.
        viewModel.id.set(id);
        viewModel.chassisNo.set(chassisNo);
        viewModel.engineNo.set(engineNo);
        initListener();
        // Filters run in array order: the letters-and-digits check first, then a cap of 8
        // characters on the whole field. The engine field has only the pattern check and no length
        // cap.
        binding.etChassisNo.setFilters(new InputFilter[]{inputFilter2, new InputFilter.LengthFilter(8)});
        binding.etEngineNo.setFilters(new InputFilter[]{inputFilter3});
    }

    private void initListener() {
        binding.etChassisNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Validation runs only when focus leaves the field, so the server is asked once
                // per edit rather than on every keystroke.
                if (!hasFocus)
                    viewModel.checkChassisNo();
            }
        });
    }

    /**
     * Rejects an insertion if any character in it is outside ASCII letters and digits. Returning
     * an empty string drops the whole insertion and returning null keeps it; pasting AB-12 drops
     * all five characters because of the dash.
     */
    InputFilter inputFilter2 = new InputFilter() {
        // 只允许英文和数字
        Pattern emoji = Pattern.compile("[^a-zA-Z0-9]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showShort("只能输入英文，数字");
                return "";
            }
            return null;
        }
    };

    /**
     * Uses the same drop-or-keep logic as inputFilter2, but rejects only insertions that contain a
     * character matching the pattern below.
     */
    InputFilter inputFilter3 = new InputFilter() {
        // 表情符号的判断
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showShort("不支持输入表情");
                return "";
            }
            return null;
        }
    };
}
