/*
 * The app's themed building blocks: texts, cards, chips, buttons, the QR code and the app
 * background. Java reaches them as static members of the facade class ThemedComponents; a
 * function that takes a Color or a Dp carries an explicit @JvmName so that Java can name it.
 */
@file:JvmName("ThemedComponents")

package app.karaoke

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Color(ULong) takes the packed value of a Color, not an ARGB int, so each AppColors constant
 * passed here must already be in that packed form. For an sRGB colour, the ARGB bits sit in the
 * upper 32 bits.
 */
private fun color(value: Long): Color = Color(value.toULong())

/** True when the window is small (its shorter side below 480 dp): texts and icons shrink. */
@JvmField
val CompactLocal: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/** The text style provided as LocalTextStyle for the whole app. */
@JvmField
val defaultTextStyle: TextStyle = TextStyle(color = color(AppColors.colorText), fontSize = 18.sp)

/** Opens [url] in the browser. */
fun openUrl(context: Context, url: String) {
    // Uri.parse does not check the text, so a malformed url reaches startActivity unchanged.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Android refuses to start an activity from a non-Activity context, such as the application
    // context, unless FLAG_ACTIVITY_NEW_TASK is set. A ContextWrapper around an Activity is not an
    // Activity here, so it also gets the flag and opens the browser in a new task.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/** A rounded accent border, e.g. around the login code. */
fun withBorder(modifier: Modifier, shape: Shape): Modifier =
    modifier.border(2.dp, AppColors.colorGradient, shape)

/**
 * The app background: dark vertical gradient with two accent glows, filling the screen. The content
 * may return any value, so that Java can hand over a ComposableLambda.
 */
@Composable
fun ContentBox(content: @Composable BoxScope.() -> Any?) {
    // remember keeps one drawer instance across recompositions, so drawBehind receives the same
    // lambda each time and is not rebuilt on every pass.
    @Suppress("UNCHECKED_CAST")
    val glows = remember { GradientBackgroundDrawer(1) as (DrawScope) -> Unit }
    // The gradient background comes earlier in the chain than drawBehind. It is painted first, the
    // glows go over it, and both stay beneath the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(color(AppColors.colorAccent), color(AppColors.colorSecondary))))
            .drawBehind(glows),
    ) {
        // The content's return value is discarded. Only what it emits into the Box counts.
        content()
    }
}

/** A centred message text whose size follows [CompactLocal]. */
@Composable
@JvmName("AdaptiveText")
fun AdaptiveText(text: String, modifier: Modifier = Modifier, color: Color = color(AppColors.colorText)) {
    // These explicit size, line height and colour arguments override the matching fields of
    // defaultTextStyle. The style's 18 sp never applies here.
    val compact = CompactLocal.current
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = if (compact) 16.sp else 22.sp,
        lineHeight = if (compact) 22.sp else 30.sp,
        textAlign = TextAlign.Center,
        style = defaultTextStyle,
    )
}

/** A small single-line label. */
@Composable
@JvmName("LabelText")
fun LabelText(text: String, color: Color = color(AppColors.colorTextMuted)) {
    // With maxLines 1 and Ellipsis, a long label is cut to one line ending in an ellipsis rather
    // than wrapping.
    Text(
        text = text,
        color = color,
        fontSize = if (CompactLocal.current) 13.sp else 16.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = defaultTextStyle,
    )
}

/** A muted secondary line under a title. */
@Composable
fun SubtitleText(text: String, modifier: Modifier) {
    // CompactLocal is read at this call, so the size changes when the provided value changes.
    Text(
        text = text,
        modifier = modifier,
        color = color(AppColors.colorTextMuted),
        fontSize = if (CompactLocal.current) 14.sp else 18.sp,
        style = defaultTextStyle,
    )
}

/** A number in bold accent digits. */
@Composable
fun NumberLabel(number: Int) {
    // Gold bold digits at 24 sp, or 18 sp when compact. LoginStep places this label next to each
    // step's content.
    Text(
        text = number.toString(),
        color = color(AppColors.colorGold),
        fontSize = if (CompactLocal.current) 18.sp else 24.sp,
        fontWeight = FontWeight.Bold,
        style = defaultTextStyle,
    )
}

/** The app's microphone mark in the accent colour. */
@Composable
@JvmName("ResourceIcon")
fun ResourceIcon(modifier: Modifier, size: Dp) {
    // size(size) comes after the caller's modifier. If the caller already set a size, that outer
    // constraint wins and [size] cannot enlarge it.
    Icon(
        imageVector = MaterialIcons.micIcon.value as ImageVector,
        contentDescription = null,
        modifier = modifier.size(size),
        tint = color(AppColors.colorPink),
    )
}

/** A small filled circle of [color]. */
@Composable
@JvmName("ColorDot")
fun ColorDot(color: Color) {
    // This draw lambda is built anew on every recomposition. It receives the colour's packed value
    // as a Long.
    @Suppress("UNCHECKED_CAST")
    val draw = CanvasDrawLambda(color.value.toLong()) as (DrawScope) -> Unit
    Canvas(modifier = Modifier.size(10.dp), onDraw = draw)
}

