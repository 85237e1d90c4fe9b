/*
 * Turns an OkHttp response body into the callback's declared type T. The body is read as a string,
 * returned as it is when T is String, and otherwise parsed with the shared Gson.
 */
package android.support.v7.app.ActionBarActivity.json;

import android.support.v7.app.ActionBarActivity.callback.RequestCallbackAdapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * json相关网络回调处理
 * 
 */
public abstract class JsonCallback<T> extends RequestCallbackAdapter<T> {
    @Override
    public T convertResponse(Response response) throws Exception {
        // string() consumes the body, so the response cannot be read again after this call.
        String json = response.body().string();
        // T is read from the concrete subclass's generic superclass, so the callback must be
        // subclassed with T fixed, for example new JsonCallback<User>(){}. A parameterized T such
        // as List<User> is not a Class, so the cast that follows fails.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Class<T> clazz = (Class<T>) type;
        if (clazz == String.class)
            return (T) json;
        else
            return GsonUtils.fromJson(json, clazz);
    }
}
