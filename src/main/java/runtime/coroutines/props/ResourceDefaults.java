package runtime.coroutines.props;

/** Runtime defaults and raw system property reads used by {@link ResourceLookup}. */
public final class ResourceDefaults {

    private ResourceDefaults() {
    }

    /**
     * Number of processors available to the JVM, asked from Runtime on every call.
     */
    public static int intValue() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Returns the system property named key, or null when it is not set or may not be read.
     */
    public static String readValue(String key) {
        try {
            return System.getProperty(key);
        } catch (SecurityException e) {
            // A security manager that denies the read is treated as the property being unset.
            return null;
        }
    }
}
