@file:JvmName("Bridge")

package app.karaoke

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Java-callable forms of Compose calls whose JVM names are mangled. */
fun colors(vararg values: Long): List<Color> = values.map { Color(it.toULong()) }

fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

/* Java-callable forms of the Compose calls used by MaterialIcons, GradientBackgroundDrawer,
 * CanvasDrawLambda and ThemedTextContent (their Kotlin names are mangled). */

@JvmName("vectorBuilder") fun vectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean): ImageVector.Builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

@JvmName("addPath") fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, name: String, fill: Brush, fillAlpha: Float, strokeAlpha: Float, strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float): ImageVector.Builder = builder.addPath(pathData, name = name, fill = fill, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha, strokeLineWidth = strokeLineWidth, strokeLineJoin = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[strokeLineJoin], strokeLineMiter = strokeLineMiter)

@JvmName("addPath") fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder = builder.addPath(pathData, fill = fill)

@JvmName("solidColor") fun solidColor(color: Color): SolidColor = SolidColor(color)

@JvmName("drawCircle") fun drawCircle(scope: DrawScope, color: Color) = scope.drawCircle(color)

@JvmName("drawCircle") fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Offset) = scope.drawCircle(brush, radius, center)

@JvmName("radialGradient") fun radialGradient(colors: List<Color>, center: Offset, radius: Float): Brush = Brush.radialGradient(colors, center, radius)

@JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@Composable @JvmName("Icon") fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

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

/** A boxed [GridItemSpan] of [span] cells, for ItemSpanProvider (Java cannot box the value class). */
fun gridItemSpan(span: Int): Any = GridItemSpan(span)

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
