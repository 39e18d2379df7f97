/*
 * Keeps a needle angle set by touch and draws a protractor dial. Each draw rereads the view size
 * and derives rulerRadius and centerToBottom from it. It then draws the ticks, labels, half-circle
 * outline and needle with the origin moved to the dial center, and draws the number last in plain
 * view coordinates. Touch down and move both go through updateNeedle, which uses viewWidth,
 * viewHeight, rulerRadius and centerToBottom as the last draw left them, so a touch before the
 * first draw sees zero sizes. MutablePoint carries coordinates between these steps.
 */
package tai.mengzhu.circle.view.ruler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Semicircular protractor whose dial center sits centerToBottom above the bottom edge, with ticks
 * along the upper half. A touch sets the needle and the degree shown in the middle.
 */
public class CycleRulerView extends View {
    /** 圆形表盘的半径 */
    public float rulerRadius;
    /** view的宽 */
    public int viewWidth;
    /** view的高 */
    public int viewHeight;
    /** 刻度尺长度 */
    public float tickLength;
    /** 刻度尺文字大小 */
    public float tickTextSize;
    /** 中间数值文字大小 */
    public float valueTextSize;
    /** 表盘圆心到view底边的距离 */
    public float centerToBottom;
    /** 指针坐标(x,y) */
    public MutablePoint needlePoint;
    /** 指针代表的角度，即选中刻度 */
    public int angle;

    public CycleRulerView(Context context)
    {
        super(context);
        // Only tick and text sizes are set here, because the radius and center offset depend on
        // the laid-out size and are computed on each draw.
        initSizes(context);
    }

