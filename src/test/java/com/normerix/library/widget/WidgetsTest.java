/*
 * Checks two widgets without a device. CicleView must draw one circle centred in its bounds, using
 * the colour and radius from XML attributes, and redraw with a colour set later.
 * JokerKeyboardUtil.hideSoftInput must turn off the on-screen keyboard for a field without
 * changing its input type.
 */
package com.normerix.library.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.normerix.library.R;
import com.normerix.library.utils.JokerKeyboardUtil;
import com.normerix.library.widget.view.CicleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void cicleViewDrawsItsColourAndRadius() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicle_color, "#FF0000")
                .addAttribute(R.attr.cicle_radius, "20px")
                .build();
        CicleView view = new CicleView(RuntimeEnvironment.getApplication(), attrs);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Measuring and laying out at exactly 100 by 100 px gives the view its size, so the
        // expected centre x is 100 / 2 = 50.
        view.layout(0, 0, 100, 100);
        Canvas canvas = new Canvas();
        view.draw(canvas);
        // ShadowLegacyCanvas records drawing calls instead of pixels, so the paint, radius and
        // centre of the first drawn circle can be read back.
        ShadowCanvas.CirclePaintHistoryEvent circle = ((ShadowLegacyCanvas) Shadow.extract(canvas)).getDrawnCircle(0);
        assertEquals(Color.RED, circle.paint.getColor());
        assertEquals(20f, circle.radius, 0f);
        assertEquals(50f, circle.centerX, 0f);

        view.setColor(Color.BLUE);
        // A new Canvas is used so that drawn circle 0 comes from the redraw, not from the first
        // draw.
        canvas = new Canvas();
        view.draw(canvas);
        assertEquals(Color.BLUE, ((ShadowLegacyCanvas) Shadow.extract(canvas)).getDrawnCircle(0).paint.getColor());
    }

    @Test
    public void hideSoftInputKeepsTheFieldEditable() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        JokerKeyboardUtil.hideSoftInput(field);
        assertFalse(field.getShowSoftInputOnFocus());
        assertEquals(InputType.TYPE_CLASS_TEXT, field.getInputType());
    }
}
