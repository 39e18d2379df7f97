/*
 * Draws a vertical ruler along the right edge of the view and measures the vertical distance
 * between fingers on the screen. Tick spacing comes from the display's vertical dpi. Touch events
 * keep a map from pointer id to its latest position. onDraw first walks the scale's tick iterator,
 * then circles each tracked pointer and draws lines from the highest and lowest ones to the ruler.
 * Their pixel gap is turned into inches or centimetres for the label. setUnitType only swaps the
 * scale's unit and redraws.
 */
package tai.mengzhu.circle.view.ruler.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import app.camera.front.preview.DensityUtil;

import java.util.Iterator;

@SuppressLint("all")
public class RulerView extends View {

    /**
     * Converts between ruler units and pixels. unitType 0 uses dpi directly as pixels per unit
     * (inches), and 1 divides by 2.54 (centimetres).
     */
    public static class RulerScale {

        public static class Tick {
            public float length;
            public int position;
            public float value;
        }

        /**
         * setUnit only accepts 0 or 1, but the field is public; any other value makes the pixel,
         * length and spacing getters return 0.
         */
        public int unitType = 0;

        public final float dpi;

        public RulerScale(float dpi) {
            this.dpi = dpi;
        }

        /**
         * For example, at 400 dpi this gives 400 px per inch or about 157.5 px per centimetre.
         */
        public float getPixelsPerUnit() {
            if (unitType == 0) {
                return dpi;
            } else if (unitType == 1) {
                return dpi / 2.54f;
            }
            return 0;
        }

        /**
         * index counts ticks from zero. In inches, every 4th tick (a whole inch) is full length,
         * every 2nd (a half) is 0.75 and the quarters are 0.5. In centimetres, every 10th is full,
         * every 5th is 0.75 and each millimetre is 0.5. onDraw multiplies the result by its 60 px
         * tick length.
         */
        public final float getTickLength(int index) {
            if (unitType == 0) {
                if (index % 4 == 0) {
                    return 1.0f;
                } else if (index % 2 == 0) {
                    return 0.75f;
                } else {
                    return 0.5f;
                }
            } else if (unitType == 1) {
                if (index % 10 == 0) {
                    return 1.0f;
                } else if (index % 5 == 0) {
                    return 0.75f;
                } else {
                    return 0.5f;
                }
            }
            return 0;
        }

        public final float getTickSpacing() {
            if (unitType == 0) {
                return 1 / 4f;
            } else if (unitType == 1) {
                return 1 / 10f;
            }
            return 0;
        }

        /**
         * Always shows three decimals. Plural "Inches" appears only above 1.0, so exactly 1.000
         * keeps the singular.
         */
        public String formatLabel(float v) {
            String unitStr = "";
            if (unitType == 0) {
                unitStr = v > 1.0f ? "Inches" : "Inch";
            } else if (unitType == 1) {
                unitStr = "CM";
            }
            return String.format("%.3f %s", v, unitStr);
        }

        // Yields ticks until their pixel position passes endPos; the same Tick instance is reused.
        public Iterator<Tick> ticks(final int endPos) {
            return new Iterator<Tick>() {
                public int index = 0;
                public final Tick tick = new Tick();

                public final float valueAt() {
                    return index * getTickSpacing();
                }

                // The pixel offset is truncated to int. For example, at 400 dpi in inches, index 3
                // gives value 0.75 and position 300.
                public final int pixelAt() {
                    return (int) (valueAt() * getPixelsPerUnit());
                }

                @Override
                public boolean hasNext() {
                    // Tests the tick that next() would return before the index advances. The test
                    // is inclusive, so a tick landing exactly on endPos is still produced.
                    return pixelAt() <= endPos;
                }

                @Override
                public Tick next() {
                    tick.value = valueAt();
                    tick.position = pixelAt();
                    tick.length = getTickLength(index);
                    index++;
                    return tick;
                }

                @Override
                public void remove() {

                }
            };
        }

        /**
         * Other values are ignored and the previous unit stays.
         */
        public void setUnit(int unitType) {
            if (unitType == 0 || unitType == 1) {
                this.unitType = unitType;
            }
        }
    }

    public Paint tickPaint;
    public Paint textPaint;
    public Paint indicatorPaint;
    public Paint backgroundPaint;
    public final RulerScale scale;
    public final float textSize;

