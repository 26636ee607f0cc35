package collections;

import java.util.AbstractMap;
import java.util.Map;

import app.media.ListenerAdapter;

/** The entry's key, with the adapter's mapValues of key and value as its value. */
public final class TransformedEntry extends AbstractMap.SimpleImmutableEntry<Object, Object> {
    public TransformedEntry(Map.Entry entry, ListenerAdapter adapter) {
        // mapValues runs once, here, so the entry's value does not follow later changes to the
        // map.
        super(entry.getKey(), adapter.mapValues(entry.getKey(), entry.getValue()));
    }
}
