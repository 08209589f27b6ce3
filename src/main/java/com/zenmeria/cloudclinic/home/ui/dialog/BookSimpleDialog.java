/*
 * Bottom dialog that pages through BookUser entries using the load-more base fragment, with its
 * ConsultContract presenter supplied through BookSimpleDialogComponent. Its only input is a time
 * value: newInstance stores it in the arguments under "time", and initInjector reads it back to
 * build the BookSimpleModule used for injection.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import android.os.Bundle;

import com.zenmeria.base.ui.fragment.BottomDialogLoadMoreFragment;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.contract.ConsultContract;
import com.zenmeria.cloudclinic.home.component.BookSimpleDialogComponent;
import com.zenmeria.cloudclinic.home.di.factory.BookSimpleModule;
import com.zenmeria.cloudclinic.home.entity.BookUser;

public class BookSimpleDialog extends BottomDialogLoadMoreFragment<ConsultContract.Presenter, BookUser>
        implements ConsultContract.View2 {

    public static BookSimpleDialog newInstance(long time) {
        Bundle args = new Bundle();
        BookSimpleDialog fragment = new BookSimpleDialog();
        args.putLong("time", time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        // Relies on the Bundle set by newInstance; a dialog created any other way has no
        // arguments, so this line throws.
        BookSimpleDialogComponent
                .newBuilder().setBaseComponent(getAppComponent())
                .setModule(new BookSimpleModule(this, getArguments().getLong("time")))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_dialog_books_simple;
    }
}
