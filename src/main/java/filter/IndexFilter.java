package filter;

import config.DecodeState;
import render.RenderContext;
import render.RenderState;

/** Filters items past the count in data, counting from base. */
public final class IndexFilter extends Filter {
    public final int base;

    public IndexFilter(int base) {
        this.base = base;
    }

    @Override
    public boolean filter(RenderContext item, int index, RenderState state, boolean fromCache, DecodeState config) {
        // data must be a Number. Example: base 1 and data 3 keep indices 0 to 2 and drop index 3,
        // as 4 > 3.
        return this.data != null && index + this.base > ((Number) this.data).intValue();
    }
}
