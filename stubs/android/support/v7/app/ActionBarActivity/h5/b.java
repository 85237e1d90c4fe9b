package android.support.v7.app.ActionBarActivity.h5;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/**
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served). c(String...) is its
 * request(String...): it emits true when every permission is granted, false when one is refused.
 * Permissions not yet granted are asked for through the system dialog, from a headless fragment
 * that receives the answer.
 */
public class b {
    public static final String TAG = "RxPermissionsStandIn";

    public final FragmentActivity activity;

    public b(FragmentActivity activity) {
        this.activity = activity;
    }

    public b(Fragment fragment) {
        this(fragment.getActivity());
    }

    public Observable<Boolean> c(final String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            return Observable.just(true);
        }
        final RequestFragment fragment = requestFragment();
        return fragment.request(permissions);
    }

    public RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * The headless fragment that asks for the permissions and hands on the answer.
     */
    public static class RequestFragment extends Fragment {
        public static final int REQUEST_CODE = 42;
        public AsyncSubject<Boolean> answer;

        public Observable<Boolean> request(String[] permissions) {
            AsyncSubject<Boolean> subject = answer = AsyncSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || answer == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            AsyncSubject<Boolean> subject = answer;
            answer = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
