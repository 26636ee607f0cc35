/*
 * Declares one method that maps a key and a value to a new value.
 */
package split;

public interface Transform {
    Object mapValues(Object key, Object value);
}
