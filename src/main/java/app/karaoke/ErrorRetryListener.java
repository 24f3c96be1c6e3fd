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
    public final void onCues(List cues) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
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
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }
}
