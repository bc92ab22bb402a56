// Stand-in in stubs/: the ads SDK's dialog exception: a page that failed to load, with its code and URL.
package core;

public class WebDialogError extends RuntimeException {
    public final int errorCode;
    public final String failingUrl;

    public WebDialogError(String description, int errorCode, String failingUrl) {
        super(description);
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
    }
}
