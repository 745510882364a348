/*
 * Draws a filled, anti-aliased circle of configurable color and radius at the view's center. Color
 * and radius are read from the Cicle_View styleable attributes in init, and fall back to white and
 * 10 pixels. setColor changes the color later and requests a redraw, and draw paints the circle
 * over the view's normal drawing.
 */
package com.normerix.library.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.normerix.library.R;

public class CicleView extends View {

    private Paint paint;//画笔
    private int mColor = Color.WHITE;//画笔颜色
    private int radius = 10;//半径

    public CicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CicleView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CicleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Unset attributes keep the field defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        mColor = a.getColor(R.styleable.Cicle_View_cicle_color, mColor);//颜色属性
        // The dimension is truncated to whole pixels, and the default of 10 is in raw pixels, not
        // dp.
        radius = a.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius, radius);//半径属性
        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);    //创建画笔
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(mColor);   //设置画笔颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // Integer division places the center, so a 101-pixel width gives x = 50; a radius larger
        // than half the view size is clipped.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    public void setColor(int color) {
        mColor = color;
        // Forces a redraw so that draw picks up the new mColor.
        invalidate();
    }
}
