/*
 * Builds a new player view from the given Context on each call and attaches the held ExoPlayer to
 * it. The two modes differ only in the resize mode: 4 for mode 0 and 0 otherwise.
 */
package app.karaoke;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class VideoViewFactory implements a3.c_2 {
    public final int mode;
    public final ExoPlayer player;

    public VideoViewFactory(ExoPlayer exoPlayer, int mode) {
        this.mode = mode;
        this.player = exoPlayer;
    }

    @Override // a3.c_2
    public final Object b(Object obj) {
        int currentMode = this.mode;
        Context context = (Context) obj;
        switch (currentMode) {
            case 0:
                b3.i_2.e(context, "ctx");
                ExoPlayer exoPlayer = this.player;
                v2.H_2 playerView = new v2.H_2(context);
                // The built-in controller is turned off, so the view shows no playback controls of
                // its own.
                playerView.setUseController(false);
                playerView.setResizeMode(4);
                playerView.setShutterBackgroundColor(-16777216);
                // The player is set last, after all the display options are applied.
                playerView.setPlayer(exoPlayer);
                return playerView;
            default:
                b3.i_2.e(context, "ctx");
                ExoPlayer exoPlayer2 = this.player;
                v2.H_2 playerView2 = new v2.H_2(context);
                playerView2.setUseController(false);
                playerView2.setResizeMode(0);
                playerView2.setShutterBackgroundColor(-16777216);
                playerView2.setPlayer(exoPlayer2);
                return playerView2;
        }
    }
}
