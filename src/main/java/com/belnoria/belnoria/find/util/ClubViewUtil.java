/*
 * Maps club status codes onto a status TextView for the discovery tab's club lists.
 * setViewJoinStatus turns the viewer's join status into a label, text colour and optional leading
 * icon. setMineClubStatus does the same for a club the user owns, first by review status and then
 * by listing status. Both methods write straight to the passed view and share no state, so they
 * can be called in any order.
 */
package com.belnoria.belnoria.find.util;

import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * @describe: 发现tab 俱乐部显示工具类
 */
public class ClubViewUtil {
    /**
     * Codes 0 to 3 each set visibility, colour, text and start drawable together. Any other code,
     * such as -1 or 4, only makes the view INVISIBLE, which keeps its layout space and leaves its
     * earlier text in place but hidden.
     */
    public static void setViewJoinStatus(TextView mView, int joinStatus) {
        switch (joinStatus) {
            case 0:
                mView.setVisibility(View.VISIBLE);
                mView.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                mView.setText("申请中");
                // Clearing the start drawable here and in cases 2 and 3 stops the joined icon set
                // by case 1 from staying on a view that an earlier call showed as joined.
                mView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 1:
                mView.setVisibility(View.VISIBLE);
                mView.setTextColor(ResourcesUtils.getColor(R.color.black_20));
                mView.setText("已加入");
                mView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_club_joined, 0, 0, 0);
                break;
            case 2:
                mView.setVisibility(View.VISIBLE);
                mView.setTextColor(ResourcesUtils.getColor(R.color.clr_376C80));
                mView.setText("+加入");
                mView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 3:
                mView.setVisibility(View.VISIBLE);
                mView.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                mView.setText("未通过");
                mView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
            default:
                mView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public static void setMineClubStatus(TextView mView, ClubBean mCLubBean) {
        switch (mCLubBean.getExamineStatus()) {
            case 0://待审核
                mView.setVisibility(View.VISIBLE);
                mView.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                mView.setText("待审核");
                mView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 2://审核失败
                mView.setVisibility(View.VISIBLE);
                mView.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                mView.setText("未通过");
                mView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
            // Every examine status other than 0 and 2, including 1, lands here and is then split
            // by put-on status: 0 shows the removed label, and any other value shows the listed
            // label.
            default://审核通过
                if (mCLubBean.getPutOnStatus() == 0) { //退出(下架)的俱乐部
                    mView.setVisibility(View.VISIBLE);
                    mView.setTextColor(ResourcesUtils.getColor(R.color.clr_376C80_20));
                    mView.setText("已下架");
                    mView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    mView.setVisibility(View.VISIBLE);
                    mView.setTextColor(ResourcesUtils.getColor(R.color.clr_74D790));
                    mView.setText("已上架");
                    mView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                break;
        }
    }
}
