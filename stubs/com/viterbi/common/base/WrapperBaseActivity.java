/*
 * Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the
 * members that this app calls.
 */
package com.viterbi.common.base;

/**
 * An activity whose action bar has a back button.
 */
public abstract class WrapperBaseActivity<V, P extends BasePresenter> extends BaseActivity<V, P> {

    public void initToolBar(String title) {
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
