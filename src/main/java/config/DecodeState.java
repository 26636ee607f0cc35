/*
 * Holds decode state, including a filter state with a generation counter.
 */
package config;

public final class DecodeState {
    public final FilterState filterState = new FilterState();

    public static final class FilterState {
        public int generation;
    }
}
