/*
 * Holds one cell of a sign-in calendar: the solar date and its lunar counterpart, whether the cell
 * belongs to the displayed month, whether it is selected, and its sign-in state with the coin
 * reward.
 */
package com.belnoria.belnoria.mine.widgets.calendar;

public class CalendarDate {
    /**
     * Default instances, replaced by whatever the constructors or setters pass in.
     */
    private Solar solar = new Solar();
    private Lunar lunar = new Lunar();
    private boolean isSelect;//点击的哪一天
    private boolean isInThisMonth;//是否是这个月的

    /**
     * Both sign-in flags start false, so a new cell counts as neither signed in nor eligible for a
     * make-up sign-in.
     */
    private boolean isSignIn;//是否签到
    private boolean canReSignIn;//是否可以补签
    /**
     * Coins earned for this day, 1 unless setCoin changes it; the grid adapter shows it as a
     * plus-prefixed label on signed-in days.
     */
    private int coin = 1;//获取金币数
    public CalendarDate(int year, int month, int day, boolean isInThisMonth, boolean isSelect, Lunar lunar) {
        this.isInThisMonth = isInThisMonth;
        this.isSelect = isSelect;
        this.lunar = lunar;
    }

    public CalendarDate(boolean isInThisMonth, boolean isSelect, Solar solar, Lunar lunar) {
        this.isInThisMonth = isInThisMonth;
        this.isSelect = isSelect;
        this.solar = solar;
        this.lunar = lunar;
    }


    public int getCoin() {
        return coin;
    }

    public Lunar getLunar() {
        return lunar;
    }

    public Solar getSolar() {
        return solar;
    }

    public boolean isCanReSignIn() {
        return canReSignIn;
    }

    public boolean isInThisMonth() {
        return isInThisMonth;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setCanReSignIn(boolean canReSignIn) {
        this.canReSignIn = canReSignIn;
    }


    public void setCoin(int coin) {
        this.coin = coin;
    }

    /**
     * setInThisMonth and setIsInThisMonth write the same field, as do setSelect and setIsSelect.
     */
    public void setInThisMonth(boolean inThisMonth) {
        isInThisMonth = inThisMonth;
    }

    public void setIsInThisMonth(boolean isInThisMonth) {
        this.isInThisMonth = isInThisMonth;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setLunar(Lunar lunar) {
        this.lunar = lunar;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public void setSolar(Solar solar) {
        this.solar = solar;
    }
}
