/*
 * Touch events drive each stroke: a down starts it, every batched and current move point is added,
 * and an up or cancel finishes it. Each added point draws one curve into the off-screen canvas,
 * from the previous midpoint through the previous point to the new midpoint, at a width taken from
 * a smoothed speed; onDraw only copies that bitmap to the screen. A GestureDetector sees every
 * event first and can clear the pad on a double tap.
 */
package brinoria.quiz.custom_views.signatureview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brinoria.quiz.R;

/**
 * A drawing pad for a finger. Strokes are smoothed with quadratic curves and get thinner the
 * faster the finger moves, between penMaxWidth and penMinWidth. The drawing is kept in an
 * off-screen bitmap the size of the view.
 */
public class SignatureView extends View {

    private final Paint penPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Path segment = new Path();
    private final GestureDetector gestureDetector;

    private final float penMinWidth;
    private final float penMaxWidth;
    /**
     * Share of the newest speed sample in the running velocity; with the default 0.9, velocity =
     * 0.9 × new speed + 0.1 × old velocity.
     */
    private final float velocityFilterWeight;
    private final boolean clearOnDoubleClick;

    @Nullable
    private Bitmap bitmap;
    @Nullable
    private Canvas bitmapCanvas;

    /**
     * True from a down until the stroke ends or the pad is cleared; moves and ups arriving while
     * it is false are ignored.
     */
    private boolean drawing;
    private boolean moved;
    /**
     * last is the latest accepted point and the control point of the next curve; mid is where the
     * last curve ended and the next one starts.
     */
    private float lastX, lastY, midX, midY;
    private long lastTime;
    private float velocity;
    private float lastWidth;

    public SignatureView(@NonNull Context context) {
        this(context, null);
    }

    public SignatureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SignatureView, 0, 0);
        try {
            penPaint.setColor(a.getColor(R.styleable.SignatureView_penColor, Color.BLACK));
            // Defaults of 3 and 7 density-independent pixels are turned into pixels by the
            // density, matching getDimension, which also returns pixels.
            penMinWidth = a.getDimension(R.styleable.SignatureView_penMinWidth, 3 * density);
            // Raising the maximum to the minimum keeps the clamp in addPoint well formed; with a
            // minimum of 10 and a maximum of 5 both become 10 and the width is constant.
            penMaxWidth = Math.max(penMinWidth,
                    a.getDimension(R.styleable.SignatureView_penMaxWidth, 7 * density));
            velocityFilterWeight = a.getFloat(R.styleable.SignatureView_velocityFilterWeight, 0.9f);
            clearOnDoubleClick = a.getBoolean(R.styleable.SignatureView_clearOnDoubleClick, false);
        } finally {
            a.recycle();
        }
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
        penPaint.setStrokeJoin(Paint.Join.ROUND);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Returning false lets the second down go on to start a normal stroke.
                if (!clearOnDoubleClick) {
                    return false;
                }
                clear();
                return true;
            }
        });
    }

    /** Erases everything drawn so far. */
    public void clear() {
        if (bitmap != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        drawing = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = bitmap;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        // The old drawing is copied at the top-left corner: a smaller view crops it, a larger one
        // leaves a transparent margin.
        if (old != null) {
            bitmapCanvas.drawBitmap(old, 0, 0, bitmapPaint);
            old.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (gestureDetector.onTouchEvent(event)) {
            // A double tap that cleared the pad does not start a new stroke.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                startStroke(event.getX(), event.getY(), event.getEventTime());
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    // A move event can batch several samples; adding each one keeps the curve and
                    // the speed estimate detailed on fast strokes.
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        addPoint(event.getHistoricalX(i), event.getHistoricalY(i), event.getHistoricalEventTime(i));
                    }
                    addPoint(event.getX(), event.getY(), event.getEventTime());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    addPoint(event.getX(), event.getY(), event.getEventTime());
                    endStroke();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (drawing) {
                    endStroke();
                }
                break;
            default:
                return false;
        }
        return true;
    }

    private void startStroke(float x, float y, long time) {
        drawing = true;
        moved = false;
        lastX = midX = x;
        lastY = midY = y;
        lastTime = time;
        velocity = 0f;
        lastWidth = (penMinWidth + penMaxWidth) / 2f;
    }

    private void addPoint(float x, float y, long time) {
        float distance = (float) Math.hypot(x - lastX, y - lastY);
        // A repeated position is ignored entirely, lastTime included, so the next real move
        // measures its speed over the whole pause.
        if (distance == 0f) {
            return;
        }
        // At least one millisecond, so two samples with the same time do not divide by zero.
        long elapsed = Math.max(1L, time - lastTime);
        velocity = velocityFilterWeight * (distance / elapsed) + (1f - velocityFilterWeight) * velocity;
        // With pixel widths 3 and 7, weight 0.9, old velocity 0 and a move of 20 pixels in 10 ms:
        // speed 2, velocity 1.8, width 7 / 2.8 = 2.5, clamped up to the minimum 3.
        float width = Math.max(penMinWidth, Math.min(penMaxWidth, penMaxWidth / (velocity + 1f)));

        float newMidX = (lastX + x) / 2f;
        float newMidY = (lastY + y) / 2f;
        segment.reset();
        segment.moveTo(midX, midY);
        segment.quadTo(lastX, lastY, newMidX, newMidY);
        // Averaging the old and new widths softens jumps; going from 5 to 3, this curve is drawn
        // at 4.
        drawSegment((lastWidth + width) / 2f);

        midX = newMidX;
        midY = newMidY;
        lastX = x;
        lastY = y;
        lastTime = time;
        lastWidth = width;
        moved = true;
    }

    private void endStroke() {
        drawing = false;
        if (bitmapCanvas == null) {
            return;
        }
        // Curves stop at the midpoint, so a straight line from there to the last point closes the
        // stroke.
        penPaint.setStrokeWidth(lastWidth);
        if (moved) {
            bitmapCanvas.drawLine(midX, midY, lastX, lastY, penPaint);
        } else {
            // A tap leaves a dot (a round-capped point).
            bitmapCanvas.drawPoint(lastX, lastY, penPaint);
        }
        invalidate();
    }

    private void drawSegment(float width) {
        if (bitmapCanvas == null) {
            return;
        }
        penPaint.setStrokeWidth(width);
        bitmapCanvas.drawPath(segment, penPaint);
        invalidate();
    }
}
