/*
 * Runs shell commands and reads Android system properties through a lazily created shared
 * instance. execShell feeds one command to a new sh process and returns what it printed.
 * getSystemProperty calls the hidden SystemProperties.get by reflection. Both return null instead
 * of throwing when something fails.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ShellHelper {

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, on the first
     * getInstance call, and JVM class initialization makes that thread-safe without a lock.
     */
    public static class SingletonHolder {
        public static final ShellHelper INSTANCE = new ShellHelper();

        public static ShellHelper getInstance() {
            return INSTANCE;
        }
    }

    public static final ShellHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    public ShellHelper() {
    }


    /**
     * 通过 sh 执行指令并返回其输出，失败时返回 null
     */
    public String execShell(String cmd) {
        BufferedOutputStream stdIn = null;
        BufferedInputStream stdOut = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            stdIn = new BufferedOutputStream(process.getOutputStream());
            stdOut = new BufferedInputStream(process.getInputStream());
            // The command is encoded in the platform default charset. The trailing newline ends
            // the line, and closing stdin sends end of input, so sh exits after running it.
            stdIn.write(cmd.getBytes());
            stdIn.write('\n');
            stdIn.flush();
            stdIn.close();
            // Only stdout is read, to its end before waitFor, so a full pipe can't hold sh back.
            // stderr is not captured.
            String out = FileUtils.readStream(stdOut);
            process.waitFor();
            return out;
        } catch (Exception e) {

        } finally {
            // Runs on success and on failure; destroy ends sh if it is still running, for example
            // when an exception skipped waitFor.
            try {
                if (stdIn != null) stdIn.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (stdOut != null) stdOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
        return null;
    }

    /**
     * 通过反射读取android系统属性
     */
    public String getSystemProperty(String key) {
        String value = null;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class);
            // The method is static, so the target is null; a missing class or method, or any other
            // Throwable, leaves value null.
            Object res = get.invoke(null, key);
            if (res != null) value = (String) res;
        } catch (Throwable ignored) {
        }
        return value;
    }

}
