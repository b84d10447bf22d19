/*
 * Lets the user edit one profile field, chosen by the "type" extra as name, idCard or gender,
 * starting from the value in the "content" extra. Both extras are copied into the view model's
 * observable fields. For gender, the text box is swapped for a radio group, and the checked button
 * is mirrored into viewModel.gender. Saving happens in the view model. This class keeps the delete
 * button's visibility in step with the text and hides the soft keyboard on resume and pause.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.updateUserInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.Observable;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcUpdateUserInfoBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;

/**
 * Description: 修改用户信息
 */
public class UpdateUserInfoActivity extends BaseActivity<AcUpdateUserInfoBinding, UpdateUserInfoViewModel> {

    private String type;
    private String content;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_update_user_info;
    }


    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 1;
        type = getIntent().getExtras().getString("type");
        content = getIntent().getExtras().getString("content");
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.et.set(content);
        // Visibility is set here from the starting text; later edits are handled by the callback
        // added in initViewObservable.
        viewModel.isShowDelete.set(EmptyUtils.isNotEmpty(content) ? View.VISIBLE : View.GONE);
        viewModel.type.set(type);
        if (type.equals("name")) {
            viewModel.etHint.set("请输入您的昵称");
            viewModel.setTitleText("修改昵称");
        } else if (type.equals("idCard")) {
            viewModel.etHint.set("请输入您的身份证号");
            viewModel.setTitleText("修改身份证号");
        } else if (type.equals("gender")) {
            viewModel.setTitleText("修改性别");
            // Gender has no text input, so the base info row is hidden and the radio row is shown
            // instead.
            binding.rlBaseInfo.setVisibility(View.GONE);
            binding.rlSex.setVisibility(View.VISIBLE);
            // Only the exact text 男 checks the first button and sets gender to 1; any other
            // content checks the second button and sets gender to 2.
            if (content.equals("男")) {
                binding.rbMan.setChecked(true);
                viewModel.gender.set(1);
            } else {
                binding.rbWoman.setChecked(true);
                viewModel.gender.set(2);
            }
        }

        // The listener is attached after the setChecked calls above, which is why gender is also
        // set directly there rather than through the listener.
        initListener();

    }

    private void initListener(){
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id that matches neither button leaves gender unchanged.
                if (checkedId == binding.rbMan.getId()) {
                    viewModel.gender.set(1);
                } else if (checkedId == binding.rbWoman.getId()) {
                    viewModel.gender.set(2);
                }
            }
        });
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.et.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (EmptyUtils.isEmpty(viewModel.et.get())) {
                    viewModel.isShowDelete.set(View.GONE);
                } else {
                    viewModel.isShowDelete.set(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyBoardUtils.hideSoftInput(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(this);
    }

}
