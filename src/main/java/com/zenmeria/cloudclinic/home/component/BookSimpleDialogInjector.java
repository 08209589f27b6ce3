/*
 * Declares the one injection method that BookSimpleDialogComponent implements.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.cloudclinic.home.ui.dialog.BookSimpleDialog;

/**
 * 预约信息摘要界面注入接口
 *
 */

public interface BookSimpleDialogInjector {
    void inject(BookSimpleDialog recordActivity);
}
