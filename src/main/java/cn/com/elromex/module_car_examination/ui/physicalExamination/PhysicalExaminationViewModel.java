/*
 * Runs a remote check on one vehicle by sending four control commands (000010 through 000013),
 * either one at a time or chained in order, and then uploads a summary of the results. Each send
 * method builds a JSON body from the vehicle identifier in title and posts it on its own
 * token-carrying client. Its response handler records the outcome in three places: the matching
 * itemBeans entry, the matching isSuccess event and the matching error field. In one-click mode
 * (isIndividual false), each callback starts the next command, so the four run strictly one after
 * another. initItemBean must fill itemBeans before any send, and vehicleInspection later reads
 * those entries to build a ResultBean for upload.
 */
package cn.com.elromex.module_car_examination.ui.physicalExamination;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_car_examination.http.ApiService;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.ControlStatusBean;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ViewModel shared by the check screen; all state lives in public observable fields that the
 * screen binds to, and every network callback writes them.
 */
public class PhysicalExaminationViewModel extends BaseViewModel {
    private static final int DEFAULT_TIMEOUT = 30;

    public ObservableField<Boolean> isEdit = new ObservableField<>(false);//编辑标志
    /**
     * Holds the vehicle identifier once one is chosen; while it still equals the default text,
     * vehicleInspection uploads nothing, and its length decides which JSON key the identifier is
     * sent under.
     */
    public ObservableField<String> title = new ObservableField<>("一键体检");
    /**
     * Captured once at construction, so it shows the date the ViewModel was created, not the date
     * of the last check.
     */
    public ObservableField<String> time = new ObservableField<>(DateTimeUtil.getCurrentDate());
    public ObservableField<Boolean> isIndividual = new ObservableField<>(true);//true 单项体检，false 一键体检
    /**
     * Each isSuccess event is set to -1 when its command is sent, 1 when the server reports
     * success, and 0 on any failure; isSuccess10 through isSuccess13 follow commands 000010
     * through 000013 in order.
     */
    public SingleLiveEvent<Integer> isSuccess10 = new SingleLiveEvent<>();//体检结果
    public SingleLiveEvent<Integer> isSuccess11 = new SingleLiveEvent<>();//体检结果
    public SingleLiveEvent<Integer> isSuccess12 = new SingleLiveEvent<>();//体检结果
    public SingleLiveEvent<Integer> isSuccess13 = new SingleLiveEvent<>();//体检结果
    /**
     * error1 through error4 hold the failure text for commands 000010 through 000013; they are
     * only written on failure, so a later success leaves the old text in place.
     */
    public ObservableField<String> error1 = new ObservableField<>("");
    public ObservableField<String> error2 = new ObservableField<>("");
    public ObservableField<String> error3 = new ObservableField<>("");
    public ObservableField<String> error4 = new ObservableField<>("");
    /**
     * Index 0 to 3 matches commands 000010 to 000013; count tallies the outcomes recorded for an
     * item, and success holds the latest result (1 or 0).
     */
    public List<ItemBean> itemBeans = new ArrayList<>();


    public PhysicalExaminationViewModel(Application application) {
        super(application);
    }

    /**
     * Sends command 000010 and records its outcome in itemBeans index 0, isSuccess10 and error1;
     * requires initItemBean to have run first, since both callbacks index into itemBeans.
     */
    public void sendCarControl10(){
        // Marks the item as in progress before the request goes out, so observers can tell a
        // pending check apart from a finished one.
        isSuccess10.setValue(-1);
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("command", "000010");
            // The identifier is keyed by its length: 17 characters goes under "vin", 8 under
            // "chassisNo", and any other length, including empty, under "productionCode"; for
            // example, a 17-character title produces {"command":"000010","vin":...}.
            if (title.get().length() == 17)
                jsonObject.put("vin", title.get());
            else if (title.get().length() == 8)
                jsonObject.put("chassisNo", title.get());
            else
                jsonObject.put("productionCode", title.get());
        }catch (JSONException e){
            // A JSON failure is only printed, and the request still goes out with whatever fields
            // were already put.
            e.printStackTrace();
        }

        // The JSON text is sent as the raw request body, not passed through Retrofit's Gson
        // converter.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        KLog.i("json = " + jsonObject.toString());
        // A new client is built for every send; its interceptor adds the stored token as a "token"
        // header, it retries on connection failure, and it times out after 30 seconds for connect,
        // read and write.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read from CacheUtil each time a request passes through, so
                        // a token refreshed between sends is picked up.
                        Request request = chain.request().newBuilder()
                                .addHeader("token", CacheUtil.getToken())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .retryOnConnectionFailure(true)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();

