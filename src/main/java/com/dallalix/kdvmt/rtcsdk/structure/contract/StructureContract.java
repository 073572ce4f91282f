/*
 * Defines the calls between the structure screen and its presenter. The presenter pushes titles,
 * department and people lists, search results, the selection count and the finish result into
 * View. The view forwards navigation, list clicks, keyword changes and finish requests to
 * Presenter. Single and multi-choice modes use parallel View methods: plain StructureSimpleUser
 * lists or StructureCheckSimpleUser lists.
 */
package com.dallalix.kdvmt.rtcsdk.structure.contract;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.dallalix.kdvmt.rtcsdk.mvp.IPresenter;
import com.dallalix.kdvmt.rtcsdk.mvp.IView;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureCheckSimpleUser;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureSimpleUser;
import com.dallalix.vconf.sdk.base.structure.bean.impl.Department;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public interface StructureContract {

    /**
     * Lint-only marker restricting setSearchState arguments to the three constants below.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    @IntDef({SEARCH_NO_KEY, SEARCH_NO_RESULT, SEARCH_EXIST_RESULT})
    public @interface SearchState {
    }

    /**
     * NO_KEY is sent for an empty keyword or a reset search, NO_RESULT for a finished search with
     * no people, EXIST_RESULT when at least one person was found.
     */
    static final int SEARCH_NO_KEY = 0;
    static final int SEARCH_NO_RESULT = 1;
    static final int SEARCH_EXIST_RESULT = 2;

    interface View extends IView {
        void setTitle(String title);
        void setBlocName(String blocName);
        /**
         * The presenter calls this with true and the tapped sub-department, and the view is
         * expected to open it.
         */
        void toggleNavigationBar(boolean next, Department selectedDepartment);
        void initUIMode(boolean isMulticheck);
        void showStructureData(Department rootDepartment, List<Department> departments, List<StructureSimpleUser> users);
        /**
         * Check-state twin of showStructureData, used only in multi-choice mode. The presenter
         * passes null as rootDepartment for the top level.
         */
        void showCheckStructureData(Department rootDepartment, List<Department> departments, List<StructureCheckSimpleUser> users);
        void refreshStructureCheckList();
        void refreshSearchStructureCheckList();
        void setSelectedNum(int selectedNum);
        /**
         * Receives null when the screen closes without a result, or a Bundle holding the selected
         * e164 list.
         */
        void finishSelf(Bundle bundle);
        void setSearchData(List<StructureSimpleUser> users);
        void setSearchCheckData(List<StructureCheckSimpleUser> users);
        void setSearchState(@SearchState int state);
        /**
         * May be null; the presenter then stays in single mode.
         */
        @Nullable Bundle getViewBundle();
        Application getViewApplication();
    }

    interface Presenter extends IPresenter {
        void queryData(@Nullable Department department);
        void queryDataByKeyword(@Nullable String keyword);
        void stopSearchStructure();
        void prepareSearchStructure();
        /**
         * Position counts sub-departments first, then people, in one combined list.
         */
        void structureListClick(int position);
        void structureListSearchClick(int position);
        void finishSelf();
        void finishSelfWithData();
    }
}
