package filter;

import config.DecodeState;
import render.RenderContext;
import render.RenderState;

/** Decides from its data whether an item is filtered out; no data filters nothing. */
public abstract class Filter {
    /**
     * Null means no filtering; every subclass keeps all items then.
     */
    public Object data;

    public void setData(Object data) {
        this.data = data;
    }

    public void clear() {
        this.data = null;
    }

    /**
     * Returns true to drop the item and false to keep it.
     */
    public abstract boolean filter(RenderContext item, int index, RenderState state, boolean fromCache, DecodeState config);
}
