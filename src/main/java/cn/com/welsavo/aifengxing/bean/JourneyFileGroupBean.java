package cn.com.welsavo.aifengxing.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The journey photos and videos of one day: its time, how many the day holds on the server
 * (totalCount, set on its own; nothing here keeps it equal to data.size) and those of this page.
 */
public class JourneyFileGroupBean {
    private long time;
    private int totalCount;
    private List<JourneyFileBean> data = new ArrayList<>();

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<JourneyFileBean> getData() {
        return data;
    }

    public void setData(List<JourneyFileBean> data) {
        this.data = data;
    }
}
