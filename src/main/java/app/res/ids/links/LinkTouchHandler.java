package app.res.ids.links;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Finds the ClickableSpan under a touch and runs it: ACTION_DOWN selects the link's text,
 * ACTION_UP on the same link clicks it. Touches off a link clear the selection and are not
 * consumed.
 */
public class LinkTouchHandler {

    // Link selected by the last ACTION_DOWN, so ACTION_UP only clicks the same link.
    private ClickableSpan pressedSpan;

    public LinkTouchHandler() {
    }

    public boolean handleTouch(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            ClickableSpan span = findSpan(widget, buffer, event);
            if (span != null) {
                if (action == MotionEvent.ACTION_DOWN) {
                    pressedSpan = span;
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(span), buffer.getSpanEnd(span));
                    return true;
                }
                // No recorded press (e.g. it went to another widget) still counts as this link.
                if (pressedSpan == null || span == pressedSpan) {
                    pressedSpan = null;
                    span.onClick(widget);
                    Selection.removeSelection(buffer);
                    return true;
                }
            }
        }

        // Not on a link, cancelled, or released on a different link.
        pressedSpan = null;
        Selection.removeSelection(buffer);
        return false;
    }

    /**
     * ClickableSpan at the touch point, or null. The point is moved into layout coordinates by
     * removing padding and adding scroll.
     */
    private ClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();

        int line = layout.getLineForVertical(y);
        // Touches past the end of the line's text do not hit the last character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
