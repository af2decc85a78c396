/*
 * Filter screen that hosts ClubChooseView under the title "筛选" (filter), relying on
 * ComBaseActivity for everything else.
 */
package com.belnoria.belnoria.find.activity.club;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.club.ClubChooseView;

public class ClubChooseActivity extends ComBaseActivity<ClubChooseView> {
    @Override
    protected Class<ClubChooseView> createView() {
        return ClubChooseView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "筛选";
    }


}
