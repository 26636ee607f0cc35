/*
 * Holds a track group's length, fixed when the object is made.
 */
package player;

public final class TrackGroupInfo {
    public final int length;

    public TrackGroupInfo(int length) {
        this.length = length;
    }
}
