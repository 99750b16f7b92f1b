package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the PhotoView library (com.github.chrisbanes:PhotoView), which no registry here
 * serves: an ImageView that the user zooms with two fingers (1x to 4x) and, when zoomed, drags
 * with one finger.
 */
public class PhotoView extends AppCompatImageView {

    private static final float ESCALA_MAXIMA = 4f;

    private final ScaleGestureDetector detectorEscala;
    private float ultimoX;
    private float ultimoY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detectorEscala = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float escala = Math.max(1f, Math.min(ESCALA_MAXIMA, getScaleX() * detector.getScaleFactor()));
                setScaleX(escala);
                setScaleY(escala);
                limitaDeslocamento(getTranslationX(), getTranslationY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detectorEscala.onTouchEvent(event);
        // Screen coordinates: the view's own ones change with its scale and translation.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !detectorEscala.isInProgress()) {
            limitaDeslocamento(getTranslationX() + event.getRawX() - ultimoX,
                               getTranslationY() + event.getRawY() - ultimoY);
        }
        ultimoX = event.getRawX();
        ultimoY = event.getRawY();
        return true;
    }

    /**
     * Keeps the zoomed image covering the view's area.
     */
    private void limitaDeslocamento(float x, float y) {
        float maximoX = getWidth() * (getScaleX() - 1f) / 2f;
        float maximoY = getHeight() * (getScaleY() - 1f) / 2f;
        setTranslationX(Math.max(-maximoX, Math.min(maximoX, x)));
        setTranslationY(Math.max(-maximoY, Math.min(maximoY, y)));
    }
}
