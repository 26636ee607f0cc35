/*
 * Passed to onTracksInfo; it declares no fields or methods.
 */
package player;

public final class TracksInfo {
}
