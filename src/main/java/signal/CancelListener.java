/*
 * Declares one callback, onCancel, which takes no arguments and returns nothing.
 */
package signal;

public interface CancelListener {
    void onCancel();
}
