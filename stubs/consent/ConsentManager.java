// Stand-in for an unidentified consent SDK (consent.ConsentManager, not served here): one process-wide
// instance that keeps the consent flag it is given.
package consent;

public final class ConsentManager {
    private static final ConsentManager instance = new ConsentManager();

    private boolean enabled;

    private ConsentManager() {
    }

    public static ConsentManager getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
