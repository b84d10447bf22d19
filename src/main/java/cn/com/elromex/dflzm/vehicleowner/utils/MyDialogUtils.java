/*
 * Static helpers that build and show a centered DialogPlus popup over the activity AppManager
 * reports as current. Each call builds a fresh dialog, looks up its views by id, sets the message,
 * wires the buttons to dismiss it and then shows it. showVehicleNoNetDialog only forwards a fixed
 * message to showMarkedWordsDialog. No state is kept between calls, so each call opens a new,
 * independent dialog.
 */
package cn.com.elromex.dflzm.vehicleowner.utils;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.elromex.dflzm.vehicleowner.R;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.DpUtils;

public class MyDialogUtils {

    /**
     * 游客模式
     */
    public static void showTouristModeDialog(){
        final ViewHolder holder=new ViewHolder(R.layout.dialog_single_determine_cancel);
        // Attached to whichever activity is current at call time; the 59dp margins on both sides
        // narrow the content, and a cancelable dialog can also be closed without using either
        // button.
        final DialogPlus dialog = DialogPlus.newDialog(AppManager.getAppManager().currentActivity())
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(59),0,DensityUtil.dp2px(59),0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();

        // Views are looked up only after create(), because the holder view is obtained from the
        // built dialog.
        TextView tv_content=(TextView) dialog.getHolderView().findViewById(R.id.tv_content);
        TextView tv_determine=(TextView) dialog.getHolderView().findViewById(R.id.tv_determine);
        ImageView iv_cancel=(ImageView) dialog.getHolderView().findViewById(R.id.iv_cancel);

        tv_content.setText("您正处于游客模式，\n此功能暂不可用！");

        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check makes a second tap on an already closed dialog do nothing.
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
        // The close icon behaves exactly like the confirm button; neither triggers any further
        // action.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * 当前车辆无车联网
     */
    public static void showVehicleNoNetDialog(){
        showMarkedWordsDialog("当前车辆无车联网，\n可以安装车联网设备，\n享受车联网服务");

    }


    /**
     * 带标识符提示
     */
    public static void showMarkedWordsDialog(String Str){
        final ViewHolder holder=new ViewHolder(R.layout.dialog_vehicle_no_net);
        // Side margins come from the m52 dimension resource converted to pixels and cast to int,
        // so any fractional pixel is dropped.
        final DialogPlus dialog = DialogPlus.newDialog(AppManager.getAppManager().currentActivity())
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin((int) DpUtils.getPx(R.dimen.m52),0,(int)DpUtils.getPx(R.dimen.m52),0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();

        TextView tv_content=(TextView) dialog.getHolderView().findViewById(R.id.tv_content);
        TextView tv_determine=(TextView) dialog.getHolderView().findViewById(R.id.tv_determine);

        // The caller's text is shown unchanged, so embedded newlines break lines as in the fixed
        // vehicle message.
        tv_content.setText(Str);
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
