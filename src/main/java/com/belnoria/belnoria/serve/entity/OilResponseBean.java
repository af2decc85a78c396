/*
 * Groups a price result with the latest change record and a next-change time. The nested
 * LastTimeChangeResultBean holds the values p0Change to p98Change, a province and a time, all as
 * Strings. Both classes are Serializable, and so is the result type OilResponseResultBean, so a
 * whole response can be written with Java serialization.
 */
package com.belnoria.belnoria.serve.entity;

import java.io.Serializable;

public class OilResponseBean implements Serializable {

    private LastTimeChangeResultBean lastTimeChangeResult;
    /**
     * A primitive long, so an unset value reads as 0 and cannot be told apart from a real zero.
     * Its unit is not fixed here.
     */
    private long nextChangePriceTime;
    private OilResponseResultBean result;

    public void setLastTimeChangeResult(LastTimeChangeResultBean lastTimeChangeResult) {
        this.lastTimeChangeResult = lastTimeChangeResult;
    }

    public void setNextChangePriceTime(long nextChangePriceTime) {
        this.nextChangePriceTime = nextChangePriceTime;
    }

    public void setResult(OilResponseResultBean result) {
        this.result = result;
    }

    public LastTimeChangeResultBean getLastTimeChangeResult() {
        return lastTimeChangeResult;
    }

    public long getNextChangePriceTime() {
        return nextChangePriceTime;
    }

    public OilResponseResultBean getResult() {
        return result;
    }

    /**
     * A static nested class, so it needs no outer OilResponseBean instance and can be built on its
     * own.
     */
    public static class LastTimeChangeResultBean implements Serializable {

        /**
         * The change values are strings, so arithmetic needs parsing first, and Double.parseDouble
         * on a null value throws.
         */
        private String p0Change;
        private String p92Change;
        private String p95Change;
        private String p98Change;
        private String prov;
        private String time;

        public void setP0Change(String p0Change) {
            this.p0Change = p0Change;
        }

        public void setP92Change(String p92Change) {
            this.p92Change = p92Change;
        }

        public void setP95Change(String p95Change) {
            this.p95Change = p95Change;
        }

        public void setP98Change(String p98Change) {
            this.p98Change = p98Change;
        }

        public void setProv(String prov) {
            this.prov = prov;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getP0Change() {
            return p0Change;
        }

        public String getP92Change() {
            return p92Change;
        }

        public String getP95Change() {
            return p95Change;
        }

        public String getP98Change() {
            return p98Change;
        }

        public String getProv() {
            return prov;
        }

        public String getTime() {
            return time;
        }
    }

}
