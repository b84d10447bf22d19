/*
 * Shows an AI driving report as a vertical stack of pages built at runtime from an AIDrivingEntity
 * passed in the launching Intent. initParam pulls the entity, plus id, month and title, from the
 * extras. initData copies id, month and title into the view model, then inflates one page per
 * section and appends it to the scroll layout, so the order of the calls sets the page order.
 * Behavior cards are chosen by matching behaviorType codes in the entity's list. The toolbar share
 * icon raises an event in the view model, and this activity observes it to open a bottom dialog
 * whose buttons pass an index to share.
 */
package cn.com.elromex.module_message.ui.aiDrivingReport.aiDrivingReport;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.databinding.AcAiDrivingReportBinding;
import cn.com.elromex.module_message.ui.aiDrivingReport.aiHome.AIDrivingEntity;
import cn.com.elromex.module_message.ui.aiDrivingReport.aiHome.BehavorEntity;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.share.QQShareUtils;
import me.goldze.mvvmhabit.utils.share.WxShareUtils;
import me.goldze.mvvmhabit.widget.VScrollScreenLayout;

/**
 * AI 驾驶报告
 */
public class AIDrivingReportActivity extends BaseActivity<AcAiDrivingReportBinding, AIDrivingReportViewModel> {

    /**
     * These are set once from the Intent extras in initParam and read by the section builders and
     * by share. entity must be non-null before initData runs, because each section builder
     * dereferences it.
     */
    private String id,month,title;
    private AIDrivingEntity entity;

