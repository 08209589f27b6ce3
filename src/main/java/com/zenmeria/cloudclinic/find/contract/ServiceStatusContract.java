package com.zenmeria.cloudclinic.find.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

/**
 * View and presenter pair for the video timetable page: the presenter saves the text, and the
 * view is told when it is saved.
 */
public class ServiceStatusContract {

    public interface RecipeApi extends BaseView {
        void onSubmitSuccess();
    }

    public interface RecipeRepository extends BasePresenter {
        void saveContent(String content);
    }
}
