/*
 * Test-drive registration screen with a slide-out filter drawer and a date picker. When
 * TestDriveViewModel fires hasData, the activity builds one RadioButton for each entry in the view
 * model's pins, drives, rules and models lists. Each group's checked text is kept in the matching
 * field. The sure button shows those four texts and closes the drawer, and back closes an open
 * drawer before it leaves the screen. timeEvent opens a date picker, and the picked date is
 * written back to the view model's timeLong and timeString.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.testDrive;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcTestDriveBinding;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UIUtils;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

public class TestDriveActivity extends BaseActivity<AcTestDriveBinding, TestDriveViewModel> {

    /**
     * The checked text of each group. Each is null until the user picks an entry, and it is used
     * to re-check that entry when the group is rebuilt.
     */
    private String model,pin,drive,rule;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_test_drive;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // The rg group starts with rb1 checked. requestData then fills the lists at once and fires
        // hasData.
        binding.rg.check(R.id.rb1);
        viewModel.requestData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer opens from the end edge; onBackPressed and the sure button close that
                // same edge.
                binding.drawer.openDrawer(GravityCompat.END,true);
            }
        });

        viewModel.hasData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Each setter reads its list from the view model, so this runs only after
                // requestData has set all four lists.
                setPin();
                setDrive();
                setRule();
                setModel();
            }
        });

        binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String concatenation turns a group that was never picked into the text "null".
                ToastUtils.showShort(pin+"\n"+drive+"\n"+rule+"\n"+model);
                binding.drawer.closeDrawer(GravityCompat.END,true);
            }
        });

        viewModel.timeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showTimeDialog();
            }
        });
    }

    private void setPin(){

        for (int i=0;i<viewModel.pins.get().size();i++){
            String name=viewModel.pins.get().get(i);
            RadioButton radioButton=initRB(name, 70,30);
            // When a button without an id is added, the RadioGroup gives it a generated one. That
            // is why getId() below can be passed to check().
            binding.rgPin.addView(radioButton);
            // Only re-selects when an earlier pick exists; on the first build nothing in this
            // group is checked.
            if (EmptyUtils.isNotEmpty(pin)){
                if (name.equals(pin)){
                    binding.rgPin.check(radioButton.getId());
                }
            }
        }

        // The listener is installed after the loop, so the check() calls above do not reach it and
        // pin keeps its earlier value.
        binding.rgPin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb=radioGroup.findViewById(i);
                pin=rb.getText().toString();
            }
        });

    }

    /**
     * Same pattern as setPin: 70 by 30 dp buttons, the previous pick re-checked, and a listener
     * that stores the checked text in drive.
     */
    public void setDrive(){
        for (int i=0;i<viewModel.drives.get().size();i++){
            String name=viewModel.drives.get().get(i);
            RadioButton radioButton=initRB(name, 70,30);
            binding.rgDrive.addView(radioButton);

            if (EmptyUtils.isNotEmpty(drive)){
                if (name.equals(drive)){
                    binding.rgDrive.check(radioButton.getId());
                }
            }
        }

        binding.rgDrive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb=radioGroup.findViewById(i);
                drive=rb.getText().toString();
            }
        });
    }

    /**
     * Same pattern as setPin for the rules list, storing the checked text in rule.
     */
    public void setRule(){

        for (int i=0;i<viewModel.rules.get().size();i++){
            String name=viewModel.rules.get().get(i);
            RadioButton radioButton=initRB(name, 70,30);
            binding.rgRule.addView(radioButton);
            if (EmptyUtils.isNotEmpty(rule)){
                if (name.equals(rule)){
                    binding.rgRule.check(radioButton.getId());
                }
            }
        }

        binding.rgRule.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb=radioGroup.findViewById(i);
                rule=rb.getText().toString();
            }
        });

    }

    public void setModel(){
        for (int i=0;i<viewModel.models.get().size();i++){
            String name=viewModel.models.get().get(i);
            // Model buttons are 162 dp wide; the other three groups use 70.
            RadioButton radioButton=initRB(name, 162,30);
            binding.rgModel.addView(radioButton);
            if (EmptyUtils.isNotEmpty(model)){
                if (name.equals(model)){
                    binding.rgModel.check(radioButton.getId());
                }
            }
        }

        binding.rgModel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb=radioGroup.findViewById(i);
                model=rb.getText().toString();
            }
        });
    }

    /**
     * Builds one selectable chip. Width and height are given in dp and converted to pixels, with
     * margins of 10 dp on the left and 20 dp on top.
     */
    private RadioButton initRB(String text,int width,int height){
        RadioButton radioButton=new RadioButton(this);
        radioButton.setText(text);
        radioButton.setTextSize(14f);
        // With the radio circle removed, the checked state shows only through the selector
        // background and the text colour.
        radioButton.setButtonDrawable(null);
        radioButton.setBackgroundResource(R.drawable.selector_rb_test_drive_bg);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setTextColor(getResources().getColorStateList(R.drawable.selector_rb_test_drive_text_color));
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(UIUtils.dp2px(width),UIUtils.dp2px(height));
        params.setMargins(UIUtils.dp2px(10),UIUtils.dp2px(20),0,0);
        radioButton.setLayoutParams(params);
        return radioButton;
    }

    @Override
    public void onBackPressed() {
        // Back first closes the end drawer; only a second press leaves the screen.
        if (binding.drawer.isDrawerOpen(GravityCompat.END)){
            binding.drawer.closeDrawer(GravityCompat.END,true);
        }else {
            super.onBackPressed();
        }
    }

    private void showTimeDialog(){
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        // The picker range runs from today to the same day one year later. For example, opening in
        // month 5 of year Y allows picks up to month 5 of year Y+1, on the same day. set(y, m, d)
        // keeps the current time of day.
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR) + 1, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // The initial selection comes from timeLong, which defaults to the moment the view model
        // was created.
        selectedDate.setTime(TimeUtil.longToDate(viewModel.timeLong.get(),TimeUtil.PATTERN_DAY_));
        new TimeDialogHelper().showYearMonthDay(this, selectedDate,  startDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both fields are written, so the stored milliseconds and the shown text stay in
                // step.
                viewModel.timeLong.set(TimeUtil.dateToLong(date));
                viewModel.timeString.set(TimeUtil.dateToString(date,TimeUtil.PATTERN_DAY_));
            }
        });
    }
}
