/*
 * Names the two lock states, unlocked and locked, as enum values.
 */
package cn.com.welsavo.aifengxing.viewmodel

enum class LockStatus{
    UNLOCKED,LOCKED
}
