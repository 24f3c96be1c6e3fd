/*
 * Draw callback that passes its e0.e scope to b3.i_2.e under the name "$this$Canvas", then fills
 * it with one stored color through e0.d_2.c.
 */
package app.karaoke;

public final class CanvasDrawLambda implements a3.c_2 {
    public final long color;

    public CanvasDrawLambda(long color) {
        this.color = color;
    }

    @Override
    public final Object b(Object scope) {
        e0.e drawScope = (e0.e) scope;
        b3.i_2.e(drawScope, "$this$Canvas");
        e0.d_2.c(drawScope, this.color, 0.0f, 0L, 126);
        return P2.m_2.a;
    }
}
