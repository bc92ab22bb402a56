// Stand-in in stubs/: the ads SDK's request error: the error type, code and message that a dialog redirect carried.
package core;

public final class RequestError {
    public final String errorType;
    public final int errorCode;
    public final String errorMessage;

    public RequestError(String errorType, int errorCode, String errorMessage) {
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
