/*
 * Presenter for CollectionAndLikedView that adds nothing to what ComIovPresenter already provides.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.view.impl.CollectionAndLikedView;

public class CollectionAndLikedPresenter extends ComIovPresenter<CollectionAndLikedView> {

}
