/*
 * SDK build identity (version, release date and commit id), set through a Builder, fixed once
 * built and written out as JSON by toString; QuaririaVersionInfo builds one with hard-coded
 * values.
 */
package com.quariria.key.config;

import com.google.gson.Gson;

public class QuaririaVersion {
    /**
     * sdk版本号
     */
    private String version;

    /**
     * sdk发布时间
     */
    private String releaseDate;

    /**
     * sdk commit id
     */
    private String commitId;


    /**
     * Values are copied from the builder, so the object no longer depends on it.
     */
    private QuaririaVersion(Builder builder) {
        this.version = builder.version;
        this.commitId = builder.commitId;
        this.releaseDate = builder.releaseDate;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        // Produces the keys version, releaseDate and commitId; Gson skips fields left null.
        return gson.toJson(this);
    }

    public String getCommitId() {
        return commitId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getVersion() {
        return version;
    }


    public static class Builder {

        private String version;

        private String releaseDate;

        private String commitId;

        /**
         * Each call returns a new object; unset fields stay null.
         */
        public QuaririaVersion build() {
            return new QuaririaVersion(this);
        }

        public Builder() {
        }

        public Builder setCommitId(String commitId) {
            this.commitId = commitId;
            return this;
        }

        public Builder setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }


}
