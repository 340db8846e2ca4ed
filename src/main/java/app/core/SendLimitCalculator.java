package app.core;

import app.common.AppPreferences;

/**
 * Daily send limits: the stored day numbers plus the invite slots.
 * Stateless — reads from AppPreferences and InviteReferrer at call time.
 */
public final class SendLimitCalculator {
    public static final SendLimitCalculator INSTANCE = new SendLimitCalculator();

    private SendLimitCalculator() {}

    /**
     * Example: a stored day number of 5 plus 2 invite slots gives a limit of 7.
     */
    public int getSendLimit() {
        return AppPreferences.INSTANCE.getMaxSendDayNumber()
                + InviteReferrer.instance.getMaxInviteSlots();
    }

    /**
     * Starts from the init value rather than the current day number. With an init of 3 and 2
     * invite slots, this returns 5.
     */
    public int getRewardedSendLimit() {
        return AppPreferences.INSTANCE.getMaxSendDayNumberInit()
                + InviteReferrer.instance.getMaxInviteSlots();
    }
}
