/*
 * Twelve offline durations from 1 to 12 hours. Each has a display name such as "3h", an alias such
 * as "3" and an int duration. The static lookups scan values() in declaration order and return the
 * first match, or null when none matches.
 */
package com.belnoria.belnoria.car.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** @Description 不在线时长
 */
public enum OfflineTime {
    HOUR_1("1h", "1", 1),
    HOUR_2("2h", "2", 2),
    HOUR_3("3h", "3", 3),
    HOUR_4("4h", "4", 4),
    HOUR_5("5h", "5", 5),
    HOUR_6("6h", "6", 6),
    HOUR_7("7h", "7", 7),
    HOUR_8("8h", "8", 8),
    HOUR_9("9h", "9", 9),
    HOUR_10("10h", "10", 10),
    HOUR_11("11h", "11", 11),
    HOUR_12("12h", "12", 12);

    private final String name;
    /**
     * alias is filled from the constructor parameter named value.
     */
    private final String alias;
    private final int duration;

    OfflineTime(String name, String value, int duration) {
        this.name = name;
        this.alias = value;
        this.duration = duration;
    }
    /**
     * Builds a new list on each call in declaration order, "1h" through "12h", so callers may
     * modify it freely.
     */
    public static List<String> toNameList(){
        List<String> list =new ArrayList<>();
        for (OfflineTime offset : values()){
            list.add(offset.getName());
        }
        return list;
    }

    /**
     * Uses Objects.equals, so a null alias returns null instead of throwing. "3" gives HOUR_3,
     * while "3h" gives null.
     */
    public static OfflineTime getOfflineTimeByAlias(String alias){
        for (OfflineTime offset : values()){
            if(Objects.equals(offset.getAlias(),alias)){
                return offset;
            }
        }
        return null;
    }

    /**
     * Matches display names exactly, so "3h" gives HOUR_3, while "3" or "3H" give null.
     */
    public static OfflineTime getOfflineTimeByName(String name){
        for (OfflineTime offset : values()){
            if(Objects.equals(offset.getName(),name)){
                return offset;
            }
        }
        return null;
    }
    /**
     * Durations outside 1 to 12, such as 0 or 13, return null.
     */
    public static OfflineTime getOfflineTimeByDuration(int duration){
        for (OfflineTime offset : values()){
            if(offset.getDuration()==duration){
                return offset;
            }
        }
        return null;
    }

    public String getAlias() {
        return alias;
    }

    public int getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }
}
