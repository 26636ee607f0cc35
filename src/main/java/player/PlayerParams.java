/*
 * Declares no fields or methods; only the default constructor exists.
 */
package player;

public final class PlayerParams {
}
