/*
 * Reacts only in onPlayerError; every other callback is empty. Each error raises errorCount, and
 * until the count exceeds three times the number of backgrounds, the player moves on to the next
 * media item and is prepared again, with item 0 at position 0 as the fallback.
 */
package app.karaoke;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * On a playback error moves on to the next media item (or back to the first one),
 * giving up after three errors per background item.
 */
public final class ErrorRetryListener implements Player.Listener {
    /**
     * Only grows, by one per onPlayerError call; nothing in this class lowers it, so the limit counts every
     * error this listener has seen.
     */
    public int errorCount;
    public final Playlist playlist;
    public final ExoPlayer player;

    public ErrorRetryListener(Playlist playlist, ExoPlayer player) {
        this.playlist = playlist;
        this.player = player;
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException j_2) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands l_2) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo o_22, Player.PositionInfo o_23, int i) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters k_2) {
    }

    @Override
    public final void onVolumeChanged(float f) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize e0_22) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata e) {
    }

    @Override
    public final void onEvents(Player player, Player.Events m_2) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onTracksChanged(Tracks b0_2) {
    }

    @Override
    public final void onCues(CueGroup c_2) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters z_2) {
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        int errors = this.errorCount + 1;
        this.errorCount = errors;
        // With two backgrounds the limit is 6, so the seventh error returns before touching the
        // player; with no backgrounds every error returns at once.
        if (errors > this.playlist.backgrounds.size() * 3) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        // The next item follows the player's repeat and shuffle settings; with no next item the
        // player is sent to item 0 at position 0.
        if (exoPlayer.hasNextMediaItem()) {
            exoPlayer.seekToNextMediaItem();
        } else {
            exoPlayer.seekTo(0, 0L);
        }
        // A player that failed is idle, so it is prepared again.
        exoPlayer.prepare();
    }

    @Override
    public final void onMediaItemTransition(MediaItem b_2, int i) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onMetadata(Metadata g_2) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }
}
