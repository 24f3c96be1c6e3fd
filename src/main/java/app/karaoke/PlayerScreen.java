/*
 * Composes the karaoke player screen inside a box-with-constraints scope, sizing everything from
 * the measured width and height. When the song has backgrounds, a view built from videoPlayer
 * fills the box. On top come a two-stop brush and a bottom-aligned column holding the waveform and
 * two lyric slots. While the controls are visible, a status panel is added, plus touch buttons
 * when Device.isTv is false. Live values come from the state holders passed to the constructor and
 * are read afresh on every run of invoke. The video factory, the position providers and the click
 * actions are stored between runs and handed controlPlayer and the trackIndex, ended and
 * controlsVisibleUntil states.
 */
package app.karaoke;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.*;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import app.util.Device;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

/** Content of the player screen: background video, lyrics, status and controls. */
public final class PlayerScreen implements Function3 {
    /**
     * Song data: backgrounds decides whether video is shown, tracks feeds the track label and the
     * switch button, title heads the panel, and activeColor is the value the countdown bar
     * colour is built from.
     */
    public final Playlist playlist;
    /**
     * Used only to build the background video view; playback state, duration and every button
     * action go through controlPlayer instead.
     */
    public final ExoPlayer videoPlayer;
    public final PageNavigator navigator;
    public final ExoPlayer controlPlayer;
    public final ItemGroups lyrics;
    /**
     * Playback position in ms, read with getLongValue() for the lyric lookup and the elapsed text, and shared
     * with the three PositionProvider instances.
     */
    public final MutableLongState positionMs;
    /**
     * Compared with System.currentTimeMillis(), so it holds a wall-clock millisecond deadline; the
     * controls stay visible while the clock is below it.
     */
    public final MutableLongState controlsVisibleUntil;
    /**
     * Read as a Boolean through getValue; false keeps the controls shown and selects the play
     * icon.
     */
    public final MutableState playing;
    /**
     * Holds an error String or null; non-null forces the controls visible, takes over the status
     * text and turns the status line red.
     */
    public final MutableState loadError;
    /**
     * When true and no error is set, the status shows the song-ended message.
     */
    public final MutableState ended;
    /**
     * Index into playlist.tracks; it must be in range, since tracks.get is called with it without
     * a check.
     */
    public final MutableIntState trackIndex;

