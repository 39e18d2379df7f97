package runtime.coroutines.props;

/**
 * Reads int, long and boolean settings from JVM system properties, falling back to a default
 * when the property is not set. Values that do not parse or fall outside [min, max] are errors.
 */
public final class ResourceLookup {

    // Bits of the Kotlin default-argument mask: min and max not given by the caller.
    private static final int MASK_MIN = 2;
    private static final int MASK_MAX = 4;

    private ResourceLookup() {
    }

    /**
     * "true" or "false" (any case) when set; the default when unset or any other value.
     */
    public static boolean readBoolean(String key, boolean defaultValue) {
        String value = ResourceDefaults.readValue(key);
        if (value == null) {
            return defaultValue;
        }
        if ("true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value)) {
            return false;
        }
        return defaultValue;
    }

    public static int readInt(String key, int defaultValue, int min, int max) {
        // Read as long so the bounds check reports the value as given.
        return (int) readLong(key, defaultValue, min, max);
    }

    public static long readLong(String key, long defaultValue, long min, long max) {
        String value = ResourceDefaults.readValue(key);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException(
                    "System property '" + key + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException(
                    "System property '" + key + "' should be in range " + min + ".." + max
                            + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /**
     * Default-argument form of readInt: mask bit 2 means min defaults to 1, bit 4 means max
     * defaults to Integer.MAX_VALUE. The marker is unused.
     */
    public static int readIntDefault(String key, int defaultValue, int min, int max, int mask, Object marker) {
        if ((mask & MASK_MIN) != 0) {
            min = 1;
        }
        if ((mask & MASK_MAX) != 0) {
            max = Integer.MAX_VALUE;
        }
        return readInt(key, defaultValue, min, max);
    }

    /**
     * Default-argument form of readLong: mask bit 2 means min defaults to 1, bit 4 means max
     * defaults to Long.MAX_VALUE. The marker is unused.
     */
    public static long readLongDefault(String key, long defaultValue, long min, long max, int mask, Object marker) {
        if ((mask & MASK_MIN) != 0) {
            min = 1L;
        }
        if ((mask & MASK_MAX) != 0) {
            max = Long.MAX_VALUE;
        }
        return readLong(key, defaultValue, min, max);
    }
}
