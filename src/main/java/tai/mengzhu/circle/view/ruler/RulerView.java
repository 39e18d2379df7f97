/*
 * Draws a vertical on-screen ruler along the view's right edge and measures the vertical gap
 * between fingers touching it. Scale turns the screen's vertical dpi into pixels per inch or
 * centimetre and hands out ticks through an iterator that onDraw walks until the ticks pass the
 * view height. onTouchEvent keeps one point per pointer id in touchPoints and invalidates. onDraw
 * then rings each point, picks the highest and lowest, and prints their distance converted through
 * the same Scale. The unit lives in that shared Scale, so changing it moves both the tick spacing
 * and the reading.
 */
package tai.mengzhu.circle.view.ruler;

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
     * Holds the unit and the density it was built with. Every method below branches on unit, and a
     * value other than the two constants makes the numeric methods return 0.
     */
    public static class Scale {
        public int unit = UNIT_INCH;

        public final float dpi;

        public Scale(float dpi) {
            this.dpi = dpi;
        }

        public void setUnit(int unit) {
            if (unit == UNIT_CM || unit == UNIT_INCH) {
                this.unit = unit;
            }
        }

        /**
         * Index counts steps from 0. In inches a step is a quarter inch, so every 4th tick is a
         * whole inch at full length, every other one a half inch at 0.75, and the rest 0.5. In
         * centimetres a step is a millimetre, so every 10th tick is a whole cm and every 5th a
         * half cm.
         */
        public final float getTickFactor(int index) {
            if (unit == UNIT_INCH) {
                if (index % 4 == 0) {
                    return 1F; // cm or inch
                } else if (index % 2 == 0) {
                    return 0.75F; // half inch
                } else {
                    return 0.5F;
                }
            } else if (unit == UNIT_CM) {
                if (index % 10 == 0) {
                    return 1F;
                } else if (index % 5 == 0) {
                    return 0.75F;
                } else {
                    return 0.5F;
                }
            }
            return 0F;
        }

        /**
         * For example, 320 dpi gives 320 px per inch or about 126 px per cm.
         */
        public float getPixelsPerUnit() {
            if (unit == UNIT_INCH) {
                return dpi;
            } else if (unit == UNIT_CM) {
                return dpi / 2.54F;
            }
            return 0F;
        }

        public final float stepSize() {
            if (unit == UNIT_INCH) {
                return 0.25F; // quater inch
            } else if (unit == UNIT_CM) {
                return 0.1F; // milimeter
            }
            return 0F;
        }

        public static class Tick {
            public int position;
            public float value;
            public float length;
        }

        /**
         * Uses three decimals in the default locale. Exactly 1 stays singular, so 1.5 gives "1.500
         * Inches" and 1.0 gives "1.000 Inch".
         */
        public String formatValue(float value) {
            String u = "";
            if (unit == UNIT_INCH) u = value > 1F ? "Inches" : "Inch";
            else if (unit == UNIT_CM) u = "CM";
            return String.format("%.3f %s", value, u);
        }

        /**
         * Every next call overwrites and returns the same Tick object, so callers must read its
         * fields before advancing. Tick i has value i * step and pixel (int)(value * pixels per
         * unit); at 320 dpi in inches, tick 3 is value 0.75 at pixel 240. A tick exactly at length
         * is still returned.
         */
        public Iterator<Tick> getTicks(int length) {
            return new Iterator<Tick>() {
                int index = 0;

                private final Tick tick = new Tick();

                @Override
                public boolean hasNext() {
                    return tickPosition() <= length;
                }

                @Override
                public Tick next() {
                    tick.value = tickValue();
                    tick.position = tickPosition();
                    tick.length = getTickFactor(index);
                    index++;
                    return tick;
                }

                private float tickValue() {
                    return index * stepSize();
                }

                private int tickPosition() {
                    return (int) (tickValue() * getPixelsPerUnit());
                }

                // Does nothing, so ticks cannot be removed.
                @Override
                public void remove() {
                }
            };
        }
    }

    /**
     * These are the unit codes that setUnit accepts and setUnitType expects.
     */
    private static final int UNIT_CM = 1;
    private static final int UNIT_INCH = 0;
    public final Scale scale;
    public final float textSize;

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

        // This must be assigned before initPaints runs, because initPaints copies it into
        // textPaint.
        textSize = DensityUtil.dp2px(context, 20);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The vertical density is used because both the ruler and the measured distance run along
        // the y axis.
        scale = new Scale(metrics.ydpi);
        scale.setUnit(UNIT_INCH);

        initPaints();
    }

    private static final int DEFAULT_SIZE = 200;
    public Paint tickPaint;
    public Paint textPaint;
    public Paint markerPaint;
    public Paint backgroundPaint;

    public SparseArray<PointF> touchPoints;

    /**
     * This also creates touchPoints, which onDraw and onTouchEvent read, so it runs from the
     * constructor.
     */
    public final void initPaints() {
        touchPoints = new SparseArray<>();

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(4);
        tickPaint.setTextSize(40);
        tickPaint.setColor(Color.parseColor("#cc66ff"));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#cc66ff"));
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.TRANSPARENT);
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(Color.RED);
        markerPaint.setStrokeWidth(4);
        markerPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        int top = getPaddingTop();
        int left = getPaddingLeft();

        canvas.drawPaint(backgroundPaint);

        // Positions are offsets below the top padding, so ticks are generated only for the height
        // under it.
        Iterator<Scale.Tick> ticks = scale.getTicks(height - top);


        while (ticks.hasNext()) {
            Scale.Tick item = ticks.next();
            // Whole-unit ticks are 60 px, half-unit ticks 45 px and the rest 30 px, all ending at
            // the right edge.
            int tickLength = 60;
            int startX = width - (int) (tickLength * item.length);
            int startY = top + item.position;

            canvas.drawLine(startX, startY, width, startY, tickPaint);
            // Only whole units get a label. In inches, quarter steps are exact in binary, so every
            // fourth tick passes this test.
            if (item.value % 1 == 0F) {
                String text = "" + (int) item.value;
                canvas.save();
                // After the 90 degree rotation the text runs downward, so shifting up by half its
                // width centres the label on the tick, 40 px left of the tick's start.
                canvas.translate(startX - 40, startY - tickPaint.measureText(text) / 2);
                canvas.rotate(90);
                canvas.drawText(text, 0, 0, tickPaint);
                canvas.restore();
            }
        }

        PointF topPoint = null;
        PointF bottomPoint = null;
        int markerLength = 40; // 测量标记半径（是一个圆）
        float pointStartX;
        float pointStartY;
        float pointEndX;
        float pointEndY;
        int count = touchPoints.size();
        PointF point;
        float pointX;
        float pointY;
        for (int i = 0; i < count; i++) {
            point = touchPoints.valueAt(i);
            // Keeps the touch with the smallest y as topPoint and the largest y as bottomPoint; on a
            // tie the earlier one stays.
            topPoint = topPoint != null && !(topPoint.y > point.y) ? topPoint : point;
            bottomPoint = bottomPoint != null && !(bottomPoint.y < point.y) ? bottomPoint : point;

            pointX = point.x;
            pointY = point.y;

            // A full 360 degree sweep without the centre, drawn with the stroke paint, gives a
            // ring of radius markerLength around the finger.
            canvas.drawArc(pointX - markerLength, pointY - markerLength, pointX + markerLength, pointY + markerLength, 0, 360, false, markerPaint);
        }
        if (topPoint != null) {
            // The guide line runs from the ring's right side to the right edge where the ticks
            // are, so the finger's height can be read against the scale.
            pointStartX = topPoint.x + markerLength;
            pointStartY = topPoint.y;
            pointEndX = width;
            pointEndY = topPoint.y;
            canvas.drawLine(pointStartX, pointStartY, pointEndX, pointEndY, markerPaint);
        }
        if (bottomPoint != null) {
            pointStartX = bottomPoint.x + markerLength;
            pointStartY = bottomPoint.y;
            pointEndX = width;
            pointEndY = bottomPoint.y;
            canvas.drawLine(pointStartX, pointStartY, pointEndX, pointEndY, markerPaint);
        }

        String text;
        if (topPoint == null) {
            text = "请用两手指测量 O(∩_∩)O";
        } else {
            // bottomPoint is set whenever topPoint is. A single finger sets both to the same point, so
            // the reading is 0.
            float diff = Math.abs(topPoint.y - bottomPoint.y);
            // Touch y is relative to the view while ticks are offset by the top padding, but the
            // difference of two y values is unaffected. At 320 dpi in inches, fingers at y 100 and
            // 580 give 480 px, so 1.5, shown as "1.500 Inches".
            float value = diff / scale.getPixelsPerUnit();
            text = scale.formatValue(value);
        }
        // The reading sits at the left padding, one text size below the vertical middle.
        canvas.drawText(text, left, height / 2.0F + textSize, textPaint);
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return DEFAULT_SIZE;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return DEFAULT_SIZE;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is at least the padding plus 200 px, or larger if the spec offers more. The
        // spec mode is ignored, so wrap_content fills all the space the parent allows, and an
        // exact size below the minimum is overridden.
        int width = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int height = getPaddingBottom() + getPaddingTop() + getSuggestedMinimumHeight();

        width = Math.max(width, MeasureSpec.getSize(widthMeasureSpec));
        height = Math.max(height, MeasureSpec.getSize(heightMeasureSpec));

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action index names the pointer that went down or up. Move events report every
        // pointer at once, so that branch loops over all of them instead.
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        int id = event.getPointerId(index);
        PointF point;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                point = new PointF(event.getX(index), event.getY(index));
                // Points are keyed by pointer id, which stays fixed for a finger through the
                // gesture while its index can change.
                touchPoints.put(id, point);
                break;
            case MotionEvent.ACTION_MOVE:
                int count = event.getPointerCount();
                for (int i = 0; i < count; i++) {
                    id = event.getPointerId(i);
                    point = touchPoints.get(id);
                    // Pointers with no recorded down are skipped. Recorded points are changed in
                    // place, so onDraw sees the new position.
                    if (point == null) continue;
                    point.x = event.getX(i);
                    point.y = event.getY(i);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Only the lifted finger's point is removed; the others stay.
                touchPoints.remove(id);
                break;
            case MotionEvent.ACTION_CANCEL:
                // The whole gesture ends, so every pointer goes.
                touchPoints.clear();
                break;
        }

        // Returning true for every event, the first down included, keeps the rest of the gesture
        // coming to this view, and each event triggers a redraw.
        invalidate();
        return true;
    }

    // 单位：INCH/CM
    public void setUnitType(int unit) {
        // This assigns the field directly, without the check in setUnit, then redraws so the ticks
        // and the reading use the new unit.
        scale.unit = unit;
        invalidate();
    }
}
