// Stand-in for OkGo's com.lzy.okgo.callback.AbsCallback (OkGo is not served): the callback base
// that turns an OkHttp response into the result type, with only the member that callers use.
package android.support.v7.app.ActionBarActivity.callback;

import okhttp3.Response;

public abstract class RequestCallbackAdapter<T> {

    public abstract T convertResponse(Response response) throws Exception;

}
