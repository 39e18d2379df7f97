/*
 * Draws a bubble level: an inner ring and an outer ring around a center point, plus a filled
 * bubble placed from the roll and pitch values given to setAngles. setAngles turns the two values
 * into an offset from centerPoint. If the bubble lands too far out, it is pulled back onto a
 * circle of radius outerRadius minus bubbleRadius, and a redraw is requested. onMeasure keeps
 * centerPoint up to date. onDraw paints the bubble and the outer ring in activeColor while the
 * bubble sits within one pixel of that center, and sizes and colors come from styled attributes
 * read once at construction.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import app.camera.front.AttrIds;

/**
 * 水平仪
 */
public class GradienterView extends View {
    /**
     * 气泡中心半径
     */
    public float bubbleRadius = 50f;
    /**
     * 中心点向外圆的半径
     */
    public float outerRadius = 400;
    /**
     * 外环线宽度
     */
    public float strokeWidth = 15f;
    public float ringStrokeWidth = 10f;
    /**
     * 内圆半径
     */
    public float innerRadius = 40f;
    /**
     * 画笔
     */
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint borderPaint;
    /**
     * 气泡中心点
     */
    public PointF bubblePoint;
    /**
     * 中心点
     */
    public final PointF centerPoint = new PointF();
    /**
     * 横滚角，翻滚角
     */
    public double rollAngle = -90d;
    /**
     * 俯仰角
     */
    public double pitchAngle = -90d;

    /**
     * 气泡位于中心点显示高亮
     */
    public int activeColor = Color.parseColor("#5474D6");
    /**
     * 填充颜色
     */
    public int fillColor = Color.parseColor("#5474D6");
    public int strokeColor = Color.WHITE;
    public int ringColor = Color.WHITE;

    public GradienterView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public GradienterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public GradienterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    /**
     * 绘制气泡
     */
    public final void drawBubble(Canvas canvas) {
        if (bubblePoint != null) {
            canvas.drawCircle(bubblePoint.x, bubblePoint.y, bubbleRadius, fillPaint);
        }
    }

    /**
     * The attribute indexes must match the order of AttrIds.attrs. Each lookup falls back
     * to the field's initial value, which is already set because field initializers run right
     * after super() returns.
     */
    public final void initAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray ta = getContext().obtainStyledAttributes(
                attrs, AttrIds.attrs, defStyle, 0);

        ringColor = ta.getColor(2, ringColor);
        fillColor = ta.getColor(0, fillColor);
        strokeColor = ta.getColor(7, strokeColor);
        activeColor = ta.getColor(5, activeColor);

        outerRadius = ta.getDimension(8, outerRadius);
        bubbleRadius = ta.getDimension(1, bubbleRadius);
        strokeWidth = ta.getDimension(6, strokeWidth);
        ringStrokeWidth = ta.getDimension(4, ringStrokeWidth);
        innerRadius = ta.getDimension(3, innerRadius);
        ta.recycle();

        // The paints are built from the already resolved fields; the colors set here on fillPaint
        // and strokePaint are replaced on every onDraw, while borderPaint keeps ringColor.
        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setColor(ringColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(ringStrokeWidth);
        borderPaint.setAntiAlias(true);
    }

    /**
     * 判断气泡是否位于中心点
     */
    public final boolean isAtCenter(PointF pointF) {
        // A null point, as before the first setAngles, counts as off center.
        if (pointF == null) {
            return false;
        }
        // Both axes must be within one pixel, so with the center at (400, 400) a bubble at (400.6,
        // 399.5) counts as centered.
        return Math.abs(pointF.x - centerPoint.x) < 1 && Math.abs(pointF.y - centerPoint.y) < 1;
    }

    /**
     * 角度转坐标
     */
    public final PointF anglesToPoint(double roll, double pitch, double radius) {
        double tiltAngle = 90;
        // With scale = radius / (π/2), an input of π/2 moves the bubble by the full radius on its
        // axis: for radius 400 the scale is about 254.6, so roll 0.5 moves x right by about 127.3
        // and pitch 0.5 moves y down by the same amount.
        double scale = radius / Math.toRadians(tiltAngle);
        double rollOffset = -(roll * scale);
        double pitchOffset = -(pitch * scale);

        return new PointF((float) (centerPoint.x - rollOffset),
                (float) (centerPoint.y - pitchOffset));
    }

    /**
     * 缩放到最大半径范围
     */
    public final void scaleToRadius(final PointF pointF, final double radius) {
        // The direction from the center is kept and the distance becomes radius: a point 500 px
        // straight right of the center, with radius 350, moves to 350 px right. Adding 2π to
        // negative angles leaves the cosine and sine unchanged.
        final double rad = Math.atan2(pointF.y - centerPoint.y, pointF.x - centerPoint.x);
        final double normRad = rad < 0 ? rad + Math.PI * 2 : rad;
        pointF.set(
                (float) (centerPoint.x + radius * Math.cos(normRad)),
                (float) (centerPoint.y + radius * Math.sin(normRad))
        );
    }

    /**
     * 是否超出了气泡最大半径范围
     */
    public final boolean isOutside(PointF pointF, float maxRadius) {
        float x = pointF.x;
        float y = pointF.y;
        // Squared distances are compared, so no square root is needed; a point exactly on the
        // circle is not outside.
        return ((centerPoint.x - x) * (centerPoint.x - x) + (centerPoint.y - y) * (centerPoint.y - y)) - (maxRadius * maxRadius) > 0;
    }

    public double getPitchAngle() {
        return pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }

    public final void updateCenter(int widthMeasureSpec, int heightMeasureSpec) {
        final int borderWidth = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        final int borderHeight = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);
        // The center goes at half the smaller derived value on both axes, using integer division,
        // so 801 and 1200 give (400, 400).
        int usedWidth = Math.min(borderWidth, borderHeight);
        int halfWidth = usedWidth / 2;
        centerPoint.set(halfWidth, halfWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final boolean isAtCenter = isAtCenter(bubblePoint);
        // Both paints are recolored every frame because the bubble may have moved into or out of
        // the center since the last draw.
        final int targetStrokeColor = isAtCenter ? activeColor : strokeColor;
        final int targetFillColor = isAtCenter ? activeColor : fillColor;
        fillPaint.setColor(targetFillColor);
        strokePaint.setColor(targetStrokeColor);

        // 绘制内环
        canvas.drawCircle(centerPoint.x, centerPoint.y, innerRadius, borderPaint);
        // 绘制外环
        canvas.drawCircle(centerPoint.x, centerPoint.y, outerRadius, strokePaint);
        // Drawn last so the bubble lies over both rings.
        drawBubble(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateCenter(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置角度
     */
    public void setAngles(double roll, double pitch) {
        pitchAngle = pitch;
        rollAngle = roll;
        // The clamp radius keeps the whole bubble inside the outer ring's center line: with
        // outerRadius 400 and bubbleRadius 50 the bubble center stops at 350, even though the
        // angles are mapped against the full 400.
        final float radius = outerRadius - bubbleRadius;
        bubblePoint = anglesToPoint(roll, pitch, outerRadius);
        if (isOutside(bubblePoint, radius)) {
            scaleToRadius(bubblePoint, radius);
        }
        invalidate();
    }
}
