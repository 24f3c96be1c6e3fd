/*
 * Composable content chosen by kind. Kinds 0 and 1 show a red message that a song or a video could
 * not be opened, with the text held in the MutableState appended. Any other kind lays out a
 * device-link panel from a DeviceStart: first a line with the verification address in bold gold,
 * then the user code in a bordered box. Every kind first checks the changed bits and may call
 * composer.skipToGroupEnd() instead of drawing.
 */
package app.karaoke;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SongPanelLambda implements Function2 {
    public final int kind;
    public final Object source;

    public SongPanelLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer songComposer = (Composer) composerArg;
                // When changed & 3 equals 2 and composer.getSkipping() returns true, nothing is drawn and
                // skipToGroupEnd() is called. For example, changed 6 gives 2 and takes this path, while changed
                // 3 gives 3 and draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && songComposer.getSkipping()) {
                    songComposer.skipToGroupEnd();
                } else {
                    ThemedComponents.AdaptiveText("Не удалось открыть песню: " + ((String) ((MutableState) this.source).getValue()), null, AppColors.colorRed, songComposer, 384, 2);
                }
                return Unit.INSTANCE;
            case 1:
                Composer videoComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && videoComposer.getSkipping()) {
                    videoComposer.skipToGroupEnd();
                } else {
                    ThemedComponents.AdaptiveText("Не удалось открыть видео: " + ((String) ((MutableState) this.source).getValue()), null, AppColors.colorRed, videoComposer, 384, 2);
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion nodeConstructors = ComposeUiNode.Companion;
                    Function0 nodeFactory = nodeConstructors.getConstructor();
                    // The node is emitted only into a composer whose applier is an Applier; otherwise
                    // invalidApplier() runs and null is thrown.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is created from nodeFactory; otherwise useNode() is called
                    // instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Bridge.updaterSet(composer, nodeConstructors.getSetMeasurePolicy(), measurePolicy);
                    Bridge.updaterSet(composer, nodeConstructors.getSetResolvedCompositionLocals(), localMap);
                    Function2 setHash = nodeConstructors.getSetCompositeKeyHash();
                    // The hash is written only for a new node or when the remembered value
                    // differs from hash.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                    }
                    Bridge.updaterSet(composer, nodeConstructors.getSetModifier(), materialized);
                    DeviceStart deviceStart = (DeviceStart) this.source;
                    String verifyUrl;
                    // A missing DeviceStart or verifyUrl falls back to a fixed address, so the
                    // line always has a URL to show.
                    if (deviceStart == null || (verifyUrl = deviceStart.verifyUrl) == null) {
                        verifyUrl = "songs.example/tv";
                    }
                    String shortUrl = StringsKt.removeSuffix(StringsKt.removePrefix(verifyUrl, "https://"), "/");
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    builder.append("Или откройте ");
                    long urlColor = AppColors.colorGold;
                    FontWeight urlWeight = FontWeight.Companion.getBold();
                    SpanStyle urlStyle = Bridge.spanStyle(urlColor, urlWeight);
                    // The style range starts at the current length, 13 after "Или откройте ", and
                    // ends once the URL is appended; a 16-character URL gives a range from 13 to 29.
                    int styleIndex = builder.pushStyle(urlStyle);
                    builder.append(shortUrl);
                    // Close the style range opened for the URL
                    builder.pop(styleIndex);
                    builder.append(" и введите код:");
                    AnnotatedString annotated = builder.toAnnotatedString();
                    TextStyle textStyle = ThemedComponents.defaultTextStyle;
                    Bridge.Text(annotated, null, AppColors.colorGreen, TextUnitKt.getSp(20), null, FontWeight.Companion.getNormal(), null, 0L, null, null, TextUnitKt.getSp(28), 0, false, 0, 0, null, null, textStyle, composer, 200064, 12582918, 130002);
                    SpacerKt.Spacer(Bridge.height(modifier, 10), composer, 6);
                    String userCode;
                    // Without a DeviceStart or userCode, a fixed dotted pattern is shown in the
                    // box.
                    if (deviceStart == null || (userCode = deviceStart.userCode) == null) {
                        userCode = "····-····";
                    }
                    // The code reuses the same weight as the highlighted URL.
                    Bridge.Text(userCode, Bridge.padding(ThemedComponents.withBorder(modifier, Bridge.roundedCornerShape(16)), 24, 6, 24, 6), Bridge.white(), TextUnitKt.getSp(40), null, urlWeight, null, TextUnitKt.getSp(6), null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 12782976, 1572864, 65360);
                    composer.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
