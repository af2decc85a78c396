/*
 * Reuses the general ClubListView for the screen titled "热门推荐" (hot picks). Before the base
 * onCreate runs, it marks the launch intent with an "sc_from" extra.
 */
package com.belnoria.belnoria.find.activity.club;

import android.content.Intent;
import android.os.Bundle;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.club.ClubListView;

public class ClubOfficialActivity extends ComBaseActivity<ClubListView> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is written before super.onCreate, so anything that reads getIntent during base
        // creation already sees "sc_from" set to "club_list_from_official". A null intent is first
        // replaced by a new, empty one.
        Intent intent = getIntent();
        if (null == intent) {
            intent = new Intent();
        }
        intent.putExtra("sc_from", "club_list_from_official");
        setIntent(intent);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<ClubListView> createView() {
        return ClubListView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "热门推荐";
    }

}
