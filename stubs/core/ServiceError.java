// Stand-in in stubs/: the ads SDK's service exception, carrying the request error.
package core;

public class ServiceError extends RuntimeException {
    public final RequestError requestError;

    public ServiceError(RequestError requestError, String message) {
        super(message);
        this.requestError = requestError;
    }
}
