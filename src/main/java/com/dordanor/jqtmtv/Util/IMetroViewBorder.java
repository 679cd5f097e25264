/*
 * Declares the callbacks a focus border receives, each given the watched view and the new or old
 * focused view, for attach, detach, focus change, layout, scroll and touch-mode change.
 */
package com.dordanor.jqtmtv.Util;

import android.view.View;

public interface IMetroViewBorder {
    void onAttach(View v, View newFocus);

    void onFocusChanged(View v, View newFocus, View oldFocus);

    void OnDetach(View v, View oldFocus);

    void onLayout(View v, View newFocus);

    void onScrollChanged(View v, View newFocus);

    void onTouchModeChanged(View v, View newFocus, boolean isInTouchMode);
}
