package filter;

import config.DecodeState;
import render.RenderContext;
import render.RenderState;

/** Filters every item while data is true. */
public final class ToggleFilter extends Filter {
    @Override
    public boolean filter(RenderContext item, int index, RenderState state, boolean fromCache, DecodeState config) {
        // Only Boolean.TRUE filters; null or any other value keeps every item.
        return Boolean.TRUE.equals(this.data);
    }
}
