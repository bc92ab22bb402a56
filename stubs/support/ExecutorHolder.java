// Stand-in in stubs/: the ads SDK's background executor.
package support;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorHolder {
    public static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    private ExecutorHolder() {
    }
}
