package filter;

import config.DecodeState;
import render.RenderContext;
import render.RenderState;

/** Filters items whose value times factor is over the limit in data. */
public final class RangeFilter extends Filter {
    public int maximum;
    public float[] values;
    public float factor;

    @Override
    public boolean filter(RenderContext item, int index, RenderState state, boolean fromCache, DecodeState config) {
        // Example: factor 2 and data 10 keep value 5, as 10 is not over 10, and drop 6. With
        // factor 0, only a negative limit drops items.
        return this.data != null && item.value * this.factor > ((Number) this.data).floatValue();
    }
}
