/*
 * Supplies the factory behind ChatRepository's translateApi lazy value: invoke asks TranslateApi
 * for a TranslateApiService, and the lazy wrapper calls it only on first access, so one client and
 * service are built.
 */
package app.network;

import app.api.TranslateApiService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TranslateApiProvider extends Lambda<TranslateApiService> implements Function0<TranslateApiService> {

    public static final TranslateApiProvider INSTANCE = new TranslateApiProvider();

    public TranslateApiProvider() {
        super(0);
    }

    @Override
    public final TranslateApiService invoke() {
        return TranslateApi.INSTANCE.getService(TranslateApiService.class);
    }
}
