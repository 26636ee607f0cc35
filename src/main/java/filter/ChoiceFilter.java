/*
 * Compares the filter data to each item's text with equals; mode is fixed when built, zero by
 * default.
 */
package filter;

import config.DecodeState;
import render.RenderContext;
import render.RenderState;

/** Keeps only items whose text is the chosen one. */
public final class ChoiceFilter extends Filter {
    public final int mode;
    public Object value;

    public ChoiceFilter() {
        this(0);
    }

    public ChoiceFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean filter(RenderContext item, int index, RenderState state, boolean fromCache, DecodeState config) {
        // A null item text is filtered whenever data is set.
        return this.data != null && !this.data.equals(item.text);
    }
}
