/*
 * Class-wide scan-list configuration. getEntries, the add and remove methods and isEnabled all
 * hand their arguments to JniLib1713263836 while holding the ScanList class lock. primaryEntries,
 * secondaryEntries and enabled are public static state, initialised here to empty lists and true.
 */
package com.galnolio.guard;

import com.fort.andJni.JniLib1713263836;

import java.util.ArrayList;
import java.util.List;

public class ScanList {
    public static List<String> primaryEntries = new ArrayList();
    public static List<String> secondaryEntries = new ArrayList();
    public static boolean enabled = true;

    /**
     * A static synchronized method already locks ScanList.class. The inner block re-enters that
     * same lock, so every call here is serialized on one monitor.
     */
    public static synchronized List<String> getEntries() {
        List<String> list;
        synchronized (ScanList.class) {
            list = (List) JniLib1713263836.cL(227);
        }
        return list;
    }

    /**
     * The flag is passed through unchanged, together with the entry.
     */
    public static synchronized void addEntry(String entry, int flag) {
        synchronized (ScanList.class) {
            JniLib1713263836.cV(entry, flag, 228);
        }
    }

    /**
     * Bulk form that passes the whole array in one call under the same lock.
     */
    public static synchronized void addEntries(String[] entries) {
        synchronized (ScanList.class) {
            JniLib1713263836.cV(entries, 229);
        }
    }

    /**
     * Mirrors addEntry, with the same entry and flag arguments.
     */
    public static synchronized void removeEntry(String entry, int flag) {
        synchronized (ScanList.class) {
            JniLib1713263836.cV(entry, flag, 230);
        }
    }

    public static synchronized void removeEntries(String[] entries) {
        synchronized (ScanList.class) {
            JniLib1713263836.cV(entries, 231);
        }
    }

    public static synchronized boolean isEnabled() {
        boolean result;
        synchronized (ScanList.class) {
            result = JniLib1713263836.cZ(232);
        }
        return result;
    }
}
