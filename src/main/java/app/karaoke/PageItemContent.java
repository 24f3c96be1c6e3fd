/*
 * Renders one song row of a lazy list: it takes the SongEntry at the given index, builds a
 * focus-aware modifier and draws it as a ThemedComponents.InfoCard. A SearchVisibilityHandler
 * built from the navigation state and row index runs on focus events, and a SearchAction built
 * from nav, index, keyboard and entry runs on click. Both callbacks are kept in the composer's
 * slots and rebuilt only when one of their inputs changes. Row 0 also gets firstFocus, and the row
 * equal to selectedIndex also gets selectedFocus, so callers can direct focus to either row.
 */
package app.karaoke;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Composable content of one list item: focus handling plus the song card. */
public final class PageItemContent extends Lambda implements Function4 {
    /**
     * Read by the index passed to invoke, so it must hold a SongEntry at every index the list
     * requests.
     */
    public final List items;
    public final PageNavigator nav;
    public final FocusRequester firstFocus;
    /**
     * May be null, in which case no row receives selectedFocus.
     */
    public final Integer selectedIndex;
    public final FocusRequester selectedFocus;
    public final SoftwareKeyboardController keyboard;

    public PageItemContent(List items, PageNavigator nav, FocusRequester firstFocus, Integer selectedIndex, FocusRequester selectedFocus, SoftwareKeyboardController keyboard) {
        super(4);
        this.items = items;
        this.nav = nav;
        this.firstFocus = firstFocus;
        this.selectedIndex = selectedIndex;
        this.selectedFocus = selectedFocus;
        this.keyboard = keyboard;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        LazyItemScope item = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Compose change flags for the item scope and the index argument
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 48 holds the index flags in the same way: 32 if composer.changed(index) returns true,
        // 16 otherwise.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // A combined flag value of 146 under mask 147 means both arguments were recorded as
        // unchanged. If composer.getSkipping() also allows it, the body is skipped and the earlier output is
        // kept.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SongEntry song = (SongEntry) this.items.get(index);
            composer.startReplaceGroup(-2023832737);
            Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            composer.startReplaceGroup(-1035114766);
            // The index counts as changed when its flag is 32, or when it was not recorded as
            // unchanged and composer.changed reports true. This is ORed with the result for nav.
            boolean handlerChanged = composer.changedInstance(this.nav) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
            Object focusHandler = composer.rememberedValue();
            // The handler is rebuilt only on a change or when the cached slot equals Composer.Empty.
            // Otherwise the same Function1 instance is reused across recompositions.
            if (handlerChanged || focusHandler == Composer.Companion.getEmpty()) {
                focusHandler = new SearchVisibilityHandler(this.nav, index);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocus = (Function1) focusHandler;
            composer.endReplaceGroup();
            Modifier modifier = FocusChangedModifierKt.onFocusChanged(fill, onFocus);
            // Only the first row carries firstFocus, so a list with no rows never attaches it.
            if (index == 0) {
                modifier = FocusRequesterModifierKt.focusRequester(modifier, this.firstFocus);
            }
            Integer selected = this.selectedIndex;
            if (selected != null && index == selected.intValue()) {
                modifier = FocusRequesterModifierKt.focusRequester(modifier, this.selectedFocus);
            }
            String title = song.title;
            SongRef songRef = song.song;
            // A row counts as video only if it has a SongRef whose format is exactly "mp4". A null
            // ref or any other format gives false.
            boolean isVideo = songRef != null && Intrinsics.areEqual(songRef.format, "mp4");
            composer.startReplaceGroup(-1035106704);
            PageNavigator nav = this.nav;
            boolean actionChanged = composer.changedInstance(nav) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
            SoftwareKeyboardController keyboard = this.keyboard;
            // The click callback also captures the keyboard and the entry, so a change in either
            // forces a new SearchAction even when nav and index are the same.
            boolean anyChanged = actionChanged | composer.changed(keyboard) | composer.changed(song);
            Object cachedClick = composer.rememberedValue();
            if (anyChanged || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = new SearchAction(nav, index, keyboard, song);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.endReplaceGroup();
            ThemedComponents.InfoCard(title, modifier, isVideo, onClick, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
