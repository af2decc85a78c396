/*
 * Generic list helpers: splitting a list into chunks of a fixed size, and copying a list into a
 * typed array created by reflection.
 */
package com.brinorix.common.utils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class ListUtil {
    /**
     * 将一个 list 按 number 个一组分段
     * @param originList 原始列表
     * @param number 每段大小
     * @return 例如 [1,2,3] 按 2 分段得到 [[1,2],[3]]
     * @param <T> 元素类型
     */
    public static <T> List<List<T>> split(List<T> originList, int number) {

        if (originList == null || originList.isEmpty()) {
            return new ArrayList<>();
        }

        List<List<T>> numberList = new ArrayList<>();
        int size = originList.size();//大小
        int end;

        // Each chunk is a subList view backed by originList, so structural changes to it leave the
        // chunks undefined. number must be above zero: with 0, end equals start and the loop never
        // ends.
        for (int start = 0; start < size; start = end) {
            end = start + number;
            //截取，最后一段可能不足 number 个
            numberList.add(originList.subList(start, Math.min(end, size)));
        }

        return numberList;
    }

    public static <T> T[] toArray(List<T> list, Class<T> clazz) {
        if (list == null || list.isEmpty()) {
            return (T[]) Array.newInstance(clazz, 0);
        }

        int size = list.size();
        // Array.newInstance builds an array of the runtime class clazz, so the cast to T[] holds,
        // and a null or empty list gives a zero-length array of that class.
        Object[] array = (T[])Array.newInstance(clazz, size);
        for(int i = 0 ; i < size ; i++) {
            array[i] = list.get(i);
        }
        return (T[])array;
    }
}
