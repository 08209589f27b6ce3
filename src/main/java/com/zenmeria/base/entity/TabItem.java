/*
 * Pairs a tab's tag with either a ready Fragment or a title and argument Bundle; each constructor
 * leaves the other fields null.
 */
package com.zenmeria.base.entity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class TabItem {
    public Fragment fragment;
    public String tag;
    public Bundle arguments;
    public String title;

    public TabItem(String tag, Fragment fragment) {
        this.tag = tag;
        this.fragment = fragment;
    }

    public TabItem(String title, Bundle arguments, String tag) {
        this.title = title;
        this.arguments = arguments;
        this.tag = tag;
    }

}
