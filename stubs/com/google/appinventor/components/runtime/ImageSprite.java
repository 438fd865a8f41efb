// Stand-in for the component runtime: a picture on a canvas that moves by itself and reports
// reaching an edge and colliding with another sprite.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public class ImageSprite implements Component, Runnable {
    private final Canvas canvas;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<ImageSprite> overlapping = new HashSet<>();
    Bitmap bitmap;
    private boolean visible = true;
    private double x;
    private double y;
    private int width = -1;
    private int height = -1;
    private float speed;
    private double heading;
    private int interval = 100;
    private boolean rotates = true;

    public ImageSprite(Canvas container) {
        this.canvas = container;
        container.sprites.add(this);
    }

    public void Picture(String asset) throws IOException {
        try (InputStream in = this.canvas.getContext().getAssets().open(asset)) {
            this.bitmap = BitmapFactory.decodeStream(in);
        }
        this.canvas.invalidate();
    }

    public void Visible(boolean visible) {
        this.visible = visible;
        this.canvas.invalidate();
    }

    public boolean Visible() {
        return this.visible;
    }

    public void X(double x) {
        this.x = x;
        this.canvas.invalidate();
    }

    public double X() {
        return this.x;
    }

    public void Y(double y) {
        this.y = y;
        this.canvas.invalidate();
    }

    public double Y() {
        return this.y;
    }

    /** -1 is automatic: the picture's own size. */
    public void Width(int width) {
        this.width = width;
    }

    public int Width() {
        return this.width != -1 ? this.width : this.bitmap == null ? 0 : this.bitmap.getWidth();
    }

    public void Height(int height) {
        this.height = height;
    }

    /**
     * Package-private here; App Inventor's sprite has a public Height() getter.
     */
    int height() {
        return this.height != -1 ? this.height : this.bitmap == null ? 0 : this.bitmap.getHeight();
    }

    public void Speed(float speed) {
        this.speed = speed;
    }

    /** Degrees: 0 right, 90 up, -90 down. */
    public void Heading(double heading) {
        this.heading = heading;
    }

    public void Interval(int interval) {
        this.interval = interval;
    }

    public void Rotates(boolean rotates) {
        // Stored only here; App Inventor turns the picture with the heading when Rotates is true.
        this.rotates = rotates;
    }

    public void MoveTo(double x, double y) {
        this.x = x;
        this.y = y;
        this.canvas.invalidate();
    }

    /** Starts the movement, once every component has its properties. */
    public void Initialize() {
        this.handler.postDelayed(this, this.interval);
    }

    @Override
    public void run() {
        if (this.visible && this.speed != 0) {
            double radians = Math.toRadians(this.heading);
            this.x += this.speed * Math.cos(radians);
            this.y -= this.speed * Math.sin(radians);
            this.canvas.invalidate();
            afterMove();
        }
        this.handler.postDelayed(this, this.interval);
    }

    private void afterMove() {
        int edge = edge();
        if (edge != 0) {
            this.x = Math.max(0, Math.min(this.x, this.canvas.getWidth() - Width()));
            this.y = Math.max(0, Math.min(this.y, this.canvas.getHeight() - height()));
            EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
        }
        for (ImageSprite other : this.canvas.sprites) {
            if (other == this) {
                continue;
            }
            if (!overlaps(other)) {
                // Separating fires nothing here; App Inventor's sprites then fire
                // NoLongerCollidingWith.
                this.overlapping.remove(other);
                other.overlapping.remove(this);
            } else if (this.overlapping.add(other)) {
                other.overlapping.add(this);
                EventDispatcher.dispatchEvent(this, "CollidedWith", other);
                EventDispatcher.dispatchEvent(other, "CollidedWith", this);
            }
        }
    }

    /** 1 top, -1 bottom, 3 right, -3 left; the corners NE 2, SE 4, SW -2, NW -4; 0 inside. */
    private int edge() {
        int vertical = this.y < 0 ? 1 : this.y + height() > this.canvas.getHeight() ? -1 : 0;
        int horizontal = this.x < 0 ? -3 : this.x + Width() > this.canvas.getWidth() ? 3 : 0;
        return vertical == 0 ? horizontal : horizontal == 0 ? vertical : horizontal - vertical;
    }

    private boolean overlaps(ImageSprite other) {
        return this.visible && other.visible
            && this.x < other.x + other.Width() && other.x < this.x + Width()
            && this.y < other.y + other.height() && other.y < this.y + height();
    }
}
