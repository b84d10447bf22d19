/*
 * Backs the address-change page. It downloads a flat region list and turns it, on a background
 * thread, into index-aligned province, city and district name and id lists for the picker. It then
 * submits the chosen ids and address text as a user-info update. A Handler sequences the work: a
 * successful download posts MSG_LOAD_DATA, which starts the parse thread, and the parse posts
 * MSG_LOAD_SUCCESS, which closes the loading dialog and sets isLoaded so the picker may open.
 * After a successful update it reloads the user info into the cache and closes the page.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.updateAddress;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.UserInfo;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAddressViewModel extends ToolbarViewModel {

    public UpdateAddressViewModel(Application application) {
        super(application);
        setTitleText("修改位置");
        setRightText("确定");
        setRightTextVisible(android.view.View.VISIBLE);
    }

    //————————————数据————————
    public List<ProvinceCityAreaEntity> mDatas = new ArrayList<>();
    //省
    public List<String> province = new ArrayList<>();
    /**
     * Parallel to province: entry i is the id of province i.
     */
    public List<String> provinceCode = new ArrayList<>();
    //市
    public ArrayList<ArrayList<String>> city = new ArrayList<>();
    /**
     * city.get(i) and cityCode.get(i) hold the names and ids of province i's cities.
     */
    public ArrayList<ArrayList<String>> cityCode = new ArrayList<>();
    //县
    public ArrayList<ArrayList<ArrayList<String>>> area = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * area.get(i).get(j) holds the districts of city j in province i, and areaCode mirrors it with
     * ids.
     */
    public ArrayList<ArrayList<ArrayList<String>>> areaCode = new ArrayList<ArrayList<ArrayList<String>>>();

    /**
     * Region ids set by the activity's picker callback and sent by updateInfo.
     */
    public String provinceId;
    public String cityId;
    public String districtId;

    public final ObservableField<String> address = new ObservableField<>("");
    /**
     * Picker positions from the last selection, starting at the first entry.
     */
    public int options1 = 0;
    public int options2 = 0;
    public int options3 = 0;

    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Per instance, so each page waits for its own parse before the picker opens.
     */
    private boolean isLoaded = false;

    //————————————数据————————

    @Override
    public BindingCommand rightTextOnClick() {
        // Submits only once a region has been picked, since only the activity's picker callback
        // fills address.
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(EmptyUtils.isNotEmpty(address.get())){
                    updateInfo();
                }else {
                    ToastUtils.showShort("请选择地区");
                }
            }
        });
    }

    private void updateInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The user id comes from the cached user info; any id still null is left out, because
            // JSONObject.put removes a key when given a null value.
            jsonObject.put("id",CacheUtil.getUserInfo().id);
            jsonObject.put("provinceId",provinceId);
            jsonObject.put("cityId",cityId);
            jsonObject.put("districtId",districtId);
            jsonObject.put("address",address.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //创建RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The loading dialog opens on subscribe and is closed by success or failed, whichever
        // runs.
        RetrofitClient.getInstance().create(ApiService.class)
                .updateUserInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())

                .subscribe(response -> success(response),throwable -> failed((ResponseThrowable) throwable));

    }

    private void success(BaseResponse response) {
        dismissDialog();
        // If the response is not ok, the server's message is shown and the page stays open.
        if (response.isOk()){
            ToastUtils.showShort("修改成功");
            //调用用户信息接口，重新获取用户信息存入本地，
            getUserInfo();
        }else {
            ToastUtils.showShort(response.getMsg());
        }
    }
    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Refreshes the cached profile after an update. The page closes only if this call also
     * succeeds; otherwise the error is just printed and the user stays on the page.
     */
    private void getUserInfo(){
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfo>>() {
                    @Override
                    public void accept(BaseResponse<UserInfo> response) throws Exception {
                        if (response.isOk()){
                            CacheUtil.setUserInfo(response.data);
                            UpdateAddressViewModel.this.finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }



    //————————————封装的对象、方法————————

    public class UIChangeObservable {
        //弹出城市选择框
        public SingleLiveEvent<Void> showPickerDialog = new SingleLiveEvent<>();
    }

    /**
     * Holds events the activity observes; showPickerDialog is the signal to open the region
     * picker.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    //选择城市
    public BindingCommand pickerClick = new BindingCommand<>(() -> {
        // isLoaded turns true only on MSG_LOAD_SUCCESS, so a tap during download or parsing shows
        // a wait message instead of opening an empty picker.
        if (isLoaded){
            uc.showPickerDialog.call();
        }else {
            ToastUtils.showShort("数据解析中，请稍后...");
        }
    });


    /**
     * 获取省、市、区的信息
     */
    public void getProvinceCityArea() {
        // The dialog opened here stays up through the background parse. It is closed on failure,
        // on an empty or not-ok response, or when MSG_LOAD_SUCCESS arrives.
        RetrofitClient.getInstance().create(ApiService.class)
                .getProvinceCityArea()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())

                .subscribe(this::getProvinceCityAreaSuccess, throwable -> getProvinceCityAreaFailed((ResponseThrowable) throwable));
    }

    public void getProvinceCityAreaSuccess(BaseListEntity<ProvinceCityAreaEntity> baseListEntity) {
        if (baseListEntity.isOk()) {
            // Rows are appended to mDatas and parsing is handed to the Handler. An empty list only
            // closes the dialog and leaves isLoaded false, so the picker never opens.
            if (EmptyUtils.isNotEmpty(baseListEntity.data) && baseListEntity.data.size() > 0) {
                mDatas.addAll(baseListEntity.data);
                mHandler.sendEmptyMessage(MSG_LOAD_DATA);
            } else {
                dismissDialog();
            }
        } else {
            dismissDialog();
        }
    }

    /**
     * Network errors close the dialog and show the message, and isLoaded stays false.
     */
    public void getProvinceCityAreaFailed(ResponseThrowable responseThrowable) {
        dismissDialog();
        responseThrowable.printStackTrace();
        ToastUtils.showShort(responseThrowable.message);
    }


    /**
     * 解析数据
     */
    private void initJsonData() {

        // First pass: rows whose pid is null or empty become provinces, in server order.
        for (int x = 0; x < mDatas.size(); x++) {
            if (EmptyUtils.isEmpty(mDatas.get(x).pid)) {
                province.add(mDatas.get(x).name);
                provinceCode.add(mDatas.get(x).id);
            }
        }

        // For each province, every row is scanned for its cities, and for each city every row is
        // scanned again for its districts; with N rows this takes about N comparisons per province
        // and per city.
        for (int x = 0; x < provinceCode.size(); x++) {
            String str = provinceCode.get(x);
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<String> cityCodeList = new ArrayList<>();
            ArrayList<ArrayList<String>> list = new ArrayList<>();
            ArrayList<ArrayList<String>> listX = new ArrayList<>();

            // Example: rows A (id 1, no pid), B (id 2, pid 1) and C (id 3, pid 2) give province
            // [A], city [[B]] and area [[[C]]], with the id lists built the same way.
            for (int y = 0; y < mDatas.size(); y++) {
                if (str.equals(mDatas.get(y).pid)) {
                    cityList.add(mDatas.get(y).name);
                    cityCodeList.add(mDatas.get(y).id);
                    String code = mDatas.get(y).id;
                    ArrayList<String> areaList = new ArrayList<>();
                    ArrayList<String> areaCodeList = new ArrayList<>();
                    for (int z = 0; z < mDatas.size(); z++) {
                        if (code.equals(mDatas.get(z).pid)) {
                            areaList.add(mDatas.get(z).name);
                            areaCodeList.add(mDatas.get(z).id);
                        }
                    }
                    // A city with no districts gets one empty name and id, so the picker's third
                    // column and the activity's index lookups always have an entry.
                    if (EmptyUtils.isEmpty(areaList) || areaList.size() == 0) {
                        areaList.add("");
                        areaCodeList.add("");
                    }
                    list.add(areaList);
                    listX.add(areaCodeList);

                }
            }
            // A province with no cities likewise gets one empty city.
            if (EmptyUtils.isEmpty(cityList) || cityList.size() == 0) {
                cityList.add("");
                cityCodeList.add("");
            }
            city.add(cityList);
            cityCode.add(cityCodeList);
            // It also gets one empty district list; the same list instance is placed in both area
            // and areaCode.
            if (EmptyUtils.isEmpty(list) || list.size() == 0) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("");
                list.add(arrayList);
                listX.add(arrayList);
            }
            area.add(list);
            areaCode.add(listX);
        }
        // Posted from the parse thread, so the dialog and isLoaded are changed on the Handler's
        // thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * this view model.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // At most one parse thread is started per view model, so a repeated
                    // MSG_LOAD_DATA does not rebuild the lists.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 解析数据
                                 initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                // Setting isLoaded after the parse has filled every list is what lets pickerClick
                // open the picker.
                case MSG_LOAD_SUCCESS:
                    dismissDialog();
                    KLog.e("wjj", "解析数据成功");
                    isLoaded = true;

                    break;

                case MSG_LOAD_FAILED:
                    KLog.e("wjj", "解析数据失败");
                    break;
            }
        }
    };
}
