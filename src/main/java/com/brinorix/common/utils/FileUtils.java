/*
 * Static file helpers built on java.io: copying one file through FileChannels, copying and
 * deleting trees recursively, creating directories and empty files, appending text, and deleting
 * directories by age. Most failures are reported by a false return or through LogUtils; write and
 * createEmptyFile are the methods declaring IOException.
 */
package com.brinorix.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;

import lombok.NonNull;

public class FileUtils {
    /**
     * Returns true only after the transfer. It returns false when the source is missing, not a
     * regular file or unreadable, when the target exists and overwrite is false, or when an
     * IOException occurs. finally closes both channels on every path.
     */
    public static boolean copyFile(String fromPath, String toPath, boolean overwrite) {
        FileChannel inFile = null;
        FileChannel outFile = null;
        try {
            File file = new File(fromPath);
            if (file.exists() && file.isFile()) {
                if (!file.canRead()) {
                    LogUtils.i("FileUtils.copyFile, srcPath cannot read:" + fromPath);
                    return false;
                }

                File tarFile = new File(toPath);
                if (tarFile.exists()) {
                    if (overwrite) {
                        // The delete result is not checked; opening the FileOutputStream below
                        // truncates the target in any case.
                        tarFile.delete();
                    } else {
                        LogUtils.i("FileUtils.copyFile, dstPath already exist:" + toPath);
                        return false;
                    }
                }

                File toFileParentDir = tarFile.getParentFile();
                if (!tarFile.exists() || !tarFile.isDirectory()) {
                    toFileParentDir.mkdirs();
                }

                FileInputStream in = new FileInputStream(file);
                inFile = in.getChannel();
                FileOutputStream out = new FileOutputStream(tarFile);
                outFile = out.getChannel();
                // Copies from position 0 for the source size read at this point, in a single
                // transferFrom call.
                outFile.transferFrom(inFile, 0L, inFile.size());
                return true;
            }
            LogUtils.i("FileUtils.copyFile, srcPath not exist:" + fromPath);
        } catch (IOException e) {
            LogUtils.exception("FileUtils", "copyFile", e, fromPath, toPath, overwrite);
        } finally {
            closeChannel(inFile);
            closeChannel(outFile);
        }
        return false;
    }

    private static void closeChannel(AbstractInterruptibleChannel channel) {
        try {
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
            LogUtils.exception("FileUtils", "closeChannel", e);
        }
    }

    public static File[] getAllFileListInFolder(String folderPath) {
        File folder = new File(folderPath);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null) {
                return files;
            }
        }
        return new File[0];
    }

    /**
     * Subdirectories recurse with paths built from the separator and the name, and files are
     * copied with overwrite, with copyFile creating their parent folders. An empty or missing
     * source returns early, so empty directories are not recreated at the destination.
     */
    public static void copyDirectory(String srcDir, String dstDir) {
        File[] allFileList = getAllFileListInFolder(srcDir);
        if (allFileList.length == 0) {
            return;
        }

        for (File file : allFileList) {
            if (file.isDirectory()) {
                String children = File.separatorChar + file.getName();
                copyDirectory(srcDir + children, dstDir + children);
            } else {
                copyFile(file.getAbsolutePath(), dstDir + File.separatorChar + file.getName(), true);
            }
        }
    }

    /**
     * Children are removed first because File.delete can only remove an empty directory; delete
     * results are ignored.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }

    /**
     * Returns true for an existing directory, and otherwise the mkdirs result, which is false when
     * a regular file already occupies the path.
     */
    public static boolean mkdirs(String folderPath) {
        File folder = new File(folderPath);
        if (folder.exists() && folder.isDirectory()) {
            return true;
        }
        return folder.mkdirs();
    }

    /**
     * Creates the directory as a side effect, ignores the mkdirs result, and joins the path with
     * File.separator.
     */
    public static String createFilePath(@NonNull String directory, @NonNull String filename) {
        mkdirs(directory);
        return directory + File.separator + filename;
    }

    /**
     * 向指定文件写字符串
     *
     * @param path    文件路径
     * @param content 内容
     * @throws IOException 写入失败时抛出
     */
    public static void write(String path, String content) throws IOException {
        // Opens in append mode and encodes with the platform default charset; finally closes the
        // stream even if write throws.
        OutputStream out = new FileOutputStream(path, true);
        try {
            out.write(content.getBytes());
            out.flush();
        } finally {
            out.close();
        }
    }


    /**
     * 删除修改时间距今超过指定时长的子目录
     *
     * @param dirPath 文件夹
     * @param maxTime 最大保留时间
     */
    public static synchronized void deleteFileBefore(String dirPath, long maxTime) {
        // An entry is removed when now minus lastModified exceeds maxTime in milliseconds; e.g.
        // 86400000 removes entries untouched for over a day. Only directories go, because
        // deleteDirWhiteFile returns at once for a regular file.
        File directory = new File(dirPath);
        if (!directory.exists()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            long currentTime = System.currentTimeMillis();
            long lastModified = f.lastModified();
            long offset = currentTime - lastModified;
            if (offset > maxTime) {
                deleteDirWhiteFile(f);
            }
        }
    }

    /**
     * 删除目录及其下的所有文件
     *
     * @param dir 需要删除的文件夹
     */
    private static synchronized void deleteDirWhiteFile(File dir) {
        // Recursive calls re-enter the class lock that the synchronized static methods hold, which
        // Java permits. Files go before their directory because File.delete needs an empty
        // directory.
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            } else if (file.isDirectory()) {
                //递规的方式删除文件夹
                deleteDirWhiteFile(file);
            }
        }
        //noinspection ResultOfMethodCallIgnored
        dir.delete();// 删除目录本身
    }

    /**
     * create an empty file (size==0)
     *
     * @param filePath 文件路径
     */
    public static void createEmptyFile(String filePath) throws IOException {
        // Does nothing when a regular file already exists; otherwise it creates the parent
        // folders, and createNewFile makes a zero-length file.
        File imgFile = new File(filePath);
        if (!imgFile.exists() || !imgFile.isFile()) {
            imgFile.getParentFile().mkdirs();
            //noinspection ResultOfMethodCallIgnored
            imgFile.createNewFile();
        }
    }

}
