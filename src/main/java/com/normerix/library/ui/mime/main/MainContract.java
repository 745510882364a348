/*
 * Declares the main screen's presenter and view contracts, adding nothing to their base
 * interfaces.
 */
package com.normerix.library.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface Presenter extends BasePresenter {

    }
    interface View extends BaseView {

    }
}
