/*
 * Locates the per-version extension for the app. The constructor builds a directory beside the
 * files directory, creating it if missing. It also builds the two expected file names, a ".dex"
 * and a "lib….so", both stamped with the version name, and records the CPU ABI. Loader lookup, the
 * extraction check and the support check are handed to JniLib1713263836.
 */
package com.galnolio.guard;

import android.os.Build;

import com.fort.andJni.JniLib1713263836;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ExtensionManager {
   public static ExtensionManager instance;
   public final List<String> extensionFiles;
   public final String cpuAbi;
   public final DexLoader checker;
   public final File extensionDir;

   public ExtensionManager() {
      // RiskContext.instance must already be set, or this throws NullPointerException. getParent()
      // of the files directory is the app data directory, so version "1.2" gives
      // "<data>/.RiskStub1.2".
      String extenstionPath = String.format("%s/%s", RiskContext.instance.context.getFilesDir().getParent(), NativeBridge.createBuffer(".RiskStub").append(RiskContext.getVersionName()).toString());
      this.extensionDir = new File(extenstionPath);
      if (!this.extensionDir.isDirectory() && !this.extensionDir.mkdirs()) {
         NativeBridge.createBuffer("extension dir create failed ").append(this.extensionDir.getAbsolutePath()).toString();
      }

      // For version "1.2", these are "RiskStub1.2.dex" and "libRiskStub1.2.so".
      this.extensionFiles = Arrays.asList(NativeBridge.createBuffer("RiskStub").append(RiskContext.getVersionName()).append(".dex").toString(), NativeBridge.createBuffer("libRiskStub").append(RiskContext.getVersionName()).append(".so").toString());
      // Build.CPU_ABI is the device's primary ABI only.
      this.cpuAbi = Build.CPU_ABI;
      this.checker = new DexLoader();
   }

   public static synchronized boolean isSupported() {
      return JniLib1713263836.cZ(96);
   }

   public final Loadable getDexLoader() {
      return (Loadable) JniLib1713263836.cL(this, 93);
   }

   public final Loadable getSoLoader() {
      return (Loadable) JniLib1713263836.cL(this, 94);
   }

   public final boolean isExtracted() {
      return JniLib1713263836.cZ(this, 95);
   }
}