    public CycleRulerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initSizes(context);
    }

    public CycleRulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSizes(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawRuler(canvas);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Up, cancel and other actions are ignored but still consumed by returning true; returning
        // true on the down event is what keeps the move events of the gesture arriving.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                pressAt(new MutablePoint(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(new MutablePoint(event.getX(), event.getY()));
                break;
        }
        return true;
    }

    /**
     * 画角度显示数字在表盘中央
     * @param canvas 画布
     */
    public final void drawValueText(Canvas canvas) {
        String text = String.valueOf(angle);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#cc66ff"));
        paint.setTextSize(valueTextSize);

        //获取字符串的宽度，用于居中文字
        float textWidth = paint.measureText(text);

        //获取字符串的高度
        Rect bounds = new Rect();
        paint.getTextBounds(text,0,text.length(), bounds);

        // Half the measured width is subtracted to center the text horizontally, and the baseline
        // goes half the text height below three fifths of the view height, so the glyphs sit
        // roughly centered on that line.
        canvas.drawText(text, viewWidth/2.0f-textWidth/2.0f, viewHeight*3.0f/5.0f + bounds.height()/2.0f, paint);
    }

    /** 角度转换成坐标 */
    public final MutablePoint polarToPoint(float radius, double angle) {
        // Angle is in degrees, with 0 pointing right and y growing downward: radius 100 at 30°
        // gives about (86.6, 50). drawRuler negates both coordinates to move the point onto the
        // upper half.
        float x=(float)(radius*Math.cos(angle/180* Math.PI));
        float y=(float)(radius*Math.sin(angle/180* Math.PI));
        return new MutablePoint(x, y);
    }
    /**
     * 根据角度和距离，创建文字的path
     * @param text 输入的字符串
     * @param paint 字符串的画笔文本大小，颜色，风格等
     * @param angle 角度
     * @param radius 距离
     * @return path
     */
    public final Path createTextPath(String text, Paint paint, double angle, float radius){

        double tiltAngle = Math.abs(90-angle) ; //旋转角度以水平线为基准点，转换角度方便计算

        double angelRadian = tiltAngle / 180 * Math.PI;  //角度转换成弧度
        float textWidth=paint.measureText(text); //获取字符串的宽度
        float wordHalfHeight = Math.abs((float) (textWidth*Math.sin(angelRadian)));
        float wordHalfWidth = Math.abs((float) (textWidth*Math.cos(angelRadian)));

        MutablePoint AB_point = polarToPoint(radius, angle);

        //create line
        MutablePoint point1 = new MutablePoint();
        MutablePoint point2 = new MutablePoint();

        // The segment is centered on the label point and follows the tangent of the dial there.
        // For degree 30, tiltAngle is 60, so the segment climbs at 60° from left to right. From 90
        // on the vertical step flips and the segment descends to the right, and at exactly 90 it
        // is horizontal.
        if(angle<90) { //分类计算 A B 点的坐标
            point1.setX(-AB_point.getX() + wordHalfWidth/2); //平移后的坐标
            point1.setY(-AB_point.getY() - wordHalfHeight/2);
            point2.setX(-AB_point.getX() - wordHalfWidth/2);
            point2.setY(-AB_point.getY() + wordHalfHeight/2);
        }else{
            point1.setX(-AB_point.getX() + wordHalfWidth/2); //平移后的坐标
            point1.setY(-AB_point.getY() + wordHalfHeight/2);
            point2.setX(-AB_point.getX() - wordHalfWidth/2);
            point2.setY(-AB_point.getY() - wordHalfHeight/2);
        }

        // create the path
        Path path = new Path();
        path.moveTo(point2.getX(), point2.getY());// used for first point
        path.lineTo(point1.getX(), point1.getY());

        return path;
    }

    /**
     * 画表盘
     * @param canvas 画布
     */
    public final void drawRuler(Canvas canvas) {

        viewWidth = getWidth();
        viewHeight = getHeight();

        //刻度尺半径
        rulerRadius = viewWidth / 2.0f;

        // For example, a 1000 × 800 view gives rulerRadius 500 and centerToBottom
        // (800 - 500) / 2 = 150, so the origin moves to (500, 650).
        centerToBottom = (viewHeight - rulerRadius) / 2.0f;

        canvas.save();

        // 将坐标原点移动到表盘圆心
        canvas.translate(viewWidth / 2.0f, viewHeight - centerToBottom);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#cc66ff"));
        paint.setStrokeWidth(1f);

        //画刻度的文字
        Paint tickTextPaint = new Paint();
        tickTextPaint.setAntiAlias(true);
        tickTextPaint.setTextSize(tickTextSize);
        tickTextPaint.setColor(Color.parseColor("#cc66ff"));

        // 画刻度尺
        int startDegree = 1;
        int endDegree = 180;
        // Runs from 1 to 179, so no tick is drawn at 0 or 180, where the diameter of the arc lies.
        for (int degree = startDegree; degree < endDegree; degree++) {
            //刻度外端点
            MutablePoint tickLongPointTemp = polarToPoint(rulerRadius, degree);
            float tickPaintX = tickLongPointTemp.getX();
            float tickPaintY = tickLongPointTemp.getY();

            // This is the inner end of the tick. Plain degrees get half of tickLength, multiples
            // of 5 get three quarters, and multiples of 10 get the full length plus a label. The
            // label is set a further 1.25 text sizes inward, so it stays clear of the tick.
            float tickTextPaintLength = rulerRadius - tickLength / 2;
            //画长刻度
            if (degree % (1*5) == 0) {
                tickTextPaintLength = rulerRadius - tickLength * 3 / 4;

                //画刻度的数字
                if(degree%(2*5)==0){
                    tickTextPaintLength = rulerRadius - tickLength;
                    String text = String.valueOf(degree);
                    canvas.drawTextOnPath(text, createTextPath(text, tickTextPaint, degree, (rulerRadius - tickLength - tickTextSize*5/4)), 0, 0, tickTextPaint);
                }
            }

            MutablePoint tickPointTemp = polarToPoint(tickTextPaintLength, degree);

            // Negating both coordinates mirrors the tick onto the upper half and swaps the sides,
            // so degree 1 sits at the far left and 179 at the far right, matching the angles from
            // updateNeedle.
            canvas.drawLine(-tickPointTemp.getX(), -tickPointTemp.getY(), -tickPaintX, -tickPaintY, paint);
        }

        //表盘的外接矩形，用于画弧线
        Paint dialPaint = new Paint();
        dialPaint.setAntiAlias(true);
        dialPaint.setColor(Color.parseColor("#cc66ff"));
        dialPaint.setStrokeWidth(1f);
        dialPaint.setStyle(Paint.Style.STROKE);

        RectF dialRect = new RectF();
        dialRect.left = -viewWidth/2.0f;
        // Because viewHeight - 2 * centerToBottom equals rulerRadius, this is the square of side
        // 2 * rulerRadius around the origin. The 180° sweep starting at 180° draws its upper half,
        // closed by the diameter.
        dialRect.top = 2*centerToBottom - viewHeight;
        dialRect.right = viewWidth/2.0f;
        dialRect.bottom = viewHeight - 2*centerToBottom;

        // 画个半圆
        canvas.drawArc(dialRect, 360 / 2, 360 / 2, true, dialPaint);
        //画指针底部的竖线
        canvas.drawLine(0, 0, 0, -tickLength, paint);

        if (needlePoint != null) {
            // needlePoint is relative to the dial center, which matches the translated canvas.
            canvas.drawLine(0, 0, needlePoint.getX(), needlePoint.getY(), paint);
        }

        // Restored before the value text so that the text is placed in view coordinates, not
        // relative to the dial center.
        canvas.restore();

        //画表盘角度显示数字
        drawValueText(canvas);
    }

    /**
     * 初始化文字大小和刻度尺长短
     * @param context 上下文
     */
    public final void initSizes(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Converts dp to pixels with the display's metrics; at density 2, for example, the 15 dp
        // tick becomes 30 px.
        tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15,dm);
        tickTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,11,dm);
        valueTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,40,dm);
    }

    /**
     * 按下事件，画指针
     * @param point 坐标点
     */
    public final void pressAt(MutablePoint point) {
        updateNeedle(point);
    }

    /**
     * 拖拽事件，画指针
     * @param point 坐标点
     */
    public final void dragTo(MutablePoint point) {
        updateNeedle(point);
    }

    /**
     * 画指针
     * @param point 坐标点
     */
    public final void updateNeedle(MutablePoint point) {

        //表盘圆心的x坐标
        float circleCenterPointX = viewWidth/2.0f;
        //表盘圆心的y坐标
        float circleCenterPointY = viewHeight-centerToBottom;

        // Touches below the center are raised onto the center line, so they act like points on the
        // diameter and the angle stays within 0 to 180.
        if(point.getY() > circleCenterPointY) { //只在上1/2的部分滑动
            point.setY(circleCenterPointY);
        }

        //像坐标变换一样，原点定在表盘圆心
        float x = point.getX() - circleCenterPointX;
        float y = point.getY() - circleCenterPointY;

        //按照指向比例，算出表盘半径为长度时指针的终点
        double d = Math.sqrt(x * x + y * y);
        // Only the direction of the touch is kept: the needle always ends on the dial rim,
        // wherever the finger is.
        needlePoint = new MutablePoint((float) (x / d * rulerRadius), (float) (y / d * rulerRadius));
        //计算角度（转为度，存到整型返回）（有正负之分）
        int degree = (int) Math.round(Math.atan(y / x) / Math.PI * 180);

        if (x < 0){
            angle = degree;
        } else {
            angle = 180 + degree;
        }

        invalidate();
    }

    /**
     * 用于定义可改变坐标点
     */
    public static class MutablePoint {
        /**
         * The public fields and the setters write the same values, so callers may use either.
         */
        public float x;
        public float y;

        public MutablePoint() {
        }

        public MutablePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public void setX(float value){
            x = value;
        }

        public void setY(float value){
            y = value;
        }

        public float getY(){
            return y;
        }

        public float getX(){
            return x;
        }
    }
}
