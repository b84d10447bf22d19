/*
 * Converts any failure of a request into a ResponseThrowable. A throwable that is already a
 * ResponseThrowable passes through unchanged. An HTTP error keeps its status as the code and gets
 * a message chosen by that status. Any other exception is sorted by its type into one of the ERROR
 * codes, each with its own message. HTTP statuses stay below 1000 and the ERROR codes start at
 * 1000, so one code field can hold either kind without overlap.
 */
package me.goldze.mvvmhabit.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns any error of a request into a ResponseThrowable whose code tells the kind of failure and
 * whose message is the text shown to the user.
 */
public class ExceptionHandle {

    /**
     * HTTP statuses that get their own message; any other status falls to the default branch.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;

    /**
     * The instanceof checks run top to bottom and the first match wins, so a new, more specific
     * case must go above any branch that already catches its supertype.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        // Returning early keeps the first code and message when an error is handled twice in one
        // chain.
        if (e instanceof ResponseThrowable) {
            // Already converted, e.g. by an earlier transformer.
            return (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The HTTP status is kept as the code.
            ex = new ResponseThrowable(e, httpException.code());
            // Example: a 404 gives code 404 with "资源不存在", and a 401 gives code 401 with "操作未授权".
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.message = "操作未授权";
                    break;
                case FORBIDDEN:
                    ex.message = "请求被拒绝";
                    break;
                case NOT_FOUND:
                    ex.message = "资源不存在";
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = "服务器执行超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = "服务器内部错误";
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = "服务器不可用";
                    break;
                // Any other status, for example 502, keeps 502 as its code but gets the generic
                // network-error text.
                default:
                    ex.message = "网络错误";
                    break;
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            // Gson, org.json and android.net parse failures all map to the same code and message.
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException) {
            // A refused or failed connection shares NETWORD_ERROR with an unknown host; only the
            // message tells them apart.
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (e instanceof SocketTimeoutException) {
            // A read or connect timeout gets TIMEOUT_ERROR, which is separate from the HTTP 408
            // case above.
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "主机地址未知";
        } else {
            // Anything not matched above, including plain runtime exceptions, ends up as UNKNOWN.
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
    }
}
