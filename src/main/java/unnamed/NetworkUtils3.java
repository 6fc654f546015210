/*
 * Static helpers that report network facts about the device as plain values. Most lookups fall
 * back to "", "offline" or false when a system service, permission or interface query fails.
 * isNetworkError builds on isNetworkAvailable, counting an I/O exception as a network error only
 * when connectivity is also reported down.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;

public class NetworkUtils3 {
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            String ipv4 = "";
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        ipv4 = inetAddress.getHostAddress();
                        if (!ipv4.contains("::")) {
                            return ipv4;
                        }
                    }
                }

            }
            return ipv4;
        } catch (SocketException ex) {
            return "";
        }
    }

    /**
     * A missing service, a null operator name or any exception gives "".
     */
    public static String getCarrierName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null != tm) {
                String carrierName = tm.getNetworkOperatorName();
                if (null != carrierName) {
                    return carrierName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * Unlike getCarrierName, context is not checked for null; a null context throws inside the
     * try, is caught, and the method returns "".
     */
    public static String getSimOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String simOperator = tm.getSimOperator();
                if (!TextUtils.isEmpty(simOperator)) {
                    return simOperator;
                }
            }
        } catch (Exception e) {
            ThrowableLogger.printIfDebug(e);
        }
        return "";
    }

    /**
     * Only "wifi" and "mobile" type names pass through; any other active type, such as ETHERNET or
     * VPN, is reported as "offline".
     */
    public static String getNetworkType(Context context) {
        String networkType = "offline";

        if (context == null) {
            return networkType;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return networkType;
        }

        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.getTypeName() != null) {
                // Locale.ROOT keeps the lower-casing independent of the device language, so "WIFI"
                // becomes "wifi" even under a Turkish locale.
                String name = activeNetworkInfo.getTypeName().toLowerCase(Locale.ROOT);
                if (name.equals("wifi") || name.equals("mobile")) {
                    networkType = name;
                }
            }
        } catch (SecurityException e) {
        }

        return networkType;
    }

    /**
     * Uses the application context from AppUtils2 and needs a non-null network that is available,
     * connected and in state CONNECTED.
     */
    public static boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) AppUtils2.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return null != ni
                    && ni.isAvailable()
                    && ni.isConnected()
                    && (ni.getState() == NetworkInfo.State.CONNECTED);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * An UnknownHostException while a connection is up returns false, and the same exception with
     * no active connection returns true; any other throwable type returns false.
     */
    public static boolean isNetworkError(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        if (throwable instanceof UnknownHostException || throwable instanceof SocketException
                || throwable instanceof SocketTimeoutException) {
            return !isNetworkAvailable();
        }
        return false;
    }

    /**
     * An interface counts only when it is up, has at least one address and is named exactly tun0
     * or ppp0.
     */
    public static Boolean hasVpnInterface() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en != null && en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                if (networkInterface != null && networkInterface.isUp()
                        && networkInterface.getInterfaceAddresses().size() != 0) {
                    String name = networkInterface.getName();
                    if ("tun0".equals(name) || "ppp0".equals(name)) {
                        return true;
                    }
                }
            }
        } catch (SocketException se) {
            se.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        return false;
    }

    public static String getUserAgent() {
        // If the http.agent property is unset, string concatenation puts "null" after the fixed
        // prefix.
        return "Acme " + System.getProperty("http.agent");
    }
}
