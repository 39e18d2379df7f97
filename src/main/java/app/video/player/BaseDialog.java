package app.video.player;

import android.app.Dialog;

public class BaseDialog extends Dialog {
    /**
     * Only subclasses or this package can call this; it supplies no Context.
     */
    protected BaseDialog() {
        super(null);
    }
}
