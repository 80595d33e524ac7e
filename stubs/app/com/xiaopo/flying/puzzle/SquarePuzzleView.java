// Stand-in for the outside puzzle library: a square view drawing one centre-cropped image per layout area.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.Arrays;
import e.h.a.a.d_2;

public class SquarePuzzleView extends View {
    public interface OnPieceSelectedListener {
        void onPieceSelected(int position);
    }

    public d_2 layout;
    public Bitmap[] pieces = {};
    public Matrix[] matrices = {};
    public int selected = -1, lineSize = 4;
    public float pieceRadian;
    public boolean touchEnable, needDrawLine;
    public OnPieceSelectedListener listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquarePuzzleView(Context context) { this(context, null); }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
    }

    public void setPuzzleLayout(d_2 l) {
        layout = l;
        pieces = new Bitmap[l.d()];
        matrices = new Matrix[l.d()];
        for (int i = 0; i < l.d(); i++) matrices[i] = new Matrix();
        selected = -1;
        invalidate();
    }

    public void setTouchEnable(boolean enable) { touchEnable = enable; }
    public void setOnPieceSelectedListener(OnPieceSelectedListener l) { listener = l; }
    public void setNeedDrawLine(boolean need) { needDrawLine = need; invalidate(); }
    public boolean d() { return needDrawLine; }
    public int getLineSize() { return lineSize; }
    public void setLineSize(int size) { lineSize = Math.max(0, Math.min(50, size)); invalidate(); }
    public float getPieceRadian() { return pieceRadian; }
    public void setPieceRadian(float radian) { pieceRadian = Math.max(0, Math.min(100, radian)); invalidate(); }
    public void a(float degrees) { transform(degrees, 1, 1); }
    public void b() { transform(0, -1, 1); }
    public void c() { transform(0, 1, -1); }

    void transform(float degrees, float sx, float sy) {
        if (selected < 0) return;
        matrices[selected].postRotate(degrees);
        matrices[selected].postScale(sx, sy);
        invalidate();
    }

    // Fills the next empty area.
    public void a(Bitmap b) { set(Arrays.asList(pieces).indexOf(null), b); }
    public void replace(Bitmap b) { set(selected, b); }

    void set(int i, Bitmap b) {
        if (i < 0) return;
        pieces[i] = b;
        matrices[i].reset();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!touchEnable) return super.onTouchEvent(e);
        for (int i = 0; e.getAction() == MotionEvent.ACTION_UP && i < pieces.length; i++) {
            if (layout.contains(i, e.getX() / getWidth(), e.getY() / getHeight())) {
                selected = i;
                if (listener != null) listener.onPieceSelected(i);
                invalidate();
                break;
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Unlike the library, nothing marks the selected piece; drawing is only the cropped images
        // and, when switched on, their outlines.
        paint.setPathEffect(pieceRadian > 0 ? new CornerPathEffect(pieceRadian) : null);
        linePaint.setPathEffect(paint.getPathEffect());
        linePaint.setStrokeWidth(lineSize);
        for (int i = 0; i < pieces.length; i++) {
            float[] p = layout.areas.get(i);
            Path path = new Path();
            path.moveTo(p[0] * getWidth(), p[1] * getHeight());
            for (int j = 2; j < p.length; j += 2) path.lineTo(p[j] * getWidth(), p[j + 1] * getHeight());
            path.close();
            Bitmap b = pieces[i];
            if (b != null) {
                // Centre-crop: the image, turned by its matrix, covers the area's bounds.
                RectF r = new RectF(), need = new RectF();
                path.computeBounds(r, true);
                Matrix m = new Matrix();
                matrices[i].invert(m);
                m.mapRect(need, new RectF(-r.width() / 2, -r.height() / 2, r.width() / 2, r.height() / 2));
                float s = Math.max(need.width() / b.getWidth(), need.height() / b.getHeight());
                m.setTranslate(-b.getWidth() / 2f, -b.getHeight() / 2f);
                m.postScale(s, s);
                m.postConcat(matrices[i]);
                m.postTranslate(r.centerX(), r.centerY());
                Shader.TileMode c = Shader.TileMode.CLAMP;
                paint.setShader(new BitmapShader(b, c, c));
                paint.getShader().setLocalMatrix(m);
                canvas.drawPath(path, paint);
            }
            if (needDrawLine && lineSize > 0) canvas.drawPath(path, linePaint);
        }
    }
}
