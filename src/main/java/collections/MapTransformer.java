/*
 * Maps a key and its value to a new value.
 */
package collections;

public interface MapTransformer {
    Object transform(Object key, Object value);
}
