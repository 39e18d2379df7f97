package app.video.player;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    /**
     * Only subclasses or this package can call this.
     */
    protected BaseDialog(Context context) {
        super(context);
    }
}
