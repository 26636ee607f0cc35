// Stand-in for androidx.fragment's SpecialEffectsController: only its cancellable Operation.
package androidx.fragment.app;

public abstract class SpecialEffectsController {
    public static class Operation {
        private boolean canceled;

        public final void cancel() {
            this.canceled = true;
        }

        public final boolean isCanceled() {
            return this.canceled;
        }
    }
}
