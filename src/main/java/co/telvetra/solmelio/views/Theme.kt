package co.telvetra.solmelio.views

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import co.telvetra.solmelio.R

enum class Brightness { LIGHT, SYSTEM, DARK }

val Orange = Color(0xFFFFAD7D)

private val Primary = Color(0xFF7C70FF)
private val Secondary = Color(0xFF70FFA4)
private val Tertiary = Color(0xFFFF7070)

private val FiraMono = FontFamily(
    Font(R.font.firamono_regular, FontWeight.Normal),
    Font(R.font.firamono_medium, FontWeight.Medium),
    Font(R.font.firamono_bold, FontWeight.Bold),
)

// Every text style uses the same Fira Mono family
private val typography = Typography().run {
    fun TextStyle.fira() = copy(fontFamily = FiraMono)
    Typography(
        displayLarge.fira(), displayMedium.fira(), displaySmall.fira(),
        headlineLarge.fira(), headlineMedium.fira(), headlineSmall.fira(),
        titleLarge.fira(), titleMedium.fira(), titleSmall.fira(),
        bodyLarge.fira(), bodyMedium.fira(), bodySmall.fira(),
        labelLarge.fira(), labelMedium.fira(), labelSmall.fira(),
    )
}

@Composable
fun AppTheme(brightness: Brightness, content: @Composable () -> Unit) {
    val dark = when (brightness) {
        Brightness.LIGHT -> false
        Brightness.SYSTEM -> isSystemInDarkTheme()
        Brightness.DARK -> true
    }
    val colors = if (dark) {
        darkColorScheme(primary = Primary, secondary = Secondary, tertiary = Tertiary, surfaceTint = Primary)
    } else {
        lightColorScheme(primary = Primary, secondary = Secondary, tertiary = Tertiary, surfaceTint = Primary)
    }
    MaterialTheme(colorScheme = colors, typography = typography, content = content)
}