        // Callbacks run on the executor that RetrofitClient.mainThread() returns; the setValue
        // calls on the SingleLiveEvent fields inside them are LiveData calls that must run on the
        // main thread.
        Retrofit retrofit = new Retrofit.Builder()
                .callbackExecutor(RetrofitClient.mainThread())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(RetrofitClient.baseUrl())
                .client(client)
                .build();
        // enqueue returns at once; the outcome, and in one-click mode the next command, comes only
        // through the callback below.
        retrofit.create(ApiService.class)
                .sendCarControl(requestBody)
                .enqueue(new Callback<BaseResponse<ControlStatusBean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ControlStatusBean>> call,
                                           retrofit2.Response<BaseResponse<ControlStatusBean>> response) {
                        KLog.e(new Gson().toJson(response.body(), BaseResponse.class));
                        // When the body is empty (Retrofit gives a null body for a non-2xx
                        // status), nothing is recorded and isSuccess10 stays at -1, but the chain
                        // below still moves on.
                        if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.body())){
                            success10(response.body());
                        }
                        // Chains to the next command only in one-click mode; this runs after the
                        // outcome is recorded, whether or not a body arrived.
                        if (!isIndividual.get())
                            sendCarControl11();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ControlStatusBean>> call, Throwable throwable) {
                        KLog.e(throwable.getLocalizedMessage());
                        throwable.printStackTrace();
                        // A transport failure (no connection, timeout, parse error) counts as an
                        // attempt and marks the item failed, so it will be included in the upload.
                        itemBeans.get(0).count++;
                        isSuccess10.setValue(0);
                        itemBeans.get(0).success = 0;
                        error1.set("请求异常");
                        if (!isIndividual.get())
                            sendCarControl11();
                    }
                });
    }

    /**
     * Maps the server reply onto item 0: success sets count+1 and success=1, and each failure code
     * picks whether the attempt is counted and what text error1 shows.
     */
    private void success10(BaseResponse<ControlStatusBean> response) {
        if (response.isOk()) {
            itemBeans.get(0).count++;
            isSuccess10.setValue(1);
            itemBeans.get(0).success = 1;
        } else {
            // For code 2004, count and success are left untouched; if this is the item's only
            // outcome, count stays 0 and vehicleInspection leaves the item out of the upload.
            if (response.code == 2004) {
                isSuccess10.setValue(0);
                error1.set("下发失败");
            } else if (response.code == 2005) {
                // Code 2005 is counted as a failed attempt; error1 shows the server message unless
                // that message is the specific timeout text, which is replaced by a shorter label.
                itemBeans.get(0).count++;
                isSuccess10.setValue(0);
                itemBeans.get(0).success = 0;
                if (response.msg.equals("未收到指令应答结果，超时！"))
                    error1.set("应答超时");
                else
                    error1.set(response.msg);
            } else if (response.code == 2006) {
                // Code 2006 behaves like 2004: the event reports failure, but the item is not
                // counted and its success field keeps any earlier value.
                isSuccess10.setValue(0);
                error1.set(response.msg);
            } else if (response.code == 5000) {
                // Code 5000 is counted as failed and shows the generic request-error text instead
                // of the server message.
                itemBeans.get(0).count++;
                isSuccess10.setValue(0);
                itemBeans.get(0).success = 0;
                error1.set("请求异常");
            } else {
                // Every other non-OK code is counted as failed and handled the same way as 2005.
                itemBeans.get(0).count++;
                isSuccess10.setValue(0);
                itemBeans.get(0).success = 0;
                if (response.msg.equals("未收到指令应答结果，超时！"))
                    error1.set("应答超时");
                else
                    error1.set(response.msg);
            }
        }
    }

    private void failed10(ResponseThrowable throwable) {
        KLog.e("code = " + throwable.code + "\nmsg = " + throwable.message
        );
        throwable.printStackTrace();
        itemBeans.get(0).count++;
        isSuccess10.setValue(0);
        itemBeans.get(0).success=0;
        error1.set("请求异常");
    }

    /**
     * Same flow as sendCarControl10 for command 000011, recording into itemBeans index 1,
     * isSuccess11 and error2; in one-click mode it is started by the 000010 callback.
     */
    public void sendCarControl11(){
        isSuccess11.setValue(-1);
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("command", "000011");
            // Same length rule as the other commands: 17 characters goes under "vin", 8 under
            // "chassisNo", and anything else under "productionCode".
            if (title.get().length() == 17)
                jsonObject.put("vin", title.get());
            else if (title.get().length() == 8)
                jsonObject.put("chassisNo", title.get());
            else
                jsonObject.put("productionCode", title.get());
        }catch (JSONException e){
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        KLog.i("json = " + jsonObject.toString());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .addHeader("token", CacheUtil.getToken())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .retryOnConnectionFailure(true)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .callbackExecutor(RetrofitClient.mainThread())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(RetrofitClient.baseUrl())
                .client(client)
                .build();
        retrofit.create(ApiService.class)
                .sendCarControl(requestBody)
                .enqueue(new Callback<BaseResponse<ControlStatusBean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ControlStatusBean>> call,
                                           retrofit2.Response<BaseResponse<ControlStatusBean>> response) {
                        KLog.e(new Gson().toJson(response.body(), BaseResponse.class));
                        if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.body())){
                            success11(response.body());
                        }
                        // Hands off to command 000012 in one-click mode, keeping the four requests
                        // one after another.
                        if (!isIndividual.get())
                            sendCarControl12();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ControlStatusBean>> call, Throwable throwable) {
                        KLog.e(throwable.getLocalizedMessage());
                        throwable.printStackTrace();
                        // A transport failure counts as an attempt on item 1 and marks it failed.
                        itemBeans.get(1).count++;
                        isSuccess11.setValue(0);
                        itemBeans.get(1).success = 0;
                        error2.set("请求异常");
                        if (!isIndividual.get())
                            sendCarControl12();
                    }
                });
    }

    /**
     * Same code mapping as success10, applied to itemBeans index 1, isSuccess11 and error2.
     */
    private void success11(BaseResponse<ControlStatusBean> response) {
        if (response.isOk()) {
            itemBeans.get(1).count++;
            isSuccess11.setValue(1);
            itemBeans.get(1).success = 1;
        } else {
            // As for item 0, codes 2004 and 2006 leave count and success untouched, while all
            // other failures increment count and set success to 0.
            if (response.code == 2004) {
                isSuccess11.setValue(0);
                error2.set("下发失败");
            } else if (response.code == 2005) {
                itemBeans.get(1).count++;
                isSuccess11.setValue(0);
                itemBeans.get(1).success = 0;
                if (response.msg.equals("未收到指令应答结果，超时！"))
                    error2.set("应答超时");
                else
                    error2.set(response.msg);
            } else if (response.code == 2006) {
                isSuccess11.setValue(0);
                error2.set(response.msg);
            } else if (response.code == 5000) {
                itemBeans.get(1).count++;
                isSuccess11.setValue(0);
                itemBeans.get(1).success = 0;
                error2.set("请求异常");
            } else {
                itemBeans.get(1).count++;
                isSuccess11.setValue(0);
                itemBeans.get(1).success = 0;
                if (response.msg.equals("未收到指令应答结果，超时！"))
                    error2.set("应答超时");
                else
                    error2.set(response.msg);
            }
        }
    }

    private void failed11(ResponseThrowable throwable) {
        KLog.e("code = " + throwable.code + "\nmsg = " + throwable.message
        );
        throwable.printStackTrace();
        itemBeans.get(1).count++;
        isSuccess11.setValue(0);
        itemBeans.get(1).success=0;
        error2.set("请求异常");
    }

    /**
     * Same flow for command 000012, recording into itemBeans index 2, isSuccess12 and error3.
     */
    public void sendCarControl12(){
        isSuccess12.setValue(-1);
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("command", "000012");
            if (title.get().length() == 17)
                jsonObject.put("vin", title.get());
            else if (title.get().length() == 8)
                jsonObject.put("chassisNo", title.get());
            else
                jsonObject.put("productionCode", title.get());
        }catch (JSONException e){
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        KLog.i("json = " + jsonObject.toString());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .addHeader("token", CacheUtil.getToken())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .retryOnConnectionFailure(true)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .callbackExecutor(RetrofitClient.mainThread())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(RetrofitClient.baseUrl())
                .client(client)
                .build();
        retrofit.create(ApiService.class)
                .sendCarControl(requestBody)
                .enqueue(new Callback<BaseResponse<ControlStatusBean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ControlStatusBean>> call,
                                           retrofit2.Response<BaseResponse<ControlStatusBean>> response) {
                        KLog.e(new Gson().toJson(response.body(), BaseResponse.class));
                        if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.body())){
                            success12(response.body());
                        }
                        // Hands off to the final command 000013 in one-click mode.
                        if (!isIndividual.get())
                            sendCarControl13();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ControlStatusBean>> call, Throwable throwable) {
                        KLog.e(throwable.getLocalizedMessage());
                        throwable.printStackTrace();
                        // A transport failure counts as an attempt on item 2 and marks it failed.
                        itemBeans.get(2).count++;
                        isSuccess12.setValue(0);
                        itemBeans.get(2).success = 0;
                        error3.set("请求异常");
                        if (!isIndividual.get())
                            sendCarControl13();
                    }
                });
    }

    /**
     * Same code mapping as success10, applied to itemBeans index 2, isSuccess12 and error3.
     */
    private void success12(BaseResponse<ControlStatusBean> response) {
        if (response.isOk()) {
            itemBeans.get(2).count++;
            isSuccess12.setValue(1);
            itemBeans.get(2).success = 1;
        } else {
            if (response.code == 2004) {
                isSuccess12.setValue(0);
                error3.set("下发失败");
            } else if (response.code == 2005) {
                itemBeans.get(2).count++;
                isSuccess12.setValue(0);
                itemBeans.get(2).success = 0;
                if (response.msg.equals("未收到指令应答结果，超时！"))
                    error3.set("应答超时");
                else
                    error3.set(response.msg);
            } else if (response.code == 2006) {
                isSuccess12.setValue(0);
                error3.set(response.msg);
            } else if (response.code == 5000) {
                itemBeans.get(2).count++;
                isSuccess12.setValue(0);
                itemBeans.get(2).success = 0;
                error3.set("请求异常");
            } else {
                itemBeans.get(2).count++;
                isSuccess12.setValue(0);
                itemBeans.get(2).success = 0;
                if (response.msg.equals("未收到指令应答结果，超时！"))
                    error3.set("应答超时");
                else
                    error3.set(response.msg);
            }
        }
    }

    private void failed12(ResponseThrowable throwable) {
        KLog.e("code = " + throwable.code + "\nmsg = " + throwable.message
        );
        throwable.printStackTrace();
        itemBeans.get(2).count++;
        isSuccess12.setValue(0);
        itemBeans.get(2).success=0;
        error3.set("请求异常");
    }

    /**
     * Last command in the chain, 000013; it records into itemBeans index 3, isSuccess13 and error4
     * and starts no further command.
     */
    public void sendCarControl13(){
        isSuccess13.setValue(-1);
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("command", "000013");
            if (title.get().length() == 17)
                jsonObject.put("vin", title.get());
            else if (title.get().length() == 8)
                jsonObject.put("chassisNo", title.get());
            else
                jsonObject.put("productionCode", title.get());
        }catch (JSONException e){
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        KLog.i("json = " + jsonObject.toString());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .addHeader("token", CacheUtil.getToken())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .retryOnConnectionFailure(true)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .callbackExecutor(RetrofitClient.mainThread())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(RetrofitClient.baseUrl())
                .client(client)
                .build();
        retrofit.create(ApiService.class)
                .sendCarControl(requestBody)
                .enqueue(new Callback<BaseResponse<ControlStatusBean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ControlStatusBean>> call,
                                           retrofit2.Response<BaseResponse<ControlStatusBean>> response) {
                        KLog.e(new Gson().toJson(response.body(), BaseResponse.class));
                        // Neither callback here calls another send, so a one-click run ends once
                        // this outcome is recorded.
                        if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.body())){
                            success13(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ControlStatusBean>> call, Throwable throwable) {
                        KLog.e(throwable.getLocalizedMessage());
                        throwable.printStackTrace();
                        // A transport failure counts as an attempt on item 3 and marks it failed.
                        itemBeans.get(3).count++;
                        isSuccess13.setValue(0);
                        itemBeans.get(3).success = 0;
                        error4.set("请求异常");
                    }
                });
    }

    /**
     * Same code mapping as success10, applied to itemBeans index 3, isSuccess13 and error4.
     */
    private void success13(BaseResponse<ControlStatusBean> response) {
        if (response.isOk()) {
            itemBeans.get(3).count++;
            isSuccess13.setValue(1);
            itemBeans.get(3).success = 1;
        } else {
            if (response.code == 2004) {
                isSuccess13.setValue(0);
                error4.set("下发失败");
            } else if (response.code == 2005) {
                itemBeans.get(3).count++;
                isSuccess13.setValue(0);
                itemBeans.get(3).success = 0;
                if (response.msg.equals("未收到指令应答结果，超时！"))
                    error4.set("应答超时");
                else
                    error4.set(response.msg);
            } else if (response.code == 2006) {
                isSuccess13.setValue(0);
                error4.set(response.msg);
            } else if (response.code == 5000) {
                itemBeans.get(3).count++;
                isSuccess13.setValue(0);
                itemBeans.get(3).success = 0;
                error4.set("请求异常");
            } else {
                itemBeans.get(3).count++;
                isSuccess13.setValue(0);
                itemBeans.get(3).success = 0;
                if (response.msg.equals("未收到指令应答结果，超时！"))
                    error4.set("应答超时");
                else
                    error4.set(response.msg);
            }
        }
    }

    private void failed13(ResponseThrowable throwable) {
        KLog.e("code = " + throwable.code + "\nmsg = " + throwable.message
        );
        throwable.printStackTrace();
        itemBeans.get(3).count++;
        isSuccess13.setValue(0);
        itemBeans.get(3).success=0;
        error4.set("请求异常");
    }

    /**
     * Resets the four entries, one per command; it must run before any send or before
     * vehicleInspection, because those access indexes 0 to 3 directly.
     */
    public void initItemBean(){
        // Clearing first means calling this again drops all earlier counts and results instead of
        // appending a second set of entries.
        itemBeans.clear();
        itemBeans.add(new ItemBean(1, 0, 0));
        itemBeans.add(new ItemBean(2, 0, 0));
        itemBeans.add(new ItemBean(3, 0, 0));
        itemBeans.add(new ItemBean(4, 0, 0));
    }

    /**
     * Uploads a summary of the checks done so far; it does nothing while the title is still the
     * default or while no item has a recorded attempt.
     */
    public void vehicleInspection(){
        if(title.get().equals("一键体检"))
            return;
        // The size check guards only against an empty list; the four get calls that follow assume
        // initItemBean has filled all four entries.
        if(itemBeans.size() > 0
                && (itemBeans.get(0).count > 0
                || itemBeans.get(1).count > 0
                || itemBeans.get(2).count >0
                || itemBeans.get(3).count >0)){

            ResultBean resultBean = new ResultBean();
            List<ItemBean> items = new ArrayList<>();
            // Only attempted items are sent: if commands 000010 and 000012 were answered while the
            // other two got code 2004, items holds two entries.
            for(ItemBean itemBean: itemBeans)
                if (itemBean.count > 0)
                    items.add(itemBean);

            // Uses the same length rule as the commands, so exactly one of the three identifier
            // fields is set and Gson writes the other two as absent.
            if (title.get().length() == 17)
                resultBean.vin = title.get();
            else if (title.get().length() == 8)
                resultBean.chassisNo = title.get();
            else
                resultBean.productionCode = title.get();

            // Overall success needs all four entries to have success 1, including entries left out
            // of items, so a partial run uploads 0 unless the other entries were set to 1 earlier.
            if (itemBeans.get(0).success == 1 &&
                    itemBeans.get(1).success == 1 &&
                    itemBeans.get(2).success == 1 &&
                    itemBeans.get(3).success == 1 )
                resultBean.success = 1;
            else
                resultBean.success = 0;

            resultBean.item = new ArrayList<>();
            resultBean.item = items;
            // The whole ResultBean, including the filtered item list, is serialized as the JSON
            // request body.
            String json = new Gson().toJson(resultBean);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
            // Unlike the four command sends, this call uses the shared RetrofitClient instance
            // through RxJava; bindToLifecycle ties the subscription to the ViewModel's lifecycle
            // provider.
            RetrofitClient.getInstance().create(ApiService.class)
                    .vehicleInspection(requestBody)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(data -> {
                                vehicleInspectionSuccess(data);
                            },
                            throwable -> {
                                // The error consumer casts each error to ResponseThrowable, so it
                                // depends on exceptionTransformer in the chain above supplying
                                // that type.
                                vehicleInspectionFailed((ResponseThrowable) throwable);
                            });
        }
    }

    private void vehicleInspectionSuccess(BaseResponse response) {
    }

    private void vehicleInspectionFailed(ResponseThrowable throwable) {
        throwable.printStackTrace();
    }
}
