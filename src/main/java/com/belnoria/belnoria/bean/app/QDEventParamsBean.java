/*
 * Carries a set of event parameters as ten plain String fields, with no validation or conversion.
 * Under default naming Gson maps each snake_case field to an identical JSON key. Values such as
 * weight and module_sort are therefore kept as text, and any field is null when its key is absent.
 */
package com.belnoria.belnoria.bean.app;

import java.io.Serializable;

public class QDEventParamsBean implements Serializable {

    private String commentation;
    /**
     * The underscores in the field names carry into the accessor names, as in getContent_id.
     * Renaming a field changes its Gson key unless a SerializedName annotation is added.
     */
    private String content_id;
    private String module_sort;
    private String query;
    private String recommendation;
    private String request_id;
    private String retrieve_id;
    private String section_id;
    private String strategy_id;
    /**
     * Like every field here, weight is a String, so any numeric use needs parsing, and null means
     * the key was absent.
     */
    private String weight;

    public String getCommentation() {
        return commentation;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getModule_sort() {
        return module_sort;
    }

    public String getQuery() {
        return query;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getRetrieve_id() {
        return retrieve_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getStrategy_id() {
        return strategy_id;
    }

    public String getWeight() {
        return weight;
    }

    public void setCommentation(String commentation) {
        this.commentation = commentation;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setModule_sort(String module_sort) {
        this.module_sort = module_sort;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setRetrieve_id(String retrieve_id) {
        this.retrieve_id = retrieve_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setStrategy_id(String strategy_id) {
        this.strategy_id = strategy_id;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
