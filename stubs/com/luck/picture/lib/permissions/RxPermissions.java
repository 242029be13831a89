/*
 * Stand-in for PictureSelector's com.luck.picture.lib.permissions.RxPermissions, written from the project's
 * callers: requesting permissions emits whether all were granted. No permission dialog exists here: every
 * permission counts as granted, so it emits true once.
 */
package com.luck.picture.lib.permissions;

import android.app.Activity;

import io.reactivex.Observable;

public class RxPermissions {

    public RxPermissions(Activity activity) {
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.just(true);
    }
}
