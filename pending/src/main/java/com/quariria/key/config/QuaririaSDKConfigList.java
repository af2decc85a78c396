/*
 * Eagerly created singleton holding the list of SDK feature items; only code in this package can
 * replace the list.
 */
package com.quariria.key.config;

import com.quariria.key.config.bean.ConfigFeatureItem;

import java.util.ArrayList;

/**
 * SDK功能配置列表
 */
public class QuaririaSDKConfigList {
    private static QuaririaSDKConfigList instance = new QuaririaSDKConfigList();

    private ArrayList<ConfigFeatureItem> allConfigFeatureList = new ArrayList();

    private QuaririaSDKConfigList() {
    }

    void updateConfig() {
    }

    private ArrayList<ConfigFeatureItem> getAllConfigFeatureList() {
        return allConfigFeatureList;
    }

    public static QuaririaSDKConfigList getInstance() {
        return instance;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through; null
     * is accepted.
     */
    void initConfigFeatureList(ArrayList<ConfigFeatureItem> allConfigFeatureList) {
        this.allConfigFeatureList = allConfigFeatureList;
    }
}
