// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the headless fragment that asks the
// system for permissions and hands each answer to the subject waiting for it.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private final Map<String, AsyncSubject<Permission>> pending = new HashMap<>();

    AsyncSubject<Permission> subjectFor(String permission) {
        AsyncSubject<Permission> subject = pending.get(permission);
        if (subject == null) {
            subject = AsyncSubject.create();
            pending.put(permission, subject);
        }
        return subject;
    }

    void ask(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        for (int i = 0; i < permissions.length; i++) {
            AsyncSubject<Permission> subject = pending.remove(permissions[i]);
            if (subject == null) continue;
            // This stub's Permission carries only the name and whether it was granted, while
            // RxPermissions' own Permission also reports shouldShowRequestPermissionRationale.
            subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
            subject.onComplete();
        }
    }
}
