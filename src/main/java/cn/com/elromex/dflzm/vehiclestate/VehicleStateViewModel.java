/*
 * Fetches the latest real-time state of one vehicle, looked up by the value in vin, and turns it
 * into display strings held in observable fields for data binding. onRefreshCommand calls
 * getVehicleRealStateInfo, which posts the VIN as JSON through ApiService and routes the result to
 * getVehicleRealStateInfoSuccess or failed. The success path stores the first returned record in
 * mData and fills each display field from it, writing "NaN" where a reading is absent. It then
 * copies the tire list into tirePressure and spreads it over pressure1 to pressure12 in
 * setTirePressureData. Both paths flip uc.closeHeaderOrFooter when a request ends, and
 * expandMoreClick toggles the extra section.
 */
package cn.com.elromex.dflzm.vehiclestate;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehiclestate.http.ApiService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.entity.VehicleRealStateInfo;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleStateViewModel extends ToolbarViewModel {

    //燃油类型
    public ObservableField<String> fuelType = new ObservableField<>("");
    //车架号
    public ObservableField<String> vin = new ObservableField<>("");
    //时间
    public ObservableField<String> time = new ObservableField<>("");
    //车辆类型
    public ObservableField<String> vehicleTypeName = new ObservableField<>("");
    //车牌号
    public ObservableField<String> plateNo = new ObservableField<>("");
    //底盘号
    public ObservableField<String> chassisNo = new ObservableField<>("");
    //更多的显示隐藏
    public ObservableField<Integer> expandMoreVisibility = new ObservableField<>(View.GONE);
    /**
     * Label paired with expandMoreVisibility: it holds "展开更多" while the section is GONE and "向上折叠"
     * while it is VISIBLE, and expandMoreClick always changes the two together.
     */
    public ObservableField<String> expandMoreContent = new ObservableField<>("展开更多");
    //车速速度
    public ObservableField<String> meterSpeed = new ObservableField<>("");
    //发动机转速
    public ObservableField<String> engineRpm = new ObservableField<>("");
    //车辆总里程
    public ObservableField<String> mileage = new ObservableField<>("");
    //车辆行驶里程
    public ObservableField<String> mile = new ObservableField<>("");
    //平均油耗
    public ObservableField<String> averageFuelConsumption = new ObservableField<>("");
    //剩余油量
    public ObservableField<String> oilMass = new ObservableField<>("");
    //主箱油位
    public ObservableField<String> mainTankFuelLevel = new ObservableField<>("0");
    //副箱油位
    public ObservableField<String> auxiliaryTankFuelLevel = new ObservableField<>("0");
    //尿素液位
    public ObservableField<String> ureaLevel = new ObservableField<>("");
    //冷却液温度
    public ObservableField<String> coolantTemperature = new ObservableField<>("");
    //车厢温度
    public ObservableField<String> cargoCompartmentTemperature = new ObservableField<>("");
    //负荷率
    public ObservableField<String> load = new ObservableField<>("");
    //进气歧管温度
    public ObservableField<String> engineIntakeManifoldTemperature = new ObservableField<>("");
    //进气歧管压力
    public ObservableField<String> engineIntakeManifoldPressure = new ObservableField<>("");
    //润滑油压力
    public ObservableField<String> motorOilPressure = new ObservableField<>("");

    /**
     * Record currently on screen; getVehicleRealStateInfoSuccess reads every reading through
     * mData.get(), and replaces it only when a response carries at least one record.
     */
    public ObservableField<VehicleRealStateInfo> mData = new ObservableField<>();
    /**
     * Raw tire readings in wheel order; index i feeds pressure(i+1) in setTirePressureData, so
     * index 0 goes to pressure1 and index 11 to pressure12.
     */
    public List<Integer> tirePressure = new ArrayList<>();//胎压
    /**
     * The twelve pressure fields start as "NaN" and are only ever overwritten with positive
     * readings, so a slot keeps its earlier text when a later list is shorter or holds zero there.
     */
    public ObservableField<String> pressure1 = new ObservableField<>("NaN");//1轮胎气压
    public ObservableField<String> pressure2 = new ObservableField<>("NaN");//2轮胎气压
    public ObservableField<String> pressure3 = new ObservableField<>("NaN");//3轮胎气压
    public ObservableField<String> pressure4 = new ObservableField<>("NaN");//4轮胎气压
    public ObservableField<String> pressure5 = new ObservableField<>("NaN");//5轮胎气压
    public ObservableField<String> pressure6 = new ObservableField<>("NaN");//6轮胎气压
    public ObservableField<String> pressure7 = new ObservableField<>("NaN");//7轮胎气压
    public ObservableField<String> pressure8 = new ObservableField<>("NaN");//8轮胎气压
    public ObservableField<String> pressure9 = new ObservableField<>("NaN");//9轮胎气压
    public ObservableField<String> pressure10 = new ObservableField<>("NaN");//10轮胎气压
    public ObservableField<String> pressure11 = new ObservableField<>("NaN");//11轮胎气压
    public ObservableField<String> pressure12 = new ObservableField<>("NaN");//12轮胎气压

    /**
     * 展开更多 单击事件
     */
    public BindingCommand expandMoreClick = new BindingCommand(()->{
        // The stored Integer is compared with the boxed View.GONE, so any value other than GONE,
        // in practice VISIBLE, takes the collapse branch.
        if(expandMoreVisibility.get().equals(View.GONE)){
            expandMoreVisibility.set(View.VISIBLE);
            expandMoreContent.set("向上折叠");
        }else{
            expandMoreVisibility.set(View.GONE);
            expandMoreContent.set("展开更多");
        }
    });

    /**
     * Carries UI signals for the page, kept apart from the displayed readings.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        /**
         * Its true or false value means nothing by itself; it is flipped after every request
         * because ObservableBoolean notifies only when the value actually changes, so setting a
         * constant would fire only once.
         */
        public ObservableBoolean closeHeaderOrFooter = new ObservableBoolean(false);
    }

    /**
     * Only sets the toolbar title; no data is requested here, so the first load waits for
     * onRefreshCommand or a direct call to getVehicleRealStateInfo.
     */
    public VehicleStateViewModel(@NonNull Application application) {
        super(application);
        setTitleText("车辆状态");
    }

    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        getVehicleRealStateInfo();
    });

    /**
     * Sends the current vin as the only request parameter, so vin must be set before calling; for
     * a vin of "ABC" the body is {"vin":"ABC"} sent as application/json.
     */
    public void getVehicleRealStateInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is only printed, and the request still goes out with whatever the
            // object holds at that point.
            jsonObject.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Each call builds a new service from the shared RetrofitClient instance and starts an
        // independent request; nothing here cancels an earlier one.
        RetrofitClient.getInstance().create(ApiService.class).getVehicleRealStateInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(disposable -> {

                }).subscribe(entity -> {
                    // Every response, ok or not, goes to the success handler, which does its own
                    // isOk check.
                    getVehicleRealStateInfoSuccess(entity);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    /**
     * Handles a delivered response: it ends the loading state, then either fills every display
     * field from the first record or shows a toast and leaves the fields as they were.
     */
    private void getVehicleRealStateInfoSuccess(BasePageEntity<VehicleRealStateInfo> entity) {
        dismissDialog();
        // Flipping rather than setting guarantees a change notification for every finished
        // request, failed ones included.
        uc.closeHeaderOrFooter.set(!uc.closeHeaderOrFooter.get());

        // When isOk is false, only entity.msg is shown and no field is touched.
        if (entity.isOk()) {
            // Only the first record is used; a null page or an empty record list shows the no-data
            // toast.
            if ( EmptyUtils.isNotEmpty(entity.data) && EmptyUtils.isNotEmpty(entity.data.records) &&  entity.data.records.size() > 0){

                mData.set(entity.data.records.get(0));

                // collectTime is formatted with TimeUtil.PATTERN_ALL.
                time.set(TimeUtil.format(mData.get().collectTime,TimeUtil.PATTERN_ALL));

                // Clearing first keeps entries from an older, longer list from surviving a refill;
                // a null or empty list leaves tirePressure empty.
                tirePressure.clear();
                if (EmptyUtils.isNotEmpty(mData.get().tirePressure) && mData.get().tirePressure.size() > 0){
                    tirePressure.addAll(mData.get().tirePressure);
                }

                vehicleTypeName.set(mData.get().vehicleTypeName);

                // ecuSpeed is checked numerically rather than for emptiness: -1 gives "NaN", while
                // 0 is a valid reading and gives "0".
                if(mData.get().ecuSpeed >= 0){
                    meterSpeed.set(String.valueOf(mData.get().ecuSpeed));
                }else{
                    meterSpeed.set("NaN");
                }

                if(EmptyUtils.isNotEmpty(mData.get().rpm)){
                    engineRpm.set(mData.get().rpm);
                }else{
                    engineRpm.set("NaN");
                }

                // Total mileage is set to "NaN" on every successful load, whatever the record
                // holds.
                mileage.set("NaN");

                if(EmptyUtils.isNotEmpty(mData.get().dashboardSpeedMileage)){
                    // Concatenating with "" turns the reading into text whatever its type.
                    mile.set(""+mData.get().dashboardSpeedMileage);
                }else{
                    mile.set("NaN");
                }

                if(EmptyUtils.isNotEmpty(mData.get().engineInstantaneousFuelConsumption)){
                    // The reading is converted with Double.valueOf and rounded to two places in
                    // the default locale, so 7.5 shows as "7.50".
                    averageFuelConsumption.set(String.format("%.2f", Double.valueOf(mData.get().engineInstantaneousFuelConsumption)));
                }else {
                    averageFuelConsumption.set("NaN");
                }

                if(EmptyUtils.isNotEmpty(mData.get().fuelRemainingPercent)){
                    oilMass.set(""+mData.get().fuelRemainingPercent);
                }else {
                    oilMass.set("NaN");
                }

                if(EmptyUtils.isNotEmpty(mData.get().mainTankFuelLevel)) {
                    mainTankFuelLevel.set(""+mData.get().mainTankFuelLevel);
                }else {
                    mainTankFuelLevel.set("NaN");
                }

                if(EmptyUtils.isNotEmpty(mData.get().auxiliaryTankFuelLevel)) {
                    auxiliaryTankFuelLevel.set(""+mData.get().auxiliaryTankFuelLevel);
                }else {
                    auxiliaryTankFuelLevel.set("NaN");
                }

                if(EmptyUtils.isNotEmpty(mData.get().ureaLevel)){
                    ureaLevel.set(mData.get().ureaLevel);
                }else {
                    ureaLevel.set("NaN");
                }

                // Unlike the other readings, this one is turned into text with toString().
                if(EmptyUtils.isNotEmpty(mData.get().compartmentTemperature)){
                    cargoCompartmentTemperature.set(mData.get().compartmentTemperature.toString());
                }else {
                    cargoCompartmentTemperature.set("NaN");
                }

                if(EmptyUtils.isNotEmpty(mData.get().engineCoolantTemperature)){
                    coolantTemperature.set(mData.get().engineCoolantTemperature);
                }else {
                    coolantTemperature.set("NaN");
                }

                if(EmptyUtils.isNotEmpty(mData.get().load)){
                    load.set(mData.get().load);
                }else {
                    load.set("NaN");
                }

                if(EmptyUtils.isNotEmpty(mData.get().engineIntakeManifoldTemperature)){
                    engineIntakeManifoldTemperature.set(mData.get().engineIntakeManifoldTemperature);
                }else {
                    engineIntakeManifoldTemperature.set("NaN");
                }

                if(EmptyUtils.isNotEmpty(mData.get().engineIntakeManifoldPressure)){
                    engineIntakeManifoldPressure.set(mData.get().engineIntakeManifoldPressure);
                }else {
                    engineIntakeManifoldPressure.set("NaN");
                }

                if(EmptyUtils.isNotEmpty(mData.get().motorOilPressure)){
                    motorOilPressure.set(mData.get().motorOilPressure);
                }else {
                    motorOilPressure.set("NaN");
                }
                // Must run after tirePressure has been refilled above, since it reads only that
                // list.
                setTirePressureData();

            }else{
                ToastUtils.showShort("无车辆实时数据");
            }
        } else {
            ToastUtils.showShort(entity.msg);
        }
    }

    /**
     * Ends the loading state and flips closeHeaderOrFooter like the success path, but leaves every
     * display field as it was and shows no message.
     */
    private void failed(ResponseThrowable throwable){
        dismissDialog();
        throwable.printStackTrace();
        uc.closeHeaderOrFooter.set(!uc.closeHeaderOrFooter.get());
    }

    /**
     * Copies each positive reading into its matching pressure field; index i goes to
     * pressure(i+1), and the size checks make short lists safe to read.
     */
    private void setTirePressureData(){

        // An empty list leaves all twelve fields unchanged.
        if (EmptyUtils.isNotEmpty(tirePressure)){

            // For a list [820, 0, 815], pressure1 becomes "820", pressure2 keeps its old text
            // because 0 is not positive, pressure3 becomes "815", and pressure4 to pressure12 are
            // untouched.
            if (tirePressure.size() > 0 && tirePressure.get(0) > 0) {
                pressure1.set(String.valueOf(tirePressure.get(0)));
            }
            if (tirePressure.size() > 1 && tirePressure.get(1) > 0) {
                pressure2.set(String.valueOf(tirePressure.get(1)));
            }
            if (tirePressure.size() > 2 && tirePressure.get(2) > 0) {
                pressure3.set(String.valueOf(tirePressure.get(2)));
            }
            if (tirePressure.size() > 3 && tirePressure.get(3) > 0) {
                pressure4.set(String.valueOf(tirePressure.get(3)));
            }
            if (tirePressure.size() > 4 && tirePressure.get(4) > 0) {
                pressure5.set(String.valueOf(tirePressure.get(4)));
            }
            if (tirePressure.size() > 5 && tirePressure.get(5) > 0) {
                pressure6.set(String.valueOf(tirePressure.get(5)));
            }
            if (tirePressure.size() > 6 && tirePressure.get(6) > 0) {
                pressure7.set(String.valueOf(tirePressure.get(6)));
            }
            if (tirePressure.size() > 7 && tirePressure.get(7) > 0) {
                pressure8.set(String.valueOf(tirePressure.get(7)));
            }
            if (tirePressure.size() > 8 && tirePressure.get(8) > 0) {
                pressure9.set(String.valueOf(tirePressure.get(8)));
            }
            if (tirePressure.size() > 9 && tirePressure.get(9) > 0) {
                pressure10.set(String.valueOf(tirePressure.get(9)));
            }
            if (tirePressure.size() > 10 && tirePressure.get(10) > 0) {
                pressure11.set(String.valueOf(tirePressure.get(10)));
            }
            if (tirePressure.size() > 11 && tirePressure.get(11) > 0) {
                // Readings past the twelfth entry are ignored.
                pressure12.set(String.valueOf(tirePressure.get(11)));
            }
        }
    }

}
