/*
 * Shows an update dialog for the version record passed in the starting Intent and downloads the
 * package through VersionUpdateService when the user asks. Pressing update binds the service, and
 * the binding itself starts the download. Once connected, this activity registers itself as the
 * service's callback and turns progress, failure and completion into progress-bar and button
 * changes on the UI thread. A mandatory update hides the close button and ignores the back key.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.update;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.elromex.dflzm.vehicleowner.R;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.goldze.mvvmhabit.utils.CheckNetwork;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdateAppDialogActivity extends AppCompatActivity implements VersionUpdateCallback {


    /**
     * Record read from the "data" extra in initData; supplies the labels and every download
     * parameter passed to the service.
     */
    private VersionEntity bean;
    /**
     * Set once bindService has been called, so onDestroy unbinds only a connection that was
     * actually bound.
     */
    private boolean binded = false;
    private VersionUpdateService.DownLoadBinder downLoadBinder;

    TextView tvVersion;
    TextView tvUpdateInfo;
    NumberProgressBar npb;
    Button btUpdate;
    ImageView ivClose;
   private boolean isMandatoryUpdate;
    final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service reports only to a callback set here; until this runs, its progress and
            // result calls are skipped.
            downLoadBinder = (VersionUpdateService.DownLoadBinder) service;
            downLoadBinder.getService().setCallback(UpdateAppDialogActivity.this);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come first because initListener reads bean and the mandatory flag, and
        // initView must follow setContentView so findViewById finds the layout's views.
        initData();
        setContentView(R.layout.ac_update_app_dialog);
        initView();
        initListener();

    }

    public void initData() {
        // getExtras() is null if the Intent carries no extras; the activity expects the "data" and
        // "isMandatoryUpdate" extras that CheckApkUtils puts.
        bean = (VersionEntity) getIntent().getExtras().getSerializable("data");
        isMandatoryUpdate = getIntent().getBooleanExtra("isMandatoryUpdate",false);
    }

    protected void initView() {
        tvVersion = findViewById(R.id.tv_version);
        tvUpdateInfo = findViewById(R.id.tv_update_info);
        npb = findViewById(R.id.npb);
        btUpdate = findViewById(R.id.bt_update);
        ivClose = findViewById(R.id.iv_close);
    }

    protected void initListener() {
        if(isMandatoryUpdate){
            ivClose.setVisibility(View.GONE);
        }else {
            ivClose.setVisibility(View.VISIBLE);
        }
        tvUpdateInfo.setText(bean.remark);
        tvVersion.setText(bean.version);
        btUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without Wi-Fi the user must confirm in a notice dialog first; only with Wi-Fi
                // does the download start directly.
                if(!CheckNetwork.isWifiConnected(UpdateAppDialogActivity.this)){
                    showWifiNotice();
                    return;
                }
                startDown();


            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


    /**
     * Opens this package's details page through an appmarket: scheme URI; startActivity throws
     * ActivityNotFoundException when no installed app handles that scheme.
     */
    public void toHuaWei() {
        Uri uri = Uri.parse("appmarket://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Centered, cancelable dialog with 15dp side margins; confirming starts the same download as
     * the Wi-Fi path, while cancelling or tapping outside just closes it.
     */
    private void showWifiNotice() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_wifi);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.drawable.bg_white_r6)
                .setMargin(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15),
                        DensityUtil.dp2px(0))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();

        TextView tvCancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) dialog.getHolderView().findViewById(R.id.tv_sure);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startDown();

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Swaps the update button for the progress bar, which also keeps the download from being
     * started twice, then hands name, size, version and URL to the service as extras.
     */
    private void startDown() {
        btUpdate.setVisibility(View.GONE);
        npb.setVisibility(View.VISIBLE);
        Intent intent = new Intent();
        intent.setClass(this, VersionUpdateService.class);
        intent.putExtra("appName", "车主助手");
        // Long.valueOf throws NumberFormatException when fileSize is null or not a decimal number.
        intent.putExtra("fileSize", Long.valueOf(bean.fileSize));
        intent.putExtra("numVersions", bean.version);
        intent.putExtra("Url", "https://download.example:7601/file/imgRead?id=" + bean.fileId);
        // BIND_AUTO_CREATE creates the service if needed; its onBind reads these extras and starts
        // the download.
        bindService(intent, connection, BIND_AUTO_CREATE);//自动创建服务
        binded = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binded && connection != null) {
            unbindService(connection);
        }

    }


    @Override
    public void onBackPressed() {
        // For a mandatory update the back key is swallowed, so the dialog stays open.
        if (!isMandatoryUpdate) {
            super.onBackPressed();
        }
    }

    @Override
    public void running(final int progress) {
        // The service calls back from an OkHttp worker thread, and views may only be touched on
        // the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                npb.setProgress(progress);
            }
        });
    }

    @Override
    public void taskFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops the service, restores the update button and resets the bar to 0 so the
                // user can try again.
                Intent intent = new Intent();
                intent.setClass(UpdateAppDialogActivity.this, VersionUpdateService.class);
                stopService(intent);
                btUpdate.setVisibility(View.VISIBLE);
                npb.setVisibility(View.GONE);
                npb.setProgress(0);
                ToastUtils.showShort("下载失败！");
            }
        });
    }

    @Override
    public void taskComplete() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                npb.setProgress(100);
            }
        });
    }

}
