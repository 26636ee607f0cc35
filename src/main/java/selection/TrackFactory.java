/*
 * Declares one method that turns a renderer index, a TrackGroupInfo and a flag array into a
 * SealedList.
 */
package selection;

import collections.SealedList;
import player.TrackGroupInfo;

public interface TrackFactory {
    SealedList createTrackGroups(int renderer, TrackGroupInfo group, int[] flags);
}
