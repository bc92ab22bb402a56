package k0;

import android.content.Context;

import q0.d_2;

/**
 * Background work picked by kind: 0 connects to the install referrer service for the callback,
 * allowing the given number of attempts while the service is unavailable.
 */
public final class a_2 implements Runnable {
    public final Context context;
    public final String name;
    public final d_2 callback;
    public final int attempts;
    public final int kind;

    public a_2(Context context, String name, d_2 callback, int attempts, int kind) {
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
