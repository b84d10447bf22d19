/*
 * Activity for binding a vehicle by chassis and engine number. It inflates ac_add_large_custom
 * with AddLargeCustomViewModel set as the viewModel variable and restricts what can be typed into
 * the two fields. When the chassis field loses focus, it triggers the model's server check of the
 * chassis number.
 */
package cn.com.elromex.module_vehicle_manage.ui.add.addLargeCustom;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcAddLargeCustomBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddLargeCustomActivity extends BaseActivity<AcAddLargeCustomBinding, AddLargeCustomViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_add_large_custom;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initListener();
        // Filters run in array order, so the alphanumeric check sees the inserted text before the
        // 8-character cap trims it.
        binding.etChassisNo.setFilters(new InputFilter[]{inputFilter2, new InputFilter.LengthFilter(8)});
        binding.etEngineNo.setFilters(new InputFilter[]{inputFilter3});
    }

    private void initListener() {
        binding.etChassisNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Checks only on focus loss and only for a non-empty value; exactly 8 characters
                // goes to the server. Typing AB12 and then leaving shows the format toast, while
                // an empty field is skipped silently.
                if (!hasFocus) {
                    if (EmptyUtils.isNotEmpty(viewModel.chassisNo.get())) {
                        if (viewModel.chassisNo.get().length() == 8) {
                            viewModel.checkChassisNo();
                        } else {
                            ToastUtils.showShort("底盘号格式错误");
                        }
                    }
                }
            }
        });
    }

    InputFilter inputFilter2 = new InputFilter() {
        Pattern emoji = Pattern.compile("[^a-zA-Z0-9]" , Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Matches against the whole inserted source; returning empty drops the entire insert,
            // while null keeps it unchanged. Pasting AB-12 therefore inserts nothing and shows the
            // toast.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showShort("只能输入英文，数字");
                return "";
            }
            return null;
        }
    };

    InputFilter inputFilter3 = new InputFilter() {
        // Rejects text containing characters from the listed surrogate-pair ranges or from U+2600
        // to U+27FF; anything outside those ranges passes through unchanged.
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]" , Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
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
