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
    public final /* synthetic */ PageNavigator trackState;
    public final /* synthetic */ String label;
    public final /* synthetic */ int selectedIndex;
    public final /* synthetic */ FocusRequester focusRequester;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ boolean audioOnly;

    /**
     * Constructor argument order differs from field order, so match by assignment. The 4 given to
     * super matches the four arguments of invoke.
     */
    public TrackListItem(int i, PageNavigator nb, FocusRequester fr, Function1 selectTrack, String dialogName, ArrayList newFile, boolean audioOnly) {
        super(4);
        this.items = newFile;
        this.trackState = nb;
        this.label = dialogName;
        this.selectedIndex = i;
        this.focusRequester = fr;
        this.onSelect = selectTrack;
        this.audioOnly = audioOnly;
    }

    @Override
    public final Object invoke(Object scopeArg, Object comparable, Object composerArg, Object changedArg) {
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
        int intValue = ((Number) comparable).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // Bits 2 and 4 of the changed mask record whether the item scope is unchanged or changed.
        // They are filled in only when the caller left both clear.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        // Same for the index, in bits 16 and 32.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The row is skipped only when both arguments are marked unchanged, bit 128 is set, bit 1
        // is clear and the composer is skipping. Example: with changedArg 0 and nothing changed,
        // the mask becomes 2 | 16 = 18, and 18 & 147 = 18, not 146, so the row still recomposes.
        if ((intValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index must lie inside the list, or List.get throws.
        SongEntry newFile = (SongEntry) this.items.get(intValue);
        int i = intValue;
        PageNavigator nb = this.trackState;
        String str = this.label;
        composer.startReplaceableGroup(163297584);
        Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        composer.startReplaceableGroup(-964562378);
        // The index counts as changed when bit 32 alone marks it so, or when the mask bits are
        // inconclusive and changed reports a change. A change to the callbacks instance, the
        // label or the index recreates the focus handler.
        boolean changed = composer.changedInstance(nb) | composer.changed(str) | ((((intValue2 & 112) ^ 48) > 32 && composer.changed(intValue)) || (intValue2 & 48) == 32);
        Object remembered = composer.rememberedValue();
        // Empty marks a slot never written, so the first composition always creates the handler.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new StoreOnSuccess(nb, str, intValue);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        // Every row gets the fill modifier plus the focus handler. Only the selected row also gets
        // the focus requester.
        Modifier focusTarget = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(fillElement, (Function1) remembered);
        if (i == this.selectedIndex) {
            focusTarget = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(focusTarget, this.focusRequester);
        }
        Modifier focusRequester2 = focusTarget;
        PageNavigator nb2 = this.trackState;
        String str2 = this.label;
        composer.startReplaceableGroup(-964555537);
        boolean changed2 = composer.changedInstance(nb2) | composer.changed(str2) | ((((intValue2 & 112) ^ 48) > 32 && composer.changed(intValue)) || (intValue2 & 48) == 32) | composer.changed(this.onSelect) | composer.changed(newFile);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
            // The click handler also captures the entry, so a different entry at the same index
            // rebuilds it even when the index and label are the same.
            remembered2 = new StoreAndNotify(this.trackState, this.label, intValue, this.onSelect, newFile);
            composer.updateRememberedValue(remembered2);
        }
        composer.endReplaceableGroup();
        Function0 onClick = (Function0) remembered2;
        // Three presentations. An entry with a song becomes an InfoCard, flagged as video when its
        // format equals "mp4". Without a song it becomes a folder-icon chip, or an ActionButton
        // when audioOnly is set. Each branch wraps onClick in InvokeAction with its own kind: 0, 2
        // or 1.
        if (newFile.song != null) {
            composer.startReplaceableGroup(-964552537);
            SongRef ref = newFile.song;
            // ref is already known to be non-null here. Intrinsics.areEqual tolerates a null
            // format and returns false for it.
            boolean isVideo = ref != null && Intrinsics.areEqual(ref.format, "mp4");
            composer.startReplaceableGroup(-964550894);
            boolean clickChanged = composer.changed(onClick);
            Object remembered3 = composer.rememberedValue();
            if (clickChanged || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new InvokeAction(onClick, 0);
                composer.updateRememberedValue(remembered3);
            }
            composer.endReplaceableGroup();
            ThemedComponents.InfoCard(newFile.title, focusRequester2, isVideo, (Function0) remembered3, composer, 0);
            // Each branch opens two groups and must close both. An unbalanced start or end
            // corrupts the composer's group structure for later rows.
            composer.endReplaceableGroup();
        } else if (!this.audioOnly) {
            composer.startReplaceableGroup(-964547834);
            ImageVector value = (ImageVector) MaterialIcons.fifthIcon.getValue();
            composer.startReplaceableGroup(-964546222);
            boolean clickChanged2 = composer.changed(onClick);
            Object remembered4 = composer.rememberedValue();
            if (clickChanged2 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new InvokeAction(onClick, 2);
                composer.updateRememberedValue(remembered4);
            }
            composer.endReplaceableGroup();
            ThemedComponents.LabeledChip(newFile.title, focusRequester2, value, null, true, (Function0) remembered4, composer, 24576, 8);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-964549719);
            composer.startReplaceableGroup(-964549006);
            boolean clickChanged3 = composer.changed(onClick);
            Object remembered5 = composer.rememberedValue();
            if (clickChanged3 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new InvokeAction(onClick, 1);
                composer.updateRememberedValue(remembered5);
            }
            composer.endReplaceableGroup();
            ThemedComponents.ActionButton(newFile.title, focusRequester2, (Function0) remembered5, composer, 0);
            composer.endReplaceableGroup();
        }
        // Closes the outer replaceable group opened right after the entry lookup. All three
        // branches reach this line.
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
