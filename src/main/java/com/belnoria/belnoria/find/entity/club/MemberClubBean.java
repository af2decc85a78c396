/*
 * Adds a check flag to an account entry; it starts false until setCheck is called.
 */
package com.belnoria.belnoria.find.entity.club;

import com.belnoria.belnoria.bean.account.AccountInfo;

public class MemberClubBean extends AccountInfo {
    boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
