/*
 * Offers four independent checks for signs that the app is running inside a multi-instance or
 * virtual-app container. Each check returns true and calls the optional callback once when it
 * finds a sign. Two checks search for the listed package names, one in this process's memory map
 * and one in its files directory path. One counts installed packages sharing this app's name, and
 * one tries to claim a local socket name, treating failure as detection. The detector is a lazily
 * created process-wide singleton that keeps the socket it claims.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.LocalServerSocket;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class SandboxDetector { 
    public static volatile SandboxDetector instance;
    public volatile LocalServerSocket serverSocket;
    private String[] sandboxPackages = {
            "com.bly.dkplat",
            "com.by.chaos",
            "com.lbe.parallel",
            "com.excelliance.dualaid",
            "com.lody.virtual",
            "com.qihoo.magic",
    };

    /**
     * Double-checked locking: the volatile field makes the fully constructed instance visible to
     * threads that skip the lock.
     */
    public static SandboxDetector getInstance() {
        if (instance == null) {
            synchronized (SandboxDetector.class) {
                if (instance == null) {
                    instance = new SandboxDetector();
                }
            }
        }
        return instance;
    }

    public boolean acquireSocket(String name, DetectionCallback callback) {
        // Returns false both when a socket is already held and when binding succeeds. Only a bind
        // failure, such as the name already being held elsewhere, reports detection; a held socket
        // keeps the name claimed while the field refers to it.
        if (serverSocket != null) {
            return false;
        }

        try {
            serverSocket = new LocalServerSocket(name);
            return false;
        } catch (IOException e) {
            if (callback != null) {
                callback.onDetected();
            }
            return true;
        }
    }

    public boolean checkProcMaps(DetectionCallback callback) {
        BufferedReader bufferedReader = null;
        try {
            // Each line of /proc/self/maps names a mapping in this process, so one of the listed
            // package names in any line counts as detection. Any read error yields false.
            bufferedReader = new BufferedReader(new FileReader("/proc/self/maps"));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                for (String packageName : sandboxPackages) {
                    if (line.contains(packageName)) {
                        if (callback != null) {
                            callback.onDetected();
                        }
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 检测同一个包是否存在超过1个
     */
    public boolean checkDuplicatePackage(Context context, DetectionCallback callback) {
        try {
            if (context == null) {
                throw new IllegalArgumentException("you have to set context first");
            }
            String currentPackageName = context.getPackageName();

            // Counts installed entries whose package name equals this app's and reports only a
            // count above one. A null context or any thrown exception gives false.
            List<PackageInfo> pkgList = context.getPackageManager().getInstalledPackages(0);

            int count = 0;
            for (PackageInfo info : pkgList) {
                if (currentPackageName.equals(info.packageName)) {
                    count++;
                }
            }

            if (count > 1) {
                if (callback != null) {
                    callback.onDetected();
                }
            }
            return count > 1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * path中包含沙箱包名
     */
    public boolean checkFilesDir(Context context, DetectionCallback callback) {
        // A files directory path that contains one of the listed package names counts as
        // detection.
        String filesPath = context.getFilesDir().getPath();

        for (String packageName : sandboxPackages) {
            if (filesPath.contains(packageName)) {
                if (callback != null) {
                    callback.onDetected();
                }
                return true;
            }
        }

        return false;
    }
}
