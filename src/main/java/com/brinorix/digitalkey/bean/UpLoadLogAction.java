/*
 * Carries a batch of log files to upload with a finish flag and an int sdkOrMcu selector. The
 * fields are public and are also reachable through getters and setters.
 */
package com.brinorix.digitalkey.bean;

import java.io.File;
import java.util.List;

public class UpLoadLogAction {
    public List<File> files;
    public boolean isFinish;
    public int sdkOrMcu;

    public UpLoadLogAction(List<File> files, boolean isFinish, int sdkOrMcu) {
        this.files = files;
        this.isFinish = isFinish;
        this.sdkOrMcu = sdkOrMcu;
    }

    /**
     * The no-argument form leaves files null, isFinish false and sdkOrMcu zero.
     */
    public UpLoadLogAction() {}

    public List<File> getFiles() {
        return files;
    }

    public int getSdkOrMcu() {
        return sdkOrMcu;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setSdkOrMcu(int sdkOrMcu) {
        this.sdkOrMcu = sdkOrMcu;
    }
}
