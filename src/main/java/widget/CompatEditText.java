package widget;

import android.content.Context;
import android.widget.EditText;

public final class CompatEditText extends EditText {
    public CompatEditText(Context context) {
        super(context);
    }
}
