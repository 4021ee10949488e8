/*
 * Holds a view of type V between takeView and dropView; dropView clears it and then calls
 * releaseResource.
 */
package com.hd.chessclock.ui.base;

public abstract class BasePresenter<V> {
    protected V view;

    public void takeView(V view) {
        this.view = view;
    }

    public void dropView() {
        view = null;
        releaseResource();
    }

    protected boolean isViewAvailable() {
        return view != null;
    }

    protected abstract void releaseResource();
}
