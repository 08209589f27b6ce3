package com.zenmeria.base.ui;

/**
 * Marker for the presenters that screens hold.
 */
public interface BasePresenter {
}
