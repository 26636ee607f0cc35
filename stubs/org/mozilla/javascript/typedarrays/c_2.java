// Stand-in for a one-argument function under a shrunk name.
package org.mozilla.javascript.typedarrays;

public interface c_2 {
    Object apply(Object value);
}
