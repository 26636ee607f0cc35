/*
 * Checks the smaller ListenerAdapter roles: value and entry transformers, reflective construction,
 * an OkHttp EventListener factory, character splitting and markup visiting.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;

import collections.MapTransformer;
import markup.DataLeaf;
import markup.MarkupNode;
import markup.RawLeaf;
import markup.TextLeaf;
import okhttp3.EventListener;
import strings.TextSplitter;

public class SmallJobsTest {
    static class Made {
        /**
         * The initializer runs only inside a constructor, so made shows whether construct ran one.
         */
        int made = 1;
    }

    @Test
    public void transformsEntriesAndValues() {
        Function<Object, Object> twice = value -> value + "" + value;
        ListenerAdapter values = new ListenerAdapter(twice, 16);
        // The entry transformer keeps the key and maps only the value: ("k", "v") becomes ("k",
        // "vv").
        Map.Entry entry = (Map.Entry) new ListenerAdapter(values, 0).apply(new AbstractMap.SimpleEntry<>("k", "v"));
        assertEquals(List.of("k", "vv"), List.of(entry.getKey(), entry.getValue()));
        assertThrows(NullPointerException.class, () -> new ListenerAdapter(values, 0).apply(null));
        // With code 18, the key is ignored and the value alone is mapped.
        assertEquals("ww", new ListenerAdapter(twice, 18).mapValues("k", "w"));
        MapTransformer keyed = (key, value) -> key + "=" + value;
        // Wrapping a MapTransformer maps each list element together with the key and keeps their
        // order.
        assertEquals(List.of("k=1", "k=2"), new ListenerAdapter(keyed, 0).mapValues("k", List.of(1, 2)));
    }

    @Test
    public void constructsWithOrWithoutTheConstructor() throws Exception {
        assertEquals(1, ((Made) new ListenerAdapter(Made.class.getDeclaredConstructor(), 8).construct()).made);
        // From a Class with code 0, the object is made without running the constructor, so made
        // stays 0.
        assertEquals(0, ((Made) new ListenerAdapter(Made.class, 0).construct()).made);
        RuntimeException failure = assertThrows(RuntimeException.class, () -> new ListenerAdapter(AbstractList.class.getDeclaredConstructor(), 8).construct());
        // The abstract class cannot be instantiated, and the failure surfaces as a
        // RuntimeException that names it.
        assertTrue(failure.getMessage().contains("AbstractList"));
    }

    @Test
    public void listenerFactoryGivesItsListener() {
        EventListener listener = new EventListener() {
        };
        ListenerAdapter factory = new ListenerAdapter(listener, 0);
        assertSame(listener, factory.create(null));
        // Both calls return the same wrapped listener.
        assertSame(listener, factory.create(null));
    }

    @Test
    public void splitsAtMatchingCharacters() {
        List<Object> pieces = new ArrayList<>();
        new ListenerAdapter((split.CharFilter) c -> c == ',', 0).iterator(new TextSplitter(), "a,b,,c").forEachRemaining(pieces::add);
        // Adjacent commas give an empty piece, and with no trailing comma there is no empty last
        // piece.
        assertEquals(List.of("a", "b", "", "c"), pieces);
    }

    @Test
    public void visitAppendsLeafText() {
        StringBuilder text = new StringBuilder();
        ListenerAdapter visitor = new ListenerAdapter(text, 0);
        for (MarkupNode node : List.of(new TextLeaf("a"), new MarkupNode("x"), new DataLeaf("b"), new RawLeaf("c"))) {
            visitor.visit(node, 0);
        }
        // Text, data and raw leaves add their text, while the plain MarkupNode adds nothing.
        assertEquals("abc", text.toString());
    }
}