    /**
     * Assumes the Intent carries extras, with the report stored as a Serializable under "entity".
     * A missing string key just leaves its field null.
     */
    @Override
    public void initParam() {
        super.initParam();
        month = getIntent().getExtras().getString("month");
        title = getIntent().getExtras().getString("title");
        id = getIntent().getExtras().getString("id");
        entity = (AIDrivingEntity) getIntent().getExtras().getSerializable("entity");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_ai_driving_report;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // id and month go into the view model because share later reads month from there. title
        // serves as both the toolbar text and the share title.
        viewModel.setTitleText(title);
        viewModel.id.set(id);
        viewModel.month.set(month);

        //行驶里程
        addMileage();
        //行驶时间
        addTime();
        //安全驾驶提醒
        if (EmptyUtils.isNotEmpty(entity.behavorList) && entity.behavorList.size() > 0){
            // Runs only for a list with at least one entry. An empty or absent list adds no
            // behavior cards, and the score page follows straight after the time page.
            addMiddle();
        }
        //驾驶得分
        addScore();
        //油耗分析
        addFuelConsumption();

        // The page-change callback is registered but left empty, so scrolling triggers nothing
        // here.
        binding.vScrollScreenLayout.setOnScrollPageChangedListener(new VScrollScreenLayout.OnScrollPageChangedListener() {
            @Override
            public void onScroll(Context context, int position) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires each time the toolbar share icon is tapped. The event carries no value, hence the
        // Void type.
        viewModel.showShareDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                showShareDialog();
            }
        });
    }

    //行驶里程
    public void addMileage(){
        // Inflating against the scroll layout with attachToRoot false gives the page layout params
        // from that parent without adding it. addView then appends the page after those already
        // present.
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_1, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvMileage = addView.findViewById(R.id.tv_mileage);
        TextView tvCityNum = addView.findViewById(R.id.tv_city_num);

        BaseApplication.setNumberTypeface(tvMileage);
        BaseApplication.setNumberTypeface(tvCityNum);

        tvMileage.setText(entity.miles + "KM");
        // Appending an empty string turns the value into text, so setText receives a CharSequence;
        // an int passed alone would select the resource-id overload. With miles 1200 and num 3,
        // the page reads "1200KM" and "3".
        tvCityNum.setText(entity.num + "");
    }

    //行驶时间
    public void addTime(){
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_2, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvTime = addView.findViewById(R.id.tv_time);
        BaseApplication.setNumberTypeface(tvTime);
        // With hours 36, the page reads "36H".
        tvTime.setText(entity.hours + "H");

    }

    //驾驶得分
    public void addScore(){
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_4, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvScore = addView.findViewById(R.id.tv_score);
        TextView tvProportion = addView.findViewById(R.id.tv_proportion);

        BaseApplication.setNumberTypeface(tvScore);
        BaseApplication.setNumberTypeface(tvProportion);
        tvScore.setText(entity.score);
        // With ratio 80, the proportion view reads "80%". score itself is passed to setText
        // unchanged.
        tvProportion.setText(entity.ratio+"%");

    }

    //油耗分析
    public void addFuelConsumption(){
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_5, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvFuel = addView.findViewById(R.id.tv_fuel);
        // tv_proportion also exists in the score page. findViewById is called on this page's own
        // view, so each lookup finds the view inside its own page rather than the first match on
        // the screen.
        TextView tvProportion = addView.findViewById(R.id.tv_proportion);

        BaseApplication.setNumberTypeface(tvFuel);
        BaseApplication.setNumberTypeface(tvProportion);
        tvFuel.setText(entity.kmFuel);
        // With moMKmFuel 5, the proportion reads "5%". kmFuel is passed to setText unchanged.
        tvProportion.setText(entity.moMKmFuel+"%");

    }

    //安全驾驶提醒
    public void addMiddle(){
        // Each of the ten passes looks for the first entry with one code, builds one card and
        // stops. So cards always follow this fixed code order whatever the list order, a code
        // repeated in the list yields one card, and codes not listed here yield none. For a list
        // with codes "4098" then "4099", the emergency brake card is added before the rapid
        // acceleration card.
        for (BehavorEntity behavorEntity : entity.behavorList){
            if (EmptyUtils.isNotEmpty(behavorEntity.behaviorType) && behavorEntity.behaviorType.equals("4099")){
                emergencyBrake(behavorEntity);
                break;
            }
        }

        for (BehavorEntity behavorEntity : entity.behavorList){
            if (EmptyUtils.isNotEmpty(behavorEntity.behaviorType) && behavorEntity.behaviorType.equals("4097")){
                lowGearHighSpeed(behavorEntity);
                break;
            }
        }

        for (BehavorEntity behavorEntity : entity.behavorList){
            if (EmptyUtils.isNotEmpty(behavorEntity.behaviorType) && behavorEntity.behaviorType.equals("4098")){
                rapidAcceleration(behavorEntity);
                break;
            }
        }

        for (BehavorEntity behavorEntity : entity.behavorList){
            if (EmptyUtils.isNotEmpty(behavorEntity.behaviorType) && behavorEntity.behaviorType.equals("4100")){
                largeThrottle(behavorEntity);
                break;
            }
        }

        for (BehavorEntity behavorEntity : entity.behavorList){
            if (EmptyUtils.isNotEmpty(behavorEntity.behaviorType) && behavorEntity.behaviorType.equals("4101")){
                idling(behavorEntity);
                break;
            }
        }

        for (BehavorEntity behavorEntity : entity.behavorList){
            if (EmptyUtils.isNotEmpty(behavorEntity.behaviorType) && behavorEntity.behaviorType.equals("4102")){
                highSpeed(behavorEntity);
                break;
            }
        }

        for (BehavorEntity behavorEntity : entity.behavorList){
            if (EmptyUtils.isNotEmpty(behavorEntity.behaviorType) && behavorEntity.behaviorType.equals("4103")){
                neutralSliding(behavorEntity);
                break;
            }
        }

        for (BehavorEntity behavorEntity : entity.behavorList){
            if (EmptyUtils.isNotEmpty(behavorEntity.behaviorType) && behavorEntity.behaviorType.equals("4104")){
                parking(behavorEntity);
                break;
            }
        }

        for (BehavorEntity behavorEntity : entity.behavorList){
            if (EmptyUtils.isNotEmpty(behavorEntity.behaviorType) && behavorEntity.behaviorType.equals("4105")){
                fatigueDriving(behavorEntity);
                break;
            }
        }

        for (BehavorEntity behavorEntity : entity.behavorList){
            if (EmptyUtils.isNotEmpty(behavorEntity.behaviorType) && behavorEntity.behaviorType.equals("4112")){
                speeding(behavorEntity);
                break;
            }
        }

    }

    //紧急刹车
    public void emergencyBrake(BehavorEntity behavorBean){
        // This card and the parking card show only a count, with no time field.
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_3_1, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvNum = addView.findViewById(R.id.tv_num);
        BaseApplication.setNumberTypeface(tvNum);
        tvNum.setText(behavorBean.num+"");
    }

    //低档高速
    public void lowGearHighSpeed(BehavorEntity behavorBean){
        // This and the later cards, except parking, share one shape: their own layout, with the
        // count in tv_num and getTime() in tv_time.
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_3_2, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvNum = addView.findViewById(R.id.tv_num);
        TextView tvTime = addView.findViewById(R.id.tv_time);

        BaseApplication.setNumberTypeface(tvNum);
        BaseApplication.setNumberTypeface(tvTime);

        tvNum.setText(behavorBean.num + "");
        tvTime.setText(behavorBean.getTime());
    }

    //急加速
    public void rapidAcceleration(BehavorEntity behavorBean){
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_3_3, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvNum = addView.findViewById(R.id.tv_num);
        TextView tvTime = addView.findViewById(R.id.tv_time);

        BaseApplication.setNumberTypeface(tvNum);
        BaseApplication.setNumberTypeface(tvTime);

        tvNum.setText(behavorBean.num + "");
        tvTime.setText(behavorBean.getTime());
    }

    //大油门
    public void largeThrottle(BehavorEntity behavorBean){
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_3_4, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvNum = addView.findViewById(R.id.tv_num);
        TextView tvTime = addView.findViewById(R.id.tv_time);

        BaseApplication.setNumberTypeface(tvNum);
        BaseApplication.setNumberTypeface(tvTime);

        tvNum.setText(behavorBean.num + "");
        tvTime.setText(behavorBean.getTime());
    }

    //怠速
    public void idling(BehavorEntity behavorBean){
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_3_5, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvNum = addView.findViewById(R.id.tv_num);
        TextView tvTime = addView.findViewById(R.id.tv_time);

        BaseApplication.setNumberTypeface(tvNum);
        BaseApplication.setNumberTypeface(tvTime);

        tvNum.setText(behavorBean.num + "");
        tvTime.setText(behavorBean.getTime());
    }

    //超速
    public void highSpeed(BehavorEntity behavorBean){
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_3_6, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvNum = addView.findViewById(R.id.tv_num);
        TextView tvTime = addView.findViewById(R.id.tv_time);

        BaseApplication.setNumberTypeface(tvNum);
        BaseApplication.setNumberTypeface(tvTime);

        tvNum.setText(behavorBean.num + "");
        tvTime.setText(behavorBean.getTime());
    }

    //空挡滑行
    public void neutralSliding(BehavorEntity behavorBean){
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_3_7, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvNum = addView.findViewById(R.id.tv_num);
        TextView tvTime = addView.findViewById(R.id.tv_time);

        BaseApplication.setNumberTypeface(tvNum);
        BaseApplication.setNumberTypeface(tvTime);

        tvNum.setText(behavorBean.num + "");
        tvTime.setText(behavorBean.getTime());
    }

    //夜间停放
    public void parking(BehavorEntity behavorBean){
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_3_8, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvNum = addView.findViewById(R.id.tv_num);
        BaseApplication.setNumberTypeface(tvNum);

        tvNum.setText(behavorBean.num + "");
    }

    //疲劳驾驶
    public void fatigueDriving(BehavorEntity behavorBean){
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_3_9, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvNum = addView.findViewById(R.id.tv_num);
        TextView tvTime = addView.findViewById(R.id.tv_time);

        BaseApplication.setNumberTypeface(tvNum);
        BaseApplication.setNumberTypeface(tvTime);

        tvNum.setText(behavorBean.num + "");
        tvTime.setText(behavorBean.getTime());
    }

    //规定时速
    public void speeding(BehavorEntity behavorBean){
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_ai_3_10, binding.vScrollScreenLayout, false);
        binding.vScrollScreenLayout.addView(addView);

        TextView tvNum = addView.findViewById(R.id.tv_num);
        TextView tvTime = addView.findViewById(R.id.tv_time);

        BaseApplication.setNumberTypeface(tvNum);
        BaseApplication.setNumberTypeface(tvTime);

        tvNum.setText(behavorBean.num + "");
        tvTime.setText(behavorBean.getTime());
    }

    //分享
    private void showShareDialog(){
        // The dialog sits at the bottom with a transparent background and no margins, and it is
        // cancelable.
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_share_wqw);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(viewHolder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(0), 0, DensityUtil.dp2px(0), DensityUtil.dp2px(0))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        // Each button closes the dialog first and then passes its own index to share. The
        // anonymous listeners can use dialog because the local is never reassigned.
        dialog.getHolderView().findViewById(R.id.iv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(1);
            }
        });
        dialog.getHolderView().findViewById(R.id.iv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(2);
            }
        });
        dialog.getHolderView().findViewById(R.id.iv_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(3);
            }
        });
        dialog.show();
    }

    /**
     * Index 1 shares a web link through WxShareUtils, built from the report id and the month held
     * by the view model, with an app drawable as thumbnail. Index 2 writes that drawable to a file
     * and shares the same kind of link through QQShareUtils using the file path.
     */
    private void share(int index) {
        if(index == 1) {
            WxShareUtils.shareWeb(this, "YOUR_WX_APP_ID", "http://share.example/customer/share/?id=" + id + "&month=" + viewModel.month.get()
                    , title, "", ImageUtils.drawableToBitmap(CommonUtils.getDrawable(R.drawable.icon_ai_xc)), 1);
        }else if (index == 2){
            // The QQ call takes a file path for its image, so the drawable is first saved at
            // quality 100 under the app's image directory.
            String path = AppConstant.FILE_IMAGE_DIR + "img_ai.jpg";
            try {
                ImageUtils.saveImageToSD(this, path,ImageUtils.drawableToBitmap(CommonUtils.getDrawable(R.drawable.icon_ai_xc)),100);
            } catch (IOException e) {
                // A failed save is only logged, and the share still goes ahead with the path.
                e.printStackTrace();
            }
            QQShareUtils.shareWebToQZone(this, "YOUR_QQ_APP_ID"
                    , "http://share.example/customer/share/?id=" + id + "&month=" + viewModel.month.get(), title
                    , "", path);
        }
    }

}
