/*
 * Checks the three strings PriceFormatter builds with the test application's context: the discount
 * between a full and a sale price, the length of a trial period, and a yearly price shown per
 * week.
 */
package pricing;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PriceFormatterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void discountIsWholePercentRoundedDownAndBlankUntilBothPricesLoad() {
        // The percent off the first price is cut, not rounded: 1 − 300,000/1,000,000 = 0.70 gives
        // 70%, and 1 − 9,990,000/29,990,000 ≈ 0.6669 gives 66%, not 67%.
        assertEquals("Save 70%", PriceFormatter.formatDiscount(1_000_000L, 300_000L, context));
        assertEquals("Save 66%", PriceFormatter.formatDiscount(29_990_000L, 9_990_000L, context));
        // A zero on either side, or a second price that is not below the first, gives an empty
        // string rather than 0% or a negative figure.
        assertEquals("", PriceFormatter.formatDiscount(0L, 300_000L, context));
        assertEquals("", PriceFormatter.formatDiscount(1_000_000L, 0L, context));
        assertEquals("", PriceFormatter.formatDiscount(300_000L, 1_000_000L, context));
    }

    @Test
    public void trialPeriodTakesItsUnitAndMixedUnitsCountInDays() {
        // Periods are ISO 8601 durations. A single unit keeps its name, while P1W3D mixes units
        // and is counted in days, 7 + 3 = 10. Empty or non-ISO text gives an empty string.
        assertEquals("3-day", PriceFormatter.formatTrialPeriod("P3D", context));
        assertEquals("1-week", PriceFormatter.formatTrialPeriod("P1W", context));
        assertEquals("2-month", PriceFormatter.formatTrialPeriod("P2M", context));
        assertEquals("1-year", PriceFormatter.formatTrialPeriod("P1Y", context));
        assertEquals("10-day", PriceFormatter.formatTrialPeriod("P1W3D", context));
        assertEquals("", PriceFormatter.formatTrialPeriod("", context));
        assertEquals("", PriceFormatter.formatTrialPeriod("3 days", context));
    }

    @Test
    public void unitPriceIsAWeekOfTheYearInThePricesOwnFormat() {
        // The yearly price is divided by 52 and rounded to the nearest step of the price's own
        // decimals. So $29.99/52 ≈ 0.5767 gives 0.58, ¥3,000/52 ≈ 57.69 gives 58, and Rp
        // 499.000/52 ≈ 9,596.15 gives 9.596. The symbol, its side and the separators stay as they
        // were in the input.
        assertEquals("$0.58/week", PriceFormatter.formatUnitPrice("$29.99", context));
        assertEquals("0,58 €/week", PriceFormatter.formatUnitPrice("29,99 €", context));
        assertEquals("¥58/week", PriceFormatter.formatUnitPrice("¥3,000", context));
        assertEquals("Rp 9.596/week", PriceFormatter.formatUnitPrice("Rp 499.000", context));
        // Text with no number in it gives an empty string.
        assertEquals("", PriceFormatter.formatUnitPrice("free", context));
    }
}
