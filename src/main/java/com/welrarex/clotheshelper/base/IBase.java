/*
 * Contract for base screens: layout id, view binding, and loading-dialog show/hide.
 */
package com.welrarex.clotheshelper.base;

import android.os.Bundle;

public interface IBase {

    public int getContentLayout();

    public void bindView(Bundle savedInstanceState);

    public void showLoading();

    public void loadingComplete();
}
