package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedTextContent implements Function2 {

    public final int mode;

    // Smaller text and icon sizes when set.
    public final boolean compact;

    public ThemedTextContent(int mode, boolean compact) {
        this.mode = mode;
        this.compact = compact;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Bridge.Text("Исполнитель или название", null, AppColors.colorTextMuted, TextUnitKt.getSp(this.compact ? 16 : 22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemedComponents.defaultTextStyle, composer, 390, 1572864, 65522);
                }
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Bridge.Icon(MaterialIcons.getSearch(), null, Bridge.size(Modifier.Companion, this.compact ? 22 : 28), AppColors.colorTextMuted, composer2, 3120, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
