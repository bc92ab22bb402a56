// Stand-in in stubs/: the ads SDK's user-setting trace (auto-init flag, value and time), recorded while recording is enabled.
package sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TraceRecorder {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final Trace current = new Trace();
    public static Trace recorded;

    private TraceRecorder() {
    }

    public static void record(Trace trace) {
        Trace copy = new Trace();
        copy.success = trace.success;
        copy.timestamp = trace.timestamp;
        recorded = copy;
    }

    public static void reset() {
        current.success = null;
        current.timestamp = 0L;
    }

    public static final class Trace {
        public Boolean success;
        public long timestamp;
    }
}
