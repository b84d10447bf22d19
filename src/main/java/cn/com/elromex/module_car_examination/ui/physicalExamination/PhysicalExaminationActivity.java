/*
 * Runs a four-item vehicle check screen whose title is a code taken either from a scan result
 * returned to onActivityResult or from the inline edit field. Each change of title resets the four
 * rows and calls vehicleInspection and initItemBean on the view model. Taps on the full-check
 * button or on a row's start or retry label set isIndividual and call one of sendCarControl10 to
 * 13. The row's icon then spins until the matching isSuccess10 to isSuccess13 LiveData posts 1 or
 * 0. A full run calls only sendCarControl10 from here and is closed on screen by the isSuccess13
 * observer, which stops the main spinner, restores its label and re-enables the button. Pressing
 * back twice within two seconds ends the process.
 */
package cn.com.elromex.module_car_examination.ui.physicalExamination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_car_examination.BR;
import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.databinding.AcPhysicalExaminationBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.FileUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PhysicalExaminationActivity extends BaseActivity<AcPhysicalExaminationBinding, PhysicalExaminationViewModel> implements View.OnClickListener {
    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press always show the toast, since any current time minus 0 exceeds 2000.
     */
    private long firstTime = 0;
    /**
     * One rotating animation shared by the four row icons; it is set up in initData, so it is null
     * before then.
     */
    Animation anim_2 ;
    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_physical_examination;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Loaded once and set to repeat without end (-1 is Animation.INFINITE), restarting each
        // cycle, so a row icon keeps spinning until an observer or setStopLoad clears it.
        anim_2= AnimationUtils.loadAnimation(
                getApplication(), R.anim.anim_rotate);

        anim_2.setRepeatCount(-1);
        anim_2.setRepeatMode(Animation.RESTART);
        // The character filter runs before the 17-character cap, and setText in setEtAndTitle also
        // passes through both, so a title holding other characters is emptied and a longer one is
        // cut when copied into the field.
        binding.et.setFilters(new InputFilter[]{filter,new InputFilter.LengthFilter(17)});
        setOnClick();
    }

    // 只允许输入字母、数字和下划线
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Tests the whole inserted chunk, not each character: pasting "AB-1" drops all four
            // characters, while null keeps the text as entered. A deletion has an empty source,
            // which the + pattern cannot match, so "" comes back and the deletion stands.
            if(!RegexUtils.isMatch("^[0-9a-zA-Z_]+$", source)) {
                return "";
            }
            return null;
        }
    };

    /**
     * tvPhysical and the eight row labels share this activity's onClick and so pass its
     * placeholder check; the scan icon, save icon and keyboard action have their own listeners,
     * which skip it.
     */
    private void setOnClick(){
        binding.tvPhysical.setOnClickListener(this);
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);
        binding.tvAgain1.setOnClickListener(this);
        binding.tvAgain2.setOnClickListener(this);
        binding.tvAgain3.setOnClickListener(this);
        binding.tvAgain4.setOnClickListener(this);
        binding.ivSaomiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open edit field is committed and closed first, so typed text is handled
                // before the scanner opens.
                if(binding.et.getVisibility()==View.VISIBLE){
                    setEtAndTitle();
                }
                // Request code 0x111 is the one onActivityResult checks for the scan result.
                ARouter.getInstance().build("/sweepOneCode/main")
                        .navigation(AppManager.getAppManager().currentActivity(), 0x111);  //此种方式支持回调onActivityResult

            }
        });
        binding.ivEditSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEtAndTitle();
            }
        });
        binding.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // These four action ids close the keyboard and commit the field; any other action
                // returns false and gets the default handling.
                switch(actionId){
                    case EditorInfo.IME_ACTION_UNSPECIFIED:
                    case EditorInfo.IME_ACTION_NONE:
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_DONE:
                        //关闭软键盘
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        setEtAndTitle();
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }
    /**
     * Flips between editing and showing the title, driven by viewModel.isEdit. Leaving edit mode:
     * trimmed empty text restores the placeholder, text differing from the title resets all rows
     * and calls the view model before storing it, and unchanged text only closes the field.
     * Entering edit mode fills the field with the current title, cursor at the end, or leaves it
     * empty for the placeholder.
     */
    private void setEtAndTitle(){
        if(viewModel.isEdit.get()){
            binding.ivEditSave.setImageResource(R.drawable.pen);
            binding.vLine.setVisibility(View.INVISIBLE);
            binding.et.setVisibility(View.INVISIBLE);
            binding.et.clearFocus();
            KeyBoardUtils.hideSoftInput(this);
            if(EmptyUtils.isEmpty(binding.et.getText().toString().trim())){
                viewModel.title.set("一键体检");
            }else if(!binding.et.getText().toString().trim().equals(viewModel.title.get())){
                initButton();
                viewModel.vehicleInspection();//下发车辆检测状态
                viewModel.initItemBean();
                viewModel.title.set(binding.et.getText().toString().trim());
            }

            binding.tvTitle.setVisibility(View.VISIBLE);
            viewModel.isEdit.set(false);
        }else {
            binding.ivEditSave.setImageResource(R.drawable.baocun);
            binding.vLine.setVisibility(View.VISIBLE);
            // title.get() is dereferenced, so it must be non-null when editing starts; the
            // placeholder itself is never copied into the field.
            if(!viewModel.title.get().equals("一键体检")){
                binding.et.setText(viewModel.title.get());
                binding.et.setSelection(viewModel.title.get().length());
            }else{
                binding.et.setText("");
            }
            binding.et.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.INVISIBLE);
            KeyBoardUtils.showKeyBoard(binding.et);
            viewModel.isEdit.set(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The placeholder title means no code is set yet; every button wired to this listener is
        // refused until a scan or edit sets one.
        if(viewModel.title.get().equals("一键体检")){
            ToastUtils.showShort("请先扫码");
            return;
        }
        // Stamped on every accepted tap, before the branch that decides what to send.
        viewModel.time.set(DateTimeUtil.getCurrentDate());
        if(v.getId()==binding.tvPhysical.getId()){
            binding.tv.setText("体检中...");
            binding.ll1Result.setVisibility(View.GONE);
            binding.ll2Result.setVisibility(View.GONE);
            binding.ll3Result.setVisibility(View.GONE);
            binding.ll4Result.setVisibility(View.GONE);
            setStartLoad(binding.tv1,binding.iv1);
            setStartLoad(binding.tv2,binding.iv2);
            setStartLoad(binding.tv3,binding.iv3);
            setStartLoad(binding.tv4,binding.iv4);
            // Uses the animation still attached to the main icon if there is one, otherwise loads
            // a new one apart from anim_2; once the isSuccess13 observer clears it, the next run
            // loads a fresh one.
            if(binding.iv.getAnimation()==null){
                binding.iv.startAnimation(AnimationUtils.loadAnimation(
                        getApplication(), R.anim.anim_rotate));
            }else {
                binding.iv.startAnimation(binding.iv.getAnimation());
            }
            // The button stays disabled for the full run and is re-enabled in the isSuccess13
            // observer.
            binding.tvPhysical.setEnabled(false);
            // Full run: isIndividual false, and only the item-1 command is sent from here.
            viewModel.isIndividual.set(false);
            viewModel.sendCarControl10();
        }else if(v.getId()==binding.tv1.getId()){
            setStartLoad(binding.tv1,binding.iv1);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl10();
        }else if(v.getId()==binding.tv2.getId()){
            setStartLoad(binding.tv2,binding.iv2);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl11();
        }else if(v.getId()==binding.tv3.getId()){
            setStartLoad(binding.tv3,binding.iv3);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl12();
        }else if(v.getId()==binding.tv4.getId()){
            setStartLoad(binding.tv4,binding.iv4);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl13();
        }else if(v.getId()==binding.tvAgain1.getId()){
            setAgainStartLoad(1,binding.iv1);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl10();
        }else if(v.getId()==binding.tvAgain2.getId()){
            setAgainStartLoad(2,binding.iv2);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl11();
        }else if(v.getId()==binding.tvAgain3.getId()){
            setAgainStartLoad(3,binding.iv3);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl12();
        }else if(v.getId()==binding.tvAgain4.getId()){
            setAgainStartLoad(4,binding.iv4);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl13();
        }
    }
    /**
     * Shows a row as busy: start label gone, icon visible at level 2, and anim_2 started only if
     * the icon has no animation yet, so a row already spinning is not restarted.
     */
    private void setStartLoad(TextView textView,ImageView imageView){
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageLevel(2);
        if(imageView.getAnimation()==null){
            imageView.startAnimation(anim_2);
        }
    }
    /**
     * index picks row 1 to 4; any other value skips the reset but still shows the busy icon.
     */
    private void setAgainStartLoad(int index,ImageView imageView){
        if(index==1){
            binding.ll1Result.setVisibility(View.GONE);
            viewModel.error1.set("");
        }else if(index==2){
            binding.ll2Result.setVisibility(View.GONE);
            viewModel.error2.set("");
        }else if(index==3){
            binding.ll3Result.setVisibility(View.GONE);
            viewModel.error3.set("");
        }else if(index==4){
            binding.ll4Result.setVisibility(View.GONE);
            viewModel.error4.set("");
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageLevel(2);
        if(imageView.getAnimation()==null){
            imageView.startAnimation(anim_2);
        }
    }
    /**
     * Returns the screen to idle for a new code: button enabled, every row back to its start label
     * with results hidden, and all four error strings cleared.
     */
    private void initButton(){
        binding.tvPhysical.setEnabled(true);
        setStopLoad(binding.tv1,binding.iv1,binding.ll1Result);
        setStopLoad(binding.tv2,binding.iv2,binding.ll2Result);
        setStopLoad(binding.tv3,binding.iv3,binding.ll3Result);
        setStopLoad(binding.tv4,binding.iv4,binding.ll4Result);
        viewModel.error1.set("");
        viewModel.error2.set("");
        viewModel.error3.set("");
        viewModel.error4.set("");
    }
    /**
     * Level 1 is the idle image; level 2 is set while busy and level 4 on success by the
     * observers.
     */
    private void setStopLoad(TextView textView,ImageView imageView,LinearLayout linearLayout){
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        imageView.setImageLevel(1);
        if(imageView.getAnimation()!=null){
            imageView.clearAnimation();
        }
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // isSuccess10 to 12 follow one pattern: 1 is success (spinner stopped, icon at level 4,
        // result row hidden) and 0 is failure (icon hidden, result row shown); any other value
        // changes nothing. The Integer is unboxed by ==, so a null value would throw.
        viewModel.isSuccess10.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(integer == 1){
                    if(binding.iv1.getAnimation()!=null){
                        binding.iv1.clearAnimation();
                    }
                    binding.iv1.setImageLevel(4);
                    binding.ll1Result.setVisibility(View.GONE);
                }else if(integer ==0){
                    if(binding.iv1.getAnimation()!=null){
                        binding.iv1.clearAnimation();
                    }
                    binding.iv1.setVisibility(View.GONE);
                    binding.ll1Result.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.isSuccess11.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(integer == 1){
                    if(binding.iv2.getAnimation()!=null){
                        binding.iv2.clearAnimation();
                    }
                    binding.iv2.setImageLevel(4);
                    binding.ll2Result.setVisibility(View.GONE);
                }else if(integer ==0){
                    if(binding.iv2.getAnimation()!=null){
                        binding.iv2.clearAnimation();
                    }
                    binding.iv2.setVisibility(View.GONE);
                    binding.ll2Result.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.isSuccess12.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(integer == 1){
                    if(binding.iv3.getAnimation()!=null){
                        binding.iv3.clearAnimation();
                    }
                    binding.iv3.setImageLevel(4);
                    binding.ll3Result.setVisibility(View.GONE);
                }else if(integer ==0){
                    if(binding.iv3.getAnimation()!=null){
                        binding.iv3.clearAnimation();
                    }
                    binding.iv3.setVisibility(View.GONE);
                    binding.ll3Result.setVisibility(View.VISIBLE);
                }
            }
        });
        // Item 4 also ends a full run: both outcomes stop the main spinner, and the label and
        // button below are reset for any posted value, not only 0 or 1.
        viewModel.isSuccess13.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(integer == 1){
                    if(binding.iv4.getAnimation()!=null){
                        binding.iv4.clearAnimation();
                    }
                    binding.iv4.setImageLevel(4);
                    binding.ll4Result.setVisibility(View.GONE);
                    if(binding.iv.getAnimation()!=null){
                        binding.iv.clearAnimation();
                    }
                }else if(integer ==0){
                    if(binding.iv4.getAnimation()!=null){
                        binding.iv4.clearAnimation();
                    }
                    binding.iv4.setVisibility(View.GONE);
                    binding.ll4Result.setVisibility(View.VISIBLE);
                    if(binding.iv.getAnimation()!=null){
                        binding.iv.clearAnimation();
                    }
                }
                // Individual runs never disabled the full-check button, so any item-4 answer
                // re-enables it, also after a retry tapped during a full run.
                binding.tvPhysical.setEnabled(true);
                binding.tv.setText("体检");
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with request 0x111 is handled; data and its "result" extra must
        // be non-null, as both are dereferenced.
        if (resultCode == RESULT_OK && requestCode ==  0x111) {
            String re =(String) data.getStringExtra("result");
            KLog.i("result = " + re);
            // The same code as the current title keeps the existing results; a new one resets the
            // rows and calls vehicleInspection and initItemBean before the title changes.
            if(!re.equals(viewModel.title.get())){
                initButton();
                viewModel.vehicleInspection();//下发车辆检测状态
                viewModel.initItemBean();
                viewModel.title.set(re);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: first press at 10000 ms gives 10000 - 0 > 2000, so toast and firstTime = 10000;
        // a press at 11500 gives 1500, so the app exits; a press at 12500 instead would give 2500
        // and only toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 判断两次按键的间隔时间
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {// 如果两次按键时间间隔大于2000毫秒，则不退出
                ToastUtils.showShort("再次点击退出");// 提示用户退出按键
                firstTime = secondTime;// 更新firstTime
                return true;
            } else {// 两次按键小于2秒时，退出应用
                // Calls vehicleInspection, finishes, deletes the AppConstant.FILE_BBS directory
                // and clears Glide's memory cache before System.exit(0) ends the process, so
                // nothing after it runs.
                viewModel.vehicleInspection();//下发车辆检测状态
                finish();//移除该Activity
                FileUtils.deleteDir(AppConstant.FILE_BBS);
                Glide.get(this).clearMemory();//清理内存缓存  可以在UI主线程中进行
                System.gc();
                System.exit(0);
            }
        }
        // Reached for every key other than back.
        return super.onKeyDown(keyCode, event);
    }
}
