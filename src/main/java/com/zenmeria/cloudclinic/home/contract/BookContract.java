/*
 * Pairs the booking-detail screen with its presenter. The presenter loads a booking and its
 * illness record, then accepts or rejects the booking, and reports each outcome through the
 * matching View2 callback.
 */
package com.zenmeria.cloudclinic.home.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.home.entity.BookDetails;

import java.util.Date;

public interface BookContract {

    interface View2 extends BaseView {
        /**
         * Signals that confirmBook succeeded; onBookRefused does the same for refuseBook.
         */
        void onBookConfirmed();

        void onBookRefused();

        void showBookDetails(BookDetails bookDetails);

        void showIllnessDetails(IllnessDetails illness);
    }

    interface Presenter extends BasePresenter {

        void loadBookDetails();

        /**
         * 同意预约.
         *
         * @param time   预约时间
         * @param remark 备注
         */
        void confirmBook(Date time, String remark);

        /**
         * @param remark 备注
         */
        void refuseBook(String remark);

        void loadIllnessDetails();
    }
}
