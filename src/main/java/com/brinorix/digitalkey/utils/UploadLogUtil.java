/*
 * Prepares app log files for upload and schedules them on a queue. initUploadLogAction first
 * checks for a non-empty tmp_zip_log folder beside the log base directory. If there is none, it
 * moves up to MAX_UPLOAD_COUNT files out of sdk_enc_log and mcu_log into tmp_log, zips each file
 * into tmp_zip_log and deletes tmp_log. The zip files are then grouped into UpLoadLogAction items,
 * sdk before mcu, and added to the queue. sBaseDir is set by initUploadLogAction and every path
 * helper reads it, so that method must run before the others, deleteTempLogFiles included.
 */
package com.brinorix.digitalkey.utils;

import android.content.Context;
import android.util.Log;

import com.brinorix.common.utils.FileUtils;
import com.brinorix.common.utils.ListUtil;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.common.utils.ZipUtils;
import com.brinorix.digitalkey.bean.UpLoadLogAction;
import com.brinorix.icce.ble.connect.QueueTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UploadLogUtil {
    private static String sBaseDir;
    private static final int MAX_UPLOAD_COUNT = 20;

    public static void initUploadLogAction(Context context, QueueTask<UpLoadLogAction> queueTask) {
        sBaseDir = LogUtils.getBaseLogDirectory(context);

        if (!new File(sBaseDir).exists()) {
            return;
        }

        // If zip files are left from an earlier run, they are queued instead of a new batch. New
        // logs are moved and zipped only when tmp_zip_log is missing or empty.
        if (!isZipLogDirExist()) {
            moveToTempLog();
            zipToTempZipLog();
            FileUtils.deleteRecursive(new File(getTmpLogDir()));
        }

        List<UpLoadLogAction> upLoadLogActionList = new ArrayList<>();
        String zipLogDir = getZipLogDir();
        upLoadLogActionList.addAll(getUpLoadLogActionList(zipLogDir + "sdk_enc_log", 0));
        upLoadLogActionList.addAll(getUpLoadLogActionList(zipLogDir + "mcu_log", 1));
        // When there is nothing to upload, the zip folder that zipFile may just have created is
        // removed and nothing is queued.
        if (upLoadLogActionList.isEmpty()) {
            deleteTempLogFiles();
            return;
        }
        // Only the last action, across both log types, is flagged as finished.
        upLoadLogActionList.get(upLoadLogActionList.size() - 1).setFinish(true);
        for (int i = 0; i < upLoadLogActionList.size(); i++) {
            // The third argument grows by 3 for each position in the list: 0, 3, 6 and so on.
            queueTask.add(new QueueTask.Task<>(upLoadLogActionList.get(i), true, 3L  * i));
        }
    }

    private static void zipToTempZipLog() {
        String tmpLogDir = getTmpLogDir();
        String zipLogDir = getZipLogDir();

        // sdk log
        zipFile(tmpLogDir + "sdk_enc_log", zipLogDir + "sdk_enc_log");

        // mcu log
        zipFile(tmpLogDir + "mcu_log", zipLogDir + "mcu_log");
    }

    private static void moveToTempLog() {
        String srcBaseDir = sBaseDir;
        String destBasePath = getTmpLogDir();

        // sdk log
        int sdkMoveSize = moveLogFiles(srcBaseDir + "sdk_enc_log", destBasePath + "sdk_enc_log", MAX_UPLOAD_COUNT, false);

        // mcu log
        boolean isMoveSDKAllFiles = true;
        // The first pass moves only files of 5 MiB or more: sdk logs up to 20, then mcu logs up to
        // what is left of the 20. If sdk alone reaches 20, mcu is skipped and the flag stays true.
        if (sdkMoveSize < MAX_UPLOAD_COUNT) {
            int mcuMoveSize = moveLogFiles(srcBaseDir + "mcu_log", destBasePath + "mcu_log", MAX_UPLOAD_COUNT - sdkMoveSize, false);
            isMoveSDKAllFiles = sdkMoveSize + mcuMoveSize >= MAX_UPLOAD_COUNT;
        }

        // When the large files total fewer than 20 (e.g. 4 sdk and 6 mcu), a second pass also
        // takes small files. Each of these calls has its own limit of 20, not the remaining count.
        if (!isMoveSDKAllFiles) {
            moveLogFiles(srcBaseDir + "sdk_enc_log", destBasePath + "sdk_enc_log", MAX_UPLOAD_COUNT, true);
            moveLogFiles(srcBaseDir + "mcu_log", destBasePath + "mcu_log", MAX_UPLOAD_COUNT, true);
        }
    }

    private static boolean isZipLogDirExist() {
        File zipLogDirFile = new File(getZipLogDir());
        if (zipLogDirFile.exists() && zipLogDirFile.isDirectory()) {
            String[] childFileList = zipLogDirFile.list();
            // An empty zip folder is deleted and treated as absent, so the move-and-zip step runs.
            if (childFileList == null || childFileList.length <= 0) {
                zipLogDirFile.delete();
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    private static String getTmpLogDir() {
        // Both folders sit beside the base log directory and end with a separator, so a subfolder
        // name can be appended directly.
        return new File(sBaseDir).getParent() + File.separatorChar + "tmp_log" + File.separatorChar;
    }

    private static String getZipLogDir() {
        return new File(sBaseDir).getParent() + File.separatorChar + "tmp_zip_log" + File.separatorChar;
    }


    /**
     * 移动日志
     * @param srcDir (目录地址)
     * @param destDir (目录地址)
     * @param uploadSize 最多移动的个数
     * @param isIncludeSmallSize 是否把小于5M的文件也要放进去
     * @return 移动成功的个数
     */
    private static int moveLogFiles(String srcDir, String destDir, int uploadSize, boolean isIncludeSmallSize) {
        FileUtils.mkdirs(destDir);
        File[] srcLogFileArray = FileUtils.getAllFileListInFolder(srcDir);
        int moveSuccessSize = 0;
        for (File file : srcLogFileArray) {
            // 5242880 bytes is 5 MiB. Smaller files move only when isIncludeSmallSize is true,
            // while larger files are always moved if possible. A failed renameTo is not counted.
            if (file.length() < 5242880L) {
                if (isIncludeSmallSize && file.renameTo(new File(destDir + File.separatorChar + file.getName()))) {
                    moveSuccessSize += 1;
                }
            } else if (file.renameTo(new File(destDir + File.separatorChar + file.getName()))) {
                moveSuccessSize += 1;
            }

            // The count is checked after every file, so the loop stops as soon as the limit is
            // reached.
            if (moveSuccessSize == uploadSize) {
                break;
            }
        }

        return moveSuccessSize;
    }

    private static void zipFile(String ftDir, String filePath) {
        FileUtils.mkdirs(filePath);
        File[] logFileArray = FileUtils.getAllFileListInFolder(ftDir);
        for (File file : logFileArray) {
            // Each log file becomes its own archive, named after the file with ".zip" appended.
            ZipUtils.zip(file.getAbsolutePath(), filePath + File.separatorChar + file.getName() + ".zip");
        }
    }

    public static void deleteTempLogFiles() {
        FileUtils.deleteRecursive(new File(getZipLogDir()));
    }

    private static List<UpLoadLogAction> getUpLoadLogActionList(String dirPath, int logType) {
        List<File> fileList = getAllFileListInFolder(dirPath);
        // logType 0 means sdk and 1 means mcu, matching the values that initUploadLogAction
        // passes.
        Log.i("DigitalKeyService", (logType == 0 ? "sdk" : "mcu") + " log,file size = " + fileList.size());
        if (fileList.isEmpty()) {
            return new ArrayList<>();
        }

        List<UpLoadLogAction> upLoadLogActionList = new ArrayList<>();
        // The files are split with ListUtil.split using 3, and each resulting sublist becomes one
        // action for this log type.
        List<List<File>> splitList = ListUtil.split(fileList, 3);
        for (List<File> files : splitList) {
            upLoadLogActionList.add(new UpLoadLogAction(files, false, logType));
        }

        return upLoadLogActionList;
    }

    private static List<File> getAllFileListInFolder(String dirPath) {
        File[] fileArray = FileUtils.getAllFileListInFolder(dirPath);
        List<File> fileList = new ArrayList<>();
        // Returns a mutable list that callers may add to. This relies on FileUtils returning a
        // non-null array.
        if (fileArray.length > 0) {
            fileList.addAll(Arrays.asList(fileArray));
        }
        return fileList;
    }

}
