/*
 * Holds the process-wide Application and a test string in static fields. getApplication returns
 * whatever setApplication last stored.
 */
package app.common;

import android.app.Application;

public final class ApplicationHolder {
    private ApplicationHolder() {

    }

    public static Application application;
    public static final ApplicationHolder INSTANCE = new ApplicationHolder();

    public static String testValue = "test_123";

    public final void setTestValue(String value) {
        testValue = value;
    }


    public final void setApplication(Application application) {
        ApplicationHolder.application = application;
    }

    public final Application getApplication() {
        return application;
    }

}