/** [text] as a QR code, black modules on white, [size] wide and high. */
@Composable
@JvmName("QrCodeImage")
fun QrCodeImage(text: String, size: Dp, modifier: Modifier) {
    // The matrix is encoded again only when text changes. Width and height 0 make zxing return its
    // smallest matrix: the QR modules plus a 2-module quiet zone on each side. For example, a
    // 21-module code becomes 25 by 25. An empty text makes encode throw.
    val matrix = remember(text) {
        QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 2))
    }
    Canvas(modifier = modifier.size(size).background(Color.White)) {
        // Cell size is a float in pixels, so there is no rounding. For example, 260 dp at density
        // 2 is 520 px, divided by 25 modules gives 20.8 px per cell. Only matrix.width is used,
        // which relies on the square matrix filling the square canvas.
        val cell = this.size.width / matrix.width
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                // Only dark modules are drawn. The white background already covers the light ones.
                if (matrix.get(x, y)) {
                    drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
                }
            }
        }
    }
}

/** A focusable card for a song: a video mark or a microphone, then the title. */
@Composable
fun InfoCard(title: String, modifier: Modifier, isVideo: Boolean, onClick: () -> Unit) {
    // The same interaction source is handed to the Card, so the Card's own focus tracking feeds
    // focused. Remembering it keeps the focus state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val shape = RoundedCornerShape(14.dp)
    // While focused, the border is added after the caller's modifier and drawn inside whatever
    // size the caller set. The container switches from overlay to scrim colour at the same moment.
    Card(
        onClick = onClick,
        modifier = if (focused) modifier.border(2.dp, AppColors.colorGradient, shape) else modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = color(if (focused) AppColors.colorScrim else AppColors.colorOverlay),
            contentColor = color(AppColors.colorText),
        ),
        interactionSource = interactionSource,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // isVideo picks both the icon and its tint together: a gold play arrow for video, a
            // pink microphone otherwise.
            Icon(
                imageVector = if (isVideo) MaterialIcons.getPlayArrow() else MaterialIcons.micIcon.value as ImageVector,
                contentDescription = null,
                modifier = Modifier.size(if (CompactLocal.current) 20.dp else 26.dp),
                tint = color(if (isVideo) AppColors.colorGold else AppColors.colorPink),
            )
            // Titles wrap to at most two lines, then end in an ellipsis.
            Text(
                text = title,
                fontSize = if (CompactLocal.current) 16.sp else 20.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = defaultTextStyle,
            )
        }
    }
}

/** A plain text button. */
@Composable
fun ActionButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    // Only the container and content colours are overridden. Shape, padding and the disabled look
    // stay at Material's button defaults.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = color(AppColors.colorOverlay),
            contentColor = color(AppColors.colorText),
        ),
    ) {
        // The font size follows CompactLocal: 16 sp when compact, 20 sp otherwise.
        Text(text = text, fontSize = if (CompactLocal.current) 16.sp else 20.sp, style = defaultTextStyle)
    }
}

/** A chip with an optional icon, a label and an optional second line. */
@Composable
fun LabeledChip(
    text: String,
    modifier: Modifier = Modifier,
    icon: ImageVector?,
    secondary: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // compact is read once here and captured by the label and icon lambdas. They use this
    // composition's value.
    val compact = CompactLocal.current
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // The chip and its own focus tracking share interactionSource. Focus drives both the container
    // colour and the border chosen below.
    AssistChip(
        onClick = onClick,
        label = {
            Column(modifier = Modifier.padding(vertical = 8.dp)) {
                Text(text = text, fontSize = if (compact) 15.sp else 19.sp, style = defaultTextStyle)
                // Only null hides the second line. An empty string still adds an empty Text.
                if (secondary != null) {
                    Text(
                        text = secondary,
                        color = color(AppColors.colorTextMuted),
                        fontSize = if (compact) 13.sp else 16.sp,
                        style = defaultTextStyle,
                    )
                }
            }
        },
        modifier = modifier,
        enabled = enabled,
        leadingIcon = icon?.let {
            { Icon(imageVector = it, contentDescription = null, modifier = Modifier.size(if (compact) 18.dp else 24.dp)) }
        },
        shape = RoundedCornerShape(50),
        colors = AssistChipDefaults.assistChipColors(
            containerColor = color(if (focused) AppColors.colorScrim else AppColors.colorOverlay),
            labelColor = color(AppColors.colorText),
            leadingIconContentColor = color(AppColors.colorGold),
        ),
        border = if (focused) {
            // enabled is passed on, so a disabled chip still gets Material's disabled border
            // treatment even while focused.
            AssistChipDefaults.assistChipBorder(enabled, borderColor = color(AppColors.colorPink), borderWidth = 2.dp)
        } else {
            // Unfocused chips keep the default border width, drawn in the scrim colour. This keeps
            // the 2 dp pink border as the only focus mark.
            AssistChipDefaults.assistChipBorder(enabled, borderColor = color(AppColors.colorScrim))
        },
        interactionSource = interactionSource,
    )
}

/** A round icon button [size] wide. */
@Composable
@JvmName("IconButton")
fun IconButton(icon: ImageVector, modifier: Modifier = Modifier, size: Dp, onClick: () -> Unit) {
    // As with ResourceIcon, a size already set in the caller's modifier takes precedence over
    // [size].
    FilledIconButton(
        onClick = onClick,
        modifier = modifier.size(size),
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = color(AppColors.colorOverlay),
            contentColor = color(AppColors.colorText),
        ),
    ) {
        // The icon is 55% of the button. For example, a 48 dp button gets a 26.4 dp icon.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(size * 0.55f))
    }
}
