// Stand-in for androidx.activity's ActivityResult, under its shrunk name.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int i;
    public final Intent l;

    public a_2(int resultCode, Intent data) {
        this.i = resultCode;
        this.l = data;
    }
}
