/*
 * Owns one plugin host, made when the provider is created.
 */
package loader;

import plugin.PluginHost;

public final class ClassLoaderProvider {
    public final PluginHost host = new PluginHost();
}
