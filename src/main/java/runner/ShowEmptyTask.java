/*
 * When run, it appends itself to the delivered list of the ParseQueue held in the loader's filters
 * field, and only stores the code for readers of the task.
 */
package runner;

import app.parse.ResultLoader;
import task.ParseQueue;

/** Hands the empty notice to the loader's ParseQueue. */
public final class ShowEmptyTask implements Runnable {
    public final ResultLoader loader;
    public final int code;

    public ShowEmptyTask(ResultLoader loader, int code) {
        this.loader = loader;
        this.code = code;
    }

    @Override
    public void run() {
        ((ParseQueue) this.loader.filters).delivered.add(this);
    }
}
