/*
 * Exposes static forwarders that pass keys, defaults and bounds straight to ResourceLookup, or
 * call ResourceDefaults, and return the result unchanged; no method here checks ranges or holds
 * state.
 */
package runtime.coroutines.props;

/** Static helpers that forward to {@link ResourceLookup} and {@link ResourceDefaults}. */
public final class ResourceBridgeKt {

    /**
     * All six arguments go through in the same order, so min and max keep their places; swapping
     * them here would swap them in the lookup.
     */
    public static long clampLongDefault(
            String aliasKey,
            long defaultValue,
            long minValue,
            long maxValue,
            int mask,
            Object marker
    ) {
        return ResourceLookup.readLongDefault(
                aliasKey,
                defaultValue,
                minValue,
                maxValue,
                mask,
                marker
        );
    }

    public static final int defaultInt() {
        return ResourceDefaults.intValue();
    }

    public static final boolean isEnabled(
            String key,
            boolean defaultValue
    ) {
        return ResourceLookup.readBoolean(key, defaultValue);
    }

    public static final long clampLong(
            String key,
            long defaultValue,
            long min,
            long max
    ) {
        return ResourceLookup.readLong(key, defaultValue, min, max);
    }

    public static final int clampInt(
            String key,
            int defaultValue,
            int min,
            int max
    ) {
        return ResourceLookup.readInt(key, defaultValue, min, max);
    }

    /**
     * Any trimming comes from ResourceDefaults.readValue; this method only forwards the string.
     */
    public static final String trimValue(String value) {
        return ResourceDefaults.readValue(value);
    }

    /**
     * Int counterpart of clampLongDefault, forwarding all six arguments in order to
     * readIntDefault.
     */
    public static int clampIntDefault(
            String key,
            int defaultValue,
            int min,
            int max,
            int mask,
            Object marker
    ) {
        return ResourceLookup.readIntDefault(
                key,
                defaultValue,
                min,
                max,
                mask,
                marker
        );
    }
}
