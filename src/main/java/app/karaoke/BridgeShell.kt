@file:JvmName("Bridge")
@file:JvmMultifileClass

package app.karaoke

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/* Java-callable forms of the mangled Compose calls in the app's shell (ScreenContent,
 * SubscriptionContent, SongPanelLambda): each one line of the real API. */

@JvmName("darkColorScheme") fun darkScheme(primary: Color): ColorScheme = darkColorScheme(primary = primary)
@JvmName("scopeMaxWidth") fun scopeMaxWidth(scope: BoxWithConstraintsScope): Dp = scope.maxWidth
@JvmName("scopeMaxHeight") fun scopeMaxHeight(scope: BoxWithConstraintsScope): Dp = scope.maxHeight
@JvmName("spanStyle") fun spanStyle(color: Color, fontWeight: FontWeight?): SpanStyle = SpanStyle(color = color, fontWeight = fontWeight)
@JvmName("roundedCornerShape") fun roundedCornerShape(size: Dp): Shape = RoundedCornerShape(size)

/** material3 Text of an AnnotatedString, with the real parameter list and defaults (Java passes the mask). */
@Composable
@JvmName("Text")
fun Text(
    text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {}, style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)
