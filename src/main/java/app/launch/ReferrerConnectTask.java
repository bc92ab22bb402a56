package app.launch;

import android.content.Context;

/**
 * Background work picked by kind: 0 connects to the install referrer service for the callback,
 * allowing the given number of attempts while the service is unavailable.
 */
public final class ReferrerConnectTask implements Runnable {
    public final Context context;
    public final String name;
    public final ReferrerStateListener callback;
    public final int attempts;
    public final int kind;

    public ReferrerConnectTask(Context context, String name, ReferrerStateListener callback, int attempts, int kind) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.attempts = attempts;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.attemptsLeft = attempts;
        callback.sdkConfig.networkClient.startConnection(callback);
    }
}
