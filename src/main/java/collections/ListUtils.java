package collections;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ListUtils {
    /**
     * Gives a new list in the input's order; the input list is not changed.
     */
    public static List transform(List list, Function function) {
        List items = new ArrayList();
        for (Object item : list) {
            items.add(function.apply(item));
        }
        return items;
    }

    /** Splits list into lists of size items, the last one holding what is left. */
    public static <T> List<List<T>> partition(int size, List<T> list) {
        List<List<T>> parts = new ArrayList<>();
        // size must be at least 1. Example: size 2 over 5 items gives parts of 2, 2 and 1; an
        // empty list gives no parts.
        for (int start = 0; start < list.size(); start += size) {
            // Each part is a copy, so changing a part leaves the input list as it was.
            parts.add(new ArrayList<>(list.subList(start, Math.min(start + size, list.size()))));
        }
        return parts;
    }
}
