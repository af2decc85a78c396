package com.galnolio.guard;

import com.fort.andJni.JniLib1713263836;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 扩展模块
 */
public class ExtensionModule implements Loadable {
    /**
     * Initial loadState of every new module.
     */
    static int LOAD_READY = 0;

    public final String baseVersion;

    public final String moduleName;

    public final String basePath;

    public final LoadableFile primaryLoadable;

    public final LoadableFile secondaryLoadable;

    public final ConfigStorage settingsStore;

    public int loadState;

    public ExtensionSource owner;

    public String hashValue;

    public boolean readOnly;

    /**
     * Needs exactly two loadables, one ending in .dex and one in .so; startupHash becomes
     * baseVersion.
     */
    public ExtensionModule(ExtensionSource remoteSource, String name, String moduleBase, String psName, List<String> loadables, boolean readOnly, String startupHash) {
        this.owner = remoteSource;
        this.moduleName = name;
        // Must be set before the LoadableFile objects are built, since their paths read basePath.
        this.basePath = moduleBase;
        this.baseVersion = startupHash;
        // Any other count throws before any file or settings store is created.
        if (loadables.size() != 2) {
            throw new RuntimeException("invalid number of loadable files");
        }
        // primaryLoadable 取 .dex 文件，secondaryLoadable 取另一个（.so）
        int primaryIndex = !loadables.get(0).endsWith(".dex") ? 1 : 0;
        // If the first name is not .dex the second is primary; ["a.so","b.dex"] gives primary 1,
        // secondary 0, and two .dex names make the first primary.
        int secondaryIndex = 1 - primaryIndex;
        // The file name doubles as the version string; LoadableFile throws if it ends in neither
        // .so nor .dex.
        this.primaryLoadable = new LoadableFile(loadables.get(primaryIndex), loadables.get(primaryIndex));
        this.secondaryLoadable = new LoadableFile(loadables.get(secondaryIndex), loadables.get(secondaryIndex));
        this.settingsStore = new ConfigStorage(psName);
        this.loadState = LOAD_READY;
        this.readOnly = readOnly;
        this.hashValue = null;
    }

    public static abstract class LoadableBase {
        public boolean loaded = false;

        public boolean valid = false;

        public abstract boolean checkLoaded();

        public boolean checkValid() {
            return JniLib1713263836.cZ(this, 49);
        }
    }

    public class LoadableFile extends LoadableBase {
        public String fileVersion; // 文件版本

        public final String filePath; // 文件路径

        public final String optPath; // 优化文件

        public String fileLabel;

        public LoadableFile(String version, String fileName) {
            // Checked by suffix only and case sensitive, so "a.DEX" is rejected.
            if (!fileName.endsWith(".so") && !fileName.endsWith(".dex")) {
                throw new RuntimeException("loadable name invalid : " + fileName);
            }
            // With basePath "base" and "x.dex" this gives "base/x.dex"; optPath is "base/.opt" for
            // every file.
            this.filePath = String.format("%s/%s", new Object[]{basePath, fileName});
            this.optPath = String.format("%s/%s", new Object[]{basePath, ".opt"});
            this.fileVersion = version;
        }

        public final boolean isOptimized() {
            return JniLib1713263836.cZ(this, 53);
        }

        @Override
        public boolean checkLoaded() {
            return JniLib1713263836.cZ(this, 51);
        }

        public boolean matches(LoadableFile other) {
            return JniLib1713263836.cZ(this, other, 52);
        }

        public int getVersion() {
            return JniLib1713263836.cI(this, 54);
        }
    }

    public class ConfigStorage extends LoadableBase {
        public String label;

        public final String storageName;

        public String storagePath;

        public JSONObject json;

        /**
         * Path and JSON start null, so readers must check for null.
         */
        public ConfigStorage(String name) {
            this.storageName = name;
            this.storagePath = null;
            this.json = null;
        }

        @Override
        public boolean checkLoaded() {
            return JniLib1713263836.cZ(this, 50);
        }
    }

    @Override
    public void load() {
        JniLib1713263836.cV(this, 63);

    }

    public int compareVersions(Loadable compareTarget) {
        // Returns 10013 for a failed entry check, a non-module target, any version of -1, or equal
        // versions; 10010 only when versions differ.
        if (!verifyEntry("compare", 2)) {
            return 10013;
        }
        if (!(compareTarget instanceof ExtensionModule)) {
            return 10013;
        }
        ExtensionModule moduleCompareTarget = (ExtensionModule) compareTarget;
        int ownJavaVersion = this.primaryLoadable.getVersion();
        int ownSoVersion = this.secondaryLoadable.getVersion();
        int targetJavaVersion = moduleCompareTarget.primaryLoadable.getVersion();
        int targetSoVersion = moduleCompareTarget.secondaryLoadable.getVersion();
        String.format(Locale.CHINA, "Extension version comparing<%s>(so : %d, java : %d), <%s>(so : %d, java : %d)", new Object[]{this.baseVersion, Integer.valueOf(ownSoVersion), Integer.valueOf(ownJavaVersion), moduleCompareTarget.baseVersion, Integer.valueOf(targetSoVersion), Integer.valueOf(targetJavaVersion)});
        // A -1 on either side returns 10013 before the equality check.
        if (ownJavaVersion == -1 || ownSoVersion == -1 || targetJavaVersion == -1 || targetSoVersion == -1) {
            return 10013;
        }
        // Both dex and so versions must match; java 3/so 5 against java 3/so 6 gives 10010, and an
        // older target also gives 10010.
        if (ownJavaVersion == targetJavaVersion && ownSoVersion == targetSoVersion) {
            return 10013;
        }
        return 10010;
    }

    public final boolean verifyEntry(String name, int minCount) {
        return JniLib1713263836.cZ(this, name, minCount, 65);
    }

    public final boolean checkCallback(ModuleCallback callback, String name, int minCount) {
        return JniLib1713263836.cZ(this, callback, name, minCount, 64);
    }

    @Override
    public boolean isValid() {
        return JniLib1713263836.cZ(this, 66);
    }

    @Override
    public boolean isSameModule(Loadable loadable) {
        return JniLib1713263836.cZ(this, loadable, 67);
    }

    @Override
    public boolean isReady() {
        return JniLib1713263836.cZ(this, 68);
    }

    @Override
    public boolean isInstalled() {
        return JniLib1713263836.cZ(this, 69);
    }

    @Override
    public boolean isUpdatable() {
        return JniLib1713263836.cZ(this, 70);
    }

    @Override
    public boolean isBroken() {
        return JniLib1713263836.cZ(this, 71);
    }

    /**
     * 模块回调
     */
    public interface ModuleCallback {
        String getName();

        boolean isLoaded();
    }
}
