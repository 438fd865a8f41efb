// Stand-in for the component runtime: a canvas that reports touches and draws its sprites.
package com.google.appinventor.components.runtime;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class Canvas extends View implements Component {
    final List<ImageSprite> sprites = new ArrayList<>();

    public Canvas(Form container) {
        super(container);
        container.content.addView(this, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void BackgroundColor(int argb) {
        setBackgroundColor(argb);
    }

    public void Width(int width) {
        getLayoutParams().width = layoutSize(width);
        requestLayout();
    }

    public int Width() {
        return getWidth();
    }

    public void Height(int height) {
        getLayoutParams().height = layoutSize(height);
        requestLayout();
    }

    public int Height() {
        return getHeight();
    }

    /** -2 fills the parent, -1 is automatic, else pixels. */
    private static int layoutSize(int size) {
        // Percent sizes, App Inventor's values below -1000, are passed on as pixels here.
        return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only TouchDown fires here; App Inventor's canvas also fires Touched, TouchUp, Dragged
        // and Flung.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            EventDispatcher.dispatchEvent(this, "TouchDown", event.getX(), event.getY());
        }
        return true;
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        for (ImageSprite sprite : this.sprites) {
            if (sprite.Visible() && sprite.bitmap != null) {
                float x = (float) sprite.X();
                float y = (float) sprite.Y();
                canvas.drawBitmap(sprite.bitmap, null, new RectF(x, y, x + sprite.Width(), y + sprite.height()), null);
            }
        }
    }
}
