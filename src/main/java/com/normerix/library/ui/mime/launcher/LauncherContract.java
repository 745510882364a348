/*
 * Pairs the launcher presenter's initWithPermissions step with the view's toMain step that moves
 * on to the main screen.
 */
package com.normerix.library.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
    interface View extends BaseView {
        void toMain();
    }
}
