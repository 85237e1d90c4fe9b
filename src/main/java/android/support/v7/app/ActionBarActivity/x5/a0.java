package android.support.v7.app.ActionBarActivity.x5;

import java.util.Date;

public final class a0 implements android.support.v7.app.ActionBarActivity.a6.e {

    @Override
    public android.support.v7.app.ActionBarActivity.c6.i0 a(Object object,
            android.support.v7.app.ActionBarActivity.c6.n wrapperConfig) {
        // A non-Date object or a non-m config throws ClassCastException.
        return new b0((Date) object, (m) wrapperConfig);
    }
}
