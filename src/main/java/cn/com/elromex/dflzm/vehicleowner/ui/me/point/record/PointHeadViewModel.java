/*
 * Backs the header row of the points list: total points, consecutive sign days, seven daily slots
 * and the sign button. getAll loads the total and the recent sign list, requestPoint loads whether
 * today is signed, and toSign performs the sign-in. Each request is bound to the parent
 * PointViewModel's lifecycle and passes through the same scheduler and exception transformers.
 * Results land in observable fields that the header layout binds to. A successful sign-in posts
 * the earned points through sign and makes the parent reload the list, which calls getAll again.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.point.record;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PointHeadViewModel extends MultiItemViewModel<PointViewModel> {

    /**
     * Posted with the points returned by signIn. PointActivity observes it to show the reward
     * dialog.
     */
    public SingleLiveEvent<Long> sign = new SingleLiveEvent<>();

    /**
     * canSign and signText are always set together here, by requestPoint's result and by a
     * successful sign-in, so the button state and its label change as a pair.
     */
    public final ObservableField<Boolean> canSign = new ObservableField<>(true);
    public final ObservableField<String> signText = new ObservableField<>("签到");

    public BindingCommand changeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.showUnDoneDialog();
        }
    });


    /**
     * These start at "0" and "0天" and keep those values until a successful response replaces them.
     */
    public ObservableField<String> total = new ObservableField<>("0");
    public ObservableField<String> signDays = new ObservableField<>("0天");

    /**
     * There are seven slots, each a text, colour and icon triple. setSignDays fills slot n from
     * entry n-1 of the recent sign list. Until then each slot shows "+0" with the default colour
     * and the start icon.
     */
    public ObservableField<String> dayText1 = new ObservableField<>("+0");
    public ObservableField<Integer> dayTextColor1 = new ObservableField<>(Color.parseColor("#FF666666"));
    public ObservableField<Integer> dayDrawable1 = new ObservableField<>(R.drawable.icon_point_start);

    public ObservableField<String> dayText2 = new ObservableField<>("+0");
    public ObservableField<Integer> dayTextColor2 = new ObservableField<>(Color.parseColor("#FF666666"));
    public ObservableField<Integer> dayDrawable2 = new ObservableField<>(R.drawable.icon_point_start);

    public ObservableField<String> dayText3 = new ObservableField<>("+0");
    public ObservableField<Integer> dayTextColor3 = new ObservableField<>(Color.parseColor("#FF666666"));
    public ObservableField<Integer> dayDrawable3 = new ObservableField<>(R.drawable.icon_point_start);

    public ObservableField<String> dayText4 = new ObservableField<>("+0");
    public ObservableField<Integer> dayTextColor4 = new ObservableField<>(Color.parseColor("#FF666666"));
    public ObservableField<Integer> dayDrawable4 = new ObservableField<>(R.drawable.icon_point_start);

    public ObservableField<String> dayText5 = new ObservableField<>("+0");
    public ObservableField<Integer> dayTextColor5 = new ObservableField<>(Color.parseColor("#FF666666"));
    public ObservableField<Integer> dayDrawable5 = new ObservableField<>(R.drawable.icon_point_start);

    public ObservableField<String> dayText6 = new ObservableField<>("+0");
    public ObservableField<Integer> dayTextColor6 = new ObservableField<>(Color.parseColor("#FF666666"));
    public ObservableField<Integer> dayDrawable6 = new ObservableField<>(R.drawable.icon_point_start);

    public ObservableField<String> dayText7 = new ObservableField<>("+0");
    public ObservableField<Integer> dayTextColor7 = new ObservableField<>(Color.parseColor("#FF666666"));
    public ObservableField<Integer> dayDrawable7 = new ObservableField<>(R.drawable.icon_point_start);

    /**
     * Each tap calls toSign directly.
     */
    public BindingCommand signPointsClick = new BindingCommand(() -> toSign());


    public PointHeadViewModel(PointViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Fires two independent requests that update separate fields, so their replies may arrive in
     * either order. Errors are only printed, and the header keeps its previous values.
     */
    public void getAll(){
        RetrofitClient.getInstance().create(ApiService.class)
                .getAllScore()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable ->{})
                .subscribe(response -> scoreSuccess(response) , throwable -> throwable.printStackTrace());
        RetrofitClient.getInstance().create(ApiService.class)
                .getRecentlySign()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable ->{})
                .subscribe(response -> success(response) , throwable -> throwable.printStackTrace());
    }

    /**
     * Only a non-empty data payload overwrites total, through String.valueOf, so a payload of 120
     * shows "120". A response that is not ok leaves total unchanged and shows the server message.
     */
    private void scoreSuccess(BaseResponse response){
        if(response.isOk()){
            if(EmptyUtils.isNotEmpty(response.data)){
                total.set(String.valueOf(response.data));
            }
        }else{
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * Needs at least seven entries; with six or fewer, or null data, nothing changes. The
     * consecutive-days count comes from the first entry only, so continueTimes 3 there shows "3天".
     */
    private void success(BaseListEntity<SignDateInfo> response){
        if(response.data != null && response.data.size() > 6){
            signDays.set(response.data.get(0).continueTimes+"天");
            setSignDays(response.data.get(0) , dayText1 ,dayTextColor1, dayDrawable1);
            setSignDays(response.data.get(1) , dayText2 ,dayTextColor2, dayDrawable2);
            setSignDays(response.data.get(2) , dayText3 ,dayTextColor3, dayDrawable3);
            setSignDays(response.data.get(3) , dayText4 ,dayTextColor4, dayDrawable4);
            setSignDays(response.data.get(4) , dayText5 ,dayTextColor5, dayDrawable5);
            setSignDays(response.data.get(5) , dayText6 ,dayTextColor6, dayDrawable6);
            setSignDays(response.data.get(6) , dayText7 ,dayTextColor7, dayDrawable7);
        }
    }

    /**
     * Writes one slot. isSign equal to 1 picks the highlighted colour and the done icon; any other
     * value picks the default colour and the start icon. A score of 10 shows "+10".
     */
    private void setSignDays(SignDateInfo info , ObservableField<String> textFld , ObservableField<Integer> colorFld ,
                             ObservableField<Integer> drawableFld){
        textFld.set("+"+info.score);
        if(info.isSign == 1){
            colorFld.set(Color.parseColor("#ffff6056"));
            drawableFld.set(R.drawable.icon_point_done);
        }else{
            colorFld.set(Color.parseColor("#FF666666"));
            drawableFld.set(R.drawable.icon_point_start);
        }
    }

    /**
     * Shows the parent's loading dialog on subscribe; both signSuccess and failed dismiss it.
     */
    public void toSign(){
        RetrofitClient.getInstance().create(ApiService.class)
                .signIn()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    ((PointViewModel)viewModel).showDialog();
                })
                .subscribe(response -> signSuccess(response) , throwable -> failed((ResponseThrowable) throwable));
    }

    /**
     * Used by both toSign and requestPoint. Each caller casts the error to ResponseThrowable
     * before passing it in.
     */
    private void failed(ResponseThrowable throwable){
        viewModel.dismissDialog();
        throwable.printStackTrace();
    }

    /**
     * Asks whether today is already signed. Java picks which success overload handles the reply
     * from the static response type. This reply goes to the BaseResponse overload, not the list
     * overload that getAll uses.
     */
    public void requestPoint(){
        RetrofitClient.getInstance().create(ApiService.class)
                .isTodaySign()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> success(response) , throwable -> failed((ResponseThrowable) throwable));
    }

    /**
     * Only a data value equal to Boolean.TRUE marks today as signed. False, null or any other
     * value puts the button back to its sign state.
     */
    private void success(BaseResponse response){
        if(Boolean.TRUE.equals(response.data)){
            canSign.set(false);
            signText.set("已签到");
        } else{
            canSign.set(true);
            signText.set("签到");
        }
    }

    /**
     * The server's data is read as a Number, so an Integer or a Long of 5 both post 5. The button
     * is then set to signed, and requestList(false) rebuilds the list, which re-runs getAll so the
     * total and day slots are reloaded. A response that is not ok leaves the button state alone
     * and shows the message.
     */
    private void signSuccess(BaseResponse response){
        viewModel.dismissDialog();
        if(response.isOk()){
            sign.postValue(((Number) response.data).longValue());
            canSign.set(false);
            signText.set("已签到");
            viewModel.requestList(false);
        }else{
            ToastUtils.showShort(response.getMsg());
        }
    }
}
