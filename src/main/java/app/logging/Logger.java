/*
 * Forwards static logging calls to one replaceable LogSink, passing tag, message and arguments
 * through unchanged. While sink is null, every call does nothing. A caller must assign sink before
 * any output appears, and can replace it at any time.
 */
package app.logging;

public class Logger {
    public static LogSink sink;

    public static void debug(String tag, String message, Object... args) {
        // Reading the field into a local means that if another thread sets sink to null between
        // the check and the call, this call cannot throw.
        LogSink current = sink;
        if (current != null) {
            current.debug(tag, message, args);
        }
    }

    /**
     * The Throwable comes before the message here, matching the order of the sink's error method.
     */
    public static void error(String tag, Throwable error, String message, Object... args) {
        LogSink current = sink;
        if (current != null) {
            current.error(tag, error, message, args);
        }
    }

    public static void info(String tag, String message, Object... args) {
        LogSink current = sink;
        if (current != null) {
            current.info(tag, message, args);
        }
    }

    /**
     * Trace-level calls go to the sink's verbose method.
     */
    public static void trace(String tag, String message, Object... args) {
        LogSink current = sink;
        if (current != null) {
            current.verbose(tag, message, args);
        }
    }

    public static void warn(String tag, String message, Object... args) {
        LogSink current = sink;
        if (current != null) {
            current.warn(tag, message, args);
        }
    }

    public interface LogSink {
        void debug(String tag, String msg, Object... args);
        void info(String tag, String msg, Object... args);
        void verbose(String tag, String msg, Object... args);
        void warn(String tag, String msg, Object... args);
        void error(String tag, Throwable t, String msg, Object... args);
    }
}
