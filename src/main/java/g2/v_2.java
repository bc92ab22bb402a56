package g2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background thread that start-up work runs on, and its name.
 */
public final class v_2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, b()));

    private v_2() {
    }

    public static String b() {
        return "install-referrer";
    }

    public static Executor c() {
        return EXECUTOR;
    }
}
