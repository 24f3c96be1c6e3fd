/*
 * Renders one row of a lazy track list. Given the item scope and an index, it takes the SongEntry
 * at that index from the captured list and draws it as a card, a chip or a button. Each row
 * remembers two callbacks: a focus handler (StoreOnSuccess) and a click handler (StoreAndNotify)
 * that wraps onSelect. Each callback is rebuilt only when its own inputs change. The row whose
 * index equals selectedIndex also gets the captured focus requester, so focus can be moved onto
 * it.
 */
package app.karaoke;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackListItem extends Lambda implements Function4 {
    public final /* synthetic */ List items;
    public final /* synthetic */ PageNavigator nav;
    public final /* synthetic */ String key;
    public final /* synthetic */ int selectedIndex;
    public final /* synthetic */ FocusRequester focusRequester;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ boolean wide;

    /**
     * Constructor argument order differs from field order, so match by assignment. The 4 given to
     * super matches the four arguments of invoke.
     */
    public TrackListItem(int selectedIndex, PageNavigator nav, FocusRequester focusRequester, Function1 onSelect, String key, ArrayList items, boolean wide) {
        super(4);
        this.items = items;
        this.nav = nav;
        this.key = key;
        this.selectedIndex = selectedIndex;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
        this.wide = wide;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // Bits 2 and 4 of the changed mask record whether the item scope is unchanged or changed.
        // They are filled in only when the caller left both clear.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        // Same for the index, in bits 16 and 32.
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when both arguments are marked unchanged, bit 128 is set, bit 1
        // is clear and the composer is skipping. Example: with changedArg 0 and nothing changed,
        // the mask becomes 2 | 16 = 18, and 18 & 147 = 18, not 146, so the row still recomposes.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index must lie inside the list, or List.get throws.
        SongEntry entry = (SongEntry) this.items.get(index);
        PageNavigator nav = this.nav;
        String key = this.key;
        composer.startReplaceableGroup(163297584);
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        composer.startReplaceableGroup(-964562378);
        // The index counts as changed when bit 32 alone marks it so, or when the mask bits are
        // inconclusive and changed reports a change. A change to the callbacks instance, the
        // key or the index recreates the focus handler.
        boolean focusInputsChanged = composer.changedInstance(nav) | composer.changed(key) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
        Object focusHandler = composer.rememberedValue();
        // Empty marks a slot never written, so the first composition always creates the handler.
        if (focusInputsChanged || focusHandler == Composer.Companion.getEmpty()) {
            focusHandler = new StoreOnSuccess(nav, key, index);
            composer.updateRememberedValue(focusHandler);
        }
        composer.endReplaceableGroup();
        // Every row gets the fill modifier plus the focus handler. Only the selected row also gets
        // the focus requester.
        Modifier rowModifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(fillWidth, (Function1) focusHandler);
        if (index == this.selectedIndex) {
            rowModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(rowModifier, this.focusRequester);
        }
        composer.startReplaceableGroup(-964555537);
        boolean clickInputsChanged = composer.changedInstance(nav) | composer.changed(key) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32) | composer.changed(this.onSelect) | composer.changed(entry);
        Object clickHandler = composer.rememberedValue();
        if (clickInputsChanged || clickHandler == Composer.Companion.getEmpty()) {
            // The click handler also captures the entry, so a different entry at the same index
            // rebuilds it even when the index and key are the same.
            clickHandler = new StoreAndNotify(this.nav, this.key, index, this.onSelect, entry);
            composer.updateRememberedValue(clickHandler);
        }
        composer.endReplaceableGroup();
        Function0 onClick = (Function0) clickHandler;
        // Three presentations. An entry with a song becomes an InfoCard, flagged as video when its
        // format equals "mp4". Without a song it becomes a folder-icon chip, or an ActionButton
        // when wide is set. Each branch wraps onClick in InvokeAction with its own kind: 0, 2
        // or 1.
        if (entry.song != null) {
            composer.startReplaceableGroup(-964552537);
            SongRef ref = entry.song;
            // ref is already known to be non-null here. Intrinsics.areEqual tolerates a null
            // format and returns false for it.
            boolean isVideo = ref != null && Intrinsics.areEqual(ref.format, "mp4");
            composer.startReplaceableGroup(-964550894);
            boolean clickChanged = composer.changed(onClick);
            Object cardClick = composer.rememberedValue();
            if (clickChanged || cardClick == Composer.Companion.getEmpty()) {
                cardClick = new InvokeAction(onClick, 0);
                composer.updateRememberedValue(cardClick);
            }
            composer.endReplaceableGroup();
            ThemedComponents.InfoCard(entry.title, rowModifier, isVideo, (Function0) cardClick, composer, 0);
            // Each branch opens two groups and must close both. An unbalanced start or end
            // corrupts the composer's group structure for later rows.
            composer.endReplaceableGroup();
        } else if (!this.wide) {
            composer.startReplaceableGroup(-964547834);
            ImageVector folderIcon = (ImageVector) MaterialIcons.folderIcon.getValue();
            composer.startReplaceableGroup(-964546222);
            boolean clickChanged2 = composer.changed(onClick);
            Object chipClick = composer.rememberedValue();
            if (clickChanged2 || chipClick == Composer.Companion.getEmpty()) {
                chipClick = new InvokeAction(onClick, 2);
                composer.updateRememberedValue(chipClick);
            }
            composer.endReplaceableGroup();
            ThemedComponents.LabeledChip(entry.title, rowModifier, folderIcon, null, true, (Function0) chipClick, composer, 24576, 8);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-964549719);
            composer.startReplaceableGroup(-964549006);
            boolean clickChanged3 = composer.changed(onClick);
            Object buttonClick = composer.rememberedValue();
            if (clickChanged3 || buttonClick == Composer.Companion.getEmpty()) {
                buttonClick = new InvokeAction(onClick, 1);
                composer.updateRememberedValue(buttonClick);
            }
            composer.endReplaceableGroup();
            ThemedComponents.ActionButton(entry.title, rowModifier, (Function0) buttonClick, composer, 0);
            composer.endReplaceableGroup();
        }
        // Closes the outer replaceable group opened right after the entry lookup. All three
        // branches reach this line.
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
