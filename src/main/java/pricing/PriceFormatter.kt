/*
 * Turns store price data into the Plus page's display strings: a discount percentage from two
 * micro amounts, a trial length from an ISO 8601 period, and a weekly price from a yearly price
 * string. Each function gives an empty string for input it cannot use, so the page can show
 * nothing while prices are still loading. The functions share no state, and the two regexes are
 * compiled once.
 */
package pricing

import android.content.Context
import com.talsania.chat.master.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Texts the Plus page builds from store prices.
 */
object PriceFormatter {
    private const val WEEKS_PER_YEAR = 52

    /**
     * Every unit is optional, so "P" alone matches with all counts empty. Time parts such as
     * "PT12H", and lowercase input, do not match at all.
     */
    private val PERIOD = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?")

    // The amount in a store price such as "$29.99", "29,99 €" or "Rp 499.000".
    private val AMOUNT = Regex("\\d(?:[\\d.,'\\u00A0\\u202F ]*\\d)?")

    /**
     * The saving of the lower amount against the higher one as a whole percentage rounded down,
     * e.g. 1_000_000 and 300_000 give 70 in text_save. Blank when either amount is 0 (not loaded
     * yet) or there is no saving.
     */
    @JvmStatic
    fun formatDiscount(higherMicros: Long, lowerMicros: Long, context: Context): String {
        if (higherMicros == 0L || lowerMicros == 0L) return ""
        // Integer division rounds down: 4_990_000 and 2_990_000 give 200_000_000 / 4_990_000 = 40.
        val percent = (higherMicros - lowerMicros) * 100L / higherMicros
        // A lower amount equal to or above the higher one gives 0 or less, so the result is blank.
        if (percent <= 0L) return ""
        return context.getString(R.string.text_save, percent.toInt())
    }

    /**
     * The length of a free trial given as an ISO 8601 period ("P3D", "P1W", "P1M", "P1Y"), in
     * text_plus_free_d/w/m/y with the count. A period that mixes units is counted in days. Blank
     * for a blank or unreadable period.
     */
    @JvmStatic
    fun formatTrialPeriod(isoPeriod: String, context: Context): String {
        val match = PERIOD.matchEntire(isoPeriod.trim()) ?: return ""
        // An unmatched group is an empty string, and it is read as 0.
        val (years, months, weeks, days) = match.destructured.toList().map { it.toIntOrNull() ?: 0 }
        val units = listOf(years, months, weeks, days).count { it > 0 }
        return when {
            units == 0 -> ""
            // Mixed units are summed with 365-day years and 30-day months: "P1M2W" gives 30 + 14 =
            // 44 days.
            units > 1 -> context.getString(
                R.string.text_plus_free_d,
                years * 365 + months * 30 + weeks * 7 + days
            )
            years > 0 -> context.getString(R.string.text_plus_free_y, years)
            months > 0 -> context.getString(R.string.text_plus_free_m, months)
            weeks > 0 -> context.getString(R.string.text_plus_free_w, weeks)
            else -> context.getString(R.string.text_plus_free_d, days)
        }
    }

    /**
     * The weekly share of a yearly store price, in text_plus_unit_price_week: the amount is
     * divided by 52 and put back between the price's own currency signs, with its decimal
     * separator and number of decimals, e.g. "$29.99" gives "$0.58". Blank when the price holds
     * no amount.
     */
    @JvmStatic
    fun formatUnitPrice(price: String, context: Context): String {
        // Only the first run of digits and separators counts as the amount. The currency text
        // around it is kept as it is.
        val match = AMOUNT.find(price) ?: return ""
        val text = match.value
        // The last '.' or ',' is the decimal separator when one or two digits follow it; three
        // digits after it make it a group separator, as in "¥3,000".
        val lastSeparator = text.indexOfLast { it == '.' || it == ',' }
        val decimals = if (lastSeparator >= 0) text.length - lastSeparator - 1 else 0
        val hasFraction = decimals in 1..2
        val integerPart = if (hasFraction) text.substring(0, lastSeparator) else text
        val fractionPart = if (hasFraction) text.substring(lastSeparator + 1) else ""
        val integerDigits = integerPart.filter { it.isDigit() }
        // The group separator is the first non-digit in the integer part, for example '.' in
        // "499.000".
        val groupSeparator = integerPart.firstOrNull { !it.isDigit() }
        val amount = BigDecimal(if (hasFraction) "$integerDigits.$fractionPart" else integerDigits)
        // The weekly amount keeps the price's own scale and rounds half up: 29.99 / 52 = 0.5767
        // becomes 0.58, and 499000 / 52 = 9596.15 becomes 9596.
        val weekly = amount.divide(BigDecimal(WEEKS_PER_YEAR), if (hasFraction) decimals else 0, RoundingMode.HALF_UP)

        val plain = weekly.toPlainString()
        val weeklyInteger = plain.substringBefore('.')
        val grouped = if (groupSeparator == null) {
            weeklyInteger
        } else {
            // Regrouping runs from the right in threes. "9596" reversed is "6959", which chunks
            // into "695" and "9". Joining them and reversing again gives "9.596", so "Rp 499.000"
            // becomes "Rp 9.596".
            weeklyInteger.reversed().chunked(3).joinToString(groupSeparator.toString()).reversed()
        }
        // The price's own decimal separator goes back in, so "29,99 €" gives "0,58 €".
        val weeklyText = if (hasFraction) grouped + text[lastSeparator] + plain.substringAfter('.') else grouped
        return context.getString(R.string.text_plus_unit_price_week, price.replaceRange(match.range, weeklyText))
    }
}
