/*
 * Builds a new player view from the given Context on each call and attaches the held ExoPlayer to
 * it. The two modes differ only in the resize mode: 4 for mode 0 and 0 otherwise.
 */
package app.karaoke;

import android.content.Context;
import android.graphics.Color;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoViewFactory implements Function1 {
    public final int mode;
    public final ExoPlayer player;

    public VideoViewFactory(ExoPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override // Function1
    public final Object invoke(Object contextArg) {
        Context context = (Context) contextArg;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "ctx");
                PlayerView playerView = new PlayerView(context);
                // The built-in controller is turned off, so the view shows no playback controls of
                // its own.
                playerView.setUseController(false);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                playerView.setShutterBackgroundColor(Color.BLACK);
                // The player is set last, after all the display options are applied.
                playerView.setPlayer(this.player);
                return playerView;
            default:
                Intrinsics.checkNotNullParameter(context, "ctx");
                PlayerView playerView2 = new PlayerView(context);
                playerView2.setUseController(false);
                playerView2.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                playerView2.setShutterBackgroundColor(Color.BLACK);
                playerView2.setPlayer(this.player);
                return playerView2;
        }
    }
}
