package plugin;

/** Holds the class loader that plugins come from: the app's own until one is set. */
public final class PluginHost {
    /**
     * Public and writable; getLoader gives whatever was set last.
     */
    public ClassLoader loader = PluginHost.class.getClassLoader();

    public ClassLoader getLoader() {
        return this.loader;
    }
}
