/*
 * Carries a fixed order value and never filters an item out, whatever its data.
 */
package filter;

import config.DecodeState;
import render.RenderContext;
import render.RenderState;

/** Orders items ascending (0) or descending (1); it drops none. */
public final class SortFilter extends Filter {
    public final int order;

    public SortFilter(int order) {
        this.order = order;
    }

    @Override
    public boolean filter(RenderContext item, int index, RenderState state, boolean fromCache, DecodeState config) {
        // Returning false keeps every item, even when data is set.
        return false;
    }
}
