/*
 * Popup window helper that only stores the given Activity as the inherited context field.
 */
package com.normerix.library.widget.pop;

import android.app.Activity;

import com.viterbi.common.widget.pop.PopupWindowBase;

public class PopupWindowManager extends PopupWindowBase {

    public PopupWindowManager(Activity mContext) {
        this.mContext = mContext;
    }
}
