/*
 * Turns a raw image response body into a BaseModel for the map step in ChatRepository.createImage,
 * reading it as a string and passing it to parseImageJson. That parser already converts JSON
 * problems into error models, so only a failure while reading the body leaves invoke, reaching
 * onError through RxJava's map.
 */
package app.network;

import com.talsania.common.model.BaseModel;
import com.talsania.common.model.ImageCreateModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

public final class ImageResponseMapper extends Lambda<BaseModel<ImageCreateModel>>
        implements Function1<ResponseBody, BaseModel<ImageCreateModel>> {

    public static final ImageResponseMapper INSTANCE = new ImageResponseMapper();

    public ImageResponseMapper() {
        super(1);
    }

    @Override
    public final BaseModel<ImageCreateModel> invoke(ResponseBody it) {
        try {
            // string() buffers the entire body and closes it, so the body cannot be read again.
            return ChatRepository.INSTANCE.parseImageJson(it.string());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // بيرمي الـ exception زي ما هو من غير ما يتعلن عنه
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and cannot fail, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
