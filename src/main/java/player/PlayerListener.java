/*
 * Receives player parameters, track info and cue sets through callbacks.
 */
package player;

import cues.CueSet;

public interface PlayerListener {
    void onParams(PlayerParams params);

    void onTracksInfo(TracksInfo tracksInfo);

    void onCueSet(CueSet cueSet);
}
