package app.res.ids.links;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * MovementMethod that hands touch events to a shared handler first and
 * falls back to default touch handling when the handler does not consume them.
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * One handler shared by every instance and every widget using this method.
     */
    public static LinkTouchHandler touchHandler = new LinkTouchHandler();
    public static LinkTouchMovementMethod instance;

    public static MovementMethod getInstance() {
        // Created on first call; later calls return that same object.
        if (instance == null)
            instance = new LinkTouchMovementMethod();

        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget,
                                Spannable buffer, MotionEvent event) {
        // Default touch scrolling runs only when the handler returns false; the superclass link
        // handling is never called.
        return touchHandler.handleTouch(widget, buffer, event) || Touch.onTouchEvent(widget, buffer, event);
    }
}
