/*
 * Request body sent to the temporary-key endpoints: a user id plus the list of files for which
 * keys are wanted. TmpKeyService passes it as the @Body of each key call, and CosFile describes
 * one file entry.
 */
package com.belnoria.belnoria.base.kernel.tmpkey;

import java.util.List;

public class TmpKeyRequest {

    private List<CosFile> cosFiles;
    private String uid;

    public TmpKeyRequest(String uid, List<CosFile> cosFiles) {
        this.uid = uid;
        this.cosFiles = cosFiles;
    }

    /**
     * List.toString calls each CosFile's toString, and null fields print as 'null'. For example:
     * TmpKeyRequest{uid='u1', cosFiles=[CosFile{fileName='null', filePath='a.jpg',
     * hashCode='h'}]}.
     */
    @Override
    public String toString() {
        return "TmpKeyRequest{" +
                "uid='" + uid + '\'' +
                ", cosFiles=" + cosFiles +
                '}';
    }

    public List<CosFile> getCosFiles() {
        return cosFiles;
    }

    public String getUid() {
        return uid;
    }

    public void setCosFiles(List<CosFile> cosFiles) {
        this.cosFiles = cosFiles;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The field hashCode is a plain String; getHashCode does not override or relate to
     * Object.hashCode().
     */
    public static class CosFile {
        private String fileName;
        private String filePath;
        private String hashCode;

        /**
         * Leaves all fields null for setters to fill.
         */
        public CosFile() {
        }

        /**
         * fileName stays null unless setFileName is called.
         */
        public CosFile(String filePath, String hashCode) {
            this.filePath = filePath;
            this.hashCode = hashCode;
        }

        @Override
        public String toString() {
            return "CosFile{" +
                    "fileName='" + fileName + '\'' +
                    ", filePath='" + filePath + '\'' +
                    ", hashCode='" + hashCode + '\'' +
                    '}';
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getHashCode() {
            return hashCode;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setHashCode(String hashCode) {
            this.hashCode = hashCode;
        }
    }
}