    /**
     * Keyed by pointer id, it holds one PointF per finger currently down. ACTION_MOVE updates
     * these objects in place rather than replacing them.
     */
    public SparseArray<PointF> pointers;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        textSize = DensityUtil.dp2px(context, 20);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // ydpi is used because the ruler runs along the vertical axis.
        scale = new RulerScale(dm.ydpi);
        scale.setUnit(0);
        initPaints();
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 200;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return 200;
    }

    public final void initPaints() {
        // pointers is created here, so initPaints must run before any touch or draw reaches the
        // map.
        pointers = new SparseArray<>();

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(4);
        tickPaint.setTextSize(40);
        tickPaint.setColor(Color.parseColor("#cc66ff"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#cc66ff"));

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.TRANSPARENT);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(Color.RED);
        indicatorPaint.setStrokeWidth(4);
        indicatorPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();
        final int height = getHeight();
        final int paddingTop = getPaddingTop();
        final int paddingLeft = getPaddingLeft();
        // A full-length tick is 60 px. textMargin also serves as the radius of the pointer
        // circles.
        final float tickLength = 60;
        final float textMargin = 40;
        canvas.drawPaint(backgroundPaint);

        // Ticks are shifted down by paddingTop, so the limit subtracts it to keep the last tick
        // within the view's height.
        Iterator<RulerScale.Tick> it = scale.ticks(height - paddingTop);
        while (it.hasNext()) {
            RulerScale.Tick tick = it.next();
            // Ticks grow leftward from the right edge. For example, a full tick spans 60 px and a
            // 0.5 tick spans 30 px.
            final float endPointX = width - tickLength * tick.length;
            final float endPointY = tick.position + paddingTop;
            canvas.drawLine(endPointX, endPointY, width, endPointY, tickPaint);
            // Only ticks whose value has no fractional part get a label.
            if (tick.value % 1 == 0) {
                String label = "" + (int) (tick.value);
                canvas.save();
                // Moves left of the tick and up by half the label width. After the 90° rotation
                // the text runs downward, centred on the tick.
                canvas.translate(endPointX - textMargin, endPointY - tickPaint.measureText(label) / 2);
                canvas.rotate(90);
                canvas.drawText(label, 0, 0, tickPaint);
                canvas.restore();
            }
        }

        // The loop picks the pointer with the largest y as botMost and the smallest y as topMost,
        // and ties keep the earlier one. With a single finger both are the same point, giving a
        // distance of 0.
        PointF topMost = null;
        PointF botMost = null;
        int len = pointers.size();
        for (int i = 0; i < len; ++i) {
            PointF p = pointers.valueAt(i);
            botMost = (botMost != null && !(botMost.y < p.y)) ? botMost : p;
            topMost = (topMost != null && !(topMost.y > p.y)) ? topMost : p;
            canvas.drawArc(p.x - textMargin, p.y - textMargin, p.x + textMargin, p.y + textMargin, 0, 360, false, indicatorPaint);
        }
        if (botMost != null) {
            // Lines start at each circle's right edge and run to the view's right edge, reaching
            // the ruler.
            canvas.drawLine(botMost.x + textMargin, botMost.y, width, botMost.y, indicatorPaint);
            canvas.drawLine(topMost.x + textMargin, topMost.y, width, topMost.y, indicatorPaint);
        }
        String text = "请用两手指测量 O(∩_∩)O";
        if (botMost != null) {
            // For example, fingers 200 px apart at 400 dpi in inches give 0.5, shown as "0.500
            // Inch".
            float dist = Math.abs(botMost.y - topMost.y);
            text = scale.formatLabel(dist / scale.getPixelsPerUnit());
        }
        // Until a pointer is down, a fixed prompt is shown instead. The text baseline sits one
        // text size below the vertical centre.
        canvas.drawText(text, paddingLeft, height / 2.0f + textSize, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec's size is used whatever its mode, raised only to the padded 200 px minimum.
        int w = Math.max(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), MeasureSpec.getSize(widthMeasureSpec));
        int h = Math.max(getPaddingBottom() + getPaddingTop() + getSuggestedMinimumHeight(), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action index only identifies the changed pointer for down and up events. ACTION_MOVE
        // instead walks every pointer.
        final int index = event.getActionIndex();
        final int id = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                PointF p = new PointF(event.getX(index), event.getY(index));
                pointers.put(id, p);
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                final int len = event.getPointerCount();
                for (int i = 0; i < len; ++i) {
                    // Ids not already in the map are skipped rather than added.
                    PointF p = pointers.get(event.getPointerId(i));
                    if (p != null) {
                        p.x = event.getX(i);
                        p.y = event.getY(i);
                    }
                }
            }
            break;

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP: {
                // ACTION_UP is the last finger lifting, so the map ends up empty.
                pointers.remove(id);
            }
            break;

            case MotionEvent.ACTION_CANCEL: {
                // The whole gesture ends, so every pointer goes.
                pointers.clear();
            }
            break;
        }
        // Every event triggers a redraw. Returning true keeps the later events of the gesture
        // coming to this view.
        invalidate();
        return true;
    }

    public void setUnitType(int unitType) {
        // An unknown unit leaves the scale unchanged, but the view still redraws.
        scale.setUnit(unitType);
        invalidate();
    }
}
