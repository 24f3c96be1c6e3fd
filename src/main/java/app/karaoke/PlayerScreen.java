/*
 * Composes the karaoke player screen inside a box-with-constraints scope, sizing everything from
 * the measured width and height. When the song has backgrounds, a view built from videoPlayer
 * fills the box. On top come a two-stop brush and a bottom-aligned column holding the waveform and
 * two lyric slots. While the controls are visible, a status panel is added, plus touch buttons
 * when z3.l_2.f is false. Live values come from the state holders passed to the constructor and
 * are read afresh on every run of j. The video factory, the position providers and the click
 * actions are stored between runs and handed controlPlayer and the trackIndex, ended and
 * controlsVisibleUntil states.
 */
package app.karaoke;

import androidx.compose.foundation.layout.FillElement;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Locale;

/** Content of the player screen: background video, lyrics, status and controls. */
public final class PlayerScreen implements a3.f_2 {
    /**
     * Song data: backgrounds decides whether video is shown, tracks feeds the track label and the
     * switch button, title heads the panel, and activeTextSizeOffset is the value the waveform
     * colour is built from.
     */
    public final SongMeta playlist;
    /**
     * Used only to build the background video view; playback state, duration and every button
     * action go through controlPlayer instead.
     */
    public final ExoPlayer videoPlayer;
    public final PageNavigator navigator;
    public final ExoPlayer controlPlayer;
    public final ItemGroups lyrics;
    /**
     * Playback position in ms, read with k() for the lyric lookup and the elapsed text, and shared
     * with the three PositionProvider instances.
     */
    public final J.k0_2 positionMs;
    /**
     * Compared with System.currentTimeMillis(), so it holds a wall-clock millisecond deadline; the
     * controls stay visible while the clock is below it.
     */
    public final J.k0_2 controlsVisibleUntil;
    /**
     * Read as a Boolean through getValue; false keeps the controls shown and selects the play
     * icon.
     */
    public final J.e0_2 playing;
    /**
     * Holds an error String or null; non-null forces the controls visible, takes over the status
     * text and turns the status line red.
     */
    public final J.e0_2 loadError;
    /**
     * When true and no error is set, the status shows the song-ended message.
     */
    public final J.e0_2 ended;
    /**
     * Index into playlist.tracks; it must be in range, since tracks.get is called with it without
     * a check.
     */
    public final J.j0_2 trackIndex;

    public PlayerScreen(SongMeta playlist, ExoPlayer videoPlayer, PageNavigator navigator, ExoPlayer controlPlayer, ItemGroups lyrics, J.k0_2 positionMs, J.k0_2 controlsVisibleUntil, J.e0_2 playing, J.e0_2 loadError, J.e0_2 ended, J.j0_2 trackIndex) {
        this.playlist = playlist;
        this.videoPlayer = videoPlayer;
        this.navigator = navigator;
        this.controlPlayer = controlPlayer;
        this.lyrics = lyrics;
        this.positionMs = positionMs;
        this.controlsVisibleUntil = controlsVisibleUntil;
        this.playing = playing;
        this.loadError = loadError;
        this.ended = ended;
        this.trackIndex = trackIndex;
    }

