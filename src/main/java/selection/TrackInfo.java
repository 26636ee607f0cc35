/*
 * An immutable record of one track: its renderer index, group, index within the group, selector
 * parameters and support value, all set by the constructor.
 */
package selection;

import player.TrackGroupInfo;

public final class TrackInfo {
    public final int renderer;
    public final TrackGroupInfo group;
    public final int track;
    public final SelectorParameters parameters;
    public final int support;

    public TrackInfo(int renderer, TrackGroupInfo group, int track, SelectorParameters parameters, int support) {
        this.renderer = renderer;
        this.group = group;
        this.track = track;
        this.parameters = parameters;
        this.support = support;
    }
}
