package me.goldze.mvvmhabit.http;

/**
 * The error a failed request is turned into: code says what went wrong (see ExceptionHandle.ERROR
 * and HTTP status codes) and message is the text to show.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }
}
