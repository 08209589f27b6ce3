// Stand-in for the RxPermissions library under its obfuscated name (com.b.a.b): asks the Activity
// (a FragmentActivity) for runtime permissions and emits one com.b.a.a per permission, in the order
// asked, once the user has answered. Permissions already granted are not asked for again; when all
// are granted the answers come at once.
package com.b.a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class b {

    private static final String TAG = "com.b.a.b.RequestFragment";

    private final FragmentActivity activity;

    public b(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    /** Asks for the permissions and emits the answer for each, then completes. */
    public Observable<a> d(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<a>() {
            @Override
            public void subscribe(final ObservableEmitter<a> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emit(emitter, permissions, new HashMap<String, Boolean>());
                    return;
                }
                // Each subscription sends its own system request for the permissions not yet
                // granted. RxPermissions instead reuses a request that is still waiting for the
                // same permission, so two overlapping calls here ask twice.
                requestFragment().request(missing.toArray(new String[0]), new Answer() {
                    @Override
                    public void onAnswer(Map<String, Boolean> answers) {
                        emit(emitter, permissions, answers);
                    }
                });
            }
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void emit(ObservableEmitter<a> emitter, String[] permissions, Map<String, Boolean> answers) {
        for (String permission : permissions) {
            Boolean answer = answers.get(permission);
            boolean granted = answer != null ? answer : isGranted(permission);
            boolean rationale = !granted
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            emitter.onNext(new a(permission, granted, rationale));
        }
        emitter.onComplete();
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    interface Answer {
        void onAnswer(Map<String, Boolean> answers);
    }

    /** A fragment without a view that receives the answers to the permission requests. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<Answer> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        void request(String[] permissions, Answer answer) {
            int requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode % 255 + 1;
            pending.put(requestCode, answer);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            Answer answer = pending.get(requestCode);
            if (answer == null) {
                return;
            }
            pending.remove(requestCode);
            Map<String, Boolean> answers = new HashMap<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                answers.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            answer.onAnswer(answers);
        }
    }
}
