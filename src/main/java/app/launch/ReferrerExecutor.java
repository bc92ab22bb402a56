package app.launch;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background thread that start-up work runs on, and its name.
 */
public final class ReferrerExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName()));

    private ReferrerExecutor() {
    }

    public static String threadName() {
        return "install-referrer";
    }

    public static Executor executor() {
        return EXECUTOR;
    }
}
