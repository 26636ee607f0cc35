// Stand-in for an androidx.fragment function, under its shrunk name: a transformer bound to a key.
package androidx.fragment.app;

import java.util.function.Function;

import collections.MapTransformer;

public final class e_2 implements Function<Object, Object> {
    public final MapTransformer transformer;
    public final Object key;

    public e_2(MapTransformer transformer, Object key) {
        this.transformer = transformer;
        this.key = key;
    }

    @Override
    public Object apply(Object value) {
        return this.transformer.transform(this.key, value);
    }
}
