/*
 * Random helpers built on Math.random: a single int, a coin-flip boolean, and filling a set with
 * distinct ints.
 */
package cn.com.welsavo.aifengxing.utils

import java.util.HashSet

class RandomUtil {
    companion object {
        /**
         * 随机产生min到max范围内的整数
         */
        @JvmStatic
        fun generateInt(min: Int, max: Int): Int {
            val random = Math.random()
            // Rounding the scaled value makes both ends reachable: with min 1 and max 3 the
            // product lies in 0 to 2, which rounds to 0, 1 or 2, giving 1 to 3.
            return (Math.round(random * (max - min)) + min).toInt()
        }

        /**
         * 随机产生布尔值
         */
        @JvmStatic
        fun generateBoolean(): Boolean {
            val random = Math.random()
            return random < 0.5
        }

        /**
         * 产生n个min到max范围内的随机数，放到set
         * @param min
         * @param max
         * @param n
         * @param set
         */
        @JvmStatic
        fun randomSet(min: Int, max: Int, n: Int, set: HashSet<Int>) {
            // Returns without changes when the range cannot hold n distinct values or is inverted.
            // Numbers already in the set count toward n, and duplicates are simply not added, so
            // the method recurses until the set size reaches n.
            if (n > max - min + 1 || max < min) {
                return
            }
            for (i in 0 until n - set.size) {
                val num = (Math.random() * (max - min + 1)).toInt() + min
                set.add(num)
            }
            val set_size = set.size
            //递归调用
            if (set_size < n) {
                randomSet(min, max, n, set)
            }
        }
    }
}