    @Override // a3.f_2
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        s.r_2 BoxWithConstraints = (s.r_2) scopeArg;
        J.r_2 composer = (J.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        b3.i_2.e(BoxWithConstraints, "$this$BoxWithConstraints");
        // Drawing is skipped only when the masked flags equal 18 and composer.A() is true. If the
        // bits in 6 are clear, bit 4 or 2 is filled in from composer.g on the scope. With changed
        // 16 and g false the value becomes 18, and 18 & 19 is 18, so the body is skipped; with g
        // true it becomes 20, which masks to 16, so the screen is drawn.
        if ((((changed & 6) == 0 ? changed | (composer.g(BoxWithConstraints) ? 4 : 2) : changed) & 19) == 18 && composer.A()) {
            composer.P();
        } else {
            // The packed constraints value gives the pixel width and height that every size below
            // is derived from.
            long constraints = BoxWithConstraints.b;
            float screenWidthPx = P0.a_2.h(constraints);
            float screenHeightPx = P0.a_2.g(constraints);
            // Each composer.U(key) call in this method is later balanced by a composer.r call,
            // including the r(false) after the background block that runs even when no video is
            // composed; adding or removing a branch must keep those pairs matched.
            composer.U(1358305030);
            SongMeta songMeta = this.playlist;
            boolean hasBackgrounds = !songMeta.backgrounds.isEmpty();
            V.l_2 baseModifier = V.l_2.b;
            J.Y_2 empty = J.m_2.a;
            // Background video is composed only when the song lists at least one background;
            // otherwise only the brush sits behind the lyrics.
            if (hasBackgrounds) {
                composer.U(1358307682);
                ExoPlayer exoPlayer = this.videoPlayer;
                boolean playerChanged = composer.i(exoPlayer);
                Object videoFactory = composer.K();
                // The factory is rebuilt when composer.i reports a different videoPlayer or when
                // the stored value is the J.m_2.a marker; otherwise the stored factory is reused.
                if (playerChanged || videoFactory == empty) {
                    videoFactory = new VideoViewFactory(exoPlayer, 0);
                    composer.e0(videoFactory);
                }
                a3.c_2 factory = (a3.c_2) videoFactory;
                composer.r(false);
                // The viewinterop call hosts the view from the factory and fills the box with
                // c_2.b.
                androidx.compose.ui.viewinterop.a_2.a(factory, androidx.compose.foundation.layout.c_2.b, null, composer, 48);
            }
            composer.r(false);
            FillElement fillMax = androidx.compose.foundation.layout.c_2.b;
            // Two colour stops, at 0.45 and 1.0 of the brush, cover the whole box over the video;
            // the second stop uses c0.t_2.b with 0.75.
            P2.g_2 topStop = new P2.g_2(Float.valueOf(0.45f), new c0.t_2(c0.t_2.f));
            P2.g_2 bottomStop = new P2.g_2(Float.valueOf(1.0f), new c0.t_2(c0.t_2.b(c0.t_2.b, 0.75f)));
            s.l_2.a(androidx.compose.foundation.a_2.a(fillMax, C1.q.j0(new P2.g_2[]{topStop, bottomStop}), null, 6), composer, 6);
            // Each lyric line is 8.5% of the height: on a 1080-pixel screen that is 91.8 pixels.
            float lineHeight = 0.085f * screenHeightPx;
            V.g_2 lyricsAlignment = V.b_2.x;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            V.o_2 lyricsAligned = boxScope.a(lyricsAlignment);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The column spans the width, is aligned to V.b_2.x, and gets a bottom padding of 6%
            // of the height (64.8 for 1080), passed through c0 of the local read from v0.o0_2.f.
            V.o_2 modifier = androidx.compose.foundation.layout.b_2.h(((u0.P_2) lyricsAligned).i(fillMaxWidth), 0.0f, 0.0f, 0.0f, ((P0.b_2) composer.l(v0.o0_2.f)).c0(0.06f * screenHeightPx), 7);
            s.u_2 columnPolicy = s.s_2.a(s.h_2.b, V.b_2.C, composer, 48);
            int compositeKey = composer.P;
            J.q0_2 compositionLocals = composer.n();
            V.o_2 materialized = V.a_2.d(composer, modifier);
            u0.g_2.o.getClass();
            u0.k_2 nodeFactory = u0.f_2.b;
            // composer.a must be a J.e, otherwise J.d_2.I() is called and throw null follows; this
            // one result is reused for the panel and the button row without testing again.
            boolean validApplier = composer.a instanceof J.e;
            if (!validApplier) {
                J.d_2.I();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.f_2.e_2, columnPolicy);
            J.d_2.U(composer, u0.f_2.d, compositionLocals);
            u0.e setCompositeKeyHash2 = u0.f_2.f;
            // The composite key is written when composer.O is set or when the stored value differs
            // from compositeKey, and left alone otherwise.
            if (composer.O || !b3.i_2.a(composer.K(), Integer.valueOf(compositeKey))) {
                l.d_2.w(compositeKey, composer, compositeKey, setCompositeKeyHash2);
            }
            J.d_2.U(composer, u0.f_2.c, materialized);
            composer.U(2038871007);
            Object waveProvider = composer.K();
            J.k0_2 position = this.positionMs;
            // Unlike the video factory, the three position providers are rebuilt only when the
            // stored value is the empty marker, never because positionMs changed.
            if (waveProvider == empty) {
                waveProvider = new PositionProvider(position, 0);
                composer.e0(waveProvider);
            }
            a3.a_2 wavePosition = (a3.a_2) waveProvider;
            composer.r(false);
            long waveColor = c0.M_2.d(songMeta.activeTextSizeOffset);
            ItemGroups itemGroups = this.lyrics;
            // The waveform gets 82% of the width and 70% of a line height, so 1920 by 1080 gives
            // about 1574 by 64 pixels; PositionProvider in mode 0 supplies its position.
            PlayerComposables.drawWaveform(itemGroups, wavePosition, screenWidthPx * 0.82f, 0.7f * lineHeight, waveColor, composer, 48);
            long positionNow = position.k();
            List syllables = itemGroups.syllables;
            // last syllable whose start time has been reached
            int high = syllables.size() - 1;
            // The search needs syllables sorted by ascending timeMs. With times 0, 500 and 1200
            // and position 700, mid 1 passes, so low becomes 2 and found 1; mid 2 fails, so high
            // becomes 1 and the loop ends with found 1. An empty list, or a position before the
            // first start, leaves found at -1.
            int found = -1;
            int low = 0;
            while (low <= high) {
                int mid = low + high >>> 1;
                if (((Syllable) syllables.get(mid)).timeMs <= positionNow) {
                    low = mid + 1;
                    found = mid;
                    continue;
                }
                high = mid - 1;
            }
            int currentLine = found < 0 ? 0 : itemGroups.syllableLines[found];
            // even lines are shown in the upper slot, odd lines in the lower one
            int parity = currentLine % 2;
            int upperLine = parity == 0 ? currentLine : currentLine + 1;
            int lowerLine = parity == 1 ? currentLine : currentLine + 1;
            boolean upperActive = upperLine == currentLine;
            composer.U(2038882271);
            Object upperProvider = composer.K();
            if (upperProvider == empty) {
                // Modes 1 and 2 give the upper and lower lines their own providers over the same
                // position state.
                upperProvider = new PositionProvider(position, 1);
                composer.e0(upperProvider);
            }
            a3.a_2 upperPosition = (a3.a_2) upperProvider;
            composer.r(false);
            // Both lyric lines get 94% of the width and the same lineHeight, and differ only in
            // line index, active flag and provider.
            float lineWidth = screenWidthPx * 0.94f;
            PlayerComposables.drawLyricLine(itemGroups, upperLine, upperActive, upperPosition, songMeta, lineWidth, lineHeight, composer, 3072);
            boolean lowerActive = lowerLine == currentLine;
            composer.U(2038885119);
            Object lowerProvider = composer.K();
            if (lowerProvider == empty) {
                lowerProvider = new PositionProvider(position, 2);
                composer.e0(lowerProvider);
            }
            a3.a_2 lowerPosition = (a3.a_2) lowerProvider;
            composer.r(false);
            PlayerComposables.drawLyricLine(itemGroups, lowerLine, lowerActive, lowerPosition, songMeta, lineWidth, lineHeight, composer, 3072);
            composer.r(true);
            // The deadline test uses the clock at the moment j runs, so passing the deadline hides
            // nothing until j runs again.
            long currentTimeMillis = System.currentTimeMillis();
            J.k0_2 hideAtState = this.controlsVisibleUntil;
            long hideAt = hideAtState.k();
            J.T0_2 errorState = this.loadError;
            J.T0_2 playingState = this.playing;
            // controls are shown while the timeout runs, while paused or on error
            if (currentTimeMillis < hideAt || !((Boolean) playingState.getValue()).booleanValue() || (String) errorState.getValue() != null) {
                V.g_2 panelAlignment = V.b_2.q;
                V.o_2 panelAligned = boxScope.a(panelAlignment);
                V.o_2 panelWidth = ((u0.P_2) panelAligned).i(androidx.compose.foundation.layout.c_2.a);
                P2.g_2 bodyLarge = new P2.g_2(Float.valueOf(0.0f), new c0.t_2(c0.t_2.b(c0.t_2.b, 0.8f)));
                P2.g_2 bodyMutedColor = new P2.g_2(Float.valueOf(1.0f), new c0.t_2(c0.t_2.f));
                V.o_2 panelBackground = androidx.compose.foundation.a_2.a(panelWidth, C1.q.j0(new P2.g_2[]{bodyLarge, bodyMutedColor}), null, 6);
                boolean hPad = z3.l_2.f;
                // The padding is 48, 28, 48, 28 when z3.l_2.f is true and 72, 14, 16, 18
                // otherwise.
                V.o_2 panelModifier = androidx.compose.foundation.layout.b_2.g(
                        panelBackground,
                        hPad ? 48.0f : 72.0f,
                        hPad ? 28.0f : 14.0f,
                        hPad ? 48.0f : 16.0f,
                        hPad ? 28.0f : 18.0f);
                s.u_2 panelPolicy = s.s_2.a(s.h_2.b, V.b_2.B, composer, 0);
                int panelKey = composer.P;
                J.q0_2 panelLocals = composer.n();
                V.o_2 panelMaterialized = V.a_2.d(composer, panelModifier);
                u0.g_2.o.getClass();
                u0.k_2 panelFactory = u0.f_2.b;
                if (!validApplier) {
                    J.d_2.I();
                    throw null;
                }
                composer.Y();
                if (composer.O) {
                    composer.m(panelFactory);
                } else {
                    composer.h0();
                }
                u0.e setMeasurePolicy = u0.f_2.e_2;
                J.d_2.U(composer, setMeasurePolicy, panelPolicy);
                u0.e setLocals = u0.f_2.d;
                J.d_2.U(composer, setLocals, panelLocals);
                u0.e setCompositeKeyHash = u0.f_2.f;
                if (composer.O || !b3.i_2.a(composer.K(), Integer.valueOf(panelKey))) {
                    l.d_2.w(panelKey, composer, panelKey, setCompositeKeyHash);
                }
                u0.e setModifier = u0.f_2.c;
                J.d_2.U(composer, setModifier, panelMaterialized);

                // The title uses size A(30) when z3.l_2.f is set and A(18) otherwise.
                G.P_2.b(
                        songMeta.title,
                        null,
                        c0.t_2.c,
                        z3.l_2.f ? z3.l_2.A(30) : z3.l_2.A(18),
                        null,
                        I0.y_2.x,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        196992,
                        3072,
                        122834);
                float spacerHeight = 6;
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacerHeight));
                ExoPlayer player = this.controlPlayer;
                z1.B_2 playerImpl = (z1.B_2) player;
                // A duration of zero or less shows --:-- in place of the total.
                long durationMs = playerImpl.C();
                String error = (String) errorState.getValue();
                J.e0_2 endedState = this.ended;
                String statusText;
                // Status precedence: error, then the ended message, then loading when not playing
                // and E() is 2, then pause, then elapsed / total. A paused player whose E() is 2
                // therefore shows the loading text, not the pause text.
                if (error != null) {
                    statusText = (String) errorState.getValue();
                    b3.i_2.b(statusText);
                } else if (((Boolean) endedState.getValue()).booleanValue()) {
                    statusText = "Песня закончилась. OK — спеть ещё раз, «Назад» — к списку";
                } else if (!((Boolean) playingState.getValue()).booleanValue() && playerImpl.E() == 2) {
                    statusText = "Загрузка…";
                } else if (!((Boolean) playingState.getValue()).booleanValue()) {
                    statusText = "Пауза";
                } else {
                    statusText = PlayerComposables.formatDuration(position.k()) + " / " + (durationMs > 0L ? PlayerComposables.formatDuration(durationMs) : "--:--");
                }
                J.j0_2 trackState = this.trackIndex;
                // A label accepted by h3.f_2.g0 is replaced by a 1-based number, so trackIndex 1
                // gives "Дорожка 2".
                int currentTrack = trackState.k();
                List tracks = songMeta.tracks;
                String string = ((Track) tracks.get(currentTrack)).label;
                if (h3.f_2.g0(string)) {
                    StringBuilder sb_2 = new StringBuilder("Дорожка ");
                    sb_2.append(trackState.k() + 1);
                    string = sb_2.toString();
                }
                // The track label and the status are joined with a middle dot; the colour depends
                // only on loadError, red when it is set and gold otherwise.
                G.P_2.b(
                        string + "  ·  " + statusText,
                        null,
                        (String) errorState.getValue() != null ? AppColors.colorRed : AppColors.colorGold,
                        z3.l_2.f ? z3.l_2.A(22) : z3.l_2.A(14),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131058);
                composer.U(2038937495);
                // The key hint line appears only when z3.l_2.f is set, and the up/down track hint
                // is added only when there is more than one track.
                if (z3.l_2.f) {
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacerHeight));
                    StringBuilder sb3 = new StringBuilder("OK — пауза   ◀ ▶ — перемотка 10 с");
                    if (tracks.size() > 1) {
                        sb3.append("   ▲ ▼ — минус / с голосом");
                    }
                    sb3.append("   «Назад» — к списку");
                    G.P_2.b(
                            sb3.toString(),
                            null,
                            AppColors.colorTeal,
                            z3.l_2.A(18),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3456,
                            0,
                            131058);
                }
                composer.r(false);
                composer.r(true);
                composer.U(1358420901);
                J.k0_2 hideAtKey;
                // on-screen buttons only without a remote control
                if (!z3.l_2.f) {
                    i0.f_2 backIcon = AppIcons.back();
                    // The back button shares the panel alignment, offset by 14 and 12. It calls
                    // the navigator through NavigatorAction, which is rebuilt when composer.i
                    // reports a different navigator.
                    V.o_2 backModifier = androidx.compose.foundation.layout.b_2.h(boxScope.a(panelAlignment), 14, 12, 0.0f, 0.0f, 12);
                    float backSize = 44;
                    composer.U(1358423975);
                    PageNavigator pageNavigator = this.navigator;
                    boolean navigatorChanged = composer.i(pageNavigator);
                    Object backAction = composer.K();
                    if (navigatorChanged || backAction == empty) {
                        backAction = new NavigatorAction(pageNavigator, 0);
                        composer.e0(backAction);
                    }
                    a3.a_2 onBack = (a3.a_2) backAction;
                    composer.r(false);
                    ControlButtons.iconButton(backIcon, backModifier, backSize, onBack, composer, 384, 0);
                    composer.U(1358425456);
                    // The switch button appears only with two or more tracks.
                    if (tracks.size() > 1) {
                        // The next track wraps around, so with 3 tracks and index 2 it is 0. Its
                        // label, or "дорожка N" when h3.f_2.g0 accepts the label, is lower-cased
                        // with Locale.ROOT for the button text.
                        int nextTrack = (trackState.k() + 1) % tracks.size();
                        String nextLabel = ((Track) tracks.get(nextTrack)).label;
                        String lowered = (h3.f_2.g0(nextLabel) ? "дорожка " + (nextTrack + 1) : nextLabel).toLowerCase(Locale.ROOT);
                        b3.i_2.d(lowered, "toLowerCase(...)");
                        String switchText = "Включить: ".concat(lowered);
                        V.o_2 switchAligned = boxScope.a(V.b_2.y);
                        float switchPadding = 16;
                        V.o_2 switchModifier = androidx.compose.foundation.layout.b_2.h(switchAligned, 0.0f, 0.0f, switchPadding, switchPadding, 3);
                        i0.f_2 switchIcon = (i0.f_2) AppIcons.switchTrack.getValue();
                        composer.U(1358437528);
                        // The non-short-circuit | makes all three composer checks run on every
                        // pass, and the action is rebuilt when songMeta, player or nextTrack
                        // differ; it captures the same playlist and controlPlayer objects through
                        // the fields.
                        boolean switchChanged = composer.i(songMeta) | composer.i(player) | composer.e(nextTrack);
                        Object switchAction = composer.K();
                        if (switchChanged || switchAction == empty) {
                            composer.e0(switchAction = new SwitchTrackAction(nextTrack, this.playlist, this.controlPlayer, this.trackIndex, this.controlsVisibleUntil));
                        }
                        a3.a_2 onSwitch = (a3.a_2) switchAction;
                        composer.r(false);
                        ControlButtons.labeledButton(switchText, switchModifier, switchIcon, null, false, onSwitch, composer, 0, 24);
                    }
                    composer.r(false);
                    V.o_2 rowAligned = boxScope.a(V.b_2.u);
                    V.f_2 rowAlignment = V.b_2.A;
                    // Rewind, play/pause and forward sit in a row aligned to V.b_2.u with 32
                    // between items; the row node reuses panelFactory.
                    s.F_2 rowPolicy = s.E.a(new s.e(32), rowAlignment, composer, 54);
                    int rowKey = composer.P;
                    J.q0_2 rowLocals = composer.n();
                    V.o_2 rowMaterialized = V.a_2.d(composer, rowAligned);
                    if (!validApplier) {
                        J.d_2.I();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O) {
                        composer.m(panelFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, setMeasurePolicy, rowPolicy);
                    J.d_2.U(composer, setLocals, rowLocals);
                    if (composer.O || !b3.i_2.a(composer.K(), Integer.valueOf(rowKey))) {
                        l.d_2.w(rowKey, composer, rowKey, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, setModifier, rowMaterialized);
                    i0.f_2 rewindIcon = (i0.f_2) AppIcons.rewind.getValue();
                    float sideButtonSize = 56;
                    composer.U(2038980571);
                    boolean rewindChanged = composer.i(player);
                    Object rewindAction = composer.K();
                    // hideAtKey ends up as hideAtState on every path, including the z3.l_2.f
                    // branch, so the later actions and the effect all see controlsVisibleUntil.
                    if (!rewindChanged && rewindAction != empty) {
                        hideAtKey = hideAtState;
                    } else {
                        // SeekAction in mode 0 backs the rewind button and mode 1 below backs
                        // forward. Both, like play/pause, are rebuilt only when the player changes
                        // or nothing is stored.
                        rewindAction = new SeekAction(player, hideAtKey = hideAtState, 0);
                        composer.e0(rewindAction);
                    }
                    a3.a_2 onRewind = (a3.a_2) rewindAction;
                    composer.r(false);
                    ControlButtons.iconButton(rewindIcon, null, sideButtonSize, onRewind, composer, 384, 2);
                    // Shows the pause icon while playing and the play icon otherwise.
                    i0.f_2 playPauseIcon = ((Boolean) playingState.getValue()).booleanValue() ? (i0.f_2) AppIcons.pause.getValue() : AppIcons.play();
                    float playButtonSize = 76;
                    composer.U(2038985827);
                    boolean playChanged = composer.i(player);
                    Object playAction = composer.K();
                    if (playChanged || playAction == empty) {
                        // PlayPauseAction also receives the ended state and the deadline holder,
                        // besides the player it is keyed on.
                        playAction = new PlayPauseAction(player, endedState, hideAtKey, 0);
                        composer.e0(playAction);
                    }
                    a3.a_2 onPlayPause = (a3.a_2) playAction;
                    composer.r(false);
                    ControlButtons.iconButton(playPauseIcon, null, playButtonSize, onPlayPause, composer, 384, 2);
                    i0.f_2 forwardIcon = (i0.f_2) AppIcons.forward.getValue();
                    composer.U(2038995426);
                    boolean forwardChanged = composer.i(player);
                    Object forwardAction = composer.K();
                    if (forwardChanged || forwardAction == empty) {
                        forwardAction = new SeekAction(player, hideAtKey, 1);
                        composer.e0(forwardAction);
                    }
                    a3.a_2 onForward = (a3.a_2) forwardAction;
                    composer.r(false);
                    ControlButtons.iconButton(forwardIcon, null, sideButtonSize, onForward, composer, 384, 2);
                    composer.r(true);
                } else {
                    hideAtKey = hideAtState;
                }
                composer.r(false);
                // The effect block is created only when nothing is stored and reused afterwards,
                // but it is passed with the current deadline value as its key, so the key changes
                // whenever controlsVisibleUntil is moved.
                Long effectKey = hideAtKey.k();
                composer.U(1358475395);
                Object effect = composer.K();
                if (effect == empty) {
                    effect = new TokenExpiryJob(hideAtKey, null);
                    composer.e0(effect);
                }
                a3.e effectBlock = (a3.e) effect;
                composer.r(false);
                J.d_2.f(composer, effectBlock, effectKey);
            }
        }
        // Both the skipped path and the drawn path return P2.m_2.a.
        return P2.m_2.a;
    }
}
