/*
 * Lists font asset paths under readable names, renders each name in its own font and highlights
 * the selected row. Fonts are loaded from assets on a background thread and cached by path in a
 * concurrent map. A loaded font is applied on the main thread only if the view's tag, set in
 * convert, still holds that path. getTypeface reads the same cache.
 */
package app.camera.front.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceAdapter extends SelectableAdapter<String, BaseViewHolder> {

    public final Map<String, Typeface> typefaceCache = new ConcurrentHashMap<>();

    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_typeface, data);
        selectedIndex = 0;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView textView = holder.getView(R.id.tv_item);
        // The row's current item, so a font that finishes loading late is applied only to its row.
        textView.setTag(item);
        //如果字体后缀保留点
        int startIndex = item.lastIndexOf(".");
        // The extension and the typeface/ prefix are stripped for display, e.g. typeface/Foo.ttf
        // shows as Foo; with no dot, or a dot at index 0, only the prefix is removed.
        if (startIndex > 0) {
            textView.setText(item.substring(0, startIndex).replace("typeface/", ""));
        } else {
            textView.setText(item.replace("typeface/", ""));
        }

        if (typefaceCache.containsKey(item)) {
            textView.setTypeface(typefaceCache.get(item));
        } else if (item.equals("默认字体")) {
            typefaceCache.put(item, Typeface.DEFAULT);
            textView.setTypeface(typefaceCache.get(item));
        } else {
            // Each bind of a font that is not yet cached starts its own thread.
            new Thread(() -> loadTypeface(item, textView)).start();
        }
        if (selectedIndex == getItemPosition(item)) {
            textView.setBackgroundColor(Color.parseColor("#7834E9"));
        } else {
            textView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @SuppressLint("HandlerLeak")
    private void loadTypeface(String item, TextView textView) {
        // The font is cached before the main-thread message is sent, so the handler always finds
        // it.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), item);
        typefaceCache.put(item, typeface);
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The tag check skips a recycled view that now shows another item.
                if (item.equals(textView.getTag())) textView.setTypeface(typefaceCache.get(item));
            }
        }.sendEmptyMessage(0);
    }

    public Typeface getTypeface(int position) {
        // Gives null for a font that has not finished loading yet.
        return typefaceCache.get(getItem(position));
    }

}
