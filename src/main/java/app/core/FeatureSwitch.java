/*
 * There is one shared instance, and the check reads no setting, so it can be called from any
 * thread.
 */
package app.core;

/**
 * Switches that turn app features off. Nothing turns the invite feature off.
 */
public final class FeatureSwitch {
    public static final FeatureSwitch instance = new FeatureSwitch();

    private FeatureSwitch() {

    }

    public final boolean isInviteDisabled() {
        return false;
    }
}
