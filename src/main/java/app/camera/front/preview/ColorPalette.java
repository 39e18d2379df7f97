/*
 * Holds static, lazily filled lists: text colors, pen colors and icon resource ids. Each getter
 * fills its list only when the list is empty, then returns the same shared, mutable list. A caller
 * that edits a returned list changes it for every later caller. If the list is cleared, the next
 * getter call fills it again.
 */
package app.camera.front.preview;

import android.graphics.Color;

import com.xianyiqi.wyd.R;

import java.util.ArrayList;

public class ColorPalette {

    /**
     * Stays empty until getTextColors runs, so code that reads this public field directly before
     * that call sees no colors.
     */
    public static final ArrayList<Integer> textColors = new ArrayList<>();
    public static final ArrayList<Integer> penColors = new ArrayList<>();
    public static final ArrayList<Integer> icons;

    static {
        icons = new ArrayList<>();
    }

    /**
     * The emptiness check means initIcons runs on the first call here, and again only if the list
     * has been emptied since.
     */
    public static ArrayList<Integer> getIcons() {
        if (icons.isEmpty()) {
            initIcons();
        }
        return icons;
    }

    /**
     * Clears the list before adding, so calling this repeatedly leaves exactly one icon instead of
     * piling up duplicates.
     */
    public static void initIcons() {
        icons.clear();
        icons.add(R.mipmap.kb);
    }

    /**
     * Fills nine colors in a fixed order, starting with white, grey and black, so list positions
     * stay the same across calls.
     */
    public static ArrayList<Integer> getPenColors() {
        if (penColors.isEmpty()) {
            penColors.add(Color.WHITE);
            penColors.add(Color.parseColor("#B2B2B2"));
            penColors.add(Color.BLACK);
            penColors.add(Color.parseColor("#FE1D1D"));
            penColors.add(Color.parseColor("#671414"));
            penColors.add(Color.parseColor("#FFA216"));
            penColors.add(Color.parseColor("#12AAFF"));
            penColors.add(Color.parseColor("#4908FF"));
            penColors.add(Color.parseColor("#F619FB"));
        }
        return penColors;
    }


    /**
     * Fills 24 colors in a fixed order, starting with black, white and three greys.
     */
    public static ArrayList<Integer> getTextColors() {
        if (textColors.isEmpty()) {
            textColors.add(Color.BLACK);
            textColors.add(Color.WHITE);
            textColors.add(Color.parseColor("#333333"));
            textColors.add(Color.parseColor("#666666"));
            textColors.add(Color.parseColor("#999999"));
            textColors.add(Color.parseColor("#DDAEA4"));
            textColors.add(Color.parseColor("#C67670"));
            textColors.add(Color.parseColor("#B5607D"));
            textColors.add(Color.parseColor("#B83B5D"));
            textColors.add(Color.parseColor("#D6447D"));
            textColors.add(Color.parseColor("#D64431"));
            textColors.add(Color.parseColor("#B7574C"));
            textColors.add(Color.parseColor("#7F3728"));
            textColors.add(Color.parseColor("#B66233"));
            textColors.add(Color.parseColor("#D59D65"));
            textColors.add(Color.parseColor("#F6E668"));
            textColors.add(Color.parseColor("#F4E4B4"));
            textColors.add(Color.parseColor("#74BD4E"));
            textColors.add(Color.parseColor("#7EC681"));
            textColors.add(Color.parseColor("#4B6B77"));
            textColors.add(Color.parseColor("#6CB0F1"));
            textColors.add(Color.parseColor("#2E51EC"));
            textColors.add(Color.parseColor("#0000EA"));
            textColors.add(Color.parseColor("#4E13EA"));
        }
        return textColors;
    }

}
