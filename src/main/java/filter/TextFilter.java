package filter;

import config.DecodeState;
import render.RenderContext;
import render.RenderState;

/** Filters items whose text does not contain the text in data. */
public final class TextFilter extends Filter {
    @Override
    public boolean filter(RenderContext item, int index, RenderState state, boolean fromCache, DecodeState config) {
        // While data is set, items with no text are dropped; the match is case-sensitive.
        return this.data != null && (item.text == null || !item.text.contains(this.data.toString()));
    }
}
