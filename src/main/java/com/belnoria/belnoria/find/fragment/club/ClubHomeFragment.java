/*
 * Fragment whose screen is built from ClubHomeView; its static factory returns an instance whose
 * arguments carry one boolean flag set to true.
 */
package com.belnoria.belnoria.find.fragment.club;

import android.os.Bundle;

import com.belnoria.belnoria.find.view.impl.club.ClubHomeView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class ClubHomeFragment extends BaseIovFragment<ClubHomeView> {
    @Override
    protected Class<ClubHomeView> createView() {
        return ClubHomeView.class;
    }

    public static ClubHomeFragment getInstanceFromFind() {
        ClubHomeFragment clubFragment = new ClubHomeFragment();
        Bundle arguments = new Bundle();
        // Code reading this flag must use this exact key string, leading space included.
        arguments.putBoolean(" sc_from_find", true);
        clubFragment.setArguments(arguments);
        return clubFragment;
    }

}
