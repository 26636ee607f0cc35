/*
 * Holds one static ClassLoaderProvider, made when this class is loaded.
 */
package plugin;

import loader.ClassLoaderProvider;

public final class Loaders {
    public static final ClassLoaderProvider provider = new ClassLoaderProvider();
}
