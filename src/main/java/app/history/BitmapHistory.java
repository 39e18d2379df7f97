/*
 * Keeps a bounded, navigable history of bitmaps with a cursor, like an undo/redo stack. push
 * discards and recycles everything ahead of the cursor, appends the new bitmap, trims the oldest
 * entries beyond capacity and moves the cursor to the newest; back and forward only move the
 * cursor. The history owns its bitmaps: any entry removed from the list is recycled. clear, back,
 * forward and push are synchronized and each ends by calling every listener synchronously, in
 * registration order.
 */
package app.history;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BitmapHistory {
    public final LinkedList<Bitmap> bitmaps = new LinkedList<>();
    /**
     * Cursor into bitmaps; -1 means no current entry, which is also the state whenever the list is
     * empty.
     */
    public int currentIndex = -1;
    public final List<OnHistoryChangedListener> listeners = new ArrayList<>(2);
    public final int capacity;

    public BitmapHistory() {
        this(10);
    }

    public BitmapHistory(int capacity) {
        // Zero or negative capacity falls back to 10, so trimming always leaves at least one
        // entry.
        this.capacity = capacity <= 0 ? 10 : capacity;
    }

    public void addListener(OnHistoryChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public synchronized void clear() {
        for (Bitmap bitmap : bitmaps) {
            recycleBitmap(bitmap);
        }
        bitmaps.clear();
        currentIndex = -1;
        notifyListeners();
    }

    public final synchronized void trimToSize() {
        // Removes from the front, dropping the oldest entries; it does not adjust currentIndex,
        // which push resets right after calling it.
        while (bitmaps.size() > capacity) {
            recycleBitmap(bitmaps.pollFirst());
        }
    }

    public Bitmap getCurrent() {
        if (currentIndex >= 0 && currentIndex < bitmaps.size()) {
            Bitmap bitmap = bitmaps.get(currentIndex);
            if (bitmap != null && !bitmap.isRecycled()) {
                return bitmap;
            }
        }
        return null;
    }

    public boolean hasBack() {
        // True only when the cursor is at 1 or more, so back would land on an existing entry.
        return currentIndex - 1 >= 0 && currentIndex - 1 < bitmaps.size();
    }

    public boolean hasForward() {
        return currentIndex + 1 >= 0 && currentIndex + 1 < bitmaps.size();
    }

    public synchronized Bitmap back() {
        // Can step to -1, where getCurrent returns null; listeners are notified even when the
        // cursor does not move.
        currentIndex = Math.max(currentIndex - 1, -1);
        Bitmap current = getCurrent();
        notifyListeners();
        return current;
    }

    public synchronized Bitmap forward() {
        // On an empty list size minus one is -1, so the cursor stays at -1 and null is returned.
        currentIndex = Math.min(currentIndex + 1, bitmaps.size() - 1);
        Bitmap current = getCurrent();
        notifyListeners();
        return current;
    }


    public synchronized void push(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Pops from the tail until the cursor is last; with the cursor at -1 this empties the
        // list. Example: [A,B,C] at index 0, pushing D drops C then B, leaving [A,D] at index 1.
        while (!isAtEnd()) {
            // Recycle all bitmaps after the current position, except the one being pushed
            Bitmap dropped = bitmaps.pollLast();
            if (dropped != bitmap) recycleBitmap(dropped);
        }
        Bitmap found = null;
        // Compares by reference: an instance already in the history is moved to the end instead of
        // appearing twice.
        for (Bitmap b : bitmaps) {
            if (bitmap == b && !bitmap.isRecycled()) {
                found = bitmap;
                break;
            }
        }
        if (found != null) {
            bitmaps.remove(found);
            bitmaps.addLast(found);
        } else {
            bitmaps.addLast(bitmap);
        }

        // Trimming before setting the cursor keeps it on the pushed bitmap, which is always last.
        trimToSize();
        currentIndex = bitmaps.size() - 1;
        notifyListeners();
    }

    public synchronized boolean isAtEnd() {
        return currentIndex == bitmaps.size() - 1;
    }

    public void notifyListeners() {
        for (OnHistoryChangedListener listener : listeners) {
            listener.onHistoryChanged(this);
        }
    }

    public void removeListener(OnHistoryChangedListener l) {
        if (l != null) {
            listeners.remove(l);
        }
    }

    public interface OnHistoryChangedListener {
        void onHistoryChanged(BitmapHistory history);
    }
}
