/*
 * Checks that ThreadLocalRandomSource keeps draws inside half-open ranges, with the lower bound
 * included and the upper bound excluded. Empty or negative ranges must be rejected with
 * IllegalArgumentException.
 */
package app.random;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThreadLocalRandomSourceTest {

    @Test
    public void drawsStayInTheirBounds() {
        ThreadLocalRandomSource random = new ThreadLocalRandomSource();
        // Repeated 200 times, since a single draw rarely hits an edge such as 8 from nextInt(5,
        // 8).
        for (int i = 0; i < 200; i++) {
            int n = random.nextInt(5, 8);
            long l = random.nextLong(-3, 3);
            double d = random.nextDouble(0.5);
            assertTrue(n >= 5 && n < 8);
            assertTrue(l >= -3 && l < 3);
            assertTrue(d >= 0 && d < 0.5);
            assertTrue(random.nextLong(4) < 4);
        }
    }

    @Test
    public void emptyRangesAreRefused() {
        ThreadLocalRandomSource random = new ThreadLocalRandomSource();
        // Equal bounds, a zero bound and a negative bound all leave no value to draw.
        assertThrows(IllegalArgumentException.class, () -> random.nextInt(5, 5));
        assertThrows(IllegalArgumentException.class, () -> random.nextLong(0));
        assertThrows(IllegalArgumentException.class, () -> random.nextDouble(-1.0));
    }
}