    public PlayerScreen(Playlist playlist, ExoPlayer videoPlayer, PageNavigator navigator, ExoPlayer controlPlayer, ItemGroups lyrics, MutableLongState positionMs, MutableLongState controlsVisibleUntil, MutableState playing, MutableState loadError, MutableState ended, MutableIntState trackIndex) {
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

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        // Drawing is skipped only when the masked flags equal 18 and composer.getSkipping() is true. If the
        // bits in 6 are clear, bit 4 or 2 is filled in from composer.changed on the scope. With changed
        // 16 and an unchanged scope the value becomes 18, and 18 & 19 is 18, so the body is skipped; with a
        // changed scope it becomes 20, which masks to 16, so the screen is drawn.
        if ((((changed & 6) == 0 ? changed | (composer.changed(constraintsScope) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The packed constraints value gives the pixel width and height that every size below
            // is derived from.
            long constraints = Bridge.constraints(constraintsScope);
            float screenWidthPx = Bridge.maxWidth(constraints);
            float screenHeightPx = Bridge.maxHeight(constraints);
            // Each composer.startReplaceGroup(key) call in this method is later balanced by a composer.endReplaceGroup call,
            // including the composer.endReplaceGroup() after the background block that runs even when no video is
            // composed; adding or removing a branch must keep those pairs matched.
            composer.startReplaceGroup(1358305030);
            Playlist songMeta = this.playlist;
            boolean hasBackgrounds = !songMeta.backgrounds.isEmpty();
            Modifier.Companion baseModifier = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // Background video is composed only when the song lists at least one background;
            // otherwise only the brush sits behind the lyrics.
            if (hasBackgrounds) {
                composer.startReplaceGroup(1358307682);
                ExoPlayer exoPlayer = this.videoPlayer;
                boolean playerChanged = composer.changedInstance(exoPlayer);
                Object videoFactory = composer.rememberedValue();
                // The factory is rebuilt when composer.changedInstance reports a different videoPlayer or when
                // the stored value is the Composer.Empty marker; otherwise the stored factory is reused.
                if (playerChanged || videoFactory == empty) {
                    videoFactory = new VideoViewFactory(exoPlayer, 0);
                    composer.updateRememberedValue(videoFactory);
                }
                Function1 factory = (Function1) videoFactory;
                composer.endReplaceGroup();
                // AndroidView hosts the view from the factory and fills the box with
                // fillMaxSize.
                AndroidView_androidKt.AndroidView(factory, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, composer, 48, 4);
            }
            composer.endReplaceGroup();
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Two colour stops, at 0.45 and 1.0 of the brush, cover the whole box over the video;
            // the second stop uses Color.Black with 0.75.
            Pair topStop = Bridge.colorStop(0.45f, Bridge.transparent());
            Pair bottomStop = Bridge.colorStop(1.0f, Bridge.withAlpha(Bridge.black(), 0.75f));
            BoxKt.Box(BackgroundKt.background(fillMax, Bridge.verticalGradient(new Pair[]{topStop, bottomStop}), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 6);
            // Each lyric line is 8.5% of the height: on a 1080-pixel screen that is 91.8 pixels.
            float lineHeight = 0.085f * screenHeightPx;
            Alignment lyricsAlignment = Alignment.Companion.getBottomCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier lyricsAligned = boxScope.align(Modifier.Companion, lyricsAlignment);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The column spans the width, is aligned to Alignment.BottomCenter, and gets a bottom padding of 6%
            // of the height (64.8 for 1080), passed through toDp of the local read from LocalDensity.
            Modifier lyricsModifier = Bridge.padding(lyricsAligned.then(fillMaxWidth), 0.0f, 0.0f, 0.0f, Bridge.toDp(composer.consume(CompositionLocalsKt.getLocalDensity()), 0.06f * screenHeightPx));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, lyricsModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // composer.applier must be an Applier, otherwise invalidApplier() is called and throw null follows; this
            // one result is reused for the panel and the button row without testing again.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridge.updaterSet(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Bridge.updaterSet(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals);
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written when composer.inserting is set or when the stored value differs
            // from compositeKey, and left alone otherwise.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKeyHash2);
            }
            Bridge.updaterSet(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            composer.startReplaceGroup(2038871007);
            Object countdownProvider = composer.rememberedValue();
            MutableLongState position = this.positionMs;
            // Unlike the video factory, the three position providers are rebuilt only when the
            // stored value is the empty marker, never because positionMs changed.
            if (countdownProvider == empty) {
                countdownProvider = new PositionProvider(position, 0);
                composer.updateRememberedValue(countdownProvider);
            }
            Function0 countdownPosition = (Function0) countdownProvider;
            composer.endReplaceGroup();
            long countdownColor = ColorKt.Color(songMeta.activeColor);
            ItemGroups itemGroups = this.lyrics;
            // The countdown bar gets 82% of the width and 70% of a line height, so 1920 by 1080 gives
            // about 1574 by 64 pixels; PositionProvider in mode 0 supplies its position.
            Globals.showProgressBar(itemGroups, countdownPosition, screenWidthPx * 0.82f, 0.7f * lineHeight, countdownColor, composer, 48);
            long positionNow = position.getLongValue();
            List syllables = itemGroups.items;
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
            int currentLine = found < 0 ? 0 : itemGroups.groupOfItem[found];
            // even lines are shown in the upper slot, odd lines in the lower one
            int parity = currentLine % 2;
            int upperLine = parity == 0 ? currentLine : currentLine + 1;
            int lowerLine = parity == 1 ? currentLine : currentLine + 1;
            boolean upperActive = upperLine == currentLine;
            composer.startReplaceGroup(2038882271);
            Object upperProvider = composer.rememberedValue();
            if (upperProvider == empty) {
                // Modes 1 and 2 give the upper and lower lines their own providers over the same
                // position state.
                upperProvider = new PositionProvider(position, 1);
                composer.updateRememberedValue(upperProvider);
            }
            Function0 upperPosition = (Function0) upperProvider;
            composer.endReplaceGroup();
            // Both lyric lines get 94% of the width and the same lineHeight, and differ only in
            // line index, active flag and provider.
            float lineWidth = screenWidthPx * 0.94f;
            Globals.showLyricsView(itemGroups, upperLine, upperActive, upperPosition, songMeta, lineWidth, lineHeight, composer, 3072);
            boolean lowerActive = lowerLine == currentLine;
            composer.startReplaceGroup(2038885119);
            Object lowerProvider = composer.rememberedValue();
            if (lowerProvider == empty) {
                lowerProvider = new PositionProvider(position, 2);
                composer.updateRememberedValue(lowerProvider);
            }
            Function0 lowerPosition = (Function0) lowerProvider;
            composer.endReplaceGroup();
            Globals.showLyricsView(itemGroups, lowerLine, lowerActive, lowerPosition, songMeta, lineWidth, lineHeight, composer, 3072);
            composer.endNode();
            // The deadline test uses the clock at the moment this runs, so passing the deadline hides
            // nothing until it runs again.
            long currentTimeMillis = System.currentTimeMillis();
            MutableLongState hideAtState = this.controlsVisibleUntil;
            long hideAt = hideAtState.getLongValue();
            State errorState = this.loadError;
            State playingState = this.playing;
            // controls are shown while the timeout runs, while paused or on error
            if (currentTimeMillis < hideAt || !((Boolean) playingState.getValue()).booleanValue() || (String) errorState.getValue() != null) {
                Alignment panelAlignment = Alignment.Companion.getTopStart();
                Modifier panelAligned = boxScope.align(Modifier.Companion, panelAlignment);
                Modifier panelWidth = panelAligned.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                Pair panelTopStop = Bridge.colorStop(0.0f, Bridge.withAlpha(Bridge.black(), 0.8f));
                Pair panelBottomStop = Bridge.colorStop(1.0f, Bridge.transparent());
                Modifier panelBackground = BackgroundKt.background(panelWidth, Bridge.verticalGradient(new Pair[]{panelTopStop, panelBottomStop}), RectangleShapeKt.getRectangleShape(), 1.0f);
                boolean isTv = Device.isTv;
                // The padding is 48, 28, 48, 28 when Device.isTv is true and 72, 14, 16, 18
                // otherwise.
                Modifier panelModifier = Bridge.padding(
                        panelBackground,
                        isTv ? 48.0f : 72.0f,
                        isTv ? 28.0f : 14.0f,
                        isTv ? 48.0f : 16.0f,
                        isTv ? 28.0f : 18.0f);
                MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int panelKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
                Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
                Function0 panelFactory = ComposeUiNode.Companion.getConstructor();
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(panelFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Bridge.updaterSet(composer, setMeasurePolicy, panelPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Bridge.updaterSet(composer, setLocals, panelLocals);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(panelKey))) {
                    composer.updateRememberedValue(Integer.valueOf(panelKey)); composer.apply(Integer.valueOf(panelKey), setCompositeKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Bridge.updaterSet(composer, setModifier, panelMaterialized);

                // The title uses size sp(30) when Device.isTv is set and sp(18) otherwise.
                Bridge.Text(
                        songMeta.title,
                        null,
                        Bridge.white(),
                        Device.isTv ? TextUnitKt.getSp(30) : TextUnitKt.getSp(18),
                        null,
                        FontWeight.Companion.getSemiBold(),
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
                SpacerKt.Spacer(Bridge.height(baseModifier, spacerHeight), composer, 0);
                ExoPlayer player = this.controlPlayer;
                // A duration of zero or less shows --:-- in place of the total.
                long durationMs = player.getDuration();
                String error = (String) errorState.getValue();
                MutableState endedState = this.ended;
                String statusText;
                // Status precedence: error, then the ended message, then loading when not playing
                // and getPlaybackState() is 2, then pause, then elapsed / total. A paused player whose getPlaybackState() is 2
                // therefore shows the loading text, not the pause text.
                if (error != null) {
                    statusText = (String) errorState.getValue();
                    Intrinsics.checkNotNull(statusText);
                } else if (((Boolean) endedState.getValue()).booleanValue()) {
                    statusText = "Песня закончилась. OK — спеть ещё раз, «Назад» — к списку";
                } else if (!((Boolean) playingState.getValue()).booleanValue() && player.getPlaybackState() == Player.STATE_BUFFERING) {
                    statusText = "Загрузка…";
                } else if (!((Boolean) playingState.getValue()).booleanValue()) {
                    statusText = "Пауза";
                } else {
                    statusText = PlayerComposables.formatDuration(position.getLongValue()) + " / " + (durationMs > 0L ? PlayerComposables.formatDuration(durationMs) : "--:--");
                }
                MutableIntState trackState = this.trackIndex;
                // A label that is blank is replaced by a 1-based number, so trackIndex 1
                // gives "Дорожка 2".
                int currentTrack = trackState.getIntValue();
                List tracks = songMeta.tracks;
                String trackLabel = ((Track) tracks.get(currentTrack)).label;
                if (StringsKt.isBlank(trackLabel)) {
                    StringBuilder numberedLabel = new StringBuilder("Дорожка ");
                    numberedLabel.append(trackState.getIntValue() + 1);
                    trackLabel = numberedLabel.toString();
                }
                // The track label and the status are joined with a middle dot; the colour depends
                // only on loadError, red when it is set and gold otherwise.
                Bridge.Text(
                        trackLabel + "  ·  " + statusText,
                        null,
                        (String) errorState.getValue() != null ? AppColors.colorRed : AppColors.colorGold,
                        Device.isTv ? TextUnitKt.getSp(22) : TextUnitKt.getSp(14),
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
                composer.startReplaceGroup(2038937495);
                // The key hint line appears only when Device.isTv is set, and the up/down track hint
                // is added only when there is more than one track.
                if (Device.isTv) {
                    SpacerKt.Spacer(Bridge.height(baseModifier, spacerHeight), composer, 0);
                    StringBuilder keyHints = new StringBuilder("OK — пауза   ◀ ▶ — перемотка 10 с");
                    if (tracks.size() > 1) {
                        keyHints.append("   ▲ ▼ — минус / с голосом");
                    }
                    keyHints.append("   «Назад» — к списку");
                    Bridge.Text(
                            keyHints.toString(),
                            null,
                            AppColors.colorTeal,
                            TextUnitKt.getSp(18),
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
                composer.endReplaceGroup();
                composer.endNode();
                composer.startReplaceGroup(1358420901);
                MutableLongState hideAtKey;
                // on-screen buttons only without a remote control
                if (!Device.isTv) {
                    ImageVector backIcon = MaterialIcons.getArrowBack();
                    // The back button shares the panel alignment, offset by 14 and 12. It calls
                    // the navigator through ActionRunner, which is rebuilt when composer.changedInstance
                    // reports a different navigator.
                    Modifier backModifier = Bridge.padding(boxScope.align(Modifier.Companion, panelAlignment), 14, 12, 0.0f, 0.0f);
                    float backSize = 44;
                    composer.startReplaceGroup(1358423975);
                    PageNavigator pageNavigator = this.navigator;
                    boolean navigatorChanged = composer.changedInstance(pageNavigator);
                    Object backAction = composer.rememberedValue();
                    if (navigatorChanged || backAction == empty) {
                        backAction = new ActionRunner(pageNavigator, 0);
                        composer.updateRememberedValue(backAction);
                    }
                    Function0 onBack = (Function0) backAction;
                    composer.endReplaceGroup();
                    ThemedComponents.IconButton(backIcon, backModifier, backSize, onBack, composer, 384, 0);
                    composer.startReplaceGroup(1358425456);
                    // The switch button appears only with two or more tracks.
                    if (tracks.size() > 1) {
                        // The next track wraps around, so with 3 tracks and index 2 it is 0. Its
                        // label, or "дорожка N" when the label is blank, is lower-cased
                        // with Locale.ROOT for the button text.
                        int nextTrack = (trackState.getIntValue() + 1) % tracks.size();
                        String nextLabel = ((Track) tracks.get(nextTrack)).label;
                        String lowered = (StringsKt.isBlank(nextLabel) ? "дорожка " + (nextTrack + 1) : nextLabel).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                        String switchText = "Включить: ".concat(lowered);
                        Modifier switchAligned = boxScope.align(Modifier.Companion, Alignment.Companion.getBottomEnd());
                        float switchPadding = 16;
                        Modifier switchModifier = Bridge.padding(switchAligned, 0.0f, 0.0f, switchPadding, switchPadding);
                        ImageVector switchIcon = (ImageVector) MaterialIcons.micIcon.getValue();
                        composer.startReplaceGroup(1358437528);
                        // The non-short-circuit | makes all three composer checks run on every
                        // pass, and the action is rebuilt when songMeta, player or nextTrack
                        // differ; it captures the same playlist and controlPlayer objects through
                        // the fields.
                        boolean switchChanged = composer.changedInstance(songMeta) | composer.changedInstance(player) | composer.changed(nextTrack);
                        Object switchAction = composer.rememberedValue();
                        if (switchChanged || switchAction == empty) {
                            composer.updateRememberedValue(switchAction = new PlaybackAction(nextTrack, this.playlist, this.controlPlayer, this.trackIndex, this.controlsVisibleUntil));
                        }
                        Function0 onSwitch = (Function0) switchAction;
                        composer.endReplaceGroup();
                        ThemedComponents.LabeledChip(switchText, switchModifier, switchIcon, null, false, onSwitch, composer, 0, 24);
                    }
                    composer.endReplaceGroup();
                    Modifier rowAligned = boxScope.align(Modifier.Companion, Alignment.Companion.getCenter());
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    // Rewind, play/pause and forward sit in a row aligned to Alignment.Center with 32
                    // between items; the row node reuses panelFactory.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Bridge.spacedBy(32), rowAlignment, composer, 54);
                    int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowAligned);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(panelFactory);
                    } else {
                        composer.useNode();
                    }
                    Bridge.updaterSet(composer, setMeasurePolicy, rowPolicy);
                    Bridge.updaterSet(composer, setLocals, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                        composer.updateRememberedValue(Integer.valueOf(rowKey)); composer.apply(Integer.valueOf(rowKey), setCompositeKeyHash);
                    }
                    Bridge.updaterSet(composer, setModifier, rowMaterialized);
                    ImageVector rewindIcon = (ImageVector) MaterialIcons.rewindIcon.getValue();
                    float sideButtonSize = 56;
                    composer.startReplaceGroup(2038980571);
                    boolean rewindChanged = composer.changedInstance(player);
                    Object rewindAction = composer.rememberedValue();
                    // hideAtKey ends up as hideAtState on every path, including the Device.isTv
                    // branch, so the later actions and the effect all see controlsVisibleUntil.
                    if (!rewindChanged && rewindAction != empty) {
                        hideAtKey = hideAtState;
                    } else {
                        // SeekStepAction in mode 0 backs the rewind button and mode 1 below backs
                        // forward. Both, like play/pause, are rebuilt only when the player changes
                        // or nothing is stored.
                        rewindAction = new SeekStepAction(player, hideAtKey = hideAtState, 0);
                        composer.updateRememberedValue(rewindAction);
                    }
                    Function0 onRewind = (Function0) rewindAction;
                    composer.endReplaceGroup();
                    ThemedComponents.IconButton(rewindIcon, null, sideButtonSize, onRewind, composer, 384, 2);
                    // Shows the pause icon while playing and the play icon otherwise.
                    ImageVector playPauseIcon = ((Boolean) playingState.getValue()).booleanValue() ? (ImageVector) MaterialIcons.pauseIcon.getValue() : MaterialIcons.getPlayArrow();
                    float playButtonSize = 76;
                    composer.startReplaceGroup(2038985827);
                    boolean playChanged = composer.changedInstance(player);
                    Object playAction = composer.rememberedValue();
                    if (playChanged || playAction == empty) {
                        // PlayPauseAction also receives the ended state and the deadline holder,
                        // besides the player it is keyed on.
                        playAction = new PlayPauseAction(player, endedState, hideAtKey, 0);
                        composer.updateRememberedValue(playAction);
                    }
                    Function0 onPlayPause = (Function0) playAction;
                    composer.endReplaceGroup();
                    ThemedComponents.IconButton(playPauseIcon, null, playButtonSize, onPlayPause, composer, 384, 2);
                    ImageVector forwardIcon = (ImageVector) MaterialIcons.forwardIcon.getValue();
                    composer.startReplaceGroup(2038995426);
                    boolean forwardChanged = composer.changedInstance(player);
                    Object forwardAction = composer.rememberedValue();
                    if (forwardChanged || forwardAction == empty) {
                        forwardAction = new SeekStepAction(player, hideAtKey, 1);
                        composer.updateRememberedValue(forwardAction);
                    }
                    Function0 onForward = (Function0) forwardAction;
                    composer.endReplaceGroup();
                    ThemedComponents.IconButton(forwardIcon, null, sideButtonSize, onForward, composer, 384, 2);
                    composer.endNode();
                } else {
                    hideAtKey = hideAtState;
                }
                composer.endReplaceGroup();
                // The effect block is created only when nothing is stored and reused afterwards,
                // but it is passed with the current deadline value as its key, so the key changes
                // whenever controlsVisibleUntil is moved.
                Long effectKey = hideAtKey.getLongValue();
                composer.startReplaceGroup(1358475395);
                Object effect = composer.rememberedValue();
                if (effect == empty) {
                    effect = new TokenExpiryJob(hideAtKey, null);
                    composer.updateRememberedValue(effect);
                }
                Function2 effectBlock = (Function2) effect;
                composer.endReplaceGroup();
                EffectsKt.LaunchedEffect(effectKey, effectBlock, composer, 0);
            }
        }
        // Both the skipped path and the drawn path return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
