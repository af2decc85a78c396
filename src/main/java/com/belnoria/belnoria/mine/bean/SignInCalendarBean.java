/*
 * Holds one cell of a sign-in calendar: the day and month numbers, a sign-in state as an int, and
 * a flag for the current day.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class SignInCalendarBean implements Serializable {
    private int day;
    /**
     * Starts at 0, so a cell whose state was never set reads as 0.
     */
    private int isSignIn = 0;
    private int month;
    private boolean isNowDay;

    public int getDay() {
        return day;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public int getMonth() {
        return month;
    }

    public boolean isNowDay() {
        return isNowDay;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNowDay(boolean nowDay) {
        isNowDay = nowDay;
    }
}
