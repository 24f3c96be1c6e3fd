@file:JvmName("Bridge")
@file:JvmMultifileClass

package app.karaoke

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit

/* Java-callable forms of the mangled Compose calls in the player's drawing (PlayerScreen,
 * LyricsProgressDrawer, WaveformDrawer): each one line of the real API. */

// --- drawing (DrawScope / DrawContext / text layout) ---
@JvmName("drawSize") fun drawSize(scope: DrawScope): Size = scope.size
@JvmName("contextSize") fun contextSize(context: DrawContext): Size = context.size
@JvmName("setContextSize") fun setContextSize(context: DrawContext, size: Size) { context.size = size }
@JvmName("sizeWidth") fun sizeWidth(size: Size): Float = size.width
@JvmName("sizeHeight") fun sizeHeight(size: Size): Float = size.height
@JvmName("clipRect") fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float) = transform.clipRect(left, top, right, bottom, ClipOp.Intersect)
@JvmName("withAlpha") fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
@JvmName("shadow") fun shadow(color: Color, offset: Offset, blurRadius: Float): Shadow = Shadow(color, offset, blurRadius)
@JvmName("stroke") fun stroke(width: Float): Stroke = Stroke(width)
@JvmName("drawRoundRect") fun drawRoundRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle) = scope.drawRoundRect(color, topLeft, size, cornerRadius, style)
@JvmName("drawText") fun drawText(scope: DrawScope, layout: TextLayoutResult, color: Color, topLeft: Offset, shadow: Shadow?) = scope.drawText(layout, color, topLeft, shadow = shadow)
@JvmName("layoutSize") fun layoutSize(layout: TextLayoutResult): IntSize = layout.size
@JvmName("fontSize") fun fontSize(style: TextStyle): TextUnit = style.fontSize
@JvmName("toPx") fun toPx(density: Density, size: TextUnit): Float = with(density) { size.toPx() }

// --- layout and text (PlayerScreen) ---
@JvmName("constraints") fun constraints(scope: BoxWithConstraintsScope): Constraints = scope.constraints
@JvmName("maxWidth") fun maxWidth(constraints: Constraints): Int = constraints.maxWidth
@JvmName("maxHeight") fun maxHeight(constraints: Constraints): Int = constraints.maxHeight
@JvmName("toDp") fun toDp(density: Density, px: Float): Dp = with(density) { px.toDp() }
@JvmName("padding") fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)
@JvmName("height") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
@JvmName("spacedBy") fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
@JvmName("verticalGradient") fun verticalGradient(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)
@JvmName("colorStop") fun colorStop(stop: Float, color: Color): Pair<Float, Color> = stop to color
@JvmName("black") fun black(): Color = Color.Black
@JvmName("white") fun white(): Color = Color.White
@JvmName("transparent") fun transparent(): Color = Color.Transparent
@JvmName("updaterSet") fun <T, V> updaterSet(composer: Composer, block: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, block)

/** material3 Text with its defaults: Java passes the \$default mask of its calls unchanged. */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
